/*
 * Mirrors the load outcome of the second interstitial into fcc.adSlot2: the ad on success, null on
 * failure.
 */
package com.ralretia.aerok.stampcamera;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps interstitial 2 in adSlot2 when it loads, for PhotoUiTask to show.
 */
public class BannerAdListener2 extends InterstitialAdLoadCallback {

    public final FCC_Photo fcc;

    public BannerAdListener2(final FCC_Photo fcc) {

        this.fcc = fcc;

    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {

        fcc.adSlot2 = ad;

    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

        // With adSlot2 null, PhotoUiTask shows adSlot3 when adSlot1 is also empty.
        fcc.adSlot2 = null;

    }

}
