// Stand-in for Picasso under its shrunk name; hands on to com.squareup.picasso.Picasso 2.5.2.
package b.d.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

import java.io.File;

public class t {

    public final Picasso picasso;

    public t(Picasso picasso) {
        this.picasso = picasso;
    }

    /** with(Context) */
    public static t a(Context context) {
        return new t(Picasso.with(context));
    }

    /** load(File) */
    public x a(File file) {
        return new x(picasso.load(file));
    }

    /** load(int) */
    public x a(int resourceId) {
        return new x(picasso.load(resourceId));
    }
}
