// Stand-in for CameraView's CameraListener: the stand-in camera sends no events.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
}
