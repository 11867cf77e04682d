package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import app.camera.AdRequestAction;
import b.b.b.c.a.i;

public class SC_Photo extends Activity {
    /**
     * Being static, this one value is shared by every SC_Photo instance rather than held per
     * activity.
     */
    public static String blankText = "";

    /**
     * These dimensions all start at 0 until assigned; integer division by any of them before then
     * throws ArithmeticException.
     */
    public int displayWidth;
    public int displayHeight;
    public int viewWidth;
    public int viewHeight;
    public int imageWidth;
    public int imageHeight;

    // Panels
    public LinearLayout mainPanel, firstPanel, secondPanel, thirdPanel, fourthPanel, fifthPanel;
    public int fontSize = 20;
    public String alignment = "Center";
    public String freeTextFlag = "Y";
    public String photoMode = "NORMAL";
    public String ratioMode = "Ratio11";
    public String stampFlag = "N";

    // Photo and viewer
    public PhotoSortrView photoSortrView;

    // Text and bitmap
    public Bitmap originalBitmap;

    // Timestamp and dialogs
    public String selectedTimeStamp = "stampTime1_1";
    public String selectedShapeStamp = "stampTime0";
    public ProgressDialog progressDialog;

    public long lastBackPressTime = 0L;

    // Multi target action status
    public String textColor = "#ffffff", borderColor = "#ffffff", shadowColor = "#ffffff";
    public float strokeWidth = 0.0F, shadowRadius = 0.0F;
    public String filterMode = "All"; //Selected filter mode

    public String pickedColor = "#ffffff";
    /**
     * The default key names the font99 entry, which sits outside the numbered 1 to 53 run of
     * typefaces and buttons.
     */
    public String fontKey = "font99";
    public int pickRequestCode = 1;
    public boolean hasChanged = false;
    public String selectedTarget = "Text";
    public String captionText, dateLabel, periodLabel, timeLabel, weekLabel,
                  yearLabel, monthLabel, dayLabel, hourLabel, minuteLabel;

    public String alignMode = "Center";

    public ImageView frameImage, photoImage, backgroundImage, backgroundView,
              group2Image, group4Image, clockMainImage, clockHourImage, clockMinImage;
    public RelativeLayout photoLayout, stampLayout, clockLayout;
    /**
     * This one starts empty while captionText and the label fields below start null, so code
     * reading them needs a null check and code reading this one does not.
     */
    public String captionTextValue = "";
    public SeekBar fontSizeSeekBar, strokeSeekBar;
    public HorizontalScrollView fontScrollView;
    public HorizontalScrollView colorScrollView;

    // Font objects
    public Typeface font1Typeface,font2Typeface,font3Typeface,font4Typeface,font5Typeface,font6Typeface,font7Typeface,font8Typeface,font9Typeface,font10Typeface,font11Typeface,font12Typeface,font13Typeface,font14Typeface,font15Typeface,font16Typeface,font17Typeface,font18Typeface,font19Typeface,font20Typeface,font21Typeface,font22Typeface,font23Typeface,font24Typeface,font25Typeface,font26Typeface,font27Typeface,font28Typeface,font29Typeface,font30Typeface,font31Typeface,font32Typeface,font33Typeface,font34Typeface,font35Typeface,font36Typeface,font37Typeface,font38Typeface,font39Typeface,font40Typeface,font41Typeface,font42Typeface,font43Typeface,font44Typeface,font45Typeface,font46Typeface,font47Typeface,font48Typeface,font49Typeface,font50Typeface,font51Typeface,font52Typeface,font53Typeface,font99Typeface;
    public StrokeTextView captionView, dateText;

    // Font buttons
    public Button fontButton1,fontButton2,fontButton3,fontButton4,fontButton5,fontButton6,fontButton7,fontButton8,fontButton9,fontButton10;
    public Button fontButton11,fontButton12,fontButton13,fontButton14,fontButton15,fontButton16,fontButton17,fontButton18,fontButton19,fontButton20;
    public Button fontButton21,fontButton22,fontButton23,fontButton24,fontButton25,fontButton26,fontButton27,fontButton28,fontButton29,fontButton30;
    public Button fontButton31,fontButton32,fontButton33,fontButton34,fontButton35,fontButton36,fontButton37,fontButton38,fontButton39,fontButton40;
    public Button fontButton41,fontButton42,fontButton43,fontButton44,fontButton45,fontButton46,fontButton47,fontButton48,fontButton49,fontButton50;
    public Button fontButton51,fontButton52,fontButton53,fontButton99;

    // Ratio
    public double ratioWidth;
    /**
     * Like ratioWidth, this stays 0.0 until assigned, and double division by it gives NaN or
     * Infinity rather than an exception, so any ratio read before then is silently wrong.
     */
    public double ratioHeight;

