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
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.otaliastudios.cameraview.CameraView;


import app.camera.stamp.support.DialogCloseListener;
import app.camera.stamp.support.GifEncoder;
import app.camera.stamp.support.PhotoUiTask;
import app.photo.dialog.listener.GifChoiceClickListener;
import app.photo.dialog.listener.Mp4ChoiceClickListener;
import app.photo.dialog.listener.RepeatFiveClickListener;
import app.photo.dialog.listener.RepeatFourClickListener;
import app.photo.dialog.listener.RepeatOneClickListener;
import app.photo.dialog.listener.RepeatThreeClickListener;
import app.photo.dialog.listener.RepeatTwoClickListener;
import app.photo.dialog.listener.SelectConfigClickListener;
import app.shared.code.steps.SharedSteps;
import app.stamp.camera.tasks.RecordStartRunnable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Most fields are public and the helpers are static methods taking the instance, so the worker
 * runnables and the handlers read and write the same state directly.
 */
public class FCC_Photo extends Activity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Copy of Build.VERSION.SDK_INT taken in onCreate, kept for other code to compare against.
     */
    public int androidSdkVersion;
    /**
     * Stays null until the first picture export, which is why ExportTask checks it before
     * dismissing. Each picture export assigns a new dialog here on the UI thread, and ExportTask
     * dismisses whichever dialog the field holds when it finishes.
     */
    public ProgressDialog loadingDialog;
    public ProgressDialog gifProgressDialog;
    /**
     * Display width in pixels. Every container and cell size in onCreate comes from it; a width of
     * 1080 gives 540-pixel-wide cells.
     */
    public int screenWidth;
    public int frameCounter;
    /**
     * Tied to this activity's lifecycle in onCreate and given a CameraStateListener that holds
     * this activity.
     */
    public CameraView cameraView;
    /**
     * Filled by id lookups in onCreate, but field names and ids differ (frameLayout is
     * R.id.photoLayout, photoLayout is R.id.photoBasicLayout), so
     * trace views in the layout file by id, not by field name.
     */
    public RelativeLayout photoLayout;
    public RelativeLayout frameLayout;
    public RelativeLayout gifLayout;
    /**
     * Its parent must be a RelativeLayout: both panel toggles cast its layout params to
     * RelativeLayout.LayoutParams and would throw ClassCastException otherwise.
     */
    public LinearLayout previewLayout;
    /**
     * Third member of the panel group; the two panel toggles switch it together with the other
     * two.
     */
    public LinearLayout effectLayout;
    public LinearLayout frameLayout3;
    /**
     * Visible exactly when the three panels are GONE, and GONE when they are visible, so one of
     * the two states always fills the area below the preview.
     */
    public LinearLayout footerLayout;
    /**
     * bottomLayout2 and bottomLayout3 are the two media containers. Each recognised group hides
     * one of them and resizes the other to the full display width.
     */
    public LinearLayout bottomLayout2;
    public LinearLayout bottomLayout3;
    /**
     * Always switched in step with effectLayout and backgroundLayout, never on its own in this
     * class.
     */
    public LinearLayout colorLayout;
    /**
     * Four background layers. Each takes the same params object as the active media container, so
     * all of them cover exactly its size.
     */
    public ImageView gradientView;
    public ImageView backgroundView;
    /**
     * The four picture cells for GroupType11_22, GroupType45_22 and their GroupV forms. After
     * sizing, all four share a single LayoutParams instance of half the display width.
     */
    public ImageView frameView1;
    public ImageView frameView2;
    public ImageView frameView3;
    public ImageView frameView4;
    /**
     * The four cells used only by GroupType21_14, each full width and half as tall.
     */
    public ImageView previewImage1;
    public ImageView previewImage2;
    public ImageView gifImageView;
    /**
     * Video cells. They are hidden in Picture mode, and in the GroupV groups they get the same
     * shared params as the picture cells.
     */
    public VideoView videoView1;
    public VideoView videoView2;
    public VideoView videoView3;
    public VideoView videoView4;
    public ImageView thumbnailView1;
    public ImageView thumbnailView2;
    public ImageView thumbnailView3;
    public ImageView thumbnailView4;
    /**
     * Each retriever is created as its own instance in onCreate, so each can be given a separate
     * data source.
     */
    public MediaMetadataRetriever retriever1;
    public MediaMetadataRetriever retriever2;
    public MediaMetadataRetriever retriever3;
    /**
     * extractScaledFrame reads from this on a worker thread, so it needs a data source before a
     * round starts; otherwise slot 4 is never marked and the export ends with showSaveFailed.
     */
    public MediaMetadataRetriever frameRetriever;
    public InterstitialAd adSlot1, adSlot2, adSlot3;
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
    /**
     * Overwritten by the picVideoMode extra. Only "Picture" and "Video" load media, and null
     * leaves the video views visible and loads nothing.
     */
    public String mediaType = "Picture";
    /**
     * Holds a directory path string: the Movies directory plus "/StampCamera", computed in
     * onCreate.
     */
    public String videoDirPath = "";
    /**
     * First drawable layer. With the default groupType, these four defaults plus the white colour
     * default equal the state basicFrameButton1 produces, so the screen starts out matching that
     * preset.
     */
    public int backgroundRes1 = R.drawable.back_a1_1;
    /**
     * Second layer. Only basicFrameButton2 to basicFrameButton5 and largeFrameButton8 store a
     * non-empty drawable here; every other frame preset sets back_empty.
     */
    public int backgroundRes2 = R.drawable.back_empty;
    /**
     * Third layer. Every large frame puts its own numbered cc drawable here, and every basic frame
     * resets it to back_empty.
     */
    public int backgroundRes3 = R.drawable.back_empty;
    /**
     * Decoration layer, written only by the decoration buttons. Because frame presets never touch
     * it, a chosen decoration survives later frame changes.
     */
    public int backgroundRes4 = R.drawable.back_empty;

    /**
     * Colour stops for the background. Every handler replaces the whole array instead of editing
     * entries, so a reader still holding the old array sees it unchanged. Solid presets store two
     * equal stops, so every array this class creates has at least two entries.
     */
    public int[] backgroundGradientColors = {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
    /**
     * Written only by basicFrameButton4 and basicFrameButton5 and never reset here. After either
     * of them, the accent pair persists through later frame and colour choices until one of those
     * two is pressed again.
     */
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
	public Bitmap firstBitmap = null;
    public Bitmap frameBitmap2 = null;
    public Bitmap frameBitmap3 = null;
    /**
     * Overwritten every round by extractScaledFrame with the 3/5-size frame for the current index.
     */
    public Bitmap frameBitmap4 = null;
    /**
     * Last size applied; applyLayoutSize falls back to it when passed an empty string.
     */
    public String layoutSize = "Large";
    public String videoFileName = "";
	/**
	 * Set once the save has been launched so that repeated calls to showSavingProgress do not
	 * start a second worker thread.
	 */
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
                // 失敗時は進行ダイアログを閉じて知らせる
                showSaveFailed(FCC_Photo.this);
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
                // 失敗時は進行ダイアログを閉じて知らせる
                showSaveFailed(FCC_Photo.this);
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
                // 失敗時は進行ダイアログを閉じて知らせる
                showSaveFailed(FCC_Photo.this);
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
                // 失敗時は進行ダイアログを閉じて知らせる
                showSaveFailed(FCC_Photo.this);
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
                // With all rounds done, the frames are encoded in one pass by ExportRunnable on a
                // worker thread; it hands on to frameReadyHandler.
                if ("MP4".equals(exportFormat)) {
                    TextView tv = gifProgressDialog.findViewById(R.id.toastGifMp4Message);
                    // Shows 94% while the preview is set up and recording is still pending.
                    tv.setText(getString(R.string.savingGifMpWait) +"\n\n" +getString(R.string.savingGifMp4PercentFile) +" 94%");
                }
                new Thread(new ExportRunnable()).start();
            }
        }
    };

    /**
     * Finishing step after ExportRunnable has encoded the frames: for GIF the file is already in
     * the gallery; for MP4 the preview loads the app-storage GIF that ExportRunnable left.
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
     * and gives false; an entry whose write failed stays pending, hidden from the gallery.
     */
    public static boolean saveGifToGallery(FCC_Photo photo) {
        byte[] gifData = photo.encodeGifFrames();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String currentDateTimeString = sdf.format(new Date());

            if (photo.androidSdkVersion < 29) {
                // The folder is made first, so the FileOutputStream below has a place to write.
                String basePath = Environment.getExternalStorageDirectory().getPath() + "/Pictures/StampCamera/";
                new File(basePath).mkdirs();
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
                String mimeType = "image/gif";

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
                    if (fileDescriptor == null) return false;

                    FileOutputStream fileOutputStream = new FileOutputStream(fileDescriptor.getFileDescriptor());
                    fileOutputStream.write(gifData);
                    fileOutputStream.close();
                    fileDescriptor.close();

                    photo.getContentResolver().update(fileUri, values, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }

                // Clearing values first means the final update touches only IS_PENDING.
                values.clear();
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                photo.getContentResolver().update(fileUri, values, null, null);
            }
            return true;

        } catch (Throwable th) {
            th.printStackTrace(System.out);
        }
        return false;
    }

    /**
     * Always writes the same ForcutCameraGif.gif in the app's external files directory, replacing
     * the previous output. If getExternalFilesDir returns null, the resulting exception is caught
     * below and gives false.
     */
    public static boolean saveGifToAppStorage(FCC_Photo photo) {
        byte[] gifData = photo.encodeGifFrames();

        try {

                String parentPath = photo.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
                File file = new File(parentPath + "/ForcutCameraGif" + ".gif");
                FileOutputStream out = new FileOutputStream(file);
                out.write(gifData);
                out.close();
                return true;

        } catch (Throwable th) {
            th.printStackTrace(System.out);
        }
        return false;
    }

    /**
     * Swaps previewLayout for gifLayout and sizes gifLayout from screenWidth. Basic with 11_22 gives a
     * square; Basic with 45_22 and Large with 11_22 give height screenWidth/4*5; Large with 45_22
     * gives screenWidth/4*6. For screenWidth 1000 those heights are 1250 and 1500, and dividing first
     * means 1002 also gives 1250. Any other layoutSize or groupType leaves the layout params
     * unchanged.
     */
    public static void updateGifPreviewLayout(FCC_Photo activity) {

        activity.previewLayout.setVisibility(View.GONE);

        activity.gifLayout.setVisibility(View.VISIBLE);

        if ("Basic".equals(activity.layoutSize)) {
            if ("GroupVType11_22".equals(activity.groupType)) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.gifLayout.getLayoutParams();

                layoutParams.width = activity.screenWidth;
                layoutParams.height = activity.screenWidth;
                activity.gifLayout.setLayoutParams(layoutParams);
            } else if ("GroupVType45_22".equals(activity.groupType)) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.gifLayout.getLayoutParams();

                layoutParams.width = activity.screenWidth;
                layoutParams.height = activity.screenWidth/4*5;
                activity.gifLayout.setLayoutParams(layoutParams);
            }
        } else if ("Large".equals(activity.layoutSize)) {
            if ("GroupVType11_22".equals(activity.groupType)) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.gifLayout.getLayoutParams();

                layoutParams.width = activity.screenWidth;
                layoutParams.height = activity.screenWidth/4*5;
                activity.gifLayout.setLayoutParams(layoutParams);
            } else if ("GroupVType45_22".equals(activity.groupType)) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.gifLayout.getLayoutParams();

                layoutParams.width = activity.screenWidth;
                layoutParams.height = activity.screenWidth/4*6;
                activity.gifLayout.setLayoutParams(layoutParams);
            }
        }

            // Must match the path saveGifToAppStorage writes, since the preview is loaded from
            // this file.
            String parentPath = activity.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();

        String path = parentPath + "/ForcutCameraGif" + ".gif";

        // Load the saved GIF into the preview
        Glide.with(activity.getApplicationContext()).asGif().load(path).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(activity.gifImageView);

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
        fcc.cameraView.takeVideoSnapshot(videoFile, 520 * 2 * fcc.repeatCount);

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

/*
 * Pulls frames out of videos with three MediaMetadataRetrievers at 0.1-second steps and shrinks
 * each to 3/5 size. It shows the frames in four frame views and tints two background images with
 * diagonal gradients. The photo layout can be saved as a triple-size JPEG under
 * Pictures/StampCamera, and ten cached JPEGs can be built into a GIF byte array. currentFrameIndex
 * drives both the frame timestamps and the progress text. frameLoaded gates showSavingProgress,
 * which starts PrepareRunnable on a new thread; that thread reports back through
 * processStepHandler. Leaving the screen takes two back presses within two seconds.
 */
	public static final int REQUEST_CODE = 1;
	public RelativeLayout contentLayout;
	public RelativeLayout controlLayout;
	public LinearLayout optionsRow;
	public LinearLayout buttonsRow;
	public ImageView overlayView;
	public Button primaryButton;
	public Button secondaryButton;
	public Button tertiaryButton;
	public String captureType = "Picture";
	public String selectedName = "";
	public boolean gradientApplied = false;
	/**
	 * Time in milliseconds of the back press that opened the two-second exit window.
	 */
	public long lastBackPressTime = 0L;

