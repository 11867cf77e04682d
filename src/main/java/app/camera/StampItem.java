/*
 * Holds a stamp as a finished bitmap that is drawn centred on its position, then scaled and turned
 * about that centre. Each transform change recomputes its bounds on the view.
 */
package app.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/** A stamp drawn into a bitmap, placed by its middle; left/top/right/bottom are its bounds on the view. */
public class StampItem extends SortableItem {

    public final Bitmap bitmap;
    public float left, top, right, bottom;
    /** Bit 2: the x and y scales change apart. */
    public int flags;

    public StampItem(Bitmap bmp, Resources r, String fontName, String fontType, String strText, String bankText,
            String dataFormat, String timeFormat, float textSize, int tmColor, String tmTextColor, String tmBankColor,
            int textSpace, int textRadians, Rect innerRect, float innerLeft, float innerTop, String mBitmapFile) {
        this.bitmap = bmp;
        this.text = strText;
    }

    @Override
    public boolean setTransform(float x, float y, float scaleX, float scaleY, float rotation) {
        super.setTransform(x, y, scaleX, scaleY, rotation);
        // The bounds ignore rotation. A 200×100 bitmap at (300, 300) with scale 1 gives left 200,
        // right 400, top 250 and bottom 350 at any angle.
        float halfW = bitmap.getWidth() * scaleX / 2;
        float halfH = bitmap.getHeight() * scaleY / 2;
        left = x - halfW;
        right = x + halfW;
        top = y - halfH;
        bottom = y + halfH;
        return true;
    }

    @Override
    public void initPosition(Context ctx, float x, float y) {
        setTransform(x, y, 1, 1, 0);
    }

    @Override
    public void draw(Canvas c) {
        // save and restore keep this item's transform off later drawing. Translating before
        // rotating and scaling makes the turn and scale happen about the bitmap's middle.
        c.save();
        c.translate(x, y);
        c.rotate(rotation);
        c.scale(scaleX, scaleY);
        c.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, null);
        c.restore();
    }
}
