/*
 * Runs the photo stamping screen: the user picks and crops a photo or uses group images from a
 * temp folder, lays a date and time caption or a clock over it, and saves the result as a JPEG.
 * onCreate binds every control, wires listeners and picks a layout. Most controls change one field
 * and call refreshStamp, which redraws the caption, date and clock views and saves the settings to
 * a SQLite row. A photo arrives via showRatioDialog, the gallery picker, optional HEIC decoding
 * and uCrop, ending in setPhotoBitmap; saving runs SaveTask on a worker thread, which reports
 * through mainHandler.
 */
package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.camera.AdRequestAction;
import app.camera.CameraFragment;
import app.camera.FontLoader;
import app.camera.PhotoBorderShadowSeekListener;
import app.camera.PhotoProgressSeekListener;
import app.camera.ResizeTransforms;
import app.util.StringBuilderHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Photo stamping screen. Its public fields hold the current stamp settings, and refreshStamp
 * rebuilds the caption, date and clock views from them.
 *
 * Activity that shows R.layout.sc_photo. Its public view fields are assigned only in onCreate and
 * stay null until then. The stamp settings it starts from arrive as intent extras.
 *
 * Activity that shows one photo or a grid of group photos under a stamp overlay, and saves the
 * stamped result under external storage in StampCamera.
 *
 * Photo stamping screen. It builds date and time labels, maps font keys to typefaces, prompts for
 * stamp text and a ratio, and writes the stamped and background layouts to external storage at
 * twice their on-screen size.
 *
 * Activity that keeps each control of the screen in a public field. Field names follow the control
 * they hold: colorRRGGBBButton carries its hex in the name, fontButtonN selects the key "fontN",
 * and stampTimeX_YButton selects the stamp "stampTimeX_Y".
 */
public class SC_Photo extends Activity {

    /**
     * Being static, this one value is shared by every SC_Photo instance rather than held per
     * activity.
     * This field is static, so the last entered text is shared by every instance of this activity
     * and survives the activity being recreated.
     */
    public static String blankText = "";

    public int displayWidth;
    public int displayHeight;
    public int viewWidth;
    public int viewHeight;
    public int imageWidth;
    public int imageHeight;

    // Panels
    public LinearLayout mainPanel, fourthPanel, fifthPanel;
    public String photoMode = "NORMAL";
    public String ratioMode = "Ratio11";
    public String stampFlag = "N";

    // Photo and viewer
    public PhotoSortrView photoSortrView;

    // Text and bitmap
    public Bitmap originalBitmap;

    // Timestamp and dialogs
    public String selectedShapeStamp = "stampTime0";
    /**
     * Created by showWaitDialog when the save button starts a save, and dismissed by SaveTask once
     * the save attempt ends, whether it wrote a file or not. SaveTask checks it for null first, so
     * a SaveTask run without a dialog still finishes quietly.
     */
    public ProgressDialog progressDialog;


    // Multi target action status
    public String filterMode = "All"; //Selected filter mode

    /**
     * The colour of the last swatch the user tapped. The swatch handlers store it in upper case,
     * such as "#FFF9C4", and raise hasChanged. The next refreshStamp copies it into textColor,
     * borderColor or shadowColor, depending on selectedTarget. This field colours nothing on its
     * own; only the three target fields reach the views and the settings row.
     */
    public String pickedColor = "#ffffff";
    /**
     * The default key names the font99 entry, which sits outside the numbered 1 to 53 run of
     * typefaces and buttons.
     * Written unchanged to the selectfont column.
     */
    public String fontKey = "font99";
    /**
     * drawStamp matches captionText against the keys "textStampTime0" to "textStampTime1_11" to
     * pick a preset caption. An empty value, or any value it does not list, makes drawStamp print
     * blankText instead. showTextDialog sets captionText back to empty before it draws, so text
     * the user types replaces any preset from then on. The label fields declared with it are not
     * written anywhere in this class.
     */
    public String captionText = "", timeLabel, weekLabel,
                  yearLabel, monthLabel, dayLabel, hourLabel, minuteLabel;

    /**
     * Horizontal alignment of the text inside the stamp bitmap that drawStamp builds, given as
     * "Left", "Center" or "Right". Any other value leaves the new view's default gravity. This is
     * separate from alignment, which places the on-screen caption and clock, and no handler in
     * this class changes it.
     */
    public String alignMode = "Center";

    public RelativeLayout photoLayout;
    /**
     * This one starts empty while the label fields below start null, so code
     * reading them needs a null check and code reading this one does not.
     */
    public String captionTextValue = "";
    public SeekBar strokeSeekBar;

    // Font objects
    public Typeface font1Typeface, font2Typeface, font3Typeface, font4Typeface, font5Typeface, font6Typeface,
            font7Typeface, font8Typeface, font9Typeface, font10Typeface, font11Typeface, font12Typeface,
            font13Typeface, font14Typeface, font15Typeface, font16Typeface, font17Typeface, font18Typeface,
            font19Typeface, font20Typeface, font21Typeface, font22Typeface, font23Typeface, font24Typeface,
            font25Typeface, font26Typeface, font27Typeface, font28Typeface, font29Typeface, font30Typeface,
            font31Typeface, font32Typeface, font33Typeface, font34Typeface, font35Typeface, font36Typeface,
            font37Typeface, font38Typeface, font39Typeface, font40Typeface, font41Typeface, font42Typeface,
            font43Typeface, font44Typeface, font45Typeface, font46Typeface, font47Typeface, font48Typeface,
            font49Typeface, font50Typeface, font51Typeface, font52Typeface, font53Typeface, font99Typeface;

    // Font buttons
    public Button fontButton5,fontButton6,fontButton7,fontButton8,fontButton9,fontButton10;
    public Button fontButton11,fontButton12;

