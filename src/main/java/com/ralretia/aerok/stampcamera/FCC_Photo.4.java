/*
 * Drives the controls of an image-composition screen by rewriting shared public fields and then
 * asking the screen to redraw from them. Each click handler changes some fields, then calls
 * applyLayoutSize, applyBackgroundGradient and, for two presets, applyGradientToPreview. The
 * fields are the colour stops, the four layered drawable ids, the accent colours and the export
 * options. bindClickHandlers must run once, after every Button and LinearLayout field is assigned.
 * Handlers read groupType when clicked, so it decides which drawable variant (_1, _2 or _3) the
 * next click stores. Export either renders on a worker thread and signals finishHandler, or opens
 * a dialog whose listeners receive this activity.
 */
package com.ralretia.aerok.stampcamera;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import c.b.c.g_2;
import app.photo.dialog.listener.RepeatFiveClickListener;
import app.photo.dialog.listener.GifChoiceClickListener;
import app.photo.dialog.listener.Mp4ChoiceClickListener;
import app.photo.dialog.listener.SelectConfigClickListener;
import app.photo.dialog.listener.RepeatOneClickListener;
import app.photo.dialog.listener.RepeatTwoClickListener;
import app.photo.dialog.listener.RepeatThreeClickListener;
import app.photo.dialog.listener.RepeatFourClickListener;

/**
 * Every preset is its own public field rather than an array element, so each gets its own listener
 * in bindClickHandlers. The public fields are also what the dialog listener classes can reach
 * through the activity reference they are given.
 */
public class FCC_Photo extends g_2{
    /**
     * Its handler branches on mediaType: it starts a picture export on a worker thread or opens
     * the video options dialog.
     */
    public Button exportButton;
    /**
     * Collapses the three editing panels and shows footerLayout in their place; showPanelsButton
     * undoes exactly these steps.
     */
    public Button hidePanelsButton;
    /**
     * Inverse of hidePanelsButton: restores the three panels, hides the footer and sets the
     * preview's larger bottom margin again.
     */
    public Button showPanelsButton;

    // Multi-colour gradient presets.
    public Button gradientButton1, gradientButton2, gradientButton3, gradientButton4, gradientButton5,
            gradientButton6, gradientButton7, gradientButton8, gradientButton9, gradientButton10,
            gradientButton11, gradientButton12, gradientButton13, gradientButton14, gradientButton15,
            gradientButton16, gradientButton17, gradientButton18, gradientButton19, gradientButton20,
            gradientButton21, gradientButton22, gradientButton23;

    // Single-colour presets.
    public Button solidColorButton1, solidColorButton2, solidColorButton3, solidColorButton4,
            solidColorButton5, solidColorButton6, solidColorButton7, solidColorButton8,
            solidColorButton9, solidColorButton10, solidColorButton11, solidColorButton12,
            solidColorButton13, solidColorButton14, solidColorButton15, solidColorButton16,
            solidColorButton17, solidColorButton18, solidColorButton19, solidColorButton20,
            solidColorButton21, solidColorButton22, solidColorButton23, solidColorButton24,
            solidColorButton25, solidColorButton26, solidColorButton27, solidColorButton28,
            solidColorButton29, solidColorButton30, solidColorButton31, solidColorButton32,
            solidColorButton33, solidColorButton34, solidColorButton35, solidColorButton36,
            solidColorButton37, solidColorButton38, solidColorButton39, solidColorButton40,
            solidColorButton41, solidColorButton42, solidColorButton43, solidColorButton44,
            solidColorButton45, solidColorButton46, solidColorButton47, solidColorButton48,
            solidColorButton49, solidColorButton50, solidColorButton51, solidColorButton52,
            solidColorButton53, solidColorButton54, solidColorButton55, solidColorButton56,
            solidColorButton57, solidColorButton58, solidColorButton59;

    // Frame presets for the "Basic" layout size.
    public Button basicFrameButton1, basicFrameButton2, basicFrameButton3, basicFrameButton4, basicFrameButton5;

    // Frame presets for the "Large" layout size.
    public Button largeFrameButton1, largeFrameButton2, largeFrameButton3, largeFrameButton4,
            largeFrameButton5, largeFrameButton6, largeFrameButton7, largeFrameButton8,
            largeFrameButton9, largeFrameButton10, largeFrameButton11, largeFrameButton12,
            largeFrameButton13, largeFrameButton14, largeFrameButton15, largeFrameButton16,
            largeFrameButton17, largeFrameButton18, largeFrameButton19, largeFrameButton20,
            largeFrameButton21, largeFrameButton22, largeFrameButton23, largeFrameButton24,
            largeFrameButton25, largeFrameButton26, largeFrameButton27, largeFrameButton28,
            largeFrameButton29, largeFrameButton30, largeFrameButton31, largeFrameButton32,
            largeFrameButton33, largeFrameButton34, largeFrameButton35, largeFrameButton36,
            largeFrameButton37, largeFrameButton38, largeFrameButton39;

    // Decoration overlay presets.
    public Button decorationNoneButton;
    /**
     * These seven write only backgroundRes4, one dd drawable per group type; decorationNoneButton
     * writes back_empty there instead.
     */
    public Button decorationButton1, decorationButton2, decorationButton3, decorationButton4,
            decorationButton5, decorationButton6, decorationButton7;

    /**
     * Stays null until the first picture export, which is why ExportTask checks it before
     * dismissing. Each picture export assigns a new dialog here on the UI thread, and ExportTask
     * dismisses whichever dialog the field holds when it finishes.
     */
    public ProgressDialog loadingDialog;

