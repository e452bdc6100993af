/*
 * Runs the app's launcher activity under Robolectric, prints its view tree and can save a PNG of
 * the screen. main chooses the graphics mode, runs launch through JUnitCore and exits with the
 * result. launch starts StationServer, finds the launcher activity through the package manager,
 * gives the main looper a second, then walks the decor view with describe and idName.
 */
package ir.selbenex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import station.StationServer;

/**
 * The start: Robolectric hosts the app, the station stand-in answers its HTTP (as the JVM's proxy), the manifest's
 * launcher activity starts through the real AndroidApplication, and its screen is printed as text
 * (view id, class, visibility, text). Not part of the suite (the name does not end in Test):
 *   mvn -q test-compile exec:exec [-Dscreenshot=target/screenshots/main.png]   (a PNG needs native graphics)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    public static void main(String[] args) {
        // Set before JUnitCore runs the class, so Robolectric sees it when it starts. A
        // graphicsMode already given on the command line is kept.
        if (!screenshot().isEmpty() && System.getProperty("robolectric.graphicsMode") == null) {
            System.setProperty("robolectric.graphicsMode", GraphicsMode.Mode.NATIVE.name());
        }
        Result result = JUnitCore.runClasses(AppLauncher.class);
        // Each failure's stack trace goes to stderr, and the exit code is 0 only when every test
        // passed.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static String screenshot() {
        // An unset or blank property gives the empty string, which means no screenshot.
        return System.getProperty("screenshot", "").trim();
    }

    @Test
    public void launch() throws Exception {
        StationServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The launch intent comes from the manifest. Its component names the activity class,
            // which is then loaded by name, so the launcher always starts whatever activity the
            // manifest declares.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> main =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, launch).setup();
            // One second of main-looper time lets posted and delayed work from setup run before
            // the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("Started " + main.getName() + " in " + context.getClass().getName());
            View decor = controller.get().getWindow().getDecorView();
            StringBuilder out = new StringBuilder("Screen:\n");
            describe(decor, 1, out);
            System.out.print(out);
            if (!screenshot().isEmpty()) save(decor, new File(screenshot()));
            controller.pause().stop().destroy();
        } finally {
            // StationServer is stopped even when starting, printing or saving throws.
            StationServer.stop();
        }
    }

    /** One line a view, indented by depth; the children of a view that is not VISIBLE are left out. */
    static void describe(View view, int depth, StringBuilder out) {
        // For a visible FrameLayout with no id at depth 1, the line is two spaces followed by "-
        // FrameLayout VISIBLE".
        out.append("  ".repeat(depth)).append(idName(view)).append(' ').append(view.getClass().getSimpleName())
                .append(' ').append(view.getVisibility() == View.VISIBLE ? "VISIBLE"
                        : view.getVisibility() == View.GONE ? "GONE" : "INVISIBLE");
        // Only a TextView with non-empty text gets a text= part.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
        }
    }

    static String idName(View view) {
        // A view without an id prints "-". An id that has no resource entry name prints "#" and
        // its hex value instead.
        if (view.getId() == View.NO_ID) return "-";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }

    static void save(View view, File file) throws Exception {
        // The bitmap takes the view's laid-out size. A width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // getAbsoluteFile comes first because a bare file name has no parent. mkdirs then creates
        // every missing folder on the path.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
