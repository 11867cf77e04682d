// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (new API) under a shrunk name: told whether a load brought an ad.
package d.c.b.c.a.b0;

public abstract class b_2 {

    public void onAdLoaded(a_2 ad) {
    }

    public void onAdFailedToLoad(String error) {
    }
}
