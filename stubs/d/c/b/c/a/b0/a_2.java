// Stand-in for Google Mobile Ads' InterstitialAd (new API) under its shrunk name: no ad ever loads.
package d.c.b.c.a.b0;

import android.content.Context;

import d.c.b.c.a.f_2;

public class a_2 {

    /** load(Context, adUnitId, AdRequest, InterstitialAdLoadCallback): there is no ad server, so the load fails. */
    public static void b(Context context, String adUnitId, f_2 request, b_2 callback) {
        callback.onAdFailedToLoad("No ad server");
    }
}
