/*
 * Builds a screen that shows four image files or four video files from the app's private files
 * directory inside a container sized for one of several ratio groups, covered by four stacked
 * background image views, with rows of color, background and effect buttons. onCreate reads the
 * ratio group and the media mode from the launching Intent and stores the display width in
 * cellSize. From that width it sizes the containers, cells and background layers, then loads the
 * media. Every view and setting lives in a public field, so the separate listener objects, each
 * built with this activity, can reach them. bindClickHandlers, applyLayoutSize and
 * applyBackgroundGradient run only after all views are found and the per-group values are set.
 */
package com.ralretia.aerok.stampcamera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;

/**
 * Has no constructor logic: every view field below stays null until onCreate has run
 * setContentView and the lookups that follow it.
 */
public class FCC_Photo extends AppCompatActivity {

    /**
     * Tied to this activity's lifecycle in onCreate and given a CameraStateListener that holds
     * this activity.
     */
    public CameraView cameraView;
    /**
     * Filled by id lookups in onCreate, but field names and ids differ (frameLayout is
     * R.id.photoLayout, panelLayout is R.id.colorLayout, frameLayout2 is R.id.effectLayout), so
     * trace views in the layout file by id, not by field name.
     */
    public RelativeLayout photoLayout;
    public RelativeLayout frameLayout;
    public RelativeLayout gifLayout;
    public LinearLayout bottomLayout;
    /**
     * bottomLayout2 and bottomLayout3 are the two media containers. Each recognised group hides
     * one of them and resizes the other to the full display width.
     */
    public LinearLayout bottomLayout2;
    public LinearLayout bottomLayout3;
    public LinearLayout panelLayout;
    public LinearLayout frameLayout2;
    public LinearLayout backgroundLayout;
    public LinearLayout footerLayout;

    /**
     * The four picture cells for GroupType11_22, GroupType45_22 and their GroupV forms. After
     * sizing, all four share a single LayoutParams instance of half the display width.
     */
    public ImageView frameView1;
    public ImageView frameView2;
    public ImageView frameView3;
    public ImageView frameView4;
    /**
     * The four cells used only by GroupType21_14, each full width and half as tall.
     */
    public ImageView previewImage1;
    public ImageView previewImage2;
    public ImageView previewImage3;
    public ImageView previewImage4;
    public ImageView gifImageView;
    /**
     * Video cells. They are hidden in Picture mode, and in the GroupV groups they get the same
     * shared params as the picture cells.
     */
    public VideoView videoView1;
    public VideoView videoView2;
    public VideoView videoView3;
    public VideoView videoView4;
    /**
     * Four background layers. Each takes the same params object as the active media container, so
     * all of them cover exactly its size.
     */
    public ImageView backgroundView;
    public ImageView gradientView;
    public ImageView backgroundView3;
    public ImageView backgroundView4;

    /**
     * Only looked up in onCreate; the click listeners are attached by bindClickHandlers.
     */
    public Button saveButton;       public Button bottomCloseButton;  public Button showBottomButton;

    /**
     * Twenty-three colorG buttons, bound to ids colorG1 to colorG23 one to one.
     */
    public Button colorG1Button;    public Button colorG2Button;    public Button colorG3Button;    public Button colorG4Button;    public Button colorG5Button;
    public Button colorG6Button;    public Button colorG7Button;    public Button colorG8Button;    public Button colorG9Button;    public Button colorG10Button;
    public Button colorG11Button;   public Button colorG12Button;   public Button colorG13Button;   public Button colorG14Button;   public Button colorG15Button;
    public Button colorG16Button;   public Button colorG17Button;   public Button colorG18Button;   public Button colorG19Button;   public Button colorG20Button;
    public Button colorG21Button;   public Button colorG22Button;   public Button colorG23Button;

    /**
     * Three rows of eighteen color buttons plus five color4 buttons, each bound to the id with the
     * same suffix.
     */
    public Button color1_1Button;   public Button color1_2Button;   public Button color1_3Button;   public Button color1_4Button;   public Button color1_5Button;
    public Button color1_6Button;   public Button color1_7Button;   public Button color1_8Button;   public Button color1_9Button;   public Button color1_10Button;
    public Button color1_11Button;  public Button color1_12Button;  public Button color1_13Button;  public Button color1_14Button;  public Button color1_15Button;
    public Button color1_16Button;  public Button color1_17Button;  public Button color1_18Button;

    public Button color2_1Button;   public Button color2_2Button;   public Button color2_3Button;   public Button color2_4Button;   public Button color2_5Button;
    public Button color2_6Button;   public Button color2_7Button;   public Button color2_8Button;   public Button color2_9Button;   public Button color2_10Button;
    public Button color2_11Button;  public Button color2_12Button;  public Button color2_13Button;  public Button color2_14Button;  public Button color2_15Button;
    public Button color2_16Button;  public Button color2_17Button;  public Button color2_18Button;