/////////////////////////////////////////////////////////////////////////////////////////
@Override public void onBackPressed() {
	// A first press, or one more than 2000 ms after the last, only restarts the window and shows a
	// toast. For example, a press at 10000 opens the window until 12000, and a second press at
	// 11500 then leaves the screen.
	if (System.currentTimeMillis() > lastBackPressTime + 2000) {
		lastBackPressTime = System.currentTimeMillis();
		final String toastMessage = getString(R.string.toastPhotoBack); // バックキーが１度押された時に表示するメッセージ
		runOnUiThread(new ToastRunnable(this, FCC_Photo.this, toastMessage));
		return;
	}

	// Reached only when the first branch did not return, so this test always holds here.
	if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
		// バックキー２度押しでメイン画面に戻る
		Intent i = new Intent(this, SC_Main.class);
		startActivity(i);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out); // アクティビティアニメーション
		// Finishing removes this screen so that back from SC_Main does not return to it.
		finish();
	}
}


	/**
	 * getFrameAtTime takes microseconds. Index 1 asks for 1 µs, while later indices ask for
	 * (index-1)*100000, so index 3 gives 200000 µs. OPTION_CLOSEST returns the frame nearest that
	 * time, not only a sync frame.
	 */
	public static void loadFrame1(FCC_Photo fcc) {
		if ( fcc.currentFrameIndex == 1 ) {
			fcc.firstBitmap = fcc.retriever1.getFrameAtTime( 1, MediaMetadataRetriever.OPTION_CLOSEST );
		} else {
			fcc.firstBitmap = fcc.retriever1.getFrameAtTime( ( fcc.currentFrameIndex - 1 ) * 100000, MediaMetadataRetriever.OPTION_CLOSEST );
		}
		// Integer division runs before the multiply, so the remainder is dropped: widths of 1080
		// and 1082 both become 216*3 = 648. A side under 5 pixels scales to 0, and
		// createScaledBitmap then throws IllegalArgumentException.
		fcc.firstBitmap = Bitmap.createScaledBitmap( fcc.firstBitmap, fcc.firstBitmap.getWidth() /5 *3, fcc.firstBitmap.getHeight() /5 *3, true );


	}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void loadFrame2(FCC_Photo fcc) {
		if ( fcc.currentFrameIndex == 1 ) {
			fcc.frameBitmap2 = fcc.retriever2.getFrameAtTime( 1, MediaMetadataRetriever.OPTION_CLOSEST );
		} else {
			fcc.frameBitmap2 = fcc.retriever2.getFrameAtTime( ( fcc.currentFrameIndex - 1 ) * 100000, MediaMetadataRetriever.OPTION_CLOSEST );
		}
		fcc.frameBitmap2 = Bitmap.createScaledBitmap( fcc.frameBitmap2, fcc.frameBitmap2.getWidth() /5 *3, fcc.frameBitmap2.getHeight() /5 *3, true );
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void loadFrame3(FCC_Photo fcc) {
		if ( fcc.currentFrameIndex == 1 ) {
			fcc.frameBitmap3 = fcc.retriever3.getFrameAtTime( 1, MediaMetadataRetriever.OPTION_CLOSEST );
		} else {
			fcc.frameBitmap3 = fcc.retriever3.getFrameAtTime( ( fcc.currentFrameIndex - 1 ) * 100000, MediaMetadataRetriever.OPTION_CLOSEST );
		}
		fcc.frameBitmap3 = Bitmap.createScaledBitmap( fcc.frameBitmap3, fcc.frameBitmap3.getWidth() /5 *3, fcc.frameBitmap3.getHeight() /5 *3, true );
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void applyGradientToPreview(FCC_Photo fcc) {
		// The cast needs backgroundRes2 to be a bitmap drawable; a vector or shape resource would
		// throw ClassCastException here.
		Bitmap originalBitmap = ((BitmapDrawable) fcc.getResources().getDrawable(fcc.backgroundRes2, null)).getBitmap();

		// Bitmapのコピーを作成
		int width = originalBitmap.getWidth();
		int height = originalBitmap.getHeight();
		// Drawing into a new ARGB_8888 bitmap keeps the resource bitmap itself unchanged and keeps
		// its alpha channel.
		Bitmap maskBitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
		Rect rect = new Rect( 0, 0, width, height );

		// グラディエントを設定
		Canvas canvas = new Canvas( maskBitmap );
		canvas.drawBitmap( originalBitmap, null, rect, null );
		Paint paint = new Paint();
		// The gradient runs from the top-left to the bottom-right corner. A null positions array
		// spaces the colours evenly, and CLAMP repeats the end colours past the line.
		LinearGradient gradient = new LinearGradient( 0, 0, width, height, fcc.accentColors, null, Shader.TileMode.CLAMP );
		paint.setShader( gradient );

		// グラデーションとBitmapを合成
		paint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.SRC_IN ) );
		canvas.drawRect( 0, 0, width, height, paint );

		// 結果をImageViewに設定
		fcc.gradientView.setImageBitmap( maskBitmap );
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public static boolean saveLayoutAsImage(FCC_Photo fcc) {
		// Uses the layout's current pixel size, so it must already be laid out; a width or height
		// of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(fcc.photoLayout.getWidth(), fcc.photoLayout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Drawable backgroundDrawable = fcc.photoLayout.getBackground();
		if (backgroundDrawable != null) {
			backgroundDrawable.draw(canvas);
		}
		fcc.photoLayout.draw(canvas);

		// リサイズ
		int newWidth = bitmap.getWidth() * 3;
		int newHeight = bitmap.getHeight() * 3;
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

		// 指定したフォルダに保存
		if (fcc.androidSdkVersion < android.os.Build.VERSION_CODES.Q) {
			SimpleDateFormat sdf = new SimpleDateFormat( "yyyyMMddHHmmss" );
			// The name has one-second resolution, so two saves within the same second use one
			// path, and the second file overwrites the first.
			String fileName = sdf.format( System.currentTimeMillis() );
			String filePath = Environment.getExternalStorageDirectory().getPath() + "/Pictures/StampCamera/StampCamera" + fileName + ".jpeg";
			new File(Environment.getExternalStorageDirectory().getPath() + "/Pictures/StampCamera").mkdirs();
			FileOutputStream out;
			try
			{
				out = new FileOutputStream(filePath);
				resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				// Androidのメディアデータベースへ登録
				fcc.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getPath() + "/Pictures/StampCamera/StampCamera" + fileName + ".jpeg")));
				out.flush();
				out.close();

			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
				return false;
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return false;
			}
		} else {
			// From Q onward the image is added through MediaStore as a pending row under
			// Pictures/StampCamera, written through a file descriptor, then published.
			SimpleDateFormat sdf = new SimpleDateFormat( "yyyyMMddHHmmss" );
			String fileName = sdf.format( System.currentTimeMillis() );
			ContentValues contentValues = new ContentValues();
			contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "StampCamera" + fileName + ".jpg");
			contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
			contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/StampCamera");
			// While is_pending is 1, other apps cannot see the entry, so they never read a
			// half-written file.
			contentValues.put("is_pending", 1);
			Uri collection = MediaStore.Images.Media.getContentUri("external_primary");
			Uri item = fcc.getContentResolver().insert(collection, contentValues);
			try
			{
				ParcelFileDescriptor file = fcc.getContentResolver().openFileDescriptor(item, "w", null);
				if (file == null) {
					return false;
				}

				// The JPEG is compressed in memory at quality 100. It is then copied through a
				// 1024-byte buffer into a second array with identical bytes before being written
				// to the descriptor.
				ByteArrayOutputStream outputStreamData = new ByteArrayOutputStream();
				resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStreamData);
				byte[] datas = outputStreamData.toByteArray();

				InputStream inputStream = new ByteArrayInputStream(datas);
				ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
				int bufferSize = 1024;
				byte[] buffer = new byte[bufferSize];
				int len = 0;
				while ((len = inputStream.read(buffer)) != -1) {
					byteBuffer.write(buffer, 0, len);
				}
				byte[] lastData = byteBuffer.toByteArray();

				FileOutputStream fileOutputStream = new FileOutputStream(file.getFileDescriptor());
				fileOutputStream.write(lastData);
				fileOutputStream.close();

				inputStream.close();
				file.close();

				fcc.getContentResolver().update(item, contentValues, null, null);
			}
			catch (Exception e)
			{
				// The entry stays pending, hidden from the gallery.
				e.printStackTrace();
				return false;
			}

			// Runs after the write succeeded: clearing the values and setting is_pending to 0
			// makes the entry visible.
			contentValues.clear();
			contentValues.put( "is_pending", 0 );
			fcc.getContentResolver().update( item, contentValues, null, null );
		}
		return true;
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public final byte[] encodeGifFrames() {
		// Each of the ten files is read from the app's external files folder; decodeFile returns
		// null for a missing or unreadable file.
		Bitmap gifImage1 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif1.jpeg" );
		Bitmap gifImage2 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif2.jpeg" );
		Bitmap gifImage3 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif3.jpeg" );
		Bitmap gifImage4 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif4.jpeg" );
		Bitmap gifImage5 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif5.jpeg" );
		Bitmap gifImage6 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif6.jpeg" );
		Bitmap gifImage7 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif7.jpeg" );
		Bitmap gifImage8 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif8.jpeg" );
		Bitmap gifImage9 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif9.jpeg" );
		Bitmap gifImage10 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif10.jpeg" );
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		GifEncoder encoder = new GifEncoder();
		// The encoder is driven through its fields directly: output stream, header, started flag,
		// frames, and then the trailer and reset below.
		encoder.out = byteArrayOutputStream;
		try {
			// The GIF header has to come first; started is true only if writing it succeeded, but
			// the frames below are added either way.
			encoder.writeString("GIF89a");
			encoder.started = true;
		} catch (IOException e) {
			encoder.started = false;
		}
		encoder.addFrame( gifImage1 );
		encoder.addFrame( gifImage2 );
		encoder.addFrame( gifImage3 );
		encoder.addFrame( gifImage4 );
		encoder.addFrame( gifImage5 );
		encoder.addFrame( gifImage6 );
		encoder.addFrame( gifImage7 );
		encoder.addFrame( gifImage8 );
		encoder.addFrame( gifImage9 );
		encoder.addFrame( gifImage10 );
		// Each block adds another pass while repeatCount exceeds 1 to 4. For example, repeatCount
		// 3 yields 30 frames, and 7 still yields 50.
		if ( repeatCount > 1 ) {
			encoder.addFrame( gifImage1 );
			encoder.addFrame( gifImage2 );
			encoder.addFrame( gifImage3 );
			encoder.addFrame( gifImage4 );
			encoder.addFrame( gifImage5 );
			encoder.addFrame( gifImage6 );
			encoder.addFrame( gifImage7 );
			encoder.addFrame( gifImage8 );
			encoder.addFrame( gifImage9 );
			encoder.addFrame( gifImage10 );
		}
		if ( repeatCount > 2 ) {
			encoder.addFrame( gifImage1 );
			encoder.addFrame( gifImage2 );
			encoder.addFrame( gifImage3 );
			encoder.addFrame( gifImage4 );
			encoder.addFrame( gifImage5 );
			encoder.addFrame( gifImage6 );
			encoder.addFrame( gifImage7 );
			encoder.addFrame( gifImage8 );
			encoder.addFrame( gifImage9 );
			encoder.addFrame( gifImage10 );
		}
		if ( repeatCount > 3 ) {
			encoder.addFrame( gifImage1 );
			encoder.addFrame( gifImage2 );
			encoder.addFrame( gifImage3 );
			encoder.addFrame( gifImage4 );
			encoder.addFrame( gifImage5 );
			encoder.addFrame( gifImage6 );
			encoder.addFrame( gifImage7 );
			encoder.addFrame( gifImage8 );
			encoder.addFrame( gifImage9 );
			encoder.addFrame( gifImage10 );
		}
		if ( repeatCount > 4 ) {
			encoder.addFrame( gifImage1 );
			encoder.addFrame( gifImage2 );
			encoder.addFrame( gifImage3 );
			encoder.addFrame( gifImage4 );
			encoder.addFrame( gifImage5 );
			encoder.addFrame( gifImage6 );
			encoder.addFrame( gifImage7 );
			encoder.addFrame( gifImage8 );
			encoder.addFrame( gifImage9 );
			encoder.addFrame( gifImage10 );
		}
		// Closing writes the trailer, flushes, and clears the encoder's buffers so its fields are
		// back in their starting state.
		if ( encoder.started ) {
			encoder.started = false;
			try {
				// GIFの終端 ';' を書き込む
				encoder.out.write( 59 );
				encoder.out.flush();
			} catch (IOException e) {
			}
			encoder.out = null;
			encoder.frameImage = null;
			encoder.framePixels = null;
			encoder.indexedPixels = null;
			encoder.colorTable = null;
			encoder.firstFrame = true;
		}
		// The bytes are read from the local stream, which still holds them after encoder.out has
		// been set to null.
		return byteArrayOutputStream.toByteArray();
	}