    /**
     * Its parent must be a RelativeLayout: both panel toggles cast its layout params to
     * RelativeLayout.LayoutParams and would throw ClassCastException otherwise.
     */
    public LinearLayout previewLayout;
    public LinearLayout secondLinearLayout;
    public LinearLayout thirdLinearLayout;
    /**
     * Hidden together with panelLayout and framePanelLayout, and shown again together with them.
     */
    public LinearLayout bottomLayout;
    /**
     * Always switched in step with bottomLayout and framePanelLayout, never on its own in this
     * class.
     */
    public LinearLayout panelLayout;
    /**
     * Third member of the panel group; the two panel toggles switch it together with the other
     * two.
     */
    public LinearLayout framePanelLayout;
    /**
     * Visible exactly when the three panels are GONE, and GONE when they are visible, so one of
     * the two states always fills the area below the preview.
     */
    public LinearLayout footerLayout;

    /**
     * Chooses the drawable variant for frame and decoration clicks. GroupType11_22 and
     * GroupVType11_22 pick the _1 drawables, GroupType45_22 and GroupVType45_22 pick _2, and
     * GroupType21_14 picks _3. Any other value matches no branch and leaves backgroundRes1 to
     * backgroundRes4 as they were.
     */
    public String groupType = "GroupType11_22";
    /**
     * Only "Picture" and "Video" make the export button act. The literal is always the receiver of
     * equals, so a null here is just no match rather than a NullPointerException.
     */
    public String mediaType = "Picture";
    public String caption = "";

    /**
     * First drawable layer. With the default groupType, these four defaults plus the white colour
     * default equal the state basicFrameButton1 produces, so the screen starts out matching that
     * preset.
     */
    public int backgroundRes1 = R.drawable.back_a1_1;
    /**
     * Second layer. Only basicFrameButton2 to basicFrameButton5 and largeFrameButton8 store a
     * non-empty drawable here; every other frame preset sets back_empty.
     */
    public int backgroundRes2 = R.drawable.back_empty;
    /**
     * Third layer. Every large frame puts its own numbered cc drawable here, and every basic frame
     * resets it to back_empty.
     */
    public int backgroundRes3 = R.drawable.back_empty;
    /**
     * Decoration layer, written only by the decoration buttons. Because frame presets never touch
     * it, a chosen decoration survives later frame changes.
     */
    public int backgroundRes4 = R.drawable.back_empty;

