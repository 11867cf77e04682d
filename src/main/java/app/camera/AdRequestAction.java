package app.camera;

import com.ralretia.aerok.stampcamera.SC_Photo;

public class AdRequestAction extends b.b.b.c.a.b_2 {

    public final SC_Photo photo;

    public AdRequestAction(final SC_Photo photo) {

        super();
        this.photo = photo;

    }

    /**
     * A new request is built on every call and passed to photo.adHelper. Nothing is reused between
     * calls.
     */
    @Override
    public void a() {

        b.b.b.c.a.i adHelper = photo.adHelper;
        b.b.b.c.a.d_2 adRequest = new b.b.b.c.a.d_2.a_2().a();
        adHelper.a_5.a(adRequest.a);

    }

}
