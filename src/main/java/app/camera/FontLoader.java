/*
 * Turns a font id into a Typeface read from assets/fonts, and keeps each loaded face in the shared
 * SC_Main.fontCache under its file name, so each asset is read at most once. The id indexes a
 * fixed table of names. A load that fails falls back to the platform sans-serif face, which is not
 * cached under that name, so a later call tries the asset again. getSansSerif hands out the plain
 * sans-serif face through the same cache.
 */
package app.camera;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.ralretia.aerok.stampcamera.SC_Main;

public class FontLoader {

    /**
     * id must be between 0 and 53, since the table has 54 entries; any other value throws
     * ArrayIndexOutOfBoundsException at the first lookup.
     */
    public Typeface loadFont(final int id, AssetManager am) {

        // file names of the bundled fonts under assets/fonts, indexed by font id
        final String[] fontnames = {

                " ",
                "dishfwkdicpRegular",
                "BaskinRabinsR",
                "BM_JUA",
                "BMDOHYEON_ttf",
                "cjdenddhflB",
                "yg_jalnan",
                "netmarbleM",
                "TmonMonsori",
                "JejuGothic",
                "SpoqaHanSansBold",
                "SDSwaggerTTF",
                "NanumPen",
                "NanumBrush",
                "NanumGothicBold",
                "NanumMyeongjo",
                "gabia_solmee",
                "sn_qufqufwjdwlr",
                "godoMaum",
                "SDMiSaeng",
                "SDKukdetopokki_bBd",
                "UnGungseo",
                "UnBatang",
                "drfont_daraehand_Basic",
                "GOYANGDEOGYANGB",
                "GOYANGdlftks",
                "ehdrmfkalwoeksM",
                "LeeSunShinEhednacpM",
                "JejuHallasan",
                "BMHANNA",
                "BMYEONSUNG_ttf",
                "rnqhdenfltoaM",

                ////  ENGLISH  ////
                "en_HeyAugust",
                "en_Fontjek",
                "en_FairProsper",
                "en_Argentina",
                "en_Magiera",
                "en_Dearest",
                "en_Choko",
                "en_BebasNeue",
                "en_IMPOS0",
                "en_BOMBARD",
                "en_KAMIKZOM",
                "en_FIGHTT3",
                "en_Infinite",
                "en_KARNIVOF",
                "en_MERKINF",
                "en_TheKidsMraker",
                "en_ProDisplaytfb",
                "en_NewMessage",
                "en_wi5med_grid",
                "en_UniversalSerialBus",
                "en_Blox2",
                "en_dotty",

        };

        // A cache hit skips reading the asset; the key is the table name, not the id.
        Typeface tf = SC_Main.fontCache.get(fontnames[id]);
        if (tf == null) {
            try {
                // Example: id 32 opens fonts/en_HeyAugust.ttf. If the file is missing or
                // unreadable, createFromAsset throws, and the catch turns that into null so the
                // fallback below applies.
                tf = Typeface.createFromAsset(am, "fonts/" + fontnames[id] + ".ttf");
                SC_Main.fontCache.put(fontnames[id], tf);

            } catch (Exception e) {

                tf = null;

            }
        }
        // The fallback face is never put in the cache, so a failing id is tried again from assets
        // on every call.
        if (tf == null) {

            tf = Typeface.SANS_SERIF;

        }


        return tf;
    }

    /**
     * Keeps Typeface.SANS_SERIF in the shared map under the fixed key SANS_SERIF, so it is looked
     * up like any asset font.
     */
    public Typeface getSansSerif() {

        Typeface tf = SC_Main.fontCache.get("SANS_SERIF");
        if (tf == null) {
            tf = Typeface.SANS_SERIF;
            SC_Main.fontCache.put("SANS_SERIF", tf);

        }

        return tf;
    }
}
