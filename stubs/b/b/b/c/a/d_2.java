// Stand-in for Google Mobile Ads' AdRequest under its shrunk name: a plain request; no ad ever loads.
package b.b.b.c.a;

public class d_2 {

    /** The request in the form the ad delegates take. */
    public final d_2 a = this;

    /** AdRequest.Builder */
    public static class a_2 {

        /** build() */
        public d_2 a() {
            return new d_2();
        }
    }
}
