// Stand-in for Glide under its real name: Glide 4 is not served here, so it hands on to the shrunk stand-in d.b.a.b_2.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager(d.b.a.b_2.d(context));
    }
}
