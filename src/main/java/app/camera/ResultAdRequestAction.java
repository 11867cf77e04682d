package app.camera;

import com.ralretia.aerok.stampcamera.SC_Result;

public class ResultAdRequestAction extends b.b.b.c.a.b_2 {

    public final SC_Result result;

    public ResultAdRequestAction(final SC_Result result) {

        super();
        this.result = result;

    }

    /**
     * A new request is built on every call and passed to result.interstitialAd. Nothing is reused
     * between calls.
     */
    @Override
    public void a() {

        b.b.b.c.a.i adHelper = result.interstitialAd;
        b.b.b.c.a.d_2 adRequest = new b.b.b.c.a.d_2.a_2().a();
        adHelper.a_5.a(adRequest.a);

    }
}
