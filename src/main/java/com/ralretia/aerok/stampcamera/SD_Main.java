/*
 * Shows a month calendar for a stamp diary. Each day of the displayed month can hold one of five
 * emoticon stamps per diary type, and the stamps are kept in a local SQLite file. onCreate binds
 * the 42 grid cells into index-addressed arrays, creates the schema through DiaryDatabaseHelper
 * and reads the last used diary type, then either loads that type's month or asks the user to pick
 * a type. loadDiary fills dayEmoticons from the row for currentYear, currentMonth and diaryType,
 * and refreshCalendar lays the month onto the grid from that array, so loadDiary must run before
 * refreshCalendar whenever the month or type changes. The two dialogs write the chosen type or
 * stamp straight back to the database.
 */
package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import stampdiary.ui.main.handler.DayCell4_6ClickListener;
import stampdiary.ui.main.handler.DayCell1_5ClickListener;
import stampdiary.ui.main.handler.DayCell4_7ClickListener;
import stampdiary.ui.main.handler.DayCell1_6ClickListener;
import stampdiary.ui.main.handler.DayCell5_1ClickListener;
import stampdiary.ui.main.handler.DayCell1_7ClickListener;
import stampdiary.ui.main.handler.DayCell5_2ClickListener;
import stampdiary.ui.main.handler.DayCell2_1ClickListener;
import stampdiary.ui.main.handler.DayCell5_3ClickListener;
import stampdiary.ui.main.handler.DayCell2_2ClickListener;
import stampdiary.ui.main.handler.DayCell5_4ClickListener;
import stampdiary.ui.main.handler.DayCell2_3ClickListener;
import stampdiary.ui.main.handler.DayCell5_5ClickListener;
import stampdiary.ui.main.handler.DayCell2_4ClickListener;
import stampdiary.ui.main.handler.DayCell5_6ClickListener;
import stampdiary.ui.main.handler.DayCell2_5ClickListener;
import stampdiary.ui.main.handler.DayCell2_6ClickListener;
import stampdiary.ui.main.handler.DayCell5_7ClickListener;
import stampdiary.ui.main.handler.DayCell2_7ClickListener;
import stampdiary.ui.main.handler.DayCell6_1ClickListener;
import stampdiary.ui.main.handler.AdLoadCallback2;
import stampdiary.ui.main.handler.DayCell6_2ClickListener;
import stampdiary.ui.main.handler.DayCell6_3ClickListener;
import stampdiary.ui.main.handler.DayCell3_1ClickListener;
import stampdiary.ui.main.handler.DayCell6_4ClickListener;
import stampdiary.ui.main.handler.DayCell3_2ClickListener;
import stampdiary.ui.main.handler.DayCell6_5ClickListener;
import stampdiary.ui.main.handler.DayCell3_3ClickListener;
import stampdiary.ui.main.handler.DayCell6_6ClickListener;
import stampdiary.ui.main.handler.DayCell3_4ClickListener;
import stampdiary.ui.main.handler.DayCell6_7ClickListener;
import stampdiary.ui.main.handler.TitleLayoutClickListener;
import stampdiary.ui.main.handler.DayCell3_5ClickListener;
import stampdiary.ui.main.handler.PrevClickListener;
import stampdiary.ui.main.handler.DayCell3_6ClickListener;
import stampdiary.ui.main.handler.NextClickListener;
import stampdiary.ui.main.handler.DayCell3_7ClickListener;
import stampdiary.ui.main.handler.SaveClickListener;
import stampdiary.ui.main.handler.DayCell4_1ClickListener;
import stampdiary.ui.main.handler.DayCell1_1ClickListener;
import stampdiary.ui.main.handler.DayCell4_2ClickListener;
import stampdiary.ui.main.handler.DayCell1_2ClickListener;
import stampdiary.ui.main.handler.DayCell4_3ClickListener;
import stampdiary.ui.main.handler.DayCell1_3ClickListener;
import stampdiary.ui.main.handler.AdLoadCallback3;
import stampdiary.ui.main.handler.DayCell1_4ClickListener;
import stampdiary.ui.main.handler.DayCell4_4ClickListener;
import stampdiary.ui.main.handler.AdLoadCallback1;
import stampdiary.ui.main.handler.DayCell4_5ClickListener;

import java.util.Calendar;

/**
 * Activity whose calendar state lives in public fields shared by all its methods and by the
 * listener objects built with this instance. currentYear, currentMonth and diaryType together
 * choose the single ralretia_sd_diary row that every select, insert and update in this class
 * targets.
 */
@SuppressWarnings("deprecation")
public class SD_Main extends Activity {

	public static final int introDone = 0;
	/**
	 * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
	 * the first press always falls outside the 2000 ms window and only shows the toast.
	 */
	public long lastBackPressTime = 0;

	public int sdkInt;

	public Button prevButton, nextButton, saveButton;
	public ImageView moreImage;
	public TextView yearMonthText, titleText;
	public LinearLayout diaryLayout, titleLayout;

	/**
	 * The year, month and day being displayed. currentMonth is 1-based (1 to 12), unlike
	 * Calendar.MONTH, and the same 1-based value is written into the database as text.
	 */
	public int currentYear, currentMonth, currentDay;
	/**
	 * Today's date, captured once in onCreate and never advanced. refreshCalendar compares it with
	 * the displayed month to tint today's cell.
	 */
	public int todayYear, todayMonth, todayDay;

	/**
	 * refreshCalendar toggles only divider5 and divider6, together with the fifth and sixth
	 * calendar rows; dividers 1 to 4 stay as the layout defines them.
	 */
	public View divider1, divider2, divider3, divider4, divider5, divider6;

	// 요일별 일자 셋팅용
	public TextView dayText1_1, dayText1_2, dayText1_3, dayText1_4, dayText1_5, dayText1_6, dayText1_7;
	public TextView dayText2_1, dayText2_2, dayText2_3, dayText2_4, dayText2_5, dayText2_6, dayText2_7;
	public TextView dayText3_1, dayText3_2, dayText3_3, dayText3_4, dayText3_5, dayText3_6, dayText3_7;
	public TextView dayText4_1, dayText4_2, dayText4_3, dayText4_4, dayText4_5, dayText4_6, dayText4_7;
	public TextView dayText5_1, dayText5_2, dayText5_3, dayText5_4, dayText5_5, dayText5_6, dayText5_7;
	public TextView dayText6_1, dayText6_2, dayText6_3, dayText6_4, dayText6_5, dayText6_6, dayText6_7;
	/**
	 * Rows 5 and 6 are kept as fields because refreshCalendar hides or shows them for each month,
	 * while rows 1 to 4 are always visible and only need local variables in onCreate.
	 */
	public LinearLayout calendarRow5;
	public LinearLayout calendarRow6;

	/**
	 * Grid cell texts indexed 1 to 42, with index 0 left empty. Row r, column c maps to (r - 1) *
	 * 7 + c, so dayText3_4 sits at index 18.
	 */
	public TextView[] dayTexts = new TextView[43];

	// 요일별 이모티콘 셋팅용
	public ImageView dayImage1_1 , dayImage1_2 , dayImage1_3 , dayImage1_4 , dayImage1_5 , dayImage1_6 , dayImage1_7 ;
	public ImageView dayImage2_1 , dayImage2_2 , dayImage2_3 , dayImage2_4 , dayImage2_5 , dayImage2_6 , dayImage2_7 ;
	public ImageView dayImage3_1 , dayImage3_2 , dayImage3_3 , dayImage3_4 , dayImage3_5 , dayImage3_6 , dayImage3_7 ;
	public ImageView dayImage4_1 , dayImage4_2 , dayImage4_3 , dayImage4_4 , dayImage4_5 , dayImage4_6 , dayImage4_7 ;
	public ImageView dayImage5_1 , dayImage5_2 , dayImage5_3 , dayImage5_4 , dayImage5_5 , dayImage5_6 , dayImage5_7 ;
	public ImageView dayImage6_1 , dayImage6_2 , dayImage6_3 , dayImage6_4 , dayImage6_5 , dayImage6_6 , dayImage6_7 ;

	/**
	 * Stamp images, indexed exactly like dayTexts (1 to 42, slot 0 empty), so a cell index from
	 * the calendar math addresses the text, the image and the cell background alike.
	 */
	public ImageView[] dayImages = new ImageView[43];

