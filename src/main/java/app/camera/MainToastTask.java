package app.camera;

import android.widget.Toast;

import com.ralretia.aerok.stampcamera.SC_Main;

/**
 * Shows s as a short toast through main's application context rather than through the activity
 * itself.
 */
public class MainToastTask implements Runnable {

    public final SC_Main main;
    public final String s;

    public MainToastTask(final SC_Main m, String l) {

        main = m;
        s = l;

    }

    @Override
    public void run() {

        Toast.makeText(main.getApplicationContext(), s, Toast.LENGTH_SHORT).show();

    }

}
