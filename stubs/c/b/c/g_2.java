// Stand-in for AppCompat's AppCompatActivity under its shrunk name (the base of FCC_Photo); hands on to android.app.Activity.
package c.b.c;

import android.app.Activity;

public class g_2 extends Activity {
}