	// 요일별 이모션 색상 변경용
	public LinearLayout dayCell1_1, dayCell1_2, dayCell1_3, dayCell1_4, dayCell1_5, dayCell1_6, dayCell1_7;
	public LinearLayout dayCell2_1, dayCell2_2, dayCell2_3, dayCell2_4, dayCell2_5, dayCell2_6, dayCell2_7;
	public LinearLayout dayCell3_1, dayCell3_2, dayCell3_3, dayCell3_4, dayCell3_5, dayCell3_6, dayCell3_7;
	public LinearLayout dayCell4_1, dayCell4_2, dayCell4_3, dayCell4_4, dayCell4_5, dayCell4_6, dayCell4_7;
	public LinearLayout dayCell5_1, dayCell5_2, dayCell5_3, dayCell5_4, dayCell5_5, dayCell5_6, dayCell5_7;
	public LinearLayout dayCell6_1, dayCell6_2, dayCell6_3, dayCell6_4, dayCell6_5, dayCell6_6, dayCell6_7;

	/**
	 * Cell containers, indexed like dayTexts. refreshCalendar resets every background here to
	 * white and then tints today's cell.
	 */
	public LinearLayout[] dayCells = new LinearLayout[43];

	// 일별 셀 위치 및 이모티콘 셋팅용
	public String[] cellToDay = new String[43];
	/**
	 * cellToDay, above, is indexed by day of month and holds that day's grid cell index as a
	 * decimal string. dayToCell is indexed by grid cell and holds the day number shown there.
	 * refreshCalendar sets both to "" for all 42 slots before filling in the month's days.
	 */
	public String[] dayToCell = new String[43];
	/**
	 * Stamp name for each day of the displayed month, indexed 1 to 31 with slot 0 unused. Each
	 * value is "", null or one of "Emoticon1" to "Emoticon5", as filled by loadDiary.
	 */
	public String[] dayEmoticons = new String[32];

	/**
	 * The diary type code in use, such as "TODAY" or "FOOD". It may become null when the stored
	 * recent type is null, so every check here tests both "" and null.
	 */
	public String diaryType = "";

	/**
	 * Working choice inside the type dialog. It is copied into diaryType only when the confirm
	 * button is pressed.
	 */
	public String selectedType;
	/**
	 * Working choice inside the stamp dialog. It is reset to "" each time that dialog opens, so a
	 * choice made in an earlier dialog is not carried over.
	 */
	public String selectedEmoticon;

	public InterstitialAd interstitialAd1;
	public InterstitialAd interstitialAd2;
	public InterstitialAd interstitialAd3;

