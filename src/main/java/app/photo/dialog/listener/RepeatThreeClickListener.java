/*
 * Passes 3 to the parent, whose loop marks index 2, btnRepeat3, and whitens the other four.
 */
package app.photo.dialog.listener;

import android.view.View;

import com.ralretia.aerok.stampcamera.FCC_Photo;

/**
 * Chooses 3 repeats of the ten frames.
 */
public class RepeatThreeClickListener extends RepeatOneClickListener {

    public RepeatThreeClickListener(final FCC_Photo fcc, View dialogView) {

        super(fcc, dialogView, 3);

    }

}
