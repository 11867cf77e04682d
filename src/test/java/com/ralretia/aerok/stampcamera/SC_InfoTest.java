/*
 * Tests the info screen as the camera screen opens it. Its back button and a first back key press
 * both finish it with the fade transitions. Its review row starts a view intent for the app's
 * store page. Each test begins from openFromCamera, so the route from the camera is checked as
 * well.
 */
package com.ralretia.aerok.stampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SC_InfoTest {

    /**
     * Opens the screen by the same click a user makes. It also asserts that the camera screen
     * targets SC_Info, so a miswired button fails here.
     */
    static SC_Info openFromCamera() {
        SC_Main main = Screens.startMain();
        main.findViewById(R.id.btnInfo).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SC_Info.class.getName(), next.getComponent().getClassName());
        return Screens.start(SC_Info.class, next);
    }

    @Test
    public void theBackButtonFinishesWithTheFade() {
        SC_Info info = openFromCamera();
        info.findViewById(R.id.btnInfoBack).performClick();
        assertTrue(info.isFinishing());
        assertEquals(R.anim.fade_in, shadowOf(info).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void onlyTheFirstBackKeyEventFinishes() {
        SC_Info info = openFromCamera();
        // This KeyEvent constructor sets a repeat count of 1, an auto-repeat of a held key. The
        // screen ignores it and stays open.
        info.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
        assertFalse(info.isFinishing());
        // The two-argument constructor gives a repeat count of 0, a first press, which finishes
        // with the fade-out exit.
        info.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(info.isFinishing());
        assertEquals(R.anim.fade_out, shadowOf(info).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void theReviewRowOpensTheStorePage() {
        SC_Info info = openFromCamera();
        info.findViewById(R.id.infoGoReview).performClick();
        Intent store = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ralretia.aerok.stampcamera", store.getDataString());
    }
}
