// Stand-in for Glide's DiskCacheStrategy under its real name: names the same choice as the shrunk stand-in d.b.a.l.u.k.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {

    public static final DiskCacheStrategy ALL = new DiskCacheStrategy(d.b.a.l.u.k.a);

    /** the same choice under the shrunk name */
    public final d.b.a.l.u.k shrunk;

    private DiskCacheStrategy(d.b.a.l.u.k shrunk) {
        this.shrunk = shrunk;
    }
}