    // Style buttons
    public Button styleButton1,styleButton2,styleButton3,styleButton4,styleButton5,styleButton6,styleButton7,styleButton8,styleButton9,styleButton10;
    public Button styleButton11,styleButton12,styleButton13,styleButton14,styleButton15,styleButton16,styleButton17,styleButton18,styleButton19,styleButton20;
    public Button styleButton21,styleButton22,styleButton23,styleButton24,styleButton25,styleButton26,styleButton27,styleButton28,styleButton29,styleButton30;
    public Button styleButton31,styleButton32,styleButton33,styleButton34,styleButton35,styleButton36,styleButton37,styleButton38,styleButton39,styleButton40;
    public Button styleButton41,styleButton42,styleButton43,styleButton44,styleButton45,styleButton46,styleButton47,styleButton48,styleButton49,styleButton50;
    public Button styleButton51,styleButton52,styleButton53,styleButton54,styleButton55,styleButton56,styleButton57,styleButton58,styleButton59,styleButton60;
    public Button styleButton61,styleButton62,styleButton63,styleButton64,styleButton65,styleButton66,styleButton67,styleButton68,styleButton69,styleButton70;
    public Button styleButton71,styleButton72,styleButton73,styleButton74,styleButton75,styleButton76,styleButton77,styleButton78,styleButton79,styleButton80;
    public Button styleButton81,styleButton82,styleButton83,styleButton84,styleButton85,styleButton86,styleButton87,styleButton88,styleButton89,styleButton90;
    public Button styleButton91,styleButton92,styleButton93,styleButton94,styleButton95,styleButton96,styleButton97,styleButton98,styleButton99,styleButton100;
    public Button styleButton101,styleButton102,styleButton103,styleButton104,styleButton105,styleButton106,styleButton107,styleButton108,styleButton109,styleButton110;
    public Button styleButton111,styleButton112,styleButton113,styleButton114,styleButton115,styleButton116,styleButton117,styleButton118,styleButton119,styleButton120;
    public Button styleButton121,styleButton122,styleButton123,styleButton124,styleButton125,styleButton126,styleButton127,styleButton128,styleButton129,styleButton130;
    public Button styleButton131,styleButton132,styleButton133,styleButton134,styleButton135,styleButton136,styleButton137,styleButton138,styleButton139,styleButton140;
    public Button styleButton141,styleButton142,styleButton143,styleButton144,styleButton145,styleButton146,styleButton147,styleButton148,styleButton149,styleButton150;
    public Button styleButton151,styleButton152,styleButton153,styleButton154,styleButton155,styleButton156,styleButton157,styleButton158,styleButton159,styleButton160;
    public Button styleButton161,styleButton162,styleButton163,styleButton164,styleButton165,styleButton166,styleButton167,styleButton168,styleButton169,styleButton170;
    public Button styleButton171;

    // Option buttons
    public Button optionButton1,optionButton2,optionButton3,optionButton4,optionButton5,optionButton6,optionButton7,optionButton8,optionButton9,optionButton10;
    public Button optionButton11,optionButton12,optionButton13,optionButton14,optionButton15,optionButton16,optionButton17,optionButton18,optionButton19,optionButton20;
    public Button optionButton21,optionButton22,optionButton23,optionButton24,optionButton25,optionButton26,optionButton27,optionButton28,optionButton29,optionButton30;
    public Button optionButton31,optionButton32,optionButton33,optionButton34,optionButton35,optionButton36,optionButton37,optionButton38,optionButton39,optionButton40;
    public Button optionButton41,optionButton42,optionButton43,optionButton44,optionButton45,optionButton46,optionButton47;

    // Other buttons
    public Button backButton, stepForwardButton;

    // Misc state
    public Button actionButton, flipButton, basicStyleButton, fontButton, borderModeButton;
    public Button alignButton, longPressButton, closeButton, borderButton;
    public Button shadowButton, generateButton, clearButton, alignTopCenterButton;
    public Button alignTopRightButton, colorTextButton, colorShadowButton;

    // AdMob
    public i adHelper;

    // Crop coordinates
    public Rect cropRect;

    // Reports the finished save, then shows an ad if one is loaded
    public Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Binds the outer activity so it can be passed to the static helpers, which take the
            // activity as an argument.
            SC_Photo photo = SC_Photo.this;
            SC_Photo.showMessage(photo, photo.getString(R.string.saveComplete));
            SC_Photo.showAdIfLoaded(SC_Photo.this);
        }
    };

    /**
     * Swaps the first panel out for mainPanel. Both panel fields must already be assigned, or this
     * throws NullPointerException.
     */
    public static void hidePanelA(SC_Photo photo) {
        photo.firstPanel.setVisibility(View.GONE);
        photo.mainPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Same swap for the second panel, with the same precondition.
     */
    public static void hidePanelB(SC_Photo photo) {
        photo.secondPanel.setVisibility(View.GONE);
        photo.mainPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Same swap for the third panel, with the same precondition.
     */
    public static void hidePanelC(SC_Photo photo) {
        photo.thirdPanel.setVisibility(View.GONE);
        photo.mainPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when adHelper has not been assigned yet or when its a() check returns false, so
     * this is harmless to call right after every save.
     */
    public static void showAdIfLoaded(SC_Photo photo) {
        i ad = photo.adHelper;
        if (ad != null && ad.a()) {
            // Both calls go through the field again rather than the local ad, so they depend on
            // adHelper still being the same object checked above.
            photo.adHelper.a_5.c();
            photo.adHelper.a(new AdRequestAction(photo));
        }
    }

}
