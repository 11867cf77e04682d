package app.photo.dialog.listener;

import android.graphics.Color;
import android.view.View;

import com.ralretia.aerok.stampcamera.FCC_Photo;
import com.ralretia.aerok.stampcamera.R;

/**
 * Chooses how many times the ten frames are repeated in the export (1 here; the Two to Five
 * listeners pass their own count) and marks the chosen button in the dialog.
 */
public class RepeatOneClickListener implements View.OnClickListener {

    static final int[] BUTTONS = {R.id.btnRepeat1, R.id.btnRepeat2, R.id.btnRepeat3, R.id.btnRepeat4, R.id.btnRepeat5};

    public final FCC_Photo fcc;
    public final View dialogView;
    public final int count;

    public RepeatOneClickListener(final FCC_Photo fcc, View dialogView) {

        this(fcc, dialogView, 1);

    }

    RepeatOneClickListener(final FCC_Photo fcc, View dialogView, int count) {

        this.fcc = fcc;
        this.dialogView = dialogView;
        this.count = count;

    }

    @Override
    public void onClick(View v) {

        fcc.repeatCount = count;
        for (int i = 0; i < BUTTONS.length; i++) {
            dialogView.findViewById(BUTTONS[i]).setBackgroundColor(Color.parseColor(i + 1 == count ? "#91D2DF" : "#FFFFFF"));
        }

    }

}
