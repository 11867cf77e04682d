/*
 * When the user lets go of the seek bar, stores its value in the camera fragment's border width or
 * shadow radius, whichever editTarget names, then redraws the stamp; moving the thumb changes
 * nothing until release.
 */
package app.camera;

import android.widget.SeekBar;

public class BorderShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final CameraFragment cf;

    public BorderShadowSeekListener(final CameraFragment cf) {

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

        // Only the exact strings Border and Shadow pick a field; a null or other target changes
        // neither field, but the stamp is still redrawn.
        if ("Border".equals(cf.editTarget)) {

            cf.borderWidth = seekBar.getProgress();

        } else if ("Shadow".equals(cf.editTarget)) {

            cf.shadowRadius = seekBar.getProgress();

        }

        cf.updateStamp();

    }

}
