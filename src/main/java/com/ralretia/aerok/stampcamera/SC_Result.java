package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.util.StringBuilderHelper;
import app.camera.FontLoader;
import app.camera.ResizeTransforms;
import app.camera.ResultAdRequestAction;
import app.camera.ResultTextWatcher;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * All editor state lives in public mutable fields of this activity, and the static helpers
 * updateTemplate, saveTemplateImage and saveShareTemplateImage take the instance as a parameter
 * instead of using this. ResultTextWatcher and ResultAdRequestAction are also handed the instance,
 * so renaming or retyping a field can affect those classes too.
 */
public class SC_Result extends Activity {

    /**
     * Holds the "tempResultPath" extra, which does double duty: the values "RatioStyle1",
     * "RatioStyle2", "RatioStyle3" and "MEMO" are mode markers checked in onCreate, and any other
     * value is treated as a file path that loadResultImage decodes into slot 1.
     */
    public String resultImagePath;

    /**
     * Assigned by showProgressDialog on the UI thread just before a save or share worker starts,
     * and dismissed by that worker when it ends; the worker copies it to a local and checks for
     * null before dismissing.
     */
    public ProgressDialog progressDialog;

    // コントロールパネルボタン
    public Button btnResultBack;
    /**
     * Save writes a timestamped JPEG into the StampCamera folder through saveImage, while share
     * writes one fixed temp JPEG through saveShareTemp and then inserts it into MediaStore in
     * shareImage.
     */
    public Button btnShare;
    public Button btnSave;
    public Button btnFont;
    public Button btnColor;
    public Button btnTemplate;

    // コントロールパネルボタン（閉じる）
    public Button btnFontClose;
    /**
     * Each control panel has two close buttons; both of a pair set the same layer to GONE and do
     * nothing else.
     */
    public Button btnFontClose2;
    public Button btnColorClose;
    public Button btnColorClose2;
    public Button btnTemplateClose;
    public Button btnTemplateClose2;

    /**
     * Slot 1 is visible in every template style, slot 2 from style 2 on, and slot 3 only in style
     * 3, as set by changeLayout. Tapping a slot makes it the target of the next pick-and-crop
     * round.
     */
    public ImageView resultImageView1;
    public ImageView resultImageView2;
    public ImageView resultImageView3;

    // 保存・共有時に画像化されるレイアウト
    public RelativeLayout templateMainLayout;

    /**
     * onCreate sets this bar to 50 dp high only in layout mode "B"; in other modes the height from
     * the layout file stays.
     */
    public LinearLayout resultTopLayout;

    // コントロールパネルレイヤー
    public LinearLayout fontLayer;
    /**
     * The three panels start GONE in onCreate. Each opening button sets only its own panel VISIBLE
     * and hides no other, so more than one panel can be open at the same time.
     */
    public LinearLayout colorLayer;
    public LinearLayout templateLayer;

    /**
     * Row that holds the photo slots; changeLayout gives it the full screen width and a height
     * that depends on the template style and layout mode.
     */
    public LinearLayout resultImageViewLayer;

    // Template
    public LinearLayout template1Layout;
    /**
     * onCreate fills it with year, month and day joined by dots, and ResultTextWatcher is attached
     * to it alone. updateTemplate gives all four text fields the same typeface and text color.
     */
    public EditText templateText1;
    /**
     * The only field whose hint color updateTemplate changes: #ADADAD together with black text,
     * #EAEAEA together with white text.
     */
    public EditText templateText2;
    /**
     * changeLayout sets its minimum and maximum line counts per style, from 4 to 8 lines with one
     * slot up to 11 to 15 lines with three slots outside layout mode "B".
     */
    public EditText templateText3;
    /**
     * updateTemplate overwrites its text with the Ko or En logo string on every font or color
     * change, so anything typed here is replaced on the next style click.
     */
    public EditText templateText4;
    /**
     * updateTemplate swaps its background between icon_small_black and icon_small_white to match
     * the text color.
     */
    public ImageView templateIcon;
    /**
     * The three divider views take the text color as their background color, so they turn black or
     * white together with the text.
     */
    public View templateLine1;
    public View templateLine2;
    public View templateLine3;

    /**
     * Crop aspect marker: stays "Ratio11", giving a 1:1 crop, unless loadResultImage finds its
     * scaled bitmap taller than wide and sets "Ratio34", giving a 3:4 crop.
     */
    public String Ratio = "Ratio11";
    /**
     * Template background as a "#RRGGBB" string handed to Color.parseColor in updateTemplate; the
     * palette buttons only ever write strings in that form, and a string parseColor can't read
     * would make it throw IllegalArgumentException.
     */
    public String backgroundColor = "#ffffff";
    /**
     * Text scheme, either "Black" or "White". For any other value updateTemplate leaves the text,
     * hint, line and icon colors as they were.
     */
    public String color = "Black";
    /**
     * Key of the selected typeface in the form "fontN"; getSelectedTypeface maps it to one of the
     * Typeface fields and returns null for a key it doesn't list.
     */
    public String font = "font99";
    // "Ko" または "En"（テンプレートのロゴ文字の言語）
    public String fontLanguage = "Ko";
    // 写真を選択中のImageView
    public String photo = "resultImageView1";
    /**
     * Number of photo slots in use, "templateStyle1" to "templateStyle3". onCreate sets it from
     * the RatioStyle marker and the style buttons change it; changeLayout reads it each time it
     * runs.
     */
    public String templateStyle = "templateStyle1";

    /**
     * Each style button only sets templateStyle and reruns changeLayout; images already shown in
     * the slots are left in place.
     */
    public Button templateStyle1Button;
    public Button templateStyle2Button;
    public Button templateStyle3Button;

    // フォントボタン
    public Button font1Button, font2Button, font3Button, font4Button, font5Button, font6Button, font7Button, font8Button, font9Button, font10Button;
    /**
     * Buttons font1 to font53 plus font99. Clicking font1 to font31 or font99 selects the Ko logo
     * text, font32 to font53 the En logo text, and those En buttons also show the date sample from
     * setFontSampleTexts.
     */
    public Button font11Button, font12Button, font13Button, font14Button, font15Button, font16Button, font17Button, font18Button, font19Button, font20Button;
    public Button font21Button, font22Button, font23Button, font24Button, font25Button, font26Button, font27Button, font28Button, font29Button, font30Button;
    public Button font31Button, font32Button, font33Button, font34Button, font35Button, font36Button, font37Button, font38Button, font39Button, font40Button;
    public Button font41Button, font42Button, font43Button, font44Button, font45Button, font46Button, font47Button, font48Button, font49Button, font50Button;
    public Button font51Button, font52Button, font53Button, font99Button;

    // フォントスタイル用の変数
    public Typeface font1Typeface, font2Typeface, font3Typeface, font4Typeface, font5Typeface, font6Typeface, font7Typeface, font8Typeface, font9Typeface, font10Typeface;
    /**
     * Filled once by loadFonts in onCreate and reused for every updateTemplate call.
     * font99Typeface comes from fontLoader.getSansSerif() and is the starting typeface, because
     * font starts as "font99".
     */
    public Typeface font11Typeface, font12Typeface, font13Typeface, font14Typeface, font15Typeface, font16Typeface, font17Typeface, font18Typeface, font19Typeface, font20Typeface;
    public Typeface font21Typeface, font22Typeface, font23Typeface, font24Typeface, font25Typeface, font26Typeface, font27Typeface, font28Typeface, font29Typeface, font30Typeface;
    public Typeface font31Typeface, font32Typeface, font33Typeface, font34Typeface, font35Typeface, font36Typeface, font37Typeface, font38Typeface, font39Typeface, font40Typeface;
    public Typeface font41Typeface, font42Typeface, font43Typeface, font44Typeface, font45Typeface, font46Typeface, font47Typeface, font48Typeface, font49Typeface, font50Typeface;
    public Typeface font51Typeface, font52Typeface, font53Typeface, font99Typeface;

    // カラーボタン
    public Button color1_1Button, color1_2Button, color1_3Button, color1_4Button, color1_5Button, color1_6Button, color1_7Button, color1_8Button, color1_9Button, color1_10Button;
    /**
     * Palette grid of 19 rows of 10 buttons named colorR_C. In every row the click handlers of
     * buttons 1 to 6 select black text and those of buttons 7 to 10 white text, each with its own
     * background color.
     */
    public Button color2_1Button, color2_2Button, color2_3Button, color2_4Button, color2_5Button, color2_6Button, color2_7Button, color2_8Button, color2_9Button, color2_10Button;
    public Button color3_1Button, color3_2Button, color3_3Button, color3_4Button, color3_5Button, color3_6Button, color3_7Button, color3_8Button, color3_9Button, color3_10Button;
    public Button color4_1Button, color4_2Button, color4_3Button, color4_4Button, color4_5Button, color4_6Button, color4_7Button, color4_8Button, color4_9Button, color4_10Button;
    public Button color5_1Button, color5_2Button, color5_3Button, color5_4Button, color5_5Button, color5_6Button, color5_7Button, color5_8Button, color5_9Button, color5_10Button;
    public Button color6_1Button, color6_2Button, color6_3Button, color6_4Button, color6_5Button, color6_6Button, color6_7Button, color6_8Button, color6_9Button, color6_10Button;
    public Button color7_1Button, color7_2Button, color7_3Button, color7_4Button, color7_5Button, color7_6Button, color7_7Button, color7_8Button, color7_9Button, color7_10Button;
    public Button color8_1Button, color8_2Button, color8_3Button, color8_4Button, color8_5Button, color8_6Button, color8_7Button, color8_8Button, color8_9Button, color8_10Button;
    public Button color9_1Button, color9_2Button, color9_3Button, color9_4Button, color9_5Button, color9_6Button, color9_7Button, color9_8Button, color9_9Button, color9_10Button;
    public Button color10_1Button, color10_2Button, color10_3Button, color10_4Button, color10_5Button, color10_6Button, color10_7Button, color10_8Button, color10_9Button, color10_10Button;
    public Button color11_1Button, color11_2Button, color11_3Button, color11_4Button, color11_5Button, color11_6Button, color11_7Button, color11_8Button, color11_9Button, color11_10Button;
    public Button color12_1Button, color12_2Button, color12_3Button, color12_4Button, color12_5Button, color12_6Button, color12_7Button, color12_8Button, color12_9Button, color12_10Button;
    public Button color13_1Button, color13_2Button, color13_3Button, color13_4Button, color13_5Button, color13_6Button, color13_7Button, color13_8Button, color13_9Button, color13_10Button;
    public Button color14_1Button, color14_2Button, color14_3Button, color14_4Button, color14_5Button, color14_6Button, color14_7Button, color14_8Button, color14_9Button, color14_10Button;
    public Button color15_1Button, color15_2Button, color15_3Button, color15_4Button, color15_5Button, color15_6Button, color15_7Button, color15_8Button, color15_9Button, color15_10Button;
    public Button color16_1Button, color16_2Button, color16_3Button, color16_4Button, color16_5Button, color16_6Button, color16_7Button, color16_8Button, color16_9Button, color16_10Button;
    public Button color17_1Button, color17_2Button, color17_3Button, color17_4Button, color17_5Button, color17_6Button, color17_7Button, color17_8Button, color17_9Button, color17_10Button;
    public Button color18_1Button, color18_2Button, color18_3Button, color18_4Button, color18_5Button, color18_6Button, color18_7Button, color18_8Button, color18_9Button, color18_10Button;
    public Button color19_1Button, color19_2Button, color19_3Button, color19_4Button, color19_5Button, color19_6Button, color19_7Button, color19_8Button, color19_9Button, color19_10Button;

    // 日付・時刻
    public int year;
    /**
     * 1-based month, because onCreate adds 1 to Calendar.MONTH; it is shown without zero padding
     * in the date text and the font samples.
     */
    public int month;
    public int day;
    /**
     * 0 to 6, from Calendar.DAY_OF_WEEK minus 1; it indexes the seven-entry day-name arrays built
     * in onCreate.
     */
    public int weekIndex;
    /**
     * After onCreate this is always two digits, because single digits get a leading zero, and the
     * midnight value "00" is then rewritten to "12".
     */
    public String hour24Text;
    /**
     * Hour in 12-hour form without padding, for example "3" for hour 15; the midnight value "0"
     * becomes "12".
     */
    public String hour12Text;
    /**
     * Always two digits after onCreate, since minutes 0 to 9 are padded, for example 5 becomes
     * "05".
     */
    public String minuteText;
    /**
     * Short English month name taken from the mon*en strings with the 0-based Calendar.MONTH, used
     * by setFontSampleTexts.
     */
    public String monthText;

    /**
     * Request code that onActivityResult compares gallery results against; pickImage passes the
     * literal 1, so the two values must stay equal for picks to reach the crop step.
     */
    public int chooseImageRequestCode = 1;
    /**
     * Time in milliseconds of the back press that last showed the exit toast. It starts at 0, so
     * the first back press always shows the toast instead of finishing.
     */
    public long lastBackPressTime = 0L;

    // 広告の宣言
    public InterstitialAd interstitialAd;

