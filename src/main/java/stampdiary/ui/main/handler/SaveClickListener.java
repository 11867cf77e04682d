package stampdiary.ui.main.handler;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import app.util.StringBuilderHelper;

import com.ralretia.aerok.stampcamera.R;
import com.ralretia.aerok.stampcamera.SD_Main;
import com.ralretia.aerok.stampcamera.ToastRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Saves the shown month as a JPEG under StampCamera, named as the other screens name theirs, and
 * asks the media scanner to index it.
 */
public class SaveClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public SaveClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        View layout = sd.diaryLayout;
        Bitmap image = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(image));

        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String filePath = StringBuilderHelper.buildPath(new StringBuilder(), "/StampCamera/Stamp" + fileName + ".jpeg");
        // Started by its own intent, the diary may come before the camera screen has made the folder.
        new File(filePath).getParentFile().mkdirs();
        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            sd.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
            sd.runOnUiThread(new ToastRunnable(sd, sd, sd.getString(R.string.saveComplete)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