/////////////////////////////////////////////////////////////////////////////////////////
	// 保存処理を実行してハンドラに通知する
	public class PrepareRunnable implements Runnable
	{
		/**
		 * Runs on the thread started by showSavingProgress and calls saveDrawingCacheAsJpeg before
		 * posting an empty message to processStepHandler.
		 */
		@Override
		public void run() {
			try {
				saveDrawingCacheAsJpeg( FCC_Photo.this );
				// obtainMessage takes a pooled message that is already targeted at
				// processStepHandler, so no what or obj is set.
				Message msg = processStepHandler.obtainMessage();
				processStepHandler.sendMessage( msg );
			}
			catch ( OutOfMemoryError | Exception e ) {
				// 失敗時は進行ダイアログを閉じて知らせる
				showSaveFailed( FCC_Photo.this );
			}
		}
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public final void applyBackgroundGradient() {
		// Same tinting as applyGradientToPreview, but it uses backgroundRes1 and
		// backgroundGradientColors and writes into backgroundView; gradientApplied is cleared
		// before the work starts.
		gradientApplied = false;
		Bitmap originalBitmap = ((BitmapDrawable) getResources().getDrawable(backgroundRes1, null)).getBitmap();
		// Bitmapのコピーを作成
		int width = originalBitmap.getWidth();
		int height = originalBitmap.getHeight();
		Bitmap maskBitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
		Rect rect = new Rect( 0, 0, width, height );
		// グラディエントを設定
		Canvas canvas = new Canvas( maskBitmap );
		canvas.drawBitmap( originalBitmap, null, rect, null );
		Paint paint = new Paint();
		LinearGradient gradient = new LinearGradient( 0, 0, width, height, backgroundGradientColors, null, Shader.TileMode.CLAMP );
		paint.setShader( gradient );

		// グラデーションとBitmapを合成
		paint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.SRC_IN ) );
		canvas.drawRect( 0, 0, width, height, paint );

		// 結果をImageViewに設定
		backgroundView.setImageBitmap( maskBitmap );
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void showSavingProgress(FCC_Photo fcc) {
		// Goes on only once, and only after entries 1 to 4 of frameLoaded are true; entry 0 is not
		// checked.
		if (fcc.savingStarted || !(fcc.frameLoaded[1] && fcc.frameLoaded[2] && fcc.frameLoaded[3] && fcc.frameLoaded[4])) {return;}
		fcc.savingStarted = true;

		// フレームの画像を設定する
		fcc.frameView1.setImageBitmap( fcc.firstBitmap );
		fcc.frameView2.setImageBitmap( fcc.frameBitmap2 );
		fcc.frameView3.setImageBitmap( fcc.frameBitmap3 );
		fcc.frameView4.setImageBitmap( fcc.frameBitmap4 );
		final TextView textView = fcc.gifProgressDialog.findViewById( R.id.toastGifMp4Message );
		// Indices 2 to 10 each have their own label, for example index 6 gives " 37%". Any other
		// value, including 1, keeps " 1%".
		String percent = " 1%";
		if ( fcc.currentFrameIndex == 2 ) percent = " 5%";
		if ( fcc.currentFrameIndex == 3 ) percent = " 10%";
		if ( fcc.currentFrameIndex == 4 ) percent = " 17%";
		if ( fcc.currentFrameIndex == 5 ) percent = " 26%";
		if ( fcc.currentFrameIndex == 6 ) percent = " 37%";
		if ( fcc.currentFrameIndex == 7 ) percent = " 49%";
		if ( fcc.currentFrameIndex == 8 ) percent = " 61%";
		if ( fcc.currentFrameIndex == 9 ) percent = " 73%";
		if ( fcc.currentFrameIndex == 10 ) percent = " 85%";
		// Indices up to 9 show the saving message; 10 and above show the waiting and file message
		// instead.
		if (fcc.currentFrameIndex <= 9) {
			textView.setText( fcc.getString( R.string.savingGifMp4 ) + "\n\n" + fcc.getString( R.string.savingGifMp4Percent ) + percent );
		} else {
			textView.setText( fcc.getString( R.string.savingGifMpWait ) + "\n\n" + fcc.getString( R.string.savingGifMp4PercentFile ) + percent );
		}
		// The inner runnable is bound to fcc, so its save call and handler message act on this
		// same activity.
		new Thread( fcc.new PrepareRunnable() ).start();
	}

/////////////////////////////////////////////////////////////////////////////////////////
public static int dpToPx(FCC_Photo fcc, float dp) {
	// Converts using the display density, and the int cast truncates: 10.5 dp at density 1.5 gives
	// 15.75, which becomes 15.
	return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, fcc.getApplicationContext().getResources().getDisplayMetrics());
}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void postToUiThread(FCC_Photo fcc) {
		// runOnUiThread runs the task at once if the caller is already on the UI thread, and
		// otherwise posts it to that thread.
		fcc.runOnUiThread(new PhotoUiTask(fcc));
	}

