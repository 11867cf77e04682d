package app.camera;

import android.widget.Toast;

import com.ralretia.aerok.stampcamera.SC_Main;

/**
 * Shows message as a short toast through main's application context rather than through the
 * activity itself.
 */
public class MainToastTask implements Runnable {

    public final SC_Main main;
    public final String message;

    public MainToastTask(final SC_Main main, String message) {

        this.main = main;
        this.message = message;

    }

    @Override
    public void run() {

        Toast.makeText(main.getApplicationContext(), message, Toast.LENGTH_SHORT).show();

    }

}
