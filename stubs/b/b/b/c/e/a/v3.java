// Stand-in for the Ads SDK's internal wrapper of a native-ad listener under its shrunk name.
package b.b.b.c.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class v3 {

    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public v3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
