package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.camera.GroupCropTransforms;
import b.d.a.t;
import b.d.a.x;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity that shows one photo or a grid of group photos under a stamp overlay, and saves the
 * stamped result under external storage in StampCamera.
 */
public class SC_Photo extends Activity {

	public ImageView backgroundImage;
	public ImageView group2Image;
	public ImageView frameImage;
	public ImageView group4Image;
	public ImageView photoImage;
	public RelativeLayout overlayLayout;
	public ProgressDialog progressDialog;

	public Button actionButton;
	public Button menuButton;
	public Button modeButton;
	public Button optionButton;
	public Button toolButton;
	public Button controlButton;

	public double ratioWidth;
	public double ratioHeight;

	public Bitmap originalBitmap;

	public String ratioGroup = "NORMAL";
	public PhotoSortrView photoSortrView;

	/**
	 * Flag kept as the strings "N" and "Y"; each loader below sets it to "Y" just before calling
	 * refreshStamp.
	 */
	public String photoLoaded = "N";

	/**
	 * Displayed photo size in pixels from the last setPhotoBitmap call, not the size of
	 * originalBitmap.
	 */
	public int afterWidth;
	public int afterHeight;

	public final void showTwoGroupsLayout() {

		RelativeLayout mainRelLayout = (RelativeLayout) findViewById(R.id.photosortrLayout);
		RelativeLayout mainRelLayout2 = (RelativeLayout) findViewById(R.id.mainMsLayout);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainRelLayout
				.getLayoutParams();
		params.width = SC_Main.screenWidth;
		params.height = SC_Main.screenWidth;
		mainRelLayout.setLayoutParams(params);
		// Both layouts get the same LayoutParams instance, so the overlay stays the same size as
		// the photo area and later edits to either one's params affect both.
		overlayLayout.setLayoutParams(params);
		mainRelLayout2.setGravity(android.view.Gravity.CENTER);

		LinearLayout rlRatio2 = (LinearLayout) this.findViewById(R.id.ivRatio2);
		LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rlRatio2
				.getLayoutParams();
		layoutParams2.weight = 0f;
		rlRatio2.setLayoutParams(layoutParams2);

		String path1 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup1.png";
		String path2 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup2.png";
		File file1 = new File(path1);
		File file2 = new File(path2);

		// The two halves of the square come from StampCameraGroup1 and StampCameraGroup2 in the
		// temp folder, cropped to left and right halves.
		x request1 = t.a(getApplicationContext()).a(file1);
		request1.b_4.a(GroupCropTransforms.leftHalfCrop);
		request1.a(backgroundImage, null);
		x request2 = t.a(getApplicationContext()).a(file2);
		request2.b_4.a(GroupCropTransforms.rightHalfCrop);
		request2.a(group2Image, null);

		photoLoaded = "Y";
		this.refreshStamp();

	}

	public final void showTwoGroupsAltLayout() {

		RelativeLayout mainRelLayout = (RelativeLayout) findViewById(R.id.photosortrLayout);
		RelativeLayout mainRelLayout2 = (RelativeLayout) findViewById(R.id.mainMsLayout);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainRelLayout
				.getLayoutParams();
		params.width = SC_Main.screenWidth;
		params.height = SC_Main.screenWidth;
		mainRelLayout.setLayoutParams(params);
		overlayLayout.setLayoutParams(params);
		mainRelLayout2.setGravity(android.view.Gravity.CENTER);

		ImageView ivRatio1 = (ImageView) this
				.findViewById(R.id.ivRatio12);
		LinearLayout.LayoutParams layoutParamsIvRatio1 = (LinearLayout.LayoutParams) ivRatio1
				.getLayoutParams();
		layoutParamsIvRatio1.weight = 0f;
		ivRatio1.setLayoutParams(layoutParamsIvRatio1);

		ImageView ivRatio2 = (ImageView) this
				.findViewById(R.id.ivRatio22);
		LinearLayout.LayoutParams layoutParamsIvRatio2 = (LinearLayout.LayoutParams) ivRatio2
				.getLayoutParams();
		layoutParamsIvRatio2.weight = 0f;
		ivRatio2.setLayoutParams(layoutParamsIvRatio2);

		String path1 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup1.png";
		String path2 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup2.png";
		File file1 = new File(path1);
		File file2 = new File(path2);

		x request1 = t.a(getApplicationContext()).a(file1);
		// In this variant the halves are top and bottom, and the second one goes into frameImage
		// instead of group2Image.
		request1.b_4.a(GroupCropTransforms.topHalfCrop);
		request1.a(backgroundImage, null);
		x request2 = t.a(getApplicationContext()).a(file2);
		request2.b_4.a(GroupCropTransforms.bottomHalfCrop);
		request2.a(frameImage, null);

		photoLoaded = "Y";
		this.refreshStamp();

	}

