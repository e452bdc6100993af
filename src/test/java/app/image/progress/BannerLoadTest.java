/*
 * Robolectric tests of image loading. The first test starts StationServer, registers a progress
 * listener for the banner, opens InfoActivity and waits until the radio view holds a bitmap and
 * the listener has seen every byte. The second builds request options by hand and checks how
 * AppRequestBuilder merges them over the manager's defaults, and that locked options refuse
 * changes.
 */
package app.image.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import d.c.a.h.e_2;
import ir.selbenex.app.R;
import ir.selbenex.app.mvp.ui.info.InfoActivity;
import ir.selbenex.app.mvp.utils.imageloader.MyAppGlideModule;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import station.StationServer;

@RunWith(RobolectricTestRunner.class)
public class BannerLoadTest {
    /**
     * The key of the progress listener. StationServer records the request by host and path without
     * the scheme, and the first test looks for it in that form.
     */
    static final String BANNER = "http://station.example/assets/img/station-banner.jpg";
    ActivityController<InfoActivity> controller;

    @After
    public void down() {
        // The second test builds no controller, so the field is still null there. Glide.tearDown
        // drops the Glide singleton so the next test starts fresh.
        if (controller != null) controller.pause().stop().destroy();
        StationServer.stop();
        Glide.tearDown();
    }

    @Test
    public void bannerComesThroughTheModulesClientIntoTheRadioView() throws Exception {
        StationServer.start();
        // Index 0 keeps the largest byte count read so far. Index 1 keeps the total the listener
        // was last told.
        long[] progress = new long[2];
        MyAppGlideModule.DispatchingProgressListener.listeners.put(BANNER, (read, total) -> {
            progress[0] = Math.max(progress[0], read);
            progress[1] = total;
        });
        controller = Robolectric.buildActivity(InfoActivity.class).setup();
        ImageView radio = controller.get().findViewById(R.id.radio);
        // The test expects both the bytes read and the reported total to equal this file's size.
        long size = new File("stubs/station/station-banner.png").length();
        // Runs up to 1000 rounds of idling the main looper and sleeping 10 ms, about ten seconds.
        // The download runs off the main thread, so the loop has to give it real time until the
        // drawable is set and the full length has been read.
        for (int i = 0; i < 1000 && (radio.getDrawable() == null || progress[0] < size); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(StationServer.requests.contains("station.example/assets/img/station-banner.jpg"));
        assertEquals(size, progress[0]);   // ProgressInterceptor's body read it all through
        assertEquals(size, progress[1]);
        assertTrue(radio.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void managerDefaultsMergeThroughAppRequestOptions() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AppRequestManager manager = ImageRequester.from(activity).requestManager;
        assertSame(d.c.a.j_2.HIGH, manager.k.d_3);   // MyAppGlideModule's default options
        AppRequestBuilder<Drawable> builder = manager.asDrawable();
        // id sets h to 7 and flag 128, and drawable sets g and flag 64. Under mask 192 the two
        // exclude each other: applying drawable after id clears h and flag 128, and applying id
        // again clears g and flag 64, as the assertions check.
        e_2 id = new e_2();
        id.h = 7;
        id.a |= 128;
        e_2 drawable = new e_2();
        drawable.g = new ColorDrawable();
        drawable.a |= 64;
        builder.a(id).a(drawable);
        assertSame(drawable.g, builder.f.g);
        assertEquals(0, builder.f.h);
        assertEquals(64, builder.f.a & 192);
        builder.a(id);
        assertNull(builder.f.g);
        assertEquals(7, builder.f.h);
        assertEquals(128, builder.f.a & 192);
        assertSame(d.c.a.j_2.HIGH, builder.f.d_3);
        assertSame(manager.k, manager.k.a());   // auto-locked already: a second a() is allowed
        // Options locked by hand through c() throw IllegalStateException on a further a(), unlike
        // the auto-locked manager defaults.
        e_2 locked = new AppRequestOptions().c();
        assertThrows(IllegalStateException.class, locked::a);
    }
}
