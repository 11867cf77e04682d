/*
 * Robolectric tests for the result card screen SC_Result, on a 360 x 640 dp extra-high-density
 * screen, which is 720 x 1280 pixels. Most tests start SC_Main and feed CameraFragment a synthetic
 * 720 x 960 frame or press the memo button, then open the card from the intent SC_Main started.
 * Others start the card directly. The static helpers wrap the clicks, the drawable lookups, the
 * toast reads and a polling wait for work that finishes on another thread. Some tests read or
 * reset static state on SC_Main, namely previewWidth, screenWidth and layoutMode, which outlives
 * any single activity.
 */
package com.ralretia.aerok.stampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.camera.CameraFragment;

import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SC_ResultTest {

    /**
     * Finds the camera fragment in the container of SC_Main's fragment manager. The cast fails if
     * another fragment type sits there.
     */
    static CameraFragment camera(SC_Main main) {
        return (CameraFragment) main.getFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Builds a solid-colour ARGB frame of 720 x 960 pixels, a 3:4 portrait shape, so each test can
     * tell its shots apart by colour.
     */
    static Bitmap frame(int color) {
        Bitmap b = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** The card as the camera screen opens it. */
    static SC_Result openFrom(SC_Main main) {
        // Takes the next started intent off the queue, so a later call sees the following one. The
        // assertion fails early if the camera screen started something other than the card.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SC_Result.class.getName(), next.getComponent().getClassName());
        return Screens.start(SC_Result.class, next);
    }

    static SC_Result openMemo() {
        SC_Main main = Screens.startMain();
        main.findViewById(R.id.btnMemo).performClick();
        return openFrom(main);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Returns null while the view shows no drawable or a drawable that is not a BitmapDrawable.
     * The wait loops depend on that to know a photo has not arrived yet.
     */
    static Bitmap bitmapOf(ImageView v) {
        Drawable d = v.getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /**
     * Uses the shadow's record of the resource a drawable was inflated from, so placeholder images
     * can be compared by id rather than by pixels.
     */
    static int resIdOf(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static String toast() {
        // Runs queued main-thread work for 100 ms first, so a toast that was only posted is
        // counted as the latest one.
        Screens.idle(100);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the work of a worker thread to come back to the main thread. */
    static boolean await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times, each round idling the main looper and then sleeping 20 ms of
        // real time so worker threads can progress. That is about four seconds of sleep before it
        // gives up. The final check is returned rather than thrown, so callers wrap it in
        // assertTrue.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Screens.idle(50);
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    @Test
    public void aSingleSquareShotOpensTheCardWithIt() {
        SC_Main main = Screens.startMain();
        // A frame in the default mode sets previewWidth to the 720 frame width, and the card then
        // shows a 720 x 720 square.
        camera(main).onFrame(frame(Color.RED));
        assertEquals(720, SC_Main.previewWidth);
        SC_Result result = openFrom(main);
        // The single shot is handed over as a temp JPEG under the StampCamera/temp folder of
        // external storage, and the card keeps that path.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "StampCamera/temp/StampCameraTemp.jpeg").getPath(),
                result.resultImagePath);
        Bitmap shown = bitmapOf(result.resultImageView1);
        assertEquals(720, shown.getWidth());
        assertEquals(720, shown.getHeight());
        assertEquals("Ratio11", result.Ratio);
        assertEquals(View.GONE, result.resultImageView2.getVisibility());
        assertEquals(View.GONE, result.resultImageView3.getVisibility());
    }

    @Test
    public void aThreeByFourShotSetsRatio34AndTheTallPlaceholders() {
        SC_Main main = Screens.startMain();
        // One click on the mode button switches to the 3:4 ratio. previewWidth then becomes 960,
        // the frame's long side, and the shown bitmap keeps the full 960 height.
        click(main, R.id.btnMode);
        camera(main).onFrame(frame(Color.RED));
        assertEquals(960, SC_Main.previewWidth);
        SC_Result result = openFrom(main);
        assertEquals("Ratio34", result.Ratio);
        assertEquals(960, bitmapOf(result.resultImageView1).getHeight());
        assertEquals(R.drawable.btn_select_photo2, resIdOf(result.resultImageView2));
    }

    @Test
    public void styleThreeTakesThreeShotsAndShowsThemSideBySide() throws Exception {
        SC_Main main = Screens.startMain();
        CameraFragment camera = camera(main);
        // Four clicks cycle the mode button to the three-shot style. The button label confirms
        // where the cycle ended.
        for (int i = 0; i < 4; i++) {
            click(main, R.id.btnMode);
        }
        assertEquals("Style3", ((Button) main.findViewById(R.id.btnMode)).getText().toString());
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            // No card may open before the third frame. Peeking leaves the intent queue untouched.
            assertNull(shadowOf(main).peekNextStartedActivity());
            camera.onFrame(frame(colors[i]));
        }
        // The latest toast is the shot-count string formatted with 2 and 3, and the test expects
        // it to be the last one before the card opens.
        assertEquals(main.getString(R.string.cameraShotCount, 2, 3), toast());
        Intent next = shadowOf(main).peekNextStartedActivity();
        // A style shot passes a marker string, not a file path, in tempResultPath.
        assertEquals("RatioStyle3", next.getStringExtra("tempResultPath"));
        SC_Result result = openFrom(main);
        assertEquals("templateStyle3", result.templateStyle);
        ImageView[] views = {result.resultImageView1, result.resultImageView2, result.resultImageView3};
        // The three cells are filled off the main thread, so the test waits until all of them hold
        // bitmaps.
        assertTrue(await(() -> bitmapOf(views[2]) != null && bitmapOf(views[0]) != null && bitmapOf(views[1]) != null));
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, views[i].getVisibility());
            // Each cell is 720 / 3 = 240 pixels wide. The pixel at (120, 120) must be the colour
            // of the shot taken in that position, so the order of the shots is kept.
            assertEquals(240, bitmapOf(views[i]).getWidth());
            assertEquals(colors[i], bitmapOf(views[i]).getPixel(120, 120));
        }
    }

    @Test
    public void theMemoButtonOpensTheCardWithEmptyPhotosAndTodaysDate() {
        SC_Result result = openMemo();
        assertEquals("MEMO", result.resultImagePath);
        assertEquals(R.drawable.btn_select_photo, resIdOf(result.resultImageView1));
        Calendar now = Calendar.getInstance();
        // Calendar months count from zero, hence the + 1, and no field is zero-padded, so the
        // expected text is year.month.day as plain integers.
        assertEquals(now.get(Calendar.YEAR) + "." + (now.get(Calendar.MONTH) + 1) + "." + now.get(Calendar.DAY_OF_MONTH),
                result.templateText1.getText().toString());
    }

    @Test
    public void startedByAnIntentThatNamesItTheCardTakesTheScreenWidth() {
        // as ./run starts it, before any camera screen has measured the screen
        SC_Main.screenWidth = 0;
        SC_Main.layoutMode = "A";
        // screenWidth is zeroed first so the card has to measure the screen itself. The intent
        // names the card only by its class name and carries the memo marker.
        SC_Result result = Screens.start(SC_Result.class,
                new Intent().setClassName("com.ralretia.aerok.stampcamera", SC_Result.class.getName()).putExtra("tempResultPath", "MEMO"));
        // 360 dp at extra-high density (2x) gives 720 pixels. The single cell becomes 432 x 576, a
        // 3:4 shape.
        assertEquals(720, SC_Main.screenWidth);
        assertEquals(432, result.resultImageView1.getLayoutParams().width);
        assertEquals(576, result.resultImageView1.getLayoutParams().height);
    }

    @Test
    public void theDateLineKeepsItsEarlierTextPastThreeLines() {
        SC_Result result = openMemo();
        result.templateText1.setText("a\nb\nc");
        assertEquals(3, result.templateText1.getLineCount());
        // A fourth line is refused: the text reverts to its three lines and the cursor lands at 5,
        // the length of "a\nb\nc".
        result.templateText1.append("\nd");
        assertEquals("a\nb\nc", result.templateText1.getText().toString());
        assertEquals(5, result.templateText1.getSelectionStart());
        // the other texts have no such limit
        result.templateText3.setText("a\nb\nc\nd");
        assertEquals("a\nb\nc\nd", result.templateText3.getText().toString());
    }

    @Test
    public void aPickedPhotoIsCroppedIntoTheTappedCell() throws Exception {
        SC_Result result = openMemo();
        // Opens the template panel and picks the three-cell style, then taps the middle cell, so
        // the result must land in cell 2 only.
        click(result, R.id.btnTemplate);
        click(result, R.id.templateStyle3);
        click(result, R.id.resultImageView2);
        ShadowActivity.IntentForResult pick = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        File picked = new File(Environment.getExternalStorageDirectory(), "picked.jpg");
        // Writes a green 720 x 960 JPEG to external storage for the pick result to point at.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            frame(Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(result).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // After a successful pick the card starts the uCrop activity, with request code 69 as
        // asserted below.
        ShadowActivity.IntentForResult crop = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(69, crop.requestCode);
        // Runs the real crop activity under Robolectric. It finishes at once with RESULT_OK, and
        // its result intent is passed back to the card.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(result).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        // the 1:1 centre of the 720 x 960 photo, within the cell's 360 x 480
        Bitmap cropped = BitmapFactory.decodeFile(new File(result.getCacheDir(), "SampleCropImage.jpg").getPath());
        // The crop is square and fits in the 360 x 480 cell, so it comes out 360 x 360.
        assertEquals(360, cropped.getWidth());
        assertEquals(360, cropped.getHeight());
        // Thresholds rather than an exact colour, because JPEG compression shifts the pixel values
        // slightly.
        assertTrue(Color.green(cropped.getPixel(180, 180)) > 200 && Color.red(cropped.getPixel(180, 180)) < 50);
        assertNotEquals(R.drawable.btn_select_photo, resIdOf(result.resultImageView2));
        assertEquals(R.drawable.btn_select_photo, resIdOf(result.resultImageView1));
    }

    /** A row of the device's media store, as the gallery picks it. */
    static Uri galleryRow(Activity a, String name) {
        // Only a display name is set. That is enough for the card to judge the type by its
        // extension.
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        return a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    @Test
    public void aGifPickNoPickAndACropWithoutOutputToastWhileAMissingRowOrAnOldHeicIsCroppedAsPicked() {
        SC_Result result = openMemo();
        // The extension is upper case, so the card's GIF check has to work regardless of case.
        Uri gif = galleryRow(result, "anim.GIF");
        click(result, R.id.resultImageView1);
        Intent pick = shadowOf(result).getNextStartedActivity();
        shadowOf(result).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(gif));
        assertEquals(result.getString(R.string.notUsedGif), toast());
        // A rejected GIF starts no crop activity.
        assertNull(shadowOf(result).getNextStartedActivity());

        click(result, R.id.resultImageView1);
        pick = shadowOf(result).getNextStartedActivity();
        // A result with no data URI yields the cannot-retrieve toast.
        shadowOf(result).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals(result.getString(R.string.toast_cannot_retrieve_selected_image), toast());

        click(result, R.id.resultImageView1);
        pick = shadowOf(result).getNextStartedActivity();
        shadowOf(result).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(galleryRow(result, "photo.jpg")));
        Intent crop = shadowOf(result).getNextStartedActivity();
        // A crop result without an output URI yields the cropped-image toast.
        shadowOf(result).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertEquals(result.getString(R.string.toast_cannot_retrieve_cropped_image), toast());

        // a row the media store does not have, and a HEIC photo below API 28, go to the crop as picked
        Uri missing = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "999");
        Uri heic = galleryRow(result, "photo.heic");
        int sdk = Build.VERSION.SDK_INT;
        for (Uri picked : new Uri[]{missing, heic}) {
            click(result, R.id.resultImageView1);
            shadowOf(result).getNextStartedActivity();
            // SDK_INT is forced to 27 only for the HEIC pick and is put back in the finally block,
            // so a failure here cannot leak the fake level into other tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", picked == heic ? 27 : sdk);
            try {
                // Calls onActivityResult directly with request code 1 instead of going through
                // receiveResult.
                result.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            }
            crop = shadowOf(result).getNextStartedActivity();
            // In both cases the crop input is the picked URI itself, not a converted copy.
            assertEquals(picked, crop.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        }
        // The last crop also returns no output, so the cell keeps its placeholder.
        shadowOf(result).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertEquals(result.getString(R.string.toast_cannot_retrieve_cropped_image), toast());
        assertEquals(R.drawable.btn_select_photo, resIdOf(result.resultImageView1));
    }

    @Test
    public void aFontButtonSetsItsTypefaceAndTheLogoOfItsLanguage() {
        SC_Result result = openMemo();
        click(result, R.id.btnFont);
        assertEquals(View.VISIBLE, result.fontLayer.getVisibility());
        // assertSame demands the very same Typeface object, not just an equal one, across the
        // button and the texts. The next line checks that two fonts are really distinct.
        assertSame(result.font40Typeface, result.font40Button.getTypeface());
        assertFalse(result.font40Typeface.equals(result.font99Typeface));
        click(result, R.id.font40);
        assertSame(result.font40Typeface, result.templateText1.getTypeface());
        assertSame(result.font40Typeface, result.templateText3.getTypeface());
        // Picking font 40 also switches the logo text to its English string. Font 7 switches it to
        // the Korean one.
        assertEquals(result.getString(R.string.templateLogoEn), result.templateText4.getText().toString());
        click(result, R.id.font7);
        assertSame(result.font7Typeface, result.templateText2.getTypeface());
        assertEquals(result.getString(R.string.templateLogoKo), result.templateText4.getText().toString());
        click(result, R.id.btnFontClose2);
        assertEquals(View.GONE, result.fontLayer.getVisibility());
    }

    @Test
    public void eachColourButtonShowsTheColourItGivesTheCard() {
        SC_Result result = openMemo();
        click(result, R.id.btnColor);
        assertEquals(View.VISIBLE, result.colorLayer.getVisibility());
        String pkg = result.getPackageName();
        // Walks all 19 x 10 = 190 swatches by resource name. The message names the swatch, so a
        // failure shows which one it was.
        for (int row = 1; row <= 19; row++) {
            for (int col = 1; col <= 10; col++) {
                Button swatch = (Button) result.findViewById(result.getResources().getIdentifier("color" + row + "_" + col, "id", pkg));
                swatch.performClick();
                int card = ((ColorDrawable) result.template1Layout.getBackground()).getColor();
                // The card background must equal the swatch's own tint. Columns 1 to 6 give black
                // text and columns 7 to 10 give white text.
                assertEquals("color" + row + "_" + col, swatch.getBackgroundTintList().getDefaultColor(), card);
                assertEquals(col <= 6 ? Color.BLACK : Color.WHITE, result.templateText1.getCurrentTextColor());
            }
        }
        // After the last swatch, at row 19, column 10, the hint colour, the line colour and the
        // small icon are checked as that swatch left them.
        assertEquals(0xFFEAEAEA, result.templateText2.getCurrentHintTextColor());
        assertEquals(Color.WHITE, ((ColorDrawable) result.templateLine2.getBackground()).getColor());
        assertEquals(R.drawable.icon_small_white, shadowOf(result.templateIcon.getBackground()).getCreatedFromResId());
        click(result, R.id.btnColorClose);
        assertEquals(View.GONE, result.colorLayer.getVisibility());
    }

    @Test
    public void theTemplateStylesShowOneTwoOrThreePhotoCells() {
        SC_Result result = openMemo();
        click(result, R.id.btnTemplate);
        click(result, R.id.templateStyle2);
        assertEquals(View.VISIBLE, result.resultImageView2.getVisibility());
        assertEquals(View.GONE, result.resultImageView3.getVisibility());
        // Two cells split the 720 pixel width into 360 each, and the third text allows 8 lines.
        // Going back to style 1 restores the single 432 pixel cell.
        assertEquals(360, result.resultImageView1.getLayoutParams().width);
        assertEquals(8, result.templateText3.getMaxLines());
        click(result, R.id.templateStyle3);
        assertEquals(View.VISIBLE, result.resultImageView3.getVisibility());
        assertEquals(240, result.resultImageView3.getLayoutParams().width);
        click(result, R.id.templateStyle1);
        assertEquals(View.GONE, result.resultImageView2.getVisibility());
        assertEquals(432, result.resultImageView1.getLayoutParams().width);
        click(result, R.id.btnTemplateClose2);
        assertEquals(View.GONE, result.templateLayer.getVisibility());
    }

    @Test
    public void saveWritesTheCardAtThreeTimesItsSizeBehindTheWaitDialog() throws Exception {
        SC_Result result = openMemo();
        click(result, R.id.btnSave);
        // The wait dialog must be showing right after the click, before the worker finishes, and
        // it must carry the scWait text exactly once.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        ArrayList<View> found = new ArrayList<>();
        wait.getWindow().getDecorView().findViewsWithText(found, result.getString(R.string.scWait), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        // The save-complete toast marks the end of the background save, and the dialog must be
        // dismissed by then.
        assertTrue(await(() -> result.getString(R.string.saveComplete).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(wait.isShowing());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "StampCamera")
                .listFiles((dir, name) -> name.matches("Stamp\\d{14}\\.jpeg"));
        assertEquals(1, saved.length);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the size, without decoding the pixels.
        BitmapFactory.decodeFile(saved[0].getPath(), size);
        // The JPEG is the card layout rendered at three times its on-screen size.
        assertEquals(3 * result.templateMainLayout.getWidth(), size.outWidth);
        assertEquals(3 * result.templateMainLayout.getHeight(), size.outHeight);

        // with the folder gone nothing is written, and the card says so
        File folder = new File(Environment.getExternalStorageDirectory(), "StampCamera");
        // Moving the StampCamera folder away makes the next save fail, and the card must show the
        // failure toast.
        assertTrue(folder.renameTo(new File(folder.getParent(), "moved")));
        click(result, R.id.btnSave);
        assertTrue(await(() -> result.getString(R.string.cameraSaveFailed).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void shareSendsTheCardThroughAChooser() throws Exception {
        SC_Result result = openMemo();
        // the media store's file streams do not close on this JDK (java.io is not opened to
        // Robolectric), so the image inserted for the share is taken here
        ByteArrayOutputStream shared = new ByteArrayOutputStream();
        // The test expects the share image to be the first row the media store inserts, so its
        // bytes are captured in memory through this URI.
        Uri stream = Uri.parse("content://media/external/images/media/1");
        shadowOf(result.getApplicationContext().getContentResolver()).registerOutputStream(stream, shared);
        click(result, R.id.btnShare);
        // The image is written off the main thread, so the test waits until the chooser has been
        // started.
        assertTrue(await(() -> shadowOf(result).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(stream, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Decodes the captured bytes to prove the shared image is the card at three times its
        // width.
        Bitmap card = BitmapFactory.decodeByteArray(shared.toByteArray(), 0, shared.size());
        assertEquals(3 * result.templateMainLayout.getWidth(), card.getWidth());
    }

    @Test
    public void theBackButtonFadesOutAndSystemBackNeedsTwoPresses() {
        SC_Result result = openMemo();
        // The first system back only shows a toast, and the card stays open.
        result.onBackPressed();
        assertEquals(result.getString(R.string.toastPhotoBack), toast());
        assertFalse(result.isFinishing());
        // Moving the recorded press 2.5 seconds into the past makes the next press count as a new
        // first press, so the card still does not finish.
        result.lastBackPressTime -= 2500;
        result.onBackPressed();
        assertFalse(result.isFinishing());
        // A second press right after the first one finishes the card.
        result.onBackPressed();
        assertTrue(result.isFinishing());

        SC_Result other = openMemo();
        // The on-screen back button finishes in one click and sets fade_out as the exit animation.
        click(other, R.id.btnResultBack);
        assertTrue(other.isFinishing());
        assertEquals(R.anim.fade_out, shadowOf(other).getPendingTransitionExitAnimationResourceId());
    }
}
