/*
 * Shows a back-camera preview in a 3:4 texture view with a stamp overlay, and turns shutter taps
 * into image files that start the next screen. onResume starts a background handler thread, reads
 * the INIT settings row, sets the size bar and stamp from it, and opens the camera once the
 * surface exists. onPause closes the session and then the device, stops the thread, and writes the
 * size, border width and shadow radius back to the same row. The mode button cycles through MODES.
 * The 1:1 and 3:4 modes write one JPEG and start SC_Result. The style and group modes collect
 * numbered PNGs until their shot count is reached.
 */
package app.camera;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import com.ralretia.aerok.stampcamera.AutoFitTextureView;
import com.ralretia.aerok.stampcamera.R;
import com.ralretia.aerok.stampcamera.SC_Info;
import com.ralretia.aerok.stampcamera.SC_Main;
import com.ralretia.aerok.stampcamera.SC_Photo;
import com.ralretia.aerok.stampcamera.SC_Result;
import com.ralretia.aerok.stampcamera.StrokeTextView;

import app.util.StringBuilderHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * The camera screen: the camera2 preview, the stamp preview over it and its settings, and the
 * shutter. The stamp settings live in the INIT row of ikukustampcamera.db, which SC_Photo updates.
 */
public class CameraFragment extends Fragment implements View.OnClickListener, TextureView.SurfaceTextureListener {

    public static String addedText = "";

    /** "Text", "Border" or "Shadow": what the border/shadow bar changes. */
    public String editTarget = "Text";
    /**
     * Stroke width of the stamp text. At 0, updateStamp strokes in the text colour. onPause stores
     * it as text in selectcolortextbw.
     */
    public float borderWidth = 0f;
    /**
     * Blur radius for setShadowLayer, used with no offset. onPause stores it as text in
     * selectcolortextsw.
     */
    public float shadowRadius = 0f;
    /**
     * Passed to setTextSize and used as the sizeBar position. It is stored in the integer column
     * scifree1.
     */
    public int fontSize = 20;

    // the INIT row's settings, with SC_Photo's defaults
    public String selectedTimeStamp = "stampTime1_1";
    public String selectedShapeStamp = "stampTime0";
    /**
     * font99 selects the plain sans serif. Any other value must be "font" followed by a number,
     * which typeface parses.
     */
    public String fontKey = "font99";
    public String textColor = "#ffffff";
    public String borderColor = "#ffffff";
    public String shadowColor = "#ffffff";
    /**
     * Read from scfree2 and sent to SC_Photo as basicStyleYN.
     */
    public String freeTextFlag = "Y";
    /**
     * Read from scfree3 and sent to SC_Photo as stampLocation.
     */
    public String alignment = "Center";

    /** The capture modes the mode button steps through. */
    public static final String[] MODES = {"1:1", "3:4", "Style1", "Style2", "Style3", "Group22", "Group12", "Group21"};
    /**
     * Index into MODES. It starts at 0 (1:1), wraps after the last entry, and is never written to
     * the database.
     */
    public int modeIndex = 0;
    /** The shots of a style or group taken so far. */
    public int shotCount = 0;

    /**
     * Its SurfaceTexture receives the camera output, and getBitmap on it supplies each shot.
     */
    public AutoFitTextureView textureView;
    public StrokeTextView stampView;
    public SeekBar sizeBar;
    public SeekBar borderShadowBar;
    public Button modeButton;

