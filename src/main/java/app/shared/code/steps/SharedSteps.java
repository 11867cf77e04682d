package app.shared.code.steps;

import android.app.AlertDialog;
import android.view.View;

public class SharedSteps {

    /**
     * Sets the dialog window's soft input mode and returns the view with the given id from the
     * dialog's content.
     */
    public static View prepareDialogView(AlertDialog dialog, int softInputMode, View view, int id) {

        dialog.getWindow().setSoftInputMode(softInputMode);
        return view.findViewById(id);

    }

}
