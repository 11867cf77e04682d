/*
 * Info screen: shows its layout, wires the back button to close the screen and the review row to
 * ReviewClickListener, then builds a native ad loader that reports to AdViewBinder and requests
 * one ad.
 */
package com.ralretia.aerok.stampcamera;

import a.b.k.s;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import app.camera.AdViewBinder;
import app.camera.FinishActivityClickListener;
import app.camera.ReviewClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import b.b.b.c.e.a.e82;
import b.b.b.c.e.a.l82;
import b.b.b.c.e.a.r9;
import b.b.b.c.e.a.v3;

import java.util.Locale;

public class SC_Info extends Activity{

	public Button backButton;
	public LinearLayout reviewLayout;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		// スーパークラスのメソッドを呼び出します
		super.onCreate(savedInstanceState);
		
		// xmlで定義したレイアウトを画面に表示します
		setContentView(R.layout.sc_info);
		
		Locale default_locale = getResources().getConfiguration().locale;
		String defaultLang = default_locale.getLanguage();
	
		backButton = (Button)findViewById(R.id.btnInfoBack);
		reviewLayout = (LinearLayout)findViewById(R.id.infoGoReview);

		
		backButton.setOnClickListener(new FinishActivityClickListener(this));
		reviewLayout.setOnClickListener(new ReviewClickListener(this));

		
		s.b(this, "context cannot be null");
		l82 builderDelegate = e82.j.b_4.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new r9());

		AdViewBinder adBinder = new AdViewBinder(this);
		
		// A failure to register the listener is only logged; loading still goes ahead.
		try {
			builderDelegate.a(new v3(adBinder));
		} catch (RemoteException e) {
			s.d("Failed to add google native ad listener", e);
		}

		AdLoader adLoader = null;
		// A RemoteException while building the loader is logged and no ad is requested; the rest
		// of the screen is already set up by then.
		try {
			adLoader = new AdLoader(this, builderDelegate.M0());
			adLoader.loadAd(new AdRequest.Builder().build());     
		} catch (RemoteException e) {
			s.c("Failed to build AdLoader.", e);
		}
	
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
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back press (not a key repeat) closes the screen with a fade; the event still
		// goes on to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			finish();
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
		return super.onKeyDown(keyCode, event);
	}
}