    /**
     * Built with the no-argument constructor while the activity is being created, so it is bound
     * to that thread's looper. SaveRunnable sends its message from its worker thread, and the
     * toast, the caret change and the ad show then run here on the looper thread.
     */
    public Handler saveHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Reached only when SaveRunnable saw saveTemplateImage return true. The carets that
            // the save button hid before the capture are turned back on here.
            SC_Result result = SC_Result.this;
            SC_Result.showToast(result, result.getString(R.string.saveComplete));

            // 日付文字のカーソルを表示に変更
            templateText1.setCursorVisible(true);
            templateText2.setCursorVisible(true);
            templateText3.setCursorVisible(true);
            templateText4.setCursorVisible(true);

            // インタースティシャル広告の実行
            if (interstitialAd != null && interstitialAd.isLoaded()) {
                // isLoaded guards against showing an ad whose loadAd request from onCreate hasn't
                // finished; if it isn't ready the save completes without an ad.
                interstitialAd.show();
                interstitialAd.setAdListener(new ResultAdRequestAction(result));
            }
        }
    };

    /**
     * Bound to the creating thread's looper in the same way as saveHandler. ShareRunnable posts
     * here only after saveShareTemplateImage reported the share temp file as written, so
     * shareImage reads the file that capture just produced.
     */
    public Handler shareHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // 日付文字のカーソルを表示に変更
            templateText1.setCursorVisible(true);
            templateText2.setCursorVisible(true);
            templateText3.setCursorVisible(true);
            templateText4.setCursorVisible(true);
            // shareImage runs after the carets are turned back on; the capture already finished on
            // the worker thread, so showing them now doesn't put them into the shared image.
            shareImage();
        }
    };

    // 選択中の色・フォントをテンプレートに反映する
    public static void updateTemplate(SC_Result result) {
        // Applies the whole style state on every call rather than only what changed: background
        // from backgroundColor, one typeface on all four texts, then the color scheme and the logo
        // text. Callers set color, backgroundColor, font and fontLanguage first, because only
        // these fields are read here.
        result.template1Layout.setBackgroundColor(Color.parseColor(result.backgroundColor));
        // getSelectedTypeface is looked up once per text field; for an unlisted font key it
        // returns null, and that null is what each setTypeface call receives.
        result.templateText1.setTypeface(result.getSelectedTypeface());
        result.templateText2.setTypeface(result.getSelectedTypeface());
        result.templateText3.setTypeface(result.getSelectedTypeface());
        result.templateText4.setTypeface(result.getSelectedTypeface());

        // "Black" sets text and lines to #000000 and the black icon; "White" below mirrors it with
        // #ffffff and the white icon. Any other scheme value skips both branches.
        if ("Black".equals(result.color)) {
            result.templateText1.setTextColor(Color.parseColor("#000000"));
            result.templateText2.setTextColor(Color.parseColor("#000000"));
            result.templateText2.setHintTextColor(Color.parseColor("#ADADAD"));
            result.templateText3.setTextColor(Color.parseColor("#000000"));
            result.templateText4.setTextColor(Color.parseColor("#000000"));
            result.templateLine1.setBackgroundColor(Color.parseColor("#000000"));
            result.templateLine2.setBackgroundColor(Color.parseColor("#000000"));
            result.templateLine3.setBackgroundColor(Color.parseColor("#000000"));
            result.templateIcon.setBackgroundResource(R.drawable.icon_small_black);
        } else if ("White".equals(result.color)) {
            result.templateText1.setTextColor(Color.parseColor("#ffffff"));
            result.templateText2.setTextColor(Color.parseColor("#ffffff"));
            result.templateText2.setHintTextColor(Color.parseColor("#EAEAEA"));
            result.templateText3.setTextColor(Color.parseColor("#ffffff"));
            result.templateText4.setTextColor(Color.parseColor("#ffffff"));
            result.templateLine1.setBackgroundColor(Color.parseColor("#ffffff"));
            result.templateLine2.setBackgroundColor(Color.parseColor("#ffffff"));
            result.templateLine3.setBackgroundColor(Color.parseColor("#ffffff"));
            result.templateIcon.setBackgroundResource(R.drawable.icon_small_white);
        }

        // The logo language follows the last font button pressed, not the device locale: fonts 1
        // to 31 and 99 set "Ko", fonts 32 to 53 set "En". For any other value the logo text stays
        // unchanged.
        if ("Ko".equals(result.fontLanguage)) {
            result.templateText4.setText(result.getString(R.string.templateLogoKo));
        } else if ("En".equals(result.fontLanguage)) {
            result.templateText4.setText(result.getString(R.string.templateLogoEn));
        }
    }

    // テンプレートを3倍の大きさで画像化して保存する
    public static boolean saveTemplateImage(SC_Result result) {
        // The layout is captured from its drawing cache at on-screen size and scaled up three
        // times with filtering, so a 360 x 480 capture becomes 1080 x 1440. Capture and scaling
        // sit outside the try, so an error there reaches SaveRunnable, which then sends no
        // completion message. The cache is released after saveImage whether or not saveImage
        // threw, and the result tells whether the file was written.
        boolean saved = false;
        result.templateMainLayout.setDrawingCacheEnabled(true);
        Bitmap drawingCache = result.templateMainLayout.getDrawingCache();
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(drawingCache, drawingCache.getWidth() * 3,
                drawingCache.getHeight() * 3, true);
        try {
            saved = result.saveImage(resizedBitmap);
        } catch (OutOfMemoryError | Exception e) {
            // 保存できなかった場合は何もしない
        }
        result.templateMainLayout.destroyDrawingCache();
        return saved;
    }

    // テンプレートを3倍の大きさで画像化して共有用の一時ファイルに保存する
    public static boolean saveShareTemplateImage(SC_Result result) {
        // Same capture as saveTemplateImage, but the bitmap goes to saveShareTemp and its fixed
        // share file, so each share overwrites the previous one. Errors in getDrawingCache or
        // createScaledBitmap escape to ShareRunnable; errors while writing are caught below, and
        // the drawing cache is destroyed before returning in both cases.
        boolean saved = false;
        result.templateMainLayout.setDrawingCacheEnabled(true);
        Bitmap drawingCache = result.templateMainLayout.getDrawingCache();
        // Each side is multiplied by 3 with filtering, for example a 320 x 427 capture becomes 960
        // x 1281 before it is written.
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(drawingCache, drawingCache.getWidth() * 3,
                drawingCache.getHeight() * 3, true);
        try {
            // An OutOfMemoryError while compressing the enlarged bitmap is caught here and leaves
            // saved false, so ShareRunnable shows the failure toast instead of posting to
            // shareHandler.
            saved = result.saveShareTemp(resizedBitmap);
        } catch (OutOfMemoryError | Exception e) {
            // 保存できなかった場合は何もしない
        }
        result.templateMainLayout.destroyDrawingCache();
        return saved;
    }

    /**
     * Loads temp group files 1 and 2 into slots 1 and 2 through Picasso with the halfSizeSquare
     * transform. onCreate calls it for "RatioStyle2" after setting templateStyle2, so the
     * following changeLayout call makes slot 2 visible and sizes both slots.
     */
    public final void loadTwoPhotos() {
        // Paths are built by StringBuilderHelper.buildPath from the relative temp names; passing
        // null as the callback to into means load success or failure isn't reported back to this
        // class.
        String photoPath1 = StringBuilderHelper.buildPath(new StringBuilder(), "/StampCamera/temp/StampCameraGroup1.png");
        String photoPath2 = StringBuilderHelper.buildPath(new StringBuilder(), "/StampCamera/temp/StampCameraGroup2.png");
        File file1 = new File(photoPath1);
        File file2 = new File(photoPath2);
        RequestCreator request1 = Picasso.with(getApplicationContext()).load(file1);
        request1.transform(ResizeTransforms.halfSizeSquare);
        request1.into(resultImageView1, null);
        RequestCreator request2 = Picasso.with(getApplicationContext()).load(file2);
        request2.transform(ResizeTransforms.halfSizeSquare);
        request2.into(resultImageView2, null);
    }

    /**
     * Same as loadTwoPhotos for three temp group files and three slots, with the thirdSizeSquare
     * transform; onCreate calls it for "RatioStyle3" after setting templateStyle3.
     */
    public final void loadThreePhotos() {
        String photoPath1 = StringBuilderHelper.buildPath(new StringBuilder(), "/StampCamera/temp/StampCameraGroup1.png");
        String photoPath2 = StringBuilderHelper.buildPath(new StringBuilder(), "/StampCamera/temp/StampCameraGroup2.png");
        String photoPath3 = StringBuilderHelper.buildPath(new StringBuilder(), "/StampCamera/temp/StampCameraGroup3.png");
        File file1 = new File(photoPath1);
        File file2 = new File(photoPath2);
        File file3 = new File(photoPath3);
        RequestCreator request1 = Picasso.with(getApplicationContext()).load(file1);
        request1.transform(ResizeTransforms.thirdSizeSquare);
        request1.into(resultImageView1, null);
        RequestCreator request2 = Picasso.with(getApplicationContext()).load(file2);
        request2.transform(ResizeTransforms.thirdSizeSquare);
        request2.into(resultImageView2, null);
        RequestCreator request3 = Picasso.with(getApplicationContext()).load(file3);
        request3.transform(ResizeTransforms.thirdSizeSquare);
        request3.into(resultImageView3, null);
    }

    /**
     * Reads the share temp JPEG back, inserts it into MediaStore as a new gallery image titled
     * "StampCamera", and opens a chooser for ACTION_SEND with the resulting content URI, so every
     * share also adds a gallery entry. Any exception during decode, insert or launch is swallowed,
     * and the user then just sees no chooser.
     */
    public final void shareImage() {
        try {
            // This path has to name the same file saveShareTemp writes: here it is built from
            // getExternalStorageDirectory directly, while saveShareTemp gets it from
            // StringBuilderHelper.buildPath. If the file can't be decoded, decodeFile returns null
            // and the compress call below throws into the catch.
            Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getPath()
                    + "/StampCamera/temp/StampCameraShareTemp.jpeg");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("image/*");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage returns the new entry's URI as a string; it is parsed and attached as
            // EXTRA_STREAM, which carries the image to the receiving app.
            intent.putExtra("android.intent.extra.STREAM",
                    Uri.parse(MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), bitmap,
                            "StampCamera", null)));
            // createChooser makes the user pick the target app on each share, with "StampCamera"
            // as the chooser title.
            startActivity(Intent.createChooser(intent, "StampCamera"));
        } catch (Exception e) {
            // 共有できなかった場合は何もしない
        }
    }

    /**
     * Handles two chained results: a gallery pick under chooseImageRequestCode starts uCrop with
     * request code 69, and the uCrop result under 69 is decoded into the slot named by photo.
     * Results other than RESULT_OK, such as the user backing out of either screen, are ignored and
     * the slot keeps its image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == chooseImageRequestCode) {
                // getData is the URI of the picked image; a null URI skips the whole crop setup
                // and ends at the toast in the else branch.
                Uri sourceUri = data.getData();
                if (sourceUri != null) {
                    // The "_data" column holds the provider's file path for the image; only its
                    // last four characters are used here, to detect HEIC and GIF files.
                    String[] columns = {"_data"};
                    Cursor cursor = getContentResolver().query(sourceUri, columns, null, null, null);
                    String imageFileName;
                    if (cursor == null) {
                        // Without a cursor the name becomes "xxx", three characters long, so the
                        // extension below is "" and the image goes straight to cropping.
                        imageFileName = "xxx";
                    } else {
                        int dataColumn = cursor.getColumnIndex("_data");
                        // An empty cursor or a missing "_data" column gives null, which also leads
                        // to an empty extension and a direct crop.
                        imageFileName = cursor.moveToNext() && dataColumn >= 0 ? cursor.getString(dataColumn) : null;
                        cursor.close();
                    }

                    String lastfixExtention;
                    // Worked examples: "/p/IMG_1.heic" gives "heic", "/p/a.gif" gives ".gif",
                    // "/p/a.jpeg" gives "jpeg" and "/p/a.jpg" gives ".jpg". Names of four
                    // characters or fewer give "".
                    if (imageFileName != null && imageFileName.length() > 4) {
                        lastfixExtention = imageFileName.substring(imageFileName.length() - 4, imageFileName.length());
                    } else {
                        lastfixExtention = "";
                    }

                    // HEIC is matched without the dot because the four-character window ends on
                    // the letters "heic", while GIF is matched with its dot. Only all-lower or
                    // all-upper case match, so a "Heic" ending goes to uCrop unconverted.
                    if ("heic".equals(lastfixExtention) || "HEIC".equals(lastfixExtention)) {
                        // HEICはJPEGに変換してからトリミングする
                        ContentResolver contentResolver = getApplicationContext().getContentResolver();
                        Bitmap imageBitmapFromHeicFile = null;
                        try {
                            // From API 28 the HEIC image is decoded, written to the crop temp file as
                            // JPEG, and sourceUri is then pointed at that file. Below API 28, or if
                            // decodeBitmap throws IOException or the write fails, sourceUri keeps
                            // the picked URI, and that is what uCrop receives.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                imageBitmapFromHeicFile = ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, sourceUri));
                            }
                            if (imageBitmapFromHeicFile != null && saveCropTemp(imageBitmapFromHeicFile)) {
                                sourceUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath()
                                        + "/StampCamera/temp/StampCameraCropTemp.jpeg"));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (".gif".equals(lastfixExtention) || ".GIF".equals(lastfixExtention)) {
                        // GIFs are refused with a toast before any crop intent is built, so the
                        // slot keeps whatever it showed before.
                        showToast(getString(R.string.notUsedGif));
                        return;
                    }

                    // uCrop writes the crop to this fixed name in the app cache directory, so each
                    // crop overwrites the previous one; the slot later gets a decoded bitmap, so
                    // overwriting the file doesn't change slots already filled.
                    String destinationFileName = "SampleCropImage.jpg";
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), destinationFileName));

                    Intent intent = new Intent();
                    Bundle options = new Bundle();
                    // The input is either the picked URI or, after a successful HEIC conversion,
                    // the crop temp JPEG; the output is the cache file named above.
                    options.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
                    options.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);

                    try {
                        // The crop frame matches the template: 3:4 after loadResultImage marked a
                        // portrait result, 1:1 in every other case, including the RatioStyle and
                        // MEMO modes where loadResultImage never runs.
                        if ("Ratio34".equals(Ratio)) {
                            options.putFloat("com.yalantis.ucrop.AspectRatioX", 3.0F);
                            options.putFloat("com.yalantis.ucrop.AspectRatioY", 4.0F);
                        } else {
                            options.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0F);
                            options.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0F);
                        }

                        // 選択中のImageViewの大きさをトリミング後の最大サイズにする
                        int tMaxSizeX = SC_Main.screenWidth;
                        int tMaxSizeY = SC_Main.screenWidth;
                        // The output size cap matches the selected slot's width on screen with a
                        // 3:4 height. With screenWidth 1080, slot 1 gives 648 x 864, slot 2 gives
                        // 540 x 720 and slot 3 gives 360 x 480. Integer division truncates at each
                        // step, so a width of 1082 also gives 1082 / 5 = 216 and 648 for slot 1.
                        if ("resultImageView1".equals(photo)) {
                            tMaxSizeX = SC_Main.screenWidth / 5 * 3;
                            tMaxSizeY = SC_Main.screenWidth / 5 * 3 / 3 * 4;
                        } else if ("resultImageView2".equals(photo)) {
                            tMaxSizeX = SC_Main.screenWidth / 2;
                            tMaxSizeY = SC_Main.screenWidth / 2 / 3 * 4;
                        } else if ("resultImageView3".equals(photo)) {
                            tMaxSizeX = SC_Main.screenWidth / 3;
                            tMaxSizeY = SC_Main.screenWidth / 3 / 3 * 4;
                        }

                        // The caps are put into the options only when both exceed 10 px; for
                        // example with screenWidth 0 neither MaxSize key is set.
                        if (tMaxSizeX > 10 && tMaxSizeY > 10) {
                            if (tMaxSizeY < 10) {
                                tMaxSizeY = 10;
                            }
                            if (tMaxSizeX < 10) {
                                tMaxSizeX = 10;
                            }
                            options.putInt("com.yalantis.ucrop.MaxSizeX", tMaxSizeX);
                            options.putInt("com.yalantis.ucrop.MaxSizeY", tMaxSizeY);
                        }
                    } catch (NumberFormatException e) {
                        // 最大サイズを指定しない
                    }

                    // フォーマットとクオリティ
                    options.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
                    // The crop is saved as JPEG at quality 100; hiding the bottom controls and
                    // disabling free-style crop keeps the frame at the aspect ratio chosen above.
                    options.putInt("com.yalantis.ucrop.CompressionQuality", 100);
                    options.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
                    options.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);

                    // With chooseImageRequestCode at its initial value 1 this branch runs and
                    // starts the crop activity under request code 69, which the branch for code 69
                    // below handles.
                    if (chooseImageRequestCode != 2) {
                        intent.setClass(this, UCropActivity.class);
                        intent.putExtras(options);
                        startActivityForResult(intent, 69);
                    }
                } else {
                    // Reached when the gallery result carries no URI at all.
                    Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 69) {
                // uCrop returns the output URI under the same OutputUri key passed in the options,
                // which is the cache file set up in the pick branch.
                Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (resultUri != null) {
                    try {
                        ImageView targetView;
                        // photo names the slot tapped before pickImage; any other value drops the
                        // crop result without touching a slot.
                        if ("resultImageView1".equals(photo)) {
                            targetView = resultImageView1;
                        } else if ("resultImageView2".equals(photo)) {
                            targetView = resultImageView2;
                        } else if ("resultImageView3".equals(photo)) {
                            targetView = resultImageView3;
                        } else {
                            return;
                        }
                        // getBitmap decodes the crop into memory, and the size cap set for the
                        // crop keeps it near the slot's pixel size. Decode errors fall into the
                        // catch and the slot keeps its previous image.
                        targetView.setImageBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri));
                    } catch (Exception e) {
                        // 表示できなかった場合は何もしない
                    }
                } else {
                    // Reached when uCrop reports RESULT_OK but its result has no output URI.
                    Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Order matters here: views are found after setContentView and before setListeners, which
     * dereferences every button; the date fields are computed before setFontSampleTexts reads
     * monthText, day and year; and the screen measurement runs before loadResultImage and
     * changeLayout read SC_Main sizes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_result);

        // 結果ファイル名取得
        resultImagePath = getIntent().getStringExtra("tempResultPath");
        // Called before any read of SC_Main.screenWidth or SC_Main.previewWidth further down,
        // since slot sizes, crop caps and the result bitmap are all derived from them.
        SC_Main.measureScreenIfUnset(this);
        getResources().getConfiguration().locale.getLanguage();

        // Each lookup has to follow setContentView, because findViewById searches the view tree
        // that call inflated from R.layout.sc_result.
        resultImageView1 = (ImageView) findViewById(R.id.resultImageView1);
        resultImageView2 = (ImageView) findViewById(R.id.resultImageView2);
        resultImageView3 = (ImageView) findViewById(R.id.resultImageView3);
        templateMainLayout = (RelativeLayout) findViewById(R.id.templateMain);
        resultTopLayout = (LinearLayout) findViewById(R.id.resultTop);
        fontLayer = (LinearLayout) findViewById(R.id.layerFont);
        colorLayer = (LinearLayout) findViewById(R.id.layerColor);
        templateLayer = (LinearLayout) findViewById(R.id.layerTemplate);
        resultImageViewLayer = (LinearLayout) findViewById(R.id.resultImageViewLayer);
        template1Layout = (LinearLayout) findViewById(R.id.template1);
        templateText1 = (EditText) findViewById(R.id.template1Text1);
        templateText2 = (EditText) findViewById(R.id.template1Text2);
        templateText3 = (EditText) findViewById(R.id.template1Text3);
        templateText4 = (EditText) findViewById(R.id.template1Text4);
        templateLine1 = findViewById(R.id.template1Line1);
        templateLine2 = findViewById(R.id.template1Line2);
        templateLine3 = findViewById(R.id.template1Line3);
        templateIcon = (ImageView) findViewById(R.id.template1Icon);

        btnResultBack = (Button) findViewById(R.id.btnResultBack);
        btnShare = (Button) findViewById(R.id.btnShare);
        btnSave = (Button) findViewById(R.id.btnSave);
        btnFont = (Button) findViewById(R.id.btnFont);
        btnColor = (Button) findViewById(R.id.btnColor);
        btnTemplate = (Button) findViewById(R.id.btnTemplate);
        btnFontClose = (Button) findViewById(R.id.btnFontClose);
        btnFontClose2 = (Button) findViewById(R.id.btnFontClose2);
        btnColorClose = (Button) findViewById(R.id.btnColorClose);
        btnColorClose2 = (Button) findViewById(R.id.btnColorClose2);
        btnTemplateClose = (Button) findViewById(R.id.btnTemplateClose);
        btnTemplateClose2 = (Button) findViewById(R.id.btnTemplateClose2);

        // Template定義
        templateStyle1Button = (Button) findViewById(R.id.templateStyle1);
        templateStyle2Button = (Button) findViewById(R.id.templateStyle2);
        templateStyle3Button = (Button) findViewById(R.id.templateStyle3);

        // フォント種類定義
        font1Button = (Button) findViewById(R.id.font1);
        font2Button = (Button) findViewById(R.id.font2);
        font3Button = (Button) findViewById(R.id.font3);
        font4Button = (Button) findViewById(R.id.font4);
        font5Button = (Button) findViewById(R.id.font5);
        font6Button = (Button) findViewById(R.id.font6);
        font7Button = (Button) findViewById(R.id.font7);
        font8Button = (Button) findViewById(R.id.font8);
        font9Button = (Button) findViewById(R.id.font9);
        font10Button = (Button) findViewById(R.id.font10);
        font11Button = (Button) findViewById(R.id.font11);
        font12Button = (Button) findViewById(R.id.font12);
        font13Button = (Button) findViewById(R.id.font13);
        font14Button = (Button) findViewById(R.id.font14);
        font15Button = (Button) findViewById(R.id.font15);
        font16Button = (Button) findViewById(R.id.font16);
        font17Button = (Button) findViewById(R.id.font17);
        font18Button = (Button) findViewById(R.id.font18);
        font19Button = (Button) findViewById(R.id.font19);
        font20Button = (Button) findViewById(R.id.font20);
        font21Button = (Button) findViewById(R.id.font21);
        font22Button = (Button) findViewById(R.id.font22);
        font23Button = (Button) findViewById(R.id.font23);
        font24Button = (Button) findViewById(R.id.font24);
        font25Button = (Button) findViewById(R.id.font25);
        font26Button = (Button) findViewById(R.id.font26);
        font27Button = (Button) findViewById(R.id.font27);
        font28Button = (Button) findViewById(R.id.font28);
        font29Button = (Button) findViewById(R.id.font29);
        font30Button = (Button) findViewById(R.id.font30);
        font31Button = (Button) findViewById(R.id.font31);
        font32Button = (Button) findViewById(R.id.font32);
        font33Button = (Button) findViewById(R.id.font33);
        font34Button = (Button) findViewById(R.id.font34);
        font35Button = (Button) findViewById(R.id.font35);
        font36Button = (Button) findViewById(R.id.font36);
        font37Button = (Button) findViewById(R.id.font37);
        font38Button = (Button) findViewById(R.id.font38);
        font39Button = (Button) findViewById(R.id.font39);
        font40Button = (Button) findViewById(R.id.font40);
        font41Button = (Button) findViewById(R.id.font41);
        font42Button = (Button) findViewById(R.id.font42);
        font43Button = (Button) findViewById(R.id.font43);
        font44Button = (Button) findViewById(R.id.font44);
        font45Button = (Button) findViewById(R.id.font45);
        font46Button = (Button) findViewById(R.id.font46);
        font47Button = (Button) findViewById(R.id.font47);
        font48Button = (Button) findViewById(R.id.font48);
        font49Button = (Button) findViewById(R.id.font49);
        font50Button = (Button) findViewById(R.id.font50);
        font51Button = (Button) findViewById(R.id.font51);
        font52Button = (Button) findViewById(R.id.font52);
        font53Button = (Button) findViewById(R.id.font53);
        font99Button = (Button) findViewById(R.id.font99);

        // カラーパレット定義
        color1_1Button = (Button) findViewById(R.id.color1_1);
        color1_2Button = (Button) findViewById(R.id.color1_2);
        color1_3Button = (Button) findViewById(R.id.color1_3);
        color1_4Button = (Button) findViewById(R.id.color1_4);
        color1_5Button = (Button) findViewById(R.id.color1_5);
        color1_6Button = (Button) findViewById(R.id.color1_6);
        color1_7Button = (Button) findViewById(R.id.color1_7);
        color1_8Button = (Button) findViewById(R.id.color1_8);
        color1_9Button = (Button) findViewById(R.id.color1_9);
        color1_10Button = (Button) findViewById(R.id.color1_10);
        color2_1Button = (Button) findViewById(R.id.color2_1);
        color2_2Button = (Button) findViewById(R.id.color2_2);
        color2_3Button = (Button) findViewById(R.id.color2_3);
        color2_4Button = (Button) findViewById(R.id.color2_4);
        color2_5Button = (Button) findViewById(R.id.color2_5);
        color2_6Button = (Button) findViewById(R.id.color2_6);
        color2_7Button = (Button) findViewById(R.id.color2_7);
        color2_8Button = (Button) findViewById(R.id.color2_8);
        color2_9Button = (Button) findViewById(R.id.color2_9);
        color2_10Button = (Button) findViewById(R.id.color2_10);
        color3_1Button = (Button) findViewById(R.id.color3_1);
        color3_2Button = (Button) findViewById(R.id.color3_2);
        color3_3Button = (Button) findViewById(R.id.color3_3);
        color3_4Button = (Button) findViewById(R.id.color3_4);
        color3_5Button = (Button) findViewById(R.id.color3_5);
        color3_6Button = (Button) findViewById(R.id.color3_6);
        color3_7Button = (Button) findViewById(R.id.color3_7);
        color3_8Button = (Button) findViewById(R.id.color3_8);
        color3_9Button = (Button) findViewById(R.id.color3_9);
        color3_10Button = (Button) findViewById(R.id.color3_10);
        color4_1Button = (Button) findViewById(R.id.color4_1);
        color4_2Button = (Button) findViewById(R.id.color4_2);
        color4_3Button = (Button) findViewById(R.id.color4_3);
        color4_4Button = (Button) findViewById(R.id.color4_4);
        color4_5Button = (Button) findViewById(R.id.color4_5);
        color4_6Button = (Button) findViewById(R.id.color4_6);
        color4_7Button = (Button) findViewById(R.id.color4_7);
        color4_8Button = (Button) findViewById(R.id.color4_8);
        color4_9Button = (Button) findViewById(R.id.color4_9);
        color4_10Button = (Button) findViewById(R.id.color4_10);
        color5_1Button = (Button) findViewById(R.id.color5_1);
        color5_2Button = (Button) findViewById(R.id.color5_2);
        color5_3Button = (Button) findViewById(R.id.color5_3);
        color5_4Button = (Button) findViewById(R.id.color5_4);
        color5_5Button = (Button) findViewById(R.id.color5_5);
        color5_6Button = (Button) findViewById(R.id.color5_6);
        color5_7Button = (Button) findViewById(R.id.color5_7);
        color5_8Button = (Button) findViewById(R.id.color5_8);
        color5_9Button = (Button) findViewById(R.id.color5_9);
        color5_10Button = (Button) findViewById(R.id.color5_10);
        color6_1Button = (Button) findViewById(R.id.color6_1);
        color6_2Button = (Button) findViewById(R.id.color6_2);
        color6_3Button = (Button) findViewById(R.id.color6_3);
        color6_4Button = (Button) findViewById(R.id.color6_4);
        color6_5Button = (Button) findViewById(R.id.color6_5);
        color6_6Button = (Button) findViewById(R.id.color6_6);
        color6_7Button = (Button) findViewById(R.id.color6_7);
        color6_8Button = (Button) findViewById(R.id.color6_8);
        color6_9Button = (Button) findViewById(R.id.color6_9);
        color6_10Button = (Button) findViewById(R.id.color6_10);
        color7_1Button = (Button) findViewById(R.id.color7_1);
        color7_2Button = (Button) findViewById(R.id.color7_2);
        color7_3Button = (Button) findViewById(R.id.color7_3);
        color7_4Button = (Button) findViewById(R.id.color7_4);
        color7_5Button = (Button) findViewById(R.id.color7_5);
        color7_6Button = (Button) findViewById(R.id.color7_6);
        color7_7Button = (Button) findViewById(R.id.color7_7);
        color7_8Button = (Button) findViewById(R.id.color7_8);
        color7_9Button = (Button) findViewById(R.id.color7_9);
        color7_10Button = (Button) findViewById(R.id.color7_10);
        color8_1Button = (Button) findViewById(R.id.color8_1);
        color8_2Button = (Button) findViewById(R.id.color8_2);
        color8_3Button = (Button) findViewById(R.id.color8_3);
        color8_4Button = (Button) findViewById(R.id.color8_4);
        color8_5Button = (Button) findViewById(R.id.color8_5);
        color8_6Button = (Button) findViewById(R.id.color8_6);
        color8_7Button = (Button) findViewById(R.id.color8_7);
        color8_8Button = (Button) findViewById(R.id.color8_8);
        color8_9Button = (Button) findViewById(R.id.color8_9);
        color8_10Button = (Button) findViewById(R.id.color8_10);
        color9_1Button = (Button) findViewById(R.id.color9_1);
        color9_2Button = (Button) findViewById(R.id.color9_2);
        color9_3Button = (Button) findViewById(R.id.color9_3);
        color9_4Button = (Button) findViewById(R.id.color9_4);
        color9_5Button = (Button) findViewById(R.id.color9_5);
        color9_6Button = (Button) findViewById(R.id.color9_6);
        color9_7Button = (Button) findViewById(R.id.color9_7);
        color9_8Button = (Button) findViewById(R.id.color9_8);
        color9_9Button = (Button) findViewById(R.id.color9_9);
        color9_10Button = (Button) findViewById(R.id.color9_10);
        color10_1Button = (Button) findViewById(R.id.color10_1);
        color10_2Button = (Button) findViewById(R.id.color10_2);
        color10_3Button = (Button) findViewById(R.id.color10_3);
        color10_4Button = (Button) findViewById(R.id.color10_4);
        color10_5Button = (Button) findViewById(R.id.color10_5);
        color10_6Button = (Button) findViewById(R.id.color10_6);
        color10_7Button = (Button) findViewById(R.id.color10_7);
        color10_8Button = (Button) findViewById(R.id.color10_8);
        color10_9Button = (Button) findViewById(R.id.color10_9);
        color10_10Button = (Button) findViewById(R.id.color10_10);
        color11_1Button = (Button) findViewById(R.id.color11_1);
        color11_2Button = (Button) findViewById(R.id.color11_2);
        color11_3Button = (Button) findViewById(R.id.color11_3);
        color11_4Button = (Button) findViewById(R.id.color11_4);
        color11_5Button = (Button) findViewById(R.id.color11_5);
        color11_6Button = (Button) findViewById(R.id.color11_6);
        color11_7Button = (Button) findViewById(R.id.color11_7);
        color11_8Button = (Button) findViewById(R.id.color11_8);
        color11_9Button = (Button) findViewById(R.id.color11_9);
        color11_10Button = (Button) findViewById(R.id.color11_10);
        color12_1Button = (Button) findViewById(R.id.color12_1);
        color12_2Button = (Button) findViewById(R.id.color12_2);
        color12_3Button = (Button) findViewById(R.id.color12_3);
        color12_4Button = (Button) findViewById(R.id.color12_4);
        color12_5Button = (Button) findViewById(R.id.color12_5);
        color12_6Button = (Button) findViewById(R.id.color12_6);
        color12_7Button = (Button) findViewById(R.id.color12_7);
        color12_8Button = (Button) findViewById(R.id.color12_8);
        color12_9Button = (Button) findViewById(R.id.color12_9);
        color12_10Button = (Button) findViewById(R.id.color12_10);
        color13_1Button = (Button) findViewById(R.id.color13_1);
        color13_2Button = (Button) findViewById(R.id.color13_2);
        color13_3Button = (Button) findViewById(R.id.color13_3);
        color13_4Button = (Button) findViewById(R.id.color13_4);
        color13_5Button = (Button) findViewById(R.id.color13_5);
        color13_6Button = (Button) findViewById(R.id.color13_6);
        color13_7Button = (Button) findViewById(R.id.color13_7);
        color13_8Button = (Button) findViewById(R.id.color13_8);
        color13_9Button = (Button) findViewById(R.id.color13_9);
        color13_10Button = (Button) findViewById(R.id.color13_10);
        color14_1Button = (Button) findViewById(R.id.color14_1);
        color14_2Button = (Button) findViewById(R.id.color14_2);
        color14_3Button = (Button) findViewById(R.id.color14_3);
        color14_4Button = (Button) findViewById(R.id.color14_4);
        color14_5Button = (Button) findViewById(R.id.color14_5);
        color14_6Button = (Button) findViewById(R.id.color14_6);
        color14_7Button = (Button) findViewById(R.id.color14_7);
        color14_8Button = (Button) findViewById(R.id.color14_8);
        color14_9Button = (Button) findViewById(R.id.color14_9);
        color14_10Button = (Button) findViewById(R.id.color14_10);
        color15_1Button = (Button) findViewById(R.id.color15_1);
        color15_2Button = (Button) findViewById(R.id.color15_2);
        color15_3Button = (Button) findViewById(R.id.color15_3);
        color15_4Button = (Button) findViewById(R.id.color15_4);
        color15_5Button = (Button) findViewById(R.id.color15_5);
        color15_6Button = (Button) findViewById(R.id.color15_6);
        color15_7Button = (Button) findViewById(R.id.color15_7);
        color15_8Button = (Button) findViewById(R.id.color15_8);
        color15_9Button = (Button) findViewById(R.id.color15_9);
        color15_10Button = (Button) findViewById(R.id.color15_10);
        color16_1Button = (Button) findViewById(R.id.color16_1);
        color16_2Button = (Button) findViewById(R.id.color16_2);
        color16_3Button = (Button) findViewById(R.id.color16_3);
        color16_4Button = (Button) findViewById(R.id.color16_4);
        color16_5Button = (Button) findViewById(R.id.color16_5);
        color16_6Button = (Button) findViewById(R.id.color16_6);
        color16_7Button = (Button) findViewById(R.id.color16_7);
        color16_8Button = (Button) findViewById(R.id.color16_8);
        color16_9Button = (Button) findViewById(R.id.color16_9);
        color16_10Button = (Button) findViewById(R.id.color16_10);
        color17_1Button = (Button) findViewById(R.id.color17_1);
        color17_2Button = (Button) findViewById(R.id.color17_2);
        color17_3Button = (Button) findViewById(R.id.color17_3);
        color17_4Button = (Button) findViewById(R.id.color17_4);
        color17_5Button = (Button) findViewById(R.id.color17_5);
        color17_6Button = (Button) findViewById(R.id.color17_6);
        color17_7Button = (Button) findViewById(R.id.color17_7);
        color17_8Button = (Button) findViewById(R.id.color17_8);
        color17_9Button = (Button) findViewById(R.id.color17_9);
        color17_10Button = (Button) findViewById(R.id.color17_10);
        color18_1Button = (Button) findViewById(R.id.color18_1);
        color18_2Button = (Button) findViewById(R.id.color18_2);
        color18_3Button = (Button) findViewById(R.id.color18_3);
        color18_4Button = (Button) findViewById(R.id.color18_4);
        color18_5Button = (Button) findViewById(R.id.color18_5);
        color18_6Button = (Button) findViewById(R.id.color18_6);
        color18_7Button = (Button) findViewById(R.id.color18_7);
        color18_8Button = (Button) findViewById(R.id.color18_8);
        color18_9Button = (Button) findViewById(R.id.color18_9);
        color18_10Button = (Button) findViewById(R.id.color18_10);
        color19_1Button = (Button) findViewById(R.id.color19_1);
        color19_2Button = (Button) findViewById(R.id.color19_2);
        color19_3Button = (Button) findViewById(R.id.color19_3);
        color19_4Button = (Button) findViewById(R.id.color19_4);
        color19_5Button = (Button) findViewById(R.id.color19_5);
        color19_6Button = (Button) findViewById(R.id.color19_6);
        color19_7Button = (Button) findViewById(R.id.color19_7);
        color19_8Button = (Button) findViewById(R.id.color19_8);
        color19_9Button = (Button) findViewById(R.id.color19_9);
        color19_10Button = (Button) findViewById(R.id.color19_10);

        // The watcher is attached only to the date field and receives the activity itself;
        // setListeners comes after every findViewById above because it registers a listener on
        // each button field.
        templateText1.addTextChangedListener(new ResultTextWatcher(this));
        setListeners();

        // 今日の日付を取得して変数に登録
        String[] dayNamesFull = {getString(R.string.day0f),
                getString(R.string.day1f),
                getString(R.string.day2f),
                getString(R.string.day3f),
                getString(R.string.day4f),
                getString(R.string.day5f),
                getString(R.string.day6f)};
        // weekIndex, 0 to 6, indexes these seven entries in order from day0 to day6, in the same
        // way as the full and English day arrays.
        String[] dayNamesShort = {getString(R.string.day0s),
                getString(R.string.day1s),
                getString(R.string.day2s),
                getString(R.string.day3s),
                getString(R.string.day4s),
                getString(R.string.day5s),
                getString(R.string.day6s)};
        String[] dayNamesEn = {getString(R.string.day0en),
                getString(R.string.day1en),
                getString(R.string.day2en),
                getString(R.string.day3en),
                getString(R.string.day4en),
                getString(R.string.day5en),
                getString(R.string.day6en)};
        // Indexed by the 0-based Calendar.MONTH, so index 0 holds the mon1en string; the same
        // holds for the full-name array below.
        String[] monthNamesEn = {getString(R.string.mon1en),
                getString(R.string.mon2en),
                getString(R.string.mon3en),
                getString(R.string.mon4en),
                getString(R.string.mon5en),
                getString(R.string.mon6en),
                getString(R.string.mon7en),
                getString(R.string.mon8en),
                getString(R.string.mon9en),
                getString(R.string.mon10en),
                getString(R.string.mon11en),
                getString(R.string.mon12en),
                getString(R.string.mon12en)};
        String[] monthNamesEnFull = {getString(R.string.mon1enFull),
                getString(R.string.mon2enFull),
                getString(R.string.mon3enFull),
                getString(R.string.mon4enFull),
                getString(R.string.mon5enFull),
                getString(R.string.mon6enFull),
                getString(R.string.mon7enFull),
                getString(R.string.mon8enFull),
                getString(R.string.mon9enFull),
                getString(R.string.mon10enFull),
                getString(R.string.mon11enFull),
                getString(R.string.mon12enFull),
                getString(R.string.mon12enFull)};

        // The calendar is read once, so the date and time stay those of the moment the activity
        // was created; only recreating the activity refreshes them.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the month numbers 1 to 12 used in the
        // date text.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        weekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1; // Calendar.SUNDAY=1
        hour24Text = Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
        minuteText = Integer.toString(calendar.get(Calendar.MINUTE));
        calendar.get(Calendar.SECOND);

        // Minutes 0 to 9 get a leading zero, for example 5 becomes "05", while 10 to 59 are
        // already two characters.
        if (minuteText.length() == 1) {
            minuteText = "0" + minuteText;
        }

        String dayOfWeekFull = dayNamesFull[weekIndex];
        String dayOfWeekShort = dayNamesShort[weekIndex];
        String dayOfWeekEn = dayNamesEn[weekIndex];
        // The raw Calendar.MONTH value, not the 1-based month field, indexes the name arrays.
        monthText = monthNamesEn[calendar.get(Calendar.MONTH)];
        String monthFullText = monthNamesEnFull[calendar.get(Calendar.MONTH)];

        int amPmResId;
        // Worked cases: hour 15 gives hour12Text "3" with the pm strings, hour 12 stays "12" with
        // pm, and hours 0 to 11 keep their value with am. The hour is parsed from the still
        // unpadded hour24Text.
        if (Integer.parseInt(hour24Text) > 12) {
            hour12Text = Integer.toString(Integer.parseInt(hour24Text) - 12);
            getString(R.string.pm1);
            amPmResId = R.string.pm2;
        } else if (Integer.parseInt(hour24Text) != 12) {
            hour12Text = hour24Text;
            getString(R.string.am1);
            amPmResId = R.string.am2;
        } else {
            hour12Text = hour24Text;
            getString(R.string.pm1);
            amPmResId = R.string.pm2;
        }
        getString(amPmResId);

        // Padding happens after hour12Text was copied, so hour12Text stays unpadded; for example
        // hour 9 gives hour24Text "09" but hour12Text "9".
        if (hour24Text.length() == 1) {
            hour24Text = "0" + hour24Text;
        }
        // 0時と12時の表示変換
        if ("00".equals(hour24Text)) {
            // At midnight the padded "00" becomes "12"; hour12Text was copied as "0" before
            // padding and is matched by the check below, which would miss it had the padding come
            // first.
            hour24Text = "12";
        }
        if ("0".equals(hour12Text)) {
            hour12Text = "12";
        }

        // フォントレイヤー等
        fontLayer.setVisibility(View.GONE);
        // All three control panels start hidden; only the font, color and template buttons open
        // them.
        colorLayer.setVisibility(View.GONE);
        templateLayer.setVisibility(View.GONE);

        // 画像設定
        resultImageView1.setImageResource(R.drawable.btn_select_photo);
        // Every slot shows the select-photo placeholder until a photo is loaded; loadResultImage
        // may swap slots 2 and 3 to the second placeholder when its bitmap is portrait.
        resultImageView2.setImageResource(R.drawable.btn_select_photo);
        resultImageView3.setImageResource(R.drawable.btn_select_photo);

        // 表示日付
        templateText1.setText(year + "." + month + "." + day);

        // Layout mode "B" also switches changeLayout to square photo slots; here it fixes the top
        // bar at 50 dp converted to pixels for the current density.
        if ("B".equals(SC_Main.layoutMode)) {
            RelativeLayout.LayoutParams resultTopLayoutParams = (RelativeLayout.LayoutParams) resultTopLayout.getLayoutParams();
            resultTopLayoutParams.height = (int) convertDpToPx(50.0F);
            resultTopLayout.setLayoutParams(resultTopLayoutParams);
        }

        // Fonts load before any updateTemplate call can run, and setFontSampleTexts needs
        // monthText, day and year computed above.
        loadFonts();
        setFontSampleTexts();

        // アスペクト比による表示デザイン
        if ("RatioStyle1".equals(resultImagePath)) {
            // "RatioStyle1" keeps templateStyle at its default "templateStyle1" and shows temp
            // group file 1 in slot 1 with the threeFifthsSquare transform; Ratio stays "Ratio11".
            String photoPath1 = StringBuilderHelper.buildPath(new StringBuilder(), "/StampCamera/temp/StampCameraGroup1.png");
            File file1 = new File(photoPath1);
            RequestCreator request1 = Picasso.with(getApplicationContext()).load(file1);
            request1.transform(ResizeTransforms.threeFifthsSquare);
            request1.into(resultImageView1, null);
        } else if ("RatioStyle2".equals(resultImagePath)) {
            // templateStyle is set before changeLayout runs below, so slot 2 is made visible and
            // sized for two photos.
            templateStyle = "templateStyle2";
            loadTwoPhotos();
        } else if ("RatioStyle3".equals(resultImagePath)) {
            templateStyle = "templateStyle3";
            loadThreePhotos();
        } else if (!"MEMO".equals(resultImagePath)) {
            // Any value other than the three RatioStyle markers and "MEMO" is taken as an image
            // file path; "MEMO" leaves slot 1 on its placeholder.
            loadResultImage();
        }

        // Runs after the style is chosen above and sizes the photo row and slots from
        // SC_Main.screenWidth for that style and the layout mode.
        changeLayout();

        // 広告準備
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial is requested once here; saveHandler shows it after a successful save
        // only if it has loaded by then.
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Static bridge used by saveHandler; the instance method it calls posts to the UI thread, so
     * it can be called from any thread.
     */
    public static void showToast(SC_Result result, String message) {
        result.showToast(message);
    }

    /**
     * Every palette button calls this first, before changing color and backgroundColor; it
     * forwards to the instance method onColorChange.
     */
    public static void prepareColorChange(SC_Result result) {
        result.onColorChange();
    }

    /**
     * applyDimension multiplies dp by the display density, and the cast truncates to whole pixels
     * before the value is widened back to float; for example 12 dp at density 2.625 is 31.5 and
     * comes back as 31.0.
     */
    public final float convertDpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getApplicationContext().getResources().getDisplayMetrics());
    }

    /**
     * Shows an indeterminate dialog and then replaces its content with the toast_sc_wait layout,
     * so the layout's content is what appears rather than the "Wait..." message passed to show.
     * Both click handlers call this before starting their worker, which dismisses it.
     */
    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(this, "", "Wait...", true);
        progressDialog.setContentView(R.layout.toast_sc_wait);
    }

    /**
     * The bitmap is written as JPEG at quality 100. File errors are printed and swallowed; the
     * result tells the caller whether the write succeeded.
     */
    public boolean saveCropTemp(Bitmap source) {
        new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // Fixed file name, so each HEIC conversion overwrites the previous one; onActivityResult
        // builds the same path by hand to point uCrop at this file.
        String filePath = StringBuilderHelper.buildPath(new StringBuilder(), "/StampCamera/temp/StampCameraCropTemp.jpeg");
        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            source.compress(Bitmap.CompressFormat.JPEG, 100, fos);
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
     * runOnUiThread lets SaveRunnable and ShareRunnable call this from their worker threads; when
     * already on the UI thread the Runnable runs at once.
     */
    public final void showToast(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SC_Result.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Linear string match over 54 keys, font1 to font53 and font99; a key outside these returns
     * null, which updateTemplate hands straight to setTypeface.
     */
    public final Typeface getSelectedTypeface() {
        if ("font1".equals(font)) return font1Typeface;
        if ("font2".equals(font)) return font2Typeface;
        if ("font3".equals(font)) return font3Typeface;
        if ("font4".equals(font)) return font4Typeface;
        if ("font5".equals(font)) return font5Typeface;
        if ("font6".equals(font)) return font6Typeface;
        if ("font7".equals(font)) return font7Typeface;
        if ("font8".equals(font)) return font8Typeface;
        if ("font9".equals(font)) return font9Typeface;
        if ("font10".equals(font)) return font10Typeface;
        if ("font11".equals(font)) return font11Typeface;
        if ("font12".equals(font)) return font12Typeface;
        if ("font13".equals(font)) return font13Typeface;
        if ("font14".equals(font)) return font14Typeface;
        if ("font15".equals(font)) return font15Typeface;
        if ("font16".equals(font)) return font16Typeface;
        if ("font17".equals(font)) return font17Typeface;
        if ("font18".equals(font)) return font18Typeface;
        if ("font19".equals(font)) return font19Typeface;
        if ("font20".equals(font)) return font20Typeface;
        if ("font21".equals(font)) return font21Typeface;
        if ("font22".equals(font)) return font22Typeface;
        if ("font23".equals(font)) return font23Typeface;
        if ("font24".equals(font)) return font24Typeface;
        if ("font25".equals(font)) return font25Typeface;
        if ("font26".equals(font)) return font26Typeface;
        if ("font27".equals(font)) return font27Typeface;
        if ("font28".equals(font)) return font28Typeface;
        if ("font29".equals(font)) return font29Typeface;
        if ("font30".equals(font)) return font30Typeface;
        if ("font31".equals(font)) return font31Typeface;
        if ("font32".equals(font)) return font32Typeface;
        if ("font33".equals(font)) return font33Typeface;
        if ("font34".equals(font)) return font34Typeface;
        if ("font35".equals(font)) return font35Typeface;
        if ("font36".equals(font)) return font36Typeface;
        if ("font37".equals(font)) return font37Typeface;
        if ("font38".equals(font)) return font38Typeface;
        if ("font39".equals(font)) return font39Typeface;
        if ("font40".equals(font)) return font40Typeface;
        if ("font41".equals(font)) return font41Typeface;
        if ("font42".equals(font)) return font42Typeface;
        if ("font43".equals(font)) return font43Typeface;
        if ("font44".equals(font)) return font44Typeface;
        if ("font45".equals(font)) return font45Typeface;
        if ("font46".equals(font)) return font46Typeface;
        if ("font47".equals(font)) return font47Typeface;
        if ("font48".equals(font)) return font48Typeface;
        if ("font49".equals(font)) return font49Typeface;
        if ("font50".equals(font)) return font50Typeface;
        if ("font51".equals(font)) return font51Typeface;
        if ("font52".equals(font)) return font52Typeface;
        if ("font53".equals(font)) return font53Typeface;
        if ("font99".equals(font)) return font99Typeface;
        return null;
    }

    /**
     * Writes the final JPEG as "Stamp" plus a yyyyMMddHHmmss timestamp in the StampCamera folder
     * of external storage, so two saves in the same second get the same name and the second
     * overwrites the first. If that folder doesn't exist, FileOutputStream throws
     * FileNotFoundException and false comes back; nothing in this class creates the folder.
     */
    public boolean saveImage(Bitmap target) {
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/StampCamera/Stamp" + fileName + ".jpeg";
        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            target.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // ギャラリーに反映
            getApplicationContext()
                    .sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                            Uri.parse("file://" + Environment.getExternalStorageDirectory().getPath() + "/StampCamera/Stamp"
                                    + fileName + ".jpeg")));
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

    public final void onColorChange() {
    }

    /**
     * Same JPEG write as saveImage, but to one fixed temp name and without a media-scanner
     * broadcast; each share replaces the previous file, and shareImage reads it back afterwards.
     */
    public boolean saveShareTemp(Bitmap target) {
        new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String filePath = StringBuilderHelper.buildPath(new StringBuilder(), "/StampCamera/temp/StampCameraShareTemp.jpeg");
        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            target.compress(Bitmap.CompressFormat.JPEG, 100, fos);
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
     * ACTION_PICK over the external images collection with an image MIME type; the literal request
     * code 1 must equal chooseImageRequestCode for onActivityResult to take the crop path.
     */
    public final void pickImage() {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    /**
     * Registers one anonymous listener per button. All of them run on the UI thread; save and
     * share are the only ones that hand work to a new thread.
     */
    public final void setListeners() {
        // The on-screen back button finishes at once with a fade, unlike the system back key,
        // which needs a second press within two seconds in onBackPressed.
        btnResultBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // overridePendingTransition right after finish replaces the default close
                // animation with the fade pair.
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // The carets are hidden first so the capture on the worker thread doesn't draw them; the
        // dialog is shown before the thread starts because the worker dismisses whatever
        // progressDialog holds when it ends.
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 日付文字のカーソルを非表示に変更
                templateText1.setCursorVisible(false);
                templateText2.setCursorVisible(false);
                templateText3.setCursorVisible(false);
                templateText4.setCursorVisible(false);
                showProgressDialog();
                // ShareRunnable is an inner class, so it reaches this activity's fields,
                // progressDialog and shareHandler through the enclosing instance.
                new Thread(new ShareRunnable()).start();
            }
        });

        // Same steps as share, but SaveRunnable writes into the StampCamera folder and posts to
        // saveHandler, which also shows the loaded interstitial.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 日付文字のカーソルを非表示に変更
                templateText1.setCursorVisible(false);
                templateText2.setCursorVisible(false);
                templateText3.setCursorVisible(false);
                templateText4.setCursorVisible(false);
                showProgressDialog();
                // A new worker thread is started on each click of the save button.
                new Thread(new SaveRunnable()).start();
            }
        });

        // コントロールパネルの変更
        btnFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontLayer.setVisibility(View.VISIBLE);
            }
        });
        // Opening the color panel doesn't close the font or template panel.
        btnColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorLayer.setVisibility(View.VISIBLE);
            }
        });
        btnTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                templateLayer.setVisibility(View.VISIBLE);
            }
        });
        // Closing only hides the panel; the font and color choices already applied stay on the
        // template.
        btnFontClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontLayer.setVisibility(View.GONE);
            }
        });
        btnFontClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontLayer.setVisibility(View.GONE);
            }
        });
        btnColorClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorLayer.setVisibility(View.GONE);
            }
        });
        btnColorClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                colorLayer.setVisibility(View.GONE);
            }
        });
        btnTemplateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                templateLayer.setVisibility(View.GONE);
            }
        });
        btnTemplateClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                templateLayer.setVisibility(View.GONE);
            }
        });

        // Switching style only resizes slots and shows or hides them; a slot hidden by a smaller
        // style keeps its image and shows it again when a larger style is picked.
        templateStyle1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                templateStyle = "templateStyle1";
                changeLayout();
            }
        });
        templateStyle2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                templateStyle = "templateStyle2";
                changeLayout();
            }
        });
        templateStyle3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                templateStyle = "templateStyle3";
                changeLayout();
            }
        });

        // photo is set before pickImage because onActivityResult reads it twice: for the crop size
        // cap and for the slot that receives the crop.
        resultImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photo = "resultImageView1";
                pickImage();
            }
        });
        resultImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photo = "resultImageView2";
                pickImage();
            }
        });
        resultImageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photo = "resultImageView3";
                pickImage();
            }
        });

        // フォントの変更
        font1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fonts 1 to 31 pair with the Ko logo text. The font key is set before
                // updateTemplate, which reads it through getSelectedTypeface.
                font = "font1";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font2";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font3";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font4";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font5";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font6";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font7";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font8";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font9";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font10";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font11Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font11";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font12";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font13Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font13";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font14Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font14";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font15Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font15";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font16Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font16";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font17Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font17";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font18Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font18";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font19Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font19";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font20Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font20";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font21Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font21";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font22Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font22";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font23Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font23";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font24Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font24";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font25Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font25";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font26Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font26";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font27Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font27";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font28Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font28";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font29Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font29";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font30Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font30";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        font31Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font31";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });
        // From font32 on, the logo switches to the En string; these buttons also carry the date
        // sample written by setFontSampleTexts.
        font32Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font32";
                // fontLanguage is set on each click, so the logo text follows the last font chosen
                // rather than any earlier one.
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font33Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font33";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font34Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font34";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font35Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font35";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font36Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font36";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font37Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font37";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font38Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font38";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font39Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font39";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font40Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font40";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font41Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font41";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font42Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font42";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font43Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font43";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font44Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font44";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font45Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font45";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font46Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font46";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font47Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font47";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font48Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font48";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font49Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font49";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font50Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font50";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font51Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font51";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font52Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font52";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        font53Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font53";
                fontLanguage = "En";
                updateTemplate(SC_Result.this);
            }
        });
        // "font99" is the starting value of font, so this button returns to the default sans-serif
        // typeface, with the Ko logo text.
        font99Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                font = "font99";
                fontLanguage = "Ko";
                updateTemplate(SC_Result.this);
            }
        });

        // カラーの変更（背景色と文字色）
        color1_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // prepareColorChange runs first, then color and backgroundColor are both set
                // before updateTemplate reads them. Row 1 goes through grays from #FFFFFF to
                // #000000, and like every row it selects black text for buttons 1 to 6 and white
                // text for 7 to 10.
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFFFFF";
                updateTemplate(SC_Result.this);
            }
        });
        color1_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#F5F5F5";
                updateTemplate(SC_Result.this);
            }
        });
        color1_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#EEEEEE";
                updateTemplate(SC_Result.this);
            }
        });
        color1_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#E0E0E0";
                updateTemplate(SC_Result.this);
            }
        });
        color1_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#BDBDBD";
                updateTemplate(SC_Result.this);
            }
        });
        color1_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#9E9E9E";
                updateTemplate(SC_Result.this);
            }
        });
        // From button 7, #757575, the text turns white; updateTemplate then also swaps the icon to
        // icon_small_white and the hint of field 2 to #EAEAEA.
        color1_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#757575";
                updateTemplate(SC_Result.this);
            }
        });
        color1_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#616161";
                updateTemplate(SC_Result.this);
            }
        });
        color1_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#424242";
                updateTemplate(SC_Result.this);
            }
        });
        color1_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#000000";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 2 runs from #FFFDE7 to #F57F17; the switch to white text comes at button 7, #FDD835.
        color2_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFFDE7";
                updateTemplate(SC_Result.this);
            }
        });
        color2_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFF9C4";
                updateTemplate(SC_Result.this);
            }
        });
        color2_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFF59D";
                updateTemplate(SC_Result.this);
            }
        });
        color2_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFF176";
                updateTemplate(SC_Result.this);
            }
        });
        color2_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFEE58";
                updateTemplate(SC_Result.this);
            }
        });
        color2_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFEB3B";
                updateTemplate(SC_Result.this);
            }
        });
        color2_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#FDD835";
                updateTemplate(SC_Result.this);
            }
        });
        color2_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#FBC02D";
                updateTemplate(SC_Result.this);
            }
        });
        color2_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#F9A825";
                updateTemplate(SC_Result.this);
            }
        });
        color2_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#F57F17";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 3 runs from #FFF8E1 to #FF6F00; white text starts at button 7, #FFB300.
        color3_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFF8E1";
                updateTemplate(SC_Result.this);
            }
        });
        color3_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFECB3";
                updateTemplate(SC_Result.this);
            }
        });
        color3_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFE082";
                updateTemplate(SC_Result.this);
            }
        });
        color3_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFD54F";
                updateTemplate(SC_Result.this);
            }
        });
        color3_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFCA28";
                updateTemplate(SC_Result.this);
            }
        });
        color3_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFC107";
                updateTemplate(SC_Result.this);
            }
        });
        color3_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#FFB300";
                updateTemplate(SC_Result.this);
            }
        });
        color3_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#FFA000";
                updateTemplate(SC_Result.this);
            }
        });
        color3_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#FF8F00";
                updateTemplate(SC_Result.this);
            }
        });
        color3_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#FF6F00";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 4 runs from #FFF3E0 to #E65100; white text starts at button 7, #FB8C00.
        color4_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFF3E0";
                updateTemplate(SC_Result.this);
            }
        });
        color4_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFE0B2";
                updateTemplate(SC_Result.this);
            }
        });
        color4_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFCC80";
                updateTemplate(SC_Result.this);
            }
        });
        color4_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFB74D";
                updateTemplate(SC_Result.this);
            }
        });
        color4_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFA726";
                updateTemplate(SC_Result.this);
            }
        });
        color4_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FF9800";
                updateTemplate(SC_Result.this);
            }
        });
        color4_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#FB8C00";
                updateTemplate(SC_Result.this);
            }
        });
        color4_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#F57C00";
                updateTemplate(SC_Result.this);
            }
        });
        color4_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#EF6C00";
                updateTemplate(SC_Result.this);
            }
        });
        color4_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#E65100";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 5 runs from #FBE9E7 to #BF360C; white text starts at button 7, #F4511E.
        color5_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FBE9E7";
                updateTemplate(SC_Result.this);
            }
        });
        color5_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFCCBC";
                updateTemplate(SC_Result.this);
            }
        });
        color5_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFAB91";
                updateTemplate(SC_Result.this);
            }
        });
        color5_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FF8A65";
                updateTemplate(SC_Result.this);
            }
        });
        color5_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FF7043";
                updateTemplate(SC_Result.this);
            }
        });
        color5_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FF5722";
                updateTemplate(SC_Result.this);
            }
        });
        color5_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#F4511E";
                updateTemplate(SC_Result.this);
            }
        });
        color5_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#E64A19";
                updateTemplate(SC_Result.this);
            }
        });
        color5_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#D84315";
                updateTemplate(SC_Result.this);
            }
        });
        color5_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#BF360C";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 6 runs from #FFEBEE to #B71C1C; white text starts at button 7, #E53935.
        color6_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFEBEE";
                updateTemplate(SC_Result.this);
            }
        });
        color6_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FFCDD2";
                updateTemplate(SC_Result.this);
            }
        });
        color6_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#EF9A9A";
                updateTemplate(SC_Result.this);
            }
        });
        color6_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#E57373";
                updateTemplate(SC_Result.this);
            }
        });
        color6_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#EF5350";
                updateTemplate(SC_Result.this);
            }
        });
        color6_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#F44336";
                updateTemplate(SC_Result.this);
            }
        });
        color6_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#E53935";
                updateTemplate(SC_Result.this);
            }
        });
        color6_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#D32F2F";
                updateTemplate(SC_Result.this);
            }
        });
        color6_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#C62828";
                updateTemplate(SC_Result.this);
            }
        });
        color6_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#B71C1C";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 7 runs from #FCE4EC to #880E4F; white text starts at button 7, #D81B60.
        color7_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#FCE4EC";
                updateTemplate(SC_Result.this);
            }
        });
        color7_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#F8BBD0";
                updateTemplate(SC_Result.this);
            }
        });
        color7_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#F48FB1";
                updateTemplate(SC_Result.this);
            }
        });
        color7_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#F06292";
                updateTemplate(SC_Result.this);
            }
        });
        color7_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#EC407A";
                updateTemplate(SC_Result.this);
            }
        });
        color7_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#E91E63";
                updateTemplate(SC_Result.this);
            }
        });
        color7_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#D81B60";
                updateTemplate(SC_Result.this);
            }
        });
        color7_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#C2185B";
                updateTemplate(SC_Result.this);
            }
        });
        color7_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#AD1457";
                updateTemplate(SC_Result.this);
            }
        });
        color7_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#880E4F";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 8 runs from #F9FBE7 to #827717; white text starts at button 7, #C0CA33.
        color8_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#F9FBE7";
                updateTemplate(SC_Result.this);
            }
        });
        color8_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#F0F4C3";
                updateTemplate(SC_Result.this);
            }
        });
        color8_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#E6EE9C";
                updateTemplate(SC_Result.this);
            }
        });
        color8_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#DCE775";
                updateTemplate(SC_Result.this);
            }
        });
        color8_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#D4E157";
                updateTemplate(SC_Result.this);
            }
        });
        color8_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#CDDC39";
                updateTemplate(SC_Result.this);
            }
        });
        color8_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#C0CA33";
                updateTemplate(SC_Result.this);
            }
        });
        color8_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#AFB42B";
                updateTemplate(SC_Result.this);
            }
        });
        color8_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#9E9D24";
                updateTemplate(SC_Result.this);
            }
        });
        color8_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#827717";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 9 runs from #F1F8E9 to #33691E; white text starts at button 7, #7CB342.
        color9_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#F1F8E9";
                updateTemplate(SC_Result.this);
            }
        });
        color9_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#DCEDC8";
                updateTemplate(SC_Result.this);
            }
        });
        color9_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#C5E1A5";
                updateTemplate(SC_Result.this);
            }
        });
        color9_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#AED581";
                updateTemplate(SC_Result.this);
            }
        });
        color9_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#9CCC65";
                updateTemplate(SC_Result.this);
            }
        });
        color9_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#8BC34A";
                updateTemplate(SC_Result.this);
            }
        });
        color9_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#7CB342";
                updateTemplate(SC_Result.this);
            }
        });
        color9_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#689F38";
                updateTemplate(SC_Result.this);
            }
        });
        color9_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#558B2F";
                updateTemplate(SC_Result.this);
            }
        });
        color9_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#33691E";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 10 runs from #E8F5E9 to #1B5E20; white text starts at button 7, #43A047.
        color10_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#E8F5E9";
                updateTemplate(SC_Result.this);
            }
        });
        color10_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#C8E6C9";
                updateTemplate(SC_Result.this);
            }
        });
        color10_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#A5D6A7";
                updateTemplate(SC_Result.this);
            }
        });
        color10_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#81C784";
                updateTemplate(SC_Result.this);
            }
        });
        color10_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#66BB6A";
                updateTemplate(SC_Result.this);
            }
        });
        color10_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#4CAF50";
                updateTemplate(SC_Result.this);
            }
        });
        color10_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#43A047";
                updateTemplate(SC_Result.this);
            }
        });
        color10_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#388E3C";
                updateTemplate(SC_Result.this);
            }
        });
        color10_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#2E7D32";
                updateTemplate(SC_Result.this);
            }
        });
        color10_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#1B5E20";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 11 runs from #E0F2F1 to #004D40; white text starts at button 7, #00897B.
        color11_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#E0F2F1";
                updateTemplate(SC_Result.this);
            }
        });
        color11_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#B2DFDB";
                updateTemplate(SC_Result.this);
            }
        });
        color11_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#80CBC4";
                updateTemplate(SC_Result.this);
            }
        });
        color11_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#4DB6AC";
                updateTemplate(SC_Result.this);
            }
        });
        color11_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#26A69A";
                updateTemplate(SC_Result.this);
            }
        });
        color11_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#009688";
                updateTemplate(SC_Result.this);
            }
        });
        color11_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#00897B";
                updateTemplate(SC_Result.this);
            }
        });
        color11_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#00796B";
                updateTemplate(SC_Result.this);
            }
        });
        color11_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#00695C";
                updateTemplate(SC_Result.this);
            }
        });
        color11_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#004D40";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 12 runs from #E0F7FA to #006064; white text starts at button 7, #00ACC1.
        color12_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#E0F7FA";
                updateTemplate(SC_Result.this);
            }
        });
        color12_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#B2EBF2";
                updateTemplate(SC_Result.this);
            }
        });
        color12_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#80DEEA";
                updateTemplate(SC_Result.this);
            }
        });
        color12_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#4DD0E1";
                updateTemplate(SC_Result.this);
            }
        });
        color12_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#26C6DA";
                updateTemplate(SC_Result.this);
            }
        });
        color12_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#00BCD4";
                updateTemplate(SC_Result.this);
            }
        });
        color12_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#00ACC1";
                updateTemplate(SC_Result.this);
            }
        });
        color12_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#0097A7";
                updateTemplate(SC_Result.this);
            }
        });
        color12_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#00838F";
                updateTemplate(SC_Result.this);
            }
        });
        color12_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#006064";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 13 runs from #E1F5FE to #01579B; white text starts at button 7, #039BE5.
        color13_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#E1F5FE";
                updateTemplate(SC_Result.this);
            }
        });
        color13_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#B3E5FC";
                updateTemplate(SC_Result.this);
            }
        });
        color13_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#81D4FA";
                updateTemplate(SC_Result.this);
            }
        });
        color13_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#4FC3F7";
                updateTemplate(SC_Result.this);
            }
        });
        color13_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#29B6F6";
                updateTemplate(SC_Result.this);
            }
        });
        color13_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#03A9F4";
                updateTemplate(SC_Result.this);
            }
        });
        color13_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#039BE5";
                updateTemplate(SC_Result.this);
            }
        });
        color13_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#0288D1";
                updateTemplate(SC_Result.this);
            }
        });
        color13_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#0277BD";
                updateTemplate(SC_Result.this);
            }
        });
        color13_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#01579B";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 14 runs from #E3F2FD to #0D47A1; white text starts at button 7, #1E88E5.
        color14_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#E3F2FD";
                updateTemplate(SC_Result.this);
            }
        });
        color14_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#BBDEFB";
                updateTemplate(SC_Result.this);
            }
        });
        color14_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#90CAF9";
                updateTemplate(SC_Result.this);
            }
        });
        color14_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#64B5F6";
                updateTemplate(SC_Result.this);
            }
        });
        color14_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#42A5F5";
                updateTemplate(SC_Result.this);
            }
        });
        color14_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#2196F3";
                updateTemplate(SC_Result.this);
            }
        });
        color14_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#1E88E5";
                updateTemplate(SC_Result.this);
            }
        });
        color14_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#1976D2";
                updateTemplate(SC_Result.this);
            }
        });
        color14_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#1565C0";
                updateTemplate(SC_Result.this);
            }
        });
        color14_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#0D47A1";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 15 runs from #E8EAF6 to #1A237E; white text starts at button 7, #3949AB.
        color15_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#E8EAF6";
                updateTemplate(SC_Result.this);
            }
        });
        color15_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#C5CAE9";
                updateTemplate(SC_Result.this);
            }
        });
        color15_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#9FA8DA";
                updateTemplate(SC_Result.this);
            }
        });
        color15_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#7986CB";
                updateTemplate(SC_Result.this);
            }
        });
        color15_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#5C6BC0";
                updateTemplate(SC_Result.this);
            }
        });
        color15_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#3F51B5";
                updateTemplate(SC_Result.this);
            }
        });
        color15_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#3949AB";
                updateTemplate(SC_Result.this);
            }
        });
        color15_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#303F9F";
                updateTemplate(SC_Result.this);
            }
        });
        color15_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#283593";
                updateTemplate(SC_Result.this);
            }
        });
        color15_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#1A237E";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 16 runs from #EDE7F6 to #311B92; white text starts at button 7, #5E35B1.
        color16_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#EDE7F6";
                updateTemplate(SC_Result.this);
            }
        });
        color16_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#D1C4E9";
                updateTemplate(SC_Result.this);
            }
        });
        color16_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#B39DDB";
                updateTemplate(SC_Result.this);
            }
        });
        color16_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#9575CD";
                updateTemplate(SC_Result.this);
            }
        });
        color16_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#7E57C2";
                updateTemplate(SC_Result.this);
            }
        });
        color16_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#673AB7";
                updateTemplate(SC_Result.this);
            }
        });
        color16_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#5E35B1";
                updateTemplate(SC_Result.this);
            }
        });
        color16_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#512DA8";
                updateTemplate(SC_Result.this);
            }
        });
        color16_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#4527A0";
                updateTemplate(SC_Result.this);
            }
        });
        color16_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#311B92";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 17 runs from #F3E5F5 to #4A148C; white text starts at button 7, #8E24AA.
        color17_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#F3E5F5";
                updateTemplate(SC_Result.this);
            }
        });
        color17_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#E1BEE7";
                updateTemplate(SC_Result.this);
            }
        });
        color17_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#CE93D8";
                updateTemplate(SC_Result.this);
            }
        });
        color17_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#BA68C8";
                updateTemplate(SC_Result.this);
            }
        });
        color17_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#AB47BC";
                updateTemplate(SC_Result.this);
            }
        });
        color17_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#9C27B0";
                updateTemplate(SC_Result.this);
            }
        });
        color17_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#8E24AA";
                updateTemplate(SC_Result.this);
            }
        });
        color17_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#7B1FA2";
                updateTemplate(SC_Result.this);
            }
        });
        color17_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#6A1B9A";
                updateTemplate(SC_Result.this);
            }
        });
        color17_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#4A148C";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 18 runs from #EFEBE9 to #3E2723; white text starts at button 7, #6D4C41.
        color18_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#EFEBE9";
                updateTemplate(SC_Result.this);
            }
        });
        color18_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#D7CCC8";
                updateTemplate(SC_Result.this);
            }
        });
        color18_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#BCAAA4";
                updateTemplate(SC_Result.this);
            }
        });
        color18_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#A1887F";
                updateTemplate(SC_Result.this);
            }
        });
        color18_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#8D6E63";
                updateTemplate(SC_Result.this);
            }
        });
        color18_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#795548";
                updateTemplate(SC_Result.this);
            }
        });
        color18_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#6D4C41";
                updateTemplate(SC_Result.this);
            }
        });
        color18_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#5D4037";
                updateTemplate(SC_Result.this);
            }
        });
        color18_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#4E342E";
                updateTemplate(SC_Result.this);
            }
        });
        color18_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#3E2723";
                updateTemplate(SC_Result.this);
            }
        });
        // Row 19 runs from #ECEFF1 to #263238; white text starts at button 7, #546E7A, and its
        // button 10 is the last palette entry.
        color19_1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#ECEFF1";
                updateTemplate(SC_Result.this);
            }
        });
        color19_2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#CFD8DC";
                updateTemplate(SC_Result.this);
            }
        });
        color19_3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#B0BEC5";
                updateTemplate(SC_Result.this);
            }
        });
        color19_4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#90A4AE";
                updateTemplate(SC_Result.this);
            }
        });
        color19_5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#78909C";
                updateTemplate(SC_Result.this);
            }
        });
        color19_6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "Black";
                backgroundColor = "#607D8B";
                updateTemplate(SC_Result.this);
            }
        });
        color19_7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#546E7A";
                updateTemplate(SC_Result.this);
            }
        });
        color19_8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#455A64";
                updateTemplate(SC_Result.this);
            }
        });
        color19_9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#37474F";
                updateTemplate(SC_Result.this);
            }
        });
        color19_10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareColorChange(SC_Result.this);
                color = "White";
                backgroundColor = "#263238";
                updateTemplate(SC_Result.this);
            }
        });
    }

    // フォントの読み込みとフォントボタンへの適用
    public final void loadFonts() {
        // One FontLoader is shared by the 53 indexed loads and the sans-serif default; the
        // typefaces are loaded once here in onCreate and reused for every later updateTemplate
        // call.
        FontLoader fontLoader = new FontLoader();
        font1Typeface = StringBuilderHelper.loadFont(this, fontLoader, 1);
        font2Typeface = StringBuilderHelper.loadFont(this, fontLoader, 2);
        font3Typeface = StringBuilderHelper.loadFont(this, fontLoader, 3);
        font4Typeface = StringBuilderHelper.loadFont(this, fontLoader, 4);
        font5Typeface = StringBuilderHelper.loadFont(this, fontLoader, 5);
        font6Typeface = StringBuilderHelper.loadFont(this, fontLoader, 6);
        font7Typeface = StringBuilderHelper.loadFont(this, fontLoader, 7);
        font8Typeface = StringBuilderHelper.loadFont(this, fontLoader, 8);
        font9Typeface = StringBuilderHelper.loadFont(this, fontLoader, 9);
        font10Typeface = StringBuilderHelper.loadFont(this, fontLoader, 10);
        font11Typeface = StringBuilderHelper.loadFont(this, fontLoader, 11);
        font12Typeface = StringBuilderHelper.loadFont(this, fontLoader, 12);
        font13Typeface = StringBuilderHelper.loadFont(this, fontLoader, 13);
        font14Typeface = StringBuilderHelper.loadFont(this, fontLoader, 14);
        font15Typeface = StringBuilderHelper.loadFont(this, fontLoader, 15);
        font16Typeface = StringBuilderHelper.loadFont(this, fontLoader, 16);
        font17Typeface = StringBuilderHelper.loadFont(this, fontLoader, 17);
        font18Typeface = StringBuilderHelper.loadFont(this, fontLoader, 18);
        font19Typeface = StringBuilderHelper.loadFont(this, fontLoader, 19);
        font20Typeface = StringBuilderHelper.loadFont(this, fontLoader, 20);
        font21Typeface = StringBuilderHelper.loadFont(this, fontLoader, 21);
        font22Typeface = StringBuilderHelper.loadFont(this, fontLoader, 22);
        font23Typeface = StringBuilderHelper.loadFont(this, fontLoader, 23);
        font24Typeface = StringBuilderHelper.loadFont(this, fontLoader, 24);
        font25Typeface = StringBuilderHelper.loadFont(this, fontLoader, 25);
        font26Typeface = StringBuilderHelper.loadFont(this, fontLoader, 26);
        font27Typeface = StringBuilderHelper.loadFont(this, fontLoader, 27);
        font28Typeface = StringBuilderHelper.loadFont(this, fontLoader, 28);
        font29Typeface = StringBuilderHelper.loadFont(this, fontLoader, 29);
        font30Typeface = StringBuilderHelper.loadFont(this, fontLoader, 30);
        font31Typeface = StringBuilderHelper.loadFont(this, fontLoader, 31);
        font32Typeface = StringBuilderHelper.loadFont(this, fontLoader, 32);
        font33Typeface = StringBuilderHelper.loadFont(this, fontLoader, 33);
        font34Typeface = StringBuilderHelper.loadFont(this, fontLoader, 34);
        font35Typeface = StringBuilderHelper.loadFont(this, fontLoader, 35);
        font36Typeface = StringBuilderHelper.loadFont(this, fontLoader, 36);
        font37Typeface = StringBuilderHelper.loadFont(this, fontLoader, 37);
        font38Typeface = StringBuilderHelper.loadFont(this, fontLoader, 38);
        font39Typeface = StringBuilderHelper.loadFont(this, fontLoader, 39);
        font40Typeface = StringBuilderHelper.loadFont(this, fontLoader, 40);
        font41Typeface = StringBuilderHelper.loadFont(this, fontLoader, 41);
        font42Typeface = StringBuilderHelper.loadFont(this, fontLoader, 42);
        font43Typeface = StringBuilderHelper.loadFont(this, fontLoader, 43);
        font44Typeface = StringBuilderHelper.loadFont(this, fontLoader, 44);
        font45Typeface = StringBuilderHelper.loadFont(this, fontLoader, 45);
        font46Typeface = StringBuilderHelper.loadFont(this, fontLoader, 46);
        font47Typeface = StringBuilderHelper.loadFont(this, fontLoader, 47);
        font48Typeface = StringBuilderHelper.loadFont(this, fontLoader, 48);
        font49Typeface = StringBuilderHelper.loadFont(this, fontLoader, 49);
        font50Typeface = StringBuilderHelper.loadFont(this, fontLoader, 50);
        font51Typeface = StringBuilderHelper.loadFont(this, fontLoader, 51);
        font52Typeface = StringBuilderHelper.loadFont(this, fontLoader, 52);
        font53Typeface = StringBuilderHelper.loadFont(this, fontLoader, 53);
        // font99 is not loaded by index but taken from getSansSerif on the same loader.
        font99Typeface = fontLoader.getSansSerif();

        // フォントのボタンにも適応させる
        font1Button.setTypeface(font1Typeface);
        // Each font button is drawn in its own typeface so it previews the font it selects.
        font2Button.setTypeface(font2Typeface);
        font3Button.setTypeface(font3Typeface);
        font4Button.setTypeface(font4Typeface);
        font5Button.setTypeface(font5Typeface);
        font6Button.setTypeface(font6Typeface);
        font7Button.setTypeface(font7Typeface);
        font8Button.setTypeface(font8Typeface);
        font9Button.setTypeface(font9Typeface);
        font10Button.setTypeface(font10Typeface);
        font11Button.setTypeface(font11Typeface);
        font12Button.setTypeface(font12Typeface);
        font13Button.setTypeface(font13Typeface);
        font14Button.setTypeface(font14Typeface);
        font15Button.setTypeface(font15Typeface);
        font16Button.setTypeface(font16Typeface);
        font17Button.setTypeface(font17Typeface);
        font18Button.setTypeface(font18Typeface);
        font19Button.setTypeface(font19Typeface);
        font20Button.setTypeface(font20Typeface);
        font21Button.setTypeface(font21Typeface);
        font22Button.setTypeface(font22Typeface);
        font23Button.setTypeface(font23Typeface);
        font24Button.setTypeface(font24Typeface);
        font25Button.setTypeface(font25Typeface);
        font26Button.setTypeface(font26Typeface);
        font27Button.setTypeface(font27Typeface);
        font28Button.setTypeface(font28Typeface);
        font29Button.setTypeface(font29Typeface);
        font30Button.setTypeface(font30Typeface);
        font31Button.setTypeface(font31Typeface);
        font32Button.setTypeface(font32Typeface);
        font33Button.setTypeface(font33Typeface);
        font34Button.setTypeface(font34Typeface);
        font35Button.setTypeface(font35Typeface);
        font36Button.setTypeface(font36Typeface);
        font37Button.setTypeface(font37Typeface);
        font38Button.setTypeface(font38Typeface);
        font39Button.setTypeface(font39Typeface);
        font40Button.setTypeface(font40Typeface);
        font41Button.setTypeface(font41Typeface);
        font42Button.setTypeface(font42Typeface);
        font43Button.setTypeface(font43Typeface);
        font44Button.setTypeface(font44Typeface);
        font45Button.setTypeface(font45Typeface);
        font46Button.setTypeface(font46Typeface);
        font47Button.setTypeface(font47Typeface);
        font48Button.setTypeface(font48Typeface);
        font49Button.setTypeface(font49Typeface);
        font50Button.setTypeface(font50Typeface);
        font51Button.setTypeface(font51Typeface);
        font52Button.setTypeface(font52Typeface);
        font53Button.setTypeface(font53Typeface);
        font99Button.setTypeface(font99Typeface);
    }

    // 英語フォントのボタンに本日の日付を表示する
    public final void setFontSampleTexts() {
        // The sample is the short month name, a space, the unpadded day, a comma and the year,
        // taken from the fields onCreate filled. Only the En buttons 32 to 53 get it; the other
        // buttons keep the text they already have.
        String sampleText = monthText + " " + day + ", " + year;
        font32Button.setText(sampleText);
        font33Button.setText(sampleText);
        font34Button.setText(sampleText);
        font35Button.setText(sampleText);
        font36Button.setText(sampleText);
        font37Button.setText(sampleText);
        font38Button.setText(sampleText);
        font39Button.setText(sampleText);
        font40Button.setText(sampleText);
        font41Button.setText(sampleText);
        font42Button.setText(sampleText);
        font43Button.setText(sampleText);
        font44Button.setText(sampleText);
        font45Button.setText(sampleText);
        font46Button.setText(sampleText);
        font47Button.setText(sampleText);
        font48Button.setText(sampleText);
        font49Button.setText(sampleText);
        font50Button.setText(sampleText);
        font51Button.setText(sampleText);
        font52Button.setText(sampleText);
        font53Button.setText(sampleText);
    }

    /**
     * Decodes the file at resultImagePath into slot 1 and decides the crop aspect from the scaled
     * bitmap; onCreate calls it only when the extra is a path rather than a mode marker.
     */
    public final void loadResultImage() {
        // The bitmap is scaled to screenWidth x previewWidth without filtering, so the orientation
        // test below compares those target sizes: 1080 x 1440 gives "Ratio34", while 1080 x 1080
        // keeps "Ratio11".
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(resultImagePath), SC_Main.screenWidth, SC_Main.previewWidth, false);
        // Ratio 3:4の対応
        if (bitmap.getHeight() > bitmap.getWidth()) {
            // "Ratio34" makes later crops 3:4, and slots 2 and 3 get the second placeholder
            // drawable.
            Ratio = "Ratio34";
            resultImageView2.setImageResource(R.drawable.btn_select_photo2);
            resultImageView3.setImageResource(R.drawable.btn_select_photo2);
        }
        resultImageView1.setImageBitmap(bitmap);
    }

    /**
     * Sizes the photo row and slots from SC_Main.screenWidth for the current templateStyle: layout
     * mode "B" gives square slots, other modes 3:4 slots. An unknown style value leaves every view
     * as it was.
     */
    public final void changeLayout() {
        if ("templateStyle1".equals(templateStyle)) {
            // テンプレート文字の行数を指定（写真数毎に設定）
            if ("B".equals(SC_Main.layoutMode)) {
                templateText3.setMinLines(3);
                templateText3.setMaxLines(6);
            } else {
                templateText3.setMinLines(4);
                templateText3.setMaxLines(8);
            }
            // Style 1 hides slots 2 and 3; slot 1 is 3/5 of the screen width, for example 648 px
            // on a 1080 screen, and 864 px high outside mode "B".
            resultImageView2.setVisibility(View.GONE);
            resultImageView3.setVisibility(View.GONE);

            LinearLayout.LayoutParams resultImageViewLayerLp = (LinearLayout.LayoutParams) resultImageViewLayer.getLayoutParams();
            // The photo row is first set square at full width, and the same params variable is
            // then resized and given to slot 1.
            resultImageViewLayerLp.height = resultImageViewLayerLp.width = SC_Main.screenWidth;
            resultImageViewLayer.setLayoutParams(resultImageViewLayerLp);
            resultImageViewLayerLp.width = SC_Main.screenWidth / 5 * 3;
            resultImageViewLayerLp.height = "B".equals(SC_Main.layoutMode)
                    ? SC_Main.screenWidth / 5 * 3 : SC_Main.screenWidth / 5 * 3 / 3 * 4;
            resultImageView1.setLayoutParams(resultImageViewLayerLp);
            resultImageView1.setPadding(0, 0, 0, 0);
        } else if ("templateStyle2".equals(templateStyle)) {
            // Two slots each half the screen width, 540 px on a 1080 screen, 540 high in mode "B"
            // or 720 otherwise; padding of 12 dp outside and 6 dp on each inner edge leaves 12 dp
            // between the photos.
            if ("B".equals(SC_Main.layoutMode)) {
                templateText3.setMinLines(5);
                templateText3.setMaxLines(8);
            } else {
                templateText3.setMinLines(7);
                templateText3.setMaxLines(10);
            }
            resultImageView2.setVisibility(View.VISIBLE);
            resultImageView3.setVisibility(View.GONE);

            LinearLayout.LayoutParams resultImageViewLayerLp = (LinearLayout.LayoutParams) resultImageViewLayer.getLayoutParams();
            resultImageViewLayerLp.width = SC_Main.screenWidth;
            resultImageViewLayerLp.height = "B".equals(SC_Main.layoutMode)
                    ? SC_Main.screenWidth / 2 : SC_Main.screenWidth / 2 / 3 * 4;
            resultImageViewLayer.setLayoutParams(resultImageViewLayerLp);

            // Slot 2's params are sized once and applied to both slots, so the two always get the
            // same size.
            LinearLayout.LayoutParams resultImageView12Lp = (LinearLayout.LayoutParams) resultImageView2.getLayoutParams();
            resultImageView12Lp.width = SC_Main.screenWidth / 2;
            resultImageView12Lp.height = "B".equals(SC_Main.layoutMode)
                    ? SC_Main.screenWidth / 2 : SC_Main.screenWidth / 2 / 3 * 4;
            resultImageView1.setLayoutParams(resultImageView12Lp);
            resultImageView2.setLayoutParams(resultImageView12Lp);
            resultImageView1.setPadding((int) convertDpToPx(12.0F), 0, (int) convertDpToPx(6.0F), 0);
            resultImageView2.setPadding((int) convertDpToPx(6.0F), 0, (int) convertDpToPx(12.0F), 0);
        } else if ("templateStyle3".equals(templateStyle)) {
            // Three slots a third of the width, 360 px on a 1080 screen, 360 or 480 high; padding
            // pairs of 12/4, 8/8 and 4/12 dp give 12 dp at the outer edges and 12 dp between
            // neighbours.
            if ("B".equals(SC_Main.layoutMode)) {
                templateText3.setMinLines(8);
                templateText3.setMaxLines(11);
            } else {
                templateText3.setMinLines(11);
                templateText3.setMaxLines(15);
            }
            resultImageView2.setVisibility(View.VISIBLE);
            resultImageView3.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams resultImageViewLayerLp = (LinearLayout.LayoutParams) resultImageViewLayer.getLayoutParams();
            resultImageViewLayerLp.width = SC_Main.screenWidth;
            resultImageViewLayerLp.height = "B".equals(SC_Main.layoutMode)
                    ? SC_Main.screenWidth / 3 : SC_Main.screenWidth / 3 / 3 * 4;
            resultImageViewLayer.setLayoutParams(resultImageViewLayerLp);

            // Slot 2's params are sized once and applied to all three slots.
            LinearLayout.LayoutParams resultImageView123Lp = (LinearLayout.LayoutParams) resultImageView2.getLayoutParams();
            resultImageView123Lp.width = SC_Main.screenWidth / 3;
            resultImageView123Lp.height = "B".equals(SC_Main.layoutMode)
                    ? SC_Main.screenWidth / 3 : SC_Main.screenWidth / 3 / 3 * 4;
            resultImageView1.setLayoutParams(resultImageView123Lp);
            resultImageView2.setLayoutParams(resultImageView123Lp);
            resultImageView3.setLayoutParams(resultImageView123Lp);

            // Padding goes to all three slots after the shared size is applied.
            resultImageView1.setPadding((int) convertDpToPx(12.0F), 0, (int) convertDpToPx(4.0F), 0);
            resultImageView2.setPadding((int) convertDpToPx(8.0F), 0, (int) convertDpToPx(8.0F), 0);
            resultImageView3.setPadding((int) convertDpToPx(4.0F), 0, (int) convertDpToPx(12.0F), 0);
        }
    }

    /**
     * A press more than 2000 ms after the last recorded one only records the time and shows the
     * toast; a press within 2000 ms finishes. Example: presses at 10 000 and 11 500 ms finish the
     * activity, while 10 000 then 12 500 shows the toast again and restarts the window from 12
     * 500.
     */
    @Override
    public void onBackPressed() {
        // 2秒以内にもう一度押されたら終了する
        if (System.currentTimeMillis() > lastBackPressTime + 2000L) {
            // The time is recorded before the toast so the next press is measured from this one.
            lastBackPressTime = System.currentTimeMillis();
            showToast(getString(R.string.toastPhotoBack));
            return;
        }
        if (System.currentTimeMillis() <= lastBackPressTime + 2000L) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Inner class started by the share button; it reaches progressDialog and shareHandler through
     * the enclosing activity.
     */
    public class ShareRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // The capture runs on this worker thread. The handler message is sent only if
                // saveShareTemplateImage wrote the share file, so a failure means no share
                // chooser appears. The dialog is dismissed either way, because the dismissal sits
                // outside the try.
                if (SC_Result.saveShareTemplateImage(SC_Result.this)) {
                    Message msg = shareHandler.obtainMessage();
                    shareHandler.sendMessage(msg);
                } else {
                    // showToast posts to the UI thread, so it can be called from this worker.
                    showToast(getString(R.string.cameraSaveFailed));
                }
            } catch (OutOfMemoryError | Exception e) {
                // 失敗した場合は何もしない
            }
            // The field is read once into a local, so the null check and dismiss use the same
            // dialog even if a later click replaces the field.
            ProgressDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Inner class started by the save button; it reaches progressDialog and saveHandler through
     * the enclosing activity.
     */
    public class SaveRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // The completion toast, the caret restore and the ad step happen only if
                // saveTemplateImage wrote the file; otherwise a failure toast shows. The dialog is
                // dismissed either way, because the dismissal sits outside the try.
                if (SC_Result.saveTemplateImage(SC_Result.this)) {
                    Message msg = saveHandler.obtainMessage();
                    saveHandler.sendMessage(msg);
                } else {
                    // A false result from saveTemplateImage, for example when the StampCamera
                    // folder doesn't exist, shows this toast from the worker through showToast.
                    showToast(getString(R.string.cameraSaveFailed));
                }
            } catch (OutOfMemoryError | Exception e) {
                // 失敗した場合は何もしない
            }
            // Same single read of the field as in ShareRunnable, so dismiss acts on the dialog
            // that the null check saw.
            ProgressDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
