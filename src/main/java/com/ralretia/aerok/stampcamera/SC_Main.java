/*
 * Main activity that hosts the camera screen. onCreate shows the layout and checks the camera and
 * both storage permissions. Once all are granted, at once or after the request,
 * createAppDirectories makes the app folders, records the display size in static fields, picks
 * layoutMode and puts a CameraFragment into the container. Other screens read those statics, and
 * measureScreenIfUnset fills them when this path has not run. A second back press within two
 * seconds closes the activity.
 */
package com.ralretia.aerok.stampcamera;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import app.camera.CameraFragment;
import app.camera.MainToastTask;
import app.util.StringBuilderHelper;

import java.io.File;
import java.util.Hashtable;

public class SC_Main extends Activity{

	// Forcus Preview
	public static int screenWidth;
	/**
	 * Zero until measured, as with screenHeight; measureScreenIfUnset relies on that.
	 */
	public static int previewWidth;
	
	public static int screenHeight;

	/**
	 * A Hashtable, so each single get or put is synchronized.
	 */
	public static Hashtable<String, Typeface> fontCache = new Hashtable<String, Typeface>();
	public static String layoutMode = "A";


	public long lastBackPressTime = 0;

	@Override
	public void onBackPressed() {

		// lastBackPressTime starts at 0, so the first press always shows the toast. After a press
		// at 10,000 ms, one at 11,500 closes the activity, while one at 12,500 shows the toast
		// again and restarts the window.
		if (System.currentTimeMillis() > lastBackPressTime + 2000) {
			lastBackPressTime = System.currentTimeMillis();
			String msg = getString(R.string.toastCameraBack);
			this.runOnUiThread(new MainToastTask(this, msg));  
			return;
		}
		// 2秒以内にもう一度戻るボタンが押されたら、アプリケーションを終了
		else if (System.currentTimeMillis() <= lastBackPressTime + 2000) {

			finish();
			return;
		}
	}
	
	public boolean checkPermissions() {

		int sysVer = Build.VERSION.SDK_INT;
		// With all three granted, the folders and the camera screen are set up at once. Otherwise
		// both branches request the same three permissions with code 100, and the answer arrives
		// in onRequestPermissionsResult. The return value is always true.
		if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
			checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
			checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
			) {
			// すべて許可済み
			createAppDirectories();
		} else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ||
					shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) ||
					shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			// 拒否されたことがあるのか確認
			
			requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
			
		} else {
			requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
		}
		return true;
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		if (100 == requestCode) {
			// The camera and both storage permissions must all be granted, as in the check above.
			boolean granted = grantResults.length > 0;
			for (int result : grantResults) {
				granted = granted && PackageManager.PERMISSION_GRANTED == result;
			}
			if (granted) {
				// 許可されたら画像フォルダ作成
				createAppDirectories();

			} else {
				// Toast
				String msg = getString(R.string.noticeAuth);
				this.runOnUiThread(new MainToastTask(this, msg));  
				// finish
				finish();
			}
		}
	}
	
	public final void createAppDirectories(){
		
		// Each folder is made only if missing, and the results of mkdirs and mkdir are not
		// checked. The .nomedia entry is created as a directory, after temp.
		String str = "/StampCamera";
		File f = new File(StringBuilderHelper.buildPath(new StringBuilder(), str));
    	if (!f.exists()) {
    		f.mkdirs();
    	}
    	
		str = "/StampCamera/temp";
		f = new File(StringBuilderHelper.buildPath(new StringBuilder(), str));
    	if (!f.exists()) {
    		f.mkdirs();
    	}
    	
		str = "/StampCamera/temp/.nomedia";
		f = new File(StringBuilderHelper.buildPath(new StringBuilder(), str));
    	if (!f.exists()) {
    		f.mkdir();
    	}
		
		
		// Check Display aspect
		final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display d = wm.getDefaultDisplay();
		screenWidth = d.getWidth();
        previewWidth = screenWidth;
        
        screenHeight = d.getHeight();

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		// Choosing "A" needs room for a 3:4 preview of the full width plus 60 dp and 110 dp, with
		// more than 50 px to spare. At 1080x2160 and density 3: 2160 - 1440 - 180 - 330 = 210, so
		// "A". At 1080x1920 the result is -30, so "B".
		if(screenHeight - (previewWidth/3)*4 - (int)dpToPx(60f) - (int)dpToPx(110f) > 50){
			// 定型
			layoutMode = "A";
		}else{
			// ３：４以外
			layoutMode = "B";
		}
		
		// The camera screen is attached only here, so it appears only after the permissions are
		// granted.
		final CameraFragment cameraFragment = new CameraFragment();
		FragmentTransaction tr = getFragmentManager().beginTransaction();
		tr.replace(R.id.container, cameraFragment, null);
		tr.commit();
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		// スーパークラスのメソッドを呼び出します
		super.onCreate(savedInstanceState);
		
		// xmlで定義したレイアウトを画面に表示します
		setContentView(R.layout.sc_main);

		checkPermissions();

	}

	/**
	 * Started without the camera screen (by an intent that names it, or again after the process
	 * ended), a screen takes the sizes that createAppDirectories would have taken.
	 */
	public static void measureScreenIfUnset(Activity a) {
		if (screenWidth == 0) {
			Display d = a.getWindowManager().getDefaultDisplay();
			screenWidth = d.getWidth();
			previewWidth = screenWidth;
			screenHeight = d.getHeight();
		}
	}

	/**
	 * applyDimension multiplies dp by the display density, and the result is truncated to a whole
	 * pixel: 60 dp at density 2.625 gives 157.5 and returns 157.
	 */
	public final float dpToPx(float dp){
        Resources rs = getApplicationContext().getResources();
        DisplayMetrics metrics = rs.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return (int) px;
    }
}
