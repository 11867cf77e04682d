package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;

import shared.common.util.helper.StringBuilderHelper;
import app.camera.FontLoader;

public class SC_Photo extends Activity {

    public ImageView backgroundImage;
    public StrokeTextView dateText;

    public Button actionButton, menuButton, optionButton, toolButton, modeButton;

    public Button fontButton1, fontButton2, fontButton3, fontButton4, fontButton5, fontButton6,
            fontButton7, fontButton8, fontButton9, fontButton10, fontButton11, fontButton12,
            fontButton13, fontButton14, fontButton15, fontButton16, fontButton17, fontButton18,
            fontButton19, fontButton20, fontButton21, fontButton22, fontButton23, fontButton24,
            fontButton25, fontButton26, fontButton27, fontButton28, fontButton29, fontButton30,
            fontButton31, fontButton32, fontButton33, fontButton34, fontButton35, fontButton36,
            fontButton37, fontButton38, fontButton39, fontButton40, fontButton41, fontButton42,
            fontButton43, fontButton44, fontButton45, fontButton46, fontButton47, fontButton48,
            fontButton49, fontButton50, fontButton51, fontButton52, fontButton53, fontButton99;

    public int year;
    public int month;
    public int day;
    public String minute;

    /**
     * Default text size. saveSettingsToDb persists it in the scifree1 column.
     */
    public int fontSize = 20;

    /**
     * Persisted to scf ree3 by saveSettingsToDb.
     */
    public String alignment = "Center";

    /**
     * Persisted to scfree2 by saveSettingsToDb.
     */
    public String freeTextFlag = "Y";
    public String selectedTimeStamp = "stampTime1_1";
    public String selectedShapeStamp = "stampTime0";
    public String textColor = "#ffffff";
    public String borderColor = "#ffffff";
    public String shadowColor = "#ffffff";
    public float strokeWidth = 0.0F;
    public float shadowRadius = 0.0F;
    /**
     * SaveTask checks this against three exact group names. Any other value, NORMAL included,
     * takes the two-step save.
     */
    public String ratioGroup = "NORMAL";
    /**
     * Written unchanged to the selectfont column.
     */
    public String fontKey = "font99";

    public Typeface font1Typeface, font2Typeface, font3Typeface, font4Typeface, font5Typeface, font6Typeface,
            font7Typeface, font8Typeface, font9Typeface, font10Typeface, font11Typeface, font12Typeface,
            font13Typeface, font14Typeface, font15Typeface, font16Typeface, font17Typeface, font18Typeface,
            font19Typeface, font20Typeface, font21Typeface, font22Typeface, font23Typeface, font24Typeface,
            font25Typeface, font26Typeface, font27Typeface, font28Typeface, font29Typeface, font30Typeface,
            font31Typeface, font32Typeface, font33Typeface, font34Typeface, font35Typeface, font36Typeface,
            font37Typeface, font38Typeface, font39Typeface, font40Typeface, font41Typeface, font42Typeface,
            font43Typeface, font44Typeface, font45Typeface, font46Typeface, font47Typeface, font48Typeface,
            font49Typeface, font50Typeface, font51Typeface, font52Typeface, font53Typeface, font99Typeface;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Saves the stamped photo off the UI thread, then notifies the handler.
    public class SaveTask implements Runnable {
        @Override
        public void run() {
            try {
                // The three ratio groups RatioGroup22, RatioGroup21 and RatioGroup12 write only
                // the stamp image. Every other value, including the default NORMAL, writes the
                // background first and then the stamped photo, in that order.
                if ("RatioGroup22".equals(ratioGroup)
                        || "RatioGroup21".equals(ratioGroup)
                        || "RatioGroup12".equals(ratioGroup)) {
                    saveStampImage();
                } else {
                    saveBackgroundImage();
                    saveStampedPhoto();
                }
                // The message is sent only when every save call returned. Any Exception or
                // OutOfMemoryError skips it, so neither the completion toast nor the ad appears
                // for a failed save.
                Message msg = mainHandler.obtainMessage();
                mainHandler.sendMessage(msg);
            } catch (OutOfMemoryError | Exception ignored) {
            }
            // This runs after the try block whether the save succeeded or not, so the dialog is
            // dismissed in both cases. It is skipped when no dialog was assigned.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * The handler takes the looper of the thread that constructs the activity. handleMessage
     * ignores what and arg fields, so any message sent here shows the toast and the ad.
     */
    public Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            postToastOn(SC_Photo.this, getString(com.ralretia.aerok.stampcamera.R.string.saveComplete));
            showAdIfLoaded(SC_Photo.this);
        }
    };

