/*
 * When a unified native ad finishes loading, hands it to the template view with id infoAdmonNative
 * on the info screen, and that view displays it.
 */
package app.camera;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.ralretia.aerok.stampcamera.R;
import com.ralretia.aerok.stampcamera.SC_Info;

public class AdViewBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final SC_Info info;

    public AdViewBinder(final SC_Info info) {

        this.info = info;

    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

        // The view is looked up anew on each load, so it must be in the info screen's current
        // layout when this callback runs.
        TemplateView nativeAdView = info.findViewById(R.id.infoAdmonNative);
        nativeAdView.setNativeAd(nativeAd);

    }
}
