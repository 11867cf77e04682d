// Stand-in for Google Mobile Ads' UnifiedNativeAd under its shrunk name; none is ever made.
package b.b.b.c.a.q;

public class j {

    /** OnUnifiedNativeAdLoadedListener */
    public interface a_2 {
        void a(j nativeAd);
    }
}