/////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * An export step failed: the GIF and MP4 progress, if any, closes and a toast says that
	 * nothing was saved. Worker threads may call this.
	 */
	public static void showSaveFailed( FCC_Photo fcc ) {
		if ( fcc.gifProgressDialog != null ) {
			fcc.gifProgressDialog.dismiss();
		}
		fcc.runOnUiThread( new ToastRunnable( fcc, fcc, fcc.getString( R.string.cameraSaveFailed ) ) );
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void showSavedDialog( final FCC_Photo fcc ) {
		View view = View.inflate(fcc, R.layout.dialog_app_saved, null);
		final AlertDialog dialog = new AlertDialog.Builder(fcc, -1)
									   .setView(view)
									   .create();

		// SharedSteps.prepareDialogView prepares the dialog from the inflated view and returns the
		// view with id btnOk.
		View btnOk = SharedSteps.prepareDialogView(dialog, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE, view, R.id.btnOk);
		// Pressing the OK button dismisses this dialog through DialogCloseListener.
		btnOk.setOnClickListener(new DialogCloseListener(fcc, dialog));

		dialog.show();
	}


/*
 * Builds a screen that shows four image files or four video files from the app's private files
 * directory inside a container sized for one of several ratio groups, covered by four stacked
 * background image views, with rows of color, background and effect buttons. onCreate reads the
 * ratio group and the media mode from the launching Intent and stores the display width in
 * screenWidth. From that width it sizes the containers, cells and background layers, then loads the
 * media. Every view and setting lives in a public field, so the separate listener objects, each
 * built with this activity, can reach them. bindClickHandlers, applyLayoutSize and
 * applyBackgroundGradient run only after all views are found and the per-group values are set.
 */
    /**
     * Hidden together with colorLayout and effectLayout, and shown again together with them.
     */
    public LinearLayout backgroundLayout;
    public ImageView previewImage3;
    public ImageView previewImage4;
    /**
     * Display height in pixels, read together with screenWidth; onCreate's sizing never uses it.
     */
    public int screenHeight;

    /**
     * Does all setup in one pass: extras, display size, view lookups, container and cell sizing,
     * media loading, click binding, background choice, the two apply calls, then three ad loads.
     * The order matters, because sizing needs screenWidth and the views, and the apply calls come
     * after the background fields are chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, otherwise every lookup returns null and the
        // sizing code throws.
        setContentView(R.layout.fcc_photo);

        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, and that null replaces the field
        // default. Every later comparison puts the literal first, so a null fails each match
        // instead of throwing.
        groupType = intent.getStringExtra("ratioGroup");
        mediaType = intent.getStringExtra("picVideoMode");
        intent.getStringExtra("goReviewYn");

        getResources().getConfiguration().locale.getLanguage();

        androidSdkVersion = Build.VERSION.SDK_INT;

        Display fDisplay;
        // The default display is measured directly, so sizing does not wait for a layout pass.
        WindowManager fWm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        fDisplay = fWm.getDefaultDisplay();

        screenWidth = fDisplay.getWidth();
        screenHeight = fDisplay.getHeight();

        // If either dimension comes back zero or negative, both are read again through getSize.
        // That keeps width and height from the same call.
        if(screenWidth <= 0 || screenHeight <= 0){
            Point size = new Point();
            fDisplay.getSize(size);
            screenWidth = size.x;
            screenHeight = size.y;
        }

        File movieDir;
        // Fallback path built from the external storage root. It is kept only when the public
        // Movies directory is null or its path is empty.
        videoDirPath = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_MOVIES + "/StampCamera";
        // Preferred source: the public Movies directory with "/StampCamera" appended, so a
        // directory path of /x/Movies gives /x/Movies/StampCamera.
        movieDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        if(null != movieDir){
            String movieStr = movieDir.getPath();
            if(!"".equals(movieStr) && null != movieStr){
                videoDirPath = movieStr + "/StampCamera";
            }
        }

        //camera
        cameraView = (CameraView) this.findViewById(R.id.camera2);

        // Created before any listener is constructed below, so these fields are already non-null
        // when the listeners receive this activity.
        retriever1 = new MediaMetadataRetriever();
        retriever2 = new MediaMetadataRetriever();
        retriever3 = new MediaMetadataRetriever();
        frameRetriever = new MediaMetadataRetriever();

        //layout
        photoLayout = (RelativeLayout) this.findViewById(R.id.photoBasicLayout);
        frameLayout = (RelativeLayout) this.findViewById(R.id.photoLayout);
        gifLayout = (RelativeLayout) this.findViewById(R.id.photoMainCameraLayout);
        previewLayout = (LinearLayout) this.findViewById(R.id.photoMainLayout);
        bottomLayout2 = (LinearLayout) this.findViewById(R.id.photoLayerLayout);
        bottomLayout3 = (LinearLayout) this.findViewById(R.id.photoLayerLayoutBy14);
        colorLayout = (LinearLayout) this.findViewById(R.id.colorLayout);
        effectLayout = (LinearLayout) this.findViewById(R.id.effectLayout);
        backgroundLayout = (LinearLayout) this.findViewById(R.id.backgroundLayout);
        footerLayout = (LinearLayout) this.findViewById(R.id.btnBottomLayout);

        // The ivTypeA views without a suffix live in bottomLayout2's group of cells; the By14 ids
        // are the ones sized only for GroupType21_14.
        frameView1 = (ImageView) this.findViewById(R.id.ivTypeA1);
        frameView2 = (ImageView) this.findViewById(R.id.ivTypeA2);
        frameView3 = (ImageView) this.findViewById(R.id.ivTypeA3);
        frameView4 = (ImageView) this.findViewById(R.id.ivTypeA4);
        previewImage1 = (ImageView) this.findViewById(R.id.ivTypeA1By14);
        previewImage2 = (ImageView) this.findViewById(R.id.ivTypeA2By14);
        previewImage3 = (ImageView) this.findViewById(R.id.ivTypeA3By14);
        previewImage4 = (ImageView) this.findViewById(R.id.ivTypeA4By14);
        gifImageView = (ImageView) this.findViewById(R.id.ivPhotoMainCamera);
        videoView1 = (VideoView) this.findViewById(R.id.vvTypeA1);
        videoView2 = (VideoView) this.findViewById(R.id.vvTypeA2);
        videoView3 = (VideoView) this.findViewById(R.id.vvTypeA3);
        videoView4 = (VideoView) this.findViewById(R.id.vvTypeA4);
        backgroundView = (ImageView) this.findViewById(R.id.photoBackground1);
        gradientView = (ImageView) this.findViewById(R.id.photoBackground2);
        thirdLayerView = (ImageView) this.findViewById(R.id.photoBackground3);
        fourthLayerView = (ImageView) this.findViewById(R.id.photoBackground4);

        exportButton = (Button) this.findViewById(R.id.btnSave);
        hidePanelsButton = (Button) this.findViewById(R.id.btnBottomClose);
        showPanelsButton = (Button) this.findViewById(R.id.btnShowBottom);
        gradientButton1 = (Button) this.findViewById(R.id.colorG1);
        gradientButton2 = (Button) this.findViewById(R.id.colorG2);
        gradientButton3 = (Button) this.findViewById(R.id.colorG3);
        gradientButton4 = (Button) this.findViewById(R.id.colorG4);
        gradientButton5 = (Button) this.findViewById(R.id.colorG5);
        gradientButton6 = (Button) this.findViewById(R.id.colorG6);
        gradientButton7 = (Button) this.findViewById(R.id.colorG7);
        gradientButton8 = (Button) this.findViewById(R.id.colorG8);
        gradientButton9 = (Button) this.findViewById(R.id.colorG9);
        gradientButton10 = (Button) this.findViewById(R.id.colorG10);
        gradientButton11 = (Button) this.findViewById(R.id.colorG11);
        gradientButton12 = (Button) this.findViewById(R.id.colorG12);
        gradientButton13 = (Button) this.findViewById(R.id.colorG13);
        gradientButton14 = (Button) this.findViewById(R.id.colorG14);
        gradientButton15 = (Button) this.findViewById(R.id.colorG15);
        gradientButton16 = (Button) this.findViewById(R.id.colorG16);
        gradientButton17 = (Button) this.findViewById(R.id.colorG17);
        gradientButton18 = (Button) this.findViewById(R.id.colorG18);
        gradientButton19 = (Button) this.findViewById(R.id.colorG19);
        gradientButton20 = (Button) this.findViewById(R.id.colorG20);
        gradientButton21 = (Button) this.findViewById(R.id.colorG21);
        gradientButton22 = (Button) this.findViewById(R.id.colorG22);
        gradientButton23 = (Button) this.findViewById(R.id.colorG23);
        solidColorButton1 = (Button) this.findViewById(R.id.color1_1);
        solidColorButton2 = (Button) this.findViewById(R.id.color1_2);
        solidColorButton3 = (Button) this.findViewById(R.id.color1_3);
        solidColorButton4 = (Button) this.findViewById(R.id.color1_4);
        solidColorButton5 = (Button) this.findViewById(R.id.color1_5);
        solidColorButton6 = (Button) this.findViewById(R.id.color1_6);
        solidColorButton7 = (Button) this.findViewById(R.id.color1_7);
        solidColorButton8 = (Button) this.findViewById(R.id.color1_8);
        solidColorButton9 = (Button) this.findViewById(R.id.color1_9);
        solidColorButton10 = (Button) this.findViewById(R.id.color1_10);
        solidColorButton11 = (Button) this.findViewById(R.id.color1_11);
        solidColorButton12 = (Button) this.findViewById(R.id.color1_12);
        solidColorButton13 = (Button) this.findViewById(R.id.color1_13);
        solidColorButton14 = (Button) this.findViewById(R.id.color1_14);
        solidColorButton15 = (Button) this.findViewById(R.id.color1_15);
        solidColorButton16 = (Button) this.findViewById(R.id.color1_16);
        solidColorButton17 = (Button) this.findViewById(R.id.color1_17);
        solidColorButton18 = (Button) this.findViewById(R.id.color1_18);
        solidColorButton19 = (Button) this.findViewById(R.id.color2_1);
        solidColorButton20 = (Button) this.findViewById(R.id.color2_2);
        solidColorButton21 = (Button) this.findViewById(R.id.color2_3);
        solidColorButton22 = (Button) this.findViewById(R.id.color2_4);
        solidColorButton23 = (Button) this.findViewById(R.id.color2_5);
        solidColorButton24 = (Button) this.findViewById(R.id.color2_6);
        solidColorButton25 = (Button) this.findViewById(R.id.color2_7);
        solidColorButton26 = (Button) this.findViewById(R.id.color2_8);
        solidColorButton27 = (Button) this.findViewById(R.id.color2_9);
        solidColorButton28 = (Button) this.findViewById(R.id.color2_10);
        solidColorButton29 = (Button) this.findViewById(R.id.color2_11);
        solidColorButton30 = (Button) this.findViewById(R.id.color2_12);
        solidColorButton31 = (Button) this.findViewById(R.id.color2_13);
        solidColorButton32 = (Button) this.findViewById(R.id.color2_14);
        solidColorButton33 = (Button) this.findViewById(R.id.color2_15);
        solidColorButton34 = (Button) this.findViewById(R.id.color2_16);
        solidColorButton35 = (Button) this.findViewById(R.id.color2_17);
        solidColorButton36 = (Button) this.findViewById(R.id.color2_18);
        solidColorButton37 = (Button) this.findViewById(R.id.color3_1);
        solidColorButton38 = (Button) this.findViewById(R.id.color3_2);
        solidColorButton39 = (Button) this.findViewById(R.id.color3_3);
        solidColorButton40 = (Button) this.findViewById(R.id.color3_4);
        solidColorButton41 = (Button) this.findViewById(R.id.color3_5);
        solidColorButton42 = (Button) this.findViewById(R.id.color3_6);
        solidColorButton43 = (Button) this.findViewById(R.id.color3_7);
        solidColorButton44 = (Button) this.findViewById(R.id.color3_8);
        solidColorButton45 = (Button) this.findViewById(R.id.color3_9);
        solidColorButton46 = (Button) this.findViewById(R.id.color3_10);
        solidColorButton47 = (Button) this.findViewById(R.id.color3_11);
        solidColorButton48 = (Button) this.findViewById(R.id.color3_12);
        solidColorButton49 = (Button) this.findViewById(R.id.color3_13);
        solidColorButton50 = (Button) this.findViewById(R.id.color3_14);
        solidColorButton51 = (Button) this.findViewById(R.id.color3_15);
        solidColorButton52 = (Button) this.findViewById(R.id.color3_16);
        solidColorButton53 = (Button) this.findViewById(R.id.color3_17);
        solidColorButton54 = (Button) this.findViewById(R.id.color3_18);
        solidColorButton55 = (Button) this.findViewById(R.id.color4_1);
        solidColorButton56 = (Button) this.findViewById(R.id.color4_2);
        solidColorButton57 = (Button) this.findViewById(R.id.color4_3);
        solidColorButton58 = (Button) this.findViewById(R.id.color4_4);
        solidColorButton59 = (Button) this.findViewById(R.id.color4_5);
        basicFrameButton1 = (Button) this.findViewById(R.id.backgroundA1);
        basicFrameButton2 = (Button) this.findViewById(R.id.backgroundA2);
        basicFrameButton3 = (Button) this.findViewById(R.id.backgroundA3);
        basicFrameButton4 = (Button) this.findViewById(R.id.backgroundA4);
        basicFrameButton5 = (Button) this.findViewById(R.id.backgroundA5);
        largeFrameButton1 = (Button) this.findViewById(R.id.backgroundB1);
        largeFrameButton2 = (Button) this.findViewById(R.id.backgroundB2);
        largeFrameButton3 = (Button) this.findViewById(R.id.backgroundB3);
        largeFrameButton4 = (Button) this.findViewById(R.id.backgroundB4);
        largeFrameButton5 = (Button) this.findViewById(R.id.backgroundB5);
        largeFrameButton6 = (Button) this.findViewById(R.id.backgroundB6);
        largeFrameButton7 = (Button) this.findViewById(R.id.backgroundB7);
        largeFrameButton8 = (Button) this.findViewById(R.id.backgroundB8);
        largeFrameButton9 = (Button) this.findViewById(R.id.backgroundB9);
        largeFrameButton10 = (Button) this.findViewById(R.id.backgroundB10);
        largeFrameButton11 = (Button) this.findViewById(R.id.backgroundB11);
        largeFrameButton12 = (Button) this.findViewById(R.id.backgroundB12);
        largeFrameButton13 = (Button) this.findViewById(R.id.backgroundB13);
        largeFrameButton14 = (Button) this.findViewById(R.id.backgroundB14);
        largeFrameButton15 = (Button) this.findViewById(R.id.backgroundB15);
        largeFrameButton16 = (Button) this.findViewById(R.id.backgroundB16);
        largeFrameButton17 = (Button) this.findViewById(R.id.backgroundB17);
        largeFrameButton18 = (Button) this.findViewById(R.id.backgroundB18);
        largeFrameButton19 = (Button) this.findViewById(R.id.backgroundB19);
        largeFrameButton20 = (Button) this.findViewById(R.id.backgroundB20);
        largeFrameButton21 = (Button) this.findViewById(R.id.backgroundB21);
        largeFrameButton22 = (Button) this.findViewById(R.id.backgroundB22);
        largeFrameButton23 = (Button) this.findViewById(R.id.backgroundB23);
        largeFrameButton24 = (Button) this.findViewById(R.id.backgroundB24);
        largeFrameButton25 = (Button) this.findViewById(R.id.backgroundB25);
        largeFrameButton26 = (Button) this.findViewById(R.id.backgroundB26);
        largeFrameButton27 = (Button) this.findViewById(R.id.backgroundB27);
        largeFrameButton28 = (Button) this.findViewById(R.id.backgroundB28);
        largeFrameButton29 = (Button) this.findViewById(R.id.backgroundB29);
        largeFrameButton30 = (Button) this.findViewById(R.id.backgroundB30);
        largeFrameButton31 = (Button) this.findViewById(R.id.backgroundB31);
        largeFrameButton32 = (Button) this.findViewById(R.id.backgroundB32);
        largeFrameButton33 = (Button) this.findViewById(R.id.backgroundB33);
        largeFrameButton34 = (Button) this.findViewById(R.id.backgroundB34);
        largeFrameButton35 = (Button) this.findViewById(R.id.backgroundB35);
        largeFrameButton36 = (Button) this.findViewById(R.id.backgroundB36);
        largeFrameButton37 = (Button) this.findViewById(R.id.backgroundB37);
        largeFrameButton38 = (Button) this.findViewById(R.id.backgroundB38);
        largeFrameButton39 = (Button) this.findViewById(R.id.backgroundB39);
        decorationNoneButton = (Button) this.findViewById(R.id.effect0);
        decorationButton1 = (Button) this.findViewById(R.id.effect1);
        decorationButton2 = (Button) this.findViewById(R.id.effect2);
        decorationButton3 = (Button) this.findViewById(R.id.effect3);
        decorationButton4 = (Button) this.findViewById(R.id.effect4);
        decorationButton5 = (Button) this.findViewById(R.id.effect5);
        decorationButton6 = (Button) this.findViewById(R.id.effect6);
        decorationButton7 = (Button) this.findViewById(R.id.effect7);

        // Ties opening and closing of the camera to this activity's lifecycle, so onCreate never
        // opens or releases it directly.
        cameraView.setLifecycleOwner(this);
        // The listener gets this activity so it can reach the public fields above.
        cameraView.addCameraListener(new CameraStateListener(this));

        // The footer button row starts hidden.
        footerLayout.setVisibility(View.GONE);

        // The gif layout starts hidden, whatever group or mode is chosen.
        gifLayout.setVisibility(View.GONE);
        basicFrameButton1.setVisibility(View.GONE);
        basicFrameButton2.setVisibility(View.GONE);
        basicFrameButton3.setVisibility(View.GONE);
        basicFrameButton4.setVisibility(View.GONE);
        basicFrameButton5.setVisibility(View.GONE);

        // Video views are hidden only in Picture mode. In Video mode, or when mediaType is null,
        // they keep whatever visibility the layout file gives them.
        if("Picture".equals(mediaType)){
            videoView1.setVisibility(View.GONE);
            videoView2.setVisibility(View.GONE);
            videoView3.setVisibility(View.GONE);
            videoView4.setVisibility(View.GONE);
        }

        // In each branch lp first holds the container params and is then reassigned to the cell
        // params. The background views must receive the container params before that reassignment.
        RelativeLayout.LayoutParams lp;
        LinearLayout.LayoutParams lp2;

        // GroupType11_22 makes a square container of screenWidth by screenWidth with square cells half
        // as wide. For screenWidth 1080 that is a 1080x1080 container and 540x540 cells.
        if("GroupType11_22".equals(groupType)){
            bottomLayout3.setVisibility(View.GONE);
            // The cast requires bottomLayout2's parent to be a RelativeLayout; otherwise it throws
            // ClassCastException.
            lp = (RelativeLayout.LayoutParams) bottomLayout2.getLayoutParams();	//width
            lp.width = screenWidth; lp.height = screenWidth;
            bottomLayout2.setLayoutParams(lp);

            // The same params object goes to the container and all four background views, so the
            // five share one instance. Each background view's parent must accept
            // RelativeLayout.LayoutParams, and a later change to this object affects all five.
            backgroundView.setLayoutParams(lp);
            gradientView.setLayoutParams(lp);
            thirdLayerView.setLayoutParams(lp);
            fourthLayerView.setLayoutParams(lp);

            // frameView1's own params are resized and then handed to frameView2 to frameView4 as
            // well, so the four cells share one instance.
            lp = (RelativeLayout.LayoutParams) frameView1.getLayoutParams();//フレームの横幅
            lp.width = screenWidth/2;
            lp.height = lp.width;
            frameView1.setLayoutParams(lp);
            frameView2.setLayoutParams(lp);
            frameView3.setLayoutParams(lp);
            frameView4.setLayoutParams(lp);
        }
        else if("GroupType45_22".equals(groupType)){
            // GroupType45_22 sets the height to screenWidth/4*5, dividing first in integer math. For
            // 1080 that gives 270*5 = 1350, and cells of 540 by 540/4*5 = 675. For 1082 the
            // division truncates to 270, so the height is still 1350.
            bottomLayout3.setVisibility(View.GONE);
            lp = (RelativeLayout.LayoutParams) bottomLayout2.getLayoutParams();	//width
            lp.width = screenWidth; lp.height = screenWidth/4*5;
            bottomLayout2.setLayoutParams(lp);

            backgroundView.setLayoutParams(lp);
            gradientView.setLayoutParams(lp);
            thirdLayerView.setLayoutParams(lp);
            fourthLayerView.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) frameView1.getLayoutParams();//フレームの横幅
            lp.width = screenWidth/2;
            lp.height = lp.width/4*5;
            frameView1.setLayoutParams(lp);
            frameView2.setLayoutParams(lp);
            frameView3.setLayoutParams(lp);
            frameView4.setLayoutParams(lp);
        }
        else if("GroupType21_14".equals(groupType)){
            // GroupType21_14 uses the other container: bottomLayout2 is hidden and bottomLayout3
            // becomes screenWidth wide and twice as tall, 1080x2160 for a 1080 display.
            bottomLayout2.setVisibility(View.GONE);
            lp = (RelativeLayout.LayoutParams) bottomLayout3.getLayoutParams();	//width
            lp.width = screenWidth; lp.height = screenWidth*2;
            bottomLayout3.setLayoutParams(lp);

            backgroundView.setLayoutParams(lp);
            gradientView.setLayoutParams(lp);
            thirdLayerView.setLayoutParams(lp);
            fourthLayerView.setLayoutParams(lp);

            // The cast requires the preview views to sit in a LinearLayout. Each preview is full
            // width and half as tall, so for 1080 four cells of 540 add up to the 2160 container
            // height.
            lp2 = (LinearLayout.LayoutParams) previewImage1.getLayoutParams();//プレビューの横幅
            lp2.width = screenWidth;
            lp2.height = lp2.width/2;
            previewImage1.setLayoutParams(lp2);
            previewImage2.setLayoutParams(lp2);
            previewImage3.setLayoutParams(lp2);
            previewImage4.setLayoutParams(lp2);
        }
        else if("GroupVType11_22".equals(groupType)){
            // GroupVType11_22 repeats the GroupType11_22 sizing and also gives the four video
            // views the shared cell params, so video cells match the picture cells in size.
            bottomLayout3.setVisibility(View.GONE);
            lp = (RelativeLayout.LayoutParams) bottomLayout2.getLayoutParams();	//width
            lp.width = screenWidth; lp.height = screenWidth;
            bottomLayout2.setLayoutParams(lp);

            backgroundView.setLayoutParams(lp);
            gradientView.setLayoutParams(lp);
            thirdLayerView.setLayoutParams(lp);
            fourthLayerView.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) frameView1.getLayoutParams();//フレームの横幅
            lp.width = screenWidth/2;
            lp.height = lp.width;
            frameView1.setLayoutParams(lp);
            frameView2.setLayoutParams(lp);
            frameView3.setLayoutParams(lp);
            frameView4.setLayoutParams(lp);

            videoView1.setLayoutParams(lp);
            videoView2.setLayoutParams(lp);
            videoView3.setLayoutParams(lp);
            videoView4.setLayoutParams(lp);
        }
        else if("GroupVType45_22".equals(groupType)){
            // GroupVType45_22 repeats the GroupType45_22 sizing, with height = width / 4 * 5, and
            // applies the same cell params to the video views.
            bottomLayout3.setVisibility(View.GONE);
            lp = (RelativeLayout.LayoutParams) bottomLayout2.getLayoutParams();	//width
            lp.width = screenWidth; lp.height = screenWidth/4*5;
            bottomLayout2.setLayoutParams(lp);

            backgroundView.setLayoutParams(lp);
            gradientView.setLayoutParams(lp);
            thirdLayerView.setLayoutParams(lp);
            fourthLayerView.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) frameView1.getLayoutParams();//フレームの横幅
            lp.width = screenWidth/2;
            lp.height = lp.width/4*5;
            frameView1.setLayoutParams(lp);
            frameView2.setLayoutParams(lp);
            frameView3.setLayoutParams(lp);
            frameView4.setLayoutParams(lp);

            videoView1.setLayoutParams(lp);
            videoView2.setLayoutParams(lp);
            videoView3.setLayoutParams(lp);
            videoView4.setLayoutParams(lp);
        }


        // Picture mode loads four JPEGs from the app's private files directory into whichever
        // cells the group uses. GroupV groups load nothing in this mode.
        if("Picture".equals(mediaType)){
            String frameImagePath1 = this.getFilesDir() + "/ForCutCameraGroup1.jpg";
            String frameImagePath2 = this.getFilesDir() + "/ForCutCameraGroup2.jpg";
            String frameImagePath3 = this.getFilesDir() + "/ForCutCameraGroup3.jpg";
            String frameImagePath4 = this.getFilesDir() + "/ForCutCameraGroup4.jpg";
            File bmFile1 = new File(frameImagePath1);
            File bmFile2 = new File(frameImagePath2);
            File bmFile3 = new File(frameImagePath3);
            File bmFile4 = new File(frameImagePath4);
            // Requests use the application context, so they follow the application's lifecycle
            // rather than this activity's. The memory cache is skipped, so every load is served
            // from Glide's disk cache or the file itself.
            if("GroupType11_22".equals(groupType) || "GroupType45_22".equals(groupType)){
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile1).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(frameView1);
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile2).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(frameView2);
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile3).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(frameView3);
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile4).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(frameView4);
            }else if("GroupType21_14".equals(groupType)){
                // The same four files, shown in the full-width preview cells instead of the
                // half-width frame cells.
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile1).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(previewImage1);
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile2).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(previewImage2);
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile3).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(previewImage3);
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile4).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(previewImage4);
            }
        }
        else if("Video".equals(mediaType)){
            // Video files are numbered from 0 while the views are numbered from 1:
            // ForCutCameraVGroup0.mp4 goes to videoView1 and ForCutCameraVGroup3.mp4 to
            // videoView4.
            final String frameVideoPath0 = this.getFilesDir() + "/ForCutCameraVGroup0.mp4";
            final String frameVideoPath1 = this.getFilesDir() + "/ForCutCameraVGroup1.mp4";
            final String frameVideoPath2 = this.getFilesDir() + "/ForCutCameraVGroup2.mp4";
            final String frameVideoPath3 = this.getFilesDir() + "/ForCutCameraVGroup3.mp4";
            // Only sets each view's source; whatever happens after preparation is left to the
            // prepared listeners registered next.
            videoView1.setVideoPath(frameVideoPath0);
            videoView2.setVideoPath(frameVideoPath1);
            videoView3.setVideoPath(frameVideoPath2);
            videoView4.setVideoPath(frameVideoPath3);

            // Each view gets its own prepared and completion listener class, and every listener is
            // built with this activity so it can reach the shared fields.
            videoView1.setOnPreparedListener(new VideoView1PreparedListener(this));
            videoView2.setOnPreparedListener(new VideoView2PreparedListener(this));
            videoView3.setOnPreparedListener(new VideoView3PreparedListener(this));
            videoView4.setOnPreparedListener(new VideoView4PreparedListener(this));

            videoView1.setOnCompletionListener(new VideoView1CompletionListener(this));
            videoView2.setOnCompletionListener(new VideoView2CompletionListener(this));
            videoView3.setOnCompletionListener(new VideoView3CompletionListener(this));
            videoView4.setOnCompletionListener(new VideoView4CompletionListener(this));
        }

        // Runs after every button field is assigned and after media loading has been started.
        bindClickHandlers();

        // Background drawables depend only on the ratio, not on media type: each picture group and
        // its GroupV counterpart get the same four resources.
        if("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)){
            backgroundRes1 = R.drawable.back_aa1_1;
            backgroundRes2 = R.drawable.back_empty;
            backgroundRes3 = R.drawable.back_cc1_1;
            backgroundRes4 = R.drawable.back_empty;
        }
        else if("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)){
            backgroundRes1 = R.drawable.back_aa1_2;
            backgroundRes2 = R.drawable.back_empty;
            backgroundRes3 = R.drawable.back_cc1_2;
            backgroundRes4 = R.drawable.back_empty;
        }

        // A separate if rather than another else-if. The group strings are distinct, so at most
        // one of these background blocks runs.
        if("GroupType21_14".equals(groupType)){
            backgroundRes1 = R.drawable.back_aa1_3;
            backgroundRes2 = R.drawable.back_empty;
            backgroundRes3 = R.drawable.back_cc1_3;
            backgroundRes4 = R.drawable.back_empty;
        }

        // Replaces the white default for every group and media mode before the gradient is
        // applied.
        backgroundGradientColors = new int[]{Color.parseColor("#E30B11") ,Color.parseColor("#FFDD01")};

        // Both apply calls run last, after the group sizing and the background fields and colors
        // chosen above.
        applyLayoutSize("Large");
        applyBackgroundGradient();

        // Each of the three loads gets a freshly built AdRequest and its own listener class
        // constructed with this activity. The calls differ only in the unit id string and the
        // listener.
        AdRequest.Builder builder1 = new AdRequest.Builder();
        AdRequest adRequest1 = builder1.build();
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_1", adRequest1,
                new BannerAdListener1(this));

        // Second load, with a new builder and request rather than reusing the first.
        AdRequest.Builder builder2 = new AdRequest.Builder();
        AdRequest adRequest2 = builder2.build();
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_2", adRequest2,
                new BannerAdListener2(this));

        // Third and last load; nothing in onCreate runs after it.
        AdRequest.Builder builder3 = new AdRequest.Builder();
        AdRequest adRequest3 = builder3.build();
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_3", adRequest3,
                new BannerAdListener3(this));
    }

/*
 * Drives the controls of an image-composition screen by rewriting shared public fields and then
 * asking the screen to redraw from them. Each click handler changes some fields, then calls
 * applyLayoutSize, applyBackgroundGradient and, for two presets, applyGradientToPreview. The
 * fields are the colour stops, the four layered drawable ids, the accent colours and the export
 * options. bindClickHandlers must run once, after every Button and LinearLayout field is assigned.
 * Handlers read groupType when clicked, so it decides which drawable variant (_1, _2 or _3) the
 * next click stores. Export either renders on a worker thread and signals finishHandler, or opens
 * a dialog whose listeners receive this activity.
 */
    /**
     * Its handler branches on mediaType: it starts a picture export on a worker thread or opens
     * the video options dialog.
     */
    public Button exportButton;
    /**
     * Collapses the three editing panels and shows footerLayout in their place; showPanelsButton
     * undoes exactly these steps.
     */
    public Button hidePanelsButton;
    /**
     * Inverse of hidePanelsButton: restores the three panels, hides the footer and sets the
     * preview's larger bottom margin again.
     */
    public Button showPanelsButton;

    // Multi-colour gradient presets.
    public Button gradientButton1, gradientButton2, gradientButton3, gradientButton4, gradientButton5,
            gradientButton6, gradientButton7, gradientButton8, gradientButton9, gradientButton10,
            gradientButton11, gradientButton12, gradientButton13, gradientButton14, gradientButton15,
            gradientButton16, gradientButton17, gradientButton18, gradientButton19, gradientButton20,
            gradientButton21, gradientButton22, gradientButton23;

    // Single-colour presets.
    public Button solidColorButton1, solidColorButton2, solidColorButton3, solidColorButton4,
            solidColorButton5, solidColorButton6, solidColorButton7, solidColorButton8,
            solidColorButton9, solidColorButton10, solidColorButton11, solidColorButton12,
            solidColorButton13, solidColorButton14, solidColorButton15, solidColorButton16,
            solidColorButton17, solidColorButton18, solidColorButton19, solidColorButton20,
            solidColorButton21, solidColorButton22, solidColorButton23, solidColorButton24,
            solidColorButton25, solidColorButton26, solidColorButton27, solidColorButton28,
            solidColorButton29, solidColorButton30, solidColorButton31, solidColorButton32,
            solidColorButton33, solidColorButton34, solidColorButton35, solidColorButton36,
            solidColorButton37, solidColorButton38, solidColorButton39, solidColorButton40,
            solidColorButton41, solidColorButton42, solidColorButton43, solidColorButton44,
            solidColorButton45, solidColorButton46, solidColorButton47, solidColorButton48,
            solidColorButton49, solidColorButton50, solidColorButton51, solidColorButton52,
            solidColorButton53, solidColorButton54, solidColorButton55, solidColorButton56,
            solidColorButton57, solidColorButton58, solidColorButton59;

    // Frame presets for the "Basic" layout size.
    public Button basicFrameButton1, basicFrameButton2, basicFrameButton3, basicFrameButton4, basicFrameButton5;

    // Frame presets for the "Large" layout size.
    public Button largeFrameButton1, largeFrameButton2, largeFrameButton3, largeFrameButton4,
            largeFrameButton5, largeFrameButton6, largeFrameButton7, largeFrameButton8,
            largeFrameButton9, largeFrameButton10, largeFrameButton11, largeFrameButton12,
            largeFrameButton13, largeFrameButton14, largeFrameButton15, largeFrameButton16,
            largeFrameButton17, largeFrameButton18, largeFrameButton19, largeFrameButton20,
            largeFrameButton21, largeFrameButton22, largeFrameButton23, largeFrameButton24,
            largeFrameButton25, largeFrameButton26, largeFrameButton27, largeFrameButton28,
            largeFrameButton29, largeFrameButton30, largeFrameButton31, largeFrameButton32,
            largeFrameButton33, largeFrameButton34, largeFrameButton35, largeFrameButton36,
            largeFrameButton37, largeFrameButton38, largeFrameButton39;

    // Decoration overlay presets.
    public Button decorationNoneButton;
    /**
     * These seven write only backgroundRes4, one dd drawable per group type; decorationNoneButton
     * writes back_empty there instead.
     */
    public Button decorationButton1, decorationButton2, decorationButton3, decorationButton4,
            decorationButton5, decorationButton6, decorationButton7;
    public LinearLayout secondLinearLayout;
    public LinearLayout thirdLinearLayout;


    /**
     * Picture export work, run on a new Thread so rendering does not block the UI thread while the
     * wait dialog shows.
     */
    public class ExportTask implements Runnable {
        @Override
        public void run() {
            boolean saved = false;
            try {
                // Receives this activity as its context argument. If it throws an Exception or
                // OutOfMemoryError, control jumps to the matching catch and no completion message
                // is sent.
                saved = saveLayoutAsImage(FCC_Photo.this);

                // obtainMessage returns a Message already targeted at finishHandler; sending it
                // passes completion back to that handler's thread. This runs only after
                // saveLayoutAsImage wrote the picture.
                if (saved) {
                    Message message = finishHandler.obtainMessage();
                    finishHandler.sendMessage(message);
                }
            } catch (Exception e) {

            } catch (OutOfMemoryError e) {

            }
            if (!saved) {
                showSaveFailed(FCC_Photo.this);
            }
            // Reached on success and after either catch, since both catch blocks fall through, so
            // the wait dialog is closed whether or not export worked. The null check covers a task
            // that runs while the field was never set.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Attaches one listener per control, so it must run after every Button and layout field is
     * assigned. A null field throws NullPointerException here, and the listeners after it are
     * never attached. The lambdas capture this, so fields such as groupType and mediaType are read
     * at click time, not at bind time.
     */
    public final void bindClickHandlers() {

        // Decides the path at click time from mediaType. A value other than the two literals makes
        // the click do nothing at all.
        exportButton.setOnClickListener(v -> {
            if ("Picture".equals(mediaType)) {
                // Indeterminate dialog with an empty title and "Wait..." as its message. show
                // returns it already displayed, and the field keeps the reference so ExportTask
                // can close it.
                loadingDialog = ProgressDialog.show(FCC_Photo.this, "", "Wait...", true);
                // Called after show, so the dialog window exists and its content is replaced by
                // the custom wait layout.
                loadingDialog.setContentView(R.layout.toast_fcc_wait);
                // A fresh thread per click runs ExportTask, and the click handler returns at once,
                // leaving the UI thread free to draw the dialog.
                new Thread(new ExportTask()).start();
            } else if ("Video".equals(mediaType)) {
                LayoutInflater inflater = LayoutInflater.from(FCC_Photo.this);
                // Inflated with a null parent, so the root element's layout_ attributes from the
                // XML are not applied; setView on the builder supplies the dialog as the
                // container.
                View dialogView = inflater.inflate(R.layout.dialog_fcc_gifmp4, null);
                // THEME_HOLO_LIGHT is passed as the theme id; the dialog is built from this
                // activity, which every listener below also receives.
                AlertDialog.Builder builder = new AlertDialog.Builder(FCC_Photo.this, AlertDialog.THEME_HOLO_LIGHT);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                // The window exists after create and before show, so these flags take effect from
                // the first display. ADJUST_PAN pans the window to keep the focused view visible,
                // and STATE_ALWAYS_VISIBLE asks for the keyboard when the window gains focus.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                // Done before any listener is attached, so each dialog starts from 1 repeat and
                // "GIF" whatever an earlier dialog chose.
                repeatCount = 1;
                exportFormat = "GIF";

                // Each repeat listener gets this activity plus the inflated dialog view, so it can
                // reach public fields such as repeatCount and views inside dialogView.
                dialogView.findViewById(R.id.btnRepeat1).setOnClickListener(new RepeatOneClickListener(FCC_Photo.this, dialogView));
                // Same constructor pair as the first repeat listener; only the button id and the
                // listener class differ.
                dialogView.findViewById(R.id.btnRepeat2).setOnClickListener(new RepeatTwoClickListener(FCC_Photo.this, dialogView));
                dialogView.findViewById(R.id.btnRepeat3).setOnClickListener(new RepeatThreeClickListener(FCC_Photo.this, dialogView));
                dialogView.findViewById(R.id.btnRepeat4).setOnClickListener(new RepeatFourClickListener(FCC_Photo.this, dialogView));
                dialogView.findViewById(R.id.btnRepeat5).setOnClickListener(new RepeatFiveClickListener(FCC_Photo.this, dialogView));

                // The two format listeners get the same activity and dialog view pair as the
                // repeat listeners.
                dialogView.findViewById(R.id.btnGif).setOnClickListener(new GifChoiceClickListener(FCC_Photo.this, dialogView));
                dialogView.findViewById(R.id.btnMp4).setOnClickListener(new Mp4ChoiceClickListener(FCC_Photo.this, dialogView));

                // Unlike the others, this listener gets the AlertDialog itself rather than
                // dialogView, so it is the only one here that holds a reference to the dialog.
                dialogView.findViewById(R.id.btnSelectConfig).setOnClickListener(new SelectConfigClickListener(FCC_Photo.this, dialog));

                // Shown last, after every listener is attached and the soft-input mode is set.
                dialog.show();
            }
        });

        // GONE rather than INVISIBLE, so the panels free their space and the footer can take it.
        hidePanelsButton.setOnClickListener(v -> {
            backgroundLayout.setVisibility(View.GONE);
            colorLayout.setVisibility(View.GONE);
            effectLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.VISIBLE);

            // The cast holds only while previewLayout's parent is a RelativeLayout.
            RelativeLayout.LayoutParams previewLayoutParams = (RelativeLayout.LayoutParams) previewLayout.getLayoutParams();
            // The margin becomes whatever dpToPx returns for 45 with this activity, the smaller of
            // the two values used, since only the footer sits below the preview in this state.
            previewLayoutParams.bottomMargin = dpToPx(FCC_Photo.this, 45);

            // Passing the params back, rather than only mutating the object, makes the view
            // request a new layout so the margin change shows.
            previewLayout.setLayoutParams(previewLayoutParams);
        });
        showPanelsButton.setOnClickListener(v -> {
            backgroundLayout.setVisibility(View.VISIBLE);
            colorLayout.setVisibility(View.VISIBLE);
            effectLayout.setVisibility(View.VISIBLE);
            footerLayout.setVisibility(View.GONE);

            // Same cast precondition as in the hide handler.
            RelativeLayout.LayoutParams previewLayoutParams = (RelativeLayout.LayoutParams) previewLayout.getLayoutParams();
            // 150 against 45 in the hide handler: the larger margin is used while the panels are
            // showing again.
            previewLayoutParams.bottomMargin = dpToPx(FCC_Photo.this, 150);

            // Reassigned for the same relayout reason as in the hide handler.
            previewLayout.setLayoutParams(previewLayoutParams);
        });

        // Changes only the colour stops: no drawable field and no layout size is touched. Gradient
        // and solid presets therefore keep the current frame and decoration. The two stops here
        // equal the pair basicFrameButton3 assigns.
        gradientButton1.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF6969"),
                    Color.parseColor("#38A4C8")
            };
            // Called after the assignment because the new array reaches the background only
            // through the field; swapping the two lines would apply the previous colours.
            applyBackgroundGradient();
        });
        // Ten stops, the longest array in this class; applyBackgroundGradient is handed whatever
        // length the field holds.
        gradientButton2.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#2A4EFB"),
                    Color.parseColor("#493CEB"),
                    Color.parseColor("#8828C8"),
                    Color.parseColor("#D72188"),
                    Color.parseColor("#F91965"),
                    Color.parseColor("#FF3239"),
                    Color.parseColor("#FF5733"),
                    Color.parseColor("#FF732C"),
                    Color.parseColor("#FEB140"),
                    Color.parseColor("#FFDE83")
            };
            // Same call as every colour preset; the stop count alone is what sets this preset
            // apart from the two-stop ones.
            applyBackgroundGradient();
        });

        // Four stops, the same four that largeFrameButton5 assigns.
        gradientButton3.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#EFCCB8"),
                Color.parseColor("#EFA6C1"),
                Color.parseColor("#C4ADD3"),
                Color.parseColor("#98BCE0")
            };
            applyBackgroundGradient();
        });

        // Two stops, reused unchanged by largeFrameButton18.
        gradientButton4.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F8C596"),
                    Color.parseColor("#FC5D9D")
            };
            applyBackgroundGradient();
        });

        // Three stops that no frame preset reuses.
        gradientButton5.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#42B9BC"),
                    Color.parseColor("#E8E8E8"),
                    Color.parseColor("#DD79B0")
            };
            applyBackgroundGradient();
        });

        // The trailing comma after the last element is legal Java and adds no entry, so this array
        // has three stops, the same three as largeFrameButton3.
        gradientButton6.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#F8EDCF"),
                Color.parseColor("#E5678D"),
                Color.parseColor("#6763AD"),
            };
            applyBackgroundGradient();
        });

        // Another trailing comma: the array has four stops, not five, and no frame preset shares
        // them.
        gradientButton7.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#EBB7CD"),
                    Color.parseColor("#F7CD77"),
                    Color.parseColor("#98C09D"),
                    Color.parseColor("#95C4DE"),
            };
            applyBackgroundGradient();
        });

        // Three stops shared with largeFrameButton14 and largeFrameButton24.
        gradientButton8.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#EF4C69"),
                    Color.parseColor("#FF8DA6"),
                    Color.parseColor("#FFADBB")
            };
            applyBackgroundGradient();
        });

        // Three stops used only by this button.
        gradientButton9.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#ECECEC"),
                    Color.parseColor("#02B2CA"),
                    Color.parseColor("#5F4A8B")
            };
            applyBackgroundGradient();
        });

        // Two stops shared with largeFrameButton2 and largeFrameButton20.
        gradientButton10.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#DCC5DF"),
                Color.parseColor("#F8CC6D")
            };
            applyBackgroundGradient();
        });
        // Three stops found only here.
        gradientButton11.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#EEA8CC"),
                    Color.parseColor("#A2DBEE"),
                    Color.parseColor("#EFE59D")
            };
            applyBackgroundGradient();
        });
        // Two stops shared with largeFrameButton1.
        gradientButton12.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#E30B11"),
                    Color.parseColor("#FFDD01")
            };
            applyBackgroundGradient();
        });
        // Three stops shared with largeFrameButton9.
        gradientButton13.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#7FC3DA"),
                    Color.parseColor("#56C171"),
                    Color.parseColor("#EDEFEC")
            };
            applyBackgroundGradient();
        });

        // Three stops shared with largeFrameButton6.
        gradientButton14.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#4DA5CD"),
                Color.parseColor("#9FD0CA"),
                Color.parseColor("#AFACE1")
            };
            applyBackgroundGradient();
        });

        // Three stops that appear nowhere else.
        gradientButton15.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#2C879A"),
                Color.parseColor("#00239B"),
                Color.parseColor("#B1008E")
            };
            applyBackgroundGradient();
        });

        // Three stops unique to this button.
        gradientButton16.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#C3D5A9"),
                Color.parseColor("#82C4C4"),
                Color.parseColor("#AD86AF")
            };
            applyBackgroundGradient();
        });

        // Three stops not reused by any frame.
        gradientButton17.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#6DCE87"),
                    Color.parseColor("#FCF952"),
                    Color.parseColor("#F79685")
            };
            applyBackgroundGradient();
        });

        // Three stops shared with largeFrameButton17.
        gradientButton18.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF0700"),
                    Color.parseColor("#8344AD"),
                    Color.parseColor("#2B70CB")
            };
            applyBackgroundGradient();
        });

        // Two stops found only here.
        gradientButton19.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#00B0A3"),
                Color.parseColor("#FFCB05")
            };
            applyBackgroundGradient();
        });

        // Two stops used only by this button.
        gradientButton20.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#57C9ED"),
                    Color.parseColor("#FFFF01")
            };
            applyBackgroundGradient();
        });

        // Two stops shared with largeFrameButton8, the large frame that also fills layer 2.
        gradientButton21.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#A05C5B"),
                    Color.parseColor("#FFF7E4")
            };
            applyBackgroundGradient();
        });

        // Two stops unique to this preset.
        gradientButton22.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF0066"),
                    Color.parseColor("#FFC000")
            };
            applyBackgroundGradient();
        });

        // Four stops shared with largeFrameButton28.
        gradientButton23.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#660066"),
                    Color.parseColor("#9900FF"),
                    Color.parseColor("#FF0066"),
                    Color.parseColor("#FF3399")
            };
            applyBackgroundGradient();
        });

        // A solid fill stored as two identical stops, the same two-entry shape as the field
        // default. The gradient path renders it like any other array, with no separate solid case.
        // Like the gradient presets, it leaves the drawables and layout size untouched.
        solidColorButton1.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F57F17"),
                    Color.parseColor("#F57F17")
            };
            // Each solid preset ends with this same call; only the hex string differs from button
            // to button.
            applyBackgroundGradient();
        });

        solidColorButton2.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF6F00"),
                    Color.parseColor("#FF6F00")
            };
            applyBackgroundGradient();
        });

        solidColorButton3.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#E65100"),
                    Color.parseColor("#E65100")
            };
            applyBackgroundGradient();
        });

        solidColorButton4.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#C00000"),
                    Color.parseColor("#C00000")
            };
            applyBackgroundGradient();
        });

        solidColorButton5.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#B71C1C"),
                    Color.parseColor("#B71C1C")
            };
            applyBackgroundGradient();
        });

        solidColorButton6.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#880E4F"),
                    Color.parseColor("#880E4F")
            };
            applyBackgroundGradient();
        });

        solidColorButton7.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#827717"),
                    Color.parseColor("#827717")
            };
            applyBackgroundGradient();
        });

        solidColorButton8.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#33691E"),
                    Color.parseColor("#33691E")
            };
            applyBackgroundGradient();
        });

        solidColorButton9.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#1B5E20"),
                    Color.parseColor("#1B5E20")
            };
            applyBackgroundGradient();
        });

        solidColorButton10.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#004D40"),
                    Color.parseColor("#004D40")
            };
            applyBackgroundGradient();
        });

        solidColorButton11.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#006064"),
                    Color.parseColor("#006064")
            };
            applyBackgroundGradient();
        });

        solidColorButton12.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#01579B"),
                    Color.parseColor("#01579B")
            };
            applyBackgroundGradient();
        });

        solidColorButton13.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#0D47A1"),
                    Color.parseColor("#0D47A1")
            };
            applyBackgroundGradient();
        });

        // This stop value reappears as the pair in largeFrameButton27.
        solidColorButton14.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#1A237E"),
                    Color.parseColor("#1A237E")
            };
            applyBackgroundGradient();
        });

        solidColorButton15.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#311B92"),
                    Color.parseColor("#311B92")
            };
            applyBackgroundGradient();
        });

        solidColorButton16.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#4A148C"),
                    Color.parseColor("#4A148C")
            };
            applyBackgroundGradient();
        });

        solidColorButton17.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#3E2723"),
                    Color.parseColor("#3E2723")
            };
            applyBackgroundGradient();
        });

        solidColorButton18.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#263238"),
                    Color.parseColor("#263238")
            };
            applyBackgroundGradient();
        });

        solidColorButton19.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFEB3B"),
                    Color.parseColor("#FFEB3B")
            };
            applyBackgroundGradient();
        });

        solidColorButton20.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFC107"),
                    Color.parseColor("#FFC107")
            };
            applyBackgroundGradient();
        });

        solidColorButton21.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF9800"),
                    Color.parseColor("#FF9800")
            };
            applyBackgroundGradient();
        });

        solidColorButton22.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF5722"),
                    Color.parseColor("#FF5722")
            };
            applyBackgroundGradient();
        });

        solidColorButton23.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F44336"),
                    Color.parseColor("#F44336")
            };
            applyBackgroundGradient();
        });

        solidColorButton24.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#E91E63"),
                    Color.parseColor("#E91E63")
            };
            applyBackgroundGradient();
        });

        solidColorButton25.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#CDDC39"),
                    Color.parseColor("#CDDC39")
            };
            applyBackgroundGradient();
        });

        solidColorButton26.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#8BC34A"),
                    Color.parseColor("#8BC34A")
            };
            applyBackgroundGradient();
        });

        solidColorButton27.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#4CAF50"),
                    Color.parseColor("#4CAF50")
            };
            applyBackgroundGradient();
        });

        solidColorButton28.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#009688"),
                    Color.parseColor("#009688")
            };
            applyBackgroundGradient();
        });

        solidColorButton29.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#00BCD4"),
                    Color.parseColor("#00BCD4")
            };
            applyBackgroundGradient();
        });

        solidColorButton30.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#03A9F4"),
                    Color.parseColor("#03A9F4")
            };
            applyBackgroundGradient();
        });

        solidColorButton31.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#2196F3"),
                    Color.parseColor("#2196F3")
            };
            applyBackgroundGradient();
        });

        solidColorButton32.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#3F51B5"),
                    Color.parseColor("#3F51B5")
            };
            applyBackgroundGradient();
        });

        solidColorButton33.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#673AB7"),
                    Color.parseColor("#673AB7")
            };
            applyBackgroundGradient();
        });

        solidColorButton34.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#9C27B0"),
                    Color.parseColor("#9C27B0")
            };
            applyBackgroundGradient();
        });

        solidColorButton35.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#795548"),
                    Color.parseColor("#795548")
            };
            applyBackgroundGradient();
        });

        solidColorButton36.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#607D8B"),
                    Color.parseColor("#607D8B")
            };
            applyBackgroundGradient();
        });

        solidColorButton37.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFF9C4"),
                    Color.parseColor("#FFF9C4")
            };
            applyBackgroundGradient();
        });

        // Same pair that largeFrameButton37 and largeFrameButton38 assign.
        solidColorButton38.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFECB3"),
                    Color.parseColor("#FFECB3")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton21, largeFrameButton35 and largeFrameButton39.
        solidColorButton39.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFE0B2"),
                    Color.parseColor("#FFE0B2")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton22.
        solidColorButton40.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFCCBC"),
                    Color.parseColor("#FFCCBC")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton25 and largeFrameButton30.
        solidColorButton41.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFCDD2"),
                    Color.parseColor("#FFCDD2")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton4 and largeFrameButton15.
        solidColorButton42.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F8BBD0"),
                    Color.parseColor("#F8BBD0")
            };
            applyBackgroundGradient();
        });

        solidColorButton43.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F0F4C3"),
                    Color.parseColor("#F0F4C3")
            };
            applyBackgroundGradient();
        });

        solidColorButton44.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#DCEDC8"),
                    Color.parseColor("#DCEDC8")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton23.
        solidColorButton45.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#C8E6C9"),
                    Color.parseColor("#C8E6C9")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton19.
        solidColorButton46.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#B2DFDB"),
                    Color.parseColor("#B2DFDB")
            };
            applyBackgroundGradient();
        });

        solidColorButton47.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#B2EBF2"),
                    Color.parseColor("#B2EBF2")
            };
            applyBackgroundGradient();
        });

        solidColorButton48.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#B3E5FC"),
                    Color.parseColor("#B3E5FC")
            };
            applyBackgroundGradient();
        });

        solidColorButton49.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#BBDEFB"),
                    Color.parseColor("#BBDEFB")
            };
            applyBackgroundGradient();
        });

        solidColorButton50.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#C5CAE9"),
                    Color.parseColor("#C5CAE9")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton36.
        solidColorButton51.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#D1C4E9"),
                    Color.parseColor("#D1C4E9")
            };
            applyBackgroundGradient();
        });

        solidColorButton52.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#E1BEE7"),
                    Color.parseColor("#E1BEE7")
            };
            applyBackgroundGradient();
        });

        solidColorButton53.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#D7CCC8"),
                    Color.parseColor("#D7CCC8")
            };
            applyBackgroundGradient();
        });

        solidColorButton54.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#CFD8DC"),
                    Color.parseColor("#CFD8DC")
            };
            applyBackgroundGradient();
        });

        // Identical to the field's initial value, so this button restores the startup colours. It
        // is also the pair set by basicFrameButton1 and by large frames 7, 10, 11, 12, 26, 29, 31,
        // 33 and 34.
        solidColorButton55.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyBackgroundGradient();
        });

        solidColorButton56.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#E0E0E0"),
                    Color.parseColor("#E0E0E0")
            };
            applyBackgroundGradient();
        });

        solidColorButton57.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#9E9E9E"),
                    Color.parseColor("#9E9E9E")
            };
            applyBackgroundGradient();
        });

        solidColorButton58.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#616161"),
                    Color.parseColor("#616161")
            };
            applyBackgroundGradient();
        });

        // Same pair as basicFrameButton2 and large frames 13, 16 and 32.
        solidColorButton59.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#000000"),
                    Color.parseColor("#000000")
            };
            applyBackgroundGradient();
        });

        // Basic frame with only the first layer: per group type it stores back_a1_1, _2 or _3 and
        // clears layers 2 and 3. backgroundRes4 and accentColors are left as they are.
        basicFrameButton1.setOnClickListener(v -> {
            // The V variants share drawables with their plain counterparts. Because groupType can
            // equal only one literal, at most one branch of the whole test sequence runs.
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_empty;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_empty;
            }
            // A separate if rather than an else-if, with the same effect. For example,
            // "GroupType21_14" fails both tests above and arrives here, giving back_a1_3.
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_empty;
            }

            // The same #FFFFFF pair as the field's initial value. With the default groupType, this
            // click restores the startup state except for backgroundRes4 and accentColors.
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            // Every basic frame passes "Basic" and every large frame "Large". In basicFrameButton1
            // to basicFrameButton3 this call comes after the colour assignment.
            applyLayoutSize("Basic");
            applyBackgroundGradient();
        });

        // Adds a b1 drawable as layer 2 on top of basicFrameButton1's layer 1. For GroupType45_22
        // the result is back_a1_2, back_b1_2, back_empty.
        basicFrameButton2.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_1;
                backgroundRes2 = R.drawable.back_b1_1;
                backgroundRes3 = R.drawable.back_empty;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_2;
                backgroundRes2 = R.drawable.back_b1_2;
                backgroundRes3 = R.drawable.back_empty;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_3;
                backgroundRes2 = R.drawable.back_b1_3;
                backgroundRes3 = R.drawable.back_empty;
            }

            // The #000000 pair, also set by solidColorButton59.
            backgroundGradientColors = new int[]{
                    Color.parseColor("#000000"),
                    Color.parseColor("#000000")
            };
            // Same size argument as the other basic frames.
            applyLayoutSize("Basic");
            applyBackgroundGradient();
        });

        // Like basicFrameButton2, but with a b2 drawable as layer 2; for GroupType21_14 that is
        // back_a1_3, back_b2_3, back_empty.
        basicFrameButton3.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_1;
                backgroundRes2 = R.drawable.back_b2_1;
                backgroundRes3 = R.drawable.back_empty;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_2;
                backgroundRes2 = R.drawable.back_b2_2;
                backgroundRes3 = R.drawable.back_empty;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_3;
                backgroundRes2 = R.drawable.back_b2_3;
                backgroundRes3 = R.drawable.back_empty;
            }
            // The same two stops as gradientButton1.
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF6969"),
                    Color.parseColor("#38A4C8")
            };
            applyLayoutSize("Basic");
            applyBackgroundGradient();
        });

        // Stores the same drawables as basicFrameButton2 and also sets an accent pair. It is one
        // of only two handlers that write accentColors or call applyGradientToPreview.
        basicFrameButton4.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_1;
                backgroundRes2 = R.drawable.back_b1_1;
                backgroundRes3 = R.drawable.back_empty;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_2;
                backgroundRes2 = R.drawable.back_b1_2;
                backgroundRes3 = R.drawable.back_empty;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_3;
                backgroundRes2 = R.drawable.back_b1_3;
                backgroundRes3 = R.drawable.back_empty;
            }
            // Here the size is applied before any colour field changes, the reverse of
            // basicFrameButton1 to basicFrameButton3; applyLayoutSize receives only the string.
            applyLayoutSize("Basic");

            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            // A single accent value stored as two equal entries, the same two-entry shape as
            // backgroundGradientColors' solid presets.
            accentColors = new int[]{
                    Color.parseColor("#F88A9C"),
                    Color.parseColor("#F88A9C")
            };
            applyBackgroundGradient();
            // Inside a lambda, this is the enclosing FCC_Photo, not the clicked View v, so the
            // activity is passed. It runs after accentColors and the background have both been
            // updated.
            applyGradientToPreview(this);
        });

        // Same drawables as basicFrameButton3 and same steps as basicFrameButton4; only the accent
        // value differs.
        basicFrameButton5.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_1;
                backgroundRes2 = R.drawable.back_b2_1;
                backgroundRes3 = R.drawable.back_empty;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_2;
                backgroundRes2 = R.drawable.back_b2_2;
                backgroundRes3 = R.drawable.back_empty;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_3;
                backgroundRes2 = R.drawable.back_b2_3;
                backgroundRes3 = R.drawable.back_empty;
            }
            applyLayoutSize("Basic");

            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            // The only other place accentColors is written. Its value stays in place after this
            // click until basicFrameButton4 or this button runs again.
            accentColors = new int[]{
                    Color.parseColor("#5CD1E5"),
                    Color.parseColor("#5CD1E5")
            };
            applyBackgroundGradient();
            // Same this-is-the-activity reasoning as in basicFrameButton4; applyGradientToPreview
            // always comes last so it sees both updated colour fields.
            applyGradientToPreview(this);
        });

        // Large frames share one pattern: layer 1 is back_aa1 for the group type, layer 2 is empty
        // and layer 3 is a cc drawable numbered like the button. For GroupType45_22 this click
        // stores back_aa1_2, back_empty, back_cc1_2, with colours equal to gradientButton12.
        largeFrameButton1.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc1_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc1_2;
            }
            // Independent if, as in the basic frames; "GroupType21_14" skips the branches above
            // and gets the _3 drawables.
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc1_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#E30B11"),
                    Color.parseColor("#FFDD01")
            };
            // Set after the colour field and before applyBackgroundGradient, the order every large
            // frame uses.
            applyLayoutSize("Large");

            applyBackgroundGradient();
        });

        // cc2 as layer 3; colours match gradientButton10 and largeFrameButton20.
        largeFrameButton2.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc2_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc2_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc2_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#DCC5DF"),
                    Color.parseColor("#F8CC6D")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();
        });

        // cc3 as layer 3; its three stops equal gradientButton6's, which that button writes with a
        // trailing comma.
        largeFrameButton3.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc3_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc3_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc3_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F8EDCF"),
                    Color.parseColor("#E5678D"),
                    Color.parseColor("#6763AD")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc4 as layer 3 with a solid pair, the same pair as solidColorButton42 and
        // largeFrameButton15.
        largeFrameButton4.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc4_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc4_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc4_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F8BBD0"),
                    Color.parseColor("#F8BBD0")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc5 as layer 3 with the four stops of gradientButton3.
        largeFrameButton5.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc5_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc5_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc5_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#EFCCB8"),
                    Color.parseColor("#EFA6C1"),
                    Color.parseColor("#C4ADD3"),
                    Color.parseColor("#98BCE0")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc6 as layer 3 with the three stops of gradientButton14.
        largeFrameButton6.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc6_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc6_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc6_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#4DA5CD"),
                    Color.parseColor("#9FD0CA"),
                    Color.parseColor("#AFACE1")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc7 as layer 3 with the #FFFFFF pair, the field's initial value.
        largeFrameButton7.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc7_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc7_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc7_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // The only large frame that fills layer 2, with back_bb1 for the group type. For example,
        // GroupVType11_22 gives back_aa1_1, back_bb1_1, back_cc8_1.
        largeFrameButton8.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_bb1_1;
                backgroundRes3 = R.drawable.back_cc8_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_bb1_2;
                backgroundRes3 = R.drawable.back_cc8_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_bb1_3;
                backgroundRes3 = R.drawable.back_cc8_3;
            }
            // The same two stops as gradientButton21.
            backgroundGradientColors = new int[]{
                    Color.parseColor("#A05C5B"),
                    Color.parseColor("#FFF7E4")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc9 as layer 3 with gradientButton13's three stops.
        largeFrameButton9.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc9_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc9_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc9_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#7FC3DA"),
                    Color.parseColor("#56C171"),
                    Color.parseColor("#EDEFEC")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc10 with the #FFFFFF pair; the next two large frames use the same pair.
        largeFrameButton10.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc10_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc10_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc10_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc11 with #FFFFFF again; only the layer-3 drawable distinguishes it from
        // largeFrameButton10.
        largeFrameButton11.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc11_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc11_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc11_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc12, the third consecutive large frame with the #FFFFFF pair.
        largeFrameButton12.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc12_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc12_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc12_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc13 with the #000000 pair, as set by solidColorButton59 and basicFrameButton2.
        largeFrameButton13.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc13_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc13_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc13_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#000000"),
                    Color.parseColor("#000000")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc14 with gradientButton8's three stops; largeFrameButton24 repeats this colour array.
        largeFrameButton14.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc14_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc14_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc14_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#EF4C69"),
                    Color.parseColor("#FF8DA6"),
                    Color.parseColor("#FFADBB")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc15 with the same solid pair as largeFrameButton4.
        largeFrameButton15.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc15_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc15_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc15_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F8BBD0"),
                    Color.parseColor("#F8BBD0")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc16 with the #000000 pair, like largeFrameButton13.
        largeFrameButton16.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc16_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc16_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc16_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#000000"),
                    Color.parseColor("#000000")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc17 with gradientButton18's three stops.
        largeFrameButton17.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc17_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc17_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc17_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF0700"),
                    Color.parseColor("#8344AD"),
                    Color.parseColor("#2B70CB")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc18 with gradientButton4's two stops.
        largeFrameButton18.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc18_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc18_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc18_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F8C596"),
                    Color.parseColor("#FC5D9D")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc19 with the solid pair also assigned by solidColorButton46.
        largeFrameButton19.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc19_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc19_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc19_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#B2DFDB"),
                    Color.parseColor("#B2DFDB")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc20; its colours duplicate largeFrameButton2 and gradientButton10.
        largeFrameButton20.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc20_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc20_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc20_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#DCC5DF"),
                    Color.parseColor("#F8CC6D")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc21 with the pair of solidColorButton39, also used by largeFrameButton35 and
        // largeFrameButton39.
        largeFrameButton21.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc21_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc21_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc21_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFE0B2"),
                    Color.parseColor("#FFE0B2")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc22 with solidColorButton40's pair.
        largeFrameButton22.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc22_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc22_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc22_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFCCBC"),
                    Color.parseColor("#FFCCBC")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc23 with solidColorButton45's pair.
        largeFrameButton23.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc23_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc23_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc23_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#C8E6C9"),
                    Color.parseColor("#C8E6C9")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc24; its stops repeat largeFrameButton14 and gradientButton8.
        largeFrameButton24.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc24_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc24_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc24_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#EF4C69"),
                    Color.parseColor("#FF8DA6"),
                    Color.parseColor("#FFADBB")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc25 with solidColorButton41's pair, shared by largeFrameButton30.
        largeFrameButton25.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc25_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc25_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc25_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFCDD2"),
                    Color.parseColor("#FFCDD2")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc26 with the #FFFFFF pair.
        largeFrameButton26.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc26_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc26_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc26_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc27 with solidColorButton14's pair, the only large frame using it.
        largeFrameButton27.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc27_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc27_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc27_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#1A237E"),
                    Color.parseColor("#1A237E")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc28 with the four stops of gradientButton23.
        largeFrameButton28.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc28_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc28_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc28_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#660066"),
                    Color.parseColor("#9900FF"),
                    Color.parseColor("#FF0066"),
                    Color.parseColor("#FF3399")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc29 with the #FFFFFF pair.
        largeFrameButton29.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc29_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc29_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc29_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc30; same solid pair as largeFrameButton25.
        largeFrameButton30.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc30_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc30_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc30_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFCDD2"),
                    Color.parseColor("#FFCDD2")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc31 with the #FFFFFF pair.
        largeFrameButton31.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc31_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc31_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc31_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc32 with the #000000 pair, like largeFrameButton13 and largeFrameButton16.
        largeFrameButton32.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc32_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc32_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc32_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#000000"),
                    Color.parseColor("#000000")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc33 with the #FFFFFF pair.
        largeFrameButton33.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc33_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc33_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc33_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc34 with the #FFFFFF pair as well.
        largeFrameButton34.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc34_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc34_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc34_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc35 with the same pair as largeFrameButton21.
        largeFrameButton35.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc35_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc35_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc35_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFE0B2"),
                    Color.parseColor("#FFE0B2")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc36 with solidColorButton51's pair.
        largeFrameButton36.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc36_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc36_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc36_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#D1C4E9"),
                    Color.parseColor("#D1C4E9")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc37 with solidColorButton38's pair; largeFrameButton38 assigns the identical array.
        largeFrameButton37.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc37_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc37_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc37_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFECB3"),
                    Color.parseColor("#FFECB3")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc38; colours equal largeFrameButton37, so only layer 3 differs between the two.
        largeFrameButton38.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc38_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc38_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc38_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFECB3"),
                    Color.parseColor("#FFECB3")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc39, the last large frame, with the same pair as largeFrameButton21 and
        // largeFrameButton35.
        largeFrameButton39.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc39_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc39_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc39_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFE0B2"),
                    Color.parseColor("#FFE0B2")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // All three branches store back_empty, so for any of the five recognised group types the
        // decoration layer is cleared. An unrecognised groupType leaves it as it was, like every
        // other group-type test here.
        decorationNoneButton.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_empty;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_empty;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_empty;
            }
            // Passes "Large" whichever frame set was last chosen, so even after a basic frame,
            // touching a decoration sends "Large" to applyLayoutSize.
            applyLayoutSize("Large");

            // Called with backgroundGradientColors unchanged; decoration handlers never write
            // colours or the first three layers.
            applyBackgroundGradient();

        });

        // Stores the dd1 drawable for the group type; for GroupType45_22 that is back_dd1_2. Frame
        // and colour choices stay as they were.
        decorationButton1.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd1_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd1_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd1_3;
            }
            // Same "Large" argument as every decoration handler.
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // dd2 variant per group type; only backgroundRes4 changes.
        decorationButton2.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd2_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd2_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd2_3;
            }
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // dd3 variant per group type; for GroupType21_14 that is back_dd3_3.
        decorationButton3.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd3_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd3_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd3_3;
            }
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // dd4 variant per group type, following the same _1/_2/_3 suffix rule.
        decorationButton4.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd4_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd4_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd4_3;
            }
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // dd5 variant per group type; layers 1 to 3 are untouched.
        decorationButton5.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd5_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd5_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd5_3;
            }
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // dd6 variant per group type, then the same size and gradient calls.
        decorationButton6.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd6_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd6_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd6_3;
            }
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // dd7, the last decoration. Picking decorationNoneButton afterwards resets backgroundRes4
        // to back_empty for the recognised group types.
        decorationButton7.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd7_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd7_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd7_3;
            }
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });
    }

