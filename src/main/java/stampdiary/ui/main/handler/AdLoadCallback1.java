/*
 * Writes the loaded ad into SD_Main's public field; no failure callback is overridden, so a failed
 * load leaves whatever interstitialAd1 held before.
 */
package stampdiary.ui.main.handler;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Keeps interstitial ad 1 in interstitialAd1 once it has loaded.
 */
public class AdLoadCallback1 extends InterstitialAdLoadCallback {

    public final SD_Main sd;

    public AdLoadCallback1(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        sd.interstitialAd1 = ad;
    }
}
