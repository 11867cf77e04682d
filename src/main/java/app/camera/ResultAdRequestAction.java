/*
 * Asks for a new interstitial ad for the result screen with a default request each time the
 * displayed ad is closed.
 */
package app.camera;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralretia.aerok.stampcamera.SC_Result;

public class ResultAdRequestAction extends AdListener {

    public final SC_Result result;

    public ResultAdRequestAction(final SC_Result result) {

        super();
        this.result = result;

    }

    @Override
    public void onAdClosed() {

        InterstitialAd adHelper = result.interstitialAd;
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd runs asynchronously; the new ad arrives later through the ad's listener, not as a
        // return value.
        adHelper.loadAd(adRequest);

    }
}
