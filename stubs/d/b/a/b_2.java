// Stand-in for Glide under its shrunk name: Glide 4 is not served here, so the requests it makes do the work themselves.
package d.b.a;

import android.content.Context;

public class b_2 {

    /** with(Context) */
    public static h d(Context context) {
        return new h();
    }
}