    public ProgressDialog progressDialog;

    /**
     * The minute is compared as a two-digit string. Only "00" to "15" and "45" to "59" take the
     * first branch. "16" to "44", an unpadded value such as "5", and null all take the second.
     */
    public final void updateDateText() {
        String dateString;
        // For these values the date goes below the stamp, otherwise above it.
        if ("00".equals(minute)
                || "01".equals(minute)
                || "02".equals(minute)
                || "03".equals(minute)
                || "04".equals(minute)
                || "05".equals(minute)
                || "06".equals(minute)
                || "07".equals(minute)
                || "08".equals(minute)
                || "09".equals(minute)
                || "10".equals(minute)
                || "11".equals(minute)
                || "12".equals(minute)
                || "13".equals(minute)
                || "14".equals(minute)
                || "15".equals(minute)
                || "45".equals(minute)
                || "46".equals(minute)
                || "47".equals(minute)
                || "48".equals(minute)
                || "49".equals(minute)
                || "50".equals(minute)
                || "51".equals(minute)
                || "52".equals(minute)
                || "53".equals(minute)
                || "54".equals(minute)
                || "55".equals(minute)
                || "56".equals(minute)
                || "57".equals(minute)
                || "58".equals(minute)
                || "59".equals(minute)) {
            // Month and day are printed with no zero padding. A month of 3 and a day of 7 give "3"
            // and "7", not "03" and "07". The three newlines push the date lines away from the
            // stamp text.
            dateString = "\n\n\n" + year + "." + month + "." + day;
        } else {
            dateString = year + "." + month + "." + day + "\n\n\n";
        }
        dateText.setText(dateString);
    }

