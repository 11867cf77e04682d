// Stand-in for the Ads SDK's internal client factory under its shrunk name: it makes the ad-loader builder.
package b.b.b.c.e.a;

import android.content.Context;

public class e82 {

    public static final e82 j = new e82();

    public final Factory b_4 = new Factory();

    public static class Factory {

        public l82 a(Context context, String adUnitId, r9 adapterCreator) {
            return new l82();
        }
    }
}
