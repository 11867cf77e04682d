// Stand-in for the Ads SDK's inlined helpers that the shrinker put under this name: a null check and two log calls.
package a.b.k;

import android.util.Log;

public class s {

    public static Object b(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void d(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void c(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
