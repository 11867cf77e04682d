package com.ralretia.aerok.stampcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FCC_PhotoTest {

    static final int[] PHOTOS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    /** The colour of clip c at sample n (1..10), as the clips' frames come from the media stand-in. */
    static int clip(int c, int n) {
        return Color.rgb(60 * c + 20, 20 * n + 20, 240 - 60 * c);
    }

    static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** Starts the screen as its capture screen would, after writing the four photos or four clips. */
    static FCC_Photo start(String group, String mode) throws Exception {
        Screens.grantAll();
        File files = org.robolectric.RuntimeEnvironment.getApplication().getFilesDir();
        for (int c = 0; c < 4; c++) {
            try (FileOutputStream out = new FileOutputStream(new File(files, "ForCutCameraGroup" + (c + 1) + ".jpg"))) {
                solid(200, 200, PHOTOS[c]).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            String path = files + "/ForCutCameraVGroup" + c + ".mp4";
            new File(path).createNewFile();
            for (int n = 1; n <= 10; n++) {
                ShadowMediaMetadataRetriever.addFrame(path, n == 1 ? 1 : (n - 1) * 100000L, solid(300, 300, clip(c, n)));
            }
        }
        Intent intent = new Intent().putExtra("ratioGroup", group).putExtra("picVideoMode", mode);
        return Screens.start(FCC_Photo.class, intent.setClassName("com.ralretia.aerok.stampcamera", FCC_Photo.class.getName()));
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Screens.idle(50);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 12 && Math.abs(Color.green(a) - Color.green(b)) < 12
                && Math.abs(Color.blue(a) - Color.blue(b)) < 12;
    }

    static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    static boolean savedDialogShows() {
        return shownDialog() != null && shownDialog().findViewById(R.id.btnOk) != null;
    }

    /** Puts a plain file where the gallery folder goes, so nothing can be written there. */
    static void blockTheGalleryFolder() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/StampCamera");
        folder.getParentFile().mkdirs();
        if (folder.exists()) {
            assertTrue(folder.renameTo(new File(folder.getParentFile(), "moved")));
        }
        assertTrue(folder.createNewFile());
    }

    static boolean failureToastShows(FCC_Photo fcc) {
        return fcc.getString(R.string.cameraSaveFailed).equals(ShadowToast.getTextOfLatestToast());
    }

    static File[] saved() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Pictures/StampCamera").listFiles();
        return files == null ? new File[0] : files;
    }

    /** Opens the export dialog, picks the repeats and the format, and starts. */
    static Dialog export(FCC_Photo fcc, int repeatId, int formatId) {
        fcc.findViewById(R.id.btnSave).performClick();
        Dialog options = shownDialog();
        options.findViewById(repeatId).performClick();
        options.findViewById(formatId).performClick();
        options.findViewById(R.id.btnSelectConfig).performClick();
        assertFalse(options.isShowing());
        return options;
    }

    static int background(Dialog dialog, int id) {
        return ((ColorDrawable) dialog.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void thePhotosFillTheCellsOfTheirGroup() throws Exception {
        FCC_Photo grid = start("GroupType11_22", "Picture");
        ImageView[] cells = {grid.frameView1, grid.frameView2, grid.frameView3, grid.frameView4};
        for (int c = 0; c < 4; c++) {
            assertTrue(near(PHOTOS[c], shown(cells[c]).getPixel(100, 100)));
        }
        assertEquals(View.GONE, grid.videoView1.getVisibility());
        FCC_Photo column = start("GroupType21_14", "Picture");
        ImageView[] rows = {column.previewImage1, column.previewImage2, column.previewImage3, column.previewImage4};
        for (int c = 0; c < 4; c++) {
            assertTrue(near(PHOTOS[c], shown(rows[c]).getPixel(100, 100)));
        }
        assertEquals(View.GONE, column.bottomLayout2.getVisibility());
    }

    @Test
    public void theLayersTakeTheSizeOfTheGroup() throws Exception {
        // 720 px wide; a large frame adds a quarter cell under the grid
        String[] groups = {"GroupType11_22", "GroupType45_22", "GroupType21_14", "GroupVType11_22", "GroupVType45_22"};
        int[] grid = {720, 900, 1440, 720, 900};
        int[] frame = {900, 1080, 1620, 900, 1080};
        for (int g = 0; g < groups.length; g++) {
            FCC_Photo fcc = start(groups[g], groups[g].contains("V") ? "Video" : "Picture");
            View cells = g == 2 ? fcc.bottomLayout3 : fcc.bottomLayout2;
            assertEquals(720, cells.getWidth());
            assertEquals(grid[g], cells.getHeight());
            for (View layer : new View[]{fcc.frameLayout, fcc.backgroundView, fcc.gradientView, fcc.thirdLayerView, fcc.fourthLayerView}) {
                assertEquals(720, layer.getWidth());
                assertEquals(frame[g], layer.getHeight());
            }
            View cell = g == 2 ? fcc.previewImage1 : fcc.frameView1;
            assertEquals(g == 2 ? 720 : 360, cell.getWidth());
            assertEquals(g == 2 ? 360 : grid[g] / 2, cell.getHeight());
            if (g > 2) {
                assertEquals(cell.getHeight(), fcc.videoView4.getHeight());
            }
        }
    }

    @Test
    public void theClipsPlayAndLoop() throws Exception {
        FCC_Photo fcc = start("GroupVType45_22", "Video");
        ShadowVideoView first = shadowOf(fcc.videoView1);
        assertEquals(fcc.getFilesDir() + "/ForCutCameraVGroup0.mp4", first.getVideoPath());
        assertEquals(fcc.getFilesDir() + "/ForCutCameraVGroup3.mp4", shadowOf(fcc.videoView4).getVideoPath());
        first.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, first.getCurrentVideoState());
        fcc.videoView1.pause();
        first.getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.START, first.getCurrentVideoState());
    }

    @Test
    public void aGradientRunsAcrossTheBackground() throws Exception {
        FCC_Photo fcc = start("GroupType11_22", "Picture");
        fcc.findViewById(R.id.colorG2).performClick();
        Bitmap b = shown(fcc.backgroundView);
        assertTrue(near(Color.parseColor("#2A4EFB"), b.getPixel(0, 0)));
        assertTrue(near(Color.parseColor("#FFDE83"), b.getPixel(b.getWidth() - 1, b.getHeight() - 1)));
    }

    @Test
    public void aColourFillsTheBackground() throws Exception {
        FCC_Photo fcc = start("GroupType45_22", "Picture");
        fcc.findViewById(R.id.color3_18).performClick();
        Bitmap b = shown(fcc.backgroundView);
        assertEquals(b.getPixel(0, 0), b.getPixel(b.getWidth() - 1, b.getHeight() - 1));
        assertTrue(near(Color.parseColor("#CFD8DC"), b.getPixel(0, 0)));
    }

    @Test
    public void aLargeFrameSetsItsLayers() throws Exception {
        FCC_Photo fcc = start("GroupType21_14", "Picture");
        fcc.findViewById(R.id.backgroundB8).performClick();
        assertTrue(shown(fcc.gradientView).sameAs(BitmapFactory.decodeResource(fcc.getResources(), R.drawable.back_bb1_3)));
        assertTrue(shown(fcc.thirdLayerView).sameAs(BitmapFactory.decodeResource(fcc.getResources(), R.drawable.back_cc8_3)));
        assertTrue(near(Color.parseColor("#A05C5B"), shown(fcc.backgroundView).getPixel(0, 0)));
        assertEquals(1620, fcc.frameLayout.getLayoutParams().height);
    }

    @Test
    public void aDecorationOverlaysAndNoneTakesItAway() throws Exception {
        FCC_Photo fcc = start("GroupType45_22", "Picture");
        fcc.findViewById(R.id.effect3).performClick();
        assertTrue(shown(fcc.fourthLayerView).sameAs(BitmapFactory.decodeResource(fcc.getResources(), R.drawable.back_dd3_2)));
        fcc.findViewById(R.id.effect0).performClick();
        assertEquals(R.drawable.back_empty, fcc.backgroundRes4);
        assertEquals(1, shown(fcc.fourthLayerView).getWidth());
    }

    @Test
    public void thePanelsHideAndShow() throws Exception {
        FCC_Photo fcc = start("GroupType11_22", "Picture");
        int[] panels = {R.id.colorLayout, R.id.backgroundLayout, R.id.effectLayout};
        fcc.findViewById(R.id.btnBottomClose).performClick();
        for (int id : panels) {
            assertEquals(View.GONE, fcc.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, fcc.findViewById(R.id.btnBottomLayout).getVisibility());
        assertEquals(View.VISIBLE, fcc.findViewById(R.id.photoMainLayout).getVisibility());
        assertEquals(90, ((RelativeLayout.LayoutParams) fcc.previewLayout.getLayoutParams()).bottomMargin);
        fcc.findViewById(R.id.btnShowBottom).performClick();
        for (int id : panels) {
            assertEquals(View.VISIBLE, fcc.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, fcc.findViewById(R.id.btnBottomLayout).getVisibility());
        assertEquals(300, ((RelativeLayout.LayoutParams) fcc.previewLayout.getLayoutParams()).bottomMargin);
    }

    @Test
    public void saveWritesTheCollageAsAJpegInANewFolder() throws Exception {
        FCC_Photo fcc = start("GroupType11_22", "Picture");
        fcc.findViewById(R.id.btnSave).performClick();
        until(FCC_PhotoTest::savedDialogShows);
        assertFalse(fcc.loadingDialog.isShowing());
        File[] files = saved();
        assertEquals(1, files.length);
        Bitmap jpeg = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(3 * 720, jpeg.getWidth());
        assertEquals(3 * 900, jpeg.getHeight());
        assertTrue(near(PHOTOS[3], jpeg.getPixel(3 * 540, 3 * 540)));
        shownDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(shownDialog() == null);

        // a save that cannot write says so, with no saved dialog
        blockTheGalleryFolder();
        fcc.findViewById(R.id.btnSave).performClick();
        until(() -> failureToastShows(fcc));
        assertFalse(fcc.loadingDialog.isShowing());
        assertFalse(savedDialogShows());
    }

    @Test
    public void aGifOfTheClipsRepeatsTheTenFrames() throws Exception {
        FCC_Photo fcc = start("GroupVType11_22", "Video");
        Dialog options = export(fcc, R.id.btnRepeat3, R.id.btnGif);
        assertEquals(0xFF91D2DF, background(options, R.id.btnRepeat3));
        assertEquals(Color.WHITE, background(options, R.id.btnRepeat1));
        assertEquals(0xFF91D2DF, background(options, R.id.btnGif));
        until(FCC_PhotoTest::savedDialogShows);
        assertFalse(fcc.gifProgressDialog.isShowing());

        byte[] gif = Files.readAllBytes(saved()[0].toPath());
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(gif)));
        assertEquals(30, reader.getNumImages(true));
        for (int k = 0; k < 30; k++) {
            java.awt.image.BufferedImage frame = reader.read(k);
            assertEquals(720, frame.getWidth());
            // cell 1 shows clip 0 and cell 4 clip 3 at the sample of this frame
            assertTrue(near(clip(0, k % 10 + 1), frame.getRGB(180, 180)));
            assertTrue(near(clip(3, k % 10 + 1), frame.getRGB(540, 540)));
            IIOMetadataNode control = (IIOMetadataNode) ((IIOMetadataNode) reader.getImageMetadata(k)
                    .getAsTree("javax_imageio_gif_image_1.0")).getElementsByTagName("GraphicControlExtension").item(0);
            assertEquals("10", control.getAttribute("delayTime"));
            assertNotNull(((IIOMetadataNode) reader.getImageMetadata(k).getAsTree("javax_imageio_gif_image_1.0"))
                    .getElementsByTagName("LocalColorTable").item(0));
        }
        // loops for ever: NETSCAPE2.0, sub-block 1, count 0
        String bytes = new String(gif, "ISO-8859-1");
        assertTrue(bytes.contains("NETSCAPE2.0\u0003\u0001\u0000\u0000"));
    }

    @Test
    public void aGifOfClipsWithoutFramesClosesItsProgressAndSaysSo() throws Exception {
        FCC_Photo fcc = start("GroupVType11_22", "Video");
        ShadowMediaMetadataRetriever.reset();
        export(fcc, R.id.btnRepeat1, R.id.btnGif);
        until(() -> failureToastShows(fcc));
        assertFalse(fcc.gifProgressDialog.isShowing());
        assertFalse(savedDialogShows());
    }

    @Test
    public void theGifHoldsTenFramesForEachRepeatUpToFive() throws Exception {
        FCC_Photo fcc = start("GroupVType11_22", "Video");
        File dir = fcc.getExternalFilesDir(null);
        for (int n = 1; n <= 9; n++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "ForcutCameraGif" + n + ".jpeg"))) {
                solid(40, 50, clip(1, n)).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
        // the tenth file is missing: its frame is left out of every pass
        int[] repeats = {1, 2, 5, 7};
        int[] frames = {9, 18, 45, 45};
        for (int i = 0; i < repeats.length; i++) {
            fcc.repeatCount = repeats[i];
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(fcc.encodeGifFrames())));
            assertEquals(frames[i], reader.getNumImages(true));
        }

        // a GIF export that cannot write closes its progress and says so, with no saved dialog
        blockTheGalleryFolder();
        fcc.exportFormat = "GIF";
        fcc.gifProgressDialog = new ProgressDialog(fcc);
        fcc.gifProgressDialog.show();
        fcc.new ExportRunnable().run();
        until(() -> failureToastShows(fcc));
        assertFalse(fcc.gifProgressDialog.isShowing());
        assertFalse(savedDialogShows());
    }

    @Test
    public void anMp4ExportShowsTheGifOverTheCameraThenComesBack() throws Exception {
        FCC_Photo fcc = start("GroupVType45_22", "Video");
        export(fcc, R.id.btnRepeat2, R.id.btnMp4);
        until(() -> fcc.gifLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fcc.previewLayout.getVisibility());
        assertEquals(1080, fcc.gifLayout.getLayoutParams().height);
        assertTrue(((TextView) fcc.gifProgressDialog.findViewById(R.id.toastGifMp4Message)).getText().toString().endsWith(" 94%"));
        Bitmap preview = shown(fcc.gifImageView);
        assertTrue(near(clip(0, 1), preview.getPixel(180, 180)));
        assertTrue(new File(fcc.getExternalFilesDir(null), "ForcutCameraGif.gif").isFile());
        until(FCC_PhotoTest::savedDialogShows);
        assertTrue(new File(fcc.videoDirPath).isDirectory());
        assertTrue(fcc.videoFileName.startsWith("StampCamera"));
        assertFalse(fcc.gifProgressDialog.isShowing());
        assertEquals(View.GONE, fcc.gifLayout.getVisibility());
        assertEquals(View.VISIBLE, fcc.previewLayout.getVisibility());
    }

    @Test
    public void backTwiceOpensTheMainScreen() throws Exception {
        FCC_Photo fcc = start("GroupType11_22", "Picture");
        fcc.onBackPressed();
        Screens.idle(100);
        assertEquals(fcc.getString(R.string.toastPhotoBack), ShadowToast.getTextOfLatestToast());
        assertFalse(fcc.isFinishing());
        fcc.onBackPressed();
        assertTrue(fcc.isFinishing());
        assertEquals(SC_Main.class.getName(), shadowOf(fcc).getNextStartedActivity().getComponent().getClassName());
    }
}
