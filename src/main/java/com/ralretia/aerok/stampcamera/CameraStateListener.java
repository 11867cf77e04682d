package com.ralretia.aerok.stampcamera;

import com.otaliastudios.cameraview.CameraListener;

/**
 * FCC_Photo's listener on its camera. The recording is finished by RecordStartRunnable, so no
 * camera event needs an answer here.
 */
public class CameraStateListener extends CameraListener {

    public final FCC_Photo fcc;

    public CameraStateListener(final FCC_Photo fcc) {

        this.fcc = fcc;

    }

}
