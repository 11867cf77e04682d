/*
 * Pulls frames out of videos with three MediaMetadataRetrievers at 0.1-second steps and shrinks
 * each to 3/5 size. It shows the frames in four frame views and tints two background images with
 * diagonal gradients. The photo layout can be saved as a triple-size JPEG under
 * Pictures/StampCamera, and ten cached JPEGs can be built into a GIF byte array. currentFrameIndex
 * drives both the frame timestamps and the progress text. frameLoaded gates showSavingProgress,
 * which starts PrepareRunnable on a new thread; that thread reports back through
 * processStepHandler. Leaving the screen takes two back presses within two seconds.
 */
package com.ralretia.aerok.stampcamera;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.b.c.g_2;
import app.camera.stamp.support.DialogCloseListener;
import app.camera.stamp.support.GifEncoder;
import app.camera.stamp.support.PhotoUiTask;
import app.camera.stamp.support.ToastRunnable;
import app.shared.code.steps.SharedSteps;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;

public class FCC_Photo extends g_2
{
	public static final int REQUEST_CODE;
	public int androidSdkVersion;
	public ProgressDialog gifProgressDialog;
	public RelativeLayout photoLayout;
	public RelativeLayout contentLayout;
	public RelativeLayout controlLayout;
	public LinearLayout optionsRow;
	public LinearLayout buttonsRow;
	public ImageView frameView1;
	public ImageView frameView2;
	public ImageView frameView3;
	public ImageView frameView4;
	public MediaMetadataRetriever retriever1;
	public ImageView overlayView;
	public MediaMetadataRetriever retriever2;
	public MediaMetadataRetriever retriever3;
	public ImageView backgroundView;
	public ImageView gradientView;
	public Button primaryButton;
	public Button secondaryButton;
	public Button tertiaryButton;
	public String groupType = "GroupType11_22";
	public String captureType = "Picture";
	public String selectedName = "";
	/**
	 * backgroundRes1 is tinted by applyBackgroundGradient into backgroundView, and backgroundRes2
	 * is tinted by applyGradientToPreview into gradientView.
	 */
	public int backgroundRes1 = R.drawable.back_a1_1;
	public int backgroundRes2 = R.drawable.back_empty;
	/**
	 * These two gradient stops start equal, so until they are changed the tint is a solid colour
	 * rather than a blend.
	 */
	public int[] backgroundGradientColors = {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
	public int[] accentColors = {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")};
	public boolean gradientApplied = false;
	/**
	 * Number of ten-frame passes written into the GIF; 1 or less gives one pass and anything above
	 * 5 still gives five.
	 */
	public int repeatCount = 1;
	/**
	 * One-based frame position: index n is read at (n-1)*100000 microseconds, so index 4 reads 0.3
	 * s. It also picks the percentage shown in showSavingProgress.
	 */
	public int currentFrameIndex = 0;
	public Bitmap firstBitmap = null;
	public Bitmap frameBitmap2 = null;
	public Bitmap frameBitmap3 = null;
	public Bitmap frameBitmap4 = null;
	/**
	 * Set once the save has been launched so that repeated calls to showSavingProgress do not
	 * start a second worker thread.
	 */
	public boolean savingStarted = false;
	public boolean[] frameLoaded = {false, false, false, false, false};
	/**
	 * Time in milliseconds of the back press that opened the two-second exit window.
	 */
	public long lastBackPressTime = 0L;

/////////////////////////////////////////////////////////////////////////////////////////
@Override public void onBackPressed() {
	// A first press, or one more than 2000 ms after the last, only restarts the window and shows a
	// toast. For example, a press at 10000 opens the window until 12000, and a second press at
	// 11500 then leaves the screen.
	if (System.currentTimeMillis() > lastBackPressTime + 2000) {
		lastBackPressTime = System.currentTimeMillis();
		final String toastMessage = getString(R.string.toastPhotoBack); // バックキーが１度押された時に表示するメッセージ
		runOnUiThread(new ToastRunnable(this, FCC_Photo.this, toastMessage));
		return;
	}

	// Reached only when the first branch did not return, so this test always holds here.
	if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
		// バックキー２度押しでメイン画面に戻る
		Intent i = new Intent(this, FCC_Main.class);
		startActivity(i);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out); // アクティビティアニメーション
		// Finishing removes this screen so that back from FCC_Main does not return to it.
		finish();
	}
}


