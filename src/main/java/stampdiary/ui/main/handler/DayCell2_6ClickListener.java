package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Cell 13 (row 2, Friday): opens the emoticon picker for the day it shows; a blank cell does nothing.
 */
public class DayCell2_6ClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public DayCell2_6ClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        String day = sd.dayToCell[13];
        if (!"".equals(day)) {
            sd.showEmoticonPicker(Integer.parseInt(day));
        }
    }
}
