// Stand-in for AppCompat's AppCompatActivity under its shrunk name; hands on to android.app.Activity.
package a.b.k;

import android.app.Activity;

import a.j.a.j;

public class i extends Activity {

    /** getSupportFragmentManager(): the framework's fragment manager. */
    public j c() {
        return new j(getFragmentManager());
    }
}
