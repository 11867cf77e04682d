package app.stamp.camera.tasks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralretia.aerok.stampcamera.FCC_Photo;

import java.io.File;

/**
 * Posted by startVideoRecording to run once the recording has ended: it closes the progress
 * dialog, puts the collage back in place of the GIF preview, tells the media scanner about the
 * video and shows the "saved" dialog.
 */
public class RecordStartRunnable implements Runnable {

    public final FCC_Photo fcc;

    public RecordStartRunnable(final FCC_Photo fcc) {

        this.fcc = fcc;

    }

    @Override
    public void run() {

        if (fcc.gifProgressDialog != null) {
            fcc.gifProgressDialog.dismiss();
        }
        fcc.gifLayout.setVisibility(View.GONE);
        fcc.previewLayout.setVisibility(View.VISIBLE);

        fcc.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fcc.videoDirPath, fcc.videoFileName))));

        FCC_Photo.showSavedDialog(fcc);
        FCC_Photo.postToUiThread(fcc);

    }

}
