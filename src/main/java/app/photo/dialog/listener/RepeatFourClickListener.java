/*
 * With count 4 the inherited loop matches i + 1 == 4 at index 3, highlighting btnRepeat4.
 */
package app.photo.dialog.listener;

import android.view.View;

import com.ralretia.aerok.stampcamera.FCC_Photo;

/**
 * Chooses 4 repeats of the ten frames.
 */
public class RepeatFourClickListener extends RepeatOneClickListener {

    public RepeatFourClickListener(final FCC_Photo fcc, View dialogView) {

        super(fcc, dialogView, 4);

    }

}
