/*
 * Drives a multi-frame capture that ends as an animated GIF or an MP4. Each step of
 * processStepHandler starts four worker threads. Each thread fills one frame slot and posts to its
 * own Handler, which marks that slot in frameLoaded on the main thread and calls
 * showSavingProgress. After ten rounds the frames are encoded once: GIF output goes to the shared
 * Pictures/StampCamera folder, while MP4 output first writes the GIF to a fixed app-storage file,
 * shows it in gifLayout, and then starts a cameraView recording into videoDirPath. State is shared
 * through public fields, and currentFrameIndex picks both the video time sampled and the JPEG file
 * name.
 */
package com.ralretia.aerok.stampcamera;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import c.b.c.g_2;

import com.otaliastudios.cameraview.CameraView;

import d.b.a.l.u.k;
import app.stamp.camera.tasks.RecordStartRunnable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Most fields are public and the helpers are static methods taking the instance, so the worker
 * runnables and the handlers read and write the same state directly.
 */
public class FCC_Photo extends g_2 {
    public static final int DEFAULT_STATE = 0;
    public int androidSdkVersion;
    public ProgressDialog loadingDialog;
    public ProgressDialog gifProgressDialog;
    public int cellSize;
    public int frameCounter;
    public CameraView cameraView;
    public RelativeLayout photoLayout;
    public RelativeLayout frameLayout;
    public RelativeLayout gifLayout;
    public LinearLayout bottomLayout;
    public LinearLayout frameLayout2;
    public LinearLayout frameLayout3;
    public LinearLayout footerLayout;
    public LinearLayout bottomLayout2;
    public LinearLayout bottomLayout3;
    public LinearLayout panelLayout;
    public ImageView gradientView;
    public ImageView backgroundView;
    public ImageView frameView1;
    public ImageView frameView2;
    public ImageView frameView3;
    public ImageView frameView4;
    public ImageView previewImage1;
    public ImageView previewImage2;
    public ImageView gifImageView;
    public VideoView videoView1;
    public VideoView videoView2;
    public VideoView videoView3;
    public VideoView videoView4;
    public ImageView thumbnailView1;
    public ImageView thumbnailView2;
    public ImageView thumbnailView3;
    public ImageView thumbnailView4;
    public MediaMetadataRetriever retriever1;
    public MediaMetadataRetriever retriever2;
    public MediaMetadataRetriever retriever3;
    /**
     * extractScaledFrame reads from this on a worker thread, so it needs a data source before a
     * round starts; otherwise the exception is swallowed and slot 4 is never marked.
     */
    public MediaMetadataRetriever frameRetriever;
    public d.c.b.c.a.b0.a_2 adSlot1, adSlot2, adSlot3;
    public Button presetButton1, presetButton2, presetButton3, presetButton4, presetButton5, presetButton6, presetButton7, presetButton8, presetButton9, presetButton10, presetButton11, presetButton12, presetButton13, presetButton14, presetButton15,
            presetButton16, presetButton17, presetButton18, presetButton19, presetButton20, presetButton21, presetButton22, presetButton23, presetButton24, presetButton25, presetButton26, presetButton27, presetButton28, presetButton29, presetButton30,
            presetButton31, presetButton32, presetButton33, presetButton34, presetButton35, presetButton36, presetButton37, presetButton38, presetButton39, presetButton40, presetButton41, presetButton42, presetButton43, presetButton44, presetButton45,
            presetButton46, presetButton47, presetButton48, presetButton49, presetButton50, presetButton51, presetButton52, presetButton53, presetButton54, presetButton55, presetButton56, presetButton57, presetButton58, presetButton59, presetButton60,
            presetButton61, presetButton62, presetButton63, presetButton64, presetButton65, presetButton66, presetButton67, presetButton68, presetButton69, presetButton70, presetButton71, presetButton72, presetButton73, presetButton74, presetButton75,
            presetButton76, presetButton77, presetButton78, presetButton79, presetButton80, presetButton81, presetButton82, presetButton83, presetButton84, presetButton85, presetButton86, presetButton87, presetButton88, presetButton89, presetButton90,
            presetButton91, presetButton92, presetButton93, presetButton94, presetButton95, presetButton96, presetButton97, presetButton98, presetButton99, presetButton100, presetButton101, presetButton102, presetButton103, presetButton104, presetButton105,
            presetButton106, presetButton107, presetButton108, presetButton109, presetButton110, presetButton111, presetButton112, presetButton113, presetButton114, presetButton115, presetButton116, presetButton117, presetButton118, presetButton119, presetButton120,
            presetButton121, presetButton122, presetButton123, presetButton124, presetButton125, presetButton126, presetButton127, presetButton128, presetButton129, presetButton130, presetButton131, presetButton132, presetButton133, presetButton134, presetButton135,
            presetButton136, presetButton137;
    /**
     * The default matches neither value that updateGifPreviewLayout checks, so with it the GIF
     * layout keeps its existing size.
     */
    public String groupType = "GroupType11_22";
    public String mediaType = "Picture";
    public String videoDirPath = "";
    public int backgroundRes1 = R.drawable.back_a1_1;
    public int backgroundRes2 = R.drawable.back_empty;
    public int backgroundRes3 = R.drawable.back_empty;
    public int backgroundRes4 = R.drawable.back_empty;
    public int[] backgroundGradientColors = {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
    public int[] accentColors = {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
    public boolean gifSaved = false;
    /**
     * Only "GIF" and "MP4" are acted on by processStepHandler and frameReadyHandler; any other
     * value makes their finishing branch do nothing.
     */
    public String exportFormat = "GIF";
    /**
     * Multiplies both the recording length and the follow-up delay in startVideoRecording.
     */
    public int repeatCount = 1;
    /**
     * 0 before the first step, 1 to 10 during rounds; it sets the sampled video time and the saved
     * JPEG name.
     */
    public int currentFrameIndex = 0;
    public Bitmap frameBitmap1 = null;
    public Bitmap frameBitmap2 = null;
    public Bitmap frameBitmap3 = null;
    /**
     * Overwritten every round by extractScaledFrame with the 3/5-size frame for the current index.
     */
    public Bitmap frameBitmap4 = null;
    public String sizeMode = "Large";
    public String videoFileName = "";
    public boolean savingStarted = false;
    /**
     * Five entries, but only indices 1 to 4 are used here, one per worker thread;
     * processStepHandler clears them at the start of each round and each frame handler sets its
     * own.
     */
    public boolean[] frameLoaded =
            new boolean[]{false, false, false, false, false};
    public long processStartTime = 0L;

    /**
     * Runs off the main thread. The Handler message is sent only if extraction succeeds, so an
     * exception or out-of-memory error leaves frameLoaded[4] false for this round.
     */
    public class FrameExtractTask implements Runnable {
        @Override
        public void run() {
            try {
                extractScaledFrame(FCC_Photo.this);
                Message msg;
                msg = frameFourHandler.obtainMessage();
                frameFourHandler.sendMessage(msg);
            } catch (OutOfMemoryError | Exception e) {
                // 何もしない
            }
        }
    }

    /**
     * Same pattern as FrameExtractTask for slot 3, through loadFrame3 and frameReadyHandler3.
     */
    public class FrameStepRunnable implements Runnable {
        @Override
        public void run() {
            try {
                loadFrame3(FCC_Photo.this);
                Message msg;
                msg = frameReadyHandler3.obtainMessage();
                frameReadyHandler3.sendMessage(msg);
            } catch (OutOfMemoryError | Exception e) {
                // 何もしない
            }
        }
    }

    /**
     * Same pattern for slot 2, through loadFrame2 and frameReadyHandler2.
     */
    public class LayoutStepRunnable implements Runnable {
        @Override
        public void run() {
            try {
                loadFrame2(FCC_Photo.this);
                Message msg;
                msg = frameReadyHandler2.obtainMessage();
                frameReadyHandler2.sendMessage(msg);
            } catch (OutOfMemoryError | Exception e) {
                // 何もしない
            }
        }
    }

    /**
     * Same pattern for slot 1, through loadFrame1 and frameOneHandler.
     */
    public class CaptureStepTask implements Runnable {
        @Override
        public void run() {
            try {
                loadFrame1(FCC_Photo.this);
                Message msg;
                msg = frameOneHandler.obtainMessage();
                frameOneHandler.sendMessage(msg);
            } catch (OutOfMemoryError | Exception e) {
                // 何もしない
            }
        }
    }

    /**
     * Handlers built with the no-argument constructor bind to the looper of the thread that
     * creates the activity. These callbacks therefore run on the main thread and may touch views
     * even when a worker thread sends the message.
     */
    @SuppressLint("HandlerLeak")
    public Handler finishHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            showSavedDialog(FCC_Photo.this);
            postToUiThread(FCC_Photo.this);
        }
    };

