/*
 * Sizes and fills a stack of four image layers over a camera preview, based on a group type and a
 * size option, and runs capture and export steps as background Runnables. Each Runnable does one
 * blocking step through a static helper that takes this activity, then posts an empty message to
 * its paired Handler so the follow-up runs on that Handler's thread. Each of the four frame steps
 * marks its slot in frameLoaded before calling showSavingProgress. The layout save step ends in
 * finishHandler. The helpers share state through the public fields of the instance passed to them.
 */
package com.ralretia.aerok.stampcamera;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import c.b.c.g_2;

import com.otaliastudios.cameraview.CameraView;

public class FCC_Photo extends g_2 {
    public static final int DEFAULT_STATE;
    public RelativeLayout frameLayout;
    public CameraView cameraView;
    /**
     * groupType picks the aspect branch in applyLayoutSize; any value other than the listed group
     * strings leaves the layer sizes unchanged.
     */
    public String groupType = "GroupType11_22";
    public Button actionButton;
    public ProgressDialog loadingDialog;
    /**
     * Drawable resource ids for the four layers, applied by applyLayoutSize after the sizing step.
     */
    public int backgroundRes1 = R.drawable.back_a1_1;
    public int backgroundRes2 = R.drawable.back_empty;
    public int backgroundRes3 = R.drawable.back_empty;
    public int backgroundRes4 = R.drawable.back_empty;
    /**
     * Reset to false each time applyLayoutSize runs.
     */
    public boolean gradientApplied = false;
    /**
     * Read by ExportRunnable: "GIF" and "MP4" each choose a save path, and any other value saves
     * nothing but still signals finishHandler2.
     */
    public String exportFormat = "GIF";
    /**
     * Last size applied; applyLayoutSize falls back to it when passed an empty string.
     */
    public String layoutSize = "Large";
    public int androidSdkVersion;

    /**
     * Base width in pixels for every layer. Heights derive from it with integer division by 4, so
     * a cellSize not divisible by 4 loses the remainder, e.g. 402 gives a 4:5 height of 100*5 =
     * 500 rather than 502.
     */
    public int cellSize;
    public ImageView backgroundView;
    public ImageView gradientView;
    public ImageView thirdLayerView;
    public ImageView fourthLayerView;
    public ProgressDialog gifProgressDialog;
    public LinearLayout bottomLayout3;

