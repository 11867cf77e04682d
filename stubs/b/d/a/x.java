// Stand-in for Picasso's RequestCreator under its shrunk name; hands on to com.squareup.picasso.RequestCreator.
package b.d.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

public class x {

    public final RequestCreator creator;

    /** The request's builder: its a(c0) adds a transformation. */
    public final Transforms b_4 = new Transforms();

    public x(RequestCreator creator) {
        this.creator = creator;
    }

    /** into(ImageView, Callback) */
    public void a(ImageView target, Callback callback) {
        creator.into(target, callback);
    }

    public class Transforms {

        /** transform(Transformation) */
        public void a(c0 transformation) {
            creator.transform(transformation);
        }
    }
}
