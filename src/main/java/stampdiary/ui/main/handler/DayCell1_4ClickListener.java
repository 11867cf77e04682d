package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Cell 4 (row 1, Wednesday): opens the emoticon picker for the day it shows; a blank cell does nothing.
 */
public class DayCell1_4ClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public DayCell1_4ClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        String day = sd.dayToCell[4];
        if (!"".equals(day)) {
            sd.showEmoticonPicker(Integer.parseInt(day));
        }
    }
}
