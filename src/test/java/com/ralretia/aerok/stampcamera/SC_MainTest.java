/*
 * Tests the camera screen's start-up and exit. With permissions granted, it makes its storage
 * folders, shows CameraFragment in the container and records the screen widths. A denial instead
 * toasts and finishes. It also checks the two-press back rule, the layout mode chosen by screen
 * height, and how dpToPx turns dp into whole pixels.
 */
package com.ralretia.aerok.stampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Environment;

import app.camera.CameraFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SC_MainTest {

    @Test
    public void grantedPermissionsMakeTheFoldersAndShowTheCamera() {
        SC_Main main = Screens.startMain();
        File root = Environment.getExternalStorageDirectory();
        assertTrue(new File(root, "StampCamera/temp/.nomedia").isDirectory());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof CameraFragment);
        // At xhdpi the density is 2, so the 360 dp wide screen is 720 pixels.
        assertEquals(720, SC_Main.screenWidth);
        assertEquals(720, SC_Main.previewWidth);
    }

    @Test
    public void aDeniedCameraOrStoragePermissionToastsAndFinishes() {
        String[] asked = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"};
        int granted = PackageManager.PERMISSION_GRANTED, denied = PackageManager.PERMISSION_DENIED;
        // Denying all three and granting only the camera must both fail, so one granted permission
        // is not enough.
        for (int[] results : new int[][]{{denied, denied, denied}, {granted, denied, denied}}) {
            SC_Main main = Robolectric.buildActivity(SC_Main.class).setup().get();
            // The screen asks with request code 100, and the result is handed back under the same
            // code.
            assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
            main.onRequestPermissionsResult(100, asked, results);
            Screens.idle(100);
            assertEquals(main.getString(R.string.noticeAuth), ShadowToast.getTextOfLatestToast());
            assertTrue(main.isFinishing());
            // A denied screen attaches no fragment to its container.
            assertEquals(null, main.getFragmentManager().findFragmentById(R.id.container));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        SC_Main main = Screens.startMain();
        main.onBackPressed();
        Screens.idle(100);
        assertEquals(main.getString(R.string.toastCameraBack), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // past the 2 s window the press only toasts again
        main.lastBackPressTime -= 2500;
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // Right after that press this one falls inside the two-second window and finishes the
        // screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aShortScreenTakesLayoutModeB() {
        // 1280 - 960 - 120 - 220 = -20
        Screens.startMain();
        // A negative remainder left after the fixed heights selects mode B.
        assertEquals("B", SC_Main.layoutMode);
    }

    @Test
    @Config(qualifiers = "w360dp-h700dp-xhdpi")
    public void aTallScreenTakesLayoutModeA() {
        // 1400 - 960 - 120 - 220 = 100
        Screens.startMain();
        // A positive remainder selects mode A.
        assertEquals("A", SC_Main.layoutMode);
    }

    /**
     * The fraction is dropped, not rounded, so 79.875 becomes 79 and not 80.
     */
    @Test
    @Config(qualifiers = "tvdpi")
    public void dpToPxCutsToWholePixels() {
        // 60 dp at density 1.33125 is 79.875
        assertEquals(79f, Screens.startMain().dpToPx(60f), 0f);
    }
}
