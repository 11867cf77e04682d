/*
 * Inherits the click handling; count 5 makes the loop highlight btnRepeat5, index 4 of BUTTONS.
 */
package app.photo.dialog.listener;

import android.view.View;

import com.ralretia.aerok.stampcamera.FCC_Photo;

/**
 * Chooses 5 repeats of the ten frames.
 */
public class RepeatFiveClickListener extends RepeatOneClickListener {

    public RepeatFiveClickListener(final FCC_Photo fcc, View dialogView) {

        super(fcc, dialogView, 5);

    }

}
