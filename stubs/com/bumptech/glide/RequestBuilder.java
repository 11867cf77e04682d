// Stand-in for Glide's RequestBuilder under its real name: hands on to the shrunk stand-in d.b.a.g_2, which decodes the file itself.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestBuilder<TranscodeType> {

    private final d.b.a.g_2 request;

    RequestBuilder(d.b.a.g_2 request) {
        this.request = request;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        request.R = model;
        request.U = true;
        return this;
    }

    public RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        request.d(strategy.shrunk);
        return this;
    }

    public RequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        request.l(skip);
        return this;
    }

    public void into(ImageView view) {
        request.s(view);
    }
}
