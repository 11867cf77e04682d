/*
 * Sets the camera fragment's fontSize from the seek bar when the drag ends, then calls
 * updateStamp; the empty callbacks mean moving the thumb has no live effect.
 */
package app.camera;

import android.widget.SeekBar;

public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final CameraFragment cf;

    public ProgressSeekListener(final CameraFragment cf) {

        this.cf = cf;

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        cf.fontSize = seekBar.getProgress();
        cf.updateStamp();

    }
}
