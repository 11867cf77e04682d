/*
 * Splash screen: starts the logo rotation, then preloads fonts on a background thread so the main
 * thread keeps animating. When the preload ends, normally or not, the thread posts a message to
 * handler. The handler runs on the main thread and opens SC_Main, sets menuLaunched and finishes
 * the intro so back does not return to it.
 */
package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.camera.FontLoader;
import app.util.StringBuilderHelper;

import java.util.Locale;

public class SC_Intro extends Activity {
    // Set once the intro has opened the main screen; SD_Main then does not open another.
    public static boolean menuLaunched;

    // Handler to process completion of data preloading
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            proceedToMain(SC_Intro.this);
        }
    };

    // Runnable to preload data in the background
    public class PreloadTask implements Runnable 
    {        
        @Override
        public void run() {
		// If preloading throws or runs out of memory, the fonts left load when a screen asks for
		// them, and the main screen still opens.
		try {
                    preloadData(SC_Intro.this); // Preload data here
		} catch(OutOfMemoryError om) {
		} catch(Exception e) {
                }
		Message message = handler.obtainMessage();
		handler.sendMessage(message); // Notify completion
        }
    }

    /**
     * Runs on the preload thread. Calls loadFont with 1, 2 and 3, then the nested loadFonts chain,
     * then loadFont with 53, then getSansSerif.
     */
    public static void preloadData(SC_Intro intro) {

		FontLoader cf = new FontLoader();
		cf.loadFont(1, intro.getAssets());
		cf.loadFont(2, intro.getAssets());
		cf.loadFont(3, intro.getAssets());
		// Java evaluates the innermost call first: loadFonts with 4 and 5 runs first and receives
		// the assets. Each result becomes the argument of the next call out, up to the one with 50
		// and 51, whose result goes to loadFont with 52.
		cf.loadFont(52, StringBuilderHelper.loadFonts(cf, 50,
				StringBuilderHelper.loadFonts(cf, 48,
				StringBuilderHelper.loadFonts(cf, 46,
				StringBuilderHelper.loadFonts(cf, 44,
				StringBuilderHelper.loadFonts(cf, 42,
				StringBuilderHelper.loadFonts(cf, 40,
				StringBuilderHelper.loadFonts(cf, 38,
				StringBuilderHelper.loadFonts(cf, 36,
				StringBuilderHelper.loadFonts(cf, 34,
				StringBuilderHelper.loadFonts(cf, 32,
				StringBuilderHelper.loadFonts(cf, 30,
				StringBuilderHelper.loadFonts(cf, 28,
				StringBuilderHelper.loadFonts(cf, 26,
				StringBuilderHelper.loadFonts(cf, 24,
				StringBuilderHelper.loadFonts(cf, 22,
				StringBuilderHelper.loadFonts(cf, 20,
				StringBuilderHelper.loadFonts(cf, 18,
				StringBuilderHelper.loadFonts(cf, 16,
				StringBuilderHelper.loadFonts(cf, 14,
				StringBuilderHelper.loadFonts(cf, 12,
				StringBuilderHelper.loadFonts(cf, 10,
				StringBuilderHelper.loadFonts(cf, 8,
				StringBuilderHelper.loadFonts(cf, 6,
				StringBuilderHelper.loadFonts(cf, 4, intro.getAssets(), intro, 5),
				intro, 7), intro, 9), intro, 11), intro, 13), intro, 15), intro, 17), intro, 19), intro, 21),
				intro, 23), intro, 25), intro, 27), intro, 29), intro, 31), intro, 33), intro, 35), intro, 37),
				intro, 39), intro, 41), intro, 43), intro, 45), intro, 47), intro, 49), intro, 51));
		cf.loadFont(53, intro.getAssets());
		cf.getSansSerif();
	}
	
	// Method to proceed to the main part of your app after preloading
    public static void proceedToMain(SC_Intro intro) {
    	intro.openMainActivity();        
    }

    public final void openMainActivity() {

    	// SC_Main is started before the intro finishes, and the fade replaces the default
    	// transition.
    	Intent intent = new Intent(SC_Intro.this, SC_Main.class);

		startActivity(intent);
		menuLaunched = true;
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		finish();
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		// スーパークラスのメソッドを呼び出します
		super.onCreate(savedInstanceState);
		
		// xmlで定義したレイアウトを画面に表示します
		setContentView(R.layout.sc_intro);
				
		// ローテーションアニメ
		ImageView anime = (ImageView)findViewById(R.id.logo);
		Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anim);
		anime.startAnimation(rotate);
		
		Locale default_locale = getResources().getConfiguration().locale;
		String defaultLang = default_locale.getLanguage();	
		
		// The intro moves on only when this thread's message arrives; nothing else opens the main
		// screen.
		new Thread(new PreloadTask()).start();

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume(){
		super.onResume();
	}

	@Override
	public void onPause(){
		super.onPause();
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
	}
}
