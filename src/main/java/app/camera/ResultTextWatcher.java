/*
 * Keeps the result screen's templateText1 to at most three lines. It takes a snapshot of the text
 * before each change, and puts that snapshot back if the change produces a fourth line.
 */
package app.camera;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralretia.aerok.stampcamera.SC_Result;

public class ResultTextWatcher implements TextWatcher {

    public final SC_Result result;
    /**
     * Holds the text as it was just before the latest change; it starts empty.
     */
    public String previousText;

    public ResultTextWatcher(final SC_Result result) {

        this.result = result;
        previousText = "";

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        // Taken before every change, so it still holds the text that existed before the edit that
        // may be undone.
        previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        // limit the text to three lines by restoring the previous text
        if (result.templateText1.getLineCount() >= 4) {

            result.templateText1.setText(previousText);
            // Moves the cursor to the end of the restored text, because setText does not keep the
            // edit position.
            result.templateText1.setSelection(result.templateText1.length());

        }
    }

}
