/*
 * Copies the seek bar's final value into the photo screen's fontSize when the user lets go, then
 * redraws the stamp; progress during the drag is ignored.
 */
package app.camera;

import android.widget.SeekBar;

import com.ralretia.aerok.stampcamera.SC_Photo;

public class PhotoProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final SC_Photo photo;

    public PhotoProgressSeekListener(final SC_Photo photo) {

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

        // The raw progress is used as the size with no scaling, so its range is whatever the seek
        // bar's max allows.
        photo.fontSize = seekBar.getProgress();
        photo.refreshStamp();

    }
}
