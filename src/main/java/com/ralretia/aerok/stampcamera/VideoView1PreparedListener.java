package com.ralretia.aerok.stampcamera;

import android.media.MediaPlayer;

/**
 * Starts clip 1 as soon as it is ready.
 */
public class VideoView1PreparedListener implements MediaPlayer.OnPreparedListener {

    public final FCC_Photo fcc;

    public VideoView1PreparedListener(final FCC_Photo fcc) {

        this.fcc = fcc;

    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        fcc.videoView1.start();

    }

}
