package com.ralretia.aerok.stampcamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starting screens as the app does, for the tests. */
public final class Screens {

    public static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(100);
        return activity;
    }

    /** The camera screen as SC_Intro opens it, with the permissions granted. */
    public static SC_Main startMain() {
        grantAll();
        return start(SC_Main.class, null);
    }

    /** Waits for the activity to start the next one, letting its background work run. */
    public static Intent awaitNext(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle(50);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
