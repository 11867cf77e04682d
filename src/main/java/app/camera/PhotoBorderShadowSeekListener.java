/*
 * When the user releases the seek bar, stores its value in the photo screen's stroke width or
 * shadow radius, whichever selectedTarget names, then calls refreshStamp to redraw; moving the
 * thumb has no live effect.
 */
package app.camera;

import android.widget.SeekBar;

import com.ralretia.aerok.stampcamera.SC_Photo;

public class PhotoBorderShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final SC_Photo photo;

    public PhotoBorderShadowSeekListener(final SC_Photo photo) {

        this.photo = photo;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Only the exact strings Border and Shadow pick a field; a null or unknown target leaves
        // both unchanged, but the stamp is still refreshed.
        if ("Border".equals(photo.selectedTarget)) {

            photo.strokeWidth = seekBar.getProgress();

        } else if ("Shadow".equals(photo.selectedTarget)) {

            photo.shadowRadius = seekBar.getProgress();

        }

        photo.refreshStamp();

    }

}
