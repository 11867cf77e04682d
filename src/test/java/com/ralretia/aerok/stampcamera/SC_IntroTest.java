/*
 * Runs the intro screen from an empty font cache. It checks that the screen fills the shared cache
 * with every font and then starts the main screen while finishing itself.
 */
package com.ralretia.aerok.stampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SC_IntroTest {

    @Test
    public void preloadsEveryFontThenOpensTheMainScreen() throws Exception {
        // The cache is static, so it is cleared for the count of 54 to reflect only this intro
        // run.
        SC_Main.fontCache.clear();
        SC_Intro intro = Screens.start(SC_Intro.class, null);
        Intent next = Screens.awaitNext(intro);
        assertEquals(SC_Main.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // 53 font files and SANS_SERIF, each loaded from its own asset
        assertEquals(54, SC_Main.fontCache.size());
        // A missing asset would leave the sans-serif fallback here, so these two show that the
        // named fonts were read from real files.
        assertNotSame(Typeface.SANS_SERIF, SC_Main.fontCache.get("en_dotty"));
        assertNotSame(Typeface.SANS_SERIF, SC_Main.fontCache.get("dishfwkdicpRegular"));
    }
}
