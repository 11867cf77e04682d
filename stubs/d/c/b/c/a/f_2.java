// Stand-in for Google Mobile Ads' AdRequest (new API) under its shrunk name: a plain request; no ad ever loads.
package d.c.b.c.a;

public class f_2 {

    /** build(): the request made from its builder */
    public f_2(a_2 builder) {
    }

    /** AdRequest.Builder */
    public static class a_2 {
    }
}
