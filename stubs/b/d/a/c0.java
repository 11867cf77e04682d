// Stand-in for Picasso's Transformation under its shrunk name; hands on to com.squareup.picasso.Transformation.
package b.d.a;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public interface c0 extends Transformation {

    /** key() */
    String a();

    /** transform(Bitmap) */
    Bitmap a(Bitmap source);

    @Override
    default String key() {
        return a();
    }

    @Override
    default Bitmap transform(Bitmap source) {
        return a(source);
    }
}