	public final void showFourGroupsLayout() {

		RelativeLayout mainRelLayout = (RelativeLayout) findViewById(R.id.photosortrLayout);
		RelativeLayout mainRelLayout2 = (RelativeLayout) findViewById(R.id.mainMsLayout);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainRelLayout
				.getLayoutParams();
		params.width = SC_Main.screenWidth;
		params.height = SC_Main.screenWidth;
		mainRelLayout.setLayoutParams(params);
		overlayLayout.setLayoutParams(params);
		mainRelLayout2.setGravity(android.view.Gravity.CENTER);

		String path1 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup1.png";
		String path2 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup2.png";
		String path3 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup3.png";
		String path4 = Environment.getExternalStorageDirectory().getPath()
				+ "/StampCamera/temp/StampCameraGroup4.png";

		File file1 = new File(path1);
		File file2 = new File(path2);
		File file3 = new File(path3);
		File file4 = new File(path4);

		// Each of the four temp files is cropped with the same halfSizeSquare transform into its
		// own view.
		x request1 = t.a(getApplicationContext()).a(file1);
		request1.b_4.a(GroupCropTransforms.halfSizeSquare);
		request1.a(backgroundImage, null);
		x request2 = t.a(getApplicationContext()).a(file2);
		request2.b_4.a(GroupCropTransforms.halfSizeSquare);
		request2.a(group2Image, null);
		x request3 = t.a(getApplicationContext()).a(file3);
		request3.b_4.a(GroupCropTransforms.halfSizeSquare);
		request3.a(frameImage, null);
		x request4 = t.a(getApplicationContext()).a(file4);
		request4.b_4.a(GroupCropTransforms.halfSizeSquare);
		request4.a(group4Image, null);

		photoLoaded = "Y";
		this.refreshStamp();

	}

	/**
	 * Fits the photo inside the screen width and the screen height minus 130dp, keeping its aspect
	 * ratio. Both bitmap sides must be non-zero for the ratios to mean anything.
	 */
	public void setPhotoBitmap(Bitmap passedBitmap) {

		originalBitmap = passedBitmap;

		int screenWidth = SC_Main.screenWidth;
		int screenHeight = SC_Main.screenHeight - (int) dpToPx(130);
		int actualWidth = 0;
		int actualHeight = 0;

		ratioHeight = passedBitmap.getHeight();
		ratioWidth = passedBitmap.getWidth();

		// scale to the available height, then to the screen width
		ratioWidth = (int) ((ratioWidth) * (screenHeight / ratioHeight));
		ratioHeight = screenHeight;
		ratioHeight = (int) ((ratioHeight) * (screenWidth / ratioWidth));
		ratioWidth = screenWidth;

		// shrink again if either side still does not fit
		if (ratioHeight > screenHeight) {
			ratioWidth = (int) ((ratioWidth) * (screenHeight / ratioHeight));
			ratioHeight = screenHeight;
		}
		if (ratioWidth > screenWidth) {
			ratioHeight = (int) (screenWidth / ratioWidth * ratioHeight);
			ratioWidth = screenWidth;
		}

		actualWidth = (int) ratioWidth;
		actualHeight = (int) ratioHeight;

		afterWidth = actualWidth;
		afterHeight = actualHeight;
		Bitmap bitmap = Bitmap.createScaledBitmap(passedBitmap, actualWidth,
				actualHeight, true);

		this.photoImage = (ImageView) findViewById(R.id.pic);
		RelativeLayout mainRelLayout = (RelativeLayout) findViewById(R.id.photosortrLayout);
		RelativeLayout mainRelLayout2 = (RelativeLayout) findViewById(R.id.mainMsLayout);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainRelLayout
				.getLayoutParams();
		params.height = actualHeight;
		params.width = actualWidth;
		mainRelLayout.setLayoutParams(params);
		overlayLayout.setLayoutParams(params);
		mainRelLayout2.setGravity(android.view.Gravity.CENTER);

		// An error here, including running out of memory, is dropped, and the layout keeps its new
		// size.
		try {
			photoSortrView.clear();
			photoImage.setImageBitmap(bitmap);
			photoLoaded = "Y";
			this.refreshStamp();

			// Loading a single photo leaves group mode: the ratio goes back to NORMAL and all four
			// group views show the empty guide.
			if ("RatioGroup22".equals(ratioGroup)
					|| "RatioGroup21".equals(ratioGroup)
					|| "RatioGroup12".equals(ratioGroup)) {
				ratioGroup = "NORMAL";
				t.a(getApplicationContext())
						.a(R.drawable.guide_group_empty)
						.a(backgroundImage, null);
				t.a(getApplicationContext())
						.a(R.drawable.guide_group_empty)
						.a(group2Image, null);
				t.a(getApplicationContext())
						.a(R.drawable.guide_group_empty)
						.a(frameImage, null);
				t.a(getApplicationContext())
						.a(R.drawable.guide_group_empty)
						.a(group4Image, null);
			}

		} catch (OutOfMemoryError e) {

		} catch (Exception e) {

		}

	}

