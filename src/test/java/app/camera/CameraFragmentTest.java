/*
 * Drives the camera screen under Robolectric and checks what its seek bars, target buttons,
 * panels, shutter and stamp view do to the fragment's fields and its stamp. Each test starts the
 * main activity through Screens and reaches the CameraFragment hosted in the container with
 * camera(). Bars are moved with drag(), which ends the move the way a finished touch drag would.
 * One test reads and rewrites the INIT row of ralretia_sc_main between onPause and onResume to
 * check that the fragment reloads its stamp settings from it.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.ralretia.aerok.stampcamera.R;
import com.ralretia.aerok.stampcamera.SC_Main;
import com.ralretia.aerok.stampcamera.Screens;
import com.ralretia.aerok.stampcamera.StrokeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {

    /**
     * Finds the fragment by the container id; the result is null if nothing is attached there.
     */
    static CameraFragment camera(SC_Main main) {
        return (CameraFragment) main.getFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * setProgress alone only reaches onProgressChanged, so the stop callback is called directly;
     * the tests expect settings to be applied once it has run.
     */
    static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /**
     * Size 30 against the starting 20 scales the text by 1.5, so 40 px would become 60; after the
     * pause and resume round trip, both the bar position and the text size must still match.
     */
    @Test
    public void aSizeDragResizesTheStampAndAResumeKeepsIt() {
        Screens.grantAll();
        ActivityController<SC_Main> main = Robolectric.buildActivity(SC_Main.class).setup();
        CameraFragment cf = camera(main.get());
        float before = cf.stampView.getTextSize();
        drag(cf.sizeBar, 30);
        assertEquals(30, cf.fontSize);
        assertEquals(before * 30 / 20, cf.stampView.getTextSize(), 0.01f);
        main.pause().resume();
        assertEquals(30, cf.sizeBar.getProgress());
        assertEquals(before * 30 / 20, cf.stampView.getTextSize(), 0.01f);
    }

    /**
     * The bar writes only to the target chosen last: the border's 7 must survive the later shadow
     * drag to 5.
     */
    @Test
    public void theBorderShadowBarChangesTheChosenTarget() {
        SC_Main main = Screens.startMain();
        CameraFragment cf = camera(main);
        main.findViewById(R.id.btnTargetBorder).performClick();
        drag(cf.borderShadowBar, 7);
        assertEquals(7f, cf.stampView.strokeWidth, 0f);
        main.findViewById(R.id.btnTargetShadow).performClick();
        drag(cf.borderShadowBar, 5);
        assertEquals(5f, cf.stampView.getShadowRadius(), 0f);
        assertEquals(7f, cf.stampView.strokeWidth, 0f);
        // with Text as the target the bar changes neither
        main.findViewById(R.id.btnTargetText).performClick();
        drag(cf.borderShadowBar, 20);
        assertEquals(7f, cf.borderWidth, 0f);
        assertEquals(5f, cf.shadowRadius, 0f);
    }

    /**
     * A down event at (5, 5) must be consumed by each panel, so it never reaches the views beneath
     * it.
     */
    @Test
    public void thePanelsSwallowTouches() {
        SC_Main main = Screens.startMain();
        long now = SystemClock.uptimeMillis();
        for (int id : new int[]{R.id.topPanel, R.id.editPanel, R.id.bottomPanel}) {
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0);
            assertTrue(main.findViewById(id).dispatchTouchEvent(down));
        }
    }

    /**
     * The starting row holds font99 and a size of 20, the same default the size test scales from.
     */
    @Test
    public void theStartCreatesTheInitRowAndTheStampReadsIt() {
        SC_Main main = Screens.startMain();
        CameraFragment cf = camera(main);
        SQLiteDatabase db = main.openOrCreateDatabase("ikukustampcamera.db", 0, null);
        Cursor c = db.rawQuery("select selectfont, scifree1 from ralretia_sc_main where sctype = 'INIT'", null);
        assertTrue(c.moveToFirst());
        assertEquals("font99", c.getString(0));
        assertEquals(20, c.getInt(1));
        c.close();
        // what SC_Photo saves while the camera is paused, the camera shows when it comes back
        cf.onPause();
        // The values are written as text; the fragment must still end up with an int size of 30,
        // red text and a stroke width of 4.
        db.execSQL("update ralretia_sc_main set selectcolortext = '#ff0000', selectcolortextbw = '4.0', scifree1 = '30' where sctype = 'INIT'");
        db.close();
        cf.onResume();
        assertEquals(30, cf.fontSize);
        assertEquals(Color.RED, cf.stampView.getCurrentTextColor());
        assertEquals(4f, cf.stampView.strokeWidth, 0f);
    }

    /**
     * With no frame chosen, the shutter must show the cameraNoFrame toast and leave no activity
     * queued to start.
     */
    @Test
    public void theShutterWithoutAFrameToastsAndStartsNothing() {
        SC_Main main = Screens.startMain();
        main.findViewById(R.id.btnShutter).performClick();
        Screens.idle(100);
        assertEquals(main.getString(R.string.cameraNoFrame), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * The Canvas subclass records the shader of every stroke-style paint passed to any drawText or
     * drawTextRun overload, so the test catches whichever path the view draws through.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGradientStampIsOutlinedWithoutTheGradientOnEveryDraw() {
        StrokeTextView stamp = camera(Screens.startMain()).stampView;
        stamp.useGradient = true;
        List<Shader> outlineShaders = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(stamp.getWidth(), stamp.getHeight(), Bitmap.Config.ARGB_8888)) {
            void note(Paint paint) {
                if (paint.getStyle() == Paint.Style.STROKE) {
                    outlineShaders.add(paint.getShader());
                }
            }
            @Override public void drawText(String t, float x, float y, Paint p) { note(p); }
            @Override public void drawText(String t, int s, int e, float x, float y, Paint p) { note(p); }
            @Override public void drawText(CharSequence t, int s, int e, float x, float y, Paint p) { note(p); }
            @Override public void drawText(char[] t, int i, int n, float x, float y, Paint p) { note(p); }
            @Override public void drawTextRun(char[] t, int i, int n, int ci, int cn, float x, float y,
                    boolean rtl, Paint p) { note(p); }
            @Override public void drawTextRun(CharSequence t, int s, int e, int cs, int ce, float x, float y,
                    boolean rtl, Paint p) { note(p); }
        };
        stamp.draw(canvas);
        stamp.draw(canvas);
        // Each of the two draws makes exactly one outline pass.
        assertEquals(2, outlineShaders.size());
        // The second outline carries no shader, so a gradient left on the paint by the first draw
        // would fail here.
        assertNull(outlineShaders.get(1));
    }
}
