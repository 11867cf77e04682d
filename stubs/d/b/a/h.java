// Stand-in for Glide's RequestManager, which the stand-in d.b.a.b_2.d(Context) returns.
package d.b.a;

public class h {

    /** load(@DrawableRes Integer) */
    public g_2 o(int resourceId) {
        g_2 request = new g_2();
        request.R = resourceId;
        request.U = true;
        return request;
    }

    /** asGif(): the model is set afterwards through R and U. */
    public g_2 k() {
        return new g_2();
    }
}
