/*
 * Takes every touch on its view by returning true, so the view's own handling is skipped; the
 * fragment argument is unused.
 */
package app.camera;

import android.view.MotionEvent;
import android.view.View;

public class BlockingTouchListenerB implements View.OnTouchListener {

    public BlockingTouchListenerB(final CameraFragment cf) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {

        return true;

    }

}
