package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

/**
 * Photo stamping screen. Its public fields hold the current stamp settings, and refreshStamp
 * rebuilds the caption, date and clock views from them.
 */
public class SC_Photo extends Activity {

    public LinearLayout clockLlLayout;
    public ImageView backgroundView;
    public int year;
    public ImageView clockMainImage;
    public int month;
    public RelativeLayout clockLayout;
    public ImageView clockHourImage;
    public int day;
    public ImageView clockMinImage;
    public StrokeTextView captionView;
    public String currentHour24;
    public StrokeTextView dateText;
    public String currentHour12;
    public String minute;
    public String amPm;
    public String amPmLabelFull;
    public String dateLabel;
    public String periodLabel;
    public String monthName;
    public String monthName2;
    public String monthFullName;
    public ProgressDialog progressDialog;
    public Button actionButton;
    public PhotoSortrView photoSortrView;
    public Button optionButton;
    public double ratioHeight;
    public Button menuButton;
    public Typeface typeface;
    public Button toolButton;
    public Button editButton;
    public Button modeButton;
    public Button panelButton;
    /**
     * Caption size in sp. It also sets the date size and the side of the clock box.
     */
    public int fontSize = 20;
    public String alignment = "Center";
    /**
     * "stampTime0" hides the stamp, "stampTime1_1" to "stampTime1_18" are text layouts, and
     * "stampTime2_1" to "stampTime2_16" are clock layouts.
     */
    public String selectedTimeStamp = "stampTime1_1";
    /**
     * When set, refreshStamp copies pickedColor into the field named by selectedTarget, then
     * clears this flag.
     */
    public boolean hasChanged = false;
    /**
     * One of "Text", "Border" or "Shadow"; picks which color field receives pickedColor.
     */
    public String selectedTarget = "Text";
    /**
     * Color fields are strings passed to Color.parseColor, so each must be a form it accepts.
     */
    public String textColor = "#ffffff";
    public String borderColor = "#ffffff";
    public String shadowColor = "#ffffff";
    /**
     * Zero means the stroke takes the text color instead of borderColor.
     */
    public float strokeWidth = 0.0F;
    public float shadowRadius = 0.0F;
    public String filterMode = "All";
    public String pickedColor = "#ffffff";

