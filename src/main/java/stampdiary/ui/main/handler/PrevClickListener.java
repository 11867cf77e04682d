package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Shows the month before the shown one, with its diary.
 */
public class PrevClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public PrevClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        // currentMonth runs 1..12: before January comes December of the year before.
        sd.currentMonth--;
        if (sd.currentMonth < 1) {
            sd.currentMonth = 12;
            sd.currentYear--;
        }
        // As in onCreate: the diary is read only once a type is chosen, and the calendar draws from it.
        if (!"".equals(sd.diaryType) && sd.diaryType != null) {
            sd.loadDiary();
        }
        sd.refreshCalendar();
    }
}