    /**
     * Set by CameraStateCallback on the background thread. onPause or a disconnect or error closes
     * it and sets it to null.
     */
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    /**
     * A new thread is created in each onResume and quit in onPause, so camera callbacks run off
     * the UI thread.
     */
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_camera, container, false);
        textureView = (AutoFitTextureView) v.findViewById(R.id.cameraPreview);
        stampView = (StrokeTextView) v.findViewById(R.id.stampPreview);
        sizeBar = (SeekBar) v.findViewById(R.id.sizeBar);
        borderShadowBar = (SeekBar) v.findViewById(R.id.borderShadowBar);
        modeButton = (Button) v.findViewById(R.id.btnMode);

        // the top bar is 60 dp in layout mode A and 50 dp in B, as on the other screens
        ViewGroup.LayoutParams top = v.findViewById(R.id.topPanel).getLayoutParams();
        // dpToPx gives a float and the cast truncates it. For example, 60 dp at a density of 2.625
        // gives 157.5, so the bar is 157 px.
        top.height = (int) ((SC_Main) getActivity()).dpToPx("A".equals(SC_Main.layoutMode) ? 60f : 50f);
        // The 3:4 ratio matches the preview sizes openCamera prefers and the crop onFrame applies.
        textureView.setAspectRatio(3, 4);

        sizeBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        borderShadowBar.setOnSeekBarChangeListener(new BorderShadowSeekListener(this));
        v.findViewById(R.id.topPanel).setOnTouchListener(new BlockingTouchListener(this));
        v.findViewById(R.id.editPanel).setOnTouchListener(new BlockingTouchListenerB(this));
        v.findViewById(R.id.bottomPanel).setOnTouchListener(new BlockingTouchListenerC(this));
        // All eight buttons share onClick, which dispatches on the view id.
        for (int id : new int[]{R.id.btnTargetText, R.id.btnTargetBorder, R.id.btnTargetShadow, R.id.btnShutter, R.id.btnMode, R.id.btnInfo, R.id.btnMemo, R.id.btnGallery}) {
            v.findViewById(id).setOnClickListener(this);
        }
        // Locale.US keeps the date digits ASCII whatever the device language. The date is only a
        // placeholder text until the settings are applied.
        stampView.setText(new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(new Date()));
        modeButton.setText(MODES[modeIndex]);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The thread and handler must exist before openCamera passes backgroundHandler to the
        // camera, which is why they come first.
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        // Settings are read before the bar and stamp are set, so both show the stored values
        // rather than the field defaults.
        readSettings();
        sizeBar.setProgress(fontSize);
        updateStamp();
        // If the surface already exists, as when returning from another screen, the camera opens
        // at once. Otherwise onSurfaceTextureAvailable opens it later.
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(this);
        }
    }

    @Override
    public void onPause() {
        // The session is closed before the device that owns it. Both are set to null so a later
        // pause does not close them twice.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        // quitSafely lets messages already queued on the looper finish before it stops.
        backgroundThread.quitSafely();
        // the camera's own size, border and shadow go to the INIT row that onResume reads
        SQLiteDatabase db = new CameraDatabaseHelper(getActivity()).getWritableDatabase();
        // Values are bound as arguments. Width and radius go in as text (2.5f becomes "2.5"), the
        // form readSettings turns back into floats with Float.parseFloat.
        db.execSQL("update ralretia_sc_main set scifree1 = ?, selectcolortextbw = ?, selectcolortextsw = ? where sctype = 'INIT'",
                new Object[]{fontSize, String.valueOf(borderWidth), String.valueOf(shadowRadius)});
        db.close();
        super.onPause();
    }

    /**
     * Redraws the stamp preview from the fields. As on SC_Photo, a zero border takes the text
     * colour as its stroke colour.
     */
    public void updateStamp() {
        // Each call rebuilds the typeface from fontKey, so a changed font setting shows on the
        // next resume.
        stampView.setTypeface(typeface(getActivity()));
        stampView.setTextSize(fontSize);
        stampView.setTextColor(Color.parseColor(textColor));
        stampView.strokeWidth = borderWidth;
        // For example, borderWidth 0 with textColor #ff0000 strokes in #ff0000, so the stroke
        // blends into the text.
        stampView.strokeColor = Color.parseColor(borderWidth == 0f ? textColor : borderColor);
        // Zero offsets centre the shadow under the text. A radius of 0 removes the shadow layer.
        stampView.setShadowLayer(shadowRadius, 0, 0, Color.parseColor(shadowColor));
        // strokeWidth and strokeColor are plain fields, so a redraw is requested explicitly after
        // they are set.
        stampView.invalidate();
    }

    /** "font99" is the plain sans serif; "fontN" is font N of FontLoader. */
    public Typeface typeface(Activity a) {
        FontLoader loader = new FontLoader();
        if ("font99".equals(fontKey)) {
            return loader.getSansSerif();
        }
        // For example, "font7" gives substring(4) = "7", so font 7 is loaded from the assets. A
        // key not in this form throws NumberFormatException.
        return loader.loadFont(Integer.parseInt(fontKey.substring(4)), a.getAssets());
    }

    /** Reads the INIT row, creating the table and the row on the first start. */
    public final void readSettings() {
        // Opening the database runs the helper's onCreate on the first start, which inserts the
        // INIT row, so the query below finds it.
        SQLiteDatabase db = new CameraDatabaseHelper(getActivity()).getReadableDatabase();
        Cursor c = db.query("ralretia_sc_main", null, "sctype = ?", new String[]{"INIT"}, null, null, null);
        // With no matching row, every field keeps its current value.
        if (c.moveToFirst()) {
            selectedTimeStamp = c.getString(c.getColumnIndexOrThrow("selectstamptime"));
            selectedShapeStamp = c.getString(c.getColumnIndexOrThrow("selectstampshape"));
            fontKey = c.getString(c.getColumnIndexOrThrow("selectfont"));
            textColor = c.getString(c.getColumnIndexOrThrow("selectcolortext"));
            borderColor = c.getString(c.getColumnIndexOrThrow("selectcolortextb"));
            // Border width and shadow radius are stored as text and parsed. Size comes from an
            // integer column.
            borderWidth = Float.parseFloat(c.getString(c.getColumnIndexOrThrow("selectcolortextbw")));
            shadowColor = c.getString(c.getColumnIndexOrThrow("selectcolortexts"));
            shadowRadius = Float.parseFloat(c.getString(c.getColumnIndexOrThrow("selectcolortextsw")));
            freeTextFlag = c.getString(c.getColumnIndexOrThrow("scfree2"));
            alignment = c.getString(c.getColumnIndexOrThrow("scfree3"));
            fontSize = c.getInt(c.getColumnIndexOrThrow("scifree1"));
        }
        c.close();
        db.close();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnTargetText) {
            editTarget = "Text";
        } else if (id == R.id.btnTargetBorder) {
            editTarget = "Border";
            // The bar shows the current value truncated, so a border of 2.7 puts it at 2.
            borderShadowBar.setProgress((int) borderWidth);
        } else if (id == R.id.btnTargetShadow) {
            editTarget = "Shadow";
            borderShadowBar.setProgress((int) shadowRadius);
        } else if (id == R.id.btnMode) {
            // With eight modes, index 7 wraps to 0. Resetting shotCount drops an unfinished group,
            // and the next group writes from StampCameraGroup1 again.
            modeIndex = (modeIndex + 1) % MODES.length;
            shotCount = 0;
            modeButton.setText(MODES[modeIndex]);
        } else if (id == R.id.btnShutter) {
            takePicture();
        } else if (id == R.id.btnInfo) {
            startActivity(new Intent(getActivity(), SC_Info.class));
        } else if (id == R.id.btnMemo) {
            // Passes "MEMO" as tempResultPath in place of a file path.
            startActivity(new Intent(getActivity(), SC_Result.class).putExtra("tempResultPath", "MEMO"));
        } else if (id == R.id.btnGallery) {
            startActivity(photoIntent("NORMAL"));
        }
    }

    /**
     * Takes the preview's frame. Where no frame comes (no camera), it says so and starts nothing.
     */
    public final void takePicture() {
        // getBitmap is only tried when the surface exists. It returns the current preview frame at
        // the view's size.
        Bitmap frame = textureView.isAvailable() ? textureView.getBitmap() : null;
        if (frame == null) {
            showToast(getString(R.string.cameraNoFrame));
            return;
        }
        onFrame(frame);
    }

    /**
     * Writes the frame as the next file of the mode, and starts the next screen once the mode's
     * shots are taken.
     */
    public final void onFrame(Bitmap frame) {
        String mode = MODES[modeIndex];
        int w = frame.getWidth();
        // 1:1 keeps the top square of the 3:4 preview; 3:4 keeps it whole
        int h = "1:1".equals(mode) ? w : Math.min(frame.getHeight(), w / 3 * 4);
        // The crop is taken from the top left, so the lower part of the frame is dropped.
        Bitmap shot = Bitmap.createBitmap(frame, 0, 0, w, h);
        if (!"1:1".equals(mode) && !"3:4".equals(mode)) {
            // Style N: N shots StampCameraGroup1..N.png, then the card with N photos; Group22: 4
            // shots and Group12, Group21: 2, then SC_Photo lays them out as RatioGroup22/12/21
            int shots = mode.startsWith("Style") ? Integer.parseInt(mode.substring(5)) : "Group22".equals(mode) ? 4 : 2;
            String group = StringBuilderHelper.buildPath(new StringBuilder(), "/StampCamera/temp/StampCameraGroup" + (shotCount + 1) + ".png");
            // After a failed write shotCount stays the same, so the next tap retries the same file
            // number.
            if (!writeImage(shot, group, Bitmap.CompressFormat.PNG)) {
                return;
            }
            shotCount++;
            // The toast shows the shots taken and the total, for example 2 of 4.
            if (shotCount < shots) {
                showToast(getString(R.string.cameraShotCount, shotCount, shots));
                return;
            }
            // Reset before the next screen starts, so the following group begins again at file 1.
            shotCount = 0;
            // Styles go to SC_Result with RatioStyleN. Groups go to SC_Photo with type
            // RatioGroup22, RatioGroup12 or RatioGroup21.
            startActivity(mode.startsWith("Style")
                    ? new Intent(getActivity(), SC_Result.class).putExtra("tempResultPath", "RatioStyle" + shots)
                    : photoIntent("Ratio" + mode));
            return;
        }
        String path = StringBuilderHelper.buildPath(new StringBuilder(), "/StampCamera/temp/StampCameraTemp.jpeg");
        if (!writeImage(shot, path, Bitmap.CompressFormat.JPEG)) {
            return;
        }
        // For a screen width of 1080, this is 1080 in 1:1 mode and 1080/3*4 = 1440 in 3:4 mode.
        SC_Main.previewWidth = "1:1".equals(mode) ? SC_Main.screenWidth : SC_Main.screenWidth / 3 * 4;
        startActivity(new Intent(getActivity(), SC_Result.class).putExtra("tempResultPath", path));
    }

    /** SC_Photo of the given type, with the settings of the INIT row as the extras it reads. */
    public final Intent photoIntent(String scPhotoType) {
        // borderWidth goes as a float extra and fontSize as an int extra. The shadow colour and
        // radius are not among the extras.
        return new Intent(getActivity(), SC_Photo.class)
                .putExtra("scPhotoType", scPhotoType)
                .putExtra("selectStampTime", selectedTimeStamp)
                .putExtra("selectStampShape", selectedShapeStamp)
                .putExtra("selectFont", fontKey)
                .putExtra("currentColorText", textColor)
                .putExtra("currentColorBorder", borderColor)
                .putExtra("currentWidthBorder", borderWidth)
                .putExtra("stampSize", fontSize)
                .putExtra("basicStyleYN", freeTextFlag)
                .putExtra("stampLocation", alignment);
    }

    /**
     * Quality 100 matters only for JPEG, since PNG is lossless. Any exception, such as a missing
     * folder, shows cameraSaveFailed and returns false. The stream is closed in both cases.
     */
    public final boolean writeImage(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            bitmap.compress(format, 100, out);
            return true;
        } catch (Exception e) {
            showToast(getString(R.string.cameraSaveFailed));
            return false;
        }
    }

    public final void showToast(String text) {
        Activity activity = getActivity();
        // A detached fragment has no activity, so the message is dropped. Posting to the UI thread
        // lets camera callbacks on the background thread call this.
        if (activity != null) {
            activity.runOnUiThread(new ToastMessageTask(this, activity, text));
        }
    }

    public final void openCamera() {
        CameraManager manager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            // Uses the first back-facing camera. If there is none, the loop ends without a
            // message.
            for (String cameraId : manager.getCameraIdList()) {
                CameraCharacteristics chars = manager.getCameraCharacteristics(cameraId);
                Integer facing = chars.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    StreamConfigurationMap map = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
                    Size size = sizes[0];
                    for (Size s : sizes) {
                        // Takes the first exact 4:3 size with width at most 1920, or else the
                        // first listed size. 1920×1440 qualifies (1920*3 = 1440*4 = 5760);
                        // 1920×1080 does not.
                        if (s.getWidth() * 3 == s.getHeight() * 4 && s.getWidth() <= 1920) {
                            size = s;
                            break;
                        }
                    }
                    // The buffer size is set before the device opens, so the session's surface
                    // uses it.
                    textureView.getSurfaceTexture().setDefaultBufferSize(size.getWidth(), size.getHeight());
                    manager.openCamera(cameraId, new CameraStateCallback(), backgroundHandler);
                    return;
                }
            }
        } catch (CameraAccessException | SecurityException e) {
            // A camera access error and a missing camera permission both end here with the same
            // message.
            showToast(getString(R.string.cameraNoFrame));
        }
    }

    /**
     * Once the device opens, it builds a repeating preview request whose only target is the
     * texture's surface.
     */
    public class CameraStateCallback extends CameraDevice.StateCallback {
        @Override
        public void onOpened(CameraDevice device) {
            cameraDevice = device;
            try {
                final Surface surface = new Surface(textureView.getSurfaceTexture());
                final CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                builder.addTarget(surface);
                device.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession session) {
                        captureSession = session;
                        try {
                            // The repeating request keeps frames flowing until the session closes.
                            // No capture listener is needed because shots are read with getBitmap.
                            session.setRepeatingRequest(builder.build(), null, backgroundHandler);
                        } catch (CameraAccessException | IllegalStateException e) {
                            showToast(getString(R.string.cameraNoFrame));
                        }
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession session) {
                        showToast(getString(R.string.cameraNoFrame));
                    }
                }, backgroundHandler);
            } catch (CameraAccessException e) {
                showToast(getString(R.string.cameraNoFrame));
            }
        }

        @Override
        public void onDisconnected(CameraDevice device) {
            // Clearing the field lets onPause skip closing a device already closed here.
            device.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice device, int error) {
            device.close();
            cameraDevice = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Reached when onResume found the surface not yet available.
        openCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning true lets the view release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    /**
     * Owns the settings table: it creates ralretia_sc_main and its INIT row with SC_Photo's
     * defaults.
     */
    public static class CameraDatabaseHelper extends SQLiteOpenHelper {

        /**
         * Version 1 with an empty onUpgrade, so the schema created in onCreate is never changed.
         */
        public CameraDatabaseHelper(Context context) {
            super(context, "ikukustampcamera.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Only some columns are used here: colours and widths as text, size in scifree1, the
            // flag and alignment in scfree2 and scfree3.
            db.execSQL("create table ralretia_sc_main (_id integer primary key autoincrement, sctype text,"
                    + " selectstamptime text, selectstampshape text, selectfont text, selectcolortime text,"
                    + " selectcolorshape text, selectcolortext text, selectcolortextb text, selectcolortextbw text,"
                    + " selectcolortexts text, selectcolortextsw text, scfree1 text, scfree2 text, scfree3 text,"
                    + " scfree4 text, scfree5 text, scifree1 integer, scifree2 integer, scifree3 integer,"
                    + " scifree4 integer, scifree5 integer)");
            ContentValues row = new ContentValues();
            row.put("sctype", "INIT");
            row.put("selectstamptime", "stampTime1_1");
            row.put("selectstampshape", "stampTime0");
            row.put("selectfont", "font99");
            // All five colour columns start as white.
            for (String column : new String[]{"selectcolortime", "selectcolorshape", "selectcolortext", "selectcolortextb", "selectcolortexts"}) {
                row.put(column, "#ffffff");
            }
            // Stored as text "0.0" so that Float.parseFloat can read them back.
            row.put("selectcolortextbw", "0.0");
            row.put("selectcolortextsw", "0.0");
            row.put("scfree2", "Y");
            row.put("scfree3", "Center");
            // Matches the fontSize field default, so a first start shows the same size either way.
            row.put("scifree1", 20);
            db.insert("ralretia_sc_main", null, row);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
