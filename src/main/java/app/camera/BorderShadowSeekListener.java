package app.camera;

import android.widget.SeekBar;

public class BorderShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final CameraFragment cf;

    public BorderShadowSeekListener(final CameraFragment cf) {

        this.cf = cf;
    }


    @Override
    public void onProgressChanged(SeekBar s, int p, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar s) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar s) {

        // This applies only on release. A null editTarget, or any value other than Border or
        // Shadow, changes nothing, but the stamp is still redrawn.
        if ("Border".equals(cf.editTarget)) {

            cf.borderWidth = s.getProgress();

        } else if ("Shadow".equals(cf.editTarget)) {

            cf.shadowRadius = s.getProgress();

        }

        cf.updateStamp();

    }

}
