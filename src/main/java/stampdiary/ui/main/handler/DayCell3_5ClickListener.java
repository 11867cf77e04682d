package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * Cell 19 (row 3, Thursday): opens the emoticon picker for the day it shows; a blank cell does nothing.
 */
public class DayCell3_5ClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public DayCell3_5ClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        String day = sd.dayToCell[19];
        if (!"".equals(day)) {
            sd.showEmoticonPicker(Integer.parseInt(day));
        }
    }
}
