package app.camera;

import com.ralretia.aerok.stampcamera.R;

public final class Styleables {

    /** The attributes of StrokeTextView: stroke (boolean), strokeColor, strokeWidth (float). */
    public static final int[] StrokeTextView = R.styleable.StrokeTextView;
}
