// Stand-in for Glide's DiskCacheStrategy under its shrunk name; the stand-in Glide has no cache, so it only names the choice.
package d.b.a.l.u;

public class k {

    /** ALL */
    public static final k a = new k();
}
