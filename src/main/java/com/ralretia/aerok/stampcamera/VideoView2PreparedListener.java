package com.ralretia.aerok.stampcamera;

import android.media.MediaPlayer;

/**
 * Starts clip 2 as soon as it is ready.
 */
public class VideoView2PreparedListener implements MediaPlayer.OnPreparedListener {

    public final FCC_Photo fcc;

    public VideoView2PreparedListener(final FCC_Photo fcc) {

        this.fcc = fcc;

    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        fcc.videoView2.start();

    }

}
