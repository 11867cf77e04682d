/*
 * Shows the given text as a short toast when run, with the given activity as context; the fragment
 * argument is not stored.
 */
package app.camera;

import android.app.Activity;
import android.widget.Toast;

public class ToastMessageTask implements Runnable {

    public final Activity activity;
    public final String text;

    public ToastMessageTask(final CameraFragment cf, Activity activity, String text) {

        this.activity = activity;
        this.text = text;

    }

    @Override
    public void run() {

        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();

    }

}
