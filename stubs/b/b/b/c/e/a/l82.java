// Stand-in for the Ads SDK's internal ad-loader builder under its shrunk name: it keeps the listener; no ad loads.
package b.b.b.c.e.a;

public class l82 {

    public v3 listener;

    /** forUnifiedNativeAd(listener) */
    public void a(v3 listener) {
        this.listener = listener;
    }

    /** build() */
    public l82 M0() {
        return this;
    }
}
