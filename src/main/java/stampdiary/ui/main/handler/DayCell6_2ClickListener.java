package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Cell 37 (row 6, Monday): opens the emoticon picker for the day it shows; a blank cell does nothing.
 */
public class DayCell6_2ClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public DayCell6_2ClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        String day = sd.dayToCell[37];
        if (!"".equals(day)) {
            sd.showEmoticonPicker(Integer.parseInt(day));
        }
    }
}
