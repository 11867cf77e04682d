package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Photo stamping screen. It builds date and time labels, maps font keys to typefaces, prompts for
 * stamp text and a ratio, and writes the stamped and background layouts to external storage at
 * twice their on-screen size.
 */
public class SC_Photo extends Activity {

	public int year, month, day;
	public Button closeButton, actionButton;  public Button generateButton, optionButtonL, basicStyleButton, clearButton;
	public int currentWeekdayIndex;
    public RelativeLayout layoutI, layoutH;

	public String dateLabel, periodLabel, amPmLabelFull, weekdayEnglish, monthName, monthFullName, currentHour12, amPm;
	/**
	 * The defaults mean an unused dialog still leaves a 1:1 ratio and the font99 typeface
	 * selected.
	 */
	public String currentHour24, minute, captionText = "", aspectRatio = "Ratio11", fontKey = "font99";
	/**
	 * This field is static, so the last entered text is shared by every instance of this activity
	 * and survives the activity being recreated.
	 */
	public static String blankText = "";

    public ProgressDialog progressDialog;
    
    public Typeface font1Typeface, font2Typeface, font3Typeface, font4Typeface, font5Typeface, font6Typeface, font7Typeface, font8Typeface, font9Typeface, font10Typeface;
    public Typeface font11Typeface, font12Typeface, font13Typeface, font14Typeface, font15Typeface, font16Typeface, font17Typeface, font18Typeface, font19Typeface, font20Typeface;
    public Typeface font21Typeface, font22Typeface, font23Typeface, font24Typeface, font25Typeface, font26Typeface, font27Typeface, font28Typeface, font29Typeface, font30Typeface;
    public Typeface font31Typeface, font32Typeface, font33Typeface, font34Typeface, font35Typeface, font36Typeface, font37Typeface, font38Typeface, font39Typeface, font40Typeface;
    public Typeface font41Typeface, font42Typeface, font43Typeface, font44Typeface, font45Typeface, font46Typeface, font47Typeface, font48Typeface, font49Typeface, font50Typeface;
    public Typeface font51Typeface, font52Typeface, font53Typeface, font99Typeface;
    
	// Reads the current date and time into the label fields
	public final void loadDateStrings() {
		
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
		
		Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so this field holds 1 to 12; for example, March gives 2
        // and is stored as 3.
        this.month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so this index is 0 to 6 and picks the day0
        // to day6 entries of the weekday arrays.
        currentWeekdayIndex = cal.get(Calendar.DAY_OF_WEEK) - 1;
        currentHour24 = Integer.toString(cal.get(Calendar.HOUR_OF_DAY));
        minute = Integer.toString(cal.get(Calendar.MINUTE));
        cal.get(Calendar.SECOND);

        // Pad the minute to two digits
        if (minute.length() == 1) {
            minute = "0" + minute;
        }

        dateLabel = weekdayFull[currentWeekdayIndex];
        periodLabel = weekdayShort[currentWeekdayIndex];
        weekdayEnglish = weekdayEng[currentWeekdayIndex];
        // These arrays are indexed by the raw zero-based month, not by this.month. The thirteenth
        // entry repeats December so that index 12 also resolves.
        monthName = month[cal.get(Calendar.MONTH)];
        monthFullName = monthEng[cal.get(Calendar.MONTH)];
        
        // 12-hour clock and AM/PM labels
		if( Integer.parseInt( currentHour24 ) > 12 ){
	        currentHour12 = Integer.toString( Integer.parseInt(currentHour24) - 12 );
	        amPm = getString(R.string.pm1);
	        amPmLabelFull = getString(R.string.pm2);
		} else if( Integer.parseInt( currentHour24 ) == 12 ){
	        currentHour12 = currentHour24;
	        amPm = getString(R.string.pm1);
	        amPmLabelFull = getString(R.string.pm2);
		} else {
	        currentHour12 = currentHour24;
	        amPm = getString(R.string.am1);
	        amPmLabelFull = getString(R.string.am2);
		}

		// Padding runs after the 12-hour conversion, so currentHour12 stays unpadded; for example,
		// 9 gives currentHour24 "09" and currentHour12 "9".
		if (currentHour24.length() == 1 ) {
	        currentHour24 = "0" + currentHour24;
        }
        
        // At midnight the padded 24-hour value "00" is shown as "12".
        if( "00".equals( currentHour24 ) ) {
            currentHour24 = "12";
        }

        // Hour 0 went through the AM branch as "0" and is shown as "12" AM.
        if( "0".equals( currentHour12 ) ) {
            currentHour12 = "12";
        }
	}
	
