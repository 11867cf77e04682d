// Stand-in for Google Mobile Ads' AdLoader under its real name: loading does nothing, so no native ad comes.
package com.google.android.gms.ads;

import android.content.Context;

import b.b.b.c.e.a.l82;

public class AdLoader {

    public AdLoader(Context context, l82 builder) {
    }

    public void loadAd(AdRequest request) {
    }
}