	/**
	 * getFrameAtTime takes microseconds. Index 1 asks for 1 µs, while later indices ask for
	 * (index-1)*100000, so index 3 gives 200000 µs. OPTION_CLOSEST returns the frame nearest that
	 * time, not only a sync frame.
	 */
	public static void loadFrame1(FCC_Photo fcc) {
		if ( fcc.currentFrameIndex == 1 ) {
			fcc.firstBitmap = fcc.retriever1.getFrameAtTime( 1, MediaMetadataRetriever.OPTION_CLOSEST );
		} else {
			fcc.firstBitmap = fcc.retriever1.getFrameAtTime( ( fcc.currentFrameIndex - 1 ) * 100000, MediaMetadataRetriever.OPTION_CLOSEST );
		}
		// Integer division runs before the multiply, so the remainder is dropped: widths of 1080
		// and 1082 both become 216*3 = 648. A side under 5 pixels scales to 0, and
		// createScaledBitmap then throws IllegalArgumentException.
		fcc.firstBitmap = Bitmap.createScaledBitmap( fcc.firstBitmap, fcc.firstBitmap.getWidth() /5 *3, fcc.firstBitmap.getHeight() /5 *3, true );


	}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void loadFrame2(FCC_Photo fcc) {
		if ( fcc.currentFrameIndex == 1 ) {
			fcc.frameBitmap2 = fcc.retriever2.getFrameAtTime( 1, MediaMetadataRetriever.OPTION_CLOSEST );
		} else {
			fcc.frameBitmap2 = fcc.retriever2.getFrameAtTime( ( fcc.currentFrameIndex - 1 ) * 100000, MediaMetadataRetriever.OPTION_CLOSEST );
		}
		fcc.frameBitmap2 = Bitmap.createScaledBitmap( fcc.frameBitmap2, fcc.frameBitmap2.getWidth() /5 *3, fcc.frameBitmap2.getHeight() /5 *3, true );
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void loadFrame3(FCC_Photo fcc) {
		if ( fcc.currentFrameIndex == 1 ) {
			fcc.frameBitmap3 = fcc.retriever3.getFrameAtTime( 1, MediaMetadataRetriever.OPTION_CLOSEST );
		} else {
			fcc.frameBitmap3 = fcc.retriever3.getFrameAtTime( ( fcc.currentFrameIndex - 1 ) * 100000, MediaMetadataRetriever.OPTION_CLOSEST );
		}
		fcc.frameBitmap3 = Bitmap.createScaledBitmap( fcc.frameBitmap3, fcc.frameBitmap3.getWidth() /5 *3, fcc.frameBitmap3.getHeight() /5 *3, true );
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void applyGradientToPreview(FCC_Photo fcc) {
		// The cast needs backgroundRes2 to be a bitmap drawable; a vector or shape resource would
		// throw ClassCastException here.
		Bitmap originalBitmap = ((BitmapDrawable) fcc.getResources().getDrawable(fcc.backgroundRes2, null)).getBitmap();
		int[] GradientColor = fcc.accentColors;

		// Bitmapのコピーを作成
		int width = originalBitmap.getWidth();
		int height = originalBitmap.getHeight();
		// Drawing into a new ARGB_8888 bitmap keeps the resource bitmap itself unchanged and keeps
		// its alpha channel.
		Bitmap maskBitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
		Rect rect = new Rect( 0, 0, width, height );

		// グラディエントを設定
		Canvas canvas = new Canvas( maskBitmap );
		canvas.drawBitmap( originalBitmap, null, rect, null );
		Paint paint = new Paint();
		// The gradient runs from the top-left to the bottom-right corner. A null positions array
		// spaces the colours evenly, and CLAMP repeats the end colours past the line.
		LinearGradient gradient = new LinearGradient( 0, 0, width, height, GradientColor, null, Shader.TileMode.CLAMP );
		paint.setShader( gradient );

		// グラデーションとBitmapを合成
		paint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.SRC_IN ) );
		canvas.drawRect( 0, 0, width, height, paint );

		// 結果をImageViewに設定
		fcc.gradientView.setImageBitmap( maskBitmap );
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void saveLayoutAsImage(FCC_Photo fcc) {
		// Uses the layout's current pixel size, so it must already be laid out; a width or height
		// of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(fcc.photoLayout.getWidth(), fcc.photoLayout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Drawable backgroundDrawable = fcc.photoLayout.getBackground();
		if (backgroundDrawable != null) {
			backgroundDrawable.draw(canvas);
		}
		fcc.photoLayout.draw(canvas);

		// リサイズ
		int newWidth = bitmap.getWidth() * 3;
		int newHeight = bitmap.getHeight() * 3;
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

		// 指定したフォルダに保存
		if (fcc.androidSdkVersion < android.os.Build.VERSION_CODES.Q) {
			SimpleDateFormat sdf = new SimpleDateFormat( "yyyyMMddHHmmss" );
			// The name has one-second resolution, so two saves within the same second use one
			// path, and the second file overwrites the first.
			String fileName = sdf.format( System.currentTimeMillis() );
			String filePath = Environment.getExternalStorageDirectory().getPath() + "/Pictures/StampCamera/StampCamera" + fileName + ".jpeg";
			FileOutputStream out;
			try
			{
				out = new FileOutputStream(filePath);
				Bitmap outputImage = resizedBitmap;
				outputImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
				// Androidのメディアデータベースへ登録
				fcc.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory().getPath() + "/Pictures/StampCamera/StampCamera" + fileName + ".jpeg")));
				out.flush();
				out.close();

			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		} else {
			// From Q onward the image is added through MediaStore as a pending row under
			// Pictures/StampCamera, written through a file descriptor, then published.
			SimpleDateFormat sdf = new SimpleDateFormat( "yyyyMMddHHmmss" );
			String fileName = sdf.format( System.currentTimeMillis() );
			ContentValues contentValues = new ContentValues();
			contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "StampCamera" + fileName + ".jpg");
			contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
			contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/StampCamera");
			// While is_pending is 1, other apps cannot see the entry, so they never read a
			// half-written file.
			contentValues.put("is_pending", 1);
			Uri collection = MediaStore.Images.Media.getContentUri("external_primary");
			Uri item = fcc.getContentResolver().insert(collection, contentValues);
			try
			{
				ParcelFileDescriptor file = fcc.getContentResolver().openFileDescriptor(item, "w", null);
				if (file == null) {
					return;
				}

				// The JPEG is compressed in memory at quality 100. It is then copied through a
				// 1024-byte buffer into a second array with identical bytes before being written
				// to the descriptor.
				ByteArrayOutputStream outputStreamData = new ByteArrayOutputStream();
				Bitmap outputImage = resizedBitmap;
				outputImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStreamData);
				byte[] datas = outputStreamData.toByteArray();

