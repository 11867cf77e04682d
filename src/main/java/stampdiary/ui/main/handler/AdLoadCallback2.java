package stampdiary.ui.main.handler;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralretia.aerok.stampcamera.SD_Main;

import d.c.b.c.a.b0.a_2;

/**
 * Keeps interstitial ad 2 in adLoader2 once it has loaded.
 */
public class AdLoadCallback2 extends InterstitialAdLoadCallback {

    public final SD_Main sd;

    public AdLoadCallback2(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onAdLoaded(a_2 ad) {
        sd.adLoader2 = ad;
    }
}
