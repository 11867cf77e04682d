package app.camera;

import android.widget.SeekBar;

public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final CameraFragment cf;

    public ProgressSeekListener(final CameraFragment cf) {

        this.cf = cf;

    }

    @Override
    public void onProgressChanged(SeekBar s, int p, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar s) {
    }

    /**
     * The value is read only on release, so the stamp is redrawn once per drag, not at every step.
     */
    @Override
    public void onStopTrackingTouch(SeekBar s) {

        cf.fontSize = s.getProgress();
        cf.updateStamp();

    }
}
