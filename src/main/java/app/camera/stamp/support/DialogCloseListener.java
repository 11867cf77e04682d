/*
 * Dismisses the AlertDialog it was given when the view it listens on is clicked. The FCC_Photo it
 * is built with is kept alongside the dialog.
 */
package app.camera.stamp.support;

import android.app.AlertDialog;
import android.view.View;

import com.ralretia.aerok.stampcamera.FCC_Photo;

/**
 * Closes the "saved" dialog when its OK button is pressed.
 */
public class DialogCloseListener implements View.OnClickListener {

    public final FCC_Photo fcc;
    public final AlertDialog dialog;

    public DialogCloseListener(final FCC_Photo fcc, AlertDialog dialog) {

        this.fcc = fcc;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();

    }

}
