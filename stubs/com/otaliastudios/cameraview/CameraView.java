// Stand-in for CameraView: there is no camera device here, so it is a FrameLayout that shows its children, and a video snapshot records nothing.
package com.otaliastudios.cameraview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    public Activity lifecycleOwner;
    public final List<CameraListener> listeners = new ArrayList<>();

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(Activity owner) {
        lifecycleOwner = owner;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /** No camera, so nothing is recorded. */
    public void takeVideoSnapshot(File file, int durationMillis) {
    }
}
