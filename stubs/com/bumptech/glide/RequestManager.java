// Stand-in for Glide's RequestManager under its real name: hands on to the shrunk stand-in d.b.a.h.
package com.bumptech.glide;

import android.graphics.Bitmap;

public class RequestManager {

    private final d.b.a.h manager;

    RequestManager(d.b.a.h manager) {
        this.manager = manager;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(manager.k());
    }
}