	/**
	 * Binds views, prepares the database, restores the last diary type, draws the calendar, starts
	 * the ad loads and, when a type is set and today has no stamp yet, opens the stamp dialog for
	 * today.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.sd_main);

		String currentLocale = getResources().getConfiguration().locale.getLanguage();
		sdkInt = Build.VERSION.SDK_INT;

		// 오늘 날짜 구하기
		Calendar calendar = Calendar.getInstance();

		currentYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is 0-based, so adding 1 gives the 1-based month used by the queries and
		// the header text; refreshCalendar subtracts 1 again when it sets up its Calendar.
		currentMonth = calendar.get(Calendar.MONTH) + 1;
		currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		int dayOfWeek = calendar.get((Calendar.DAY_OF_WEEK));// 요일

		// Snapshot of the starting date, kept apart from the current* fields, which other code can
		// move to another month.
		todayYear = currentYear;
		todayMonth = currentMonth;
		todayDay = currentDay;

		prevButton = findViewById(R.id.btnPrev);
		nextButton = findViewById(R.id.btnNext);
		saveButton = findViewById(R.id.btnSave);
		moreImage = findViewById(R.id.btnMore);
		yearMonthText = findViewById(R.id.tvYearMonth);
		titleText = findViewById(R.id.tvTitle);
		diaryLayout = findViewById(R.id.stampDiaryLayout);
		titleLayout = findViewById(R.id.titleLayout);

		// Rows 1 to 4 are needed only here, because refreshCalendar never hides them.
		LinearLayout calendarRow1 = findViewById(R.id.calendar1);
		LinearLayout calendarRow2 = findViewById(R.id.calendar2);
		LinearLayout calendarRow3 = findViewById(R.id.calendar3);
		LinearLayout calendarRow4 = findViewById(R.id.calendar4);
		calendarRow5 = findViewById(R.id.calendar5);
		calendarRow6 = findViewById(R.id.calendar6);

		divider1 = findViewById(R.id.line1);
		divider2 = findViewById(R.id.line2);
		divider3 = findViewById(R.id.line3);
		divider4 = findViewById(R.id.line4);
		divider5 = findViewById(R.id.line5);
		divider6 = findViewById(R.id.line6);

		dayText1_1 = findViewById(R.id.calendar1_1);
		dayText1_2 = findViewById(R.id.calendar1_2);
		dayText1_3 = findViewById(R.id.calendar1_3);
		dayText1_4 = findViewById(R.id.calendar1_4);
		dayText1_5 = findViewById(R.id.calendar1_5);
		dayText1_6 = findViewById(R.id.calendar1_6);
		dayText1_7 = findViewById(R.id.calendar1_7);			
		dayText2_1 = findViewById(R.id.calendar2_1);
		dayText2_2 = findViewById(R.id.calendar2_2);
		dayText2_3 = findViewById(R.id.calendar2_3);
		dayText2_4 = findViewById(R.id.calendar2_4);
		dayText2_5 = findViewById(R.id.calendar2_5);
		dayText2_6 = findViewById(R.id.calendar2_6);
		dayText2_7 = findViewById(R.id.calendar2_7);			
		dayText3_1 = findViewById(R.id.calendar3_1);
		dayText3_2 = findViewById(R.id.calendar3_2);
		dayText3_3 = findViewById(R.id.calendar3_3);
		dayText3_4 = findViewById(R.id.calendar3_4);
		dayText3_5 = findViewById(R.id.calendar3_5);
		dayText3_6 = findViewById(R.id.calendar3_6);
		dayText3_7 = findViewById(R.id.calendar3_7);			
		dayText4_1 = findViewById(R.id.calendar4_1);
		dayText4_2 = findViewById(R.id.calendar4_2);
		dayText4_3 = findViewById(R.id.calendar4_3);
		dayText4_4 = findViewById(R.id.calendar4_4);
		dayText4_5 = findViewById(R.id.calendar4_5);
		dayText4_6 = findViewById(R.id.calendar4_6);
		dayText4_7 = findViewById(R.id.calendar4_7);			
		dayText5_1 = findViewById(R.id.calendar5_1);
		dayText5_2 = findViewById(R.id.calendar5_2);
		dayText5_3 = findViewById(R.id.calendar5_3);
		dayText5_4 = findViewById(R.id.calendar5_4);
		dayText5_5 = findViewById(R.id.calendar5_5);
		dayText5_6 = findViewById(R.id.calendar5_6);
		dayText5_7 = findViewById(R.id.calendar5_7);			
		dayText6_1 = findViewById(R.id.calendar6_1);
		dayText6_2 = findViewById(R.id.calendar6_2);
		dayText6_3 = findViewById(R.id.calendar6_3);
		dayText6_4 = findViewById(R.id.calendar6_4);
		dayText6_5 = findViewById(R.id.calendar6_5);
		dayText6_6 = findViewById(R.id.calendar6_6);
		dayText6_7 = findViewById(R.id.calendar6_7);

		dayImage1_1 = findViewById(R.id.ivCalendar1_1);
		dayImage1_2 = findViewById(R.id.ivCalendar1_2);
		dayImage1_3 = findViewById(R.id.ivCalendar1_3);		
		dayImage1_4 = findViewById(R.id.ivCalendar1_4);
		dayImage1_5 = findViewById(R.id.ivCalendar1_5);
		dayImage1_6 = findViewById(R.id.ivCalendar1_6);
		dayImage1_7 = findViewById(R.id.ivCalendar1_7);
		dayImage2_1 = findViewById(R.id.ivCalendar2_1);
		dayImage2_2 = findViewById(R.id.ivCalendar2_2);
		dayImage2_3 = findViewById(R.id.ivCalendar2_3);		
		dayImage2_4 = findViewById(R.id.ivCalendar2_4);
		dayImage2_5 = findViewById(R.id.ivCalendar2_5);
		dayImage2_6 = findViewById(R.id.ivCalendar2_6);
		dayImage2_7 = findViewById(R.id.ivCalendar2_7);
		dayImage3_1 = findViewById(R.id.ivCalendar3_1);
		dayImage3_2 = findViewById(R.id.ivCalendar3_2);
		dayImage3_3 = findViewById(R.id.ivCalendar3_3);		
		dayImage3_4 = findViewById(R.id.ivCalendar3_4);
		dayImage3_5 = findViewById(R.id.ivCalendar3_5);
		dayImage3_6 = findViewById(R.id.ivCalendar3_6);
		dayImage3_7 = findViewById(R.id.ivCalendar3_7);
		dayImage4_1 = findViewById(R.id.ivCalendar4_1);
		dayImage4_2 = findViewById(R.id.ivCalendar4_2);
		dayImage4_3 = findViewById(R.id.ivCalendar4_3);		
		dayImage4_4 = findViewById(R.id.ivCalendar4_4);
		dayImage4_5 = findViewById(R.id.ivCalendar4_5);
		dayImage4_6 = findViewById(R.id.ivCalendar4_6);
		dayImage4_7 = findViewById(R.id.ivCalendar4_7);
		dayImage5_1 = findViewById(R.id.ivCalendar5_1);
		dayImage5_2 = findViewById(R.id.ivCalendar5_2);
		dayImage5_3 = findViewById(R.id.ivCalendar5_3);		
		dayImage5_4 = findViewById(R.id.ivCalendar5_4);
		dayImage5_5 = findViewById(R.id.ivCalendar5_5);
		dayImage5_6 = findViewById(R.id.ivCalendar5_6);
		dayImage5_7 = findViewById(R.id.ivCalendar5_7);
		dayImage6_1 = findViewById(R.id.ivCalendar6_1);
		dayImage6_2 = findViewById(R.id.ivCalendar6_2);
		dayImage6_3 = findViewById(R.id.ivCalendar6_3);		
		dayImage6_4 = findViewById(R.id.ivCalendar6_4);
		dayImage6_5 = findViewById(R.id.ivCalendar6_5);
		dayImage6_6 = findViewById(R.id.ivCalendar6_6);
		dayImage6_7 = findViewById(R.id.ivCalendar6_7);

		dayCell1_1 = findViewById(R.id.llCalendar1_1);
		dayCell1_2 = findViewById(R.id.llCalendar1_2);
		dayCell1_3 = findViewById(R.id.llCalendar1_3);
		dayCell1_4 = findViewById(R.id.llCalendar1_4);
		dayCell1_5 = findViewById(R.id.llCalendar1_5);
		dayCell1_6 = findViewById(R.id.llCalendar1_6);
		dayCell1_7 = findViewById(R.id.llCalendar1_7);
		dayCell2_1 = findViewById(R.id.llCalendar2_1);
		dayCell2_2 = findViewById(R.id.llCalendar2_2);
		dayCell2_3 = findViewById(R.id.llCalendar2_3);
		dayCell2_4 = findViewById(R.id.llCalendar2_4);
		dayCell2_5 = findViewById(R.id.llCalendar2_5);
		dayCell2_6 = findViewById(R.id.llCalendar2_6);
		dayCell2_7 = findViewById(R.id.llCalendar2_7);
		dayCell3_1 = findViewById(R.id.llCalendar3_1);
		dayCell3_2 = findViewById(R.id.llCalendar3_2);
		dayCell3_3 = findViewById(R.id.llCalendar3_3);
		dayCell3_4 = findViewById(R.id.llCalendar3_4);
		dayCell3_5 = findViewById(R.id.llCalendar3_5);
		dayCell3_6 = findViewById(R.id.llCalendar3_6);
		dayCell3_7 = findViewById(R.id.llCalendar3_7);
		dayCell4_1 = findViewById(R.id.llCalendar4_1);
		dayCell4_2 = findViewById(R.id.llCalendar4_2);
		dayCell4_3 = findViewById(R.id.llCalendar4_3);
		dayCell4_4 = findViewById(R.id.llCalendar4_4);
		dayCell4_5 = findViewById(R.id.llCalendar4_5);
		dayCell4_6 = findViewById(R.id.llCalendar4_6);
		dayCell4_7 = findViewById(R.id.llCalendar4_7);
		dayCell5_1 = findViewById(R.id.llCalendar5_1);
		dayCell5_2 = findViewById(R.id.llCalendar5_2);
		dayCell5_3 = findViewById(R.id.llCalendar5_3);
		dayCell5_4 = findViewById(R.id.llCalendar5_4);
		dayCell5_5 = findViewById(R.id.llCalendar5_5);
		dayCell5_6 = findViewById(R.id.llCalendar5_6);
		dayCell5_7 = findViewById(R.id.llCalendar5_7);
		dayCell6_1 = findViewById(R.id.llCalendar6_1);
		dayCell6_2 = findViewById(R.id.llCalendar6_2);
		dayCell6_3 = findViewById(R.id.llCalendar6_3);
		dayCell6_4 = findViewById(R.id.llCalendar6_4);
		dayCell6_5 = findViewById(R.id.llCalendar6_5);
		dayCell6_6 = findViewById(R.id.llCalendar6_6);
		dayCell6_7 = findViewById(R.id.llCalendar6_7);

		// Fills the index arrays row by row, seven cells per row, so that index = (row - 1) * 7 +
		// column. For example, dayText2_1 lands at 8 and dayText6_7 at 42.
		dayTexts[1] = dayText1_1;
		dayTexts[2] = dayText1_2;
		dayTexts[3] = dayText1_3;
		dayTexts[4] = dayText1_4;
		dayTexts[5] = dayText1_5;
		dayTexts[6] = dayText1_6;
		dayTexts[7] = dayText1_7;
		dayTexts[8] = dayText2_1;
		dayTexts[9] = dayText2_2;
		dayTexts[10] = dayText2_3;
		dayTexts[11] = dayText2_4;
		dayTexts[12] = dayText2_5;
		dayTexts[13] = dayText2_6;
		dayTexts[14] = dayText2_7;
		dayTexts[15] = dayText3_1;
		dayTexts[16] = dayText3_2;
		dayTexts[17] = dayText3_3;
		dayTexts[18] = dayText3_4;
		dayTexts[19] = dayText3_5;
		dayTexts[20] = dayText3_6;
		dayTexts[21] = dayText3_7;
		dayTexts[22] = dayText4_1;
		dayTexts[23] = dayText4_2;
		dayTexts[24] = dayText4_3;
		dayTexts[25] = dayText4_4;
		dayTexts[26] = dayText4_5;
		dayTexts[27] = dayText4_6;
		dayTexts[28] = dayText4_7;
		dayTexts[29] = dayText5_1;
		dayTexts[30] = dayText5_2;
		dayTexts[31] = dayText5_3;
		dayTexts[32] = dayText5_4;
		dayTexts[33] = dayText5_5;
		dayTexts[34] = dayText5_6;
		dayTexts[35] = dayText5_7;
		dayTexts[36] = dayText6_1;
		dayTexts[37] = dayText6_2;
		dayTexts[38] = dayText6_3;
		dayTexts[39] = dayText6_4;
		dayTexts[40] = dayText6_5;
		dayTexts[41] = dayText6_6;
		dayTexts[42] = dayText6_7;

		// Uses the same row-major order as dayTexts, so one index reaches the matching text and
		// image.
		dayImages[1] = dayImage1_1;
		dayImages[2] = dayImage1_2;
		dayImages[3] = dayImage1_3;		
		dayImages[4] = dayImage1_4;
		dayImages[5] = dayImage1_5;
		dayImages[6] = dayImage1_6;
		dayImages[7] = dayImage1_7;
		dayImages[8] = dayImage2_1;
		dayImages[9] = dayImage2_2;
		dayImages[10] = dayImage2_3;
		dayImages[11] = dayImage2_4;
		dayImages[12] = dayImage2_5;
		dayImages[13] = dayImage2_6;
		dayImages[14] = dayImage2_7;
		dayImages[15] = dayImage3_1;
		dayImages[16] = dayImage3_2;
		dayImages[17] = dayImage3_3;		
		dayImages[18] = dayImage3_4;
		dayImages[19] = dayImage3_5;
		dayImages[20] = dayImage3_6;
		dayImages[21] = dayImage3_7;
		dayImages[22] = dayImage4_1;
		dayImages[23] = dayImage4_2;
		dayImages[24] = dayImage4_3;
		dayImages[25] = dayImage4_4;
		dayImages[26] = dayImage4_5;
		dayImages[27] = dayImage4_6;
		dayImages[28] = dayImage4_7;
		dayImages[29] = dayImage5_1;
		dayImages[30] = dayImage5_2;
		dayImages[31] = dayImage5_3;		
		dayImages[32] = dayImage5_4;
		dayImages[33] = dayImage5_5;
		dayImages[34] = dayImage5_6;	
		dayImages[35] = dayImage5_7;
		dayImages[36] = dayImage6_1;
		dayImages[37] = dayImage6_2;
		dayImages[38] = dayImage6_3;
		dayImages[39] = dayImage6_4;
		dayImages[40] = dayImage6_5;
		dayImages[41] = dayImage6_6;
		dayImages[42] = dayImage6_7;

		// Uses the same order again, so dayCells[i] is the container of dayTexts[i] and
		// dayImages[i].
		dayCells[1] = dayCell1_1;
		dayCells[2] = dayCell1_2;
		dayCells[3] = dayCell1_3;		
		dayCells[4] = dayCell1_4;
		dayCells[5] = dayCell1_5;
		dayCells[6] = dayCell1_6;
		dayCells[7] = dayCell1_7;
		dayCells[8] = dayCell2_1;
		dayCells[9] = dayCell2_2;
		dayCells[10] = dayCell2_3;
		dayCells[11] = dayCell2_4;
		dayCells[12] = dayCell2_5;
		dayCells[13] = dayCell2_6;
		dayCells[14] = dayCell2_7;
		dayCells[15] = dayCell3_1;
		dayCells[16] = dayCell3_2;
		dayCells[17] = dayCell3_3;		
		dayCells[18] = dayCell3_4;
		dayCells[19] = dayCell3_5;
		dayCells[20] = dayCell3_6;
		dayCells[21] = dayCell3_7;
		dayCells[22] = dayCell4_1;
		dayCells[23] = dayCell4_2;
		dayCells[24] = dayCell4_3;
		dayCells[25] = dayCell4_4;
		dayCells[26] = dayCell4_5;
		dayCells[27] = dayCell4_6;
		dayCells[28] = dayCell4_7;
		dayCells[29] = dayCell5_1;
		dayCells[30] = dayCell5_2;
		dayCells[31] = dayCell5_3;		
		dayCells[32] = dayCell5_4;
		dayCells[33] = dayCell5_5;
		dayCells[34] = dayCell5_6;
		dayCells[35] = dayCell5_7;
		dayCells[36] = dayCell6_1;
		dayCells[37] = dayCell6_2;
		dayCells[38] = dayCell6_3;
		dayCells[39] = dayCell6_4;
		dayCells[40] = dayCell6_5;
		dayCells[41] = dayCell6_6;
		dayCells[42] = dayCell6_7;

		// 해당일의 데이터를 불러올 로컬DB처리
		DiaryDatabaseHelper helper = new DiaryDatabaseHelper(getApplicationContext(), "ikukustampdiary.db", null, 1);
		// Opening through the helper runs DiaryDatabaseHelper.onCreate on first use, which creates
		// the tables and seed rows. It is closed at once, because later code opens the same file
		// directly by name, and those queries only work once this step has created the tables.
		SQLiteDatabase db = helper.getWritableDatabase();
		db.close();

		// processing for calendar
		titleLayout.setOnClickListener(new TitleLayoutClickListener(this));
		prevButton.setOnClickListener(new PrevClickListener(this));
		nextButton.setOnClickListener(new NextClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener(this));

		// Each cell has its own listener class, built with this activity, so taps on the 42 cells
		// are handled separately per grid position.
		dayCell1_1.setOnClickListener(new DayCell1_1ClickListener(this));
		dayCell1_2.setOnClickListener(new DayCell1_2ClickListener(this));
		dayCell1_3.setOnClickListener(new DayCell1_3ClickListener(this));
		dayCell1_4.setOnClickListener(new DayCell1_4ClickListener(this));
		dayCell1_5.setOnClickListener(new DayCell1_5ClickListener(this));
		dayCell1_6.setOnClickListener(new DayCell1_6ClickListener(this));
		dayCell1_7.setOnClickListener(new DayCell1_7ClickListener(this));
		dayCell2_1.setOnClickListener(new DayCell2_1ClickListener(this));
		dayCell2_2.setOnClickListener(new DayCell2_2ClickListener(this));
		dayCell2_3.setOnClickListener(new DayCell2_3ClickListener(this));
		dayCell2_4.setOnClickListener(new DayCell2_4ClickListener(this));
		dayCell2_5.setOnClickListener(new DayCell2_5ClickListener(this));
		dayCell2_6.setOnClickListener(new DayCell2_6ClickListener(this));
		dayCell2_7.setOnClickListener(new DayCell2_7ClickListener(this));
		dayCell3_1.setOnClickListener(new DayCell3_1ClickListener(this));
		dayCell3_2.setOnClickListener(new DayCell3_2ClickListener(this));
		dayCell3_3.setOnClickListener(new DayCell3_3ClickListener(this));
		dayCell3_4.setOnClickListener(new DayCell3_4ClickListener(this));
		dayCell3_5.setOnClickListener(new DayCell3_5ClickListener(this));
		dayCell3_6.setOnClickListener(new DayCell3_6ClickListener(this));
		dayCell3_7.setOnClickListener(new DayCell3_7ClickListener(this));
		dayCell4_1.setOnClickListener(new DayCell4_1ClickListener(this));
		dayCell4_2.setOnClickListener(new DayCell4_2ClickListener(this));
		dayCell4_3.setOnClickListener(new DayCell4_3ClickListener(this));
		dayCell4_4.setOnClickListener(new DayCell4_4ClickListener(this));
		dayCell4_5.setOnClickListener(new DayCell4_5ClickListener(this));
		dayCell4_6.setOnClickListener(new DayCell4_6ClickListener(this));
		dayCell4_7.setOnClickListener(new DayCell4_7ClickListener(this));
		dayCell5_1.setOnClickListener(new DayCell5_1ClickListener(this));
		dayCell5_2.setOnClickListener(new DayCell5_2ClickListener(this));
		dayCell5_3.setOnClickListener(new DayCell5_3ClickListener(this));
		dayCell5_4.setOnClickListener(new DayCell5_4ClickListener(this));
		dayCell5_5.setOnClickListener(new DayCell5_5ClickListener(this));
		dayCell5_6.setOnClickListener(new DayCell5_6ClickListener(this));
		dayCell5_7.setOnClickListener(new DayCell5_7ClickListener(this));
		dayCell6_1.setOnClickListener(new DayCell6_1ClickListener(this));
		dayCell6_2.setOnClickListener(new DayCell6_2ClickListener(this));
		dayCell6_3.setOnClickListener(new DayCell6_3ClickListener(this));
		dayCell6_4.setOnClickListener(new DayCell6_4ClickListener(this));
		dayCell6_5.setOnClickListener(new DayCell6_5ClickListener(this));
		dayCell6_6.setOnClickListener(new DayCell6_6ClickListener(this));
		dayCell6_7.setOnClickListener(new DayCell6_7ClickListener(this));

		// 최근 사용 타입을 불러오자.
		SQLiteDatabase db2 = getApplicationContext().openOrCreateDatabase("ikukustampdiary.db", MODE_PRIVATE, null);
		// Reads the recent type from the seeded BASIC row. If several rows matched, the last one
		// would win. On first launch sdinforecent was never set, so getString returns null and
		// diaryType becomes null.
		Cursor cursor = db2.rawQuery("select sdinfoname, sdinforecent from ralretia_sd_info where sdinfotype = 'BASIC'", null);
		while (cursor.moveToNext()) {
			String sdInfoName = cursor.getString(0);
			String sdInfoRecent = cursor.getString(1);

			diaryType = sdInfoRecent;
		}

		Cursor cursor2 = db2.rawQuery("select sdtypcd, sdtypuseyn from ralretia_sd_typ", null);
		while (cursor2.moveToNext()) {
			String sdtypcd = cursor2.getString(0);
			String sdtypuseyn = cursor2.getString(1);

			if("Y".equals(sdtypuseyn)) {
				if("TODAY".equals(sdtypcd)) {

				} else if("FOOD".equals(sdtypcd)) {

				} else if("HEALTH".equals(sdtypcd)) {

				} else if("SUTDY".equals(sdtypcd)) {

				} else if("BABY".equals(sdtypcd)) {

				} else if("WORK".equals(sdtypcd)) {

				}
			}
		}
		// Both cursors are closed before the connection they came from is closed.
		cursor.close();
		cursor2.close();
		db2.close();

		// "".equals(null) is false, so the explicit null test is what sends a never-set type to
		// the picker instead of to loadDiary.
		if (!"".equals(diaryType) && diaryType != null) {
			updateTitle();
			loadDiary();
		} else {
			showDiaryTypePicker();
		}

		// 화면 및 데이터 셋팅
		refreshCalendar();

		// Starts three independent interstitial ad loads. Each one gets its own callback object
		// built with this activity, and all three share the same empty request.
		InterstitialAd.load(this, "YOUR_AD_UNIT_ID_1", new AdRequest.Builder().build(), new AdLoadCallback1(this));

		InterstitialAd.load(this, "YOUR_AD_UNIT_ID_2", new AdRequest.Builder().build(), new AdLoadCallback2(this));

		InterstitialAd.load(this, "YOUR_AD_UNIT_ID_3", new AdRequest.Builder().build(), new AdLoadCallback3(this));

		// Offers today's stamp dialog only when a diary type is already known. Without one,
		// showDiaryTypePicker is already open.
		if (!"".equals(diaryType) && diaryType != null) {
			// currentDay still equals todayDay at this point, and loadDiary has just filled
			// dayEmoticons for the current month, so this checks whether today is still unstamped.
			if ("".equals(dayEmoticons[currentDay]) || dayEmoticons[currentDay] == null) {
				showEmoticonPicker(currentDay);
			}
		}
	}

	// 현재 보여지는 타입의 해당 년월의 일기를 불러오자.
	public final void loadDiary() {
		// Clears every slot first, so a month with no stored row, or with null columns, does not
		// show stamps left over from the previously loaded month or type.
		int i = 0;
		for (i = 0; i < dayEmoticons.length; i++) {
			dayEmoticons[i] = "";
		}

		// Year, month and type are compared as quoted text exactly as they are concatenated, so
		// month 3 matches '3' and not '03'. The insert below and the updates in showEmoticonPicker
		// build the same form, which keeps all three in agreement.
		String sqlSelectDiary = "select " +
				"sdyear, sdmonth, sdtype" +
				", sd1 ,  sd2 ,  sd3 ,  sd4 ,  sd5 " +
				", sd6 ,  sd7 ,  sd8 ,  sd9 ,  sd10" +
				", sd11,  sd12,  sd13,  sd14,  sd15" +
				", sd16,  sd17,  sd18,  sd19,  sd20" +
				", sd21,  sd22,  sd23,  sd24,  sd25" +
				", sd26,  sd27,  sd28,  sd29,  sd30" +
				", sd31" +
				" from ralretia_sd_diary" +
				" where sdyear = '"+ currentYear + "'" +
				" and sdmonth = '" + currentMonth + "'" +
				" and sdtype = '" + diaryType + "'";

		// Opens the database file by name rather than through DiaryDatabaseHelper. The tables must
		// already exist, which onCreate ensures by going through the helper first.
		SQLiteDatabase db = getApplicationContext().openOrCreateDatabase("ikukustampdiary.db", MODE_PRIVATE, null);
		Cursor cursor = db.rawQuery(sqlSelectDiary, null);

		String existData = "";
		// Columns 0 to 2 are year, month and type, so day d reads from column d + 2: day 1 is
		// column 3 and day 31 is column 33. A null column leaves a null in dayEmoticons.
		while (cursor.moveToNext()) {
			String sdc1 = cursor.getString(0)	;
			String sdc2 = cursor.getString(1) ;
			String sdc3 = cursor.getString(2) ;
			dayEmoticons[1]			 = cursor.getString(3)	;
			dayEmoticons[2]			 = cursor.getString(4)	;
			dayEmoticons[3]			 = cursor.getString(5)	;
			dayEmoticons[4]			 = cursor.getString(6)	;
			dayEmoticons[5]			 = cursor.getString(7)	;
			dayEmoticons[6]			 = cursor.getString(8)	;
			dayEmoticons[7]			 = cursor.getString(9)	;
			dayEmoticons[8]			 = cursor.getString(10)	;
			dayEmoticons[9]			 = cursor.getString(11)	;
			dayEmoticons[10]		 = cursor.getString(12)	;
			dayEmoticons[11]		 = cursor.getString(13)	;
			dayEmoticons[12]		 = cursor.getString(14)	;
			dayEmoticons[13]		 = cursor.getString(15)	;
			dayEmoticons[14]		 = cursor.getString(16)	;
			dayEmoticons[15]		 = cursor.getString(17)	;
			dayEmoticons[16]		 = cursor.getString(18)	;
			dayEmoticons[17]		 = cursor.getString(19)	;
			dayEmoticons[18]		 = cursor.getString(20)	;
			dayEmoticons[19]		 = cursor.getString(21)	;
			dayEmoticons[20]		 = cursor.getString(22)	;
			dayEmoticons[21]		 = cursor.getString(23)	;
			dayEmoticons[22]		 = cursor.getString(24)	;
			dayEmoticons[23]		 = cursor.getString(25)	;
			dayEmoticons[24]		 = cursor.getString(26)	;
			dayEmoticons[25]		 = cursor.getString(27)	;
			dayEmoticons[26]		 = cursor.getString(28)	;
			dayEmoticons[27]		 = cursor.getString(29)	;
			dayEmoticons[28]		 = cursor.getString(30)	;
			dayEmoticons[29]		 = cursor.getString(31)	;
			dayEmoticons[30]		 = cursor.getString(32)	;
			dayEmoticons[31]		 = cursor.getString(33)	;

			// Records the year of the matched row, so a non-empty value means a row exists for
			// this year, month and type.
			existData = sdc1;
		}
		// When no row matched, inserts an empty one, because stamp saves are UPDATE statements
		// that change nothing unless this row already exists.
		if ("".equals(existData)) {
			String sqlInsertDiary = "insert into ralretia_sd_diary (sdyear, sdmonth, sdtype) values ('"+ currentYear +"', '"+ currentMonth + "', '" + diaryType + "')";
			db.execSQL(sqlInsertDiary);				
		}
		cursor.close();
		db.close();
	}

	// 뒤로 가기 버튼
	@Override
	public void onBackPressed() {
		// Example: a press at t = 10000 stores 10000 and shows the toast; a second press at t =
		// 11500 fails 11500 > 12000, so it falls through and leaves the screen. A press at t =
		// 12500 would count as a new first press instead.
		if (System.currentTimeMillis() > lastBackPressTime + 2000) {
			// 메시지 출력
			lastBackPressTime = System.currentTimeMillis();

			String str = getString(R.string.toastBackMenu);
			Runnable r = new ToastRunnable(this, this, str);
			// UI 쓰레드에서 메시지 출력
			runOnUiThread(r);

			return;
		}

		// 2초 안에 다시 누르면 화면 종료
		if (System.currentTimeMillis() <= lastBackPressTime + 2000) {

			// When SC_Intro.menuLaunched is false, SC_Main is started before this activity
			// finishes.
			if (SC_Intro.menuLaunched) {

			} else {
				// Opens SC_Main before finishing, so that screen is shown next when it was not
				// launched earlier in the task.
				Intent intent2 = new Intent(getApplicationContext(), SC_Main.class);
				startActivity(intent2);
			}

			// The transition override comes after finish so that it applies to this closing
			// activity.
			finish();

			// 효과를 나타낸다. (페이드 아웃)
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
	}

	// 날짜별 다이어리의 이모티콘 선택 처리를 위해서 다이얼로그를 표시해준다.
	public final void showEmoticonPicker(final int day) {

		// Stamps are stored per diary type, so without a type the user is sent to the type picker
		// instead.
		if ("".equals(diaryType) || diaryType == null) {
			showDiaryTypePicker();
		} else {
			// A new view and dialog are built on every call, so the listeners below capture this
			// dialog and this day only.
			final View dialogView = View.inflate(this, R.layout.dialog_sd_emoticon, null);

			final AlertDialog dialog = new AlertDialog.Builder(this, 3).setView(dialogView).create();

			TextView tvTitle = (TextView) dialogView.findViewById(R.id.tvEmoticonTitle);

			// Any type outside these six leaves the title text as the layout defines it.
			if ("TODAY".equals(diaryType)) {
				tvTitle.setText(getString(R.string.sdTodayTitle));
			} else if ("FOOD".equals(diaryType)) {
				tvTitle.setText(getString(R.string.sdFoodTitle));
			} else if ("HEALTH".equals(diaryType)) {
				tvTitle.setText(getString(R.string.sdHealthTitle));
			} else if ("STUDY".equals(diaryType)) {
				tvTitle.setText(getString(R.string.sdStudyTitle));
			} else if ("BABY".equals(diaryType)) {
				tvTitle.setText(getString(R.string.sdBabyTitle));
			} else if ("WORK".equals(diaryType)) {
				tvTitle.setText(getString(R.string.sdWorkTitle));
			}

			// Starts with no choice, so pressing save at once shows the sdSelectStamp toast
			// instead of saving.
			selectedEmoticon = "";

			// The five emoticon buttons behave as one choice group: each sets selectedEmoticon and
			// highlights itself while resetting the other four to white, so exactly one stays
			// highlighted after any tap.
			dialogView.findViewById(R.id.ivEmoticon1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedEmoticon = "Emoticon1";
					dialogView.findViewById(R.id.ivEmoticon1).setBackgroundColor(Color.parseColor("#91D2DF"));
					dialogView.findViewById(R.id.ivEmoticon2).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon3).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon4).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon5).setBackgroundColor(Color.parseColor("#FFFFFF"));
				}
			});

			dialogView.findViewById(R.id.ivEmoticon2).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedEmoticon = "Emoticon2";
					dialogView.findViewById(R.id.ivEmoticon1).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon2).setBackgroundColor(Color.parseColor("#91D2DF"));
					dialogView.findViewById(R.id.ivEmoticon3).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon4).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon5).setBackgroundColor(Color.parseColor("#FFFFFF"));
				}
			});

			dialogView.findViewById(R.id.ivEmoticon3).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedEmoticon = "Emoticon3";
					dialogView.findViewById(R.id.ivEmoticon1).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon2).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon3).setBackgroundColor(Color.parseColor("#91D2DF"));
					dialogView.findViewById(R.id.ivEmoticon4).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon5).setBackgroundColor(Color.parseColor("#FFFFFF"));
				}
			});

			dialogView.findViewById(R.id.ivEmoticon4).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedEmoticon = "Emoticon4";
					dialogView.findViewById(R.id.ivEmoticon1).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon2).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon3).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon4).setBackgroundColor(Color.parseColor("#91D2DF"));
					dialogView.findViewById(R.id.ivEmoticon5).setBackgroundColor(Color.parseColor("#FFFFFF"));
				}
			});

			dialogView.findViewById(R.id.ivEmoticon5).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedEmoticon = "Emoticon5";
					dialogView.findViewById(R.id.ivEmoticon1).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon2).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon3).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon4).setBackgroundColor(Color.parseColor("#FFFFFF"));
					dialogView.findViewById(R.id.ivEmoticon5).setBackgroundColor(Color.parseColor("#91D2DF"));
				}
			});

			// Saves the chosen stamp for this day to the database, then redraws only that day's
			// cell. dayEmoticons keeps the values from the last loadDiary until the next load.
			dialogView.findViewById(R.id.btnSaveEmoticon).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With no stamp chosen, nothing is written and the dialog stays open.
					if(!"".equals(selectedEmoticon)) {
						SQLiteDatabase db = getApplicationContext().openOrCreateDatabase("ikukustampdiary.db", MODE_PRIVATE, null);

						String sqlUpdate = "";
						// Each day writes its own column sd1 to sd31 in the row for the displayed
						// year, month and type. That row exists because loadDiary inserts it when
						// missing.
						if(day == 1) {
							sqlUpdate = "update ralretia_sd_diary set sd1 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 2) {
							sqlUpdate = "update ralretia_sd_diary set sd2 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 3) {
							sqlUpdate = "update ralretia_sd_diary set sd3 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 4) {
							sqlUpdate = "update ralretia_sd_diary set sd4 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 5) {
							sqlUpdate = "update ralretia_sd_diary set sd5 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 6) {
							sqlUpdate = "update ralretia_sd_diary set sd6 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 7) {
							sqlUpdate = "update ralretia_sd_diary set sd7 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 8) {
							sqlUpdate = "update ralretia_sd_diary set sd8 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 9) {
							sqlUpdate = "update ralretia_sd_diary set sd9 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 10) {
							sqlUpdate = "update ralretia_sd_diary set sd10 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 11) {
							sqlUpdate = "update ralretia_sd_diary set sd11 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 12) {
							sqlUpdate = "update ralretia_sd_diary set sd12 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 13) {
							sqlUpdate = "update ralretia_sd_diary set sd13 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 14) {
							sqlUpdate = "update ralretia_sd_diary set sd14 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 15) {
							sqlUpdate = "update ralretia_sd_diary set sd15 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 16) {
							sqlUpdate = "update ralretia_sd_diary set sd16 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 17) {
							sqlUpdate = "update ralretia_sd_diary set sd17 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 18) {
							sqlUpdate = "update ralretia_sd_diary set sd18 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 19) {
							sqlUpdate = "update ralretia_sd_diary set sd19 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 20) {
							sqlUpdate = "update ralretia_sd_diary set sd20 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 21) {
							sqlUpdate = "update ralretia_sd_diary set sd21 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 22) {
							sqlUpdate = "update ralretia_sd_diary set sd22 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 23) {
							sqlUpdate = "update ralretia_sd_diary set sd23 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 24) {
							sqlUpdate = "update ralretia_sd_diary set sd24 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 25) {
							sqlUpdate = "update ralretia_sd_diary set sd25 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 26) {
							sqlUpdate = "update ralretia_sd_diary set sd26 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 27) {
							sqlUpdate = "update ralretia_sd_diary set sd27 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 28) {
							sqlUpdate = "update ralretia_sd_diary set sd28 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 29) {
							sqlUpdate = "update ralretia_sd_diary set sd29 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 30) {
							sqlUpdate = "update ralretia_sd_diary set sd30 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						} else if(day == 31) {
							sqlUpdate = "update ralretia_sd_diary set sd31 = '" + selectedEmoticon   + "' where sdyear = '" + currentYear	+ "' and sdmonth = '" + currentMonth + "' and sdtype = '" + diaryType + "'";
						}
						// 1~31일이 아닌 경우 저장하지 않는다.
						if (!"".equals(sqlUpdate)) {
							db.execSQL(sqlUpdate);
						}
						// Closed on every save path, including when no statement was built.
						db.close();

						// Maps the stamp name to its drawable. resId stays 0 only when the name
						// matches none of the five, and then no image is loaded.
						int resId = 0;
						if ("Emoticon1".equals(selectedEmoticon)) {
							resId = R.drawable.emoticon_default1;
						} else if ("Emoticon2".equals(selectedEmoticon)) {
							resId = R.drawable.emoticon_default2;
						} else if ("Emoticon3".equals(selectedEmoticon)) {
							resId = R.drawable.emoticon_default3;
						} else if ("Emoticon4".equals(selectedEmoticon)) {
							resId = R.drawable.emoticon_default4;
						} else if ("Emoticon5".equals(selectedEmoticon)) {
							resId = R.drawable.emoticon_default5;
						}

						// cellToDay gives the grid slot of the day. For example, in a month whose
						// first day falls on Wednesday (firstDay 4), day 14 sits in cell 17, which
						// is dayImage3_3. The day must be within the displayed month so that
						// cellToDay[day] holds a number.
						if (resId != 0) {
							int viewIdx = Integer.parseInt(cellToDay[day]);
							Glide.with(getApplicationContext()).load(resId).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(dayImages[viewIdx]);
						}
						// The dialog closes only after a successful save path; the empty-choice
						// branch keeps it open.
						dialog.dismiss();

					} else {
						// The toast is posted through runOnUiThread, like the other messages in
						// this class.
						String str = getString(R.string.sdSelectStamp);
						Runnable r = new ToastRunnable(SD_Main.this, SD_Main.this, str);
						// UI 쓰레드에서 메시지 출력
						runOnUiThread(r);
					}
				}
			});

			dialog.show();
		}
	}

	// 다이어리 양식 선택값이 없는 경우 다이어리 양식을 선택 하도록 보여주자.
	public final void showDiaryTypePicker() {
		// Shows the diary type dialog with the current type highlighted. Confirming stores the
		// choice as the recent type and reloads the title, the month data and the grid, in that
		// order.
		final View dialogView = View.inflate(this, R.layout.dialog_sd_diarytyp, null);

		final AlertDialog dialog = new AlertDialog.Builder(this, 3).setView(dialogView).create();

		// Every button starts white, so at most one of them is highlighted after the check below.
		dialogView.findViewById(R.id.btnToday)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
		dialogView.findViewById(R.id.btnFood)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
		dialogView.findViewById(R.id.btnHealth)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
		dialogView.findViewById(R.id.btnStudy)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
		dialogView.findViewById(R.id.btnBaby)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
		dialogView.findViewById(R.id.btnWork)	.setBackgroundColor(Color.parseColor("#FFFFFF"));

		// Highlights the button for the current type. A null or unknown type leaves all six white.
		if ("TODAY".equals(diaryType)) {
			dialogView.findViewById(R.id.btnToday).setBackgroundColor(Color.parseColor("#91D2DF"));
		} else if ("FOOD".equals(diaryType)) {
			dialogView.findViewById(R.id.btnFood)	.setBackgroundColor(Color.parseColor("#91D2DF"));
		} else if ("HEALTH".equals(diaryType)) {
			dialogView.findViewById(R.id.btnHealth).setBackgroundColor(Color.parseColor("#91D2DF"));
		} else if ("STUDY".equals(diaryType)) {
			dialogView.findViewById(R.id.btnStudy).setBackgroundColor(Color.parseColor("#91D2DF"));
		} else if ("BABY".equals(diaryType)) {
			dialogView.findViewById(R.id.btnBaby)	.setBackgroundColor(Color.parseColor("#91D2DF"));
		} else if ("WORK".equals(diaryType)) {
			dialogView.findViewById(R.id.btnWork)	.setBackgroundColor(Color.parseColor("#91D2DF"));
		}

		System.out.println("sdInfoRecent ======== " + diaryType);
		// Preselects the current type, so confirming without tapping keeps it. When diaryType is
		// null or "", confirming without a tap shows the sdSelectDiary toast instead.
		selectedType = diaryType;

		// The six type buttons form one choice group, following the same highlight pattern as the
		// stamp dialog: the tapped one is set and highlighted, the other five turn white.
		dialogView.findViewById(R.id.btnToday).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedType = "TODAY";
				dialogView.findViewById(R.id.btnToday)	.setBackgroundColor(Color.parseColor("#91D2DF"));
				dialogView.findViewById(R.id.btnFood)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnHealth)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnStudy)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnBaby)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnWork)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		});

		dialogView.findViewById(R.id.btnFood).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedType = "FOOD";
				dialogView.findViewById(R.id.btnToday)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnFood)	.setBackgroundColor(Color.parseColor("#91D2DF"));
				dialogView.findViewById(R.id.btnHealth)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnStudy)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnBaby)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnWork)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		});

		dialogView.findViewById(R.id.btnHealth).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedType = "HEALTH";
				dialogView.findViewById(R.id.btnToday)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnFood)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnHealth)	.setBackgroundColor(Color.parseColor("#91D2DF"));
				dialogView.findViewById(R.id.btnStudy)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnBaby)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnWork)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		});

		dialogView.findViewById(R.id.btnStudy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedType = "STUDY";
				dialogView.findViewById(R.id.btnToday)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnFood)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnHealth)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnStudy)	.setBackgroundColor(Color.parseColor("#91D2DF"));
				dialogView.findViewById(R.id.btnBaby)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnWork)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		});

		dialogView.findViewById(R.id.btnBaby).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedType = "BABY";
				dialogView.findViewById(R.id.btnToday)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnFood)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnHealth)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnStudy)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnBaby)	.setBackgroundColor(Color.parseColor("#91D2DF"));
				dialogView.findViewById(R.id.btnWork)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		});

		dialogView.findViewById(R.id.btnWork).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedType = "WORK";
				dialogView.findViewById(R.id.btnToday)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnFood)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnHealth)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnStudy)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnBaby)	.setBackgroundColor(Color.parseColor("#FFFFFF"));
				dialogView.findViewById(R.id.btnWork)	.setBackgroundColor(Color.parseColor("#91D2DF"));
			}
		});

		// Applies the working choice only on confirm; tapping a type button alone changes nothing
		// outside the dialog.
		dialogView.findViewById(R.id.btnSelectType).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rejects an empty or null choice with a toast and keeps the dialog open.
				if ("".equals(selectedType) || selectedType == null) {
					String str = getString(R.string.sdSelectDiary);
					Runnable r = new ToastRunnable(SD_Main.this, SD_Main.this, str);
					// UI 쓰레드에서 메시지 출력
					runOnUiThread(r);
				} else {
					// diaryType must be set before updateTitle and loadDiary, because both read
					// it.
					diaryType = selectedType;

					SQLiteDatabase db = getApplicationContext().openOrCreateDatabase("ikukustampdiary.db", MODE_PRIVATE, null);
					// Stores the choice in the single BASIC info row, where onCreate reads it back
					// on the next launch as the recent type.
					String sqlUpdate = "update ralretia_sd_info set" +
							"\tsdinforecent = '" + selectedType + "'" +
							"   where sdinfotype = 'BASIC'";

					db.execSQL(sqlUpdate);
					db.close();

					// loadDiary must run before refreshCalendar, because refreshCalendar draws
					// stamps from the dayEmoticons array that loadDiary fills for the new type.
					updateTitle();

					loadDiary();
					refreshCalendar();

					dialog.dismiss();
				}
			}
		});

		dialog.show();
	}

	// 캘린더를 최신 데이터로 셋팅해주자.
	public final void refreshCalendar() {

		// The header has no zero padding: for month 3 it shows the year followed by ".3".
		yearMonthText.setText(currentYear + "." + currentMonth);

		// 달력 정보 계산

		Calendar calendar = Calendar.getInstance();
		// Calendar months are 0-based here, so the 1-based currentMonth is reduced by 1. Setting
		// day 1 makes DAY_OF_WEEK below give the weekday of the month's first day.
		calendar.set(currentYear, currentMonth - 1, 1);
		// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the first day lands in
		// cell firstDay of row 1, and the columns run Sunday to Saturday.
		int firstDay = calendar.get(Calendar.DAY_OF_WEEK);
		// Grid index of the month's last day. For example, 31 days starting on Saturday give 7 +
		// 31 - 1 = 37, and 28 days starting on Sunday give 1 + 28 - 1 = 28.
		int lastCell = firstDay + calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1;

		// Picks the number of visible rows from lastCell: 28 or less needs 4 rows (cells 1 to 28),
		// more than 35 needs 6 rows, and anything between needs 5 rows. For example, 30 days
		// starting on Wednesday give lastCell 33, so row 5 shows and row 6 hides.
		if(lastCell <= 28) {
			calendarRow5.setVisibility(View.GONE);
			calendarRow6.setVisibility(View.GONE);

			divider5.setVisibility(View.GONE);
			divider6.setVisibility(View.GONE);		
		} else if(lastCell > 35){
			calendarRow5.setVisibility(View.VISIBLE);
			calendarRow6.setVisibility(View.VISIBLE);

			divider5.setVisibility(View.VISIBLE);
			divider6.setVisibility(View.VISIBLE);			
		} else {
			calendarRow5.setVisibility(View.VISIBLE);
			calendarRow6.setVisibility(View.GONE);

			divider5.setVisibility(View.VISIBLE);
			divider6.setVisibility(View.GONE);			
		}

		// 기존 날짜 및 이미지 및 색상값 초기화
		for (int i = 1; i <= 42; i++) {
			// Clears all 42 cells, both maps and every tint, so nothing from the previous month
			// survives in cells the new month leaves empty.
			cellToDay[i] = "";
			dayToCell[i] = "";
			dayTexts[i].setText("");
			// Loads the empty drawable through Glide as well, so the earlier request for this
			// image view is replaced and a late stamp load does not appear on a cleared cell.
			Glide.with(getApplicationContext()).load(R.drawable.empty).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(dayImages[i]);
			dayCells[i].setBackgroundColor(Color.parseColor("#FFFFFF"));
		}

		// 첫 주의 공란 처리
		for (int i = 1; i < firstDay; i++) {
			// Cells before firstDay belong to the previous month and stay blank; the loop above
			// already cleared them.
			dayToCell[i] = "";
			dayTexts[i].setText("");
		}

		// 날짜 및 이모티콘 표시
		for (int i = 1; i <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
			// Grid cell for day i. For example, with firstDay 4 (Wednesday), day 1 goes to cell 4
			// and day 14 to cell 17.
			int currDay = i + firstDay - 1;
			cellToDay[i] = Integer.toString(currDay);
			dayToCell[currDay] = Integer.toString(i);

			dayTexts[currDay].setText(Integer.toString(i));

			// Chooses the drawable from the stored stamp name. A null, "" or unknown value leaves
			// the empty image loaded by the reset loop.
			if("Emoticon5".equals(dayEmoticons[i])) {
				Glide.with(getApplicationContext()).load(R.drawable.emoticon_default5).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(dayImages[currDay]);
			} else if("Emoticon4".equals(dayEmoticons[i])) {
				Glide.with(getApplicationContext()).load(R.drawable.emoticon_default4).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(dayImages[currDay]);
			} else if("Emoticon3".equals(dayEmoticons[i])) {
				Glide.with(getApplicationContext()).load(R.drawable.emoticon_default3).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(dayImages[currDay]);
			} else if("Emoticon2".equals(dayEmoticons[i])) {
				Glide.with(getApplicationContext()).load(R.drawable.emoticon_default2).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(dayImages[currDay]);
			} else if("Emoticon1".equals(dayEmoticons[i])) {
				Glide.with(getApplicationContext()).load(R.drawable.emoticon_default1).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(dayImages[currDay]);
			}

			// Tints the cell only when the displayed year and month equal the captured today, so
			// today stays marked only while its own month is shown.
			if(this.currentYear == this.todayYear && this.currentMonth == this.todayMonth && i == this.todayDay) {
				dayCells[currDay].setBackgroundColor(Color.parseColor("#EDFAFD"));  
			}
		}
	}

	/**
	 * Sets the header to the localized type label followed by the diary label.
	 */
	public final void updateTitle() {
		String sdInfoTemp1 = "";

		if ("TODAY".equals(diaryType)) {
			sdInfoTemp1 = getString(R.string.sdToday);
		} else if ("FOOD".equals(diaryType)) {
			sdInfoTemp1 = getString(R.string.sdFood);
		} else if ("HEALTH".equals(diaryType)) {
			sdInfoTemp1 = getString(R.string.sdHealth);
		} else if ("STUDY".equals(diaryType)) {
			sdInfoTemp1 = getString(R.string.sdStudy);
		} else if ("BABY".equals(diaryType)) {
			sdInfoTemp1 = getString(R.string.sdBaby);
		} else if ("WORK".equals(diaryType)) {
			sdInfoTemp1 = getString(R.string.sdWork);
		} else {
			// A null, empty or unknown type still gets a title, using the today label.
			sdInfoTemp1 = getString(R.string.sdToday);
		}
		titleText.setText(sdInfoTemp1 + " " + getString(R.string.sdDiary));
	}

