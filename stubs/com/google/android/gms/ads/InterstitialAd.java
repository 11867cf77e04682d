// Stand-in for Google Mobile Ads' old InterstitialAd under its real name: no ad ever loads (isLoaded is false).
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public String adUnitId;
    public AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return false;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** There is no ad server, so nothing loads. */
    public void loadAd(AdRequest request) {
    }

    /** Nothing is loaded to show. */
    public void show() {
    }
}
