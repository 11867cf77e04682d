// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under its real name: told whether an interstitial (d.c.b.c.a.b0.a_2) loaded.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(d.c.b.c.a.b0.a_2 ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
