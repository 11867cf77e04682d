package app.camera.stamp.support;

import com.ralretia.aerok.stampcamera.FCC_Photo;

/**
 * Runs on the UI thread after each "saved" dialog: shows the first interstitial that has loaded,
 * once.
 */
public class PhotoUiTask implements Runnable {

    public final FCC_Photo fcc;

    public PhotoUiTask(final FCC_Photo fcc) {

        this.fcc = fcc;

    }

    @Override
    public void run() {

        if (fcc.adSlot1 != null) {
            fcc.adSlot1.show(fcc);
            fcc.adSlot1 = null;
        } else if (fcc.adSlot2 != null) {
            fcc.adSlot2.show(fcc);
            fcc.adSlot2 = null;
        } else if (fcc.adSlot3 != null) {
            fcc.adSlot3.show(fcc);
            fcc.adSlot3 = null;
        }

    }

}
