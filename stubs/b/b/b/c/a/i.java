// Stand-in for Google Mobile Ads' old InterstitialAd under its shrunk name: no ad ever loads (a() = isLoaded is false).
package b.b.b.c.a;

import android.content.Context;

public class i {

    public String adUnitId;
    public b_2 adListener;

    /** The ad's delegate: a(request) loads, c() shows. */
    public final Delegate a_5 = new Delegate();

    public i(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** isLoaded */
    public boolean a() {
        return false;
    }

    /** setAdListener */
    public void a(b_2 listener) {
        this.adListener = listener;
    }

    public static class Delegate {

        /** loadAd: there is no ad server, so nothing loads. */
        public void a(d_2 request) {
        }

        /** show: nothing is loaded to show. */
        public void c() {
        }
    }
}
