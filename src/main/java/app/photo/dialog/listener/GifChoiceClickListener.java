/*
 * A click writes format into the shared fcc.exportFormat and recolours both format buttons found
 * in dialogView, highlighting the one whose format matches and whitening the other.
 */
package app.photo.dialog.listener;

import android.graphics.Color;
import android.view.View;

import com.ralretia.aerok.stampcamera.FCC_Photo;
import com.ralretia.aerok.stampcamera.R;

/**
 * Chooses the export format ("GIF" here; Mp4ChoiceClickListener passes "MP4") and marks the chosen
 * button in the dialog.
 */
public class GifChoiceClickListener implements View.OnClickListener {

    public final FCC_Photo fcc;
    public final View dialogView;
    public final String format;

    public GifChoiceClickListener(final FCC_Photo fcc, View dialogView) {

        this(fcc, dialogView, "GIF");

    }

    /**
     * Package-private entry used by Mp4ChoiceClickListener to pass "MP4" instead of the default.
     */
    GifChoiceClickListener(final FCC_Photo fcc, View dialogView, String format) {

        this.fcc = fcc;
        this.dialogView = dialogView;
        this.format = format;

    }

    @Override
    public void onClick(View v) {

        fcc.exportFormat = format;
        // Colour depends on format, not on the clicked view, so a string other than "GIF" or "MP4"
        // whitens both buttons.
        dialogView.findViewById(R.id.btnGif).setBackgroundColor(Color.parseColor("GIF".equals(format) ? "#91D2DF" : "#FFFFFF"));
        dialogView.findViewById(R.id.btnMp4).setBackgroundColor(Color.parseColor("MP4".equals(format) ? "#91D2DF" : "#FFFFFF"));

    }

}
