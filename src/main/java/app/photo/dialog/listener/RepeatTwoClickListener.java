/*
 * Count 2 makes the inherited loop highlight index 1, btnRepeat2, and reset the other buttons.
 */
package app.photo.dialog.listener;

import android.view.View;

import com.ralretia.aerok.stampcamera.FCC_Photo;

/**
 * Chooses 2 repeats of the ten frames.
 */
public class RepeatTwoClickListener extends RepeatOneClickListener {

    public RepeatTwoClickListener(final FCC_Photo fcc, View dialogView) {

        super(fcc, dialogView, 2);

    }

}
