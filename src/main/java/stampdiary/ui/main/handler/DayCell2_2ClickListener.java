package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Cell 9 (row 2, Monday): opens the emoticon picker for the day it shows; a blank cell does nothing.
 */
public class DayCell2_2ClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public DayCell2_2ClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        String day = sd.dayToCell[9];
        if (!"".equals(day)) {
            sd.showEmoticonPicker(Integer.parseInt(day));
        }
    }
}
