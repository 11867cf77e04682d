package app.camera;

import android.view.MotionEvent;

/**
 * Moves, scales and turns the items of a view with one or two fingers. The view says which item
 * a touch hits, whether it may be dragged, and takes the new state of the item it drags.
 */
public class DragHelper<T> {

    /** The position of the last drag, where a new item starts; 0 means the middle of the view. */
    public static float lastX, lastY;

    public final Callback<T> callback;
    public final Pointer pointer = new Pointer();
    public final Pointer startPointer = new Pointer();
    public final ItemState startState = new ItemState();
    public final ItemState state = new ItemState();
    public T dragged;

    public DragHelper(Callback<T> callback) {
        this.callback = callback;
    }

    public interface Callback<T> {
        T hitTest(Pointer p);

        void copyItemState(T item, ItemState s);

        boolean applyItemState(T item, ItemState s, Pointer p);

        void bringToFront(T item, Pointer p);

        boolean canDrag(Pointer p, T item);
    }

    /** A touch: the middle of its fingers, and with two fingers their distance and angle. */
    public static class Pointer {
        public float x, y;
        public int count;
        public float spanX, spanY, span, angle;

        public void copyFrom(Pointer other) {
            x = other.x;
            y = other.y;
            count = other.count;
            spanX = other.spanX;
            spanY = other.spanY;
            span = other.span;
            angle = other.angle;
        }

        void read(MotionEvent e) {
            count = Math.min(e.getPointerCount(), 2);
            x = e.getX(0);
            y = e.getY(0);
            spanX = spanY = span = angle = 0;
            if (count == 2) {
                float dx = e.getX(1) - x;
                float dy = e.getY(1) - y;
                x += dx / 2;
                y += dy / 2;
                spanX = Math.abs(dx);
                spanY = Math.abs(dy);
                span = (float) Math.hypot(dx, dy);
                angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            }
        }
    }

    /**
     * An item's position, scale and turn (degrees). updateScale: the fingers change the uniform
     * scale; updateScaleXY: they change the x and y scales apart; updateAngle: they turn the item.
     */
    public static class ItemState {
        public float x, y, uniformScale = 1, scaleX = 1, scaleY = 1, rotation;
        public boolean updateScale, updateScaleXY, updateAngle;

        public float defaultScale() {
            return uniformScale;
        }
    }

    public boolean handleTouch(MotionEvent e) {
        pointer.read(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                T item = callback.hitTest(pointer);
                callback.bringToFront(item, pointer);
                dragged = item != null && callback.canDrag(pointer, item) ? item : null;
                anchor();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // the fingers change: go on from where the item is now
                if (e.getActionMasked() == MotionEvent.ACTION_POINTER_UP && e.getPointerCount() == 2) {
                    int stay = 1 - e.getActionIndex();
                    pointer.count = 1;
                    pointer.x = e.getX(stay);
                    pointer.y = e.getY(stay);
                }
                anchor();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    if (pointer.count != startPointer.count) {
                        anchor();
                    }
                    drag();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                callback.bringToFront(null, pointer);
                break;
            default:
                break;
        }
        return true;
    }

    public void anchor() {
        startPointer.copyFrom(pointer);
        if (dragged != null) {
            callback.copyItemState(dragged, startState);
        }
    }

    public void drag() {
        state.x = startState.x + pointer.x - startPointer.x;
        state.y = startState.y + pointer.y - startPointer.y;
        state.uniformScale = startState.uniformScale;
        state.scaleX = startState.scaleX;
        state.scaleY = startState.scaleY;
        state.rotation = startState.rotation;
        state.updateScale = startState.updateScale;
        state.updateScaleXY = startState.updateScaleXY;
        state.updateAngle = startState.updateAngle;
        if (pointer.count == 2 && startPointer.span > 0) {
            if (startState.updateScale) {
                state.uniformScale = startState.uniformScale * pointer.span / startPointer.span;
            }
            if (startState.updateScaleXY) {
                state.scaleX = startPointer.spanX > 0 ? startState.scaleX * pointer.spanX / startPointer.spanX : startState.scaleX;
                state.scaleY = startPointer.spanY > 0 ? startState.scaleY * pointer.spanY / startPointer.spanY : startState.scaleY;
            }
            if (startState.updateAngle) {
                state.rotation = startState.rotation + pointer.angle - startPointer.angle;
            }
        }
        if (callback.applyItemState(dragged, state, pointer)) {
            lastX = state.x;
            lastY = state.y;
        }
    }
}
