// Stand-in for Glide under its real name: Glide 4 is not served here, so the requests it makes do the work themselves.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
