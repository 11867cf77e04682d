// Stand-in for Google Mobile Ads' AdListener under its shrunk name: no ad ever loads, so nothing calls it.
package b.b.b.c.a;

public abstract class b_2 {

    /** onAdClosed() */
    public void a() {
    }
}