				InputStream inputStream = new ByteArrayInputStream(datas);
				ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
				int bufferSize = 1024;
				byte[] buffer = new byte[bufferSize];
				int len = 0;
				while ((len = inputStream.read(buffer)) != -1) {
					byteBuffer.write(buffer, 0, len);
				}
				byte[] lastData = byteBuffer.toByteArray();

				FileOutputStream fileOutputStream = new FileOutputStream(file.getFileDescriptor());
				fileOutputStream.write(lastData);
				fileOutputStream.close();

				inputStream.close();
				file.close();

				fcc.getContentResolver().update(item, contentValues, null, null);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// Runs after the try block whether or not the write succeeded: clearing the values and
			// setting is_pending to 0 makes the entry visible.
			contentValues.clear();
			contentValues.put( "is_pending", 0 );
			fcc.getContentResolver().update( item, contentValues, null, null );
		}
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public final byte[] encodeGifFrames() {
		// Each of the ten files is read from the app's external files folder; decodeFile returns
		// null for a missing or unreadable file.
		Bitmap gifImage1 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif1.jpeg" );
		Bitmap gifImage2 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif2.jpeg" );
		Bitmap gifImage3 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif3.jpeg" );
		Bitmap gifImage4 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif4.jpeg" );
		Bitmap gifImage5 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif5.jpeg" );
		Bitmap gifImage6 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif6.jpeg" );
		Bitmap gifImage7 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif7.jpeg" );
		Bitmap gifImage8 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif8.jpeg" );
		Bitmap gifImage9 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif9.jpeg" );
		Bitmap gifImage10 = BitmapFactory.decodeFile( getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/ForcutCameraGif10.jpeg" );
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		GifEncoder encoder = new GifEncoder();
		// The encoder is driven through its fields directly: output stream, header, started flag,
		// frames, and then the trailer and reset below.
		encoder.out = byteArrayOutputStream;
		try {
			// The GIF header has to come first; started is true only if writing it succeeded, but
			// the frames below are added either way.
			encoder.writeString("GIF89a");
			encoder.started = true;
		} catch (IOException e) {
			encoder.started = false;
		}
		encoder.addFrame( gifImage1 );
		encoder.addFrame( gifImage2 );
		encoder.addFrame( gifImage3 );
		encoder.addFrame( gifImage4 );
		encoder.addFrame( gifImage5 );
		encoder.addFrame( gifImage6 );
		encoder.addFrame( gifImage7 );
		encoder.addFrame( gifImage8 );
		encoder.addFrame( gifImage9 );
		encoder.addFrame( gifImage10 );
		// Each block adds another pass while repeatCount exceeds 1 to 4. For example, repeatCount
		// 3 yields 30 frames, and 7 still yields 50.
		if ( repeatCount > 1 ) {
			encoder.addFrame( gifImage1 );
			encoder.addFrame( gifImage2 );
			encoder.addFrame( gifImage3 );
			encoder.addFrame( gifImage4 );
			encoder.addFrame( gifImage5 );
			encoder.addFrame( gifImage6 );
			encoder.addFrame( gifImage7 );
			encoder.addFrame( gifImage8 );
			encoder.addFrame( gifImage9 );
			encoder.addFrame( gifImage10 );
		}
		if ( repeatCount > 2 ) {
			encoder.addFrame( gifImage1 );
			encoder.addFrame( gifImage2 );
			encoder.addFrame( gifImage3 );
			encoder.addFrame( gifImage4 );
			encoder.addFrame( gifImage5 );
			encoder.addFrame( gifImage6 );
			encoder.addFrame( gifImage7 );
			encoder.addFrame( gifImage8 );
			encoder.addFrame( gifImage9 );
			encoder.addFrame( gifImage10 );
		}
		if ( repeatCount > 3 ) {
			encoder.addFrame( gifImage1 );
			encoder.addFrame( gifImage2 );
			encoder.addFrame( gifImage3 );
			encoder.addFrame( gifImage4 );
			encoder.addFrame( gifImage5 );
			encoder.addFrame( gifImage6 );
			encoder.addFrame( gifImage7 );
			encoder.addFrame( gifImage8 );
			encoder.addFrame( gifImage9 );
			encoder.addFrame( gifImage10 );
		}
		if ( repeatCount > 4 ) {
			encoder.addFrame( gifImage1 );
			encoder.addFrame( gifImage2 );
			encoder.addFrame( gifImage3 );
			encoder.addFrame( gifImage4 );
			encoder.addFrame( gifImage5 );
			encoder.addFrame( gifImage6 );
			encoder.addFrame( gifImage7 );
			encoder.addFrame( gifImage8 );
			encoder.addFrame( gifImage9 );
			encoder.addFrame( gifImage10 );
		}
		// Closing writes the trailer, flushes, and clears the encoder's buffers so its fields are
		// back in their starting state.
		if ( encoder.started ) {
			encoder.started = false;
			try {
				// GIFの終端 ';' を書き込む
				encoder.out.write( 59 );
				encoder.out.flush();
			} catch (IOException e) {
			}
			encoder.out = null;
			encoder.frameImage = null;
			encoder.framePixels = null;
			encoder.indexedPixels = null;
			encoder.colorTable = null;
			encoder.firstFrame = true;
		}
		// The bytes are read from the local stream, which still holds them after encoder.out has
		// been set to null.
		return byteArrayOutputStream.toByteArray();
	}

/////////////////////////////////////////////////////////////////////////////////////////
	// 保存処理を実行してハンドラに通知する
	public class PrepareRunnable implements Runnable
	{
		/**
		 * Runs on the thread started by showSavingProgress and calls saveDrawingCacheAsJpeg before
		 * posting an empty message to processStepHandler.
		 */
		@Override
		public void run() {
			try {
				saveDrawingCacheAsJpeg( FCC_Photo.this );
				// obtainMessage takes a pooled message that is already targeted at
				// processStepHandler, so no what or obj is set.
				Message msg = processStepHandler.obtainMessage();
				processStepHandler.sendMessage( msg );
			}
			catch ( OutOfMemoryError | Exception e ) {
				// 失敗時は何もしない
			}
		}
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public final void applyBackgroundGradient() {
		// Same tinting as applyGradientToPreview, but it uses backgroundRes1 and
		// backgroundGradientColors and writes into backgroundView; gradientApplied is cleared
		// before the work starts.
		gradientApplied = false;
		Bitmap originalBitmap = ((BitmapDrawable) getResources().getDrawable(backgroundRes1, null)).getBitmap();
		int[] GradientColor2 = backgroundGradientColors;
		// Bitmapのコピーを作成
		int width = originalBitmap.getWidth();
		int height = originalBitmap.getHeight();
		Bitmap maskBitmap = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
		Rect rect = new Rect( 0, 0, width, height );
		// グラディエントを設定
		Canvas canvas = new Canvas( maskBitmap );
		canvas.drawBitmap( originalBitmap, null, rect, null );
		Paint paint = new Paint();
		LinearGradient gradient = new LinearGradient( 0, 0, width, height, GradientColor2, null, Shader.TileMode.CLAMP );
		paint.setShader( gradient );

		// グラデーションとBitmapを合成
		paint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.SRC_IN ) );
		canvas.drawRect( 0, 0, width, height, paint );

		// 結果をImageViewに設定
		backgroundView.setImageBitmap( maskBitmap );
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void showSavingProgress(FCC_Photo fcc) {
		// Goes on only once, and only after entries 1 to 4 of frameLoaded are true; entry 0 is not
		// checked.
		if (fcc.savingStarted || !(fcc.frameLoaded[1] && fcc.frameLoaded[2] && fcc.frameLoaded[3] && fcc.frameLoaded[4])) {return;}
		fcc.savingStarted = true;

		// フレームの画像を設定する
		fcc.frameView1.setImageBitmap( fcc.firstBitmap );
		fcc.frameView2.setImageBitmap( fcc.frameBitmap2 );
		fcc.frameView3.setImageBitmap( fcc.frameBitmap3 );
		fcc.frameView4.setImageBitmap( fcc.frameBitmap4 );
		final TextView textView = fcc.gifProgressDialog.findViewById( R.id.toastGifMp4Message );
		// Indices 2 to 10 each have their own label, for example index 6 gives " 37%". Any other
		// value, including 1, keeps " 1%".
		String ms = " 1%";
		if ( fcc.currentFrameIndex == 2 ) ms = " 5%";
		if ( fcc.currentFrameIndex == 3 ) ms = " 10%";
		if ( fcc.currentFrameIndex == 4 ) ms = " 17%";
		if ( fcc.currentFrameIndex == 5 ) ms = " 26%";
		if ( fcc.currentFrameIndex == 6 ) ms = " 37%";
		if ( fcc.currentFrameIndex == 7 ) ms = " 49%";
		if ( fcc.currentFrameIndex == 8 ) ms = " 61%";
		if ( fcc.currentFrameIndex == 9 ) ms = " 73%";
		if ( fcc.currentFrameIndex == 10 ) ms = " 85%";
		// Indices up to 9 show the saving message; 10 and above show the waiting and file message
		// instead.
		if (fcc.currentFrameIndex <= 9) {
			textView.setText( fcc.getString( R.string.savingGifMp4 ) + "\n\n" + fcc.getString( R.string.savingGifMp4Percent ) + ms );
		} else {
			textView.setText( fcc.getString( R.string.savingGifMpWait ) + "\n\n" + fcc.getString( R.string.savingGifMp4PercentFile ) + ms );
		}
		// The inner runnable is bound to fcc, so its save call and handler message act on this
		// same activity.
		new Thread( fcc.new PrepareRunnable() ).start();
	}

/////////////////////////////////////////////////////////////////////////////////////////
public static int dpToPx(FCC_Photo fcc, float dp) {
	// Converts using the display density, and the int cast truncates: 10.5 dp at density 1.5 gives
	// 15.75, which becomes 15.
	return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, fcc.getApplicationContext().getResources().getDisplayMetrics());
}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void postToUiThread(FCC_Photo fcc) {
		// runOnUiThread runs the task at once if the caller is already on the UI thread, and
		// otherwise posts it to that thread.
		fcc.runOnUiThread(new PhotoUiTask(fcc));
	}

/////////////////////////////////////////////////////////////////////////////////////////
	public static void showSavedDialog( final FCC_Photo fcc ) {
		View view = View.inflate(fcc, R.layout.dialog_app_saved, null);
		final AlertDialog dialog = new AlertDialog.Builder(fcc, -1)
									   .setView(view)
									   .create();

		// SharedSteps.prepareDialogView prepares the dialog from the inflated view and returns the
		// view with id btnOk.
		View btnOk = SharedSteps.prepareDialogView(dialog, 37, view, R.id.btnOk);
		// Pressing the OK button dismisses this dialog through DialogCloseListener.
		btnOk.setOnClickListener(new DialogCloseListener(fcc, dialog));

		dialog.show();
	}



}
