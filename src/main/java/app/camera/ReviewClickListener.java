/*
 * Builds a market: URI from the held SC_Info's package name on each click and starts a view intent
 * through that same object.
 */
package app.camera;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralretia.aerok.stampcamera.SC_Info;

/**
 * Opens this app's page in the store.
 */
public class ReviewClickListener implements View.OnClickListener {

    public final SC_Info info;

    public ReviewClickListener(final SC_Info info) {

        this.info = info;

    }

    @Override
    public void onClick(View v) {

        // If no installed app handles market: URIs, startActivity throws
        // ActivityNotFoundException, which this click does not catch.
        info.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + info.getPackageName())));

    }

}