    /**
     * Applies the chosen colors, font size, alignment and clock artwork to the caption and
     * clock views, and builds the stamp text for the selected time style.
     */
    public final void refreshStamp() {
        // The picked color is copied only once per change: the flag is cleared here, so later
        // calls keep the stored colors unless hasChanged is set again.
        if (hasChanged) {
            hasChanged=false;
            if ("All".equals(filterMode) || "Time".equals(filterMode)) {

            }
            else if ("Shape".equals(filterMode)) {

            }

            // Only one of the three color fields receives pickedColor. A selectedTarget other than
            // Text, Border or Shadow leaves all three unchanged.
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


        // Runs after pickedColor has been copied, so it sees the updated color fields, and before
        // any view is touched.
        saveSettingsToDb();
        Picasso.with(getApplicationContext()).load(R.drawable.stamp_empty).into(backgroundView,null);
        loadDateStrings();
        // Both texts and all three clock images are cleared before a style is applied. A text
        // style therefore shows no clock, and only the clock styles that call updateDateText show
        // a date.
        captionView.setText("");
        dateText.setText("");
        clockMainImage.setBackgroundResource(R.drawable.stamp_empty);
        clockHourImage.setBackgroundResource(R.drawable.stamp_empty);
        clockMinImage.setBackgroundResource(R.drawable.stamp_empty);
        LinearLayout.LayoutParams clocklp = (LinearLayout.LayoutParams) clockLayout.getLayoutParams();
        // Integer division runs before the multiply, so the remainder is dropped first. With a
        // screenWidth of 1080 and a fontSize of 20, 1080 / 35 = 30 and 30 * 20 = 600 px. Height
        // and width are equal, so the clock box is always square.
        clocklp.height = clocklp.width = SC_Main.screenWidth/35*this.fontSize;
        clockLayout.setLayoutParams(clocklp);
        // Color.parseColor throws IllegalArgumentException on a malformed string. Every color
        // field must hold a form it accepts, such as "#rrggbb".
        captionView.setTextColor(Color.parseColor(textColor));
        captionView.strokeWidth =dateText.strokeWidth= this.strokeWidth;
        dateText.setTextColor(Color.parseColor(textColor));
        // With zero stroke width, both views take the text color as their stroke color, so
        // borderColor only shows when strokeWidth is nonzero. dateText.strokeWidth was just set
        // equal to this.strokeWidth, so this tests the field.
        if (dateText.strokeWidth==0.0) {
            captionView.strokeColor = Color.parseColor(this.textColor);
            dateText.strokeColor = Color.parseColor(this.textColor);
        }
        else {
            captionView.strokeColor = Color.parseColor(this.borderColor);
            dateText.strokeColor = Color.parseColor(this.borderColor);
        }
        // The shadow is applied to the caption only; dateText never gets a shadow layer here.
        captionView.setShadowLayer(this.shadowRadius, 0, 0, Color.parseColor(this.shadowColor));
        // Resets line spacing every call, because stampTime1_8 and stampTime1_15 to 1_18 raise it.
        // Without the reset, switching styles would keep the larger spacing.
        captionView.setLineSpacing(0, 1f);
        captionView.setTextSize(this.fontSize);
        // Integer division: the date text is about seven tenths of fontSize, rounded down in steps
        // of 7. 20 gives 14, 25 also gives 14, and any fontSize under 10 gives 0.
        dateText.setTextSize(this.fontSize/10*7);
        dateText.setGravity(Gravity.CENTER);
        // Padding is 30 px on each edge the stamp hugs. An alignment value not listed below leaves
        // the gravity and padding from the previous call in place.
        if ("Center".equals(alignment)) {
            clockLlLayout.setGravity(Gravity.CENTER);
            clockLlLayout.setPadding(0,0,0,0);
            captionView.setGravity(Gravity.CENTER);
            captionView.setPadding(0,0,0,0);
        }
        else if ("BottomLeft".equals(alignment)) {
            clockLlLayout.setGravity(Gravity.LEFT | Gravity.BOTTOM);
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
        // stampTime1_n styles build caption text; stampTime2_n styles draw clock images. A value
        // matching no branch leaves the caption empty, because it was cleared above.
        if ("stampTime0".equals(selectedTimeStamp)) {
            captionView.setText("");
        }
        else if ("stampTime1_1".equals(selectedTimeStamp)) {
            captionView.setText(new StringBuilder().append(year).append(" ").append(getString(R.string.yyyy)).append(" ")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd)).append(" ")
                    .append(currentHour24).append(" ").append(getString(R.string.hh)).append(" ")
                    .append(minute).append(" ").append(getString(R.string.mmm)).toString());
        }
        else if ("stampTime1_2".equals(selectedTimeStamp)) {
            captionView.setText(new StringBuilder().append(currentHour24).append(":").append(minute).append("\n")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd)).append(" ").append(dateLabel).toString());
            String txt = ((String) captionView.getText());
            // Every string built in these branches contains a newline, so spanIndex is never -1
            // and the span always covers the whole first line.
            int spanIndex = txt.indexOf("\n");
            Spannable spannable = new SpannableString(captionView.getText());
            // The first line (the time) is drawn at three times the caption size; the later
            // branches use their own factors for the same purpose.
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(3f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_3".equals(selectedTimeStamp)) {
            captionView.setText(new StringBuilder().append(currentHour12).append(":").append(minute).append(" ").append(amPm).append("\n")
                    .append(year).append(" ").append(getString(R.string.yyyy)).append(" ")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd)).append(" ").append(dateLabel).toString());
            String txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            Spannable spannable = new SpannableString(captionView.getText());
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(3f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_4".equals(selectedTimeStamp)) {
            captionView.setText(new StringBuilder().append(year).append(" ").append(getString(R.string.yyyy)).append(" ")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd)).append(" ")
                    .append(periodLabel).append("\n").append(amPmLabelFull).append(" ").append(currentHour12).append(" ")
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
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(4f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_6".equals(selectedTimeStamp)) {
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
            captionView.setText(new StringBuilder().append("[ ").append(year).append(" ").append(getString(R.string.yyyy)).append(" ")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd)).append(" ")
                    .append(currentHour24).append(" ").append(getString(R.string.hh)).append(" ").append(minute).append(" ")
                    .append(getString(R.string.mmm)).append(" ]").toString());
        }
        else if ("stampTime1_8".equals(selectedTimeStamp)) {
            // No space between year and its label in this style, unlike the others.
            captionView.setText(new StringBuilder().append(year).append(getString(R.string.yyyy)).append("\n")
                    .append(month).append(" ").append(getString(R.string.mm)).append(" ")
                    .append(day).append(" ").append(getString(R.string.dd))
                    .append("\n").append(currentHour24).append(" ").append(getString(R.string.hh)).append(" ")
                    .append(minute).append(" ").append(getString(R.string.mmm)).toString());
            // Larger spacing for this three-line style only; the reset above undoes it on the next
            // call.
            captionView.setLineSpacing(0, 1.5f);
            String txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            Spannable spannable = new SpannableString(captionView.getText());
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.7f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_9".equals(selectedTimeStamp)) {
            captionView.setText(new StringBuilder().append(monthName).append(", ").append(monthName2).append(" ").append(day).append(", ")
                    .append(year).append(" ").append(currentHour24).append(" : ").append(minute).toString());
        }
        else if ("stampTime1_10".equals(selectedTimeStamp)) {
            captionView.setText(new StringBuilder().append(monthName).append(" ").append(day).append(" ").append(monthName2).append(" ")
                    .append(year).append(" ").append(currentHour24).append(" : ").append(minute).toString());
        }
        else if ("stampTime1_11".equals(selectedTimeStamp)) {
            String txt = currentHour12 + ":" + minute + " " + amPm + "\n" + monthName + ", " + monthName2 + " " + day + ", " + year;
            captionView.setText(txt);
            Spannable spannable = new SpannableString(captionView.getText());
            txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_12".equals(selectedTimeStamp)) {
            String txt = currentHour12 + ":" + minute + " " + amPm + "\n" + monthName + " " + day + " " + monthName2 + " " + year;
            captionView.setText(txt);
            Spannable spannable = new SpannableString(captionView.getText());
            txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_13".equals(selectedTimeStamp)) {
            String txt = currentHour24 + ":" + minute + "\n" + monthName2 + " " + day + ", " + year;
            captionView.setText(txt);
            Spannable spannable = new SpannableString(captionView.getText());
            txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2.3f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_14".equals(selectedTimeStamp)) {
            String txt = currentHour24 + ":" + minute + "\n" + day + " " + monthName2 + " " + year;
            captionView.setText(txt);
            Spannable spannable = new SpannableString(captionView.getText());
            txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2.3f);
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_15".equals(selectedTimeStamp)) {
            String txt = year+ "\n" + monthName2 + " " + day + "\n" + currentHour12  + ":" + minute + " " + amPm;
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
            String txt = year + "\n" + monthFullName + " " + day + "\n" + currentHour12 + ":" + minute + " " + amPm;
            captionView.setText(txt);
            captionView.setLineSpacing(0, 1.3f);
        }
        else if ("stampTime1_17".equals(selectedTimeStamp)) {
            String txt = year + "\n" + monthFullName + " " + day + "\n" + currentHour12 + ":" + minute + " " + amPm;
            captionView.setText(txt);
            captionView.setLineSpacing(0, 1.3f);
            txt = ((String) captionView.getText());
            int spanIndex1 = txt.indexOf("\n");
            // spanIndex2 is relative to the substring after the first newline, so the end index
            // adds spanIndex1 + 1 to make it absolute and 1 more to include the second newline.
            // With "AAAA\nBBBBB\nCC", spanIndex1 = 4 and spanIndex2 = 5, so the span runs from 4
            // to 11 and enlarges the middle line and both newlines.
            int spanIndex2 = txt.substring(spanIndex1+1,txt.length()).indexOf("\n");
            Spannable spannable = new SpannableString(captionView.getText());
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
            spannable.setSpan(sizeSpan, spanIndex1, spanIndex2+spanIndex1+2, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime1_18".equals(selectedTimeStamp)) {
            String txt = year + "\n" + currentHour12 + ":" + minute + " " + amPm + "\n" + monthFullName + " " + day;
            captionView.setText(txt);
            captionView.setLineSpacing(0, 1.3f);
            txt = ((String) captionView.getText());
            int spanIndex = txt.indexOf("\n");
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
            Spannable spannable = new SpannableString(captionView.getText());
            spannable.setSpan(sizeSpan, 0, spanIndex, 0);
            // Same relative-to-absolute conversion as in stampTime1_17. The 1.6 span covers the
            // middle line (the time) plus its newlines, and the 1.5 span above covers the year.
            int spanIndex2 = txt.substring(spanIndex+1,txt.length()).indexOf("\n");
            sizeSpan = new RelativeSizeSpan(1.6f);
            spannable.setSpan(sizeSpan, spanIndex, spanIndex2+spanIndex+2, 0);
            captionView.setText(spannable);
        }
        else if ("stampTime2_1".equals(selectedTimeStamp)) {
            Drawable clockImage = getApplicationContext().getResources().getDrawable(R.drawable.clock1);
            // MULTIPLY tints the clock artwork by the text color, so the default white leaves it
            // unchanged.
            clockImage.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.MULTIPLY);
            clockMainImage.setBackground(clockImage);
            // Odd-numbered clock styles also call updateDateText; the even-numbered style sharing
            // the same artwork does not, so its dateText stays empty.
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
        // Set after every branch so both views get the typeface whichever style ran.
        captionView.setTypeface(this.getSelectedTypeface());
        dateText.setTypeface(this.getSelectedTypeface());
        // Nothing is redrawn when photoSortrView reports no entries. With entries, the last one is
        // removed before drawStamp runs.
        if (photoSortrView.getimageIDsSize()>0) {
            photoSortrView.removeLast();
            photoSortrView.getImageId();

            drawStamp();
        }
    }
}