    /**
     * Every fontButton field must already be bound before this is called. Any one that is still
     * null stops the loop with a NullPointerException, and buttons after it keep their old
     * typeface.
     */
    public final void applyButtonTypefaces() {
        FontLoader loader = new FontLoader();

        // Index n goes to font n Typeface and then to fontButton n. The numbering must match in
        // all three places.
        font1Typeface = StringBuilderHelper.createTypeface(this, loader, 1);
        font2Typeface = StringBuilderHelper.createTypeface(this, loader, 2);
        font3Typeface = StringBuilderHelper.createTypeface(this, loader, 3);
        font4Typeface = StringBuilderHelper.createTypeface(this, loader, 4);
        font5Typeface = StringBuilderHelper.createTypeface(this, loader, 5);
        font6Typeface = StringBuilderHelper.createTypeface(this, loader, 6);
        font7Typeface = StringBuilderHelper.createTypeface(this, loader, 7);
        font8Typeface = StringBuilderHelper.createTypeface(this, loader, 8);
        font9Typeface = StringBuilderHelper.createTypeface(this, loader, 9);
        font10Typeface = StringBuilderHelper.createTypeface(this, loader, 10);
        font11Typeface = StringBuilderHelper.createTypeface(this, loader, 11);
        font12Typeface = StringBuilderHelper.createTypeface(this, loader, 12);
        font13Typeface = StringBuilderHelper.createTypeface(this, loader, 13);
        font14Typeface = StringBuilderHelper.createTypeface(this, loader, 14);
        font15Typeface = StringBuilderHelper.createTypeface(this, loader, 15);
        font16Typeface = StringBuilderHelper.createTypeface(this, loader, 16);
        font17Typeface = StringBuilderHelper.createTypeface(this, loader, 17);
        font18Typeface = StringBuilderHelper.createTypeface(this, loader, 18);
        font19Typeface = StringBuilderHelper.createTypeface(this, loader, 19);
        font20Typeface = StringBuilderHelper.createTypeface(this, loader, 20);
        font21Typeface = StringBuilderHelper.createTypeface(this, loader, 21);
        font22Typeface = StringBuilderHelper.createTypeface(this, loader, 22);
        font23Typeface = StringBuilderHelper.createTypeface(this, loader, 23);
        font24Typeface = StringBuilderHelper.createTypeface(this, loader, 24);
        font25Typeface = StringBuilderHelper.createTypeface(this, loader, 25);
        font26Typeface = StringBuilderHelper.createTypeface(this, loader, 26);
        font27Typeface = StringBuilderHelper.createTypeface(this, loader, 27);
        font28Typeface = StringBuilderHelper.createTypeface(this, loader, 28);
        font29Typeface = StringBuilderHelper.createTypeface(this, loader, 29);
        font30Typeface = StringBuilderHelper.createTypeface(this, loader, 30);
        font31Typeface = StringBuilderHelper.createTypeface(this, loader, 31);
        font32Typeface = StringBuilderHelper.createTypeface(this, loader, 32);
        font33Typeface = StringBuilderHelper.createTypeface(this, loader, 33);
        font34Typeface = StringBuilderHelper.createTypeface(this, loader, 34);
        font35Typeface = StringBuilderHelper.createTypeface(this, loader, 35);
        font36Typeface = StringBuilderHelper.createTypeface(this, loader, 36);
        font37Typeface = StringBuilderHelper.createTypeface(this, loader, 37);
        font38Typeface = StringBuilderHelper.createTypeface(this, loader, 38);
        font39Typeface = StringBuilderHelper.createTypeface(this, loader, 39);
        font40Typeface = StringBuilderHelper.createTypeface(this, loader, 40);
        font41Typeface = StringBuilderHelper.createTypeface(this, loader, 41);
        font42Typeface = StringBuilderHelper.createTypeface(this, loader, 42);
        font43Typeface = StringBuilderHelper.createTypeface(this, loader, 43);
        font44Typeface = StringBuilderHelper.createTypeface(this, loader, 44);
        font45Typeface = StringBuilderHelper.createTypeface(this, loader, 45);
        font46Typeface = StringBuilderHelper.createTypeface(this, loader, 46);
        font47Typeface = StringBuilderHelper.createTypeface(this, loader, 47);
        font48Typeface = StringBuilderHelper.createTypeface(this, loader, 48);
        font49Typeface = StringBuilderHelper.createTypeface(this, loader, 49);
        font50Typeface = StringBuilderHelper.createTypeface(this, loader, 50);
        font51Typeface = StringBuilderHelper.createTypeface(this, loader, 51);
        font52Typeface = StringBuilderHelper.createTypeface(this, loader, 52);
        font53Typeface = StringBuilderHelper.createTypeface(this, loader, 53);
        // Slot 99 is not built through createTypeface. It takes the loader's sans-serif face.
        font99Typeface = loader.getSansSerif();

        // Typefaces are all created before any button is touched. This block therefore depends
        // only on the fields above it.
        fontButton1.setTypeface(font1Typeface);
        fontButton2.setTypeface(font2Typeface);
        fontButton3.setTypeface(font3Typeface);
        fontButton4.setTypeface(font4Typeface);
        fontButton5.setTypeface(font5Typeface);
        fontButton6.setTypeface(font6Typeface);
        fontButton7.setTypeface(font7Typeface);
        fontButton8.setTypeface(font8Typeface);
        fontButton9.setTypeface(font9Typeface);
        fontButton10.setTypeface(font10Typeface);
        fontButton11.setTypeface(font11Typeface);
        fontButton12.setTypeface(font12Typeface);
        fontButton13.setTypeface(font13Typeface);
        fontButton14.setTypeface(font14Typeface);
        fontButton15.setTypeface(font15Typeface);
        fontButton16.setTypeface(font16Typeface);
        fontButton17.setTypeface(font17Typeface);
        fontButton18.setTypeface(font18Typeface);
        fontButton19.setTypeface(font19Typeface);
        fontButton20.setTypeface(font20Typeface);
        fontButton21.setTypeface(font21Typeface);
        fontButton22.setTypeface(font22Typeface);
        fontButton23.setTypeface(font23Typeface);
        fontButton24.setTypeface(font24Typeface);
        fontButton25.setTypeface(font25Typeface);
        fontButton26.setTypeface(font26Typeface);
        fontButton27.setTypeface(font27Typeface);
        fontButton28.setTypeface(font28Typeface);
        fontButton29.setTypeface(font29Typeface);
        fontButton30.setTypeface(font30Typeface);
        fontButton31.setTypeface(font31Typeface);
        fontButton32.setTypeface(font32Typeface);
        fontButton33.setTypeface(font33Typeface);
        fontButton34.setTypeface(font34Typeface);
        fontButton35.setTypeface(font35Typeface);
        fontButton36.setTypeface(font36Typeface);
        fontButton37.setTypeface(font37Typeface);
        fontButton38.setTypeface(font38Typeface);
        fontButton39.setTypeface(font39Typeface);
        fontButton40.setTypeface(font40Typeface);
        fontButton41.setTypeface(font41Typeface);
        fontButton42.setTypeface(font42Typeface);
        fontButton43.setTypeface(font43Typeface);
        fontButton44.setTypeface(font44Typeface);
        fontButton45.setTypeface(font45Typeface);
        fontButton46.setTypeface(font46Typeface);
        fontButton47.setTypeface(font47Typeface);
        fontButton48.setTypeface(font48Typeface);
        fontButton49.setTypeface(font49Typeface);
        fontButton50.setTypeface(font50Typeface);
        fontButton51.setTypeface(font51Typeface);
        fontButton52.setTypeface(font52Typeface);
        fontButton53.setTypeface(font53Typeface);
        fontButton99.setTypeface(font99Typeface);
    }