	// Typeface for the current font key
	public final Typeface getSelectedTypeface() {
		// Returns null when fontKey matches none of the keys below, or when the matching field has
		// not been assigned.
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
		
	    View view = View.inflate(SC_Photo.this, R.layout.dialog_sc_addtext, null);
	    final AlertDialog dialog = new AlertDialog.Builder(SC_Photo.this, 3).setView(view).create();
	    
	    final EditText textInput = (EditText) view.findViewById(R.id.c2_text);
	    
	    // Prefills the field with the text entered last time, if there was any.
	    if( !"".equals( blankText ) ) {
		    textInput.setText( blankText );
	    }
	    
	    dialog.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_UNCHANGED |
	    		LayoutParams.SOFT_INPUT_STATE_VISIBLE | LayoutParams.SOFT_INPUT_ADJUST_PAN);
	    
	    View completeButton = view.findViewById(R.id.c2_completeButton);
	    completeButton.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	// The new text is stored before drawStamp runs, so the redraw uses it. The dialog
	        	// closes only afterwards.
	        	captionText = "";
	        	blankText = textInput.getText().toString();
	        	drawStamp();
	            dialog.dismiss();
	        }
	    });

	    dialog.show();
	}
    
	// Saves the stamped photo as a JPEG and asks the media scanner to index it
    public void saveStampImage(){
        View view = layoutH;
        
        Bitmap Image = Bitmap.createBitmap(layoutI.getWidth(), layoutI.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(Image);
        Drawable d = view.getBackground(); 
        if (d != null) {
      	  d.draw(c);
        }
        view.draw(c);

        // The 14-digit timestamp is accurate to the second, so two saves within the same second
        // write to the same file name.
        final String strDateTimeFormat = "yyyyMMddHHmmss";
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(strDateTimeFormat);
        String strDate = dateTimeFormat.format(new Date());
        String strPath = Environment.getExternalStorageDirectory().getPath() + "/StampCamera/Stamp" + strDate + ".jpeg";
        
      // imageSize x 2
      Image = Bitmap.createScaledBitmap(Image, Image.getWidth() * 2, Image.getHeight() * 2, true);
        
        // The bitmap was doubled just above. For example, a 540x960 layout becomes 1080x1920, and
        // at 4 bytes per ARGB_8888 pixel that is about 8.3 MB.
        try {
            // The StampCamera directory must already exist. Otherwise this throws
            // FileNotFoundException, which is only printed, and no file is written.
            FileOutputStream out = new FileOutputStream(strPath);
            Image.compress(Bitmap.CompressFormat.JPEG, 100, out); 
            // The scan broadcast uses a file URI built from the same path and timestamp as
            // strPath, so the gallery indexes this exact file.
            getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getPath() + "/StampCamera/Stamp" + strDate + ".jpeg")));
            out.flush();
            out.close();  
        } catch (FileNotFoundException e) {
                e.printStackTrace();
        } catch (IOException e) {
                e.printStackTrace();
        }
    }
    
	// Saves the background layout as a temporary PNG
    public void saveBackgroundImage(){
        
        RelativeLayout view = layoutI;
        
        Bitmap Image = Bitmap.createBitmap(view.getWidth(), layoutI.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(Image);
        Drawable d = view.getBackground(); 
        if (d != null) {
      	  d.draw(c);
        }
        view.draw(c);
        
        // The path is fixed, so each call overwrites the previous background file. The temp
        // directory must already exist.
        String strPath = Environment.getExternalStorageDirectory().getPath() + "/StampCamera/temp/StampCamera_Bg.png";
        
      // imageSize x 2
      Image = Bitmap.createScaledBitmap(Image, Image.getWidth() * 2, Image.getHeight() * 2, true);
        
        try {
            FileOutputStream out = new FileOutputStream(strPath);
            // PNG is lossless, so the quality argument of 100 has no effect here.
            Image.compress(Bitmap.CompressFormat.PNG, 100, out); 
            out.flush();
            out.close();  
        } catch (FileNotFoundException e) {
                e.printStackTrace();
        } catch (IOException e) {
                e.printStackTrace();
        }
    }
    
	// Dialog for choosing the aspect ratio, then opens the image picker
	public final void showRatioDialog() {

	    View view = View.inflate(SC_Photo.this, R.layout.dialog_sc_photoratio, null);
	    final AlertDialog dialog = new AlertDialog.Builder(SC_Photo.this, 3).setView(view).create();
	    
	    dialog.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_UNCHANGED |
	    		LayoutParams.SOFT_INPUT_STATE_VISIBLE | LayoutParams.SOFT_INPUT_ADJUST_PAN);
	    
	    View btnRatio11 = view.findViewById(R.id.btnRatio11);
	    btnRatio11.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	// The ratio is stored before the picker opens, because both buttons use the same
	        	// request code and the result can only tell them apart by this field.
	        	aspectRatio = "Ratio11";
	            dialog.dismiss();

	            Intent intent2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	            intent2.setType("image/*");
                // Request code 1 is shared with the 3:4 button below.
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
    
}
