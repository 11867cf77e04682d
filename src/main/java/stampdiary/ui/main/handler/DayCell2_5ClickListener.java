package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Cell 12 (row 2, Thursday): opens the emoticon picker for the day it shows; a blank cell does nothing.
 */
public class DayCell2_5ClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public DayCell2_5ClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        String day = sd.dayToCell[12];
        if (!"".equals(day)) {
            sd.showEmoticonPicker(Integer.parseInt(day));
        }
    }
}
