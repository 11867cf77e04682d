// Stand-in for Google Mobile Ads' AdRequest (new API) under its shrunk name: the real-name stand-in AdRequest; no ad ever loads.
package d.c.b.c.a;

import com.google.android.gms.ads.AdRequest;

public class f_2 extends AdRequest {

    /** build(): the request made from its builder */
    public f_2(a_2 builder) {
    }

    /** AdRequest.Builder */
    public static class a_2 {
    }
}
