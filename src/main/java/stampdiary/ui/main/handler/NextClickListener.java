package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Shows the month after the shown one, with its diary.
 */
public class NextClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public NextClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        // currentMonth runs 1..12: after December comes January of the year after.
        sd.currentMonth++;
        if (sd.currentMonth > 12) {
            sd.currentMonth = 1;
            sd.currentYear++;
        }
        // As in onCreate: the diary is read only once a type is chosen, and the calendar draws from it.
        if (!"".equals(sd.diaryType) && sd.diaryType != null) {
            sd.loadDiary();
        }
        sd.refreshCalendar();
    }
}
