package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Cell 10 (row 2, Tuesday): opens the emoticon picker for the day it shows; a blank cell does nothing.
 */
public class DayCell2_3ClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public DayCell2_3ClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        String day = sd.dayToCell[10];
        if (!"".equals(day)) {
            sd.showEmoticonPicker(Integer.parseInt(day));
        }
    }
}
