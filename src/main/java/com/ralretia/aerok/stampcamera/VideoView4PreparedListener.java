package com.ralretia.aerok.stampcamera;

import android.media.MediaPlayer;

/**
 * Starts clip 4 as soon as it is ready.
 */
public class VideoView4PreparedListener implements MediaPlayer.OnPreparedListener {

    public final FCC_Photo fcc;

    public VideoView4PreparedListener(final FCC_Photo fcc) {

        this.fcc = fcc;

    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        fcc.videoView4.start();

    }

}
