/*
 * Runnable that shows its text as a short Toast; run it on a thread with a Looper, such as through
 * runOnUiThread.
 */
package com.ralretia.aerok.stampcamera;

import android.app.Activity;
import android.widget.Toast;

public class ToastRunnable implements Runnable {
    public final Activity activity;
	public final String text;

        /**
         * The toast uses the second Activity argument; the first is not stored.
         */
        public ToastRunnable(Activity activity, Activity context, String text){
            this.activity = context;
    		this.text = text;
        }
        
            @Override
            public void run() {
            	Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();    

            }
        }
