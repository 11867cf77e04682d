// Stand-in for Glide's RequestBuilder under its real name: into() decodes the drawable or the file itself
// (a GIF shows its first frame).
package com.bumptech.glide;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public class RequestBuilder<TranscodeType> {

    /** the model: a drawable id, a path or a File; null until load() */
    private Object model;

    RequestBuilder() {
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    /** There is no cache, so this only names the choice. */
    public RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return this;
    }

    public void into(ImageView target) {
        if (model == null) {
            return;
        }
        if (model instanceof Integer) {
            target.setImageResource((Integer) model);
        } else {
            target.setImageBitmap(BitmapFactory.decodeFile(model instanceof File ? ((File) model).getPath() : String.valueOf(model)));
        }
    }
}
