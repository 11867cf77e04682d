/*
 * Exercises the photo-editing screen along the paths a user takes into it. These are the camera's
 * gallery button, a gallery pick cropped by uCrop, and a group of camera shots laid into cells.
 * The static helpers build those starting states and wait on background work, such as pictures
 * filling the cells and the save thread's toast. They wait by stepping the main looper and
 * sleeping in bounded loops. Settings shared with the camera go through the INIT row of the app's
 * SQLite database, which initRow reads back. The first block of tests covers each job end to end,
 * and the second the rules those jobs rest on.
 */
package com.ralretia.aerok.stampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.camera.CameraFragment;
import app.camera.StampItem;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SC_PhotoTest {

    /**
     * The prefix of uCrop's intent extra keys, so the input URI is read as UCROP + "InputUri".
     */
    static final String UCROP = "com.yalantis.ucrop.";

    static CameraFragment camera(SC_Main main) {
        // The camera screen shows CameraFragment in its container, and the cast fails if any other
        // fragment is there.
        return (CameraFragment) main.getFragmentManager().findFragmentById(R.id.container);
    }

    /** SC_Photo as the camera screen's gallery button starts it. */
    static SC_Photo openFromCamera() {
        SC_Main main = Screens.startMain();
        main.findViewById(R.id.btnGallery).performClick();
        // The screen is started with exactly the intent the camera queued, so its extras match a
        // real launch.
        return Screens.start(SC_Photo.class, shadowOf(main).getNextStartedActivity());
    }

    static File image(File file) throws Exception {
        // Parent folders are made first, so the DCIM path works on an empty external store.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 300 by 400 bitmap is written as a JPEG at quality 100.
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** The gallery hands back a picture for the pick request. */
    static Intent pick(SC_Photo photo, String ratioButton) throws Exception {
        photo.findViewById(R.id.btnSelectPhoto).performClick();
        // The ratio button is found by its id name, so callers pass names such as "btnRatio11".
        ShadowDialog.getLatestDialog().findViewById(photo.getResources().getIdentifier(ratioButton, "id", photo.getPackageName())).performClick();
        Intent pick = shadowOf(photo).getNextStartedActivity();
        File picked = image(new File(Environment.getExternalStorageDirectory(), "DCIM/picked.jpg"));
        // The picked file is delivered to onActivityResult as the gallery would deliver it. The
        // screen answers by starting the crop, and that is the intent returned.
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        return shadowOf(photo).getNextStartedActivity();
    }

    /** SC_Photo from the camera with a gallery photo, cropped by uCrop. */
    static SC_Photo withPhoto() throws Exception {
        SC_Photo photo = openFromCamera();
        Intent crop = pick(photo, "btnRatio11");
        // uCrop runs for real here, and its result code and intent go back to the photo screen as
        // the crop's reply.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(photo).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        return photo;
    }

    /** The shots of a group mode on the camera screen, then SC_Photo as the camera starts it. */
    static SC_Photo group(String mode, int shots) {
        SC_Main main = Screens.startMain();
        CameraFragment cf = camera(main);
        // Clicks the mode button until the fragment's mode index reaches the named entry of MODES.
        while (!mode.equals(CameraFragment.MODES[cf.modeIndex])) {
            main.findViewById(R.id.btnMode).performClick();
        }
        for (int n = 0; n < shots; n++) {
            // No screen may open before the last shot. Each onFrame call delivers one 480 by 640
            // frame as a shot.
            assertNull(shadowOf(main).getNextStartedActivity());
            cf.onFrame(Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888));
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        // After the last shot the camera starts SC_Photo with a type of "Ratio" plus the mode
        // name, for example "RatioGroup22".
        assertEquals("Ratio" + mode, next.getStringExtra("scPhotoType"));
        return Screens.start(SC_Photo.class, next);
    }

    /** Waits until Picasso has put a width x height picture into each cell. */
    static void awaitCells(int width, int height, ImageView... cells) throws InterruptedException {
        // Up to 200 rounds, each stepping the looper and sleeping 20 ms. The test fails if any
        // cell still lacks a bitmap of exactly the given size.
        for (int i = 0; i < 200; i++) {
            boolean all = true;
            for (ImageView cell : cells) {
                Drawable d = cell.getDrawable();
                // The &= keeps the result false once any cell falls short, while the loop still
                // looks at every cell.
                all &= d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == width
                        && ((BitmapDrawable) d).getBitmap().getHeight() == height;
            }
            if (all) {
                return;
            }
            Screens.idle(50);
            Thread.sleep(20);
        }
        throw new AssertionError("the group pictures did not come");
    }

    /** The text of the screen's own toast (ralretia_aero_toast_sc1). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // The screen's toast uses its own view, so the text is read from its textView1. The result
        // is null when no toast has been shown since the last reset.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.textView1)).getText().toString();
    }

    static void click(Activity a, String id) {
        a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())).performClick();
    }

    static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone does not fire the stop-tracking callback the screen acts on, so the
        // listener is called by hand, as when a finger lifts.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    static int resId(Drawable d) {
        // Gives the resource id a drawable was created from, so backgrounds are compared by
        // resource rather than by object.
        return shadowOf(d).getCreatedFromResId();
    }

    static Cursor initRow(Activity a) {
        // Opens the app's own settings database by its file name, in private mode 0.
        SQLiteDatabase db = a.openOrCreateDatabase("ikukustampcamera.db", 0, null);
        Cursor c = db.rawQuery("select * from ralretia_sc_main where sctype = 'INIT'", null);
        // The test fails here unless the INIT row exists.
        assertTrue(c.moveToFirst());
        return c;
    }

    static String column(Cursor c, String name) {
        return c.getString(c.getColumnIndexOrThrow(name));
    }

    /** Presses save and gives the save thread's toast. */
    static String pressSave(SC_Photo photo) throws InterruptedException {
        // Cleared so that a toast from an earlier step is not taken as the save's answer.
        ShadowToast.reset();
        photo.findViewById(R.id.btnPhotoSave).performClick();
        // The toast comes from the save thread, so this polls up to 200 rounds until it appears.
        for (int i = 0; i < 200 && toast() == null; i++) {
            Screens.idle(50);
            Thread.sleep(20);
        }
        return toast();
    }

    /** Saves and waits for the save thread's toast. */
    static File save(SC_Photo photo) throws InterruptedException {
        assertEquals(photo.getString(R.string.saveComplete), pressSave(photo));
        // Saved names are "Stamp", then 14 digits, then ".jpeg". Exactly one such file must exist
        // in the folder.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "StampCamera").listFiles((dir, name) -> name.matches("Stamp\\d{14}\\.jpeg"));
        assertEquals(1, saved.length);
        return saved[0];
    }

    // ---- the jobs

    @Test
    public void theGalleryButtonHandsOnTheSettingsRow() {
        SC_Main main = Screens.startMain();
        // The camera is paused around the direct update. The new values then show in what it hands
        // on after resuming, for example the '4.0' border width becomes the float extra 4.
        camera(main).onPause();
        SQLiteDatabase db = main.openOrCreateDatabase("ikukustampcamera.db", 0, null);
        db.execSQL("update ralretia_sc_main set selectfont = 'font7', selectcolortext = '#ff0000', selectcolortextbw = '4.0',"
                + " scfree2 = 'N', scfree3 = 'TopLeft', scifree1 = 30 where sctype = 'INIT'");
        db.close();
        camera(main).onResume();
        main.findViewById(R.id.btnGallery).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("NORMAL", next.getStringExtra("scPhotoType"));
        assertEquals("stampTime1_1", next.getStringExtra("selectStampTime"));
        assertEquals("stampTime0", next.getStringExtra("selectStampShape"));
        assertEquals("#ffffff", next.getStringExtra("currentColorBorder"));
        assertEquals(4f, next.getFloatExtra("currentWidthBorder", 0f), 0f);
        SC_Photo photo = Screens.start(SC_Photo.class, next);
        // The photo screen takes its font, size, style flag and alignment from the row the camera
        // used.
        assertEquals("font7", photo.fontKey);
        assertEquals(30, photo.fontSize);
        assertEquals("N", photo.basicStyle);
        assertEquals("TopLeft", photo.alignment);
        // '#ff0000' in the row parses to Color.RED on the caption.
        assertEquals(Color.RED, photo.captionView.getCurrentTextColor());
        assertEquals(photo.getString(R.string.basicStyleOff), photo.basicStyleButton.getText().toString());
    }

    @Test
    public void theBackButtonFinishesWithTheFade() {
        SC_Photo photo = openFromCamera();
        photo.findViewById(R.id.btnPhotoBack).performClick();
        assertTrue(photo.isFinishing());
        assertEquals(R.anim.fade_in, shadowOf(photo).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void theBackKeyLeavesWhenPressedTwiceWithinTwoSeconds() {
        SC_Photo photo = openFromCamera();
        photo.onBackPressed();
        assertEquals(photo.getString(R.string.toastPhotoBack), ShadowToast.getTextOfLatestToast());
        assertFalse(photo.isFinishing());
        // The same two-second back rule as the camera screen applies: a press after the window
        // only toasts again.
        photo.lastBackPressTime -= 2500;
        photo.onBackPressed();
        assertFalse(photo.isFinishing());
        photo.onBackPressed();
        assertTrue(photo.isFinishing());
    }

    @Test
    public void choosePhotoAsksTheRatioThenOpensTheGallery() {
        SC_Photo photo = openFromCamera();
        photo.findViewById(R.id.btnSelectPhoto).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnRatio34).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Ratio34", photo.aspectRatio);
        // Reading it as started-for-result shows that the pick expects an answer back.
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void thePickedPhotoGoesToTheCropAtTheChosenRatio() throws Exception {
        SC_Photo photo = openFromCamera();
        Intent crop = pick(photo, "btnRatio34");
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertTrue(((Uri) crop.getParcelableExtra(UCROP + "InputUri")).getPath().endsWith("DCIM/picked.jpg"));
        // The crop always writes to one fixed file in the cache folder.
        assertEquals(new File(photo.getCacheDir(), "SampleCropImage.jpg").getPath(), ((Uri) crop.getParcelableExtra(UCROP + "OutputUri")).getPath());
        assertEquals(3f, crop.getFloatExtra(UCROP + "AspectRatioX", 0), 0f);
        assertEquals(4f, crop.getFloatExtra(UCROP + "AspectRatioY", 0), 0f);
        // The crop's largest size is three times the screen in pixels, 3 × 720 by 3 × 1280.
        assertEquals(3 * 720, crop.getIntExtra(UCROP + "MaxSizeX", 0));
        assertEquals(3 * 1280, crop.getIntExtra(UCROP + "MaxSizeY", 0));
        assertEquals("JPEG", crop.getStringExtra(UCROP + "CompressionFormatName"));
        assertEquals(100, crop.getIntExtra(UCROP + "CompressionQuality", 0));
        // a pick that hands back no picture
        photo.onActivityResult(1, Activity.RESULT_OK, new Intent());
        assertEquals(photo.getString(R.string.toast_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast());
        // a picked row that the media store does not have goes to the crop as picked
        Uri missing = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "999");
        // A content URI the media store has no row for is passed to the crop unchanged.
        photo.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(missing));
        assertEquals(missing, shadowOf(photo).getNextStartedActivity().getParcelableExtra(UCROP + "InputUri"));
    }

    @Test
    public void theCroppedPhotoIsShownInThePhotoArea() throws Exception {
        SC_Photo photo = withPhoto();
        assertEquals("Y", photo.photoSelected);
        Bitmap shown = ((BitmapDrawable) ((ImageView) photo.findViewById(R.id.pic)).getDrawable()).getBitmap();
        // the cropped photo fits the screen's width
        assertEquals(720, shown.getWidth());
        assertEquals(720 * photo.originalBitmap.getHeight() / photo.originalBitmap.getWidth(), shown.getHeight());
        assertEquals(720, photo.photoSortrLayout.getLayoutParams().width);
        assertEquals(shown.getHeight(), photo.overlayLayout.getLayoutParams().height);
        // a crop result without its picture
        photo.onActivityResult(69, Activity.RESULT_OK, new Intent());
        assertEquals(photo.getString(R.string.toast_cannot_retrieve_cropped_image), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fourShotsOfGroup22FillTheFourCells() throws Exception {
        SC_Photo photo = group("Group22", 4);
        // Four 360 by 360 cells fill the 720-pixel width two by two.
        awaitCells(360, 360, photo.group1Image, photo.group2Image, photo.group3Image, photo.group4Image);
        assertEquals("Y", photo.photoSelected);
        assertEquals(720, photo.photoSortrLayout.getLayoutParams().height);
    }

    @Test
    public void twoShotsOfGroup12LieSideBySideAndOfGroup21AreStacked() throws Exception {
        SC_Photo photo = group("Group12", 2);
        // Side by side, each of the two cells is half the width and the full 720 height.
        awaitCells(360, 720, photo.group1Image, photo.group2Image);
        assertEquals(0f, ((LinearLayout.LayoutParams) photo.findViewById(R.id.ivRatio2).getLayoutParams()).weight, 0f);
        photo = group("Group21", 2);
        awaitCells(720, 360, photo.group1Image, photo.group3Image);
        // The stacked layout leaves cells 2 and 4 unused. With weight 0 they take no space, so
        // cells 1 and 3 each fill a full row.
        assertEquals(0f, ((LinearLayout.LayoutParams) photo.group2Image.getLayoutParams()).weight, 0f);
        assertEquals(0f, ((LinearLayout.LayoutParams) photo.group4Image.getLayoutParams()).weight, 0f);
    }

    @Test
    public void eachStampStyleDrawsItsStamp() throws Exception {
        SC_Photo photo = withPhoto();
        photo.findViewById(R.id.btnStamp).performClick();
        click(photo, "stampTime0");
        // Style stampTime0 draws no text.
        assertEquals("", photo.captionView.getText().toString());
        for (int n = 1; n <= 20; n++) {
            // Text styles leave the clock face empty. Styles 1_19 and 1_20 have no text of their
            // own, so the minute is missing from them.
            click(photo, "stampTime1_" + n);
            assertEquals("stampTime1_" + n, photo.selectedTimeStamp);
            // 1_19 and 1_20 have no text of their own
            assertEquals(n <= 18, photo.captionView.getText().toString().contains(photo.minute));
            assertEquals(R.drawable.stamp_empty, resId(photo.clockMainImage.getBackground()));
        }
        for (int n = 1; n <= 16; n++) {
            click(photo, "stampTime2_" + n);
            assertEquals("", photo.captionView.getText().toString());
            // Clock styles come in pairs sharing one face through integer division: styles 1 and 2
            // give clock1, and 15 and 16 give clock8.
            int face = photo.getResources().getIdentifier("clock" + (n + 1) / 2, "drawable", photo.getPackageName());
            assertEquals(face, resId(photo.clockMainImage.getBackground()));
            // the odd styles also write the date
            assertEquals(n % 2 == 1, photo.dateText.getText().toString().contains(photo.year + "." + photo.month + "." + photo.day));
        }
    }

    @Test
    public void thePositionButtonsMoveTheStamp() throws Exception {
        SC_Photo photo = withPhoto();
        photo.findViewById(R.id.btnStamp).performClick();
        String[] names = {"BottomLeft", "BottomCenter", "BottomRight", "TopLeft", "TopCenter", "TopRight", "Center"};
        // Parallel to names, so index i pairs each button with the gravity it must give the
        // caption.
        int[] gravities = {Gravity.LEFT | Gravity.BOTTOM, Gravity.CENTER | Gravity.BOTTOM, Gravity.RIGHT | Gravity.BOTTOM,
                Gravity.LEFT | Gravity.TOP, Gravity.CENTER | Gravity.TOP, Gravity.RIGHT | Gravity.TOP, Gravity.CENTER};
        for (int i = 0; i < names.length; i++) {
            click(photo, "stampLocation" + names[i]);
            assertEquals(names[i], photo.alignment);
            assertEquals(gravities[i], photo.captionView.getGravity());
        }
    }

    @Test
    public void theTabsShowTheStyleListOrThePositionList() throws Exception {
        SC_Photo photo = withPhoto();
        photo.findViewById(R.id.btnStamp).performClick();
        View styles = photo.findViewById(R.id.stampTimeList);
        View positions = photo.findViewById(R.id.stampLocationList);
        assertEquals(View.GONE, positions.getVisibility());
        // stampType4 shows the position list, and its label turns black while the other tab labels
        // turn grey.
        photo.findViewById(R.id.stampType4).performClick();
        assertEquals(View.GONE, styles.getVisibility());
        assertEquals(View.VISIBLE, positions.getVisibility());
        assertEquals(Color.BLACK, ((Button) photo.findViewById(R.id.stampType4)).getCurrentTextColor());
        assertEquals(Color.parseColor("#BDBDBD"), ((Button) photo.findViewById(R.id.stampType1)).getCurrentTextColor());
        // stampType2 hides both lists.
        photo.findViewById(R.id.stampType2).performClick();
        assertEquals(View.GONE, positions.getVisibility());
        assertEquals(View.GONE, styles.getVisibility());
        photo.findViewById(R.id.stampType1).performClick();
        assertEquals(View.VISIBLE, styles.getVisibility());
    }

    @Test
    public void theSizeBarResizesTheTextAndTheClock() throws Exception {
        SC_Photo photo = withPhoto();
        photo.findViewById(R.id.btnFont).performClick();
        drag((SeekBar) photo.findViewById(R.id.sizeSeekbar), 30);
        assertEquals(30, photo.fontSize);
        // setTextSize takes sp by default, so a size of 30 at xhdpi is 60 pixels.
        assertEquals(60f, photo.captionView.getTextSize(), 0.01f);
        // The clock width is 720 / 35 = 20 with integer division, times 30, which makes 600.
        assertEquals(720 / 35 * 30, photo.clockLayout.getLayoutParams().width);
    }

    @Test
    public void eachFontButtonSetsItsFont() throws Exception {
        SC_Photo photo = withPhoto();
        photo.findViewById(R.id.btnFont).performClick();
        for (int n = 1; n <= 54; n++) {
            // The buttons are font1 to font53 plus font99, 54 in all, and n = 54 maps to 99.
            String key = "font" + (n == 54 ? 99 : n);
            Button button = photo.findViewById(photo.getResources().getIdentifier(key, "id", photo.getPackageName()));
            button.performClick();
            assertEquals(key, photo.fontKey);
            assertEquals(button.getTypeface(), photo.captionView.getTypeface());
        }
    }

    @Test
    public void eachColourGoesToTheChosenTarget() throws Exception {
        SC_Photo photo = withPhoto();
        photo.findViewById(R.id.btnColor).performClick();
        int swatches = 0;
        // 19 rows by columns 2 to 10 give 9 × 19 = 171 swatches. Each one clicked while the text
        // is the target recolours the caption.
        for (int row = 1; row <= 19; row++) {
            for (int col = 2; col <= 10; col++) {
                Button swatch = photo.findViewById(photo.getResources().getIdentifier("color" + row + "_" + col, "id", photo.getPackageName()));
                swatch.performClick();
                int colour = ((ColorDrawable) swatch.getBackground()).getColor();
                assertEquals(colour, Color.parseColor(photo.textColor));
                assertEquals(colour, photo.captionView.getCurrentTextColor());
                swatches++;
            }
        }
        assertEquals(171, swatches);
        photo.findViewById(R.id.colorBorder).performClick();
        click(photo, "color6_6");
        // With border or shadow as the target, a swatch changes only that colour. The text keeps
        // the last swatch of the loop, color19_10.
        assertEquals("#F44336", photo.borderColor);
        photo.findViewById(R.id.colorShadow).performClick();
        click(photo, "color14_6");
        assertEquals("#2196F3", photo.shadowColor);
        assertEquals("#263238", photo.textColor);
    }

    @Test
    public void theEffectBarSetsTheBorderWidthOrTheShadowRadius() throws Exception {
        SC_Photo photo = withPhoto();
        photo.findViewById(R.id.btnColor).performClick();
        SeekBar bar = photo.findViewById(R.id.seekbar);
        // The effect bar is hidden while the text is the target.
        assertEquals(View.GONE, bar.getVisibility());
        photo.findViewById(R.id.colorBorder).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        click(photo, "color6_6");
        drag(bar, 6);
        assertEquals(6f, photo.captionView.strokeWidth, 0f);
        assertEquals(Color.parseColor("#F44336"), photo.captionView.strokeColor);
        photo.findViewById(R.id.colorShadow).performClick();
        // The shadow has no radius yet, so the bar shows 0 while the border keeps its 6.
        assertEquals(0, bar.getProgress());
        drag(bar, 9);
        assertEquals(9f, photo.captionView.getShadowRadius(), 0f);
        // the bar comes back to the target's own value
        photo.findViewById(R.id.colorBorder).performClick();
        assertEquals(6, bar.getProgress());
        photo.findViewById(R.id.colorText).performClick();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void theBasicStyleAppliesEachStylesFontAndSizeAndIsSaved() throws Exception {
        SC_Photo photo = withPhoto();
        // The basic style is on for a fresh photo.
        assertEquals("Y", photo.basicStyle);
        photo.findViewById(R.id.btnStamp).performClick();
        // With the basic style on, each style brings its own font and size, and the size bar
        // follows: stampTime1_8 gives font31 at 23.
        click(photo, "stampTime1_8");
        assertEquals("font31", photo.fontKey);
        assertEquals(23, photo.fontSize);
        assertEquals(23, ((SeekBar) photo.findViewById(R.id.sizeSeekbar)).getProgress());
        click(photo, "stampTime2_11");
        assertEquals("font23", photo.fontKey);
        // btnStyleOri turns the basic style off and writes "N" to scfree2 at once.
        photo.findViewById(R.id.btnStyleOri).performClick();
        assertEquals(photo.getString(R.string.basicStyleOff), photo.basicStyleButton.getText().toString());
        assertEquals("N", column(initRow(photo), "scfree2"));
        // With the basic style off, a new style keeps the font and size already chosen.
        click(photo, "stampTime1_9");
        assertEquals("font23", photo.fontKey);
        assertEquals(23, photo.fontSize);
        photo.findViewById(R.id.btnStyleOri).performClick();
        assertEquals("Y", column(initRow(photo), "scfree2"));
    }

    @Test
    public void aChangeIsSavedToTheSettingsRowTheCameraReads() throws Exception {
        SC_Main main = Screens.startMain();
        main.findViewById(R.id.btnGallery).performClick();
        CameraFragment cf = camera(main);
        // The camera is paused while the photo screen writes. On resume it reads the row again, as
        // the last asserts show.
        cf.onPause();
        SC_Photo photo = Screens.start(SC_Photo.class, shadowOf(main).getNextStartedActivity());
        // Each choice is written to the INIT row as soon as it is made, with no save needed.
        click(photo, "stampTime2_5");
        click(photo, "stampLocationTopLeft");
        click(photo, "font40");
        click(photo, "color14_6");
        photo.findViewById(R.id.colorBorder).performClick();
        click(photo, "color1_10");
        drag((SeekBar) photo.findViewById(R.id.seekbar), 5);
        drag((SeekBar) photo.findViewById(R.id.sizeSeekbar), 12);
        Cursor row = initRow(photo);
        assertEquals("stampTime2_5", column(row, "selectstamptime"));
        assertEquals("TopLeft", column(row, "scfree3"));
        assertEquals("font40", column(row, "selectfont"));
        assertEquals("#2196F3", column(row, "selectcolortext"));
        assertEquals("#000000", column(row, "selectcolortextb"));
        // The border width is stored as text holding a float, so the bar value 5 reads back as
        // "5.0".
        assertEquals("5.0", column(row, "selectcolortextbw"));
        assertEquals(12, row.getInt(row.getColumnIndexOrThrow("scifree1")));
        cf.onResume();
        assertEquals(12, cf.fontSize);
        assertEquals(Color.parseColor("#2196F3"), cf.stampView.getCurrentTextColor());
    }

    @Test
    public void withoutAPhotoTheToolsAskForOneFirst() {
        SC_Photo photo = openFromCamera();
        // Without a photo each tool and save answer with the choose-a-photo toast. No layer or
        // dialog opens, and the main panel stays shown.
        for (int id : new int[]{R.id.btnStamp, R.id.btnText, R.id.btnFont, R.id.btnColor, R.id.btnPhotoSave}) {
            ShadowToast.reset();
            photo.findViewById(id).performClick();
            assertEquals(photo.getString(R.string.photoselect), toast());
        }
        assertEquals(View.VISIBLE, photo.findViewById(R.id.controlLayout).getVisibility());
        for (int id : new int[]{R.id.layerStamp, R.id.layerFont, R.id.layerColor}) {
            assertEquals(View.GONE, photo.findViewById(id).getVisibility());
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theLayersOpenOverTheMainPanelAndBothButtonsCloseThem() throws Exception {
        SC_Photo photo = withPhoto();
        View panel = photo.findViewById(R.id.controlLayout);
        String[][] layers = {{"btnStamp", "layerStamp", "btnStampClose", "btnStampClose2"},
                {"btnFont", "layerFont", "btnFontClose", "btnFontClose2"}, {"btnColor", "layerColor", "btnColorClose", "btnColorClose2"}};
        for (String[] l : layers) {
            View layer = photo.findViewById(photo.getResources().getIdentifier(l[1], "id", photo.getPackageName()));
            // Close indices 2 and 3 test both close buttons of each layer in turn.
            for (int close = 2; close <= 3; close++) {
                click(photo, l[0]);
                assertEquals(View.VISIBLE, layer.getVisibility());
                // The main panel turns INVISIBLE rather than GONE under an open layer, so it keeps
                // its space.
                assertEquals(View.INVISIBLE, panel.getVisibility());
                click(photo, l[close]);
                assertEquals(View.GONE, layer.getVisibility());
                assertEquals(View.VISIBLE, panel.getVisibility());
            }
        }
    }

    @Test
    public void theTextButtonStampsFreeTextOnThePhoto() throws Exception {
        SC_Photo photo = withPhoto();
        photo.findViewById(R.id.btnText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.c2_text)).setText("Hello\nthere");
        dialog.findViewById(R.id.c2_completeButton).performClick();
        assertFalse(dialog.isShowing());
        // The free text becomes one bitmap item on the sortable view, not a change to the caption.
        assertEquals(1, photo.photoSortrView.getItemCount());
        StampItem item = (StampItem) photo.photoSortrView.items.get(0);
        assertNotNull(item.bitmap);
        // in the middle of the photo
        assertEquals(photo.photoSortrView.getWidth() / 2, (int) item.x);
        // a change of style draws it again, and the dialog offers the text again
        click(photo, "color6_6");
        assertEquals(1, photo.photoSortrView.getItemCount());
        // The redrawn item replaces the old one, so the count stays at 1.
        assertTrue(photo.photoSortrView.items.get(0) != item);
        photo.findViewById(R.id.btnText).performClick();
        assertEquals("Hello\nthere", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.c2_text)).getText().toString());
    }

    @Test
    public void saveWritesThePhotoWithItsStampAtItsOwnSize() throws Exception {
        SC_Photo photo = withPhoto();
        File saved = save(photo);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), size);
        // The file is written at the cropped picture's own size, not at the smaller size shown on
        // screen.
        assertEquals(photo.originalBitmap.getWidth(), size.outWidth);
        assertEquals(photo.originalBitmap.getHeight(), size.outHeight);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "StampCamera/temp/StampCamera_Bg.png").isFile());
        // No dialog is left showing once the save has ended.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // with the folder gone nothing is written, and the screen says so
        File folder = saved.getParentFile();
        // Moving the StampCamera folder away makes the write fail, and the save's toast reports
        // the failure.
        assertTrue(folder.renameTo(new File(folder.getParent(), "moved")));
        assertEquals(photo.getString(R.string.cameraSaveFailed), pressSave(photo));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void saveWritesAGroupAtTwiceItsSize() throws Exception {
        SC_Photo photo = group("Group22", 4);
        awaitCells(360, 360, photo.group1Image, photo.group2Image, photo.group3Image, photo.group4Image);
        File saved = save(photo);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), size);
        // The 2 × 2 cells are 720 pixels square on screen, and the group is saved at twice that,
        // 1440.
        assertEquals(1440, size.outWidth);
        assertEquals(1440, size.outHeight);
    }

    // ---- the rules they rest on

    @Test
    public void theClockHandsPointAtTheTimeOfTheStamp() throws Exception {
        SC_Photo photo = withPhoto();
        click(photo, "stampTime2_9");
        // % 12 folds the 24-hour value onto the dial, so 15 becomes 3.
        int hour = Integer.parseInt(photo.currentHour24) % 12;
        int minute = Integer.parseInt(photo.minute);
        // The hour hand turns 30 degrees per hour plus half a degree per minute, so 3:20 gives
        // 100. The minute hand turns 6 degrees per minute, so 20 gives 120.
        assertEquals(hour * 30 + minute / 2f, photo.clockHourImage.getRotation(), 0.001f);
        assertEquals(minute * 6f, photo.clockMinImage.getRotation(), 0.001f);
        assertEquals(R.drawable.clock_hour, resId(photo.clockHourImage.getBackground()));
        assertEquals(R.drawable.clock_min, resId(photo.clockMinImage.getBackground()));
        // a text style takes the hands away
        click(photo, "stampTime1_1");
        assertEquals(R.drawable.stamp_empty, resId(photo.clockHourImage.getBackground()));
    }

    @Test
    public void theEnglishStylesAndTheFontLabelsReadTheDate() throws Exception {
        SC_Photo photo = withPhoto();
        // One instant feeds every expected string, so all of them describe the same day.
        Date now = new Date();
        String date = new SimpleDateFormat("MMM d, yyyy", Locale.US).format(now);
        // The labels of font32 and font53 show today's date in the US pattern "MMM d, yyyy".
        assertEquals(date, ((Button) photo.findViewById(R.id.font32)).getText().toString());
        assertEquals(date, ((Button) photo.findViewById(R.id.font53)).getText().toString());
        click(photo, "stampTime1_9");
        assertTrue(photo.captionView.getText().toString().startsWith(new SimpleDateFormat("EEE, MMM d, yyyy ", Locale.US).format(now)));
        click(photo, "stampTime1_10");
        assertTrue(photo.captionView.getText().toString().startsWith(new SimpleDateFormat("EEE d MMM yyyy ", Locale.US).format(now)));
        click(photo, "stampTime1_16");
        assertTrue(photo.captionView.getText().toString().contains(new SimpleDateFormat("MMMM d", Locale.US).format(now)));
    }
}