    public Button color3_1Button;   public Button color3_2Button;   public Button color3_3Button;   public Button color3_4Button;   public Button color3_5Button;
    public Button color3_6Button;   public Button color3_7Button;   public Button color3_8Button;   public Button color3_9Button;   public Button color3_10Button;
    public Button color3_11Button;  public Button color3_12Button;  public Button color3_13Button;  public Button color3_14Button;  public Button color3_15Button;
    public Button color3_16Button;  public Button color3_17Button;  public Button color3_18Button;

    public Button color4_1Button;   public Button color4_2Button;   public Button color4_3Button;   public Button color4_4Button;   public Button color4_5Button;

    /**
     * The five background A buttons are set to GONE in onCreate, right after the camera is wired.
     */
    public Button backgroundA1Button;  public Button backgroundA2Button;  public Button backgroundA3Button;  public Button backgroundA4Button;  public Button backgroundA5Button;

    /**
     * Thirty-nine background B buttons, bound to ids backgroundB1 to backgroundB39.
     */
    public Button backgroundB1Button;  public Button backgroundB2Button;  public Button backgroundB3Button;  public Button backgroundB4Button;  public Button backgroundB5Button;
    public Button backgroundB6Button;  public Button backgroundB7Button;  public Button backgroundB8Button;  public Button backgroundB9Button;  public Button backgroundB10Button;
    public Button backgroundB11Button; public Button backgroundB12Button; public Button backgroundB13Button; public Button backgroundB14Button; public Button backgroundB15Button;
    public Button backgroundB16Button; public Button backgroundB17Button; public Button backgroundB18Button; public Button backgroundB19Button; public Button backgroundB20Button;
    public Button backgroundB21Button; public Button backgroundB22Button; public Button backgroundB23Button; public Button backgroundB24Button; public Button backgroundB25Button;
    public Button backgroundB26Button; public Button backgroundB27Button; public Button backgroundB28Button; public Button backgroundB29Button; public Button backgroundB30Button;
    public Button backgroundB31Button; public Button backgroundB32Button; public Button backgroundB33Button; public Button backgroundB34Button; public Button backgroundB35Button;
    public Button backgroundB36Button; public Button backgroundB37Button; public Button backgroundB38Button; public Button backgroundB39Button;

    /**
     * Eight effect buttons, bound to ids effect0 to effect7.
     */
    public Button effect0Button;    public Button effect1Button;    public Button effect2Button;    public Button effect3Button;
    public Button effect4Button;    public Button effect5Button;    public Button effect6Button;    public Button effect7Button;

    /**
     * Overwritten in onCreate by the ratioGroup extra, which also accepts GroupVType11_22 and
     * GroupVType45_22. Any other value, including null when the extra is absent, matches no sizing
     * branch, so the XML sizes stay as they are.
     */
    public String groupType = "GroupType11_22";//GroupType45_22, GroupType21_14
    /**
     * Overwritten by the picVideoMode extra. Only "Picture" and "Video" load media, and null
     * leaves the video views visible and loads nothing.
     */
    public String mediaType = "Picture";//Video

    /**
     * Despite its name, holds a directory path string: the Movies directory plus "/StampCamera",
     * computed in onCreate.
     */
    public String caption = "";
    /**
     * Each retriever is created as its own instance in onCreate, so each can be given a separate
     * data source.
     */
    public MediaMetadataRetriever retriever1;
    public MediaMetadataRetriever retriever2;
    public MediaMetadataRetriever retriever3;
    public MediaMetadataRetriever frameRetriever;

    /**
     * Copy of Build.VERSION.SDK_INT taken in onCreate, kept for other code to compare against.
     */
    public int androidSdkVersion;

    /**
     * Display width in pixels. Every container and cell size in onCreate comes from it; a width of
     * 1080 gives 540-pixel-wide cells.
     */
    public int cellSize;
    /**
     * Display height in pixels, read together with cellSize; onCreate's sizing never uses it.
     */
    public int screenHeight;
    /**
     * Drawable ids for the four background layers. These defaults survive only when groupType
     * matches none of the groups handled near the end of onCreate.
     */
    public int backgroundRes1 = R.drawable.back_a1_1;
    public int backgroundRes2 = R.drawable.back_empty;
    public int backgroundRes3 = R.drawable.back_empty;
    public int backgroundRes4 = R.drawable.back_empty;

    /**
     * White-to-white by default, but onCreate replaces it unconditionally before
     * applyBackgroundGradient runs.
     */
    public int [] backgroundGradientColors = {Color.parseColor("#FFFFFF"),Color.parseColor("#FFFFFF")};

