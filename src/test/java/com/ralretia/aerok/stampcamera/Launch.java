/*
 * Drives one run of the app's screens as a chain. The launch intent is built from the argument
 * file, each activity it names is built and given main-looper time, and the screen is reported.
 * The screen is then polled for the next activity it starts, and that intent becomes the next
 * round. idle and report are shared by the loop. printTexts walks the view tree depth first,
 * parents before children, so the printed order follows the layout.
 */
package com.ralretia.aerok.stampcamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app as Android would, under Robolectric: the launcher activity (or the one named in
 * target/launch-args, with its key=value string extras, after copying the files of a --files DIR
 * into the app's files folder), with the manifest's permissions granted,
 * then each activity it starts in turn. Writes a PNG of each screen to target/screens/ and prints
 * its class and visible texts. Run by ./run, not by mvn test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        // Grants every permission the manifest requests, so screens that ask at runtime carry on
        // as if the user had allowed them.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions);
        List<String> args = Files.readAllLines(new File("target/launch-args").toPath());
        // Blank lines, such as a trailing newline, are dropped, so a file holding only whitespace
        // lines falls through to the launcher activity.
        args.removeIf(String::isEmpty);
        // The --files option uses two arguments, the flag and its folder, and the list is cut past
        // both. What is left is an activity name followed by its extras.
        if (!args.isEmpty() && args.get(0).equals("--files")) {
            // Only plain files are copied, not subfolders. REPLACE_EXISTING lets a second run
            // overwrite what the first one copied.
            for (File file : new File(args.get(1)).listFiles(File::isFile)) {
                Files.copy(file.toPath(), new File(app.getFilesDir(), file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            args = args.subList(2, args.size());
        }
        Intent intent;
        if (args.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(pkg);
        } else {
            String cls = args.get(0);
            // A name without a dot is taken as relative to the app package, so "SC_Info" becomes
            // the package name plus ".SC_Info". A dotted name is used as given.
            intent = new Intent().setClassName(app, cls.contains(".") ? cls : pkg + "." + cls);
            for (String extra : args.subList(1, args.size())) {
                // The split is at the first '=', so "note=a=b" gives the key "note" and the value
                // "a=b". Every extra is added as a string.
                int eq = extra.indexOf('=');
                intent.putExtra(extra.substring(0, eq), extra.substring(eq + 1));
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // The walk stops after ten screens or when no screen starts another.
        for (int n = 1; intent != null && n <= 10; n++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume and makes its window
            // visible before it is drawn.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Two 100 ms looper steps let work posted during start-up run before the screen is
            // captured.
            idle(2);
            report(activity, new File(dir, n + "-" + cls.getSimpleName() + ".png"));
            intent = null;
            // Each round steps the looper 100 ms and sleeps 50 ms of real time, so background
            // threads can post their results. The loop ends early once a next activity is found or
            // the activity is finishing, and gives up after 100 rounds.
            for (int i = 0; i < 100 && intent == null && !activity.isFinishing(); i++) {
                idle(1);
                Thread.sleep(50);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // If the activity was already finishing, the loop body never ran. An activity that
            // starts the next one and finishes itself during setup is still followed by this last
            // look.
            if (intent == null) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    static void idle(int times) {
        for (int i = 0; i < times; i++) {
            // idleFor moves the paused main looper's clock forward and runs every message due by
            // then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static void report(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + " -> " + png);
        printTexts(decor);
        // The toast shown is the latest one in the whole run, so it may come from an earlier
        // screen.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        // A window that was never laid out has zero size, and Bitmap.createBitmap rejects a zero
        // width or height, so no PNG is written for it.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            // The window is drawn into a transparent bitmap first and then laid over black.
            // Unpainted areas therefore come out black rather than transparent.
            Bitmap window = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(window));
            // a window is opaque on a device; the camera preview, which has no frame here, shows black
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.BLACK);
            canvas.drawBitmap(window, 0, 0, null);
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    static void printTexts(View v) {
        // An INVISIBLE or GONE view hides its whole subtree, so the texts inside it are skipped
        // too.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped to keep the listing to what a user could read.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
