package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.StringTokenizer;

public class SC_Photo extends Activity {
	public static String blankText = "";
	public PhotoSortrView photoSortrView;
	public int year, month, day;
	public String currentHour24, currentHour12, minute, amPm,
		monthName, dateLabel, monthName2, captionText = "";
	public String textColor = "#ffffff", borderColor = "#ffffff", 
			shadowColor = "#ffffff";
	public String alignMode = "Center";
	public float strokeWidth = 0.0F, shadowRadius = 0.0F;
	public LinearLayout mainPanel, firstPanel, secondPanel, thirdPanel;
	public Button backButton, closeButton,
		alignButton, color17_7Button, font50Button;
	public ImageView firstImageView, secondImageView, thirdImageView;
	public Typeface typeface;

	// Límites del texto del sello.
	public Rect cropRect;

	public double ratioHeight;


	/**
	 * Se dibuja el sello de texto.
	 */
	public final void drawStamp() {

		// Clears the previous stamp first, so each call leaves at most one stamp on the view.
		photoSortrView.clear();

		// Obtener las líneas del texto.
		String text1;
		// An empty caption and any unknown key both fall back to blankText. "textStampTime0"
		// yields an empty string, so nothing is drawn for it.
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
				+ dateLabel;
		else if ("textStampTime1_3".equals(captionText))
			text1 = currentHour12 + ":" + minute + " " + amPm + "\n"
				+ year + " " + getString(R.string.yyyy) + " "
				+ month + " " + getString(R.string.mm) + " "
				+ day + " " + getString(R.string.dd) + " "
				+ dateLabel;
		else if ("textStampTime1_4".equals(captionText))
			text1 = monthName + " " + day + " "
				+ monthName2 + " " + year + " "
				+ currentHour24 + " : " + minute;
		else if ("textStampTime1_5".equals(captionText))
			text1 = currentHour24 + ":" + minute + "\n"
				+ day + " " + monthName2 + " " + year;
		else if ("textStampTime1_6".equals(captionText))
			text1 = currentHour12 + ":" + minute + " " + amPm + "\n"
				+ monthName + " "
				+ day + " " + monthName2 + " " + year;
		else if ("textStampTime1_7".equals(captionText))
			text1 = monthName + ", " + monthName2 + " "
				+ day + ", " + year + " "
				+ currentHour24 + " : " + minute;
		else if ("textStampTime1_8".equals(captionText))
			text1 = currentHour24 + ":" + minute + "\n"
				+ monthName2 + " "
				+ day + ", " + year;
		else if ("textStampTime1_9".equals(captionText))
			text1 = currentHour12 + ":" + minute + " " + amPm + "\n"
				+ monthName + ", " + monthName2 + " "
				+ day + ", " + year;
		else if ("textStampTime1_10".equals(captionText))
			text1 = year + "\n"
				+ monthName2 + " " + day + "\n"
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


		// With empty text nothing is added, and the view stays cleared.
		if (!"".equals(text1)) {

			// Obtener las posiciones de los "\n".
			int[] pos = new int[text1.length()];
			for (int i = 0; i < text1.length(); i++) {
				pos[i] = 99999;
			}
			String text2 = text1;
			// count2 ends as 3 plus the number of newlines, and it sets the bitmap height at 205.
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

            StrokeTextView scrioeView = new StrokeTextView(
                    getApplicationContext());
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            scrioeView.setLayoutParams(params);

            // The leading blank line and the two spaces on each side pad the text measured at 177.
            // The branches below replace this text, so for those formats the padding only affects
            // the measured size.
            scrioeView.setText("  \n  " + text.replaceAll("\n", "  \n  ").toString() + "  ");

            scrioeView.setTextColor(Color
                    .parseColor(textColor));


            // With a zero stroke width the outline uses the text color, so no separate border
            // shows.
            scrioeView.strokeColor = (strokeWidth == 0) ? Color
                            .parseColor(textColor) : Color
                            .parseColor(borderColor);

            scrioeView.strokeWidth = strokeWidth;

            scrioeView.setShadowLayer(shadowRadius, 0F, 0F,
                    Color.parseColor(shadowColor));

			scrioeView.setBackgroundColor(Color.TRANSPARENT);

			int gravity;
			// Text size and typeface must be set before the bounds are measured and getLineHeight
			// is read, because both depend on them.
			scrioeView.setTextSize(40);

			scrioeView
					.setTypeface(getSelectedTypeface());

			if ("Left".equals(alignMode)) {
				gravity = (Gravity.LEFT | Gravity.CENTER_VERTICAL);
				scrioeView.setGravity(gravity);
			} else if ("Center".equals(alignMode)) {
				gravity = (Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
				scrioeView.setGravity(gravity);
			} else if ("Right".equals(alignMode)) {
				gravity = (Gravity.RIGHT | Gravity.CENTER_VERTICAL);
				scrioeView.setGravity(gravity);
			}
			// Limites.
			scrioeView.getPaint().getTextBounds(
					scrioeView.getText().toString(), 0,
					scrioeView.getText().length(), cropRect);


			// Dividir el texto en líneas.
			StringTokenizer st = new StringTokenizer(text1,
					"\n");
			// StringTokenizer skips empty tokens, so consecutive newlines do not add lines.
			int countTotalLines = st.countTokens();
			String[] eachLine = new String[countTotalLines];

			int countLines = 0;

			// Contar las líneas no vacías.
			for (int l1 = 1; l1 <= countTotalLines; l1++) {
				String each = st.nextToken();
				eachLine[l1 - 1] = each;


				// Lines made only of spaces are not counted. If none count, the value becomes 1 to
				// avoid dividing by zero at 206.
				if (each.replace(" ", "").length() > 0)
					countLines++;
			}
			// Si todas las líneas son vacías.
			if (countLines == 0)
				countLines = 1;

			int countChar = ((String) scrioeView
                    .getText()).length();
			int height = (scrioeView.getLineHeight() * 100 / 100) * (count2);
			// This evaluates left to right as (bounds width / lines) * 2. For example, 600 px over
			// 2 lines gives 600, and over 3 lines gives 400.
			int width = cropRect.width() * 1 / countLines * 2;

			// Tamaño mínimo del bitmap.
			if (width <= 10)
				width = 10;
			if (height <= 10)
				height = 10;

			if ("textStampTime0".equals(captionText)) {
				scrioeView.setText("");

			} else if ("textStampTime1_1".equals(captionText)) {
				// The added blank lines above and below fit within the height raised by half. For
				// example, 3 line heights become 4 (integer division).
				text = "\n" + text + "\n";
				scrioeView.setText(text);
				height = (int) ((height * 3) / 2);
			} else if ("textStampTime1_2".equals(captionText)) {
				scrioeView.setText(text);
				// Every format that enlarges its first line contains a newline. Without one,
				// indexOf returns -1 and setSpan would throw.
				int pos1 = ((String) scrioeView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(scrioeView.getText());
				// Only the first line is enlarged: 3x here, and 2.3x, 2x or 1.5x in the later
				// formats.
				str1.setSpan(new RelativeSizeSpan(3), 0, pos1, 0);
				scrioeView.setText(str1);
				height = (int) ((height * 3) / 2);
			} else if ("textStampTime1_3".equals(captionText)) {
				scrioeView.setText(text);
				int pos1 = ((String) scrioeView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(scrioeView.getText());
				str1.setSpan(new RelativeSizeSpan(3), 0, pos1, 0);
				scrioeView.setText(str1);
				height = (int) ((height * 3) / 2);
			} else if ("textStampTime1_4".equals(captionText)) {
				scrioeView.setText(text);
				height = (int) ((height * 3) / 2);
			} else if ("textStampTime1_5".equals(captionText)) {
				scrioeView.setText(text);
				int pos1 = ((String) scrioeView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(scrioeView.getText());
				str1.setSpan(new RelativeSizeSpan(2.3f), 0, pos1, 0);
				scrioeView.setText(str1);
				height = (int) ((height * 3) / 2);
			} else if ("textStampTime1_6".equals(captionText)) {
				scrioeView.setText(text);
				int pos1 = ((String) scrioeView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(scrioeView.getText());
				str1.setSpan(new RelativeSizeSpan(2f), 0, pos1, 0);
				scrioeView.setText(str1);
				height = (int) ((height * 3) / 2);
			} else if ("textStampTime1_7".equals(captionText)) {
				scrioeView.setText(text);
				height = (int) ((height * 3) / 2);
			} else if ("textStampTime1_8".equals(captionText)) {
				scrioeView.setText(text);
				int pos1 = ((String) scrioeView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(scrioeView.getText());
				str1.setSpan(new RelativeSizeSpan(2.3f), 0, pos1, 0);
				scrioeView.setText(str1);
				height = (int) ((height * 3) / 2);
			} else if ("textStampTime1_9".equals(captionText)) {
				scrioeView.setText(text);
				int pos1 = ((String) scrioeView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(scrioeView.getText());
				str1.setSpan(new RelativeSizeSpan(2f), 0, pos1, 0);
				scrioeView.setText(str1);
				height = (int) ((height * 3) / 2);
			} else if ("textStampTime1_10".equals(captionText)) {
				scrioeView.setText(text);
				int pos1 = ((String) scrioeView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(scrioeView.getText());
				str1.setSpan(new RelativeSizeSpan(1.5f), 0, pos1, 0);
				scrioeView.setText(str1);
				height = (int) ((height * 3) / 2);
			} else if ("textStampTime1_11".equals(captionText)) {
				scrioeView.setText(text);
				int pos1 = ((String) scrioeView.getText()).indexOf("\n");
				SpannableString str1 = new SpannableString(scrioeView.getText());
				str1.setSpan(new RelativeSizeSpan(1.5f), 0, pos1, 0);
				scrioeView.setText(str1);
				height = (int) ((height * 3) / 2);
			}

			Bitmap bitmap = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);

			Canvas textCanvas = new Canvas(bitmap);
			// The view is not attached to a window, so it must be laid out to the bitmap size
			// before draw, or it has no size.
			scrioeView.layout(0, 0, width, height);
			scrioeView.draw(textCanvas);

			photoSortrView.addStampImage(getApplicationContext(), bitmap,
				"fontCalli", "test", "font1", "#ffffff",
				"#ffffff", "FFFFFF", 0.0F,
				0, "", "center",
                100, 100, cropRect, 1.0F,
                0.0F, "");
		}
	}


	public final void backFromC() {
		// Hides this sub-panel and shows the main panel again.
		thirdPanel.setVisibility(View.GONE);
		mainPanel.setVisibility(View.VISIBLE);
	}

	public final void backFromB() {
		secondPanel.setVisibility(View.GONE);

		mainPanel.setVisibility(View.VISIBLE);
	}

	public final void backFromA() {
		firstPanel.setVisibility(View.GONE);
		mainPanel.setVisibility(View.VISIBLE);
	}


}
