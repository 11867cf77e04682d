package app.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Environment;

import app.camera.FontLoader;

import com.ralretia.aerok.stampcamera.SC_Intro;
import com.ralretia.aerok.stampcamera.SC_Result;
import com.ralretia.aerok.stampcamera.SC_Photo;

public class StringBuilderHelper {

    /**
     * Puts the external storage path in front of rel.
     */
    public static String buildPath(StringBuilder sb, String rel) {
        return sb.append(Environment.getExternalStorageDirectory().getPath()).append(rel).toString();
    }

    /**
     * Loads font id with am, then font nextId, and hands on the intro's assets for the next call.
     */
    public static AssetManager loadFonts(FontLoader cf, int id, AssetManager am, SC_Intro intro, int nextId) {
        cf.loadFont(id, am);
        cf.loadFont(nextId, intro.getAssets());
        return intro.getAssets();
    }

    /**
     * Loads font id with the result screen's assets.
     */
    public static Typeface loadFont(SC_Result result, FontLoader cf, int id) {
        return cf.loadFont(id, result.getAssets());
    }

    /**
     * Font id of the loader, from the photo screen's assets.
     */
    public static Typeface createTypeface(SC_Photo photo, FontLoader cf, int id) {
        return cf.loadFont(id, photo.getAssets());
    }
}
