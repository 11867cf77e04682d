/*
 * On click, closes the info screen and replaces its default exit animation with a fade.
 */
package app.camera;

import android.view.View;

import com.ralretia.aerok.stampcamera.R;
import com.ralretia.aerok.stampcamera.SC_Info;

public class FinishActivityClickListener implements View.OnClickListener {

    public final SC_Info info;

    public FinishActivityClickListener(final SC_Info info) {

        this.info = info;

    }

    @Override
    public void onClick(View v) {

        info.finish();
        // Called straight after finish() so that the fade applies to this closing transition.
        info.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

}
