package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;

public class SC_Photo extends Activity {

    /* クラス内変数 */
    public String aspectRatio = "Ratio11";            //アスペクト比（1:1）
    public int pickRequestCode = 1;                   // 画像選択のリクエストコード
    public long lastBackPressTime = 0;                // バックキー2度押し待ち時間

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored without any message.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == pickRequestCode) {
                Uri sourceUri = data.getData();
                if (sourceUri != null){                        // 画像選択できた
                    /* HEICデコード(SDKバージョンが28以上かつ拡張子がheic)の場合 */
                    String[] projection = {"_data"};
                    Cursor cursor = getContentResolver().query(sourceUri, projection, null, null, null);
                    String strPath;
                    if (cursor == null) {
                        strPath = "xxx";
                    } else {
                        cursor.moveToNext();
                        strPath = cursor.getString(cursor.getColumnIndex("_data"));
                        cursor.close();
                    }
                    String strExt;                             //ファイル拡張子(HEIC対応)
                    // Only paths longer than 4 characters give an extension, so the "xxx"
                    // placeholder for a null cursor always yields "" and skips HEIC handling.
                    if ((strPath.length() > 4)){
                        strExt = strPath.substring(strPath.length() - 4, strPath.length());
                    } else {
                        strExt = "";
                    }
                    // Only an exact "heic" or "HEIC" suffix matches; mixed case such as "Heic"
                    // goes straight to uCrop.
                    if (("heic".equals(strExt) || "HEIC".equals(strExt))) {
                        ContentResolver resolver = getApplicationContext().getContentResolver();
                        ImageDecoder.Source source;
                        Bitmap decodedBitmap = null;
                        try {
                            // ImageDecoder exists only from API 28, so decoding is attempted only
                            // there.
                            if (Build.VERSION.SDK_INT >= 28) {
                                source = ImageDecoder.createSource(resolver, sourceUri);        //Android9以上のみ動作
                                decodedBitmap = ImageDecoder.decodeBitmap(source);
                            }
                            saveCropTemp(decodedBitmap);
                            // uCrop then reads the temporary JPEG instead of the HEIC source. If
                            // an IOException is thrown first, the original URI is kept.
                            sourceUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath() + "/StampCamera/temp/StampCameraCropTemp.jpeg"));
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    /* 切抜画像形状のオプション設定 */
                    final String sampleCropFilename = "SampleCropImage";
                    String fileSuffix = ".jpg";
                    String destinationFileName = sampleCropFilename;
                    destinationFileName += fileSuffix;
                    // Every crop writes to the same cache file, overwriting the previous one.
                    Uri destinationUri = Uri.fromFile(new File(getCacheDir(), destinationFileName));// 切抜後画像の一時居場所
                    Intent intent = new Intent();                                                   // uCrop intent 設定
                    Bundle optionsBundle = new Bundle();
                    optionsBundle.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);          // uCrop intent パラメータ 入力URI
                    optionsBundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);    // uCrop intent パラメータ 出力URI
                    try {                                                                           // 画像サイズ関係
                        // The ratio is 1:1 unless aspectRatio is exactly "Ratio34".
                        optionsBundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1);               // 既定値aspectRatio 1：1
                        optionsBundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1);               // 既定値aspectRatio 1：1
                        if ("Ratio34".equals(aspectRatio)) {
                            optionsBundle.putFloat("com.yalantis.ucrop.AspectRatioX", 3);           // aspectRatio 3：4
                            optionsBundle.putFloat("com.yalantis.ucrop.AspectRatioY", 4);           // aspectRatio 3：4
                        }
                        // The limit is three times the screen size, e.g. a width of 1080 gives
                        // 3240. If parsing fails, the catch keeps the aspect ratio already set and
                        // leaves the size unlimited.
                        int maxSizeX = Integer.valueOf(SC_Main.screenWidth) * 3;                    //最大径（3倍にすれば不足ないはず）
                        int maxSizeY = Integer.valueOf(SC_Main.screenHeight) * 3;
                        // Both limits must exceed 10, otherwise no maximum size is passed to
                        // uCrop.
                        if ((maxSizeX > 10) && (maxSizeY > 10)) {                                   // 異常値のときは無指定に
                            if (maxSizeX < 10) {
                                maxSizeX = 10;
                            }
                            if (maxSizeY < 10) {
                                maxSizeY = 10;
                            }
                            optionsBundle.putInt("com.yalantis.ucrop.MaxSizeX", maxSizeX);
                            optionsBundle.putInt("com.yalantis.ucrop.MaxSizeY", maxSizeY);
                        }
                    } catch (NumberFormatException e) {                                              // 既定値（処理されないはずだが）
                    }
                    Bundle optionsBundle2 = new Bundle();
                    optionsBundle2.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());    //圧縮形式固定
                    optionsBundle2.putInt("com.yalantis.ucrop.CompressionQuality", 100);   //圧縮品質100%固定
                    optionsBundle2.putBoolean("com.yalantis.ucrop.HideBottomControls", true);  // ボトムコントロールの非表示
                    optionsBundle2.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);    //アスペクト比が指定できるようにするか否か（固定比アイコン表示）
                    // Compression and control options are merged into the same extras bundle.
                    optionsBundle.putAll(optionsBundle2);
                    // uCrop starts only when pickRequestCode is not 2. With the default of 1 it
                    // always starts.
                    if (!(pickRequestCode == 2)) {
                        intent.setClass(this, UCropActivity.class);                     // この intent 経由で UCropActivity が起動される
                        intent.putExtras(optionsBundle);
                        // Request code 69 must match the crop-result branch below.
                        startActivityForResult(intent, 69);                             // UCropActivity 起動
                    }
                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();    // sourceUri: 画像選択できなかった
                }
            } else if (requestCode == 69) {
                final Uri destinationURI = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");     // 切り取り後の画像destinationUri
                if (destinationURI != null) {
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), destinationURI);
                        setPhotoBitmap(bitmap);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();  // destinationURIから切り取り後画像選択できなかった
                }
            }
        }
    }

    /* 戻るキー制御 */
    @Override
    public void onBackPressed() {
        String string;
        // A press more than 2000 ms after the last one only restarts the window and shows the hint
        // toast. Because lastBackPressTime starts at 0, the first press always lands here.
        if ((System.currentTimeMillis() > lastBackPressTime + 2000)) {
            lastBackPressTime = System.currentTimeMillis();
            string = getString(R.string.toastPhotoBack);
            runOnUiThread(new ToastRunnable(this, this, string));
            return;
        }
        // A second press within 2000 ms of the first closes the screen, e.g. presses at t=5000 and
        // t=6500.
        if ((System.currentTimeMillis() <= lastBackPressTime + 2000)) {
            finish();
        }
    }
}
