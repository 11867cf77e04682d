// Stand-in for Glide's RequestBuilder under its shrunk name: into() decodes the drawable or the file itself
// (a GIF shows its first frame).
package d.b.a;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

import d.b.a.l.u.k;

public class g_2 {

    /** the model: a drawable id, a path or a File */
    public Object R;
    /** whether the model is set */
    public boolean U;

    /** diskCacheStrategy */
    public g_2 d(k strategy) {
        return this;
    }

    /** skipMemoryCache */
    public g_2 l(boolean skip) {
        return this;
    }

    /** into(ImageView) */
    public void s(ImageView target) {
        if (!U) {
            return;
        }
        if (R instanceof Integer) {
            target.setImageResource((Integer) R);
        } else {
            target.setImageBitmap(BitmapFactory.decodeFile(R instanceof File ? ((File) R).getPath() : String.valueOf(R)));
        }
    }
}
