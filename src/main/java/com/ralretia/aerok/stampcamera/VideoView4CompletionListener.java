package com.ralretia.aerok.stampcamera;

import android.media.MediaPlayer;

/**
 * Plays clip 4 again from the start when it ends, so it loops.
 */
public class VideoView4CompletionListener implements MediaPlayer.OnCompletionListener {

    public final FCC_Photo fcc;

    public VideoView4CompletionListener(final FCC_Photo fcc) {

        this.fcc = fcc;

    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        fcc.videoView4.start();

    }

}
