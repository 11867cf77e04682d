// Stand-in for Glide's RequestManager under its real name: it starts the requests that decode for themselves.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {

    RequestManager() {
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>();
    }

    /** A GIF shows its first frame. */
    public RequestBuilder<Drawable> asGif() {
        return new RequestBuilder<>();
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return new RequestBuilder<Drawable>().load(resourceId);
    }
}
