/*
 * Asks for a new interstitial ad for the photo screen each time the one on screen is closed, using
 * a default ad request, so that a fresh ad is loading for the next time.
 */
package app.camera;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ralretia.aerok.stampcamera.SC_Photo;

public class AdRequestAction extends AdListener {

    public final SC_Photo photo;

    public AdRequestAction(final SC_Photo photo) {

        super();
        this.photo = photo;

    }

    @Override
    public void onAdClosed() {

        InterstitialAd adHelper = photo.adHelper;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load starts on every close, so the ad object is reused, never replaced.
        adHelper.loadAd(adRequest);

    }

}
