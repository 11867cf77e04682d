package app.camera;

import android.content.Context;
import android.graphics.Canvas;

/** An item of a PhotoSortrView: its middle, scale and turn (degrees), and its text. */
public abstract class SortableItem {

    public float x, y, scaleX = 1, scaleY = 1, rotation;
    public String text;

    public boolean setTransform(float x, float y, float scaleX, float scaleY, float rotation) {
        this.x = x;
        this.y = y;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        return true;
    }

    /** Puts the item's middle at (x, y) at its own size. */
    public abstract void initPosition(Context ctx, float x, float y);

    public abstract void draw(Canvas c);
}