    /**
     * Handlers made with the no-argument constructor bind to the looper of the thread that
     * constructs this object, so handleMessage runs there rather than on the worker that sent the
     * message.
     */
    public Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs only after ExportTask's save returned normally; the dialog is shown before the
            // UI-thread post.
            showSavedDialog(FCC_Photo.this);
            postToUiThread(FCC_Photo.this);
        }
    };
    /**
     * The four frame handlers differ only in the frameLoaded index they set, 1 through 4, so
     * frameLoaded needs at least five entries; index 0 is never set here. Each then calls
     * showSavingProgress, which sees whichever flags have been set so far, in the order the
     * messages arrive.
     */
    public Handler frameOneHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            frameLoaded[1] = true;
            showSavingProgress(FCC_Photo.this);
        }
    };
    public Handler frameReadyHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            frameLoaded[2] = true;
            showSavingProgress(FCC_Photo.this);
        }
    };
    public Handler frameReadyHandler3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            frameLoaded[3] = true;
            showSavingProgress(FCC_Photo.this);
        }
    };
    public Handler frameFourHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            frameLoaded[4] = true;
            showSavingProgress(FCC_Photo.this);
        }
    };

    /**
     * Resizes the container and all four layers to one shared LayoutParams, then reloads their
     * images. With cellSize 400, Basic gives 400x400 for 1:1 groups, 400x500 for 4:5 and 400x800
     * for 2:1; Large gives 400x500, 400x600 and 400x900. Sizes other than Basic and Large, or
     * unmatched group types, leave the dimensions as they were.
     */
    public final void applyLayoutSize(String size) {
        // An empty argument reapplies the last size, so a caller can refresh after changing
        // groupType or a background id without knowing the current size.
        if ("".equals(size)) {
            size = layoutSize;
        }
        gradientApplied = false;
        // 最後に実行した選択を保存
        layoutSize = size;
        if ("Basic".equals(size)) {
            // 設定の種類、ベース
            if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                // 1:1配置
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                // The same params object is set on all five views, so they share one size, and
                // mutating it later through one view affects all of them.
                layoutParams.width = cellSize;
                layoutParams.height = cellSize;
                frameLayout.setLayoutParams(layoutParams);
                backgroundView.setLayoutParams(layoutParams);
                gradientView.setLayoutParams(layoutParams);
                thirdLayerView.setLayoutParams(layoutParams);
                fourthLayerView.setLayoutParams(layoutParams);
            } else {
                //4:5配置
                if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams.width = cellSize;
                    layoutParams.height = (cellSize / 4) * 5;
                    frameLayout.setLayoutParams(layoutParams);
                    backgroundView.setLayoutParams(layoutParams);
                    gradientView.setLayoutParams(layoutParams);
                    thirdLayerView.setLayoutParams(layoutParams);
                    fourthLayerView.setLayoutParams(layoutParams);
                } else {
                    // 2:1配置
                    if ("GroupType21_14".equals(groupType)) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                        layoutParams.width = cellSize;
                        layoutParams.height = cellSize * 2;
                        frameLayout.setLayoutParams(layoutParams);
                        backgroundView.setLayoutParams(layoutParams);
                        gradientView.setLayoutParams(layoutParams);
                        thirdLayerView.setLayoutParams(layoutParams);
                        fourthLayerView.setLayoutParams(layoutParams);
                    }
                }
            }
        } else {
            if ("Large".equals(size)) {
                // 設定の種類、ベース
                if ("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)) {
                    // 1:1配置
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams.width = cellSize;
                    layoutParams.height = (cellSize / 4) * 5;
                    frameLayout.setLayoutParams(layoutParams);
                    backgroundView.setLayoutParams(layoutParams);
                    gradientView.setLayoutParams(layoutParams);
                    thirdLayerView.setLayoutParams(layoutParams);
                    fourthLayerView.setLayoutParams(layoutParams);
                } else {
                    // 4:5配置
                    if ("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                        layoutParams.width = cellSize;
                        layoutParams.height = (cellSize / 4) * 6;
                        frameLayout.setLayoutParams(layoutParams);
                        backgroundView.setLayoutParams(layoutParams);
                        gradientView.setLayoutParams(layoutParams);
                        thirdLayerView.setLayoutParams(layoutParams);
                        fourthLayerView.setLayoutParams(layoutParams);
                    } else {
                        // 2:1配置
                        if ("GroupType21_14".equals(groupType)) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                            layoutParams.width = cellSize;
                            // Large 2:1 adds a quarter cell to twice the cell: 400/4 + 800 = 900,
                            // unlike the other Large branches which multiply quarters.
                            layoutParams.height = (cellSize / 4) + cellSize * 2;
                            frameLayout.setLayoutParams(layoutParams);
                            backgroundView.setLayoutParams(layoutParams);
                            gradientView.setLayoutParams(layoutParams);
                            thirdLayerView.setLayoutParams(layoutParams);
                            fourthLayerView.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        }
        // Images are set on every call, even when no size branch matched.
        backgroundView.setImageResource(backgroundRes1);
        gradientView.setImageResource(backgroundRes2);
        thirdLayerView.setImageResource(backgroundRes3);
        fourthLayerView.setImageResource(backgroundRes4);
    }

    public class ExportRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Export step where the format string selects the save helper.
                if ("GIF".equals(exportFormat)) {
                    saveGifToGallery(FCC_Photo.this);
                    // Only the GIF path dismisses gifProgressDialog; the null check covers runs
                    // where it was never created.
                    if (gifProgressDialog != null) {
                        gifProgressDialog.dismiss();
                    }
                } else {
                    if ("MP4".equals(exportFormat)) {
                        saveGifToAppStorage(FCC_Photo.this);
                    }
                }
                // Reached only if the save returned normally. A thrown Exception or
                // OutOfMemoryError is caught silently and skips the message, so finishHandler2
                // never fires for that run.
                Message msg = finishHandler2.obtainMessage();
                finishHandler2.sendMessage(msg);
            } catch (OutOfMemoryError outOfMemoryError) {
            } catch (Exception exception) {
            }
        }
    }

    public class ExportTask implements Runnable {
        @Override
        public void run() {
            try {
                // Saves the layout as an image, then lets finishHandler show the saved dialog.
                saveLayoutAsImage(FCC_Photo.this);
                Message msg = finishHandler.obtainMessage();
                finishHandler.sendMessage(msg);
            } catch (OutOfMemoryError outOfMemoryError) {
            } catch (Exception exception) {
            }

            // プログレスダイアログを消す
            if (loadingDialog != null) {
                // Because it follows the try, the loading dialog is dismissed even when the save
                // threw.
                loadingDialog.dismiss();
            }
        }
    }

    public class PrepareRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // Saves the drawing cache as JPEG, then messages processStepHandler; a failure
                // here sends nothing, so that next step never starts.
                saveDrawingCacheAsJpeg(FCC_Photo.this);
                Message msg = processStepHandler.obtainMessage();
                processStepHandler.sendMessage(msg);
            } catch (OutOfMemoryError outOfMemoryError) {
            } catch (Exception exception) {
            }
        }
    }

    public class CaptureStepTask implements Runnable {
        @Override
        public void run() {
            try {
                // Frame steps 1 to 4 each run one load helper and then notify their own handler,
                // which sets the matching frameLoaded flag.
                loadFrame1(FCC_Photo.this);
                Message msg = frameOneHandler.obtainMessage();
                frameOneHandler.sendMessage(msg);
            } catch (OutOfMemoryError outOfMemoryError) {
            } catch (Exception exception) {
            }
        }
    }

    public class LayoutStepRunnable implements Runnable {
        @Override
        public void run() {
            try {
                loadFrame2(FCC_Photo.this);
                Message msg = frameReadyHandler2.obtainMessage();
                frameReadyHandler2.sendMessage(msg);
            } catch (OutOfMemoryError outOfMemoryError) {
            } catch (Exception exception) {
            }
        }
    }

    public class FrameStepRunnable implements Runnable {
        @Override
        public void run() {
            try {
                loadFrame3(FCC_Photo.this);
                Message msg = frameReadyHandler3.obtainMessage();
                frameReadyHandler3.sendMessage(msg);
            } catch (OutOfMemoryError outOfMemoryError) {
            } catch (Exception exception) {
            }
        }
    }

    public class FrameExtractTask implements Runnable {
        @Override
        public void run() {
            try {
                // The fourth frame step uses extractScaledFrame instead of a loadFrame helper and
                // reports to frameFourHandler, which sets frameLoaded[4].
                extractScaledFrame(FCC_Photo.this);
                Message msg = frameFourHandler.obtainMessage();
                frameFourHandler.sendMessage(msg);
            } catch (OutOfMemoryError outOfMemoryError) {
            } catch (Exception exception) {
            }
        }
    }
}