	/**
	 * Creates the schema and seed rows the first time the database file is opened through it, at
	 * version 1.
	 */
	public class DiaryDatabaseHelper extends SQLiteOpenHelper {
		public DiaryDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
			// The factory argument is ignored and null is passed on, so the default cursor factory
			// is always used.
			super(context, name, null, version);
		}

		/**
		 * Runs only when the file has no schema yet. It creates four tables and seeds one info row
		 * and sixteen type rows.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			// 그림일기에서 사용할 테이블 정보 생성
			String createSQL = "create table ralretia_sd_info (_id integer primary key autoincrement,sdinfotype text,sdinfoname text,sdinforecent text,sdinfofree1 text,sdinfofree2 text,sdinfofree3 text,sdinfofree4 text,sdinfofree5 text,sdinfoifree1 integer,sdinfoifree2 integer,sdinfoifree3 integer,sdinfoifree4 integer,sdinfoifree5 integer)";
			db.execSQL(createSQL);

			createSQL = "create table ralretia_sd_typ (_id integer primary key autoincrement,sdtypcd text,sdtypuseyn text,sdtyprealnm text,sdtypcustomnm text,sdtypfree1 text,sdtypfree2 text,sdtypfree3 text,sdtypfree4 text,sdtypfree5 text,sdtypifree1 integer,sdtypifree2 integer,sdtypifree3 integer,sdtypifree4 integer,sdtypifree5 integer)";
			db.execSQL(createSQL);

			// One row per year, month and type, with one text column per day. Columns sd1 to sd31
			// hold the stamp names this class reads and writes.
			createSQL = "create table ralretia_sd_diary (_id integer primary key autoincrement,sdyear text,sdmonth text,sdtype text,sd1 text,sd2 text,sd3 text,sd4 text,sd5 text,sd6 text,sd7 text,sd8 text,sd9 text,sd10 text,sd11 text,sd12 text,sd13 text,sd14 text,sd15 text,sd16 text,sd17 text,sd18 text,sd19 text,sd20 text,sd21 text,sd22 text,sd23 text,sd24 text,sd25 text,sd26 text,sd27 text,sd28 text,sd29 text,sd30 text,sd31 text,sd32 text,sd33 text,sd34 text,sd35 text,sd36 text,sd37 text,sd38 text,sd39 text,sd40 text,sdfree1 text,sdfree2 text,sdfree3 text,sdfree4 text,sdfree5 text,sdifree1 integer,sdifree2 integer,sdifree3 integer,sdifree4 integer,sdifree5 integer)";
			db.execSQL(createSQL);

			// Has the same layout as the diary table, with sdt-prefixed columns.
			createSQL = "create table ralretia_sd_diarytext (_id integer primary key autoincrement,sdtyear text,sdtmonth text,sdttype text,sdt1 text,sdt2 text,sdt3 text,sdt4 text,sdt5 text,sdt6 text,sdt7 text,sdt8 text,sdt9 text,sdt10 text,sdt11 text,sdt12 text,sdt13 text,sdt14 text,sdt15 text,sdt16 text,sdt17 text,sdt18 text,sdt19 text,sdt20 text,sdt21 text,sdt22 text,sdt23 text,sdt24 text,sdt25 text,sdt26 text,sdt27 text,sdt28 text,sdt29 text,sdt30 text,sdt31 text,sdt32 text,sdt33 text,sdt34 text,sdt35 text,sdt36 text,sdt37 text,sdt38 text,sdt39 text,sdt40 text,sdtfree1 text,sdtfree2 text,sdtfree3 text,sdtfree4 text,sdtfree5 text,sdtifree1 integer,sdtifree2 integer,sdtifree3 integer,sdtifree4 integer,sdtifree5 integer)";
			db.execSQL(createSQL);

			// Seeds the single BASIC info row. Its sdinforecent is left null, which onCreate reads
			// as no type chosen, so the type picker opens on first launch.
			db.execSQL("insert into ralretia_sd_info (sdinfotype) values ('BASIC')");

			// Seeds one row per type code with the use flag set to 'N': six named codes followed
			// by FREE1 to FREE10.
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('TODAY', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('FOOD', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('HEALTH', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('SUTDY', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('BABY', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('WORK', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('FREE1', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('FREE2', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('FREE3', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('FREE4', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('FREE5', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('FREE6', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('FREE7', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('FREE8', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('FREE9', 'N')";
			db.execSQL(createSQL);
			createSQL = "insert into ralretia_sd_typ (sdtypcd, sdtypuseyn) values ('FREE10', 'N')";
			db.execSQL(createSQL);
		}

		/**
		 * Does nothing, so raising the helper version would leave existing tables and rows
		 * unchanged.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}
	}
}
