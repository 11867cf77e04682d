// Stand-in for Google Mobile Ads' InterstitialAd under its shrunk name: plain, no ad ever loads; a load tells its callback that none came.
package d.c.b.c.a.b0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class a_2 {

    /** load(context, adUnitId, request, callback): there is no ad server. */
    public static void b(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(3, "No ad config."));
    }

    /** show(activity) */
    public abstract void c(Activity activity);
}
