/*
 * Robolectric tests for the SD_Main stamp-diary screen, driven the way a user would drive it. Each
 * test starts the activity through Screens and then works its dialogs through the static helpers.
 * Those helpers always act on the most recently shown dialog, so the order of clicks matters.
 * Saved state persists into a later start() in the same test, so a second start shows what the
 * first one stored.
 */
package com.ralretia.aerok.stampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * A fixed screen size and density give the layout real widths, which the JPEG-width check relies
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SD_MainTest {

    @Before
    public void noIntro() {
        // The static flag outlives each test, so it is reset here to stop one test's intro from
        // changing back-button behaviour in the next.
        SC_Intro.menuLaunched = false;
    }

    /** As ./run SD_Main (another app's intent) starts it. */
    static SD_Main start() {
        // The intent names the activity by class name alone, with no extras, so the screen starts
        // with no hints from the caller.
        return Screens.start(SD_Main.class, new Intent().setClassName(RuntimeEnvironment.getApplication(), SD_Main.class.getName()));
    }

    static Dialog dialog() {
        // Each helper below trusts that the dialog it wants is the newest one, so it must be
        // called right after the click that opens it.
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /** The first start, with a diary type chosen in the picker it opens. */
    static SD_Main startWithType(int typeButton) {
        SD_Main sd = start();
        // The first start opens the type picker; the choice only takes effect once the select
        // button confirms it.
        click(dialog(), typeButton);
        click(dialog(), R.id.btnSelectType);
        return sd;
    }

    static int cellOf(SD_Main sd, int day) {
        // The array is indexed by day and holds that day's cell number as a string, so the string
        // is parsed into the index used by dayCells, dayTexts and dayImages.
        return Integer.parseInt(sd.cellToDay[day]);
    }

    /** Taps the day's cell and saves the emoticon in the picker it opens. */
    static void stamp(SD_Main sd, int cell, int emoticon) {
        sd.dayCells[cell].performClick();
        // The cell tap opened the emoticon picker, so the emoticon and then save are clicked in
        // that dialog.
        click(dialog(), emoticon);
        click(dialog(), R.id.btnSaveEmoticon);
    }

    static int imageOf(SD_Main sd, int cell) {
        // The shadow reports which drawable resource the image was created from, so it can be
        // compared with R.drawable ids.
        return shadowOf(sd.dayImages[cell].getDrawable()).getCreatedFromResId();
    }

    static int today() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** Shows the month as the next button does, from the month before it. */
    static void show(SD_Main sd, int year, int month) {
        // January steps back to December of the previous year, so the next button always has a
        // month to advance from. For example, show(sd, y, 4) sets month 3, and the click moves on
        // to month 4.
        sd.currentYear = month == 1 ? year - 1 : year;
        sd.currentMonth = month == 1 ? 12 : month - 1;
        sd.nextButton.performClick();
    }

    @Test
    public void theFirstStartAsksForTheTypeAndTheChoiceTitlesTheDiaryFromThenOn() {
        SD_Main sd = start();
        Dialog picker = dialog();
        assertTrue(picker.isShowing());
        click(picker, R.id.btnFood);
        click(picker, R.id.btnSelectType);
        assertFalse(picker.isShowing());
        assertEquals("Food Diary", sd.titleText.getText().toString());

        // A second start reads the stored type, so the title comes back without the picker.
        SD_Main again = start();
        assertEquals("Food Diary", again.titleText.getText().toString());
        // the type is known, and today has no stamp yet: the start asks for it
        assertTrue(dialog().isShowing());
        assertEquals(again.getString(R.string.sdFoodTitle), ((android.widget.TextView) dialog().findViewById(R.id.tvEmoticonTitle)).getText().toString());
    }

    @Test
    public void theMonthShowsWithTodayMarked() {
        SD_Main sd = startWithType(R.id.btnToday);
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "." + (now.get(Calendar.MONTH) + 1), sd.yearMonthText.getText().toString());
        int cell = cellOf(sd, today());
        assertEquals(String.valueOf(today()), sd.dayTexts[cell].getText().toString());
        // Only today's cell gets the tinted background.
        assertEquals(Color.parseColor("#EDFAFD"), ((ColorDrawable) sd.dayCells[cell].getBackground()).getColor());
        // When today is day 1, day 2 is used instead so that the compared cell is never today's.
        int other = cellOf(sd, today() == 1 ? 2 : 1);
        assertEquals(Color.WHITE, ((ColorDrawable) sd.dayCells[other].getBackground()).getColor());
    }

    @Test
    public void aSavedStampShowsInItsCellAndAfterARestart() {
        SD_Main sd = startWithType(R.id.btnToday);
        int cell = cellOf(sd, today());
        stamp(sd, cell, R.id.ivEmoticon3);
        assertFalse(dialog().isShowing());
        assertEquals(R.drawable.emoticon_default3, imageOf(sd, cell));

        // Keeping the newest dialog lets the check below prove that the restart showed no new one.
        Dialog last = dialog();
        SD_Main again = start();
        assertEquals(R.drawable.emoticon_default3, imageOf(again, cell));
        // today has its stamp, so the start asks for none
        assertSame(last, dialog());
    }

    @Test
    public void eitherPickerWithNothingChosenToastsAndStaysOpen() {
        SD_Main sd = start();
        click(dialog(), R.id.btnSelectType);
        // Confirming with no type chosen only shows a toast and leaves the picker open; a type is
        // then chosen so the test can go on to the stamp picker.
        assertEquals(sd.getString(R.string.sdSelectDiary), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        click(dialog(), R.id.btnWork);
        click(dialog(), R.id.btnSelectType);

        int cell = cellOf(sd, today());
        sd.dayCells[cell].performClick();
        click(dialog(), R.id.btnSaveEmoticon);
        assertEquals(sd.getString(R.string.sdSelectStamp), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        // A save with nothing picked leaves the cell's empty drawable in place.
        assertEquals(R.drawable.empty, imageOf(sd, cell));
    }

    @Test
    public void previousAndNextCrossTheYearAndShowThatMonthsStamps() {
        SD_Main sd = startWithType(R.id.btnToday);
        sd.currentYear = 2020;
        sd.currentMonth = 1;
        sd.prevButton.performClick();
        assertEquals("2019.12", sd.yearMonthText.getText().toString());
        // 1 December 2019 is a Sunday: day 2 is in cell 2; in January 2020 it is in cell 5
        stamp(sd, 2, R.id.ivEmoticon2);
        sd.nextButton.performClick();
        assertEquals("2020.1", sd.yearMonthText.getText().toString());
        sd.prevButton.performClick();
        // Going back reloads the earlier month, and its stamp is still in cell 2.
        assertEquals(R.drawable.emoticon_default2, imageOf(sd, 2));
        sd.nextButton.performClick();
        // Cell 5 in the next month is the same day number but a different date, so it stays empty:
        // stamps follow the date, not the cell.
        assertEquals(R.drawable.empty, imageOf(sd, 5));

        // Month 12 with next rolls over to January of the next year.
        sd.currentMonth = 12;
        sd.nextButton.performClick();
        assertEquals("2021.1", sd.yearMonthText.getText().toString());
    }

    @Test
    public void theTitleReopensTheTypePickerOnTheCurrentType() {
        SD_Main sd = startWithType(R.id.btnFood);
        sd.titleLayout.performClick();
        Dialog picker = dialog();
        assertTrue(picker.isShowing());
        // The picker marks the type in use with this colour before any click.
        assertEquals(Color.parseColor("#91D2DF"), ((ColorDrawable) picker.findViewById(R.id.btnFood).getBackground()).getColor());
        click(picker, R.id.btnBaby);
        click(picker, R.id.btnSelectType);
        assertEquals("Baby Diary", sd.titleText.getText().toString());
    }

    @Test
    public void saveWritesTheMonthAsAJpegForTheGallery() {
        SD_Main sd = startWithType(R.id.btnToday);
        sd.saveButton.performClick();
        // Only names of the form Stamp, fourteen digits, .jpeg are counted, so exactly one match
        // means one save made one file.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "StampCamera")
                .listFiles((dir, name) -> name.matches("Stamp\\d{14}\\.jpeg"));
        assertEquals(1, saved.length);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), size);
        // The image is as wide as the diary layout, which shows the layout itself is what gets
        // drawn.
        assertEquals(sd.diaryLayout.getWidth(), size.outWidth);
        assertEquals(sd.getString(R.string.saveComplete), ShadowToast.getTextOfLatestToast());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast asks the media scanner to index the new file by its file URI.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals("file://" + saved[0].getPath(), scan.getDataString());
    }

    @Test
    public void backTwiceOpensTheMainScreen() {
        SD_Main sd = startWithType(R.id.btnToday);
        sd.onBackPressed();
        // The first back press only shows a toast and keeps the screen open.
        assertEquals(sd.getString(R.string.toastBackMenu), ShadowToast.getTextOfLatestToast());
        assertFalse(sd.isFinishing());
        sd.onBackPressed();
        assertTrue(sd.isFinishing());
        assertEquals(SC_Main.class.getName(), shadowOf(sd).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceOpensNoSecondMainScreenWhenTheIntroOpenedIt() throws Exception {
        // The intro is run until it starts its next screen, which sets up the path where the main
        // screen is already open, so the double back only finishes this screen.
        Screens.awaitNext(Screens.start(SC_Intro.class, null));
        SD_Main sd = startWithType(R.id.btnToday);
        sd.onBackPressed();
        sd.onBackPressed();
        assertTrue(sd.isFinishing());
        assertNull(shadowOf(sd).getNextStartedActivity());
    }

    @Test
    public void theRowsFollowTheMonthsLengthAndFirstWeekday() {
        SD_Main sd = startWithType(R.id.btnToday);
        show(sd, 2015, 2); // 28 days from Sunday: cells 1..28
        assertEquals(View.GONE, sd.calendarRow5.getVisibility());
        assertEquals(View.GONE, sd.calendarRow6.getVisibility());
        assertEquals(View.GONE, sd.divider5.getVisibility());
        show(sd, 2020, 4); // 30 days from Wednesday: cells 4..33
        // Cell 33 falls in the fifth row (cells 29 to 35), so that row is shown while the sixth
        // stays hidden.
        assertEquals(View.VISIBLE, sd.calendarRow5.getVisibility());
        assertEquals(View.GONE, sd.calendarRow6.getVisibility());
        assertEquals(View.GONE, sd.divider6.getVisibility());
        show(sd, 2020, 8); // 31 days from Saturday: cells 7..37
        // Cell 37 reaches the sixth row (cells 36 to 42), so the sixth row and its divider both
        // show.
        assertEquals(View.VISIBLE, sd.calendarRow6.getVisibility());
        assertEquals(View.VISIBLE, sd.divider6.getVisibility());
    }

    @Test
    public void eachCellShowsAndOpensTheDayOfItsPlaceAfterTheFirstWeekday() {
        SD_Main sd = startWithType(R.id.btnToday);
        show(sd, 2020, 4); // from Wednesday: day 1 in cell 4, day 5 in cell 8
        // Cells before the first weekday are blank.
        assertEquals("", sd.dayTexts[3].getText().toString());
        assertEquals("1", sd.dayTexts[4].getText().toString());
        assertEquals("5", sd.dayTexts[8].getText().toString());

        show(sd, 2020, 8); // from Saturday: days 1..31 in cells 7..37, the rest blank
        // The grid holds 42 cells, six rows of seven, numbered from 1. Starting on Saturday puts
        // day 1 in cell 7, so the day is the cell number minus 6.
        for (int cell = 1; cell <= 42; cell++) {
            Dialog before = dialog();
            int day = cell - 6;
            if (day < 1 || day > 31) {
                sd.dayCells[cell].performClick();
                // A blank cell opens no picker, so the newest dialog is still the one from before
                // the tap.
                assertSame("cell " + cell, before, dialog());
                assertEquals("", sd.dayTexts[cell].getText().toString());
            } else {
                assertEquals(String.valueOf(day), sd.dayTexts[cell].getText().toString());
                stamp(sd, cell, R.id.ivEmoticon1);
                assertEquals("cell " + cell, R.drawable.emoticon_default1, imageOf(sd, cell));
            }
        }
        // the stamps went to their own days: all of them come back from the database
        sd.prevButton.performClick();
        sd.nextButton.performClick();
        for (int cell = 7; cell <= 37; cell++) {
            assertEquals("cell " + cell, R.drawable.emoticon_default1, imageOf(sd, cell));
        }
    }
}
