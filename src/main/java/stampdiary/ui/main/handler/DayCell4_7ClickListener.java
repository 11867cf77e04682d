package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Cell 28 (row 4, Saturday): opens the emoticon picker for the day it shows; a blank cell does nothing.
 */
public class DayCell4_7ClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public DayCell4_7ClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        String day = sd.dayToCell[28];
        if (!"".equals(day)) {
            sd.showEmoticonPicker(Integer.parseInt(day));
        }
    }
}
