// Stand-in for Google Mobile Ads' AdRequest under its real name: a plain request; no ad ever loads.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