	public void saveStampedPhoto() {
		// stamp photo
		String stamp_filename = Environment.getExternalStorageDirectory()
				.getPath() + "/StampCamera/temp/StampCamera_Bg.png";
		Bitmap bitmap = null;
		bitmap = BitmapFactory.decodeFile(stamp_filename);
		// Canvas needs a mutable bitmap, so a mutable ARGB_8888 copy is drawn on and
		// originalBitmap is left untouched.
		Bitmap bitmap2 = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
		// The stamp is stretched to the full size of the original photo, not the displayed size,
		// so it lands in the same relative position.
		Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap,
				bitmap2.getWidth(), bitmap2.getHeight(), false);

		Rect srcRect = new Rect(0, 0, bitmap2.getWidth(), bitmap2.getHeight());

		Canvas canvas = new Canvas(bitmap2);
		canvas.drawBitmap(newBitmap, null, srcRect, null);

		// create name
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date();
		String d = sdf.format(date);
		String create_filename = Environment.getExternalStorageDirectory()
				.getPath() + "/StampCamera/Stamp" + d + ".jpeg";
		try {
			FileOutputStream fos = new FileOutputStream(create_filename);
			bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fos);

			// Asks the media scanner to index the new file so it appears in gallery apps.
			getApplicationContext().sendBroadcast(
					new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
							.parse("file://"
									+ Environment.getExternalStorageDirectory()
											.getPath() + "/StampCamera/Stamp"
									+ d + ".jpeg")));

			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void showToast(final String message) {

		// Posts to the UI thread so callers can show the toast from any thread.
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				LayoutInflater inflater = LayoutInflater
						.from(SC_Photo.this);
				LinearLayout layout = (LinearLayout) inflater.inflate(
						R.layout.ralretia_aero_toast_sc1, null);

				TextView myMsg = (TextView) layout.findViewById(R.id.textView1);
				myMsg.setText(message);

				Toast toast = new Toast(SC_Photo.this);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setView(layout);
				toast.show();

			}

		});
	}

	public final float dpToPx(float dp) {
		// The int cast drops the fractional part, so 130dp at density 3 gives 390 and at density
		// 1.5 gives 195.
		float px = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dp, getApplicationContext()
						.getResources().getDisplayMetrics());

		return px;
	}

	public void showWaitDialog() {
		progressDialog = ProgressDialog.show(SC_Photo.this, "",
				"Wait...", true);
		// Replaces the default progress content with the custom wait layout once the dialog is
		// showing.
		progressDialog
				.setContentView(R.layout.toast_sc_wait);
	}

	public void saveCropTemp(Bitmap bitmap) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date();
		String d = sdf.format(date);
		// The name is fixed, so each call replaces the previous crop temp file.
		String filename = Environment.getExternalStorageDirectory()
				.getPath()
				+ "/StampCamera/temp/StampCameraCropTemp"
				+ ".jpeg";
		try {
			FileOutputStream fos = new FileOutputStream(filename);

			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static void triggerRefresh(SC_Photo photo) {
		photo.showRatioDialog();
	}

	public static void postToastOn(SC_Photo photo, String message) {
		photo.showToast(message);
	}

}
