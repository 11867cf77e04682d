// Stand-in for Glide's DiskCacheStrategy under its real name; the stand-in Glide has no cache, so it only names the choice.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {

    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
