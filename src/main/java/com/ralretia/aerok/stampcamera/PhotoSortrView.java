/*
 * Overlay view that keeps a list of stamp items drawn above a bitmap of freehand strokes. Each
 * touch first extends a Path, which is painted into the bitmap when the finger lifts, and is then
 * passed to DragHelper. DragHelper calls back into hitTest, bringToFront, copyItemState and
 * applyItemState to pick the topmost stamp and move it. List order is drawing order, so the last
 * item is on top, is hit first, is removed by removeLast and is read by copyLastItemText. canDrag
 * returns false here.
 */
package com.ralretia.aerok.stampcamera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import app.camera.CameraFragment;
import app.camera.DragHelper;
import app.camera.SortableItem;
import app.camera.StampItem;

import java.util.ArrayList;

public class PhotoSortrView extends View implements
        DragHelper.Callback<SortableItem> {
	
	// TouchHelper
	public DragHelper<SortableItem> dragHelper;
	/**
	 * Latest pointer sample, refreshed in bringToFront and applyItemState.
	 */
	public DragHelper.Pointer dragState;

    // the rendering pipeline
    public ArrayList<SortableItem> items;

    public int mode = 1;
    
    
    public PhotoSortrView(Context ctx) {
        this(ctx, null);
    }

    public PhotoSortrView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);

        // Only the one- and two-argument constructors build the path and paints that onDraw and
        // onTouchEvent use; creating the view through the three-argument constructor alone leaves
        // them null.
        path = new Path();
        strokePaint = new Paint();
        // color still holds its initial TRANSPARENT here, so strokes stay invisible until setColor
        // is called.
        strokePaint.setColor(color);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(10f);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    public PhotoSortrView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);

        // テキスト表示エリアの初期化
        items = new ArrayList<SortableItem>();
        Resources r = ctx.getResources();
        setBackgroundColor(Color.TRANSPARENT);

        // 画面の長辺・短辺（現在は未使用）
        DisplayMetrics dm = r.getDisplayMetrics();
        int max = Math.max(dm.widthPixels, dm.heightPixels);
        int min = Math.min(dm.widthPixels, dm.heightPixels);
        
        // TouchHelperの初期化
        dragHelper = new DragHelper<SortableItem>(this);
        dragState = new DragHelper.Pointer();
    }

    @Override
    public boolean canDrag(DragHelper.Pointer sample, SortableItem item) {
        return canDrag();
    }

    @Override
    public void bringToFront(SortableItem item, DragHelper.Pointer state) {
        // Keeps the pointer sample. When a stamp was hit, it makes the stroke colour transparent,
        // which hides further freehand strokes, and moves the stamp to the end of the list so it
        // draws on top and wins the next hit test.
        dragState.copyFrom(state);
        if (item != null) {
        	strokePaint.setColor(Color.TRANSPARENT);
            items.remove(item);
            items.add(item);
        }

        invalidate();
    }

    private int calcHit(float x, float y) {
        // Scans from the last item backwards so the topmost stamp wins where stamps overlap. Edges
        // count as inside, and -1 means no hit, including on an empty list. Every item must be a
        // StampItem, as addItem ensures.
        int max = items.size() - 1;
        for(int i = max; i >= 0; --i) {
            StampItem s = (StampItem) items.get(i);
            if (x >= s.left && x <= s.right && y >= s.top && y <= s.bottom) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public SortableItem hitTest(final DragHelper.Pointer sample) {
        int i = calcHit(sample.x, sample.y);
        return i >= 0 ? items.get(i) : null;
    }

    public boolean canDrag() {
        return false;
    }


    //-----------------------
    // image item drag helper
    //-----------------------
    @Override
    public void copyItemState(SortableItem item, DragHelper.ItemState state) {
        float x = item.x, y = item.y;
        // updateScale and updateScaleXY are always opposite, both read from bit 2 of mode, while
        // bit 1 sets updateAngle. With the default mode 1, updateScale is true, updateScaleXY false
        // and updateAngle true.
        boolean updateScale = (mode & 2) == 0;
        float uniformScale = (item.scaleX + item.scaleY) / 2;
        boolean updateScaleXY = (mode & 2) != 0;
        float scaleX = item.scaleX, scaleY = item.scaleY;
        boolean updateAngle = (mode & 1) != 0;
        float rotationZ = item.rotation;

        state.x = x;
        state.y = y;
        state.updateScale = updateScale;
        state.uniformScale = uniformScale == 0 ? 1 : uniformScale;
        state.updateScaleXY = updateScaleXY;
        state.scaleX = scaleX == 0 ? 1 : scaleX;
        state.scaleY = scaleY == 0 ? 1 : scaleY;
        state.updateAngle = updateAngle;
        state.rotation = rotationZ;
    }

    @Override
    public boolean applyItemState(
        SortableItem item, DragHelper.ItemState state, DragHelper.Pointer sample) {
        // drag states
        dragState.copyFrom(sample);
        
        // item states
        float newScaleX = 1f, newScaleY = 1f;
        StampItem stampItem = (StampItem)item;
        // With bit 2 of the item's flags, each axis takes its own scale, but only while
        // updateScaleXY is set, otherwise 1. Without that bit, both axes use defaultScale.
        if ((stampItem.flags & 2) != 0) {
        	newScaleX = state.updateScaleXY ? state.scaleX : 1;
        }else{
        	newScaleX = state.defaultScale();
        }
        if ((stampItem.flags & 2) != 0) {
            newScaleY = state.updateScaleXY ? state.scaleY : 1;
        }else{
        	newScaleY = state.defaultScale();
        }

        // Rotation is kept only when updateAngle is set; otherwise it is reset to 0.
        item.setTransform(state.x, state.y, newScaleX, newScaleY,
                state.updateAngle ? state.rotation : 0);

        invalidate();

        return true;
    }
    
    /**
     * アイテムの追加
     */
    public void addItem(Context context, Bitmap fontPath, String fontName, String fontType, String strText, String bankText, String dataFormat, String timeFormat,
			float textSize, int tmColor, String tmTextColor, String tmBankColor, int textSpace, int textRadians, Rect innerRect, float innerLeft, float innerTop,
			String mBitmapFile) {

		Resources r = context.getResources();
		StampItem st = new StampItem(fontPath, r, fontName, fontType, strText, bankText, dataFormat, timeFormat, textSize, tmColor, tmTextColor, tmBankColor,
				textSpace, textRadians, innerRect, innerLeft, innerTop, mBitmapFile);
		items.add(st);
		
		// テキスト表示の初期表示位置の計算
		float x = DragHelper.lastX;
		float y = DragHelper.lastY;
		DragHelper.lastX = x;
		DragHelper.lastY = y;
		// A zero lastX or lastY is taken as no stored position, and that coordinate falls back to
		// the view centre; in a 1080x1920 view such a new stamp starts at (540, 960).
		if(x == 0){
			x = getWidth()/2;
		}
		if(y == 0){
			y = getHeight()/2;
		}
		// テキスト表示の初期表示位置の設定
		items.get(items.size()-1).initPosition(context, x, y);
		
		invalidate();
	}

    public void clear() {
        // Empties the list of stamps; strokes already painted into the bitmap are kept.
        items.removeAll(items);
        invalidate();
    }

    /**
     * Because bringToFront moves a touched stamp to the end, this removes the most recently
     * touched stamp, or else the newest one; an empty list only redraws.
     */
    public void removeLast() {
        if(items.size()>0){
            items.remove(items.size()-1);
        }
        invalidate();
    }
    
    /**
     * Publishes the topmost stamp's text in CameraFragment.addedText; with no stamps the field
     * keeps its value.
     */
    public void copyLastItemText() {
        if(items.size()>0){
            SortableItem last = items.get(items.size() -1);
            CameraFragment.addedText = last.text;
        }
    }
    
    public int getItemCount() {
        return items.size();
    }

    // paint path
    public Paint   strokePaint;
    public Paint   bitmapPaint;
    public Bitmap  bitmap;
    public Path path;
    public Canvas canvas;
    public int color	= Color.TRANSPARENT;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing order: committed strokes, then the stroke still in progress, then stamps in list
        // order so later ones cover earlier ones. The bitmap comes from onSizeChanged.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // draw graphics
        canvas.drawPath(path, strokePaint);

        int max = items.size();
        for (int i = 0; i < max; ++i){
            items.get(i).draw(canvas);
        }
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A zero size keeps the old bitmap; any real size change replaces it with an empty one, so
        // strokes drawn before are dropped.
        if (w > 0 && h > 0) {
            super.onSizeChanged(w, h, oldw, oldh);
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    
        float x = event.getX();
        float y = event.getY();
    
        // getAction keeps the pointer index bits, so only DOWN, MOVE and UP match. Extra fingers
        // going down or up, cancel and every other action return false without reaching
        // dragHelper.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // Lifting the finger paints the finished path into the offscreen bitmap before the
                // path is reset, so the stroke stays visible afterwards.
                canvas.drawPath(path, strokePaint);
                path.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return dragHelper.handleTouch(event);
    }
    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot read, leaving the
     * colour and the paint unchanged.
     */
    public void setColor(String strColor){
		invalidate();
		this.color = Color.parseColor(strColor);
		strokePaint.setColor(color);
	}
}
