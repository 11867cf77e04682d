// Stand-in for Google Mobile Ads' AdLoader under its shrunk name: loading does nothing, so no native ad comes.
package b.b.b.c.a;

import android.content.Context;

import b.b.b.c.e.a.l82;

public class c_2 {

    public c_2(Context context, l82 builder) {
    }

    /** loadAd(AdRequest) */
    public void a(d_2 request) {
    }
}