    /**
     * Does all setup in one pass: extras, display size, view lookups, container and cell sizing,
     * media loading, click binding, background choice, the two apply calls, then three ad loads.
     * The order matters, because sizing needs cellSize and the views, and the apply calls come
     * after the background fields are chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, otherwise every lookup returns null and the
        // sizing code throws.
        setContentView(R.layout.fcc_photo);

        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, and that null replaces the field
        // default. Every later comparison puts the literal first, so a null fails each match
        // instead of throwing.
        groupType = intent.getStringExtra("ratioGroup");
        mediaType = intent.getStringExtra("picVideoMode");
        intent.getStringExtra("goReviewYn");

        getResources().getConfiguration().locale.getLanguage();

        androidSdkVersion = Build.VERSION.SDK_INT;

        Display fDisplay;
        // The default display is measured directly, so sizing does not wait for a layout pass.
        WindowManager fWm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        fDisplay = fWm.getDefaultDisplay();

        cellSize = fDisplay.getWidth();
        screenHeight = fDisplay.getHeight();

        // If either dimension comes back zero or negative, both are read again through getSize.
        // That keeps width and height from the same call.
        if(cellSize <= 0 || screenHeight <= 0){
            Point size = new Point();
            fDisplay.getSize(size);
            cellSize = size.x;
            screenHeight = size.y;
        }

        File movieDir;
        // Fallback path built from the external storage root. It is kept only when the public
        // Movies directory is null or its path is empty.
        caption = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_MOVIES + "/StampCamera";
        // Preferred source: the public Movies directory with "/StampCamera" appended, so a
        // directory path of /x/Movies gives /x/Movies/StampCamera.
        movieDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        if(null != movieDir){
            String movieStr = movieDir.getPath();
            if(!"".equals(movieStr) && null != movieStr){
                caption = movieStr + "/StampCamera";
            }
        }

        //camera
        cameraView = (CameraView) this.findViewById(R.id.camera2);

        // Created before any listener is constructed below, so these fields are already non-null
        // when the listeners receive this activity.
        retriever1 = new MediaMetadataRetriever();
        retriever2 = new MediaMetadataRetriever();
        retriever3 = new MediaMetadataRetriever();
        frameRetriever = new MediaMetadataRetriever();

        //layout
        photoLayout = (RelativeLayout) this.findViewById(R.id.photoBasicLayout);
        frameLayout = (RelativeLayout) this.findViewById(R.id.photoLayout);
        gifLayout = (RelativeLayout) this.findViewById(R.id.photoMainCameraLayout);
        bottomLayout = (LinearLayout) this.findViewById(R.id.photoMainLayout);
        bottomLayout2 = (LinearLayout) this.findViewById(R.id.photoLayerLayout);
        bottomLayout3 = (LinearLayout) this.findViewById(R.id.photoLayerLayoutBy14);
        panelLayout = (LinearLayout) this.findViewById(R.id.colorLayout);
        frameLayout2 = (LinearLayout) this.findViewById(R.id.effectLayout);
        backgroundLayout = (LinearLayout) this.findViewById(R.id.backgroundLayout);
        footerLayout = (LinearLayout) this.findViewById(R.id.btnBottomLayout);

        // The ivTypeA views without a suffix live in bottomLayout2's group of cells; the By14 ids
        // are the ones sized only for GroupType21_14.
        frameView1 = (ImageView) this.findViewById(R.id.ivTypeA1);
        frameView2 = (ImageView) this.findViewById(R.id.ivTypeA2);
        frameView3 = (ImageView) this.findViewById(R.id.ivTypeA3);
        frameView4 = (ImageView) this.findViewById(R.id.ivTypeA4);
        previewImage1 = (ImageView) this.findViewById(R.id.ivTypeA1By14);
        previewImage2 = (ImageView) this.findViewById(R.id.ivTypeA2By14);
        previewImage3 = (ImageView) this.findViewById(R.id.ivTypeA3By14);
        previewImage4 = (ImageView) this.findViewById(R.id.ivTypeA4By14);
        gifImageView = (ImageView) this.findViewById(R.id.ivPhotoMainCamera);
        videoView1 = (VideoView) this.findViewById(R.id.vvTypeA1);
        videoView2 = (VideoView) this.findViewById(R.id.vvTypeA2);
        videoView3 = (VideoView) this.findViewById(R.id.vvTypeA3);
        videoView4 = (VideoView) this.findViewById(R.id.vvTypeA4);
        backgroundView = (ImageView) this.findViewById(R.id.photoBackground1);
        gradientView = (ImageView) this.findViewById(R.id.photoBackground2);
        backgroundView3 = (ImageView) this.findViewById(R.id.photoBackground3);
        backgroundView4 = (ImageView) this.findViewById(R.id.photoBackground4);

        saveButton = (Button) this.findViewById(R.id.btnSave);
        bottomCloseButton = (Button) this.findViewById(R.id.btnBottomClose);
        showBottomButton = (Button) this.findViewById(R.id.btnShowBottom);
        colorG1Button = (Button) this.findViewById(R.id.colorG1);
        colorG2Button = (Button) this.findViewById(R.id.colorG2);
        colorG3Button = (Button) this.findViewById(R.id.colorG3);
        colorG4Button = (Button) this.findViewById(R.id.colorG4);
        colorG5Button = (Button) this.findViewById(R.id.colorG5);
        colorG6Button = (Button) this.findViewById(R.id.colorG6);
        colorG7Button = (Button) this.findViewById(R.id.colorG7);
        colorG8Button = (Button) this.findViewById(R.id.colorG8);
        colorG9Button = (Button) this.findViewById(R.id.colorG9);
        colorG10Button = (Button) this.findViewById(R.id.colorG10);
        colorG11Button = (Button) this.findViewById(R.id.colorG11);
        colorG12Button = (Button) this.findViewById(R.id.colorG12);
        colorG13Button = (Button) this.findViewById(R.id.colorG13);
        colorG14Button = (Button) this.findViewById(R.id.colorG14);
        colorG15Button = (Button) this.findViewById(R.id.colorG15);
        colorG16Button = (Button) this.findViewById(R.id.colorG16);
        colorG17Button = (Button) this.findViewById(R.id.colorG17);
        colorG18Button = (Button) this.findViewById(R.id.colorG18);
        colorG19Button = (Button) this.findViewById(R.id.colorG19);
        colorG20Button = (Button) this.findViewById(R.id.colorG20);
        colorG21Button = (Button) this.findViewById(R.id.colorG21);
        colorG22Button = (Button) this.findViewById(R.id.colorG22);
        colorG23Button = (Button) this.findViewById(R.id.colorG23);
        color1_1Button = (Button) this.findViewById(R.id.color1_1);
        color1_2Button = (Button) this.findViewById(R.id.color1_2);
        color1_3Button = (Button) this.findViewById(R.id.color1_3);
        color1_4Button = (Button) this.findViewById(R.id.color1_4);
        color1_5Button = (Button) this.findViewById(R.id.color1_5);
        color1_6Button = (Button) this.findViewById(R.id.color1_6);
        color1_7Button = (Button) this.findViewById(R.id.color1_7);
        color1_8Button = (Button) this.findViewById(R.id.color1_8);
        color1_9Button = (Button) this.findViewById(R.id.color1_9);
        color1_10Button = (Button) this.findViewById(R.id.color1_10);
        color1_11Button = (Button) this.findViewById(R.id.color1_11);
        color1_12Button = (Button) this.findViewById(R.id.color1_12);
        color1_13Button = (Button) this.findViewById(R.id.color1_13);
        color1_14Button = (Button) this.findViewById(R.id.color1_14);
        color1_15Button = (Button) this.findViewById(R.id.color1_15);
        color1_16Button = (Button) this.findViewById(R.id.color1_16);
        color1_17Button = (Button) this.findViewById(R.id.color1_17);
        color1_18Button = (Button) this.findViewById(R.id.color1_18);
        color2_1Button = (Button) this.findViewById(R.id.color2_1);
        color2_2Button = (Button) this.findViewById(R.id.color2_2);
        color2_3Button = (Button) this.findViewById(R.id.color2_3);
        color2_4Button = (Button) this.findViewById(R.id.color2_4);
        color2_5Button = (Button) this.findViewById(R.id.color2_5);
        color2_6Button = (Button) this.findViewById(R.id.color2_6);
        color2_7Button = (Button) this.findViewById(R.id.color2_7);
        color2_8Button = (Button) this.findViewById(R.id.color2_8);
        color2_9Button = (Button) this.findViewById(R.id.color2_9);
        color2_10Button = (Button) this.findViewById(R.id.color2_10);
        color2_11Button = (Button) this.findViewById(R.id.color2_11);
        color2_12Button = (Button) this.findViewById(R.id.color2_12);
        color2_13Button = (Button) this.findViewById(R.id.color2_13);
        color2_14Button = (Button) this.findViewById(R.id.color2_14);
        color2_15Button = (Button) this.findViewById(R.id.color2_15);
        color2_16Button = (Button) this.findViewById(R.id.color2_16);
        color2_17Button = (Button) this.findViewById(R.id.color2_17);
        color2_18Button = (Button) this.findViewById(R.id.color2_18);
        color3_1Button = (Button) this.findViewById(R.id.color3_1);
        color3_2Button = (Button) this.findViewById(R.id.color3_2);
        color3_3Button = (Button) this.findViewById(R.id.color3_3);
        color3_4Button = (Button) this.findViewById(R.id.color3_4);
        color3_5Button = (Button) this.findViewById(R.id.color3_5);
        color3_6Button = (Button) this.findViewById(R.id.color3_6);
        color3_7Button = (Button) this.findViewById(R.id.color3_7);
        color3_8Button = (Button) this.findViewById(R.id.color3_8);
        color3_9Button = (Button) this.findViewById(R.id.color3_9);
        color3_10Button = (Button) this.findViewById(R.id.color3_10);
        color3_11Button = (Button) this.findViewById(R.id.color3_11);
        color3_12Button = (Button) this.findViewById(R.id.color3_12);
        color3_13Button = (Button) this.findViewById(R.id.color3_13);
        color3_14Button = (Button) this.findViewById(R.id.color3_14);
        color3_15Button = (Button) this.findViewById(R.id.color3_15);
        color3_16Button = (Button) this.findViewById(R.id.color3_16);
        color3_17Button = (Button) this.findViewById(R.id.color3_17);
        color3_18Button = (Button) this.findViewById(R.id.color3_18);
        color4_1Button = (Button) this.findViewById(R.id.color4_1);
        color4_2Button = (Button) this.findViewById(R.id.color4_2);
        color4_3Button = (Button) this.findViewById(R.id.color4_3);
        color4_4Button = (Button) this.findViewById(R.id.color4_4);
        color4_5Button = (Button) this.findViewById(R.id.color4_5);
        backgroundA1Button = (Button) this.findViewById(R.id.backgroundA1);
        backgroundA2Button = (Button) this.findViewById(R.id.backgroundA2);
        backgroundA3Button = (Button) this.findViewById(R.id.backgroundA3);
        backgroundA4Button = (Button) this.findViewById(R.id.backgroundA4);
        backgroundA5Button = (Button) this.findViewById(R.id.backgroundA5);
        backgroundB1Button = (Button) this.findViewById(R.id.backgroundB1);
        backgroundB2Button = (Button) this.findViewById(R.id.backgroundB2);
        backgroundB3Button = (Button) this.findViewById(R.id.backgroundB3);
        backgroundB4Button = (Button) this.findViewById(R.id.backgroundB4);
        backgroundB5Button = (Button) this.findViewById(R.id.backgroundB5);
        backgroundB6Button = (Button) this.findViewById(R.id.backgroundB6);
        backgroundB7Button = (Button) this.findViewById(R.id.backgroundB7);
        backgroundB8Button = (Button) this.findViewById(R.id.backgroundB8);
        backgroundB9Button = (Button) this.findViewById(R.id.backgroundB9);
        backgroundB10Button = (Button) this.findViewById(R.id.backgroundB10);
        backgroundB11Button = (Button) this.findViewById(R.id.backgroundB11);
        backgroundB12Button = (Button) this.findViewById(R.id.backgroundB12);
        backgroundB13Button = (Button) this.findViewById(R.id.backgroundB13);
        backgroundB14Button = (Button) this.findViewById(R.id.backgroundB14);
        backgroundB15Button = (Button) this.findViewById(R.id.backgroundB15);
        backgroundB16Button = (Button) this.findViewById(R.id.backgroundB16);
        backgroundB17Button = (Button) this.findViewById(R.id.backgroundB17);
        backgroundB18Button = (Button) this.findViewById(R.id.backgroundB18);
        backgroundB19Button = (Button) this.findViewById(R.id.backgroundB19);
        backgroundB20Button = (Button) this.findViewById(R.id.backgroundB20);
        backgroundB21Button = (Button) this.findViewById(R.id.backgroundB21);
        backgroundB22Button = (Button) this.findViewById(R.id.backgroundB22);
        backgroundB23Button = (Button) this.findViewById(R.id.backgroundB23);
        backgroundB24Button = (Button) this.findViewById(R.id.backgroundB24);
        backgroundB25Button = (Button) this.findViewById(R.id.backgroundB25);
        backgroundB26Button = (Button) this.findViewById(R.id.backgroundB26);
        backgroundB27Button = (Button) this.findViewById(R.id.backgroundB27);
        backgroundB28Button = (Button) this.findViewById(R.id.backgroundB28);
        backgroundB29Button = (Button) this.findViewById(R.id.backgroundB29);
        backgroundB30Button = (Button) this.findViewById(R.id.backgroundB30);
        backgroundB31Button = (Button) this.findViewById(R.id.backgroundB31);
        backgroundB32Button = (Button) this.findViewById(R.id.backgroundB32);
        backgroundB33Button = (Button) this.findViewById(R.id.backgroundB33);
        backgroundB34Button = (Button) this.findViewById(R.id.backgroundB34);
        backgroundB35Button = (Button) this.findViewById(R.id.backgroundB35);
        backgroundB36Button = (Button) this.findViewById(R.id.backgroundB36);
        backgroundB37Button = (Button) this.findViewById(R.id.backgroundB37);
        backgroundB38Button = (Button) this.findViewById(R.id.backgroundB38);
        backgroundB39Button = (Button) this.findViewById(R.id.backgroundB39);
        effect0Button = (Button) this.findViewById(R.id.effect0);
        effect1Button = (Button) this.findViewById(R.id.effect1);
        effect2Button = (Button) this.findViewById(R.id.effect2);
        effect3Button = (Button) this.findViewById(R.id.effect3);
        effect4Button = (Button) this.findViewById(R.id.effect4);
        effect5Button = (Button) this.findViewById(R.id.effect5);
        effect6Button = (Button) this.findViewById(R.id.effect6);
        effect7Button = (Button) this.findViewById(R.id.effect7);

        // Ties opening and closing of the camera to this activity's lifecycle, so onCreate never
        // opens or releases it directly.
        cameraView.setLifecycleOwner(this);
        // The listener gets this activity so it can reach the public fields above.
        cameraView.addCameraListener(new CameraStateListener(this));

        // The footer button row starts hidden.
        footerLayout.setVisibility(View.GONE);

        // The gif layout starts hidden, whatever group or mode is chosen.
        gifLayout.setVisibility(View.GONE);
        backgroundA1Button.setVisibility(View.GONE);
        backgroundA2Button.setVisibility(View.GONE);
        backgroundA3Button.setVisibility(View.GONE);
        backgroundA4Button.setVisibility(View.GONE);
        backgroundA5Button.setVisibility(View.GONE);

        // Video views are hidden only in Picture mode. In Video mode, or when mediaType is null,
        // they keep whatever visibility the layout file gives them.
        if("Picture".equals(mediaType)){
            videoView1.setVisibility(View.GONE);
            videoView2.setVisibility(View.GONE);
            videoView3.setVisibility(View.GONE);
            videoView4.setVisibility(View.GONE);
        }

        // In each branch lp first holds the container params and is then reassigned to the cell
        // params. The background views must receive the container params before that reassignment.
        RelativeLayout.LayoutParams lp;
        LinearLayout.LayoutParams lp2;

        // GroupType11_22 makes a square container of cellSize by cellSize with square cells half
        // as wide. For cellSize 1080 that is a 1080x1080 container and 540x540 cells.
        if("GroupType11_22".equals(groupType)){
            bottomLayout3.setVisibility(View.GONE);
            // The cast requires bottomLayout2's parent to be a RelativeLayout; otherwise it throws
            // ClassCastException.
            lp = (RelativeLayout.LayoutParams) bottomLayout2.getLayoutParams();	//width
            lp.width = cellSize; lp.height = cellSize;
            bottomLayout2.setLayoutParams(lp);

            // The same params object goes to the container and all four background views, so the
            // five share one instance. Each background view's parent must accept
            // RelativeLayout.LayoutParams, and a later change to this object affects all five.
            backgroundView.setLayoutParams(lp);
            gradientView.setLayoutParams(lp);
            backgroundView3.setLayoutParams(lp);
            backgroundView4.setLayoutParams(lp);

            // frameView1's own params are resized and then handed to frameView2 to frameView4 as
            // well, so the four cells share one instance.
            lp = (RelativeLayout.LayoutParams) frameView1.getLayoutParams();//フレームの横幅
            lp.width = cellSize/2;
            lp.height = lp.width;
            frameView1.setLayoutParams(lp);
            frameView2.setLayoutParams(lp);
            frameView3.setLayoutParams(lp);
            frameView4.setLayoutParams(lp);
        }
        else if("GroupType45_22".equals(groupType)){
            // GroupType45_22 sets the height to cellSize/4*5, dividing first in integer math. For
            // 1080 that gives 270*5 = 1350, and cells of 540 by 540/4*5 = 675. For 1082 the
            // division truncates to 270, so the height is still 1350.
            bottomLayout3.setVisibility(View.GONE);
            lp = (RelativeLayout.LayoutParams) bottomLayout2.getLayoutParams();	//width
            lp.width = cellSize; lp.height = cellSize/4*5;
            bottomLayout2.setLayoutParams(lp);

            backgroundView.setLayoutParams(lp);
            gradientView.setLayoutParams(lp);
            backgroundView3.setLayoutParams(lp);
            backgroundView4.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) frameView1.getLayoutParams();//フレームの横幅
            lp.width = cellSize/2;
            lp.height = lp.width/4*5;
            frameView1.setLayoutParams(lp);
            frameView2.setLayoutParams(lp);
            frameView3.setLayoutParams(lp);
            frameView4.setLayoutParams(lp);
        }
        else if("GroupType21_14".equals(groupType)){
            // GroupType21_14 uses the other container: bottomLayout2 is hidden and bottomLayout3
            // becomes cellSize wide and twice as tall, 1080x2160 for a 1080 display.
            bottomLayout2.setVisibility(View.GONE);
            lp = (RelativeLayout.LayoutParams) bottomLayout3.getLayoutParams();	//width
            lp.width = cellSize; lp.height = cellSize*2;
            bottomLayout3.setLayoutParams(lp);

            backgroundView.setLayoutParams(lp);
            gradientView.setLayoutParams(lp);
            backgroundView3.setLayoutParams(lp);
            backgroundView4.setLayoutParams(lp);

            // The cast requires the preview views to sit in a LinearLayout. Each preview is full
            // width and half as tall, so for 1080 four cells of 540 add up to the 2160 container
            // height.
            lp2 = (LinearLayout.LayoutParams) previewImage1.getLayoutParams();//プレビューの横幅
            lp2.width = cellSize;
            lp2.height = lp2.width/2;
            previewImage1.setLayoutParams(lp2);
            previewImage2.setLayoutParams(lp2);
            previewImage3.setLayoutParams(lp2);
            previewImage4.setLayoutParams(lp2);
        }
        else if("GroupVType11_22".equals(groupType)){
            // GroupVType11_22 repeats the GroupType11_22 sizing and also gives the four video
            // views the shared cell params, so video cells match the picture cells in size.
            bottomLayout3.setVisibility(View.GONE);
            lp = (RelativeLayout.LayoutParams) bottomLayout2.getLayoutParams();	//width
            lp.width = cellSize; lp.height = cellSize;
            bottomLayout2.setLayoutParams(lp);

            backgroundView.setLayoutParams(lp);
            gradientView.setLayoutParams(lp);
            backgroundView3.setLayoutParams(lp);
            backgroundView4.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) frameView1.getLayoutParams();//フレームの横幅
            lp.width = cellSize/2;
            lp.height = lp.width;
            frameView1.setLayoutParams(lp);
            frameView2.setLayoutParams(lp);
            frameView3.setLayoutParams(lp);
            frameView4.setLayoutParams(lp);

            videoView1.setLayoutParams(lp);
            videoView2.setLayoutParams(lp);
            videoView3.setLayoutParams(lp);
            videoView4.setLayoutParams(lp);
        }
        else if("GroupVType45_22".equals(groupType)){
            // GroupVType45_22 repeats the GroupType45_22 sizing, with height = width / 4 * 5, and
            // applies the same cell params to the video views.
            bottomLayout3.setVisibility(View.GONE);
            lp = (RelativeLayout.LayoutParams) bottomLayout2.getLayoutParams();	//width
            lp.width = cellSize; lp.height = cellSize/4*5;
            bottomLayout2.setLayoutParams(lp);

            backgroundView.setLayoutParams(lp);
            gradientView.setLayoutParams(lp);
            backgroundView3.setLayoutParams(lp);
            backgroundView4.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) frameView1.getLayoutParams();//フレームの横幅
            lp.width = cellSize/2;
            lp.height = lp.width/4*5;
            frameView1.setLayoutParams(lp);
            frameView2.setLayoutParams(lp);
            frameView3.setLayoutParams(lp);
            frameView4.setLayoutParams(lp);

            videoView1.setLayoutParams(lp);
            videoView2.setLayoutParams(lp);
            videoView3.setLayoutParams(lp);
            videoView4.setLayoutParams(lp);
        }


        // Picture mode loads four JPEGs from the app's private files directory into whichever
        // cells the group uses. GroupV groups load nothing in this mode.
        if("Picture".equals(mediaType)){
            String frameImagePath1 = this.getFilesDir() + "/ForCutCameraGroup1.jpg";
            String frameImagePath2 = this.getFilesDir() + "/ForCutCameraGroup2.jpg";
            String frameImagePath3 = this.getFilesDir() + "/ForCutCameraGroup3.jpg";
            String frameImagePath4 = this.getFilesDir() + "/ForCutCameraGroup4.jpg";
            File bmFile1 = new File(frameImagePath1);
            File bmFile2 = new File(frameImagePath2);
            File bmFile3 = new File(frameImagePath3);
            File bmFile4 = new File(frameImagePath4);
            // Requests use the application context, so they follow the application's lifecycle
            // rather than this activity's. The memory cache is skipped, so every load is served
            // from Glide's disk cache or the file itself.
            if("GroupType11_22".equals(groupType) || "GroupType45_22".equals(groupType)){
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile1).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(frameView1);
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile2).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(frameView2);
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile3).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(frameView3);
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile4).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(frameView4);
            }else if("GroupType21_14".equals(groupType)){
                // The same four files, shown in the full-width preview cells instead of the
                // half-width frame cells.
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile1).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(previewImage1);
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile2).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(previewImage2);
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile3).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(previewImage3);
                Glide.with(this.getApplicationContext()).asBitmap().load(bmFile4).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(previewImage4);
            }
        }
        else if("Video".equals(mediaType)){
            // Video files are numbered from 0 while the views are numbered from 1:
            // ForCutCameraVGroup0.mp4 goes to videoView1 and ForCutCameraVGroup3.mp4 to
            // videoView4.
            final String frameVideoPath0 = this.getFilesDir() + "/ForCutCameraVGroup0.mp4";
            final String frameVideoPath1 = this.getFilesDir() + "/ForCutCameraVGroup1.mp4";
            final String frameVideoPath2 = this.getFilesDir() + "/ForCutCameraVGroup2.mp4";
            final String frameVideoPath3 = this.getFilesDir() + "/ForCutCameraVGroup3.mp4";
            // Only sets each view's source; whatever happens after preparation is left to the
            // prepared listeners registered next.
            videoView1.setVideoPath(frameVideoPath0);
            videoView2.setVideoPath(frameVideoPath1);
            videoView3.setVideoPath(frameVideoPath2);
            videoView4.setVideoPath(frameVideoPath3);

            // Each view gets its own prepared and completion listener class, and every listener is
            // built with this activity so it can reach the shared fields.
            videoView1.setOnPreparedListener(new VideoView1PreparedListener(this));
            videoView2.setOnPreparedListener(new VideoView2PreparedListener(this));
            videoView3.setOnPreparedListener(new VideoView3PreparedListener(this));
            videoView4.setOnPreparedListener(new VideoView4PreparedListener(this));

            videoView1.setOnCompletionListener(new VideoView1CompletionListener(this));
            videoView2.setOnCompletionListener(new VideoView2CompletionListener(this));
            videoView3.setOnCompletionListener(new VideoView3CompletionListener(this));
            videoView4.setOnCompletionListener(new VideoView4CompletionListener(this));
        }

        // Runs after every button field is assigned and after media loading has been started.
        bindClickHandlers();

        // Background drawables depend only on the ratio, not on media type: each picture group and
        // its GroupV counterpart get the same four resources.
        if("GroupType11_22".equals(groupType) || "GroupVType11_22".equals(groupType)){
            backgroundRes1 = R.drawable.back_aa1_1;
            backgroundRes2 = R.drawable.back_empty;
            backgroundRes3 = R.drawable.back_cc1_1;
            backgroundRes4 = R.drawable.back_empty;
        }
        else if("GroupType45_22".equals(groupType) || "GroupVType45_22".equals(groupType)){
            backgroundRes1 = R.drawable.back_aa1_2;
            backgroundRes2 = R.drawable.back_empty;
            backgroundRes3 = R.drawable.back_cc1_2;
            backgroundRes4 = R.drawable.back_empty;
        }

        // A separate if rather than another else-if. The group strings are distinct, so at most
        // one of these background blocks runs.
        if("GroupType21_14".equals(groupType)){
            backgroundRes1 = R.drawable.back_aa1_3;
            backgroundRes2 = R.drawable.back_empty;
            backgroundRes3 = R.drawable.back_cc1_3;
            backgroundRes4 = R.drawable.back_empty;
        }

        // Replaces the white default for every group and media mode before the gradient is
        // applied.
        backgroundGradientColors = new int[]{Color.parseColor("#E30B11") ,Color.parseColor("#FFDD01")};

        // Both apply calls run last, after the group sizing and the background fields and colors
        // chosen above.
        applyLayoutSize("Large");
        applyBackgroundGradient();

        // Each of the three loads gets a freshly built AdRequest and its own listener class
        // constructed with this activity. The calls differ only in the unit id string and the
        // listener.
        AdRequest.Builder builder1 = new AdRequest.Builder();
        AdRequest adRequest1 = builder1.build();
        d.c.b.c.a.b0.a_2.b(this, "YOUR_AD_UNIT_ID_1", adRequest1,
                new BannerAdListener1(this));

        // Second load, with a new builder and request rather than reusing the first.
        AdRequest.Builder builder2 = new AdRequest.Builder();
        AdRequest adRequest2 = builder2.build();
        d.c.b.c.a.b0.a_2.b(this, "YOUR_AD_UNIT_ID_2", adRequest2,
                new BannerAdListener2(this));

        // Third and last load; nothing in onCreate runs after it.
        AdRequest.Builder builder3 = new AdRequest.Builder();
        AdRequest adRequest3 = builder3.build();
        d.c.b.c.a.b0.a_2.b(this, "YOUR_AD_UNIT_ID_3", adRequest3,
                new BannerAdListener3(this));
    }

}