/*
 * Sizes and fills a stack of four image layers over a camera preview, based on a group type and a
 * size option, and runs capture and export steps as background Runnables. Each Runnable does one
 * blocking step through a static helper that takes this activity, then posts an empty message to
 * its paired Handler so the follow-up runs on that Handler's thread. Each of the four frame steps
 * marks its slot in frameLoaded before calling showSavingProgress. The layout save step ends in
 * finishHandler. The helpers share state through the public fields of the instance passed to them.
 */
    public Button actionButton;
    public ImageView thirdLayerView;
    public ImageView fourthLayerView;

    /**
     * Resizes the container and all four layers to one shared LayoutParams, then reloads their
     * images. With screenWidth 400, Basic gives 400x400 for 1:1 groups, 400x500 for 4:5 and 400x800
     * for 2:1; Large gives 400x500, 400x600 and 400x900. Sizes other than Basic and Large, or
     * unmatched group types, leave the dimensions as they were.
     */
    public final void applyLayoutSize(String size) {
        // An empty argument reapplies the last size, so a caller can refresh after changing
        // groupType or a background id without knowing the current size.
        if ("".equals(size)) {
            size = layoutSize;
        }
        gradientApplied = false;
        // 最後に実行した選択を保存
        layoutSize = size;
        if ("Basic".equals(size)) {
            // 設定の種類、ベース
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                // 1:1配置
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                // The same params object is set on all five views, so they share one size, and
                // mutating it later through one view affects all of them.
                layoutParams.width = screenWidth;
                layoutParams.height = screenWidth;
                frameLayout.setLayoutParams(layoutParams);
                backgroundView.setLayoutParams(layoutParams);
                gradientView.setLayoutParams(layoutParams);
                thirdLayerView.setLayoutParams(layoutParams);
                fourthLayerView.setLayoutParams(layoutParams);
            } else {
                //4:5配置
                if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams.width = screenWidth;
                    layoutParams.height = (screenWidth / 4) * 5;
                    frameLayout.setLayoutParams(layoutParams);
                    backgroundView.setLayoutParams(layoutParams);
                    gradientView.setLayoutParams(layoutParams);
                    thirdLayerView.setLayoutParams(layoutParams);
                    fourthLayerView.setLayoutParams(layoutParams);
                } else {
                    // 2:1配置
                    if ("GroupType21_14".equals(groupType)) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                        layoutParams.width = screenWidth;
                        layoutParams.height = screenWidth * 2;
                        frameLayout.setLayoutParams(layoutParams);
                        backgroundView.setLayoutParams(layoutParams);
                        gradientView.setLayoutParams(layoutParams);
                        thirdLayerView.setLayoutParams(layoutParams);
                        fourthLayerView.setLayoutParams(layoutParams);
                    }
                }
            }
        } else {
            if ("Large".equals(size)) {
                // 設定の種類、ベース
                if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                    // 1:1配置
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams.width = screenWidth;
                    layoutParams.height = (screenWidth / 4) * 5;
                    frameLayout.setLayoutParams(layoutParams);
                    backgroundView.setLayoutParams(layoutParams);
                    gradientView.setLayoutParams(layoutParams);
                    thirdLayerView.setLayoutParams(layoutParams);
                    fourthLayerView.setLayoutParams(layoutParams);
                } else {
                    // 4:5配置
                    if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                        layoutParams.width = screenWidth;
                        layoutParams.height = (screenWidth / 4) * 6;
                        frameLayout.setLayoutParams(layoutParams);
                        backgroundView.setLayoutParams(layoutParams);
                        gradientView.setLayoutParams(layoutParams);
                        thirdLayerView.setLayoutParams(layoutParams);
                        fourthLayerView.setLayoutParams(layoutParams);
                    } else {
                        // 2:1配置
                        if ("GroupType21_14".equals(groupType)) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                            layoutParams.width = screenWidth;
                            // Large 2:1 adds a quarter cell to twice the cell: 400/4 + 800 = 900,
                            // unlike the other Large branches which multiply quarters.
                            layoutParams.height = (screenWidth / 4) + screenWidth * 2;
                            frameLayout.setLayoutParams(layoutParams);
                            backgroundView.setLayoutParams(layoutParams);
                            gradientView.setLayoutParams(layoutParams);
                            thirdLayerView.setLayoutParams(layoutParams);
                            fourthLayerView.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        }
        // Images are set on every call, even when no size branch matched.
        backgroundView.setImageResource(backgroundRes1);
        gradientView.setImageResource(backgroundRes2);
        thirdLayerView.setImageResource(backgroundRes3);
        fourthLayerView.setImageResource(backgroundRes4);
    }

    public class ExportRunnable implements Runnable {
        @Override
        public void run() {
            boolean saved = false;
            try {
                // Export step where the format string selects the save helper.
                if ("GIF".equals(exportFormat)) {
                    saved = saveGifToGallery(FCC_Photo.this);
                    // Only the GIF path dismisses gifProgressDialog; the null check covers runs
                    // where it was never created.
                    if (gifProgressDialog != null) {
                        gifProgressDialog.dismiss();
                    }
                } else {
                    if ("MP4".equals(exportFormat)) {
                        saved = saveGifToAppStorage(FCC_Photo.this);
                    }
                }
                // Reached only if the save wrote its file. A failed save, a thrown Exception or
                // an OutOfMemoryError skips the message, so frameReadyHandler never fires for that
                // run; the progress closes and a toast tells of the failure instead.
                if (saved) {
                    Message msg = frameReadyHandler.obtainMessage();
                    frameReadyHandler.sendMessage(msg);
                }
            } catch (OutOfMemoryError outOfMemoryError) {
            } catch (Exception exception) {
            }
            if (!saved) {
                showSaveFailed(FCC_Photo.this);
            }
        }
    }
}
