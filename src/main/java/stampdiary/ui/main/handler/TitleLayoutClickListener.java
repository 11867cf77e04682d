package stampdiary.ui.main.handler;

import android.view.View;

import com.ralretia.aerok.stampcamera.SD_Main;

/**
 * The title shows the diary type; tapping it opens the type picker to change it.
 */
public class TitleLayoutClickListener implements View.OnClickListener {

    public final SD_Main sd;

    public TitleLayoutClickListener(final SD_Main sd) {
        this.sd = sd;
    }

    @Override
    public void onClick(View v) {
        sd.showDiaryTypePicker();
    }
}
