package com.ralretia.aerok.stampcamera;

import android.media.MediaPlayer;

/**
 * Starts clip 3 as soon as it is ready.
 */
public class VideoView3PreparedListener implements MediaPlayer.OnPreparedListener {

    public final FCC_Photo fcc;

    public VideoView3PreparedListener(final FCC_Photo fcc) {

        this.fcc = fcc;

    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        fcc.videoView3.start();

    }

}