    // Ratio
    public double ratioWidth;
    /**
     * Working values for the fit calculation in setPhotoBitmap. They are doubles so that the
     * ratios there keep their fractions rather than truncating in integer division. After each
     * call they hold the fitted width and height of the last photo, the same numbers that
     * afterWidth and afterHeight receive.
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
    public Button flipButton, fontButton;
    public Button longPressButton, borderButton;
    public Button shadowButton;

    // AdMob
    public InterstitialAd adHelper;


    /**
     * Hides the first panel, which onCreate binds to the stamp layer, and shows mainPanel again.
     * The panel buttons open a panel by making mainPanel INVISIBLE, and these helpers undo that.
     * onCreate calls all three hide helpers, so the screen opens with only mainPanel showing. The
     * close and back buttons of the panel both call this helper.
     */
    public static void hidePanelA(SC_Photo photo) {
        photo.firstPanel.setVisibility(View.GONE);
        photo.mainPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Does the same as hidePanelA for the second panel, which onCreate binds to the font layer.
     * That panel's close button and its back button both call this helper, so either one returns
     * to mainPanel.
     */
    public static void hidePanelB(SC_Photo photo) {
        photo.secondPanel.setVisibility(View.GONE);
        photo.mainPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Does the same for the third panel, the colour layer in onCreate's lookup. The panel keeps
     * its state while hidden: the chosen target and the effect bar's visibility are still there
     * when it is opened again.
     */
    public static void hidePanelC(SC_Photo photo) {
        photo.thirdPanel.setVisibility(View.GONE);
        photo.mainPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the interstitial only when adHelper exists and reports that it has loaded. A call
     * before onCreate builds adHelper, or before the ad request finishes, therefore does nothing
     * and does not wait. mainHandler calls this after a successful save, and four stamp buttons
     * call it before they change the stamp. The listener is attached right after show and is built
     * from this activity.
     */
    public static void showAdIfLoaded(SC_Photo photo) {
        InterstitialAd ad = photo.adHelper;
        if (ad != null && ad.isLoaded()) {
            photo.adHelper.show();
            photo.adHelper.setAdListener(new AdRequestAction(photo));
        }
    }

    /**
     * The container that refreshStamp aligns together with captionView. Each alignment case gives
     * both the same gravity and the same 30-pixel padding, so the clock box and the caption move
     * as a pair.
     */
    public LinearLayout clockLlLayout;
    /**
     * refreshStamp loads the empty stamp drawable into this view through Picasso on every call. No
     * branch of refreshStamp puts any other image into it.
     */
    public ImageView backgroundView;
    /**
     * year, month and day are plain ints that loadDateStrings fills in. month is already 1-based
     * there, so January is 1. All three are printed without padding, so the 5th of a month shows
     * as "5".
     */
    public int year;
    public ImageView clockMainImage;
    public int month;
    /**
     * The square box that holds the clock face and the two hand images. refreshStamp sets its
     * width and height to the same value, SC_Main.screenWidth / 35 * fontSize, so the clock grows
     * with the caption size.
     */
    public RelativeLayout clockLayout;
    public ImageView clockHourImage;
    public int day;
    public ImageView clockMinImage;
    /**
     * The main on-screen caption. refreshStamp sets its text, colour, stroke, shadow, size,
     * gravity, padding and typeface on every call, in that order, so nothing set directly on this
     * view survives the next refresh.
     */
    public StrokeTextView captionView;
    /**
     * The 24-hour hour as two digits from loadDateStrings, such as "09". applyClockDrawables
     * parses it back to an int, and several caption styles print it as it is.
     */
    public String currentHour24;
    /**
     * The second text view, used only by the odd-numbered clock stamps for the numeric date.
     * updateDateText fills it. refreshStamp gives it the caption's colour, stroke and typeface,
     * but at a smaller size and with centred gravity.
     */
    public StrokeTextView dateText;
    /**
     * The 12-hour hour from loadDateStrings, without padding, in the range "1" to "12". For
     * example, 13:05 gives "1" and midnight gives "12".
     */
    public String currentHour12;
    /**
     * The minute as two digits, such as "05", once loadDateStrings has padded it. updateDateText
     * compares it against two-digit strings, so an unpadded value would fall into its other
     * branch.
     */
    public String minute;
    /**
     * The short AM or PM label from R.string.am1 or pm1. Hour 12 counts as PM and hour 0 counts as
     * AM. The long form goes into amPmLabelFull.
     */
    public String amPm;
    public String amPmLabelFull;
    /**
     * The localised full weekday name. loadDateStrings indexes it with Calendar.DAY_OF_WEEK minus
     * 1, so Sunday is index 0. weekdayShortLabel and weekdayEnglish use the same index into their
     * own arrays.
     */
    public String weekdayLabel;
    public String weekdayShortLabel;
    public String weekdayEnglish;
    /**
     * The English short month name, taken from the mon*en strings. monthFullName takes the same
     * month from the mon*enFull strings.
     */
    public String monthShortName;
    public String monthFullName;
    public Button actionButton;
    public Button optionButton;
    public Button menuButton;
    public Typeface typeface;
    public Button toolButton;
    public Button editButton;
    public Button modeButton;
    public Button panelButton;
    /**
     * Caption size in sp. It also sets the date size and the side of the clock box.
     * Default text size. saveSettingsToDb persists it in the scifree1 column.
     */
    public int fontSize = 20;
    /**
     * The key of the chosen stamp style. refreshStamp compares it against "stampTime0",
     * "stampTime1_1" to "stampTime1_18", and "stampTime2_1" to "stampTime2_16". A key it does not
     * list, including null from a missing intent extra, leaves the caption and clock empty,
     * because refreshStamp clears them before it branches. The key is saved unchanged in
     * selectstamptime.
     */
    public String selectedTimeStamp = "stampTime1_1";
    /**
     * Each colour swatch sets this to true. refreshStamp clears it on its next call and applies
     * pickedColor in the same step. A colour is therefore copied into a target field once per tap,
     * and refreshes started by fonts, stamps or alignment leave the colour fields alone.
     */
    public boolean hasChanged = false;
    /**
     * Chooses which colour refreshStamp updates from pickedColor. "Text" writes textColor,
     * "Border" writes borderColor and "Shadow" writes shadowColor. Until the user picks another
     * target, the default makes the swatches colour the text.
     */
    public String selectedTarget = "Text";
    /**
     * Color.parseColor reads this on every refresh, so it must be in a form that method accepts,
     * such as "#RRGGBB". It also tints the clock face and both hands. saveSettingsToDb writes it
     * into three columns of the settings row.
     */
    public String textColor = "#ffffff";
    /**
     * Used for the stroke only while strokeWidth is not zero. At zero, both refreshStamp and
     * drawStamp draw the stroke in textColor instead.
     */
    public String borderColor = "#ffffff";
    /**
     * Colour of the shadow layer on captionView and on the view that drawStamp draws. dateText
     * gets no shadow from refreshStamp.
     */
    public String shadowColor = "#ffffff";
    /**
     * Border width copied to captionView and dateText. Exactly 0.0 makes the stroke use textColor.
     * The effect bar shows this value cast to an int, and it is saved as the float's string form,
     * such as "0.0".
     */
    public float strokeWidth = 0.0F;
    /**
     * Radius of the shadow layer, drawn with no offset. refreshStamp applies it only to
     * captionView, and drawStamp applies it to its own measuring view.
     */
    public float shadowRadius = 0.0F;

    /**
     * Applies the chosen colors, font size, alignment and clock artwork to the caption and
     * clock views, and builds the stamp text for the selected time style.
     */
    public final void refreshStamp() {
        // The flag makes sure pickedColor is applied only right after a swatch tap. It is cleared
        // before the target is chosen, so a later refresh started by any other control does not
        // apply the same pick again.
        if (hasChanged) {
            hasChanged=false;
            if ("All".equals(filterMode) || "Time".equals(filterMode)) {

            }
            else if ("Shape".equals(filterMode)) {

            }

            // The target names are compared exactly and are case-sensitive. With any other
            // selectedTarget the pick reaches none of the three colour fields, although hasChanged
            // is already cleared.
            if ("Text".equals(selectedTarget)) {
                textColor =pickedColor;
            }
            else if ("Border".equals(selectedTarget)) {
                this.borderColor = pickedColor;
            }
            else if ("Shadow".equals(selectedTarget)) {
                this.shadowColor = pickedColor;
            }
        }


        // The settings row is written before any view is rebuilt. It therefore holds the values as
        // they stand after the colour step above, including a colour that was just picked. Because
        // this method runs after almost every tap, the row follows the screen closely.
        saveSettingsToDb();
        // backgroundView always gets the empty stamp drawable here, and no branch below puts other
        // artwork into it. Picasso loads it asynchronously, with no callback.
        Picasso.with(getApplicationContext()).load(R.drawable.stamp_empty).into(backgroundView,null);
        // The date and time are read again on every refresh, so the caption and the clock hands
        // show the time of the latest change, not the time the screen opened.
        loadDateStrings();
        // Both texts and all three clock images are blanked first, and each stamp branch below
        // sets only what it uses. For example, moving from a clock stamp to a text stamp removes
        // the clock face and hands, because nothing after this step restores them.
        captionView.setText("");
        dateText.setText("");
        clockMainImage.setBackgroundResource(R.drawable.stamp_empty);
        clockHourImage.setBackgroundResource(R.drawable.stamp_empty);
        clockMinImage.setBackgroundResource(R.drawable.stamp_empty);
        // The existing layout params object is edited in place and set back, which makes the
        // layout pick up the new size.
        LinearLayout.LayoutParams clocklp = (LinearLayout.LayoutParams) clockLayout.getLayoutParams();
        // Integer division runs before the multiply. With a screen width of 1080 and fontSize 20,
        // 1080 / 35 is 30, so the box is 600 pixels on each side. At fontSize 25 it is 750 pixels.
        clocklp.height = clocklp.width = SC_Main.screenWidth/35*this.fontSize;
        clockLayout.setLayoutParams(clocklp);
        captionView.setTextColor(Color.parseColor(textColor));
        // Both views take the same stroke width. The check below reads it back from dateText,
        // which holds the same value.
        captionView.strokeWidth =dateText.strokeWidth= this.strokeWidth;
        dateText.setTextColor(Color.parseColor(textColor));
        // At zero width the stroke colour is set to the text colour, so the stroke matches the
        // fill, and borderColor appears only once a width is set.
        if (dateText.strokeWidth==0.0) {
            captionView.strokeColor = Color.parseColor(this.textColor);
            dateText.strokeColor = Color.parseColor(this.textColor);
        }
        else {
            captionView.strokeColor = Color.parseColor(this.borderColor);
            dateText.strokeColor = Color.parseColor(this.borderColor);
        }
        // With zero x and y offsets the shadow sits directly behind the glyphs. A radius of 0 is
        // passed on as it is.
        captionView.setShadowLayer(this.shadowRadius, 0, 0, Color.parseColor(this.shadowColor));
        // Resets the spacing to normal on every call. Stamps 1_8 and 1_15 to 1_18 raise the
        // multiplier below, and without this reset their spacing would remain after switching to
        // another style.
        captionView.setLineSpacing(0, 1f);
        // setTextSize with one argument takes scaled pixels, so fontSize 20 means 20 sp. The
        // caption size is the only place fontSize acts on text directly.
        captionView.setTextSize(this.fontSize);
        // Integer steps apply here: fontSize / 10 truncates before the multiply by 7. So 20 gives
        // 14, 25 also gives 14, 23 gives 14 and 30 gives 21.
        dateText.setTextSize(this.fontSize/10*7);
        dateText.setGravity(Gravity.CENTER);
        // alignment is compared exactly. If it is null or a value not listed here, the views keep
        // the gravity and padding they already had from an earlier call or from the layout.
        if ("Center".equals(alignment)) {
            clockLlLayout.setGravity(Gravity.CENTER);
            clockLlLayout.setPadding(0,0,0,0);
            captionView.setGravity(Gravity.CENTER);
            captionView.setPadding(0,0,0,0);
        }
        else if ("BottomLeft".equals(alignment)) {
            clockLlLayout.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            // The 30-pixel padding keeps the text off the two edges it is anchored to. Every edge
            // case pads the anchored sides by 30, and Center uses no padding.
            clockLlLayout.setPadding(30,0,0,30);
            captionView.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            captionView.setPadding(30,0,0,30);
        }
        else if ("BottomCenter".equals(alignment)) {
            clockLlLayout.setGravity(Gravity.CENTER | Gravity.BOTTOM);
            clockLlLayout.setPadding(0,0,0,30);
            captionView.setGravity(Gravity.CENTER | Gravity.BOTTOM);
            captionView.setPadding(0,0,0,30);
        }
        else if ("BottomRight".equals(alignment)) {
            clockLlLayout.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            clockLlLayout.setPadding(0,0,30,30);
            captionView.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            captionView.setPadding(0,0,30,30);
        }
        else if ("TopLeft".equals(alignment)) {
            clockLlLayout.setGravity(Gravity.LEFT | Gravity.TOP);
            clockLlLayout.setPadding(30,30,0,0);
            captionView.setGravity(Gravity.LEFT | Gravity.TOP);
            captionView.setPadding(30,30,0,0);
        }
        else if ("TopCenter".equals(alignment)) {
            clockLlLayout.setGravity(Gravity.CENTER | Gravity.TOP);
            clockLlLayout.setPadding(0, 30, 0, 0);
            captionView.setGravity(Gravity.CENTER | Gravity.TOP);
            captionView.setPadding(0,30,0,0);
        }
        else if ("TopRight".equals(alignment)) {
            clockLlLayout.setGravity(Gravity.RIGHT | Gravity.TOP);
            clockLlLayout.setPadding(0,30,30,0);
            captionView.setGravity(Gravity.RIGHT | Gravity.TOP);
            captionView.setPadding(0,30,30,0);
        }
        // Time stamp styles follow. Each text branch builds one string, and several then enlarge
        // the first line with a RelativeSizeSpan that runs from index 0 up to the first newline.
        if ("stampTime0".equals(selectedTimeStamp)) {
            captionView.setText("");
        }
        else if ("stampTime1_1".equals(selectedTimeStamp)) {
            // Shows year, month, day, hour and minute on one line, each followed by its localised
            // unit string from resources, such as R.string.yyyy.
            captionView.setText(new StringBuilder().append(year).append(" ").append(getString(R.string.yyyy)).append(" ")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd)).append(" ")
                    .append(currentHour24).append(" ").append(getString(R.string.hh)).append(" ")
                    .append(minute).append(" ").append(getString(R.string.mmm)).toString());
        }
        else if ("stampTime1_2".equals(selectedTimeStamp)) {
            captionView.setText(new StringBuilder().append(currentHour24).append(":").append(minute).append("\n")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd)).append(" ").append(weekdayLabel).toString());
            // The first newline ends the time line. For "09:05\n..." the index is 5, so the span
            // enlarges "09:05" to three times the base size and leaves the date line at the base
            // size.
            String txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            Spannable spannable = new SpannableString(captionView.getText());
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(3f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_3".equals(selectedTimeStamp)) {
            // Like 1_2, but with the 12-hour time and the short AM or PM label on the first line,
            // and with the year added to the date line.
            captionView.setText(new StringBuilder().append(currentHour12).append(":").append(minute).append(" ").append(amPm).append("\n")
                    .append(year).append(" ").append(getString(R.string.yyyy)).append(" ")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd)).append(" ").append(weekdayLabel).toString());
            String txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            Spannable spannable = new SpannableString(captionView.getText());
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(3f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_4".equals(selectedTimeStamp)) {
            // The only style that uses weekdayShortLabel and amPmLabelFull. The long AM or PM
            // label comes before the 12-hour time on the second line, and no line is enlarged.
            captionView.setText(new StringBuilder().append(year).append(" ").append(getString(R.string.yyyy)).append(" ")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd)).append(" ")
                    .append(weekdayShortLabel).append("\n").append(amPmLabelFull).append(" ").append(currentHour12).append(" ")
                    .append(getString(R.string.hh)).append(" ").append(minute).append(" ")
                    .append(getString(R.string.mmm)).toString());
        }
        else if ("stampTime1_5".equals(selectedTimeStamp)) {
            captionView.setText(new StringBuilder().append(currentHour12).append(":").append(minute).append(" ").append(amPm).append("\n")
                    .append(year).append(" ").append(getString(R.string.yyyy)).append(" ")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd)).toString());
            String txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            Spannable spannable = new SpannableString(captionView.getText());
            // The span factors differ by style: 3 for 1_2 and 1_3, 4 here, 6.5 for 1_6, 1.7 for
            // 1_8, 2 for 1_11 and 1_12, 2.3 for 1_13 and 1_14, and 1.5 for 1_15.
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(4f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_6".equals(selectedTimeStamp)) {
            // Like 1_5, but with the 24-hour time and no AM or PM label, which is why its enlarged
            // first line can take the larger factor of 6.5.
            captionView.setText(new StringBuilder().append(currentHour24).append(":").append(minute).append("\n")
                    .append(year).append(" ").append(getString(R.string.yyyy)).append(" ")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd)).toString());
            String txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            Spannable spannable = new SpannableString(captionView.getText());
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(6.5f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_7".equals(selectedTimeStamp)) {
            // Has the same content as 1_1, wrapped in square brackets with a space inside each
            // bracket.
            captionView.setText(new StringBuilder().append("[ ").append(year).append(" ").append(getString(R.string.yyyy)).append(" ")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd)).append(" ")
                    .append(currentHour24).append(" ").append(getString(R.string.hh)).append(" ").append(minute).append(" ")
                    .append(getString(R.string.mmm)).append(" ]").toString());
        }
        else if ("stampTime1_8".equals(selectedTimeStamp)) {
            // Three lines: the year with its unit, then month and day, then the time. Only the
            // year line is enlarged, by 1.7, and the line spacing is raised to 1.5 times.
            captionView.setText(new StringBuilder().append(year).append(getString(R.string.yyyy)).append("\n")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd))
                    .append("\n").append(currentHour24).append(" ").append(getString(R.string.hh)).append(" ")
                    .append(minute).append(" ").append(getString(R.string.mmm)).toString());
            captionView.setLineSpacing(0, 1.5f);
            String txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            Spannable spannable = new SpannableString(captionView.getText());
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.7f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_9".equals(selectedTimeStamp)) {
            // Styles 1_9 and 1_10 use the English weekday and short month names, with a spaced
            // colon between hour and minute. They differ only in the order of day and month.
            captionView.setText(new StringBuilder().append(weekdayEnglish).append(", ").append(monthShortName).append(" ").append(day).append(", ")
                    .append(year).append(" ").append(currentHour24).append(" : ").append(minute).toString());
        }
        else if ("stampTime1_10".equals(selectedTimeStamp)) {
            captionView.setText(new StringBuilder().append(weekdayEnglish).append(" ").append(day).append(" ").append(monthShortName).append(" ")
                    .append(year).append(" ").append(currentHour24).append(" : ").append(minute).toString());
        }
        else if ("stampTime1_11".equals(selectedTimeStamp)) {
            String txt = currentHour12 + ":" + minute + " " + amPm + "\n" + weekdayEnglish + ", " + monthShortName + " " + day + ", " + year;
            captionView.setText(txt);
            Spannable spannable = new SpannableString(captionView.getText());
            txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_12".equals(selectedTimeStamp)) {
            String txt = currentHour12 + ":" + minute + " " + amPm + "\n" + weekdayEnglish + " " + day + " " + monthShortName + " " + year;
            captionView.setText(txt);
            Spannable spannable = new SpannableString(captionView.getText());
            txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_13".equals(selectedTimeStamp)) {
            // Styles 1_13 and 1_14 put the 24-hour time over a short English date without a
            // weekday. They differ in whether the day comes before or after the month.
            String txt = currentHour24 + ":" + minute + "\n" + monthShortName + " " + day + ", " + year;
            captionView.setText(txt);
            Spannable spannable = new SpannableString(captionView.getText());
            txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2.3f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_14".equals(selectedTimeStamp)) {
            String txt = currentHour24 + ":" + minute + "\n" + day + " " + monthShortName + " " + year;
            captionView.setText(txt);
            Spannable spannable = new SpannableString(captionView.getText());
            txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2.3f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_15".equals(selectedTimeStamp)) {
            // Three lines: the year, the short month with the day, and the 12-hour time. Only the
            // year line is enlarged, by 1.5, with line spacing 1.4.
            String txt = year+ "\n" + monthShortName + " " + day + "\n" + currentHour12  + ":" + minute + " " + amPm;
            captionView.setText(txt);
            captionView.setLineSpacing(0, 1.4f);
            Spannable spannable = new SpannableString(captionView.getText());
            txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_16".equals(selectedTimeStamp)) {
            // Has the same three lines as 1_17, using the full month name, but with no size span;
            // only the line spacing changes.
            String txt = year + "\n" + monthFullName + " " + day + "\n" + currentHour12 + ":" + minute + " " + amPm;
            captionView.setText(txt);
            captionView.setLineSpacing(0, 1.3f);
        }
        else if ("stampTime1_17".equals(selectedTimeStamp)) {
            String txt = year + "\n" + monthFullName + " " + day + "\n" + currentHour12 + ":" + minute + " " + amPm;
            captionView.setText(txt);
            captionView.setLineSpacing(0, 1.3f);
            txt = ((String) captionView.getText());
            // Enlarges the middle line. spanIndex2 is found inside the substring after the first
            // newline, so spanIndex1 plus 2 is added to reach past the second newline. For a first
            // line of 4 characters and a middle line of 5, the indexes are 4 and 5, and the span
            // runs from 4 to 11, covering both newlines and the middle line.
            int spanIndex1 = txt.indexOf("\n");
            int spanIndex2 = txt.substring(spanIndex1+1,txt.length()).indexOf("\n");
            Spannable spannable = new SpannableString(captionView.getText());
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
            spannable.setSpan(sizeSpan, spanIndex1, spanIndex2+spanIndex1+2, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_18".equals(selectedTimeStamp)) {
            // Orders the year, the time, then month and day. It uses two spans: 1.5 on the year
            // and 1.6 on the time line, with the second span's end found the same way as in 1_17.
            String txt = year + "\n" + currentHour12 + ":" + minute + " " + amPm + "\n" + monthFullName + " " + day;
            captionView.setText(txt);
            captionView.setLineSpacing(0, 1.3f);
            txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
            Spannable spannable = new SpannableString(captionView.getText());
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            int spanIndex2 = txt.substring(spanIndex+1,txt.length()).indexOf("\n");
            sizeSpan = new RelativeSizeSpan(1.6f);
            spannable.setSpan(sizeSpan, spanIndex, spanIndex2+spanIndex+2, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime2_1".equals(selectedTimeStamp)) {
            // Clock stamps follow. Each pair shares one face, clock1 for 2_1 and 2_2 through
            // clock8 for 2_15 and 2_16. The odd key adds the date text and the even key does not.
            // The MULTIPLY filter multiplies the artwork by textColor, so white areas take that
            // colour and black stays black.
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock1);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            // The hands are set after the face, then updateDateText fills dateText. The branch for
            // the even key skips that call, so dateText stays empty from the clear above.
            applyClockDrawables();
            updateDateText();
        }
        else if ("stampTime2_2".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock1);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
        }
        else if ("stampTime2_3".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock2);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
            updateDateText();
        }
        else if ("stampTime2_4".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock2);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
        }
        else if ("stampTime2_5".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock3);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
            updateDateText();
        }
        else if ("stampTime2_6".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock3);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
        }
        else if ("stampTime2_7".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock4);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
            updateDateText();
        }
        else if ("stampTime2_8".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock4);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
        }
        else if ("stampTime2_9".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock5);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
            updateDateText();
        }
        else if ("stampTime2_10".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock5);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
        }
        else if ("stampTime2_11".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock6);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
            updateDateText();
        }
        else if ("stampTime2_12".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock6);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
        }
        else if ("stampTime2_13".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock7);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
            updateDateText();
        }
        else if ("stampTime2_14".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock7);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
        }
        else if ("stampTime2_15".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock8);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
            updateDateText();
        }
        else if ("stampTime2_16".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock8);
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            applyClockDrawables();
        }
        // The typeface is set last, so it applies to whatever text the branches wrote. A fontKey
        // that getSelectedTypeface does not know yields null, and setTypeface then falls back to
        // the default typeface.
        captionView.setTypeface(this.getSelectedTypeface());
        dateText.setTypeface(this.getSelectedTypeface());
        // The drawn stamp in photoSortrView is rebuilt only when that view already holds at least
        // one item. With no item, only the on-screen caption, date and clock views change.
        if (photoSortrView.getItemCount()>0) {
            photoSortrView.removeLast();
            photoSortrView.copyLastItemText();

            drawStamp();
        }
    }

    /* クラス内変数 */
    public String aspectRatio = "Ratio11";            //アスペクト比（1:1）
    public int pickRequestCode = 1;                   // 画像選択のリクエストコード
    public long lastBackPressTime = 0;                // バックキー2度押し待ち時間

    /**
     * Handles two results. Request code pickRequestCode (1) comes from the gallery picker and is
     * passed on to uCrop. Request code 69 comes from uCrop, and its cropped file becomes the
     * photo. A result code other than RESULT_OK, such as a cancelled pick or crop, is ignored
     * without a message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == pickRequestCode) {
                // getData holds the content URI of the chosen image. The image itself is read
                // through a URI from here on, and the path below serves only to find the file
                // extension.
                Uri sourceUri = data.getData();
                if (sourceUri != null){                        // 画像選択できた
                    /* HEICデコード(SDKバージョンが28以上かつ拡張子がheic)の場合 */
                    String[] projection = {"_data"};
                    // The legacy _data column is queried only for the file path. A null cursor
                    // gives the placeholder path, and an empty cursor or a missing column gives
                    // null; both skip the HEIC step.
                    Cursor cursor = getContentResolver().query(sourceUri, projection, null, null, null);
                    String strPath;
                    if (cursor == null) {
                        strPath = "xxx";
                    } else {
                        int dataColumn = cursor.getColumnIndex("_data");
                        // moveToNext is needed because a new cursor starts before its first row.
                        // getString runs only when a row exists and the column index is valid.
                        strPath = cursor.moveToNext() && dataColumn >= 0 ? cursor.getString(dataColumn) : null;
                        cursor.close();
                    }
                    String strExt;                             //ファイル拡張子(HEIC対応)
                    // Only paths longer than 4 characters give an extension, so the "xxx"
                    // placeholder for a null cursor, and a path that is missing, always yield ""
                    // and skip HEIC handling.
                    if (strPath != null && (strPath.length() > 4)){
                        strExt = strPath.substring(strPath.length() - 4, strPath.length());
                    } else {
                        strExt = "";
                    }
                    // Only a lower-case "heic" or an upper-case "HEIC" ending matches, so a
                    // mixed-case ending such as "Heic" goes straight to uCrop with the original
                    // URI.
                    if (("heic".equals(strExt) || "HEIC".equals(strExt))) {
                        ContentResolver resolver = getApplicationContext().getContentResolver();
                        ImageDecoder.Source source;
                        Bitmap decodedBitmap = null;
                        try {
                            // ImageDecoder exists only from API level 28. On older systems
                            // decodedBitmap stays null and the original HEIC URI goes on to uCrop.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                source = ImageDecoder.createSource(resolver, sourceUri);        //Android9以上のみ動作
                                decodedBitmap = ImageDecoder.decodeBitmap(source);
                            }
                            // uCrop then reads the temporary JPEG instead of the HEIC source. If
                            // nothing was decoded, an IOException is thrown first or the write
                            // fails, the original URI is kept.
                            if (decodedBitmap != null && saveCropTemp(decodedBitmap)) {
                                sourceUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath() + "/StampCamera/temp/StampCameraCropTemp.jpeg"));
                            }
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    /* 切抜画像形状のオプション設定 */
                    final String sampleCropFilename = "SampleCropImage";
                    String fileSuffix = ".jpg";
                    String destinationFileName = sampleCropFilename;
                    destinationFileName += fileSuffix;
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), destinationFileName));// 切抜後画像の一時居場所
                    // uCrop's options are set as raw extras under the com.yalantis.ucrop key
                    // prefix in a plain Intent aimed at UCropActivity, instead of through a
                    // builder. The key strings must match what that activity reads.
                    Intent intent = new Intent();                                                   // uCrop intent 設定
                    Bundle optionsBundle = new Bundle();
                    optionsBundle.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);          // uCrop intent パラメータ 入力URI
                    optionsBundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);    // uCrop intent パラメータ 出力URI
                    try {                                                                           // 画像サイズ関係
                        // 1:1 is written first, and only "Ratio34" overwrites it with 3:4. Any
                        // other aspectRatio value, including one left over from an earlier dialog,
                        // crops square.
                        optionsBundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1);               // 既定値aspectRatio 1：1
                        optionsBundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1);               // 既定値aspectRatio 1：1
                        if ("Ratio34".equals(aspectRatio)) {
                            optionsBundle.putFloat("com.yalantis.ucrop.AspectRatioX", 3);           // aspectRatio 3：4
                            optionsBundle.putFloat("com.yalantis.ucrop.AspectRatioY", 4);           // aspectRatio 3：4
                        }
                        // The limit is three times the screen size, e.g. a width of 1080 gives
                        // 3240.
                        int maxSizeX = SC_Main.screenWidth * 3;                    //最大径（3倍にすれば不足ないはず）
                        int maxSizeY = SC_Main.screenHeight * 3;
                        if ((maxSizeX > 10) && (maxSizeY > 10)) {                                   // 異常値のときは無指定に
                            if (maxSizeX < 10) {
                                maxSizeX = 10;
                            }
                            if (maxSizeY < 10) {
                                maxSizeY = 10;
                            }
                            optionsBundle.putInt("com.yalantis.ucrop.MaxSizeX", maxSizeX);
                            optionsBundle.putInt("com.yalantis.ucrop.MaxSizeY", maxSizeY);
                        }
                    } catch (NumberFormatException e) {                                              // 既定値（処理されないはずだが）
                    }
                    // The output options are kept in a second bundle and merged into the first
                    // with putAll before launch. They fix JPEG output at quality 100, hide the
                    // bottom controls and turn off free-style cropping, so the user cannot change
                    // the ratio chosen in the dialog.
                    Bundle optionsBundle2 = new Bundle();
                    optionsBundle2.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());    //圧縮形式固定
                    optionsBundle2.putInt("com.yalantis.ucrop.CompressionQuality", 100);   //圧縮品質100%固定
                    optionsBundle2.putBoolean("com.yalantis.ucrop.HideBottomControls", true);  // ボトムコントロールの非表示
                    optionsBundle2.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);    //アスペクト比が指定できるようにするか否か（固定比アイコン表示）
                    optionsBundle.putAll(optionsBundle2);
                    if (!(pickRequestCode == 2)) {
                        intent.setClass(this, UCropActivity.class);                     // この intent 経由で UCropActivity が起動される
                        intent.putExtras(optionsBundle);
                        startActivityForResult(intent, 69);                             // UCropActivity 起動
                    }
                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();    // sourceUri: 画像選択できなかった
                }
            } else if (requestCode == 69) {
                // uCrop returns the output URI under the same key name that was used for the
                // input. It points at the cache file set above.
                final Uri destinationURI = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");     // 切り取り後の画像destinationUri
                if (destinationURI != null) {
                    try {
                        // getBitmap decodes the whole cropped file at full size. Any exception,
                        // such as a missing file, shows the same toast as a missing URI.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), destinationURI);
                        // setPhotoBitmap fits the bitmap to the screen, keeps the full-size
                        // original for saving and sets photoSelected to "Y", which unlocks the
                        // panels and the save button.
                        setPhotoBitmap(bitmap);
                    } catch (Exception e) {
                        Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();  // destinationURIから切り取り後画像選択できなかった
                }
            }
        }
    }

    /* 戻るキー制御 */
    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms finish the activity. The first press, or a press after the
        // window has passed, records the time and shows the toastPhotoBack message through
        // runOnUiThread.
        String string;
        if ((System.currentTimeMillis() > lastBackPressTime + 2000)) {
            lastBackPressTime = System.currentTimeMillis();
            string = getString(R.string.toastPhotoBack);
            runOnUiThread(new ToastRunnable(this, this, string));
            return;
        }
        if ((System.currentTimeMillis() <= lastBackPressTime + 2000)) {
            finish();
        }
    }

  public LinearLayout titleLayout;
  public RelativeLayout mainMsLayout;
  public Button btnText;
  /**
   * Reads the stamp settings from the intent, looks up every view, sets the starting panel and
   * seek bar state, fills in the date labels and picks the ratio layout. Views must be looked up
   * before setClickListeners, and the date fields must be loaded before the label is built.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before any layout work, because showTwoGroupsLayout and the other layout methods size
    // views from SC_Main.screenWidth and screenHeight.
    SC_Main.measureScreenIfUnset(this);
    Intent intent = getIntent();
    // getStringExtra returns null for any key the launching intent did not set. So ratioGroup,
    // selectedTimeStamp, selectedShapeStamp, fontKey, textColor, borderColor, basicStyle and
    // alignment may all be null here. Of these, only ratioGroup and basicStyle are checked
    // further down, and both checks tolerate null.
    ratioGroup = intent.getStringExtra("scPhotoType");
    selectedTimeStamp = intent.getStringExtra("selectStampTime");
    selectedShapeStamp = intent.getStringExtra("selectStampShape");
    fontKey = intent.getStringExtra("selectFont");
    textColor = intent.getStringExtra("currentColorText");
    borderColor = intent.getStringExtra("currentColorBorder");
    // A missing border width defaults to 0, which makes both text views draw their stroke in
    // textColor, so no separate border shows.
    strokeWidth = intent.getFloatExtra("currentWidthBorder", 0.0f);
    // Falls back to 20 when absent, the same value fontSizeSeekBar starts at below.
    fontSize = intent.getIntExtra("stampSize", 20);
    basicStyle = intent.getStringExtra("basicStyleYN");
    alignment = intent.getStringExtra("stampLocation");
    // The content view is set after the extras are read but before any findViewById. findViewById
    // returns null until the layout is inflated.
    setContentView(R.layout.sc_photo);
    getResources().getConfiguration().locale.getLanguage();
    photoSortrView = findViewById(R.id.photosortr);
    // cropRect must exist before drawStamp runs, because drawStamp writes the measured text bounds
    // into this same object on every call.
    cropRect = new Rect();
    group1Image = findViewById(R.id.ivRatio11);
    group2Image = findViewById(R.id.ivRatio12);
    group3Image = findViewById(R.id.ivRatio21);
    group4Image = findViewById(R.id.ivRatio22);
    closeButton = findViewById(R.id.btnPhotoBack);
    selectPhotoButton = findViewById(R.id.btnSelectPhoto);
    generateButton = findViewById(R.id.btnPhotoSave);
    mainMsLayout = findViewById(R.id.mainMsLayout);
    overlayLayout = findViewById(R.id.stampLayout);
    photoSortrLayout = findViewById(R.id.photosortrLayout);
    clockLayout = findViewById(R.id.clockLayout);
    mainPanel = findViewById(R.id.controlLayout);
    firstPanel = findViewById(R.id.layerStamp);
    secondPanel = findViewById(R.id.layerFont);
    thirdPanel = findViewById(R.id.layerColor);
    titleLayout = findViewById(R.id.titleLayout);
    clockLlLayout = findViewById(R.id.clockLlLayout);
    basicStyleButton = findViewById(R.id.btnStyleOri);
	firstPanelButton = findViewById(R.id.btnStamp);
	btnText = findViewById(R.id.btnText);
	secondPanelButton = findViewById(R.id.btnFont);
	thirdPanelButton = findViewById(R.id.btnColor);
	timeTabButton = findViewById(R.id.stampType1);
	secondTabButton = findViewById(R.id.stampType2);
	thirdTabButton = findViewById(R.id.stampType3);
	positionTabButton = findViewById(R.id.stampType4);
	firstPanelCloseButton = findViewById(R.id.btnStampClose);
	firstPanelBackButton = findViewById(R.id.btnStampClose2);
	secondPanelCloseButton = findViewById(R.id.btnFontClose);
	secondPanelBackButton = findViewById(R.id.btnFontClose2);
	thirdPanelCloseButton = findViewById(R.id.btnColorClose);
	thirdPanelBackButton = findViewById(R.id.btnColorClose2);
	stampTimeScrollView = findViewById(R.id.stampTimeList);
	stampLocationScrollView = findViewById(R.id.stampLocationList);
	alignCenterButton = findViewById(R.id.stampLocationCenter);
	alignBottomLeftButton = findViewById(R.id.stampLocationBottomLeft);
	alignBottomCenterButton = findViewById(R.id.stampLocationBottomCenter);
	alignBottomRightButton = findViewById(R.id.stampLocationBottomRight);
	alignTopLeftButton = findViewById(R.id.stampLocationTopLeft);
	alignTopCenterButton = findViewById(R.id.stampLocationTopCenter);
	alignTopRightButton = findViewById(R.id.stampLocationTopRight);
	stampTime0Button = findViewById(R.id.stampTime0);
	stampTime1_1Button = findViewById(R.id.stampTime1_1);
	stampTime1_2Button = findViewById(R.id.stampTime1_2);
	stampTime1_3Button = findViewById(R.id.stampTime1_3);
	stampTime1_4Button = findViewById(R.id.stampTime1_4);
	stampTime1_5Button = findViewById(R.id.stampTime1_5);
	stampTime1_6Button = findViewById(R.id.stampTime1_6);
	stampTime1_7Button = findViewById(R.id.stampTime1_7);
	stampTime1_8Button = findViewById(R.id.stampTime1_8);
	stampTime1_9Button = findViewById(R.id.stampTime1_9);
	stampTime1_10Button = findViewById(R.id.stampTime1_10);
	stampTime1_11Button = findViewById(R.id.stampTime1_11);
	stampTime1_12Button = findViewById(R.id.stampTime1_12);
	stampTime1_13Button = findViewById(R.id.stampTime1_13);
	stampTime1_14Button = findViewById(R.id.stampTime1_14);
	stampTime1_15Button = findViewById(R.id.stampTime1_15);
	stampTime1_16Button = findViewById(R.id.stampTime1_16);
	stampTime1_17Button = findViewById(R.id.stampTime1_17);
	stampTime1_18Button = findViewById(R.id.stampTime1_18);
	stampTime1_19Button = findViewById(R.id.stampTime1_19);
	stampTime1_20Button = findViewById(R.id.stampTime1_20);
	stampTime2_1Button = findViewById(R.id.stampTime2_1);
	stampTime2_2Button = findViewById(R.id.stampTime2_2);
	stampTime2_3Button = findViewById(R.id.stampTime2_3);
	stampTime2_4Button = findViewById(R.id.stampTime2_4);
	stampTime2_5Button = findViewById(R.id.stampTime2_5);
	stampTime2_6Button = findViewById(R.id.stampTime2_6);
	stampTime2_7Button = findViewById(R.id.stampTime2_7);
	stampTime2_8Button = findViewById(R.id.stampTime2_8);
	stampTime2_9Button = findViewById(R.id.stampTime2_9);
	stampTime2_10Button = findViewById(R.id.stampTime2_10);
	stampTime2_11Button = findViewById(R.id.stampTime2_11);
	stampTime2_12Button = findViewById(R.id.stampTime2_12);
	stampTime2_13Button = findViewById(R.id.stampTime2_13);
	stampTime2_14Button = findViewById(R.id.stampTime2_14);
	stampTime2_15Button = findViewById(R.id.stampTime2_15);
	stampTime2_16Button = findViewById(R.id.stampTime2_16);
	colorTextButton = findViewById(R.id.colorText);
	colorBorderButton = findViewById(R.id.colorBorder);
	colorShadowButton = findViewById(R.id.colorShadow);
	effectSeekBar = findViewById(R.id.seekbar);
	fontSizeSeekBar = findViewById(R.id.sizeSeekbar);
	backgroundView = findViewById(R.id.imageView1);
	clockMainImage = findViewById(R.id.clockMain);
	clockHourImage = findViewById(R.id.clockHour);
	clockMinImage = findViewById(R.id.clockMin);
	captionView = findViewById(R.id.text1);
	dateText = findViewById(R.id.text2);
	fontButton1 = findViewById(R.id.font1);
	fontButton2 = findViewById(R.id.font2);
	fontButton3 = findViewById(R.id.font3);
	fontButton4 = findViewById(R.id.font4);
	fontButton5 = findViewById(R.id.font5);
	fontButton6 = findViewById(R.id.font6);
	fontButton7 = findViewById(R.id.font7);
	fontButton8 = findViewById(R.id.font8);
	fontButton9 = findViewById(R.id.font9);
	fontButton10 = findViewById(R.id.font10);
	fontButton11 = findViewById(R.id.font11);
	fontButton12 = findViewById(R.id.font12);
	fontButton13 = findViewById(R.id.font13);
	fontButton14 = findViewById(R.id.font14);
	fontButton15 = findViewById(R.id.font15);
	fontButton16 = findViewById(R.id.font16);
	fontButton17 = findViewById(R.id.font17);
	fontButton18 = findViewById(R.id.font18);
	fontButton19 = findViewById(R.id.font19);
	fontButton20 = findViewById(R.id.font20);
	fontButton21 = findViewById(R.id.font21);
	fontButton22 = findViewById(R.id.font22);
	fontButton23 = findViewById(R.id.font23);
	fontButton24 = findViewById(R.id.font24);
	fontButton25 = findViewById(R.id.font25);
	fontButton26 = findViewById(R.id.font26);
	fontButton27 = findViewById(R.id.font27);
	fontButton28 = findViewById(R.id.font28);
	fontButton29 = findViewById(R.id.font29);
	fontButton30 = findViewById(R.id.font30);
	fontButton31 = findViewById(R.id.font31);
	fontButton32 = findViewById(R.id.font32);
	fontButton33 = findViewById(R.id.font33);
	fontButton34 = findViewById(R.id.font34);
	fontButton35 = findViewById(R.id.font35);
	fontButton36 = findViewById(R.id.font36);
	fontButton37 = findViewById(R.id.font37);
	fontButton38 = findViewById(R.id.font38);
	fontButton39 = findViewById(R.id.font39);
	fontButton40 = findViewById(R.id.font40);
	fontButton41 = findViewById(R.id.font41);
	fontButton42 = findViewById(R.id.font42);
	fontButton43 = findViewById(R.id.font43);
	fontButton44 = findViewById(R.id.font44);
	fontButton45 = findViewById(R.id.font45);
	fontButton46 = findViewById(R.id.font46);
	fontButton47 = findViewById(R.id.font47);
	fontButton48 = findViewById(R.id.font48);
	fontButton49 = findViewById(R.id.font49);
	fontButton50 = findViewById(R.id.font50);
	fontButton51 = findViewById(R.id.font51);
	fontButton52 = findViewById(R.id.font52);
	fontButton53 = findViewById(R.id.font53);
	fontButton99 = findViewById(R.id.font99);
	colorFFFFFFButton = findViewById(R.id.color1_2);
	colorEEEEEEButton = findViewById(R.id.color1_3);
	colorE0E0E0Button = findViewById(R.id.color1_4);
	colorBDBDBDButton = findViewById(R.id.color1_5);
	color9E9E9EButton = findViewById(R.id.color1_6);
	color757575Button = findViewById(R.id.color1_7);
	color616161Button = findViewById(R.id.color1_8);
	color424242Button = findViewById(R.id.color1_9);
	color000000Button = findViewById(R.id.color1_10);
	colorFFF9C4Button = findViewById(R.id.color2_2);
	colorFFF59DButton = findViewById(R.id.color2_3);
	colorFFF176Button = findViewById(R.id.color2_4);
	colorFFEE58Button = findViewById(R.id.color2_5);
	colorFFEB3BButton = findViewById(R.id.color2_6);
	colorFDD835Button = findViewById(R.id.color2_7);
	colorFBC02DButton = findViewById(R.id.color2_8);
	colorF9A825Button = findViewById(R.id.color2_9);
	colorF57F17Button = findViewById(R.id.color2_10);
	colorFFECB3Button = findViewById(R.id.color3_2);
	colorFFE082Button = findViewById(R.id.color3_3);
	colorFFD54FButton = findViewById(R.id.color3_4);
	colorFFCA28Button = findViewById(R.id.color3_5);
	colorFFC107Button = findViewById(R.id.color3_6);
	colorFFB300Button = findViewById(R.id.color3_7);
	colorFFA000Button = findViewById(R.id.color3_8);
	colorFF8F00Button = findViewById(R.id.color3_9);
	colorFF6F00Button = findViewById(R.id.color3_10);
	colorFFE0B2Button = findViewById(R.id.color4_2);
	colorFFCC80Button = findViewById(R.id.color4_3);
	colorFFB74DButton = findViewById(R.id.color4_4);
	colorFFA726Button = findViewById(R.id.color4_5);
	colorFF9800Button = findViewById(R.id.color4_6);
	colorFB8C00Button = findViewById(R.id.color4_7);
	colorF57C00Button = findViewById(R.id.color4_8);
	colorEF6C00Button = findViewById(R.id.color4_9);
	colorE65100Button = findViewById(R.id.color4_10);
	colorFFCCBCButton = findViewById(R.id.color5_2);
	colorFFAB91Button = findViewById(R.id.color5_3);
	colorFF8A65Button = findViewById(R.id.color5_4);
	colorFF7043Button = findViewById(R.id.color5_5);
	colorFF5722Button = findViewById(R.id.color5_6);
	colorF4511EButton = findViewById(R.id.color5_7);
	colorE64A19Button = findViewById(R.id.color5_8);
	colorD84315Button = findViewById(R.id.color5_9);
	colorBF360CButton = findViewById(R.id.color5_10);
	colorFFCDD2Button = findViewById(R.id.color6_2);
	colorEF9A9AButton = findViewById(R.id.color6_3);
	colorE57373Button = findViewById(R.id.color6_4);
	colorEF5350Button = findViewById(R.id.color6_5);
	colorF44336Button = findViewById(R.id.color6_6);
	colorE53935Button = findViewById(R.id.color6_7);
	colorD32F2FButton = findViewById(R.id.color6_8);
	colorC62828Button = findViewById(R.id.color6_9);
	colorB71C1CButton = findViewById(R.id.color6_10);
	colorF8BBD0Button = findViewById(R.id.color7_2);
	colorF48FB1Button = findViewById(R.id.color7_3);
	colorF06292Button = findViewById(R.id.color7_4);
	colorEC407AButton = findViewById(R.id.color7_5);
	colorE91E63Button = findViewById(R.id.color7_6);
	colorD81B60Button = findViewById(R.id.color7_7);
	colorC2185BButton = findViewById(R.id.color7_8);
	colorAD1457Button = findViewById(R.id.color7_9);
	color880E4FButton = findViewById(R.id.color7_10);
	colorF0F4C3Button = findViewById(R.id.color8_2);
	colorE6EE9CButton = findViewById(R.id.color8_3);
	colorDCE775Button = findViewById(R.id.color8_4);
	colorD4E157Button = findViewById(R.id.color8_5);
	colorCDDC39Button = findViewById(R.id.color8_6);
	colorC0CA33Button = findViewById(R.id.color8_7);
	colorAFB42BButton = findViewById(R.id.color8_8);
	color9E9D24Button = findViewById(R.id.color8_9);
	color827717Button = findViewById(R.id.color8_10);
	colorDCEDC8Button = findViewById(R.id.color9_2);
	colorC5E1A5Button = findViewById(R.id.color9_3);
	colorAED581Button = findViewById(R.id.color9_4);
	color9CCC65Button = findViewById(R.id.color9_5);
	color8BC34AButton = findViewById(R.id.color9_6);
	color7CB342Button = findViewById(R.id.color9_7);
	color689F38Button = findViewById(R.id.color9_8);
	color558B2FButton = findViewById(R.id.color9_9);
	color33691EButton = findViewById(R.id.color9_10);
	colorC8E6C9Button = findViewById(R.id.color10_2);
	colorA5D6A7Button = findViewById(R.id.color10_3);
	color81C784Button = findViewById(R.id.color10_4);
	color66BB6AButton = findViewById(R.id.color10_5);
	color4CAF50Button = findViewById(R.id.color10_6);
	color43A047Button = findViewById(R.id.color10_7);
	color388E3CButton = findViewById(R.id.color10_8);
	color2E7D32Button = findViewById(R.id.color10_9);
	color1B5E20Button = findViewById(R.id.color10_10);
	colorB2DFDBButton = findViewById(R.id.color11_2);
	color80CBC4Button = findViewById(R.id.color11_3);
	color4DB6ACButton = findViewById(R.id.color11_4);
	color26A69AButton = findViewById(R.id.color11_5);
	color009688Button = findViewById(R.id.color11_6);
	color00897BButton = findViewById(R.id.color11_7);
	color00796BButton = findViewById(R.id.color11_8);
	color00695CButton = findViewById(R.id.color11_9);
	color004D40Button = findViewById(R.id.color11_10);
	colorB2EBF2Button = findViewById(R.id.color12_2);
	color80DEEAButton = findViewById(R.id.color12_3);
	color4DD0E1Button = findViewById(R.id.color12_4);
	color26C6DAButton = findViewById(R.id.color12_5);
	color00BCD4Button = findViewById(R.id.color12_6);
	color00ACC1Button = findViewById(R.id.color12_7);
	color0097A7Button = findViewById(R.id.color12_8);
	color00838FButton = findViewById(R.id.color12_9);
	color006064Button = findViewById(R.id.color12_10);
	colorB3E5FCButton = findViewById(R.id.color13_2);
	color81D4FAButton = findViewById(R.id.color13_3);
	color4FC3F7Button = findViewById(R.id.color13_4);
	color29B6F6Button = findViewById(R.id.color13_5);
	color03A9F4Button = findViewById(R.id.color13_6);
	color039BE5Button = findViewById(R.id.color13_7);
	color0288D1Button = findViewById(R.id.color13_8);
	color0277BDButton = findViewById(R.id.color13_9);
	color01579BButton = findViewById(R.id.color13_10);
	colorBBDEFBButton = findViewById(R.id.color14_2);
	color90CAF9Button = findViewById(R.id.color14_3);
	color64B5F6Button = findViewById(R.id.color14_4);
	color42A5F5Button = findViewById(R.id.color14_5);
	color2196F3Button = findViewById(R.id.color14_6);
	color1E88E5Button = findViewById(R.id.color14_7);
	color1976D2Button = findViewById(R.id.color14_8);
	color1565C0Button = findViewById(R.id.color14_9);
	color0D47A1Button = findViewById(R.id.color14_10);
	colorC5CAE9Button = findViewById(R.id.color15_2);
	color9FA8DAButton = findViewById(R.id.color15_3);
	color7986CBButton = findViewById(R.id.color15_4);
	color5C6BC0Button = findViewById(R.id.color15_5);
	color3F51B5Button = findViewById(R.id.color15_6);
	color3949ABButton = findViewById(R.id.color15_7);
	color303F9FButton = findViewById(R.id.color15_8);
	color283593Button = findViewById(R.id.color15_9);
	color1A237EButton = findViewById(R.id.color15_10);
	colorD1C4E9Button = findViewById(R.id.color16_2);
	colorB39DDBButton = findViewById(R.id.color16_3);
	color9575CDButton = findViewById(R.id.color16_4);
	color7E57C2Button = findViewById(R.id.color16_5);
	color673AB7Button = findViewById(R.id.color16_6);
	color5E35B1Button = findViewById(R.id.color16_7);
	color512DA8Button = findViewById(R.id.color16_8);
	color4527A0Button = findViewById(R.id.color16_9);
	color311B92Button = findViewById(R.id.color16_10);
	colorE1BEE7Button = findViewById(R.id.color17_2);
	colorCE93D8Button = findViewById(R.id.color17_3);
	colorBA68C8Button = findViewById(R.id.color17_4);
	colorAB47BCButton = findViewById(R.id.color17_5);
	color9C27B0Button = findViewById(R.id.color17_6);
	color8E24AAButton = findViewById(R.id.color17_7);
	color7B1FA2Button = findViewById(R.id.color17_8);
	color6A1B9AButton = findViewById(R.id.color17_9);
	color4A148CButton = findViewById(R.id.color17_10);
	colorD7CCC8Button = findViewById(R.id.color18_2);
	colorBCAAA4Button = findViewById(R.id.color18_3);
	colorA1887FButton = findViewById(R.id.color18_4);
	color8D6E63Button = findViewById(R.id.color18_5);
	color795548Button = findViewById(R.id.color18_6);
	color6D4C41Button = findViewById(R.id.color18_7);
	color5D4037Button = findViewById(R.id.color18_8);
	color4E342EButton = findViewById(R.id.color18_9);
	color3E2723Button = findViewById(R.id.color18_10);
	colorCFD8DCButton = findViewById(R.id.color19_2);
	colorB0BEC5Button = findViewById(R.id.color19_3);
	color90A4AEButton = findViewById(R.id.color19_4);
	color78909CButton = findViewById(R.id.color19_5);
	color607D8BButton = findViewById(R.id.color19_6);
	color546E7AButton = findViewById(R.id.color19_7);
	color455A64Button = findViewById(R.id.color19_8);
	color37474FButton = findViewById(R.id.color19_9);
	color263238Button = findViewById(R.id.color19_10);
    // Listeners are attached only after every field is bound, because each setOnClickListener call
    // dereferences its button field.
    setClickListeners();
    // All three panels start hidden and mainPanel starts visible. Each helper sets mainPanel
    // visible again, which does no harm when repeated.
    SC_Photo.hidePanelA(this);
    SC_Photo.hidePanelB(this);
    SC_Photo.hidePanelC(this);
    // Hidden to match the Text target, which is the default selectedTarget. The Text button's
    // handler also hides this bar.
    effectSeekBar.setVisibility(View.GONE);
    // The tab colours start in the time-tab state. stampTimeScrollView is not changed here, so its
    // visibility comes from the layout, while the position list is hidden.
    timeTabButton.setTextColor(Color.parseColor("#000000"));
    secondTabButton.setTextColor(Color.parseColor("#BDBDBD"));
    thirdTabButton.setTextColor(Color.parseColor("#BDBDBD"));
    positionTabButton.setTextColor(Color.parseColor("#BDBDBD"));
    stampLocationScrollView.setVisibility(View.GONE);
    // In layout mode "B" the title bar is set to 50 dp, converted with dpToPx. Any other mode
    // keeps the height from the layout.
    if ("B".equals(SC_Main.layoutMode)) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
      layoutParams.height = (int) dpToPx(50.0f);
      titleLayout.setLayoutParams(layoutParams);
    }
    // Runs before dateLabel is built below, which reads monthShortName, day and year. If
    // those were still unset, the label would read "null 0, 0": Java string
    // concatenation prints a null reference as "null", and int fields default to 0.
    loadDateStrings();
    // Typefaces are loaded before the layout choice below. That choice ends in refreshStamp, which
    // reads them through getSelectedTypeface; called earlier, it would receive null.
    applyButtonTypefaces();
    // Both bars get their range and starting value before their listeners are attached, so these
    // setProgress calls do not reach the listeners.
    effectSeekBar.setMax(35);
    effectSeekBar.setProgress(0);
    effectSeekBar.setOnSeekBarChangeListener(new PhotoBorderShadowSeekListener(this));
    // The size bar runs from 5 to 35. SeekBar.setMin exists only from API level 26, the same level
    // that introduced the method.
    fontSizeSeekBar.setMax(35);
    fontSizeSeekBar.setMin(5);
    fontSizeSeekBar.setProgress(20);
    fontSizeSeekBar.setOnSeekBarChangeListener(new PhotoProgressSeekListener(this));
    // Date text ("Month day, year") shown on the font buttons from font32 to font53
    String dateLabel = monthShortName + " " + day + ", " + year;
    fontButton32.setText(dateLabel);fontButton33.setText(dateLabel);fontButton34.setText(dateLabel);
    fontButton35.setText(dateLabel);fontButton36.setText(dateLabel);fontButton37.setText(dateLabel);
    fontButton38.setText(dateLabel);fontButton39.setText(dateLabel);fontButton40.setText(dateLabel);
    fontButton41.setText(dateLabel);fontButton42.setText(dateLabel);fontButton43.setText(dateLabel);
    fontButton44.setText(dateLabel);fontButton45.setText(dateLabel);fontButton46.setText(dateLabel);
    fontButton47.setText(dateLabel);fontButton48.setText(dateLabel);fontButton49.setText(dateLabel);
    fontButton50.setText(dateLabel);fontButton51.setText(dateLabel);fontButton52.setText(dateLabel);
    fontButton53.setText(dateLabel);
    // Starts loading an interstitial at once. showAdIfLoaded does nothing until that load has
    // finished.
    adHelper = new InterstitialAd(this);
    adHelper.setAdUnitId("YOUR_AD_UNIT_ID");
    AdRequest adRequest = new AdRequest.Builder().build();
    adHelper.loadAd(adRequest);
    // ratioGroup picks the layout. The three group values load prepared images from the temp
    // folder, and anything else, including a null extra, shows the empty single-photo area. Every
    // branch ends in refreshStamp, so the settings row is written while onCreate runs.
    if ("RatioGroup22".equals(ratioGroup)) {showFourGroupsLayout();
    } else if ("RatioGroup21".equals(ratioGroup)) {showTwoGroupsAltLayout();
    } else if ("RatioGroup12".equals(ratioGroup)) {showTwoGroupsLayout();
    } else {showRatio11Layout();
    }
    // Only the exact string "Y" turns the basic style on. Null, "y", "N" or anything else is
    // rewritten to "N", so after this block basicStyle always holds either "Y" or "N".
    if (!"Y".equals(basicStyle)) {
      basicStyle = "N";
      basicStyleButton.setText(R.string.basicStyleOff);
      basicStyleButton.setTextColor(Color.parseColor("#BDBDBD"));
    } else {
      basicStyle = "Y";
      basicStyleButton.setText(R.string.basicStyleOn);
      basicStyleButton.setTextColor(Color.parseColor("#000000"));
    }
  }

	/**
	 * group1Image to group4Image are the cells that the group layouts fill. setPhotoBitmap resets
	 * all four to the empty guide image once a single photo is chosen.
	 */
	public ImageView group1Image;
	public ImageView group2Image;
	public ImageView group3Image;
	public ImageView group4Image;
	/**
	 * Found in setPhotoBitmap rather than in onCreate, so it stays null until the first photo
	 * arrives.
	 */
	public ImageView photoImage;
	/**
	 * The stamp layer. Every layout method and setPhotoBitmap give it the same params as the photo
	 * area, so the two stay the same size. saveBackgroundImage and saveStampImage size their
	 * bitmaps from it.
	 */
	public RelativeLayout overlayLayout;

	public Button controlButton;




	/**
	 * Gates the save, text and panel buttons, which open only for "Y". The group layouts and
	 * setPhotoBitmap set it to "Y", and nothing in this class sets it back to "N".
	 */
	public String photoSelected = "N";

	/**
	 * The fitted size of the last photo, written by setPhotoBitmap.
	 */
	public int afterWidth;
	public int afterHeight;

	/**
	 * Shows two group images from the temp folder in a square area one screen width across.
	 * Setting the weight of the ivRatio2 container to 0 gives it no share of the weighted space.
	 * Picasso loads the files into group1Image and group2Image with the transforms named
	 * leftHalfCrop and rightHalfCrop, then the stamp is refreshed.
	 */
	public final void showTwoGroupsLayout() {

		RelativeLayout mainRelLayout = (RelativeLayout) findViewById(R.id.photosortrLayout);
		RelativeLayout mainRelLayout2 = (RelativeLayout) findViewById(R.id.mainMsLayout);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainRelLayout
				.getLayoutParams();
		// Width and height both use the screen width, so the area is square. The overlay receives
		// the same params object, which keeps the two views the same size.
		params.width = SC_Main.screenWidth;
		params.height = SC_Main.screenWidth;
		mainRelLayout.setLayoutParams(params);
		overlayLayout.setLayoutParams(params);
		mainRelLayout2.setGravity(android.view.Gravity.CENTER);

		LinearLayout rlRatio2 = (LinearLayout) this.findViewById(R.id.ivRatio2);
		LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rlRatio2
				.getLayoutParams();
		// With weight 0 this container takes no share of the remaining space in its LinearLayout.
		layoutParams2.weight = 0f;
		rlRatio2.setLayoutParams(layoutParams2);

		String path1 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup1.png";
		String path2 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup2.png";
		File file1 = new File(path1);
		File file2 = new File(path2);

		// The loads run asynchronously, so refreshStamp below runs before the images appear. The
		// null callback means a failed load, such as a missing file, is not reported.
		RequestCreator request1 = Picasso.with(getApplicationContext()).load(file1);
		request1.transform(ResizeTransforms.leftHalfCrop);
		request1.into(group1Image, null);
		RequestCreator request2 = Picasso.with(getApplicationContext()).load(file2);
		request2.transform(ResizeTransforms.rightHalfCrop);
		request2.into(group2Image, null);

		// A group image counts as a selected photo, which unlocks the panels, the text dialog and
		// the save button.
		photoSelected = "Y";
		this.refreshStamp();

	}

	/**
	 * A two-group variant. It sets the weights of the ivRatio12 and ivRatio22 cells to 0 and fills
	 * group1Image and group3Image instead.
	 */
	public final void showTwoGroupsAltLayout() {

		RelativeLayout mainRelLayout = (RelativeLayout) findViewById(R.id.photosortrLayout);
		RelativeLayout mainRelLayout2 = (RelativeLayout) findViewById(R.id.mainMsLayout);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainRelLayout
				.getLayoutParams();
		params.width = SC_Main.screenWidth;
		params.height = SC_Main.screenWidth;
		mainRelLayout.setLayoutParams(params);
		overlayLayout.setLayoutParams(params);
		mainRelLayout2.setGravity(android.view.Gravity.CENTER);

		ImageView ivRatio1 = (ImageView) this
				.findViewById(R.id.ivRatio12);
		LinearLayout.LayoutParams layoutParamsIvRatio1 = (LinearLayout.LayoutParams) ivRatio1
				.getLayoutParams();
		layoutParamsIvRatio1.weight = 0f;
		ivRatio1.setLayoutParams(layoutParamsIvRatio1);

		ImageView ivRatio2 = (ImageView) this
				.findViewById(R.id.ivRatio22);
		LinearLayout.LayoutParams layoutParamsIvRatio2 = (LinearLayout.LayoutParams) ivRatio2
				.getLayoutParams();
		layoutParamsIvRatio2.weight = 0f;
		ivRatio2.setLayoutParams(layoutParamsIvRatio2);

		String path1 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup1.png";
		String path2 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup2.png";
		File file1 = new File(path1);
		File file2 = new File(path2);

		RequestCreator request1 = Picasso.with(getApplicationContext()).load(file1);
		// In this variant the halves are top and bottom, and the second one goes into group3Image
		// instead of group2Image.
		request1.transform(ResizeTransforms.topHalfCrop);
		request1.into(group1Image, null);
		RequestCreator request2 = Picasso.with(getApplicationContext()).load(file2);
		request2.transform(ResizeTransforms.bottomHalfCrop);
		request2.into(group3Image, null);

		photoSelected = "Y";
		this.refreshStamp();

	}

	/**
	 * A four-group variant. All four cells keep their weights, and each of the four files goes
	 * through the same halfSizeSquare transform into its own cell.
	 */
	public final void showFourGroupsLayout() {

		RelativeLayout mainRelLayout = (RelativeLayout) findViewById(R.id.photosortrLayout);
		RelativeLayout mainRelLayout2 = (RelativeLayout) findViewById(R.id.mainMsLayout);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainRelLayout
				.getLayoutParams();
		params.width = SC_Main.screenWidth;
		params.height = SC_Main.screenWidth;
		mainRelLayout.setLayoutParams(params);
		overlayLayout.setLayoutParams(params);
		mainRelLayout2.setGravity(android.view.Gravity.CENTER);

		String path1 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup1.png";
		String path2 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup2.png";
		String path3 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup3.png";
		String path4 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup4.png";

		File file1 = new File(path1);
		File file2 = new File(path2);
		File file3 = new File(path3);
		File file4 = new File(path4);

		RequestCreator request1 = Picasso.with(getApplicationContext()).load(file1);
		request1.transform(ResizeTransforms.halfSizeSquare);
		request1.into(group1Image, null);
		RequestCreator request2 = Picasso.with(getApplicationContext()).load(file2);
		request2.transform(ResizeTransforms.halfSizeSquare);
		request2.into(group2Image, null);
		RequestCreator request3 = Picasso.with(getApplicationContext()).load(file3);
		request3.transform(ResizeTransforms.halfSizeSquare);
		request3.into(group3Image, null);
		RequestCreator request4 = Picasso.with(getApplicationContext()).load(file4);
		request4.transform(ResizeTransforms.halfSizeSquare);
		request4.into(group4Image, null);

		photoSelected = "Y";
		this.refreshStamp();

	}

	/**
	 * The single photo, before one is chosen: the photo area and the stamp over it are sized like
	 * the group layouts, and the stamp is drawn. The photo itself comes through setPhotoBitmap.
	 */
	public final void showRatio11Layout() {

		RelativeLayout mainRelLayout = (RelativeLayout) findViewById(R.id.photosortrLayout);
		RelativeLayout mainRelLayout2 = (RelativeLayout) findViewById(R.id.mainMsLayout);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainRelLayout
				.getLayoutParams();
		params.width = SC_Main.screenWidth;
		params.height = SC_Main.screenWidth;
		mainRelLayout.setLayoutParams(params);
		overlayLayout.setLayoutParams(params);
		// Centres the photo area inside the main layout, just as the group layouts do.
		mainRelLayout2.setGravity(android.view.Gravity.CENTER);

		this.refreshStamp();

	}

	/**
	 * Fits a cropped photo into the screen width and into the height left after 130 dp for the
	 * controls. It resizes the photo and stamp areas to match, shows the photo and redraws the
	 * stamp. On a screen 1080 wide with 1600 pixels left, a 4000 by 3000 photo becomes 1080 by
	 * 810, and a 1000 by 4000 photo becomes 400 by 1600.
	 */
	public void setPhotoBitmap(Bitmap passedBitmap) {

		// The full-size bitmap is kept for saveStampedPhoto, which draws the stamp over it at this
		// resolution rather than at screen size.
		originalBitmap = passedBitmap;

		int screenWidth = SC_Main.screenWidth;
		// 130 dp is held back for the controls. dpToPx truncates, so at density 2.625 this removes
		// 341 pixels.
		int screenHeight = SC_Main.screenHeight - (int) dpToPx(130);
		int actualWidth = 0;
		int actualHeight = 0;

		ratioHeight = passedBitmap.getHeight();
		ratioWidth = passedBitmap.getWidth();

		// scale to the available height, then to the screen width
		ratioWidth = (int) ((ratioWidth) * (screenHeight / ratioHeight));
		ratioHeight = screenHeight;
		// The second step, traced for 4000 by 3000 with 1080 by 1600: the first step gives width
		// 2133 at height 1600. Here the height becomes (int)(1600 * 1080 / 2133.0), which is 810,
		// at width 1080. screenWidth / ratioWidth divides an int by a double, so the ratio keeps
		// its fraction.
		ratioHeight = (int) ((ratioHeight) * (screenWidth / ratioWidth));
		ratioWidth = screenWidth;

		// shrink again if either side still does not fit
		if (ratioHeight > screenHeight) {
			// Reached only when a photo is still too tall after fitting the width. A 1000 by 4000
			// photo gives 1080 by 4320 at that point and is scaled back to 400 by 1600.
			ratioWidth = (int) ((ratioWidth) * (screenHeight / ratioHeight));
			ratioHeight = screenHeight;
		}
		if (ratioWidth > screenWidth) {
			ratioHeight = (int) (screenWidth / ratioWidth * ratioHeight);
			ratioWidth = screenWidth;
		}

		actualWidth = (int) ratioWidth;
		actualHeight = (int) ratioHeight;

		afterWidth = actualWidth;
		afterHeight = actualHeight;
		// createScaledBitmap with filtering makes the screen-sized copy that is displayed.
		// originalBitmap keeps the unscaled pixels.
		Bitmap bitmap = Bitmap.createScaledBitmap(passedBitmap, actualWidth,
				actualHeight, true);

		this.photoImage = (ImageView) findViewById(R.id.pic);
		RelativeLayout mainRelLayout = (RelativeLayout) findViewById(R.id.photosortrLayout);
		RelativeLayout mainRelLayout2 = (RelativeLayout) findViewById(R.id.mainMsLayout);
		// The photo area and the stamp overlay share params again, now with the fitted size
		// instead of a square.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainRelLayout
				.getLayoutParams();
		params.height = actualHeight;
		params.width = actualWidth;
		mainRelLayout.setLayoutParams(params);
		overlayLayout.setLayoutParams(params);
		mainRelLayout2.setGravity(android.view.Gravity.CENTER);

		try {
			// The photo view is cleared before the new image is shown and the stamp is refreshed.
			photoSortrView.clear();
			photoImage.setImageBitmap(bitmap);
			photoSelected = "Y";
			this.refreshStamp();

			// Choosing a single photo ends group mode. ratioGroup becomes NORMAL, which also
			// switches SaveTask to the background-plus-photo save, and the four cells return to
			// the empty guide image.
			if ("RatioGroup22".equals(ratioGroup)
					|| "RatioGroup21".equals(ratioGroup)
					|| "RatioGroup12".equals(ratioGroup)) {
				ratioGroup = "NORMAL";
				Picasso.with(getApplicationContext())
						.load(R.drawable.guide_group_empty)
						.into(group1Image, null);
				Picasso.with(getApplicationContext())
						.load(R.drawable.guide_group_empty)
						.into(group2Image, null);
				Picasso.with(getApplicationContext())
						.load(R.drawable.guide_group_empty)
						.into(group3Image, null);
				Picasso.with(getApplicationContext())
						.load(R.drawable.guide_group_empty)
						.into(group4Image, null);
			}

		} catch (OutOfMemoryError e) {

		} catch (Exception e) {

		}

	}

	/**
	 * Merges the saved stamp layer with the full-resolution photo. It decodes the PNG that
	 * saveBackgroundImage wrote, stretches it to the photo's size, draws it over a mutable copy
	 * and writes a quality-100 JPEG named after the current time in yyyyMMddHHmmss form. It
	 * returns false only when the file cannot be opened or written. Other failures, such as a
	 * missing background file, throw to SaveTask.
	 */
	public boolean saveStampedPhoto() {
		// stamp photo
		String stamp_filename = Environment.getExternalStorageDirectory()
				.getPath() + "/StampCamera/temp/StampCamera_Bg.png";
		Bitmap bitmap = null;
		bitmap = BitmapFactory.decodeFile(stamp_filename);
		// copy returns a mutable bitmap, which Canvas requires. originalBitmap itself stays
		// unchanged, so a second save starts from the clean photo.
		Bitmap bitmap2 = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
		// The layer was saved at twice the overlay's size. Here it is scaled to exactly the
		// photo's size, with filtering off.
		Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap,
				bitmap2.getWidth(), bitmap2.getHeight(), false);

		Rect srcRect = new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight());

		Canvas canvas = new Canvas(bitmap2);
		// A null source rectangle draws the whole layer into the full photo bounds. With the
		// default paint, its transparent parts leave the photo visible.
		canvas.drawBitmap(newBitmap, null, srcRect, null);

		// create name
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date();
		String d = sdf.format(date);
		String create_filename = Environment.getExternalStorageDirectory()
				.getPath() + "/StampCamera/Stamp" + d + ".jpeg";
		try {
			FileOutputStream fos = new FileOutputStream(create_filename);
			bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fos);

			// The media scanner broadcast uses a file URI for the same path, so galleries can list
			// the new JPEG.
			getApplicationContext().sendBroadcast(
					new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
							.parse("file://"
									+ Environment.getExternalStorageDirectory()
											.getPath() + "/StampCamera/Stamp"
									+ d + ".jpeg")));

			fos.flush();
			fos.close();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Shows a short toast with a custom layout that holds a single text view. It posts to the UI
	 * thread, so SaveTask can call it from its worker thread.
	 */
	public final void showToast(final String message) {

		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				LayoutInflater inflater = LayoutInflater
						.from(SC_Photo.this);
				LinearLayout layout = (LinearLayout) inflater.inflate(
						R.layout.ralretia_aero_toast_sc1, null);

				TextView myMsg = (TextView) layout.findViewById(R.id.textView1);
				myMsg.setText(message);

				Toast toast = new Toast(SC_Photo.this);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setView(layout);
				toast.show();

			}

		});
	}

	/**
	 * Converts dp to pixels using the display density and drops the fraction before returning a
	 * float. At density 2.625, 130 dp is 341.25 and returns 341.0.
	 */
	public final float dpToPx(float dp) {
		float px = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dp, getApplicationContext()
						.getResources().getDisplayMetrics());

		return px;
	}

	/**
	 * Shows an indeterminate progress dialog that back cannot cancel, then replaces its content
	 * with the custom wait layout, which takes the place of the "Wait..." text.
	 */
	public void showWaitDialog() {
		progressDialog = ProgressDialog.show(SC_Photo.this, "",
				"Wait...", true);
		progressDialog
				.setContentView(R.layout.toast_sc_wait);
	}

	/**
	 * Writes a decoded HEIC bitmap as a quality-100 JPEG to the fixed temp path that
	 * onActivityResult then hands to uCrop. It returns false when the file cannot be opened, for
	 * example when the temp folder is missing, and the caller then keeps the original URI.
	 */
	public boolean saveCropTemp(Bitmap bitmap) {
		String filename = Environment.getExternalStorageDirectory()
				.getPath()
				+ "/StampCamera/temp/StampCameraCropTemp"
				+ ".jpeg";
		try {
			FileOutputStream fos = new FileOutputStream(filename);

			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

			fos.flush();
			fos.close();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Static entry used by the select-photo button.
	 */
	public static void openRatioDialog(SC_Photo photo) {
		photo.showRatioDialog();
	}

	/**
	 * Static bridge that mainHandler uses to show the completion toast.
	 */
	public static void postToastOn(SC_Photo photo, String message) {
		photo.showToast(message);
	}

	public Button
		alignButton, color17_7Button, font50Button;
	public ImageView firstImageView;

	// Límites del texto del sello.
	public Rect cropRect;



	/**
	 * Se dibuja el sello de texto.
	 */
	public final void drawStamp() {

		// Rebuilds the movable stamp as a bitmap. It picks the text, measures it in a
		// StrokeTextView at 40 sp, sizes a bitmap from the bounds and the line count, draws the
		// view into it and adds it to photoSortrView. The view is cleared first and then receives
		// one item when there is text.
		photoSortrView.clear();

		// Obtener las líneas del texto.
		String text1;
		// The captionText keys use a "textStampTime" prefix and their own numbering, so
		// "textStampTime1_4" here is not the same layout as refreshStamp's "stampTime1_4".
		if ("".equals(captionText))
			text1 = blankText;
		else if ("textStampTime0".equals(captionText))
			text1 = "";
		else if ("textStampTime1_1".equals(captionText))
			text1 = year + " " + getString(R.string.yyyy) + " "
				+ month + " " + getString(R.string.mm) + " "
				+ day + " " + getString(R.string.dd) + " "
				+ currentHour24 + " " + getString(R.string.hh) + " "
				+ minute + " "
				+ getString(R.string.mmm);
		else if ("textStampTime1_2".equals(captionText))
			text1 = currentHour24 + ":" + minute + "\n"
				+ month + " " + getString(R.string.mm) + " "
				+ day + " " + getString(R.string.dd) + " "
				+ weekdayLabel;
		else if ("textStampTime1_3".equals(captionText))
			text1 = currentHour12 + ":" + minute + " " + amPm + "\n"
				+ year + " " + getString(R.string.yyyy) + " "
				+ month + " " + getString(R.string.mm) + " "
				+ day + " " + getString(R.string.dd) + " "
				+ weekdayLabel;
		else if ("textStampTime1_4".equals(captionText))
			text1 = weekdayEnglish + " " + day + " "
				+ monthShortName + " " + year + " "
				+ currentHour24 + " : " + minute;
		else if ("textStampTime1_5".equals(captionText))
			text1 = currentHour24 + ":" + minute + "\n"
				+ day + " " + monthShortName + " " + year;
		else if ("textStampTime1_6".equals(captionText))
			text1 = currentHour12 + ":" + minute + " " + amPm + "\n"
				+ weekdayEnglish + " "
				+ day + " " + monthShortName + " " + year;
		else if ("textStampTime1_7".equals(captionText))
			text1 = weekdayEnglish + ", " + monthShortName + " "
				+ day + ", " + year + " "
				+ currentHour24 + " : " + minute;
		else if ("textStampTime1_8".equals(captionText))
			text1 = currentHour24 + ":" + minute + "\n"
				+ monthShortName + " "
				+ day + ", " + year;
		else if ("textStampTime1_9".equals(captionText))
			text1 = currentHour12 + ":" + minute + " " + amPm + "\n"
				+ weekdayEnglish + ", " + monthShortName + " "
				+ day + ", " + year;
		else if ("textStampTime1_10".equals(captionText))
			text1 = year + "\n"
				+ monthShortName + " " + day + "\n"
				+ currentHour12 + ":" + minute + " " + amPm;
		else if ("textStampTime1_11".equals(captionText))
			text1 = year + getString(R.string.yyyy) + "\n"
				+ month + " " + getString(R.string.mm)
				+ " " + day + " " + getString(R.string.dd) + "\n"
				+ currentHour24 + " " + getString(R.string.hh) + " "
				+ minute + " "
				+ getString(R.string.mmm);
		else
			text1 = blankText;


		// Empty text, from "textStampTime0" or an empty blankText, adds no item, so the photo is
		// left without a drawn stamp after the clear above.
		if (!"".equals(text1)) {

			// Obtener las posiciones de los "\n".
			int[] pos = new int[text1.length()];
			for (int i = 0; i < text1.length(); i++) {
				pos[i] = 99999;
			}
			String text2 = text1;
			// count2 ends as 3 plus the number of newlines, and it sets the bitmap height below.
			// One line gives 3 line heights and two lines give 4.
			int count = 0, count2 = 3;
			for (int i = 0; i < text1.length(); i++) {
				int ipos = text2.indexOf("\n");
				if (ipos != -1) {
					count2++;

					text2 = text2.substring(ipos + 1, text2.length());
					if (count == 0)
						pos[count] = ipos;
					else
						pos[count] = ipos + pos[count - 1];
					count++;
				}
			}
	
            String text = text1;

            // A throwaway view that is never attached to a window. It serves only to measure the
            // text and draw it into the bitmap.
            StrokeTextView stampView = new StrokeTextView(
                    getApplicationContext());
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            stampView.setLayoutParams(params);

            // The leading blank line and the two spaces on each side pad the text measured below.
            // The branches below replace this text, so for those formats the padding only affects
            // the measured size.
            stampView.setText("  \n  " + text.replaceAll("\n", "  \n  ") + "  ");

            stampView.setTextColor(Color
                    .parseColor(textColor));


            // Follows the same stroke colour rule as refreshStamp: a width of 0 draws the stroke
            // in textColor.
            stampView.strokeColor = (strokeWidth == 0) ? Color
                            .parseColor(textColor) : Color
                            .parseColor(borderColor);

            stampView.strokeWidth = strokeWidth;

            stampView.setShadowLayer(shadowRadius, 0F, 0F,
                    Color.parseColor(shadowColor));

			stampView.setBackgroundColor(Color.TRANSPARENT);

			int gravity;
			// Fixed at 40 sp whatever fontSize holds, so the bitmap's pixel size does not follow
			// the size bar.
			stampView.setTextSize(40);

			// The typeface is set before measuring, because getTextBounds uses the paint's current
			// typeface and size.
			stampView
					.setTypeface(getSelectedTypeface());

			if ("Left".equals(alignMode)) {
				gravity = (Gravity.LEFT | Gravity.CENTER_VERTICAL);
				stampView.setGravity(gravity);
			} else if ("Center".equals(alignMode)) {
				gravity = (Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
				stampView.setGravity(gravity);
			} else if ("Right".equals(alignMode)) {
				gravity = (Gravity.RIGHT | Gravity.CENTER_VERTICAL);
				stampView.setGravity(gravity);
			}
			// Limites.
			stampView.getPaint().getTextBounds(
					stampView.getText().toString(), 0,
					stampView.getText().length(), cropRect);


			// Dividir el texto en líneas.
			StringTokenizer st = new StringTokenizer(text1,
					"\n");
			// StringTokenizer skips empty tokens, so blank lines between newlines are not counted
			// at all. Lines made only of spaces are counted here but skipped in countLines.
			int countTotalLines = st.countTokens();
			String[] eachLine = new String[countTotalLines];

			int countLines = 0;

			// Contar las líneas no vacías.
			for (int l1 = 1; l1 <= countTotalLines; l1++) {
				String each = st.nextToken();
				eachLine[l1 - 1] = each;


				// Lines made only of spaces are not counted. If none count, the value becomes 1 to
				// avoid dividing by zero in the width below.
				if (each.replace(" ", "").length() > 0)
					countLines++;
			}
			// Si todas las líneas son vacías.
			if (countLines == 0)
				countLines = 1;

			int countChar = ((String) stampView
                    .getText()).length();
			// The height is the measuring view's line height times count2. At a line height of 50
			// pixels, one line gives 150 and two lines give 200. Each style branch below then
			// applies * 3 / 2, so 200 becomes 300.
			int height = (stampView.getLineHeight() * 100 / 100) * (count2);
			int width = cropRect.width() * 1 / countLines * 2;

			// Tamaño mínimo del bitmap.
			if (width <= 10)
				width = 10;
			if (height <= 10)
				height = 10;

			// These branches replace the padded text with the bare text and add size spans. The
			// bitmap width was already fixed from the padded measurement, and only the height is
			// raised.
			if ("textStampTime0".equals(captionText)) {
				stampView.setText("");

			} else if ("textStampTime1_1".equals(captionText)) {
				// Adds an empty line above and below the text.
				text = "\n" + text + "\n";
				stampView.setText(text);
				height = (height * 3) / 2;
			} else if ("textStampTime1_2".equals(captionText)) {
				stampView.setText(text);
				int pos1 = ((String) stampView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(stampView.getText());
				str1.setSpan(new RelativeSizeSpan(3), 0, pos1, 0);
				stampView.setText(str1);
				height = (height * 3) / 2;
			} else if ("textStampTime1_3".equals(captionText)) {
				stampView.setText(text);
				int pos1 = ((String) stampView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(stampView.getText());
				str1.setSpan(new RelativeSizeSpan(3), 0, pos1, 0);
				stampView.setText(str1);
				height = (height * 3) / 2;
			} else if ("textStampTime1_4".equals(captionText)) {
				stampView.setText(text);
				height = (height * 3) / 2;
			} else if ("textStampTime1_5".equals(captionText)) {
				stampView.setText(text);
				int pos1 = ((String) stampView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(stampView.getText());
				str1.setSpan(new RelativeSizeSpan(2.3f), 0, pos1, 0);
				stampView.setText(str1);
				height = (height * 3) / 2;
			} else if ("textStampTime1_6".equals(captionText)) {
				stampView.setText(text);
				int pos1 = ((String) stampView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(stampView.getText());
				str1.setSpan(new RelativeSizeSpan(2f), 0, pos1, 0);
				stampView.setText(str1);
				height = (height * 3) / 2;
			} else if ("textStampTime1_7".equals(captionText)) {
				stampView.setText(text);
				height = (height * 3) / 2;
			} else if ("textStampTime1_8".equals(captionText)) {
				stampView.setText(text);
				int pos1 = ((String) stampView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(stampView.getText());
				str1.setSpan(new RelativeSizeSpan(2.3f), 0, pos1, 0);
				stampView.setText(str1);
				height = (height * 3) / 2;
			} else if ("textStampTime1_9".equals(captionText)) {
				stampView.setText(text);
				int pos1 = ((String) stampView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(stampView.getText());
				str1.setSpan(new RelativeSizeSpan(2f), 0, pos1, 0);
				stampView.setText(str1);
				height = (height * 3) / 2;
			} else if ("textStampTime1_10".equals(captionText)) {
				stampView.setText(text);
				int pos1 = ((String) stampView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(stampView.getText());
				str1.setSpan(new RelativeSizeSpan(1.5f), 0, pos1, 0);
				stampView.setText(str1);
				height = (height * 3) / 2;
			} else if ("textStampTime1_11".equals(captionText)) {
				stampView.setText(text);
				int pos1 = ((String) stampView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(stampView.getText());
				str1.setSpan(new RelativeSizeSpan(1.5f), 0, pos1, 0);
				stampView.setText(str1);
				height = (height * 3) / 2;
			}

			// ARGB_8888 keeps the transparent background that was set on the view.
			Bitmap bitmap = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);

			Canvas textCanvas = new Canvas(bitmap);
			// The view has no parent that measures it, so it is laid out at the bitmap's size
			// before draw. Its gravity then places the text inside that box.
			stampView.layout(0, 0, width, height);
			stampView.draw(textCanvas);

			// Only the bitmap and cropRect carry the real stamp. The other arguments are fixed
			// literals and do not follow the current font, colours or alignment.
			photoSortrView.addItem(getApplicationContext(), bitmap,
				"fontCalli", "test", "font1", "#ffffff",
				"#ffffff", "FFFFFF", 0.0F,
				0, "", "center",
                100, 100, cropRect, 1.0F,
                0.0F, "");
		}
	}


	/**
	 * Has the same effect as hidePanelC, as an instance method.
	 */
	public final void backFromC() {
		thirdPanel.setVisibility(View.GONE);
		mainPanel.setVisibility(View.VISIBLE);
	}

	/**
	 * Has the same effect as hidePanelB.
	 */
	public final void backFromB() {
		secondPanel.setVisibility(View.GONE);

		mainPanel.setVisibility(View.VISIBLE);
	}

	/**
	 * Has the same effect as hidePanelA.
	 */
	public final void backFromA() {
		firstPanel.setVisibility(View.GONE);
		mainPanel.setVisibility(View.VISIBLE);
	}

	public Button optionButtonL, clearButton;
	/**
	 * Ranges from 0 for Sunday to 6 for Saturday. It is the index into the three weekday arrays in
	 * loadDateStrings.
	 */
	public int currentWeekdayIndex;
    /**
     * The layout that holds the photo view. saveStampImage draws it into a bitmap sized from
     * overlayLayout, and the layout methods keep the two sizes equal.
     */
    public RelativeLayout photoSortrLayout;


    
    
	// Reads the current date and time into the label fields
	public final void loadDateStrings() {
		
		// Rebuilds every date and time field from one Calendar read, so all the fields describe
		// the same moment. The weekday arrays run from Sunday at index 0. The month arrays are
		// indexed with Calendar.MONTH, so January is index 0.
		String[] weekdayFull = {
			    this.getString(R.string.day0f),
			    this.getString(R.string.day1f),
			    this.getString(R.string.day2f),
			    this.getString(R.string.day3f),
			    this.getString(R.string.day4f),
			    this.getString(R.string.day5f),
			    this.getString(R.string.day6f)
			};

		String[] weekdayShort = {
			    this.getString(R.string.day0s),
			    this.getString(R.string.day1s),
			    this.getString(R.string.day2s),
			    this.getString(R.string.day3s),
			    this.getString(R.string.day4s),
			    this.getString(R.string.day5s),
			    this.getString(R.string.day6s)
			};

		String[] weekdayEng = {
			    this.getString(R.string.day0en),
			    this.getString(R.string.day1en),
			    this.getString(R.string.day2en),
			    this.getString(R.string.day3en),
			    this.getString(R.string.day4en),
			    this.getString(R.string.day5en),
			    this.getString(R.string.day6en)
			};
		
		String[] month = {
			    this.getString(R.string.mon1en),
			    this.getString(R.string.mon2en),
			    this.getString(R.string.mon3en),
			    this.getString(R.string.mon4en),
			    this.getString(R.string.mon5en),
			    this.getString(R.string.mon6en),
			    this.getString(R.string.mon7en),
			    this.getString(R.string.mon8en),
			    this.getString(R.string.mon9en),
			    this.getString(R.string.mon10en),
			    this.getString(R.string.mon11en),
			    this.getString(R.string.mon12en),
			    this.getString(R.string.mon12en)
			};

		String[] monthEng = {
			    this.getString(R.string.mon1enFull),
			    this.getString(R.string.mon2enFull),
			    this.getString(R.string.mon3enFull),
			    this.getString(R.string.mon4enFull),
			    this.getString(R.string.mon5enFull),
			    this.getString(R.string.mon6enFull),
			    this.getString(R.string.mon7enFull),
			    this.getString(R.string.mon8enFull),
			    this.getString(R.string.mon9enFull),
			    this.getString(R.string.mon10enFull),
			    this.getString(R.string.mon11enFull),
			    this.getString(R.string.mon12enFull),
			    this.getString(R.string.mon12enFull)
			};
		
		// A single Calendar instance in the default time zone and locale supplies every field
		// below.
		Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added for the numeric month. The name arrays
        // below use the raw value.
        this.month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);
        currentWeekdayIndex = cal.get(Calendar.DAY_OF_WEEK) - 1;
        currentHour24 = Integer.toString(cal.get(Calendar.HOUR_OF_DAY));
        minute = Integer.toString(cal.get(Calendar.MINUTE));
        cal.get(Calendar.SECOND);

        // Pad the minute to two digits
        if (minute.length() == 1) {
            minute = "0" + minute;
        }

        weekdayLabel = weekdayFull[currentWeekdayIndex];
        weekdayShortLabel = weekdayShort[currentWeekdayIndex];
        weekdayEnglish = weekdayEng[currentWeekdayIndex];
        monthShortName = month[cal.get(Calendar.MONTH)];
        monthFullName = monthEng[cal.get(Calendar.MONTH)];
        
        // 12-hour clock and AM/PM labels
		if( Integer.parseInt( currentHour24 ) > 12 ){
	        // Hours 13 to 23 become 1 to 11 with the PM labels. Hour 12 stays 12 and also counts
	        // as PM.
	        currentHour12 = Integer.toString( Integer.parseInt(currentHour24) - 12 );
	        amPm = getString(R.string.pm1);
	        amPmLabelFull = getString(R.string.pm2);
		} else if( Integer.parseInt( currentHour24 ) == 12 ){
	        currentHour12 = currentHour24;
	        amPm = getString(R.string.pm1);
	        amPmLabelFull = getString(R.string.pm2);
		} else {
	        // Hours 0 to 11 count as AM. Hour 0 is still "0" here and becomes "12" at the end.
	        currentHour12 = currentHour24;
	        amPm = getString(R.string.am1);
	        amPmLabelFull = getString(R.string.am2);
		}

		// Padding happens after the 12-hour value was copied, so currentHour12 never gets a
		// leading zero. At 9 in the morning the 24-hour field is "09" and the 12-hour field is
		// "9".
		if (currentHour24.length() == 1 ) {
	        currentHour24 = "0" + currentHour24;
        }
        
        if( "00".equals( currentHour24 ) ) {
            currentHour24 = "12";
        }

        // Hour 0 in the 12-hour field becomes "12".
        if( "0".equals( currentHour12 ) ) {
            currentHour12 = "12";
        }
	}
	
	// Typeface for the current font key
	public final Typeface getSelectedTypeface() {
		// Maps fontKey to one of the loaded typefaces by exact name. A null key, or one outside
		// "font1" to "font53" and "font99", returns null. The typeface fields themselves are null
		// until applyButtonTypefaces has run.
		Typeface typefontFace = null;

	    if ("font1".equals(fontKey)) {
	    	typefontFace = font1Typeface;
	    } else if ("font2".equals(fontKey)) {
	        typefontFace = font2Typeface;
	    } else if ("font3".equals(fontKey)) {
	        typefontFace = font3Typeface;
	    } else if ("font4".equals(fontKey)) {
	        typefontFace = font4Typeface;
	    } else if ("font5".equals(fontKey)) {
	    	typefontFace = font5Typeface;
	    } else if ("font6".equals(fontKey)) {
	        typefontFace = font6Typeface;
	    } else if ("font7".equals(fontKey)) {
	        typefontFace = font7Typeface;
	    } else if ("font8".equals(fontKey)) {
	        typefontFace = font8Typeface;
	    } else if ("font9".equals(fontKey)) {
	    	typefontFace = font9Typeface;
	    } else if ("font10".equals(fontKey)) {
	        typefontFace = font10Typeface;
	    } else if ("font11".equals(fontKey)) {
	        typefontFace = font11Typeface;
	    } else if ("font12".equals(fontKey)) {
	        typefontFace = font12Typeface;
	    } else if ("font13".equals(fontKey)) {
	    	typefontFace = font13Typeface;
	    } else if ("font14".equals(fontKey)) {
	        typefontFace = font14Typeface;
	    } else if ("font15".equals(fontKey)) {
	        typefontFace = font15Typeface;
	    } else if ("font16".equals(fontKey)) {
	        typefontFace = font16Typeface;
	    } else if ("font17".equals(fontKey)) {
	    	typefontFace = font17Typeface;
	    } else if ("font18".equals(fontKey)) {
	        typefontFace = font18Typeface;
	    } else if ("font19".equals(fontKey)) {
	        typefontFace = font19Typeface;
	    } else if ("font20".equals(fontKey)) {
	        typefontFace = font20Typeface;
	    } else if ("font21".equals(fontKey)) {
	    	typefontFace = font21Typeface;
	    } else if ("font22".equals(fontKey)) {
	        typefontFace = font22Typeface;
	    } else if ("font23".equals(fontKey)) {
	        typefontFace = font23Typeface;
	    } else if ("font24".equals(fontKey)) {
	        typefontFace = font24Typeface;
	    } else if ("font25".equals(fontKey)) {
	    	typefontFace = font25Typeface;
	    } else if ("font26".equals(fontKey)) {
	        typefontFace = font26Typeface;
	    } else if ("font27".equals(fontKey)) {
	        typefontFace = font27Typeface;
	    } else if ("font28".equals(fontKey)) {
	        typefontFace = font28Typeface;
	    } else if ("font29".equals(fontKey)) {
	    	typefontFace = font29Typeface;
	    } else if ("font30".equals(fontKey)) {
	        typefontFace = font30Typeface;
	    } else if ("font31".equals(fontKey)) {
	        typefontFace = font31Typeface;
	    } else if ("font32".equals(fontKey)) {
	        typefontFace = font32Typeface;
	    } else if ("font33".equals(fontKey)) {
	    	typefontFace = font33Typeface;
	    } else if ("font34".equals(fontKey)) {
	        typefontFace = font34Typeface;
	    } else if ("font35".equals(fontKey)) {
	        typefontFace = font35Typeface;
	    } else if ("font36".equals(fontKey)) {
	        typefontFace = font36Typeface;
	    } else if ("font37".equals(fontKey)) {
	    	typefontFace = font37Typeface;
	    } else if ("font38".equals(fontKey)) {
	        typefontFace = font38Typeface;
	    } else if ("font39".equals(fontKey)) {
	        typefontFace = font39Typeface;
	    } else if ("font40".equals(fontKey)) {
	        typefontFace = font40Typeface;
	    } else if ("font41".equals(fontKey)) {
	    	typefontFace = font41Typeface;
	    } else if ("font42".equals(fontKey)) {
	        typefontFace = font42Typeface;
	    } else if ("font43".equals(fontKey)) {
	        typefontFace = font43Typeface;
	    } else if ("font44".equals(fontKey)) {
	        typefontFace = font44Typeface;
	    } else if ("font45".equals(fontKey)) {
	    	typefontFace = font45Typeface;
	    } else if ("font46".equals(fontKey)) {
	        typefontFace = font46Typeface;
	    } else if ("font47".equals(fontKey)) {
	        typefontFace = font47Typeface;
	    } else if ("font48".equals(fontKey)) {
	        typefontFace = font48Typeface;
	    } else if ("font49".equals(fontKey)) {
	    	typefontFace = font49Typeface;
	    } else if ("font50".equals(fontKey)) {
	        typefontFace = font50Typeface;
	    } else if ("font51".equals(fontKey)) {
	        typefontFace = font51Typeface;
	    } else if ("font52".equals(fontKey)) {
	        typefontFace = font52Typeface;
	    } else if ("font53".equals(fontKey)) {
	        typefontFace = font53Typeface;
	    } else if ("font99".equals(fontKey)) {
	    	typefontFace = font99Typeface;
	    }

	    return typefontFace;
	}

	// Dialog for entering the stamp text
	public final void showTextDialog() {
		
	    // Opens the text entry dialog, filled with blankText, which is static and so carries over
	    // between instances. Confirming stores the text, clears captionText so that drawStamp uses
	    // it, draws the stamp and closes the dialog. Dismissing it any other way changes nothing.
	    View view = View.inflate(SC_Photo.this, R.layout.dialog_sc_addtext, null);
	    final AlertDialog dialog = new AlertDialog.Builder(SC_Photo.this, AlertDialog.THEME_HOLO_LIGHT).setView(view).create();
	    
	    final EditText textInput = (EditText) view.findViewById(R.id.c2_text);
	    
	    if( !"".equals( blankText ) ) {
		    textInput.setText( blankText );
	    }
	    
	    // Asks for the keyboard to show at once and pans the window instead of resizing it while
	    // the keyboard is open.
	    dialog.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_UNCHANGED |
	    		LayoutParams.SOFT_INPUT_STATE_VISIBLE | LayoutParams.SOFT_INPUT_ADJUST_PAN);
	    
	    View completeButton = view.findViewById(R.id.c2_completeButton);
	    completeButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	captionText = "";
	        	// An empty entry is stored as well, and drawStamp then adds no stamp item.
	        	blankText = textInput.getText().toString();
	        	drawStamp();
	            dialog.dismiss();
	        }
	    });

	    dialog.show();
	}
    
	// Saves the stamped photo as a JPEG and asks the media scanner to index it
    public boolean saveStampImage(){
        // Captures the group layout as it is drawn on screen and writes it, at twice its size, as
        // a quality-100 JPEG. The bitmap takes overlayLayout's size while photoSortrLayout is
        // drawn, and the layout methods give both the same params. It must run after layout,
        // because a zero width or height makes createBitmap throw.
        View view = photoSortrLayout;
        
        Bitmap Image = Bitmap.createBitmap(overlayLayout.getWidth(), overlayLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(Image);
        // The view's background drawable is painted first, then view.draw paints the view and its
        // children into the same bitmap.
        Drawable d = view.getBackground(); 
        if (d != null) {
      	  d.draw(c);
        }
        view.draw(c);

        final String strDateTimeFormat = "yyyyMMddHHmmss";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(strDateTimeFormat);
        String strDate = dateTimeFormat.format(new Date());
        // The file name carries the time to the second in yyyyMMddHHmmss form, the same scheme
        // that saveStampedPhoto uses.
        String strPath = Environment.getExternalStorageDirectory().getPath() + "/StampCamera/Stamp" + strDate + ".jpeg";
        
      // imageSize x 2
      Image = Bitmap.createScaledBitmap(Image, Image.getWidth() * 2, Image.getHeight() * 2, true);
        
        try {
            // The StampCamera directory must already exist. Otherwise this throws
            // FileNotFoundException, which is printed, no file is written and false is returned.
            FileOutputStream out = new FileOutputStream(strPath);
            Image.compress(Bitmap.CompressFormat.JPEG, 100, out); 
            getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getPath() + "/StampCamera/Stamp" + strDate + ".jpeg")));
            out.flush();
            out.close();  
            return true;
        } catch (FileNotFoundException e) {
                e.printStackTrace();
        } catch (IOException e) {
                e.printStackTrace();
        }
        return false;
    }
    
	// Saves the background layout as a temporary PNG
    public boolean saveBackgroundImage(){
        
        // Captures only the stamp overlay, at twice its on-screen size, as a PNG so that its
        // transparency is kept. saveStampedPhoto then stretches this layer onto the
        // full-resolution photo. The fixed temp name is overwritten on each save.
        RelativeLayout view = overlayLayout;
        
        Bitmap Image = Bitmap.createBitmap(view.getWidth(), overlayLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(Image);
        Drawable d = view.getBackground(); 
        if (d != null) {
      	  d.draw(c);
        }
        view.draw(c);
        
        // SaveTask calls saveStampedPhoto only after this method returns true, so that method
        // reads the layer written by the same attempt.
        String strPath = Environment.getExternalStorageDirectory().getPath() + "/StampCamera/temp/StampCamera_Bg.png";
        
      // imageSize x 2
      Image = Bitmap.createScaledBitmap(Image, Image.getWidth() * 2, Image.getHeight() * 2, true);
        
        try {
            FileOutputStream out = new FileOutputStream(strPath);
            Image.compress(Bitmap.CompressFormat.PNG, 100, out); 
            out.flush();
            out.close();  
            return true;
        } catch (FileNotFoundException e) {
                e.printStackTrace();
        } catch (IOException e) {
                e.printStackTrace();
        }
        return false;
    }
    
	// Dialog for choosing the aspect ratio, then opens the image picker
	public final void showRatioDialog() {

	    // Asks for 1:1 or 3:4 before the picker opens, because onActivityResult reads aspectRatio
	    // when it builds the uCrop options. Both buttons store the ratio, close the dialog and
	    // start the picker with request code 1. That code must equal pickRequestCode for the
	    // result to be handled.
	    View view = View.inflate(SC_Photo.this, R.layout.dialog_sc_photoratio, null);
	    final AlertDialog dialog = new AlertDialog.Builder(SC_Photo.this, AlertDialog.THEME_HOLO_LIGHT).setView(view).create();
	    
	    dialog.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_UNCHANGED |
	    		LayoutParams.SOFT_INPUT_STATE_VISIBLE | LayoutParams.SOFT_INPUT_ADJUST_PAN);
	    
	    View btnRatio11 = view.findViewById(R.id.btnRatio11);
	    btnRatio11.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	aspectRatio = "Ratio11";
	            dialog.dismiss();

	            Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	            intent2.setType("image/*");
                startActivityForResult(intent2, 1);
	        }
	    });

	    View btnRatio34 = view.findViewById(R.id.btnRatio34);
	    btnRatio34.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	aspectRatio = "Ratio34";
	            dialog.dismiss();

	            Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	            intent2.setType("image/*");
                startActivityForResult(intent2, 1);
	        }
	    });

	    dialog.show();
	}

	/**
	 * The first of three option panels. A panel button makes its own panel visible and mainPanel
	 * invisible, and the hide helpers reverse that.
	 */
	public LinearLayout firstPanel;
	public Button alignTopCenterButton;
	public Button fontButton13;
	public Button color000000Button;
	public Button colorC2185BButton;
	public Button color03A9F4Button;
	public Button color90A4AEButton;
	public LinearLayout secondPanel;
	public Button alignTopRightButton;
	public Button fontButton14;
	public Button colorFFF9C4Button;
	public Button colorAD1457Button;
	public Button color039BE5Button;
	public Button color78909CButton;
	public LinearLayout thirdPanel;
	public Button colorTextButton;
	public Button fontButton15;
	public Button colorFFF59DButton;
	public Button color880E4FButton;
	public Button color0288D1Button;
	public Button color607D8BButton;
	public Button colorBorderButton;
	public Button fontButton16;
	public Button colorFFF176Button;
	public Button colorF0F4C3Button;
	public Button color0277BDButton;
	public Button color546E7AButton;
	public Button colorShadowButton;
	public Button fontButton17;
	public Button colorFFEE58Button;
	public Button colorE6EE9CButton;
	public Button color01579BButton;
	public Button color455A64Button;
	/**
	 * Shown only by the time tab; every other tab sets it GONE.
	 */
	public HorizontalScrollView stampTimeScrollView;
	/**
	 * The width and radius bar shared by the border and shadow targets, with a range of 0 to 35.
	 * Its changes go to PhotoBorderShadowSeekListener, and the target buttons reload its position.
	 */
	public SeekBar effectSeekBar;
	public Button fontButton18;
	public Button colorFFEB3BButton;
	public Button colorDCE775Button;
	public Button colorBBDEFBButton;
	public Button color37474FButton;
	/**
	 * Shown only by the position tab; every other tab sets it GONE.
	 */
	public HorizontalScrollView stampLocationScrollView;
	/**
	 * The size bar, from 5 to 35. The basic-style stamp buttons move it together with fontSize,
	 * and PhotoProgressSeekListener receives its changes.
	 */
	public SeekBar fontSizeSeekBar;
	public Button fontButton19;
	public Button colorFDD835Button;
	public Button colorD4E157Button;
	public Button color90CAF9Button;
	public Button color263238Button;
	public Button fontButton20;
	public Button colorFBC02DButton;
	public Button colorCDDC39Button;
	public Button color64B5F6Button;
	public Button fontButton21;
	public Button colorF9A825Button;
	public Button colorC0CA33Button;
	public Button color42A5F5Button;
	public Button fontButton22;
	public Button colorF57F17Button;
	public Button colorAFB42BButton;
	public Button color2196F3Button;
	public Button stampTime0Button;
	public Button fontButton23;
	public Button colorFFECB3Button;
	public Button color9E9D24Button;
	public Button color1E88E5Button;
	public Button stampTime1_1Button;
	public Button fontButton24;
	public Button colorFFE082Button;
	public Button color827717Button;
	public Button color1976D2Button;
	public Button stampTime1_2Button;
	public Button fontButton25;
	public Button colorFFD54FButton;
	public Button colorDCEDC8Button;
	public Button color1565C0Button;
	public Button stampTime1_3Button;
	public Button fontButton26;
	public Button colorFFCA28Button;
	public Button colorC5E1A5Button;
	public Button color0D47A1Button;
	public Button stampTime1_4Button;
	public Button fontButton27;
	public Button colorFFC107Button;
	public Button colorAED581Button;
	public Button colorC5CAE9Button;
	public Button stampTime1_5Button;
	public Button fontButton28;
	public Button colorFFB300Button;
	public Button color9CCC65Button;
	public Button color9FA8DAButton;
	public Button stampTime1_6Button;
	public Button fontButton29;
	public Button colorFFA000Button;
	public Button color8BC34AButton;
	public Button color7986CBButton;
	public Button stampTime1_7Button;
	public Button fontButton30;
	public Button colorFF8F00Button;
	public Button color7CB342Button;
	public Button color5C6BC0Button;
	public Button stampTime1_8Button;
	public Button fontButton31;
	public Button colorFF6F00Button;
	public Button color689F38Button;
	public Button color3F51B5Button;
	public Button stampTime1_9Button;
	public Button fontButton32;
	public Button colorFFE0B2Button;
	public Button color558B2FButton;
	public Button color3949ABButton;
	public Button stampTime1_10Button;
	public Button fontButton33;
	public Button colorFFCC80Button;
	public Button color33691EButton;
	public Button color303F9FButton;
	public Button stampTime1_11Button;
	public Button fontButton34;
	public Button colorFFB74DButton;
	public Button colorC8E6C9Button;
	public Button color283593Button;
	public Button stampTime1_12Button;
	public Button fontButton35;
	public Button colorFFA726Button;
	public Button colorA5D6A7Button;
	public Button color1A237EButton;
	public Button stampTime1_13Button;
	public Button fontButton36;
	public Button colorFF9800Button;
	public Button color81C784Button;
	public Button colorD1C4E9Button;
	public Button stampTime1_14Button;
	public Button fontButton37;
	public Button colorFB8C00Button;
	public Button color66BB6AButton;
	public Button colorB39DDBButton;
	public Button stampTime1_15Button;
	public Button fontButton38;
	public Button colorF57C00Button;
	public Button color4CAF50Button;
	public Button color9575CDButton;
	public Button stampTime1_16Button;
	public Button fontButton39;
	public Button colorEF6C00Button;
	public Button color43A047Button;
	public Button color7E57C2Button;
	public Button stampTime1_17Button;
	public Button fontButton40;
	public Button colorE65100Button;
	public Button color388E3CButton;
	public Button color673AB7Button;
	public ImageView mainImageView;
	public Button stampTime1_18Button;
	public Button fontButton41;
	public Button colorFFCCBCButton;
	public Button color2E7D32Button;
	public Button color5E35B1Button;
	public ImageView secondImageView;
	public Button stampTime1_19Button;
	public Button fontButton42;
	public Button colorFFAB91Button;
	public Button color1B5E20Button;
	public Button color512DA8Button;
	public ImageView thirdImageView;
	public Button stampTime1_20Button;
	public Button fontButton43;
	public Button colorFF8A65Button;
	public Button colorB2DFDBButton;
	public Button color4527A0Button;
	public Button stampTime2_1Button;
	public Button fontButton44;
	public Button colorFF7043Button;
	public Button color80CBC4Button;
	public Button color311B92Button;
	public Button stampTime2_2Button;
	public Button fontButton45;
	public Button colorFF5722Button;
	public Button color4DB6ACButton;
	public Button colorE1BEE7Button;
	/**
	 * Finishes with a fade transition. Unlike the back key, it has no double-press check.
	 */
	public Button closeButton;
	public Button stampTime2_3Button;
	public Button fontButton46;
	public Button colorF4511EButton;
	public Button color26A69AButton;
	public Button colorCE93D8Button;
	/**
	 * Opens the ratio dialog, which then leads to the picker and uCrop.
	 */
	public Button selectPhotoButton;
	public Button stampTime2_4Button;
	public Button fontButton47;
	public Button colorE64A19Button;
	public Button color009688Button;
	public Button colorBA68C8Button;
	/**
	 * Saves only once photoSelected is "Y". The work runs on a new thread, behind the wait dialog.
	 */
	public Button generateButton;
	public Button stampTime2_5Button;
	public Button fontButton48;
	public Button colorD84315Button;
	public Button color00897BButton;
	public Button colorAB47BCButton;
	/**
	 * Its label and colour show whether basic style is on: black for on and grey for off.
	 */
	public Button basicStyleButton;
	public Button stampTime2_6Button;
	public Button fontButton49;
	public Button colorBF360CButton;
	public Button color00796BButton;
	public Button color9C27B0Button;
	public Button firstPanelButton;
	public Button stampTime2_7Button;
	public Button fontButton50;
	public Button colorFFCDD2Button;
	public Button color00695CButton;
	public Button color8E24AAButton;
	public Button stampTime2_8Button;
	public Button fontButton51;
	public Button colorEF9A9AButton;
	public Button color004D40Button;
	public Button color7B1FA2Button;
	public Button secondPanelButton;
	public Button stampTime2_9Button;
	public Button fontButton52;
	public Button colorE57373Button;
	public Button colorB2EBF2Button;
	public Button color6A1B9AButton;
	public Button thirdPanelButton;
	public Button stampTime2_10Button;
	public Button fontButton1;
	public Button fontButton53;
	public Button colorEF5350Button;
	public Button color80DEEAButton;
	public Button color4A148CButton;
	public Button firstPanelCloseButton;
	public Button stampTime2_11Button;
	public Button fontButton2;
	public Button fontButton99;
	public Button colorF44336Button;
	public Button color4DD0E1Button;
	public Button colorD7CCC8Button;
	public Button firstPanelBackButton;
	public Button stampTime2_12Button;
	public Button fontButton3;
	public Button colorE53935Button;
	public Button color26C6DAButton;
	public Button colorBCAAA4Button;
	public Button secondPanelCloseButton;
	public Button stampTime2_13Button;
	public Button fontButton4;
	public Button colorD32F2FButton;
	public Button color00BCD4Button;
	public Button colorA1887FButton;
	public Button secondPanelBackButton;
	public Button thirdPanelCloseButton;
	public Button thirdPanelBackButton;
	/**
	 * One of the four tabs of the stamp panel. The tab handlers keep exactly one tab in black.
	 */
	public Button timeTabButton;
	public Button secondTabButton;
	public Button thirdTabButton;
	public Button positionTabButton;
	public Button alignCenterButton;
	public Button alignBottomLeftButton;
	public Button alignBottomCenterButton;
	public Button alignBottomRightButton;
	public Button alignTopLeftButton;
	public Button stampTime2_14Button;
	public Button stampTime2_15Button;
	public Button stampTime2_16Button;
	public Button colorFFFFFFButton;
	public Button colorEEEEEEButton;
	public Button colorE0E0E0Button;
	public Button colorBDBDBDButton;
	public Button color9E9E9EButton;
	public Button color757575Button;
	public Button color616161Button;
	public Button color424242Button;
	public Button colorC62828Button;
	public Button colorB71C1CButton;
	public Button colorF8BBD0Button;
	public Button colorF48FB1Button;
	public Button colorF06292Button;
	public Button colorEC407AButton;
	public Button colorE91E63Button;
	public Button colorD81B60Button;
	public Button color00ACC1Button;
	public Button color0097A7Button;
	public Button color00838FButton;
	public Button color006064Button;
	public Button colorB3E5FCButton;
	public Button color81D4FAButton;
	public Button color4FC3F7Button;
	public Button color29B6F6Button;
	public Button color8D6E63Button;
	public Button color795548Button;
	public Button color6D4C41Button;
	public Button color5D4037Button;
	public Button color4E342EButton;
	public Button color3E2723Button;
	public Button colorCFD8DCButton;
	public Button colorB0BEC5Button;

	/**
	 * Wires every control. Most handlers set one field and call refreshStamp, so the screen and
	 * the settings row follow each tap. The panel, tab and target handlers change only visibility,
	 * colours and selectedTarget.
	 */
	public final void setClickListeners() {

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// overridePendingTransition is called right after finish, so the fade replaces the
				// default exit animation.
				finish();
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});

		selectPhotoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The ratio is chosen before the picker opens, through showRatioDialog.
				SC_Photo.openRatioDialog(SC_Photo.this);
			}
		});

		generateButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// The literal comes first so a null photoSelected reads as "not selected" instead
				// of throwing. Only the exact string "Y" counts; "N", "y" or any other value shows
				// the toast and returns. The panel buttons and the text button below use the same
				// gate.
				if (!"Y".equals(photoSelected))
				{
					showToast(getString(R.string.photoselect));
					return;
				}

				// The wait dialog is shown on the UI thread before the worker starts. SaveTask
				// dismisses it whichever way the save ends.
				showWaitDialog();
				Thread t1 = new Thread(new SaveTask());
				t1.start();
			}
		});

		basicStyleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles basic style and saves it at once. Nothing on screen needs redrawing, so
				// this handler calls saveSettingsToDb directly rather than refreshStamp.
				if ("Y".equals(basicStyle)) {
					basicStyle = "N";
					basicStyleButton.setText(R.string.basicStyleOff);
					basicStyleButton.setTextColor(Color.parseColor("#BDBDBD"));
				} else {
					basicStyle = "Y";
					basicStyleButton.setText(R.string.basicStyleOn);
					basicStyleButton.setTextColor(Color.parseColor("#000000"));
				}
				saveSettingsToDb();
			}
		});

		firstPanelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (!"Y".equals(photoSelected))
				{
					showToast(getString(R.string.photoselect));
					return;
				}

				// INVISIBLE keeps mainPanel's space in the layout while the panel is shown, unlike
				// GONE.
				firstPanel.setVisibility(View.VISIBLE);
				mainPanel.setVisibility(View.INVISIBLE);
			}
		});

		btnText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same gate as the save button: the text dialog opens only while photoSelected is
				// exactly "Y".
				if(!"Y".equals(photoSelected)) {
					showToast(getString(R.string.photoselect));
					return;
				}
				showTextDialog();
			}
		});

		secondPanelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (!"Y".equals(photoSelected)) {
					showToast(getString(R.string.photoselect));
					return;
				}

				secondPanel.setVisibility(View.VISIBLE);
				mainPanel.setVisibility(View.INVISIBLE);
			}
		});

		thirdPanelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (!"Y".equals(photoSelected)) {
					showToast(getString(R.string.photoselect));
					return;
				}

				thirdPanel.setVisibility(View.VISIBLE);
				mainPanel.setVisibility(View.INVISIBLE);
			}
		});

		firstPanelCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The close and back buttons of each panel do the same thing.
				SC_Photo.hidePanelA(SC_Photo.this);

			}
		});

		firstPanelBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SC_Photo.hidePanelA(SC_Photo.this);

			}
		});

		secondPanelCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SC_Photo.hidePanelB(SC_Photo.this);

			}
		});

		secondPanelBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SC_Photo.hidePanelB(SC_Photo.this);

			}
		});

		thirdPanelCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SC_Photo.hidePanelC(SC_Photo.this);

			}
		});

		thirdPanelBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SC_Photo.hidePanelC(SC_Photo.this);

			}
		});

		// The four tabs form one group: the tapped tab turns black and the other three grey. Only
		// the time tab shows stampTimeScrollView and only the position tab shows
		// stampLocationScrollView; the second and third tabs hide both. A new tab must set all
		// four text colours and both scroll views, or the previous tab's state stays on screen.
		timeTabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				timeTabButton.setTextColor(Color.parseColor("#000000"));
				secondTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				thirdTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				positionTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				stampTimeScrollView.setVisibility(View.VISIBLE);
				stampLocationScrollView.setVisibility(View.GONE);

			}
		});

		secondTabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				timeTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				secondTabButton.setTextColor(Color.parseColor("#000000"));
				thirdTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				positionTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				stampTimeScrollView.setVisibility(View.GONE);
				stampLocationScrollView.setVisibility(View.GONE);

			}
		});

		thirdTabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				timeTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				secondTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				thirdTabButton.setTextColor(Color.parseColor("#000000"));
				positionTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				stampTimeScrollView.setVisibility(View.GONE);
				stampLocationScrollView.setVisibility(View.GONE);

			}
		});

		positionTabButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				timeTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				secondTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				thirdTabButton.setTextColor(Color.parseColor("#BDBDBD"));
				positionTabButton.setTextColor(Color.parseColor("#000000"));
				stampTimeScrollView.setVisibility(View.GONE);
				stampLocationScrollView.setVisibility(View.VISIBLE);

			}
		});

		alignCenterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				// alignment is kept as a plain string, so a change of spelling or case here
				// makes a different value. There are seven positions: Center plus three on the top
				// edge and three on the bottom edge, with no middle-left or middle-right. Each
				// choice redraws at once through refreshStamp.
				alignment = "Center";
				refreshStamp();
			}
		});
		alignBottomLeftButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				alignment = "BottomLeft";
				refreshStamp();
			}
		});
		alignBottomCenterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				alignment = "BottomCenter";
				refreshStamp();
			}
		});
		alignBottomRightButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				alignment = "BottomRight";
				refreshStamp();
			}
		});
		alignTopLeftButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				alignment = "TopLeft";
				refreshStamp();
			}
		});

		alignTopCenterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				alignment = "TopCenter";
				refreshStamp();
			}
		});
		alignTopRightButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				alignment = "TopRight";
				refreshStamp();
			}
		});

		// With the basic style on, picking a stamp also applies that stamp's font and size.
		stampTime0Button.setOnClickListener(new View.OnClickListener() {
			// stampTime0 clears the caption and applies no basic-style font or size.
			public void onClick(View view) {
				selectedTimeStamp = "stampTime0";
				refreshStamp();
			}
		});
		stampTime1_1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_1";
				// With basic style on, this stamp also sets font3 at size 20. The size bar is
				// moved as well, so that it matches fontSize.
				if ("Y".equals(basicStyle)) {
					fontKey = "font3";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime1_2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_2";
				if ("Y".equals(basicStyle)) {
					fontKey = "font1";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime1_3Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_3";
				if ("Y".equals(basicStyle)) {
					fontKey = "font7";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime1_4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_4";
				if ("Y".equals(basicStyle)) {
					fontKey = "font5";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_5";
				if ("Y".equals(basicStyle)) {
					fontKey = "font11";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_6Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_6";
				if ("Y".equals(basicStyle)) {
					fontKey = "font19";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_7";
				if ("Y".equals(basicStyle)) {
					fontKey = "font16";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime1_8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_8";
				if ("Y".equals(basicStyle)) {
					fontKey = "font31";
					fontSize = 23;
					fontSizeSeekBar.setProgress(23);
				}
				refreshStamp();
			}
		});
		stampTime1_9Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_9";
				if ("Y".equals(basicStyle)) {
					fontKey = "font39";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_10Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_10";
				if ("Y".equals(basicStyle)) {
					fontKey = "font40";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});

		stampTime1_11Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// This button and the ones for 1_17, 2_2 and 2_11 try to show the interstitial
				// before switching the stamp. The ad appears only when it has loaded.
				SC_Photo.showAdIfLoaded(SC_Photo.this);
				selectedTimeStamp = "stampTime1_11";
				if ("Y".equals(basicStyle)) {
					fontKey = "font32";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_12Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_12";
				if ("Y".equals(basicStyle)) {
					fontKey = "font33";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_13Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_13";
				if ("Y".equals(basicStyle)) {
					fontKey = "font45";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_14Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_14";
				if ("Y".equals(basicStyle)) {
					fontKey = "font47";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_15Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_15";
				if ("Y".equals(basicStyle)) {
					fontKey = "font48";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});

		stampTime1_16Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_16";
				if ("Y".equals(basicStyle)) {
					fontKey = "font49";
					// 1_16 uses the largest basic size, 40.
					fontSize = 40;
					fontSizeSeekBar.setProgress(40);
				}
				refreshStamp();
			}
		});
		stampTime1_17Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SC_Photo.showAdIfLoaded(SC_Photo.this);
				selectedTimeStamp = "stampTime1_17";
				if ("Y".equals(basicStyle)) {
					fontKey = "font36";
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_18Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_18";
				if ("Y".equals(basicStyle)) {
					fontKey = "font41";
					fontSize = 30;
					fontSizeSeekBar.setProgress(30);
				}
				refreshStamp();
			}
		});
		stampTime1_19Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_19";
				if ("Y".equals(basicStyle)) {
					// 1_19 and 1_20 change only the size under basic style and keep the current
					// font.
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime1_20Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime1_20";
				if ("Y".equals(basicStyle)) {
					fontSize = 25;
					fontSizeSeekBar.setProgress(25);
				}
				refreshStamp();
			}
		});
		stampTime2_1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_1";
				if ("Y".equals(basicStyle)) {
					// The clock pairs share a basic font: font37 for 2_1 and 2_2, font41 for 2_3
					// and 2_4, font46, font6, font8, font23 at size 23, font45, and font24 for
					// 2_15 and 2_16.
					fontKey = "font37";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SC_Photo.showAdIfLoaded(SC_Photo.this);
				selectedTimeStamp = "stampTime2_2";
				if ("Y".equals(basicStyle)) {
					fontKey = "font37";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_3Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_3";
				if ("Y".equals(basicStyle)) {
					fontKey = "font41";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_4";
				if ("Y".equals(basicStyle)) {
					fontKey = "font41";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_5";
				if ("Y".equals(basicStyle)) {
					fontKey = "font46";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_6Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_6";
				if ("Y".equals(basicStyle)) {
					fontKey = "font46";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_7";
				if ("Y".equals(basicStyle)) {
					fontKey = "font6";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_8";
				if ("Y".equals(basicStyle)) {
					fontKey = "font6";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_9Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_9";
				if ("Y".equals(basicStyle)) {
					fontKey = "font8";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_10Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_10";
				if ("Y".equals(basicStyle)) {
					fontKey = "font8";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_11Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SC_Photo.showAdIfLoaded(SC_Photo.this);
				selectedTimeStamp = "stampTime2_11";
				if ("Y".equals(basicStyle)) {
					fontKey = "font23";
					fontSize = 23;
					fontSizeSeekBar.setProgress(23);
				}
				refreshStamp();
			}
		});
		stampTime2_12Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_12";
				if ("Y".equals(basicStyle)) {
					fontKey = "font23";
					fontSize = 23;
					fontSizeSeekBar.setProgress(23);
				}
				refreshStamp();
			}
		});
		stampTime2_13Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_13";
				if ("Y".equals(basicStyle)) {
					fontKey = "font45";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_14Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_14";
				if ("Y".equals(basicStyle)) {
					fontKey = "font45";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_15Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_15";
				if ("Y".equals(basicStyle)) {
					fontKey = "font24";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});
		stampTime2_16Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTimeStamp = "stampTime2_16";
				if ("Y".equals(basicStyle)) {
					fontKey = "font24";
					fontSize = 20;
					fontSizeSeekBar.setProgress(20);
				}
				refreshStamp();
			}
		});



		// The three target buttons mark the chosen one black and the other two grey. They also set
		// selectedTarget and decide whether the shared effect bar is visible.
		colorTextButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTarget = "Text";
				// The text target has no width or radius to adjust, so the effect bar is removed
				// with GONE, which also frees its layout space. selectedTarget holds one of three
				// exact strings, "Text", "Border" or "Shadow". The colour buttons below do not
				// read it themselves.
				effectSeekBar.setVisibility(View.GONE);
				colorTextButton.setTextColor(Color.parseColor("#000000"));
				colorBorderButton.setTextColor(Color.parseColor("#BDBDBD"));
				colorShadowButton.setTextColor(Color.parseColor("#BDBDBD"));
			}
		});
		colorBorderButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTarget = "Border";
				effectSeekBar.setVisibility(View.VISIBLE);
				// The seek bar is shared by border and shadow, so its position is reloaded from
				// the stored value each time the target switches. The cast drops the fraction, so
				// a strokeWidth of 2.7 shows as 2. setProgress clamps to the bar's range, so a
				// stored value outside it shows as the nearest end while the field keeps its own
				// value.
				effectSeekBar.setProgress((int) strokeWidth);
				colorTextButton.setTextColor(Color.parseColor("#BDBDBD"));
				colorBorderButton.setTextColor(Color.parseColor("#000000"));
				colorShadowButton.setTextColor(Color.parseColor("#BDBDBD"));
			}
		});
		colorShadowButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				selectedTarget = "Shadow";
				effectSeekBar.setVisibility(View.VISIBLE);
				// Same reload for the shadow, so a shadowRadius of 4.5 shows as 4. Switching
				// between border and shadow writes into neither field here; only the bar's
				// position changes.
				effectSeekBar.setProgress((int) shadowRadius);
				colorTextButton.setTextColor(Color.parseColor("#BDBDBD"));
				colorBorderButton.setTextColor(Color.parseColor("#BDBDBD"));
				colorShadowButton.setTextColor(Color.parseColor("#000000"));
			}
		});

		// The font buttons only store the key. refreshStamp resolves it through
		// getSelectedTypeface and saves it in selectfont.
		fontButton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font1";
				refreshStamp();
			}
		});
		fontButton2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font2";
				refreshStamp();
			}
		});
		fontButton3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font3";
				refreshStamp();
			}
		});
		fontButton4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font4";
				refreshStamp();
			}
		});
		fontButton5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font5";
				refreshStamp();
			}
		});
		fontButton6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font6";
				refreshStamp();
			}
		});
		fontButton7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font7";
				refreshStamp();
			}
		});
		fontButton8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font8";
				refreshStamp();
			}
		});
		fontButton9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font9";
				refreshStamp();
			}
		});
		fontButton10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font10";
				refreshStamp();
			}
		});
		fontButton11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font11";
				refreshStamp();
			}
		});
		fontButton12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font12";
				refreshStamp();
			}
		});
		fontButton13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font13";
				refreshStamp();
			}
		});
		fontButton14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font14";
				refreshStamp();
			}
		});
		fontButton15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font15";
				refreshStamp();
			}
		});
		fontButton16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font16";
				refreshStamp();
			}
		});
		fontButton17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font17";
				refreshStamp();
			}
		});
		fontButton18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font18";
				refreshStamp();
			}
		});
		fontButton19.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font19";
				refreshStamp();
			}
		});
		fontButton20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font20";
				refreshStamp();
			}
		});
		fontButton21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font21";
				refreshStamp();
			}
		});
		fontButton22.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font22";
				refreshStamp();
			}
		});
		fontButton23.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font23";
				refreshStamp();
			}
		});
		fontButton24.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font24";
				refreshStamp();
			}
		});
		fontButton25.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font25";
				refreshStamp();
			}
		});
		fontButton26.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font26";
				refreshStamp();
			}
		});
		fontButton27.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font27";
				refreshStamp();
			}
		});
		fontButton28.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font28";
				refreshStamp();
			}
		});
		fontButton29.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font29";
				refreshStamp();
			}
		});
		fontButton30.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font30";
				refreshStamp();
			}
		});
		fontButton31.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font31";
				refreshStamp();
			}
		});
		fontButton32.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font32";
				refreshStamp();
			}
		});
		fontButton33.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font33";
				refreshStamp();
			}
		});
		fontButton34.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font34";
				refreshStamp();
			}
		});
		fontButton35.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font35";
				refreshStamp();
			}
		});
		fontButton36.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font36";
				refreshStamp();
			}
		});
		fontButton37.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font37";
				refreshStamp();
			}
		});
		fontButton38.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font38";
				refreshStamp();
			}
		});
		fontButton39.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font39";
				refreshStamp();
			}
		});
		fontButton40.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font40";
				refreshStamp();
			}
		});
		fontButton41.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font41";
				refreshStamp();
			}
		});
		fontButton42.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font42";
				refreshStamp();
			}
		});
		fontButton43.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font43";
				refreshStamp();
			}
		});
		fontButton44.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font44";
				refreshStamp();
			}
		});
		fontButton45.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font45";
				refreshStamp();
			}
		});
		fontButton46.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font46";
				refreshStamp();
			}
		});
		fontButton47.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font47";
				refreshStamp();
			}
		});
		fontButton48.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font48";
				refreshStamp();
			}
		});
		fontButton49.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font49";
				refreshStamp();
			}
		});
		fontButton50.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font50";
				refreshStamp();
			}
		});
		fontButton51.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font51";
				refreshStamp();
			}
		});
		fontButton52.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font52";
				refreshStamp();
			}
		});
		fontButton53.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font53";
				refreshStamp();
			}
		});
		// font99 is the sans-serif typeface, loaded last in applyButtonTypefaces.
		fontButton99.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				fontKey = "font99";
				refreshStamp();
			}
		});

		// Each swatch stores its hex value and raises hasChanged, so refreshStamp applies the
		// colour to the current target once. The hex strings must stay in a form that
		// Color.parseColor accepts.
		colorFFFFFFButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFFFFF";
				refreshStamp();
			}
		});
		colorEEEEEEButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#EEEEEE";
				refreshStamp();
			}
		});
		colorE0E0E0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E0E0E0";
				refreshStamp();
			}
		});
		colorBDBDBDButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#BDBDBD";
				refreshStamp();
			}
		});
		color9E9E9EButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#9E9E9E";
				refreshStamp();
			}
		});
		color757575Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#757575";
				refreshStamp();
			}
		});
		color616161Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#616161";
				refreshStamp();
			}
		});
		color424242Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#424242";
				refreshStamp();
			}
		});
		color000000Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#000000";
				refreshStamp();
			}
		});
		colorFFF9C4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFF9C4";
				refreshStamp();
			}
		});
		colorFFF59DButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFF59D";
				refreshStamp();
			}
		});
		colorFFF176Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFF176";
				refreshStamp();
			}
		});
		colorFFEE58Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFEE58";
				refreshStamp();
			}
		});
		colorFFEB3BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFEB3B";
				refreshStamp();
			}
		});
		colorFDD835Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FDD835";
				refreshStamp();
			}
		});
		colorFBC02DButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FBC02D";
				refreshStamp();
			}
		});
		colorF9A825Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F9A825";
				refreshStamp();
			}
		});
		colorF57F17Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F57F17";
				refreshStamp();
			}
		});
		colorFFECB3Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFECB3";
				refreshStamp();
			}
		});
		colorFFE082Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFE082";
				refreshStamp();
			}
		});
		colorFFD54FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFD54F";
				refreshStamp();
			}
		});
		colorFFCA28Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFCA28";
				refreshStamp();
			}
		});
		colorFFC107Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFC107";
				refreshStamp();
			}
		});
		colorFFB300Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFB300";
				refreshStamp();
			}
		});
		colorFFA000Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFA000";
				refreshStamp();
			}
		});
		colorFF8F00Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FF8F00";
				refreshStamp();
			}
		});
		colorFF6F00Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FF6F00";
				refreshStamp();
			}
		});
		colorFFE0B2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFE0B2";
				refreshStamp();
			}
		});
		colorFFCC80Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFCC80";
				refreshStamp();
			}
		});
		colorFFB74DButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFB74D";
				refreshStamp();
			}
		});
		colorFFA726Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFA726";
				refreshStamp();
			}
		});
		colorFF9800Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FF9800";
				refreshStamp();
			}
		});
		colorFB8C00Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FB8C00";
				refreshStamp();
			}
		});
		colorF57C00Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F57C00";
				refreshStamp();
			}
		});
		colorEF6C00Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#EF6C00";
				refreshStamp();
			}
		});
		colorE65100Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E65100";
				refreshStamp();
			}
		});
		colorFFCCBCButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFCCBC";
				refreshStamp();
			}
		});
		colorFFAB91Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFAB91";
				refreshStamp();
			}
		});
		colorFF8A65Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FF8A65";
				refreshStamp();
			}
		});
		colorFF7043Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FF7043";
				refreshStamp();
			}
		});
		colorFF5722Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FF5722";
				refreshStamp();
			}
		});
		colorF4511EButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F4511E";
				refreshStamp();
			}
		});
		colorE64A19Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E64A19";
				refreshStamp();
			}
		});
		colorD84315Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#D84315";
				refreshStamp();
			}
		});
		colorBF360CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#BF360C";
				refreshStamp();
			}
		});
		colorFFCDD2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#FFCDD2";
				refreshStamp();
			}
		});
		colorEF9A9AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#EF9A9A";
				refreshStamp();
			}
		});
		colorE57373Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E57373";
				refreshStamp();
			}
		});
		colorEF5350Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#EF5350";
				refreshStamp();
			}
		});
		colorF44336Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F44336";
				refreshStamp();
			}
		});
		colorE53935Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E53935";
				refreshStamp();
			}
		});
		colorD32F2FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#D32F2F";
				refreshStamp();
			}
		});
		colorC62828Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#C62828";
				refreshStamp();
			}
		});
		colorB71C1CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#B71C1C";
				refreshStamp();
			}
		});
		colorF8BBD0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F8BBD0";
				refreshStamp();
			}
		});
		colorF48FB1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F48FB1";
				refreshStamp();
			}
		});
		colorF06292Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F06292";
				refreshStamp();
			}
		});
		colorEC407AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#EC407A";
				refreshStamp();
			}
		});
		colorE91E63Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E91E63";
				refreshStamp();
			}
		});
		colorD81B60Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#D81B60";
				refreshStamp();
			}
		});
		colorC2185BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#C2185B";
				refreshStamp();
			}
		});
		colorAD1457Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#AD1457";
				refreshStamp();
			}
		});
		color880E4FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#880E4F";
				refreshStamp();
			}
		});
		colorF0F4C3Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#F0F4C3";
				refreshStamp();
			}
		});
		colorE6EE9CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E6EE9C";
				refreshStamp();
			}
		});
		colorDCE775Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#DCE775";
				refreshStamp();
			}
		});
		colorD4E157Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#D4E157";
				refreshStamp();
			}
		});
		colorCDDC39Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#CDDC39";
				refreshStamp();
			}
		});
		colorC0CA33Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#C0CA33";
				refreshStamp();
			}
		});
		colorAFB42BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#AFB42B";
				refreshStamp();
			}
		});
		color9E9D24Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#9E9D24";
				refreshStamp();
			}
		});
		color827717Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#827717";
				refreshStamp();
			}
		});
		colorDCEDC8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#DCEDC8";
				refreshStamp();
			}
		});
		colorC5E1A5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#C5E1A5";
				refreshStamp();
			}
		});
		colorAED581Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#AED581";
				refreshStamp();
			}
		});
		color9CCC65Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#9CCC65";
				refreshStamp();
			}
		});
		color8BC34AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#8BC34A";
				refreshStamp();
			}
		});
		color7CB342Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#7CB342";
				refreshStamp();
			}
		});
		color689F38Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#689F38";
				refreshStamp();
			}
		});
		color558B2FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#558B2F";
				refreshStamp();
			}
		});
		color33691EButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#33691E";
				refreshStamp();
			}
		});
		colorC8E6C9Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#C8E6C9";
				refreshStamp();
			}
		});
		colorA5D6A7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#A5D6A7";
				refreshStamp();
			}
		});
		color81C784Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#81C784";
				refreshStamp();
			}
		});
		color66BB6AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#66BB6A";
				refreshStamp();
			}
		});
		color4CAF50Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4CAF50";
				refreshStamp();
			}
		});
		color43A047Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#43A047";
				refreshStamp();
			}
		});
		color388E3CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#388E3C";
				refreshStamp();
			}
		});
		color2E7D32Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#2E7D32";
				refreshStamp();
			}
		});
		color1B5E20Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#1B5E20";
				refreshStamp();
			}
		});
		colorB2DFDBButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#B2DFDB";
				refreshStamp();
			}
		});
		color80CBC4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#80CBC4";
				refreshStamp();
			}
		});
		color4DB6ACButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4DB6AC";
				refreshStamp();
			}
		});
		color26A69AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#26A69A";
				refreshStamp();
			}
		});
		color009688Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#009688";
				refreshStamp();
			}
		});
		color00897BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#00897B";
				refreshStamp();
			}
		});
		color00796BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#00796B";
				refreshStamp();
			}
		});
		color00695CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#00695C";
				refreshStamp();
			}
		});
		color004D40Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#004D40";
				refreshStamp();
			}
		});
		colorB2EBF2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#B2EBF2";
				refreshStamp();
			}
		});
		color80DEEAButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#80DEEA";
				refreshStamp();
			}
		});
		color4DD0E1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4DD0E1";
				refreshStamp();
			}
		});
		color26C6DAButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#26C6DA";
				refreshStamp();
			}
		});
		color00BCD4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#00BCD4";
				refreshStamp();
			}
		});
		color00ACC1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#00ACC1";
				refreshStamp();
			}
		});
		color0097A7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#0097A7";
				refreshStamp();
			}
		});
		color00838FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#00838F";
				refreshStamp();
			}
		});
		color006064Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#006064";
				refreshStamp();
			}
		});
		colorB3E5FCButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#B3E5FC";
				refreshStamp();
			}
		});
		color81D4FAButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#81D4FA";
				refreshStamp();
			}
		});
		color4FC3F7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4FC3F7";
				refreshStamp();
			}
		});
		color29B6F6Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#29B6F6";
				refreshStamp();
			}
		});
		color03A9F4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#03A9F4";
				refreshStamp();
			}
		});
		color039BE5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#039BE5";
				refreshStamp();
			}
		});
		color0288D1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#0288D1";
				refreshStamp();
			}
		});
		color0277BDButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#0277BD";
				refreshStamp();
			}
		});
		color01579BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#01579B";
				refreshStamp();
			}
		});
		colorBBDEFBButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#BBDEFB";
				refreshStamp();
			}
		});
		color90CAF9Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#90CAF9";
				refreshStamp();
			}
		});
		color64B5F6Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#64B5F6";
				refreshStamp();
			}
		});
		color42A5F5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#42A5F5";
				refreshStamp();
			}
		});
		color2196F3Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#2196F3";
				refreshStamp();
			}
		});
		color1E88E5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#1E88E5";
				refreshStamp();
			}
		});
		color1976D2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#1976D2";
				refreshStamp();
			}
		});
		color1565C0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#1565C0";
				refreshStamp();
			}
		});
		color0D47A1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#0D47A1";
				refreshStamp();
			}
		});

		// The remaining swatch rows follow the same pattern. Each field must already be bound in
		// onCreate, or its setOnClickListener call here fails.
		colorC5CAE9Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#C5CAE9";
				refreshStamp();
			}
		});
		color9FA8DAButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#9FA8DA";
				refreshStamp();
			}
		});
		color7986CBButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#7986CB";
				refreshStamp();
			}
		});
		color5C6BC0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#5C6BC0";
				refreshStamp();
			}
		});
		color3F51B5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#3F51B5";
				refreshStamp();
			}
		});
		color3949ABButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#3949AB";
				refreshStamp();
			}
		});
		color303F9FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#303F9F";
				refreshStamp();
			}
		});
		color283593Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#283593";
				refreshStamp();
			}
		});
		color1A237EButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#1A237E";
				refreshStamp();
			}
		});
		colorD1C4E9Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#D1C4E9";
				refreshStamp();
			}
		});
		colorB39DDBButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#B39DDB";
				refreshStamp();
			}
		});
		color9575CDButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#9575CD";
				refreshStamp();
			}
		});
		color7E57C2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#7E57C2";
				refreshStamp();
			}
		});
		color673AB7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#673AB7";
				refreshStamp();
			}
		});
		color5E35B1Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#5E35B1";
				refreshStamp();
			}
		});
		color512DA8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#512DA8";
				refreshStamp();
			}
		});
		color4527A0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4527A0";
				refreshStamp();
			}
		});
		color311B92Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#311B92";
				refreshStamp();
			}
		});
		colorE1BEE7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#E1BEE7";
				refreshStamp();
			}
		});
		colorCE93D8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#CE93D8";
				refreshStamp();
			}
		});
		colorBA68C8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#BA68C8";
				refreshStamp();
			}
		});
		colorAB47BCButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#AB47BC";
				refreshStamp();
			}
		});
		color9C27B0Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#9C27B0";
				refreshStamp();
			}
		});
		color8E24AAButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#8E24AA";
				refreshStamp();
			}
		});
		color7B1FA2Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#7B1FA2";
				refreshStamp();
			}
		});
		color6A1B9AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#6A1B9A";
				refreshStamp();
			}
		});
		color4A148CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4A148C";
				refreshStamp();
			}
		});
		colorD7CCC8Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#D7CCC8";
				refreshStamp();
			}
		});
		colorBCAAA4Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#BCAAA4";
				refreshStamp();
			}
		});
		colorA1887FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#A1887F";
				refreshStamp();
			}
		});
		color8D6E63Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#8D6E63";
				refreshStamp();
			}
		});
		color795548Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#795548";
				refreshStamp();
			}
		});
		color6D4C41Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#6D4C41";
				refreshStamp();
			}
		});
		color5D4037Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#5D4037";
				refreshStamp();
			}
		});
		color4E342EButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#4E342E";
				refreshStamp();
			}
		});
		color3E2723Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#3E2723";
				refreshStamp();
			}
		});
		colorCFD8DCButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#CFD8DC";
				refreshStamp();
			}
		});
		colorB0BEC5Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#B0BEC5";
				refreshStamp();
			}
		});
		color90A4AEButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#90A4AE";
				refreshStamp();
			}
		});
		color78909CButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#78909C";
				refreshStamp();
			}
		});
		color607D8BButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#607D8B";
				refreshStamp();
			}
		});
		color546E7AButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#546E7A";
				refreshStamp();
			}
		});
		color455A64Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#455A64";
				refreshStamp();
			}
		});
		color37474FButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#37474F";
				refreshStamp();
			}
		});
		color263238Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				hasChanged = true;
				pickedColor = "#263238";
				refreshStamp();
			}
		});
	}

    /**
     * Persisted to scfree3 by saveSettingsToDb.
     */
    public String alignment = "Center";

    /**
     * onCreate normalises it to "Y" or "N". "Y" lets the stamp buttons set the font and size, and
     * the value is saved in scfree2.
     */
    public String basicStyle = "Y";
    /**
     * The launch mode from the scPhotoType extra. The three group values choose a group layout and
     * the stamp-only save, and setPhotoBitmap resets the value to NORMAL.
     */
    public String ratioGroup = "NORMAL";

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
            // saved stays false unless the chosen save path returns true, so a thrown error also
            // counts as a failure.
            boolean saved = false;
            try {
                // The three ratio groups RatioGroup22, RatioGroup21 and RatioGroup12 write only
                // the stamp image. Every other value, including the default NORMAL, writes the
                // background first and then, once it is written, the stamped photo.
                if ("RatioGroup22".equals(ratioGroup)
                        || "RatioGroup21".equals(ratioGroup)
                        || "RatioGroup12".equals(ratioGroup)) {
                    saved = saveStampImage();
                } else {
                    // && stops after a failed background write, so saveStampedPhoto never runs
                    // without the layer from this attempt.
                    saved = saveBackgroundImage() && saveStampedPhoto();
                }
                // The message is sent only when every save call wrote its file. A failed write,
                // an Exception or an OutOfMemoryError skips it, so neither the completion toast
                // nor the ad appears for a failed save; a failure toast shows instead.
                if (saved) {
                    Message msg = mainHandler.obtainMessage();
                    mainHandler.sendMessage(msg);
                }
            } catch (OutOfMemoryError | Exception ignored) {
            }
            // showToast posts to the UI thread, so this worker can raise the failure toast.
            if (!saved) {
                showToast(getString(R.string.cameraSaveFailed));
            }
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs
     * there. SaveTask's empty message only signals success.
     */
    public Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Both the toast and the ad are started here on the main thread, the toast first.
            postToastOn(SC_Photo.this, getString(R.string.saveComplete));
            showAdIfLoaded(SC_Photo.this);
        }
    };


    /**
     * Writes the unpadded numeric date into dateText as year.month.day, with three newlines on one
     * side. Minutes 00 to 15 and 45 to 59 put the newlines first. Minutes 16 to 44 put them after
     * the date, so at minute 30 the text is the date followed by three line breaks.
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
            dateString = "\n\n\n" + year + "." + month + "." + day;
        } else {
            dateString = year + "." + month + "." + day + "\n\n\n";
        }
        dateText.setText(dateString);
    }

    /**
     * Puts the hour and minute hands over the clock face, turned to the time that loadDateStrings
     * read (the hour hand 30 degrees an hour and half a degree a minute, the minute hand 6 degrees
     * a minute) and tinted by the text colour like the face.
     */
    public final void applyClockDrawables() {
        // % 12 maps 13 to 1, and both 0 and 12 to 0. At 14:30 the hour hand turns 2 * 30 + 30 *
        // 0.5 = 75 degrees, and the minute hand turns 180.
        int hour = Integer.parseInt(currentHour24) % 12;
        int min = Integer.parseInt(minute);
        Drawable hourHand = getApplicationContext().getResources().getDrawable(R.drawable.clock_hour);
        // Each hand gets the same MULTIPLY tint as the face, so a text colour change recolours all
        // three on the next refresh.
        hourHand.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
        clockHourImage.setBackground(hourHand);
        clockHourImage.setRotation(hour * 30 + min * 0.5f);
        Drawable minuteHand = getApplicationContext().getResources().getDrawable(R.drawable.clock_min);
        minuteHand.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
        clockMinImage.setBackground(minuteHand);
        clockMinImage.setRotation(min * 6);
    }

    /**
     * Loads the 53 numbered typefaces through StringBuilderHelper.createTypeface with one shared
     * FontLoader, and uses the sans-serif typeface for font99. Each font button is then drawn in
     * its own typeface. getSelectedTypeface returns null until this has run.
     */
    public final void applyButtonTypefaces() {
        FontLoader loader = new FontLoader();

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
        font99Typeface = loader.getSansSerif();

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
     * Writes the current stamp settings into the row whose sctype is INIT, opening and closing a
     * writable database on each call. The values are placed into the SQL text as quoted strings,
     * so floats and fontSize are stored in their string form, such as '0.0' and '20'. textColor
     * fills three colour columns.
     */
    public final void saveSettingsToDb() {
        // The camera screen's helper owns the database: it creates the ralretia_sc_main table and
        // its INIT row if this screen is started before the camera ever ran.
        SQLiteDatabase settingsDb = new CameraFragment.CameraDatabaseHelper(getApplicationContext()).getWritableDatabase();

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
                + ",\tscfree2 = '" + basicStyle + "'"
                + ",\tscfree3 = '" + alignment + "'"
                + ",\tscifree1 = '" + fontSize + "'   where sctype = 'INIT'";
        // Runs the single UPDATE. If no INIT row exists, nothing changes and no error is raised.
        settingsDb.execSQL(sql);
        settingsDb.close();
    }

}