    /**
     * Writes the current stamp, font, color, stroke, shadow, alignment and size choices to the
     * stored settings. This runs on the calling thread.
     */
    public final void saveSettingsToDb() {
        // openOrCreateDatabase creates an empty file if none exists. The ralretia_sc_main table must
        // already exist, or execSQL throws SQLException.
        SQLiteDatabase ikkDB = getApplicationContext().openOrCreateDatabase("ikukustampcamera.db", MODE_PRIVATE, null);

        // Time, shape and text color columns all receive textColor. borderColor and shadowColor go
        // to their own columns. Float fields are written in Java's string form, so 0.0F is stored
        // as '0.0'.
        String sql = "update ralretia_sc_main set" + "\tselectstamptime = '"
                + selectedTimeStamp
                + "',\tselectstampshape = '"
                + selectedShapeStamp
                + "',\tselectfont = '" + fontKey + "'"
                + ",\tselectcolortime = '" + textColor + "'"
                + ",\tselectcolorshape = '" + textColor + "'"
                + ",\tselectcolortext = '" + textColor + "'"
                + ",\tselectcolortextb = '" + borderColor + "'"
                + ",\tselectcolortextbw = '" + strokeWidth + "'"
                + ",\tselectcolortexts = '" + shadowColor + "'"
                + ",\tselectcolortextsw = '" + shadowRadius + "'"
                + ",\tscfree2 = '" + freeTextFlag + "'"
                + ",\tscfree3 = '" + alignment + "'"
                + ",\tscifree1 = '" + fontSize + "'   where sctype = 'INIT'";
        // Only rows whose sctype is 'INIT' are updated. If no such row exists, the statement
        // succeeds and stores nothing.
        ikkDB.execSQL(sql);
    }

}
