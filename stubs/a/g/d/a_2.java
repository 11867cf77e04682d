// Stand-in for ContextCompat under its shrunk name; hands on to the framework.
package a.g.d;

import android.content.Context;

public class a_2 {

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
