/*
 * Mirrors the load outcome of the third interstitial into fcc.adSlot3: the ad on success, null on
 * failure.
 */
package com.ralretia.aerok.stampcamera;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps interstitial 3 in adSlot3 when it loads, for PhotoUiTask to show.
 */
public class BannerAdListener3 extends InterstitialAdLoadCallback {

    public final FCC_Photo fcc;

    public BannerAdListener3(final FCC_Photo fcc) {

        this.fcc = fcc;

    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {

        fcc.adSlot3 = ad;

    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

        // adSlot3 is PhotoUiTask's last choice, so null here with the other slots empty means no
        // ad is shown.
        fcc.adSlot3 = null;

    }

}
