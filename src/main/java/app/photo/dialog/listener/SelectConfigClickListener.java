package app.photo.dialog.listener;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;

import com.ralretia.aerok.stampcamera.FCC_Photo;
import com.ralretia.aerok.stampcamera.R;

/**
 * Starts the GIF or MP4 export with the chosen options: opens the progress dialog, gives the four
 * frame retrievers the four clips, starts the rounds from frame 1 and closes the options dialog.
 */
public class SelectConfigClickListener implements View.OnClickListener {

    public final FCC_Photo fcc;
    public final AlertDialog dialog;

    public SelectConfigClickListener(final FCC_Photo fcc, AlertDialog dialog) {

        this.fcc = fcc;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        fcc.gifProgressDialog = ProgressDialog.show(fcc, "", "Wait...", true);
        fcc.gifProgressDialog.setContentView(R.layout.toast_fcc_gifmp4);

        // Clip n goes to the retriever of cell n + 1, as the video views get them in onCreate.
        String clips = fcc.getFilesDir() + "/ForCutCameraVGroup";
        fcc.retriever1.setDataSource(clips + "0.mp4");
        fcc.retriever2.setDataSource(clips + "1.mp4");
        fcc.retriever3.setDataSource(clips + "2.mp4");
        fcc.frameRetriever.setDataSource(clips + "3.mp4");

        fcc.currentFrameIndex = 0;
        fcc.processStepHandler.sendMessage(fcc.processStepHandler.obtainMessage());

        dialog.dismiss();

    }

}
