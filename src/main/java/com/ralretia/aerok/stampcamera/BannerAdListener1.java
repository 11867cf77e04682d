/*
 * Mirrors the load outcome of the first interstitial into fcc.adSlot1: the ad on success, null on
 * failure.
 */
package com.ralretia.aerok.stampcamera;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps interstitial 1 in adSlot1 when it loads, for PhotoUiTask to show.
 */
public class BannerAdListener1 extends InterstitialAdLoadCallback {

    public final FCC_Photo fcc;

    public BannerAdListener1(final FCC_Photo fcc) {

        this.fcc = fcc;

    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {

        fcc.adSlot1 = ad;

    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {

        // Null makes PhotoUiTask skip this slot and try adSlot2, then adSlot3.
        fcc.adSlot1 = null;

    }

}
