package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Cell 32 (row 5, Wednesday): opens the emoticon picker for the day it shows; a blank cell does nothing.
 */
public class DayCell5_4ClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public DayCell5_4ClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        String day = sd.dayToCell[32];
        if (!"".equals(day)) {
            sd.showEmoticonPicker(Integer.parseInt(day));
        }
    }
}
