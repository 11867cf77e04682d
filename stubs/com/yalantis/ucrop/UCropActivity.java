// Stand-in for uCrop's crop screen (not served here): a small working replacement with no crop frame to drag.
// It crops the centre of the input to the asked ratio, keeps it within the maximum size, writes the output
// and finishes RESULT_OK with the output's Uri; on failure RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    public static final String EXTRA = "com.yalantis.ucrop.";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri input = in.getParcelableExtra(EXTRA + "InputUri");
        Uri output = in.getParcelableExtra(EXTRA + "OutputUri");
        try (InputStream is = getContentResolver().openInputStream(input)) {
            Bitmap source = BitmapFactory.decodeStream(is);
            float ratioX = in.getFloatExtra(EXTRA + "AspectRatioX", 0f);
            float ratioY = in.getFloatExtra(EXTRA + "AspectRatioY", 0f);
            int w = source.getWidth();
            int h = source.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                // the largest centred frame of the ratio
                if (w * ratioY > h * ratioX) {
                    w = Math.round(h * ratioX / ratioY);
                } else {
                    h = Math.round(w * ratioY / ratioX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            int maxX = in.getIntExtra(EXTRA + "MaxSizeX", 0);
            int maxY = in.getIntExtra(EXTRA + "MaxSizeY", 0);
            if (maxX > 0 && maxY > 0 && (w > maxX || h > maxY)) {
                float scale = Math.min((float) maxX / w, (float) maxY / h);
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
            }
            String format = in.getStringExtra(EXTRA + "CompressionFormatName");
            // a file is written straight, as the content resolver would
            try (OutputStream os = "file".equals(output.getScheme())
                    ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
                cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format),
                        in.getIntExtra(EXTRA + "CompressionQuality", 90), os);
            }
            setResult(RESULT_OK, new Intent().putExtra(EXTRA + "OutputUri", output));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