    /**
     * Colour stops for the background. Every handler replaces the whole array instead of editing
     * entries, so a reader still holding the old array sees it unchanged. Solid presets store two
     * equal stops, so every array this class creates has at least two entries.
     */
    public int[] backgroundGradientColors = {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
    /**
     * Written only by basicFrameButton4 and basicFrameButton5 and never reset here. After either
     * of them, the accent pair persists through later frame and colour choices until one of those
     * two is pressed again.
     */
    public int[] accentColors = {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
    /**
     * Reset to "GIF" each time the video export dialog opens, before its format listeners are
     * attached.
     */
    public String exportFormat = "GIF";

    /**
     * Reset to 1 each time the video export dialog opens, so a repeat choice from an earlier
     * dialog does not carry over.
     */
    public int repeatCount = 1;

    /**
     * Picture export work, run on a new Thread so rendering does not block the UI thread while the
     * wait dialog shows.
     */
    public class ExportTask implements Runnable {
        @Override
        public void run() {
            try {
                // Receives this activity as its context argument. If it throws an Exception or
                // OutOfMemoryError, control jumps to the matching catch and no completion message
                // is sent.
                saveLayoutAsImage(FCC_Photo.this);

                // obtainMessage returns a Message already targeted at finishHandler; sending it
                // passes completion back to that handler's thread. This runs only after
                // saveLayoutAsImage returns normally.
                Message message = finishHandler.obtainMessage();
                finishHandler.sendMessage(message);
            } catch (Exception e) {

            } catch (OutOfMemoryError e) {

            }
            // Reached on success and after either catch, since both catch blocks fall through, so
            // the wait dialog is closed whether or not export worked. The null check covers a task
            // that runs while the field was never set.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Attaches one listener per control, so it must run after every Button and layout field is
     * assigned. A null field throws NullPointerException here, and the listeners after it are
     * never attached. The lambdas capture this, so fields such as groupType and mediaType are read
     * at click time, not at bind time.
     */
    public final void bindClickHandlers() {

        // Decides the path at click time from mediaType. A value other than the two literals makes
        // the click do nothing at all.
        exportButton.setOnClickListener(v -> {
            if ("Picture".equals(mediaType)) {
                // Indeterminate dialog with an empty title and "Wait..." as its message. show
                // returns it already displayed, and the field keeps the reference so ExportTask
                // can close it.
                loadingDialog = ProgressDialog.show(FCC_Photo.this, "", "Wait...", true);
                // Called after show, so the dialog window exists and its content is replaced by
                // the custom wait layout.
                loadingDialog.setContentView(R.layout.toast_fcc_wait);
                // A fresh thread per click runs ExportTask, and the click handler returns at once,
                // leaving the UI thread free to draw the dialog.
                new Thread(new ExportTask()).start();
            } else if ("Video".equals(mediaType)) {
                LayoutInflater inflater = LayoutInflater.from(FCC_Photo.this);
                // Inflated with a null parent, so the root element's layout_ attributes from the
                // XML are not applied; setView on the builder supplies the dialog as the
                // container.
                View dialogView = inflater.inflate(R.layout.dialog_fcc_gifmp4, null);
                // THEME_HOLO_LIGHT is passed as the theme id; the dialog is built from this
                // activity, which every listener below also receives.
                AlertDialog.Builder builder = new AlertDialog.Builder(FCC_Photo.this, AlertDialog.THEME_HOLO_LIGHT);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                // The window exists after create and before show, so these flags take effect from
                // the first display. ADJUST_PAN pans the window to keep the focused view visible,
                // and STATE_ALWAYS_VISIBLE asks for the keyboard when the window gains focus.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                // Done before any listener is attached, so each dialog starts from 1 repeat and
                // "GIF" whatever an earlier dialog chose.
                repeatCount = 1;
                exportFormat = "GIF";

                // Each repeat listener gets this activity plus the inflated dialog view, so it can
                // reach public fields such as repeatCount and views inside dialogView.
                dialogView.findViewById(R.id.btnRepeat1).setOnClickListener(new RepeatOneClickListener(FCC_Photo.this, dialogView));
                // Same constructor pair as the first repeat listener; only the button id and the
                // listener class differ.
                dialogView.findViewById(R.id.btnRepeat2).setOnClickListener(new RepeatTwoClickListener(FCC_Photo.this, dialogView));
                dialogView.findViewById(R.id.btnRepeat3).setOnClickListener(new RepeatThreeClickListener(FCC_Photo.this, dialogView));
                dialogView.findViewById(R.id.btnRepeat4).setOnClickListener(new RepeatFourClickListener(FCC_Photo.this, dialogView));
                dialogView.findViewById(R.id.btnRepeat5).setOnClickListener(new RepeatFiveClickListener(FCC_Photo.this, dialogView));

                // The two format listeners get the same activity and dialog view pair as the
                // repeat listeners.
                dialogView.findViewById(R.id.btnGif).setOnClickListener(new GifChoiceClickListener(FCC_Photo.this, dialogView));
                dialogView.findViewById(R.id.btnMp4).setOnClickListener(new Mp4ChoiceClickListener(FCC_Photo.this, dialogView));

                // Unlike the others, this listener gets the AlertDialog itself rather than
                // dialogView, so it is the only one here that holds a reference to the dialog.
                dialogView.findViewById(R.id.btnSelectConfig).setOnClickListener(new SelectConfigClickListener(FCC_Photo.this, dialog));

                // Shown last, after every listener is attached and the soft-input mode is set.
                dialog.show();
            }
        });

        // GONE rather than INVISIBLE, so the panels free their space and the footer can take it.
        hidePanelsButton.setOnClickListener(v -> {
            bottomLayout.setVisibility(View.GONE);
            panelLayout.setVisibility(View.GONE);
            framePanelLayout.setVisibility(View.GONE);
            footerLayout.setVisibility(View.VISIBLE);

            // The cast holds only while previewLayout's parent is a RelativeLayout.
            RelativeLayout.LayoutParams previewLayoutParams = (RelativeLayout.LayoutParams) previewLayout.getLayoutParams();
            // The margin becomes whatever dpToPx returns for 45 with this activity, the smaller of
            // the two values used, since only the footer sits below the preview in this state.
            previewLayoutParams.bottomMargin = dpToPx(FCC_Photo.this, 45);

            // Passing the params back, rather than only mutating the object, makes the view
            // request a new layout so the margin change shows.
            previewLayout.setLayoutParams(previewLayoutParams);
        });
        showPanelsButton.setOnClickListener(v -> {
            bottomLayout.setVisibility(View.VISIBLE);
            panelLayout.setVisibility(View.VISIBLE);
            framePanelLayout.setVisibility(View.VISIBLE);
            footerLayout.setVisibility(View.GONE);

            // Same cast precondition as in the hide handler.
            RelativeLayout.LayoutParams previewLayoutParams = (RelativeLayout.LayoutParams) previewLayout.getLayoutParams();
            // 150 against 45 in the hide handler: the larger margin is used while the panels are
            // showing again.
            previewLayoutParams.bottomMargin = dpToPx(FCC_Photo.this, 150);

            // Reassigned for the same relayout reason as in the hide handler.
            previewLayout.setLayoutParams(previewLayoutParams);
        });

        // Changes only the colour stops: no drawable field and no layout size is touched. Gradient
        // and solid presets therefore keep the current frame and decoration. The two stops here
        // equal the pair basicFrameButton3 assigns.
        gradientButton1.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF6969"),
                    Color.parseColor("#38A4C8")
            };
            // Called after the assignment because the new array reaches the background only
            // through the field; swapping the two lines would apply the previous colours.
            applyBackgroundGradient();
        });
        // Ten stops, the longest array in this class; applyBackgroundGradient is handed whatever
        // length the field holds.
        gradientButton2.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#2A4EFB"),
                    Color.parseColor("#493CEB"),
                    Color.parseColor("#8828C8"),
                    Color.parseColor("#D72188"),
                    Color.parseColor("#F91965"),
                    Color.parseColor("#FF3239"),
                    Color.parseColor("#FF5733"),
                    Color.parseColor("#FF732C"),
                    Color.parseColor("#FEB140"),
                    Color.parseColor("#FFDE83")
            };
            // Same call as every colour preset; the stop count alone is what sets this preset
            // apart from the two-stop ones.
            applyBackgroundGradient();
        });

        // Four stops, the same four that largeFrameButton5 assigns.
        gradientButton3.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#EFCCB8"),
                Color.parseColor("#EFA6C1"),
                Color.parseColor("#C4ADD3"),
                Color.parseColor("#98BCE0")
            };
            applyBackgroundGradient();
        });

        // Two stops, reused unchanged by largeFrameButton18.
        gradientButton4.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F8C596"),
                    Color.parseColor("#FC5D9D")
            };
            applyBackgroundGradient();
        });

        // Three stops that no frame preset reuses.
        gradientButton5.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#42B9BC"),
                    Color.parseColor("#E8E8E8"),
                    Color.parseColor("#DD79B0")
            };
            applyBackgroundGradient();
        });

        // The trailing comma after the last element is legal Java and adds no entry, so this array
        // has three stops, the same three as largeFrameButton3.
        gradientButton6.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#F8EDCF"),
                Color.parseColor("#E5678D"),
                Color.parseColor("#6763AD"),
            };
            applyBackgroundGradient();
        });

        // Another trailing comma: the array has four stops, not five, and no frame preset shares
        // them.
        gradientButton7.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#EBB7CD"),
                    Color.parseColor("#F7CD77"),
                    Color.parseColor("#98C09D"),
                    Color.parseColor("#95C4DE"),
            };
            applyBackgroundGradient();
        });

        // Three stops shared with largeFrameButton14 and largeFrameButton24.
        gradientButton8.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#EF4C69"),
                    Color.parseColor("#FF8DA6"),
                    Color.parseColor("#FFADBB")
            };
            applyBackgroundGradient();
        });

        // Three stops used only by this button.
        gradientButton9.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#ECECEC"),
                    Color.parseColor("#02B2CA"),
                    Color.parseColor("#5F4A8B")
            };
            applyBackgroundGradient();
        });

        // Two stops shared with largeFrameButton2 and largeFrameButton20.
        gradientButton10.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#DCC5DF"),
                Color.parseColor("#F8CC6D")
            };
            applyBackgroundGradient();
        });
        // Three stops found only here.
        gradientButton11.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#EEA8CC"),
                    Color.parseColor("#A2DBEE"),
                    Color.parseColor("#EFE59D")
            };
            applyBackgroundGradient();
        });
        // Two stops shared with largeFrameButton1.
        gradientButton12.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#E30B11"),
                    Color.parseColor("#FFDD01")
            };
            applyBackgroundGradient();
        });
        // Three stops shared with largeFrameButton9.
        gradientButton13.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#7FC3DA"),
                    Color.parseColor("#56C171"),
                    Color.parseColor("#EDEFEC")
            };
            applyBackgroundGradient();
        });

        // Three stops shared with largeFrameButton6.
        gradientButton14.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#4DA5CD"),
                Color.parseColor("#9FD0CA"),
                Color.parseColor("#AFACE1")
            };
            applyBackgroundGradient();
        });

        // Three stops that appear nowhere else.
        gradientButton15.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#2C879A"),
                Color.parseColor("#00239B"),
                Color.parseColor("#B1008E")
            };
            applyBackgroundGradient();
        });

        // Three stops unique to this button.
        gradientButton16.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#C3D5A9"),
                Color.parseColor("#82C4C4"),
                Color.parseColor("#AD86AF")
            };
            applyBackgroundGradient();
        });

        // Three stops not reused by any frame.
        gradientButton17.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#6DCE87"),
                    Color.parseColor("#FCF952"),
                    Color.parseColor("#F79685")
            };
            applyBackgroundGradient();
        });

        // Three stops shared with largeFrameButton17.
        gradientButton18.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF0700"),
                    Color.parseColor("#8344AD"),
                    Color.parseColor("#2B70CB")
            };
            applyBackgroundGradient();
        });

        // Two stops found only here.
        gradientButton19.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                Color.parseColor("#00B0A3"),
                Color.parseColor("#FFCB05")
            };
            applyBackgroundGradient();
        });

        // Two stops used only by this button.
        gradientButton20.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#57C9ED"),
                    Color.parseColor("#FFFF01")
            };
            applyBackgroundGradient();
        });

        // Two stops shared with largeFrameButton8, the large frame that also fills layer 2.
        gradientButton21.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#A05C5B"),
                    Color.parseColor("#FFF7E4")
            };
            applyBackgroundGradient();
        });

        // Two stops unique to this preset.
        gradientButton22.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF0066"),
                    Color.parseColor("#FFC000")
            };
            applyBackgroundGradient();
        });

        // Four stops shared with largeFrameButton28.
        gradientButton23.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#660066"),
                    Color.parseColor("#9900FF"),
                    Color.parseColor("#FF0066"),
                    Color.parseColor("#FF3399")
            };
            applyBackgroundGradient();
        });

        // A solid fill stored as two identical stops, the same two-entry shape as the field
        // default. The gradient path renders it like any other array, with no separate solid case.
        // Like the gradient presets, it leaves the drawables and layout size untouched.
        solidColorButton1.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F57F17"),
                    Color.parseColor("#F57F17")
            };
            // Each solid preset ends with this same call; only the hex string differs from button
            // to button.
            applyBackgroundGradient();
        });

        solidColorButton2.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF6F00"),
                    Color.parseColor("#FF6F00")
            };
            applyBackgroundGradient();
        });

        solidColorButton3.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#E65100"),
                    Color.parseColor("#E65100")
            };
            applyBackgroundGradient();
        });

        solidColorButton4.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#C00000"),
                    Color.parseColor("#C00000")
            };
            applyBackgroundGradient();
        });

        solidColorButton5.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#B71C1C"),
                    Color.parseColor("#B71C1C")
            };
            applyBackgroundGradient();
        });

        solidColorButton6.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#880E4F"),
                    Color.parseColor("#880E4F")
            };
            applyBackgroundGradient();
        });

        solidColorButton7.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#827717"),
                    Color.parseColor("#827717")
            };
            applyBackgroundGradient();
        });

        solidColorButton8.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#33691E"),
                    Color.parseColor("#33691E")
            };
            applyBackgroundGradient();
        });

        solidColorButton9.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#1B5E20"),
                    Color.parseColor("#1B5E20")
            };
            applyBackgroundGradient();
        });

        solidColorButton10.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#004D40"),
                    Color.parseColor("#004D40")
            };
            applyBackgroundGradient();
        });

        solidColorButton11.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#006064"),
                    Color.parseColor("#006064")
            };
            applyBackgroundGradient();
        });

        solidColorButton12.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#01579B"),
                    Color.parseColor("#01579B")
            };
            applyBackgroundGradient();
        });

        solidColorButton13.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#0D47A1"),
                    Color.parseColor("#0D47A1")
            };
            applyBackgroundGradient();
        });

        // This stop value reappears as the pair in largeFrameButton27.
        solidColorButton14.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#1A237E"),
                    Color.parseColor("#1A237E")
            };
            applyBackgroundGradient();
        });

        solidColorButton15.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#311B92"),
                    Color.parseColor("#311B92")
            };
            applyBackgroundGradient();
        });

        solidColorButton16.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#4A148C"),
                    Color.parseColor("#4A148C")
            };
            applyBackgroundGradient();
        });

        solidColorButton17.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#3E2723"),
                    Color.parseColor("#3E2723")
            };
            applyBackgroundGradient();
        });

        solidColorButton18.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#263238"),
                    Color.parseColor("#263238")
            };
            applyBackgroundGradient();
        });

        solidColorButton19.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFEB3B"),
                    Color.parseColor("#FFEB3B")
            };
            applyBackgroundGradient();
        });

        solidColorButton20.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFC107"),
                    Color.parseColor("#FFC107")
            };
            applyBackgroundGradient();
        });

        solidColorButton21.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF9800"),
                    Color.parseColor("#FF9800")
            };
            applyBackgroundGradient();
        });

        solidColorButton22.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF5722"),
                    Color.parseColor("#FF5722")
            };
            applyBackgroundGradient();
        });

        solidColorButton23.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F44336"),
                    Color.parseColor("#F44336")
            };
            applyBackgroundGradient();
        });

        solidColorButton24.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#E91E63"),
                    Color.parseColor("#E91E63")
            };
            applyBackgroundGradient();
        });

        solidColorButton25.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#CDDC39"),
                    Color.parseColor("#CDDC39")
            };
            applyBackgroundGradient();
        });

        solidColorButton26.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#8BC34A"),
                    Color.parseColor("#8BC34A")
            };
            applyBackgroundGradient();
        });

        solidColorButton27.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#4CAF50"),
                    Color.parseColor("#4CAF50")
            };
            applyBackgroundGradient();
        });

        solidColorButton28.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#009688"),
                    Color.parseColor("#009688")
            };
            applyBackgroundGradient();
        });

        solidColorButton29.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#00BCD4"),
                    Color.parseColor("#00BCD4")
            };
            applyBackgroundGradient();
        });

        solidColorButton30.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#03A9F4"),
                    Color.parseColor("#03A9F4")
            };
            applyBackgroundGradient();
        });

        solidColorButton31.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#2196F3"),
                    Color.parseColor("#2196F3")
            };
            applyBackgroundGradient();
        });

        solidColorButton32.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#3F51B5"),
                    Color.parseColor("#3F51B5")
            };
            applyBackgroundGradient();
        });

        solidColorButton33.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#673AB7"),
                    Color.parseColor("#673AB7")
            };
            applyBackgroundGradient();
        });

        solidColorButton34.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#9C27B0"),
                    Color.parseColor("#9C27B0")
            };
            applyBackgroundGradient();
        });

        solidColorButton35.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#795548"),
                    Color.parseColor("#795548")
            };
            applyBackgroundGradient();
        });

        solidColorButton36.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#607D8B"),
                    Color.parseColor("#607D8B")
            };
            applyBackgroundGradient();
        });

        solidColorButton37.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFF9C4"),
                    Color.parseColor("#FFF9C4")
            };
            applyBackgroundGradient();
        });

        // Same pair that largeFrameButton37 and largeFrameButton38 assign.
        solidColorButton38.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFECB3"),
                    Color.parseColor("#FFECB3")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton21, largeFrameButton35 and largeFrameButton39.
        solidColorButton39.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFE0B2"),
                    Color.parseColor("#FFE0B2")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton22.
        solidColorButton40.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFCCBC"),
                    Color.parseColor("#FFCCBC")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton25 and largeFrameButton30.
        solidColorButton41.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFCDD2"),
                    Color.parseColor("#FFCDD2")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton4 and largeFrameButton15.
        solidColorButton42.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F8BBD0"),
                    Color.parseColor("#F8BBD0")
            };
            applyBackgroundGradient();
        });

        solidColorButton43.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F0F4C3"),
                    Color.parseColor("#F0F4C3")
            };
            applyBackgroundGradient();
        });

        solidColorButton44.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#DCEDC8"),
                    Color.parseColor("#DCEDC8")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton23.
        solidColorButton45.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#C8E6C9"),
                    Color.parseColor("#C8E6C9")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton19.
        solidColorButton46.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#B2DFDB"),
                    Color.parseColor("#B2DFDB")
            };
            applyBackgroundGradient();
        });

        solidColorButton47.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#B2EBF2"),
                    Color.parseColor("#B2EBF2")
            };
            applyBackgroundGradient();
        });

        solidColorButton48.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#B3E5FC"),
                    Color.parseColor("#B3E5FC")
            };
            applyBackgroundGradient();
        });

        solidColorButton49.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#BBDEFB"),
                    Color.parseColor("#BBDEFB")
            };
            applyBackgroundGradient();
        });

        solidColorButton50.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#C5CAE9"),
                    Color.parseColor("#C5CAE9")
            };
            applyBackgroundGradient();
        });

        // Same pair as largeFrameButton36.
        solidColorButton51.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#D1C4E9"),
                    Color.parseColor("#D1C4E9")
            };
            applyBackgroundGradient();
        });

        solidColorButton52.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#E1BEE7"),
                    Color.parseColor("#E1BEE7")
            };
            applyBackgroundGradient();
        });

        solidColorButton53.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#D7CCC8"),
                    Color.parseColor("#D7CCC8")
            };
            applyBackgroundGradient();
        });

        solidColorButton54.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#CFD8DC"),
                    Color.parseColor("#CFD8DC")
            };
            applyBackgroundGradient();
        });

        // Identical to the field's initial value, so this button restores the startup colours. It
        // is also the pair set by basicFrameButton1 and by large frames 7, 10, 11, 12, 26, 29, 31,
        // 33 and 34.
        solidColorButton55.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyBackgroundGradient();
        });

        solidColorButton56.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#E0E0E0"),
                    Color.parseColor("#E0E0E0")
            };
            applyBackgroundGradient();
        });

        solidColorButton57.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#9E9E9E"),
                    Color.parseColor("#9E9E9E")
            };
            applyBackgroundGradient();
        });

        solidColorButton58.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#616161"),
                    Color.parseColor("#616161")
            };
            applyBackgroundGradient();
        });

        // Same pair as basicFrameButton2 and large frames 13, 16 and 32.
        solidColorButton59.setOnClickListener(v -> {
            backgroundGradientColors = new int[]{
                    Color.parseColor("#000000"),
                    Color.parseColor("#000000")
            };
            applyBackgroundGradient();
        });

        // Basic frame with only the first layer: per group type it stores back_a1_1, _2 or _3 and
        // clears layers 2 and 3. backgroundRes4 and accentColors are left as they are.
        basicFrameButton1.setOnClickListener(v -> {
            // The V variants share drawables with their plain counterparts. Because groupType can
            // equal only one literal, at most one branch of the whole test sequence runs.
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_empty;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_empty;
            }
            // A separate if rather than an else-if, with the same effect. For example,
            // "GroupType21_14" fails both tests above and arrives here, giving back_a1_3.
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_empty;
            }

            // The same #FFFFFF pair as the field's initial value. With the default groupType, this
            // click restores the startup state except for backgroundRes4 and accentColors.
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            // Every basic frame passes "Basic" and every large frame "Large". In basicFrameButton1
            // to basicFrameButton3 this call comes after the colour assignment.
            applyLayoutSize("Basic");
            applyBackgroundGradient();
        });

        // Adds a b1 drawable as layer 2 on top of basicFrameButton1's layer 1. For GroupType45_22
        // the result is back_a1_2, back_b1_2, back_empty.
        basicFrameButton2.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_1;
                backgroundRes2 = R.drawable.back_b1_1;
                backgroundRes3 = R.drawable.back_empty;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_2;
                backgroundRes2 = R.drawable.back_b1_2;
                backgroundRes3 = R.drawable.back_empty;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_3;
                backgroundRes2 = R.drawable.back_b1_3;
                backgroundRes3 = R.drawable.back_empty;
            }

            // The #000000 pair, also set by solidColorButton59.
            backgroundGradientColors = new int[]{
                    Color.parseColor("#000000"),
                    Color.parseColor("#000000")
            };
            // Same size argument as the other basic frames.
            applyLayoutSize("Basic");
            applyBackgroundGradient();
        });

        // Like basicFrameButton2, but with a b2 drawable as layer 2; for GroupType21_14 that is
        // back_a1_3, back_b2_3, back_empty.
        basicFrameButton3.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_1;
                backgroundRes2 = R.drawable.back_b2_1;
                backgroundRes3 = R.drawable.back_empty;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_2;
                backgroundRes2 = R.drawable.back_b2_2;
                backgroundRes3 = R.drawable.back_empty;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_3;
                backgroundRes2 = R.drawable.back_b2_3;
                backgroundRes3 = R.drawable.back_empty;
            }
            // The same two stops as gradientButton1.
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF6969"),
                    Color.parseColor("#38A4C8")
            };
            applyLayoutSize("Basic");
            applyBackgroundGradient();
        });

        // Stores the same drawables as basicFrameButton2 and also sets an accent pair. It is one
        // of only two handlers that write accentColors or call applyGradientToPreview.
        basicFrameButton4.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_1;
                backgroundRes2 = R.drawable.back_b1_1;
                backgroundRes3 = R.drawable.back_empty;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_2;
                backgroundRes2 = R.drawable.back_b1_2;
                backgroundRes3 = R.drawable.back_empty;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_3;
                backgroundRes2 = R.drawable.back_b1_3;
                backgroundRes3 = R.drawable.back_empty;
            }
            // Here the size is applied before any colour field changes, the reverse of
            // basicFrameButton1 to basicFrameButton3; applyLayoutSize receives only the string.
            applyLayoutSize("Basic");

            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            // A single accent value stored as two equal entries, the same two-entry shape as
            // backgroundGradientColors' solid presets.
            accentColors = new int[]{
                    Color.parseColor("#F88A9C"),
                    Color.parseColor("#F88A9C")
            };
            applyBackgroundGradient();
            // Inside a lambda, this is the enclosing FCC_Photo, not the clicked View v, so the
            // activity is passed. It runs after accentColors and the background have both been
            // updated.
            applyGradientToPreview(this);
        });

        // Same drawables as basicFrameButton3 and same steps as basicFrameButton4; only the accent
        // value differs.
        basicFrameButton5.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_1;
                backgroundRes2 = R.drawable.back_b2_1;
                backgroundRes3 = R.drawable.back_empty;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_2;
                backgroundRes2 = R.drawable.back_b2_2;
                backgroundRes3 = R.drawable.back_empty;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_a1_3;
                backgroundRes2 = R.drawable.back_b2_3;
                backgroundRes3 = R.drawable.back_empty;
            }
            applyLayoutSize("Basic");

            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            // The only other place accentColors is written. Its value stays in place after this
            // click until basicFrameButton4 or this button runs again.
            accentColors = new int[]{
                    Color.parseColor("#5CD1E5"),
                    Color.parseColor("#5CD1E5")
            };
            applyBackgroundGradient();
            // Same this-is-the-activity reasoning as in basicFrameButton4; applyGradientToPreview
            // always comes last so it sees both updated colour fields.
            applyGradientToPreview(this);
        });

        // Large frames share one pattern: layer 1 is back_aa1 for the group type, layer 2 is empty
        // and layer 3 is a cc drawable numbered like the button. For GroupType45_22 this click
        // stores back_aa1_2, back_empty, back_cc1_2, with colours equal to gradientButton12.
        largeFrameButton1.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc1_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc1_2;
            }
            // Independent if, as in the basic frames; "GroupType21_14" skips the branches above
            // and gets the _3 drawables.
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc1_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#E30B11"),
                    Color.parseColor("#FFDD01")
            };
            // Set after the colour field and before applyBackgroundGradient, the order every large
            // frame uses.
            applyLayoutSize("Large");

            applyBackgroundGradient();
        });

        // cc2 as layer 3; colours match gradientButton10 and largeFrameButton20.
        largeFrameButton2.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc2_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc2_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc2_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#DCC5DF"),
                    Color.parseColor("#F8CC6D")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();
        });

        // cc3 as layer 3; its three stops equal gradientButton6's, which that button writes with a
        // trailing comma.
        largeFrameButton3.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc3_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc3_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc3_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F8EDCF"),
                    Color.parseColor("#E5678D"),
                    Color.parseColor("#6763AD")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc4 as layer 3 with a solid pair, the same pair as solidColorButton42 and
        // largeFrameButton15.
        largeFrameButton4.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc4_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc4_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc4_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F8BBD0"),
                    Color.parseColor("#F8BBD0")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc5 as layer 3 with the four stops of gradientButton3.
        largeFrameButton5.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc5_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc5_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc5_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#EFCCB8"),
                    Color.parseColor("#EFA6C1"),
                    Color.parseColor("#C4ADD3"),
                    Color.parseColor("#98BCE0")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc6 as layer 3 with the three stops of gradientButton14.
        largeFrameButton6.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc6_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc6_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc6_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#4DA5CD"),
                    Color.parseColor("#9FD0CA"),
                    Color.parseColor("#AFACE1")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc7 as layer 3 with the #FFFFFF pair, the field's initial value.
        largeFrameButton7.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc7_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc7_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc7_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // The only large frame that fills layer 2, with back_bb1 for the group type. For example,
        // GroupVType11_22 gives back_aa1_1, back_bb1_1, back_cc8_1.
        largeFrameButton8.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_bb1_1;
                backgroundRes3 = R.drawable.back_cc8_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_bb1_2;
                backgroundRes3 = R.drawable.back_cc8_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_bb1_3;
                backgroundRes3 = R.drawable.back_cc8_3;
            }
            // The same two stops as gradientButton21.
            backgroundGradientColors = new int[]{
                    Color.parseColor("#A05C5B"),
                    Color.parseColor("#FFF7E4")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc9 as layer 3 with gradientButton13's three stops.
        largeFrameButton9.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc9_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc9_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc9_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#7FC3DA"),
                    Color.parseColor("#56C171"),
                    Color.parseColor("#EDEFEC")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc10 with the #FFFFFF pair; the next two large frames use the same pair.
        largeFrameButton10.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc10_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc10_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc10_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc11 with #FFFFFF again; only the layer-3 drawable distinguishes it from
        // largeFrameButton10.
        largeFrameButton11.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc11_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc11_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc11_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc12, the third consecutive large frame with the #FFFFFF pair.
        largeFrameButton12.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc12_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc12_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc12_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc13 with the #000000 pair, as set by solidColorButton59 and basicFrameButton2.
        largeFrameButton13.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc13_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc13_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc13_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#000000"),
                    Color.parseColor("#000000")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc14 with gradientButton8's three stops; largeFrameButton24 repeats this colour array.
        largeFrameButton14.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc14_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc14_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc14_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#EF4C69"),
                    Color.parseColor("#FF8DA6"),
                    Color.parseColor("#FFADBB")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc15 with the same solid pair as largeFrameButton4.
        largeFrameButton15.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc15_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc15_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc15_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F8BBD0"),
                    Color.parseColor("#F8BBD0")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc16 with the #000000 pair, like largeFrameButton13.
        largeFrameButton16.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc16_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc16_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc16_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#000000"),
                    Color.parseColor("#000000")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc17 with gradientButton18's three stops.
        largeFrameButton17.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc17_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc17_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc17_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FF0700"),
                    Color.parseColor("#8344AD"),
                    Color.parseColor("#2B70CB")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc18 with gradientButton4's two stops.
        largeFrameButton18.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc18_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc18_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc18_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#F8C596"),
                    Color.parseColor("#FC5D9D")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc19 with the solid pair also assigned by solidColorButton46.
        largeFrameButton19.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc19_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc19_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc19_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#B2DFDB"),
                    Color.parseColor("#B2DFDB")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc20; its colours duplicate largeFrameButton2 and gradientButton10.
        largeFrameButton20.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc20_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc20_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc20_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#DCC5DF"),
                    Color.parseColor("#F8CC6D")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc21 with the pair of solidColorButton39, also used by largeFrameButton35 and
        // largeFrameButton39.
        largeFrameButton21.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc21_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc21_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc21_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFE0B2"),
                    Color.parseColor("#FFE0B2")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc22 with solidColorButton40's pair.
        largeFrameButton22.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc22_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc22_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc22_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFCCBC"),
                    Color.parseColor("#FFCCBC")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc23 with solidColorButton45's pair.
        largeFrameButton23.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc23_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc23_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc23_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#C8E6C9"),
                    Color.parseColor("#C8E6C9")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc24; its stops repeat largeFrameButton14 and gradientButton8.
        largeFrameButton24.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc24_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc24_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc24_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#EF4C69"),
                    Color.parseColor("#FF8DA6"),
                    Color.parseColor("#FFADBB")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc25 with solidColorButton41's pair, shared by largeFrameButton30.
        largeFrameButton25.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc25_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc25_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc25_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFCDD2"),
                    Color.parseColor("#FFCDD2")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc26 with the #FFFFFF pair.
        largeFrameButton26.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc26_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc26_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc26_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc27 with solidColorButton14's pair, the only large frame using it.
        largeFrameButton27.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc27_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc27_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc27_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#1A237E"),
                    Color.parseColor("#1A237E")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc28 with the four stops of gradientButton23.
        largeFrameButton28.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc28_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc28_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc28_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#660066"),
                    Color.parseColor("#9900FF"),
                    Color.parseColor("#FF0066"),
                    Color.parseColor("#FF3399")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc29 with the #FFFFFF pair.
        largeFrameButton29.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc29_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc29_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc29_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc30; same solid pair as largeFrameButton25.
        largeFrameButton30.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc30_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc30_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc30_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFCDD2"),
                    Color.parseColor("#FFCDD2")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc31 with the #FFFFFF pair.
        largeFrameButton31.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc31_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc31_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc31_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc32 with the #000000 pair, like largeFrameButton13 and largeFrameButton16.
        largeFrameButton32.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc32_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc32_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc32_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#000000"),
                    Color.parseColor("#000000")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc33 with the #FFFFFF pair.
        largeFrameButton33.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc33_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc33_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc33_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc34 with the #FFFFFF pair as well.
        largeFrameButton34.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc34_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc34_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc34_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFFFFF"),
                    Color.parseColor("#FFFFFF")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc35 with the same pair as largeFrameButton21.
        largeFrameButton35.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc35_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc35_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc35_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFE0B2"),
                    Color.parseColor("#FFE0B2")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc36 with solidColorButton51's pair.
        largeFrameButton36.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc36_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc36_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc36_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#D1C4E9"),
                    Color.parseColor("#D1C4E9")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc37 with solidColorButton38's pair; largeFrameButton38 assigns the identical array.
        largeFrameButton37.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc37_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc37_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc37_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFECB3"),
                    Color.parseColor("#FFECB3")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc38; colours equal largeFrameButton37, so only layer 3 differs between the two.
        largeFrameButton38.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc38_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc38_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc38_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFECB3"),
                    Color.parseColor("#FFECB3")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // cc39, the last large frame, with the same pair as largeFrameButton21 and
        // largeFrameButton35.
        largeFrameButton39.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_1;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc39_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_2;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc39_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes1 = R.drawable.back_aa1_3;
                backgroundRes2 = R.drawable.back_empty;
                backgroundRes3 = R.drawable.back_cc39_3;
            }
            backgroundGradientColors = new int[]{
                    Color.parseColor("#FFE0B2"),
                    Color.parseColor("#FFE0B2")
            };
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // All three branches store back_empty, so for any of the five recognised group types the
        // decoration layer is cleared. An unrecognised groupType leaves it as it was, like every
        // other group-type test here.
        decorationNoneButton.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_empty;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_empty;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_empty;
            }
            // Passes "Large" whichever frame set was last chosen, so even after a basic frame,
            // touching a decoration sends "Large" to applyLayoutSize.
            applyLayoutSize("Large");

            // Called with backgroundGradientColors unchanged; decoration handlers never write
            // colours or the first three layers.
            applyBackgroundGradient();

        });

        // Stores the dd1 drawable for the group type; for GroupType45_22 that is back_dd1_2. Frame
        // and colour choices stay as they were.
        decorationButton1.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd1_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd1_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd1_3;
            }
            // Same "Large" argument as every decoration handler.
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // dd2 variant per group type; only backgroundRes4 changes.
        decorationButton2.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd2_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd2_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd2_3;
            }
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // dd3 variant per group type; for GroupType21_14 that is back_dd3_3.
        decorationButton3.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd3_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd3_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd3_3;
            }
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // dd4 variant per group type, following the same _1/_2/_3 suffix rule.
        decorationButton4.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd4_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd4_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd4_3;
            }
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // dd5 variant per group type; layers 1 to 3 are untouched.
        decorationButton5.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd5_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd5_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd5_3;
            }
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // dd6 variant per group type, then the same size and gradient calls.
        decorationButton6.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd6_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd6_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd6_3;
            }
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });

        // dd7, the last decoration. Picking decorationNoneButton afterwards resets backgroundRes4
        // to back_empty for the recognised group types.
        decorationButton7.setOnClickListener(v -> {
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd7_1;
            } else if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd7_2;
            }
            if ("GroupType21_14".equals(groupType)) {
                backgroundRes4 = R.drawable.back_dd7_3;
            }
            applyLayoutSize("Large");

            applyBackgroundGradient();

        });
    }
}
