/*
 * Reuses the parent's click handling unchanged; only the format string differs, so clicks
 * highlight btnMp4 instead.
 */
package app.photo.dialog.listener;

import android.view.View;

import com.ralretia.aerok.stampcamera.FCC_Photo;

/**
 * Chooses MP4 as the export format.
 */
public class Mp4ChoiceClickListener extends GifChoiceClickListener {

    public Mp4ChoiceClickListener(final FCC_Photo fcc, View dialogView) {

        super(fcc, dialogView, "MP4");

    }

}