    /**
     * Marks its slot before calling showSavingProgress, so that call sees the updated flag; the
     * three handlers below do the same for slots 2 to 4.
     */
    @SuppressLint("HandlerLeak")
    public Handler frameOneHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            frameLoaded[1] = true;
            showSavingProgress(FCC_Photo.this);
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler frameReadyHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            frameLoaded[2] = true;
            showSavingProgress(FCC_Photo.this);
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler frameReadyHandler3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            frameLoaded[3] = true;
            showSavingProgress(FCC_Photo.this);
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler frameFourHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            frameLoaded[4] = true;
            showSavingProgress(FCC_Photo.this);
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler processStepHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The first message moves the index from 0 to 1, so rounds run for indices 1 through
            // 10 and the eleventh message takes the finishing branch.
            currentFrameIndex++;
            if (currentFrameIndex <= 10) {
                // Reset before the threads start, so no flag left from the previous round counts
                // as already done.
                savingStarted = false;
                for (int i = 1; i <= 4; i++) {
                    frameLoaded[i] = false;
                }

                // The four threads run concurrently and may finish in any order; each one reports
                // back only through its own Handler.
                new Thread(new CaptureStepTask()).start();
                new Thread(new LayoutStepRunnable()).start();
                new Thread(new FrameStepRunnable()).start();
                new Thread(new FrameExtractTask()).start();
            } else {
                // With all rounds done, the frames are encoded in one pass; GIF output is written
                // straight to the shared gallery.
                if ("GIF".equals(exportFormat)) {
                    // エンコードなどの最終処理
                    saveGifToGallery(FCC_Photo.this);
                    if (gifProgressDialog != null) {
                        gifProgressDialog.dismiss(); // ダイアログを閉じる
                    }

                    gifSaved = true;
                    showSavedDialog(FCC_Photo.this);
                    postToUiThread(FCC_Photo.this);
                } else if ("MP4".equals(exportFormat)) {
                    // The MP4 path writes the GIF to the fixed app-storage file first, because
                    // updateGifPreviewLayout loads from that same path.
                    saveGifToAppStorage(FCC_Photo.this);
                    TextView tv = gifProgressDialog.findViewById(R.id.toastGifMp4Message);
                    // Shows 94% while the preview is set up and recording is still pending.
                    tv.setText(getString(R.string.savingGifMpWait) +"\n\n" +getString(R.string.savingGifMp4PercentFile) +" 94%");

                    updateGifPreviewLayout(FCC_Photo.this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startVideoRecording(FCC_Photo.this);
                        }
                    }, 1000);
                }
            }
        }
    };

    /**
     * Finishing step without encoding: unlike processStepHandler it neither writes a GIF nor
     * updates the progress text. For MP4 it therefore relies on the app-storage GIF left by an
     * earlier save.
     */
    @SuppressLint("HandlerLeak")
    public Handler frameReadyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if ("GIF".equals(exportFormat)){

                showSavedDialog(FCC_Photo.this);
                postToUiThread(FCC_Photo.this);

            } else if ("MP4".equals(exportFormat)){

                updateGifPreviewLayout(FCC_Photo.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startVideoRecording(FCC_Photo.this);
                    }
                }, 1000);
            }

        }
    };

    /**
     * Samples frameRetriever at a time in microseconds taken from currentFrameIndex and stores a
     * 3/5-size copy in frameBitmap4. Index 1 uses 1 µs rather than 0; index 5 gives (5 - 1) *
     * 100000 = 400000 µs. OPTION_CLOSEST takes the frame nearest that time, not the nearest key
     * frame.
     */
    public static void extractScaledFrame(FCC_Photo fcc) {
        long frameTime = 0;
        if (fcc.currentFrameIndex == 1) {
            frameTime = 1; // フレーム1は1μs
        } else {
            // フレーム2～10は0.1秒～0.9秒
            frameTime = (long) (fcc.currentFrameIndex - 1) * 100000;
        }

        // A null frame makes the scaling below throw, which the calling runnable catches. The
        // scaling divides before it multiplies, so a 1081-pixel width becomes 1081 / 5 * 3 = 648,
        // the same as 1080.
        fcc.frameBitmap4 = fcc.frameRetriever.getFrameAtTime(frameTime, MediaMetadataRetriever.OPTION_CLOSEST);

        // サイズ縮小
        fcc.frameBitmap4 = Bitmap.createScaledBitmap(
                fcc.frameBitmap4,
                fcc.frameBitmap4.getWidth() / 5 * 3,
                fcc.frameBitmap4.getHeight() / 5 * 3,
                true
        );

    }

    /**
     * Encodes all frames into GIF bytes once, then saves them in Pictures/StampCamera under a
     * timestamp name to the second. Below API 29 it writes the file path directly and asks the
     * media scanner to index it; from API 29 it goes through MediaStore. Any failure is printed
     * and otherwise ignored.
     */
    public static void saveGifToGallery(FCC_Photo photo) {
        byte[] gifData = photo.encodeGifFrames();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String currentDateTimeString = sdf.format(new Date());

            if (photo.androidSdkVersion < 29) {
                // The folder is not created here, so if Pictures/StampCamera does not exist the
                // FileOutputStream throws into the outer catch.
                String basePath = Environment.getExternalStorageDirectory().getPath() + "/Pictures/StampCamera/";
                String path = basePath + "StampCamera" + currentDateTimeString + ".gif";

                File fileCacheItem = new File(path);
                FileOutputStream out = new FileOutputStream(fileCacheItem);
                out.write(gifData);
                out.close();

                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The URI is rebuilt from the same parts as path, so the two must change together.
                Uri contentUri = Uri.parse("file://" + Environment.getExternalStorageDirectory().getPath() + "/Pictures/StampCamera/" + "StampCamera" + currentDateTimeString + ".gif");
                mediaScanIntent.setData(contentUri);
                photo.sendBroadcast(mediaScanIntent);

            } else {
                String displayName = "StampCamera" + currentDateTimeString + ".gif";
                String mimeType = "image/*";

                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/StampCamera");
                // IS_PENDING 1 keeps the new entry hidden from other apps while the bytes are
                // written; it is set back to 0 below.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);

                Uri collection = MediaStore.Images.Media.getContentUri("external_primary");
                Uri fileUri = photo.getContentResolver().insert(collection, values);

                try {
                    ParcelFileDescriptor fileDescriptor = photo.getContentResolver().openFileDescriptor(fileUri, "w", null);
                    if (fileDescriptor == null) return;

                    FileOutputStream fileOutputStream = new FileOutputStream(fileDescriptor.getFileDescriptor());
                    fileOutputStream.write(gifData);
                    fileOutputStream.close();
                    fileDescriptor.close();

                    photo.getContentResolver().update(fileUri, values, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Clearing values first means the final update touches only IS_PENDING. The inner
                // catch is local, so this still runs when the write above threw.
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                photo.getContentResolver().update(fileUri, values, null, null);
            }

        } catch (Throwable th) {
            th.printStackTrace(System.out);
        }
    }

    /**
     * Always writes the same ForcutCameraGif.gif in the app's external files directory, replacing
     * the previous output. If getExternalFilesDir returns null, the resulting exception is caught
     * below.
     */
    public static void saveGifToAppStorage(FCC_Photo photo) {
        byte[] gifData = photo.encodeGifFrames();

        try {

                String parentPath = photo.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
                File file = new File(parentPath + "/ForcutCameraGif" + ".gif");
                FileOutputStream out = new FileOutputStream(file);
                out.write(gifData);
                out.close();

        } catch (Throwable th) {
            th.printStackTrace(System.out);
        }

    }

    /**
     * Swaps bottomLayout for gifLayout and sizes gifLayout from cellSize. Basic with 11_22 gives a
     * square; Basic with 45_22 and Large with 11_22 give height cellSize/4*5; Large with 45_22
     * gives cellSize/4*6. For cellSize 1000 those heights are 1250 and 1500, and dividing first
     * means 1002 also gives 1250. Any other sizeMode or groupType leaves the layout params
     * unchanged.
     */
    public static void updateGifPreviewLayout(FCC_Photo activity) {

        activity.bottomLayout.setVisibility(View.GONE);

        activity.gifLayout.setVisibility(View.VISIBLE);

        if ("Basic".equals(activity.sizeMode)) {
            if ("GroupVType11_22".equals(activity.groupType)) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.gifLayout.getLayoutParams();

                layoutParams.width = activity.cellSize;
                layoutParams.height = activity.cellSize;
                activity.gifLayout.setLayoutParams(layoutParams);
            } else if ("GroupVType45_22".equals(activity.groupType)) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.gifLayout.getLayoutParams();

                layoutParams.width = activity.cellSize;
                layoutParams.height = activity.cellSize/4*5;
                activity.gifLayout.setLayoutParams(layoutParams);
            }
        } else if ("Large".equals(activity.sizeMode)) {
            if ("GroupVType11_22".equals(activity.groupType)) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.gifLayout.getLayoutParams();

                layoutParams.width = activity.cellSize;
                layoutParams.height = activity.cellSize/4*5;
                activity.gifLayout.setLayoutParams(layoutParams);
            } else if ("GroupVType45_22".equals(activity.groupType)) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.gifLayout.getLayoutParams();

                layoutParams.width = activity.cellSize;
                layoutParams.height = activity.cellSize/4*6;
                activity.gifLayout.setLayoutParams(layoutParams);
            }
        }

            // Must match the path saveGifToAppStorage writes, since the preview is loaded from
            // this file.
            String parentPath = activity.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();

        String path = parentPath + "/ForcutCameraGif" + ".gif";

        // Load the saved GIF into the preview
        d.b.a.g_2 request = d.b.a.b_2.d(activity.getApplicationContext()).k();
        request.R = path;
        request.U = true;
        ((d.b.a.g_2) ((d.b.a.g_2) request.d(k.a)).l(true)).s(activity.gifImageView);

    }

    /**
     * Creates videoDirPath if needed, names the file with a timestamp, starts the cameraView
     * recording and schedules RecordStartRunnable. With repeatCount 1 the recording lasts 1040 ms
     * and the runnable fires at 2000 ms; with repeatCount 2 these are 2080 ms and 3000 ms, so the
     * gap shrinks by 40 ms per repeat.
     */
    public static void startVideoRecording(FCC_Photo fcc) {

        // Ensure that the directory exists
        File directory = new File(fcc.videoDirPath);
        if (!directory.exists()) {
            directory.mkdirs(); // Create directories if they donot exist
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // Kept on the instance, so the name outlives this call and stays readable from the same
        // object RecordStartRunnable receives.
        fcc.videoFileName = "StampCamera" + sdf.format(new Date()) + ".mp4";

        File videoFile = new File(fcc.videoDirPath, fcc.videoFileName);
        // Start recording for (1040 * repeatCount) milliseconds.
        fcc.cameraView.p(videoFile, ((520)*2) * fcc.repeatCount);

        // Run the follow-up task once the recording duration has passed.
        new Handler().postDelayed(new RecordStartRunnable(fcc), (1000 * (fcc.repeatCount + 1)));

    }

    /**
     * Snapshots photoLayout through its drawing cache and writes a full-quality JPEG named by
     * currentFrameIndex; index 3 gives ForcutCameraGif3.jpeg in app external storage. Both catch
     * blocks sit inside, so the cache is destroyed after any exception or out-of-memory error,
     * including a null bitmap making compress throw.
     */
    public static void saveDrawingCacheAsJpeg(FCC_Photo activity) {
        RelativeLayout relativeLayout = activity.photoLayout;
        // getDrawingCache returns null while the cache is disabled, so it must be enabled first.
        relativeLayout.setDrawingCacheEnabled(true);

        // Retrieve the drawing cache (bitmap)
        Bitmap bitmap = relativeLayout.getDrawingCache();

        try {
            String parentPath = activity.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();

            // Use currentFrameIndex to make each file unique.
            String filePath = parentPath + "/ForcutCameraGif" + activity.currentFrameIndex + ".jpeg";
            try {
                FileOutputStream fos = new FileOutputStream(filePath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (OutOfMemoryError | Exception th) {

        }
        // Destroy the drawing cache to free resources
        relativeLayout.destroyDrawingCache();
    }
}
