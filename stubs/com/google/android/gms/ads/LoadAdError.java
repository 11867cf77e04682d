// Stand-in for Google Mobile Ads' LoadAdError under its real name: why no ad came.
package com.google.android.gms.ads;

public class LoadAdError {

    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
