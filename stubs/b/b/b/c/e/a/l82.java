// Stand-in for the Ads SDK's internal ad-loader builder under its shrunk name: it keeps the listener; no ad loads. Its calls go to the ad service, so they may throw RemoteException.
package b.b.b.c.e.a;

import android.os.RemoteException;

public class l82 {

    public v3 listener;

    /** forUnifiedNativeAd(listener) */
    public void a(v3 listener) throws RemoteException {
        this.listener = listener;
    }

    /** build() */
    public l82 M0() throws RemoteException {
        return this;
    }
}
