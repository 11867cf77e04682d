/*
 * Takes all touches on its view by always returning true; the fragment passed in is neither stored
 * nor used.
 */
package app.camera;

import android.view.MotionEvent;
import android.view.View;

public class BlockingTouchListenerC implements View.OnTouchListener {

    public BlockingTouchListenerC(final CameraFragment cf) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {

        return true;

    }

}
