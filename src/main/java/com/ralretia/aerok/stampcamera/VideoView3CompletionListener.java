package com.ralretia.aerok.stampcamera;

import android.media.MediaPlayer;

/**
 * Plays clip 3 again from the start when it ends, so it loops.
 */
public class VideoView3CompletionListener implements MediaPlayer.OnCompletionListener {

    public final FCC_Photo fcc;

    public VideoView3CompletionListener(final FCC_Photo fcc) {

        this.fcc = fcc;

    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        fcc.videoView3.start();

    }

}
