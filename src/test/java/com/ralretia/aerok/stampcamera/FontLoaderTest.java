/*
 * Checks FontLoader against the static font cache it shares with SC_Main. A font read from the
 * app's assets is stored in the cache and then returned from there. A font the given assets lack
 * yields the sans-serif fallback and leaves the cache as it was.
 */
package com.ralretia.aerok.stampcamera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.graphics.Typeface;

import app.camera.FontLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontLoaderTest {

    @Before
    public void clearCache() {
        // The cache is static and outlives each test, so it is emptied first. Otherwise a font
        // cached by one test would hide the missing-font case in the other.
        SC_Main.fontCache.clear();
    }

    @Test
    public void aLoadedFontIsCachedUnderItsFileName() {
        FontLoader loader = new FontLoader();
        Typeface first = loader.loadFont(12, RuntimeEnvironment.getApplication().getAssets());
        assertNotSame(Typeface.SANS_SERIF, first);
        assertSame(first, SC_Main.fontCache.get("NanumPen"));
        // a cached font is not read again, whatever the assets
        assertSame(first, loader.loadFont(12, Resources.getSystem().getAssets()));
    }

    @Test
    public void aMissingFontFallsBackToSansSerifAndIsNotCached() {
        // The system resources carry only framework assets, not the app's font files, so the read
        // fails when nothing is cached.
        Typeface tf = new FontLoader().loadFont(12, Resources.getSystem().getAssets());
        assertSame(Typeface.SANS_SERIF, tf);
        assertFalse(SC_Main.fontCache.containsKey("NanumPen"));
    }
}
