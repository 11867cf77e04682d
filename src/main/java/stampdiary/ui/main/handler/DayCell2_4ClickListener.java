package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Cell 11 (row 2, Wednesday): opens the emoticon picker for the day it shows; a blank cell does nothing.
 */
public class DayCell2_4ClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public DayCell2_4ClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        String day = sd.dayToCell[11];
        if (!"".equals(day)) {
            sd.showEmoticonPicker(Integer.parseInt(day));
        }
    }
}
