package com.quavedex.igxbridge.uoc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.view.NavigationActivity;
import com.quavedex.igxbridge.uoc.view.ProfilePicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import stubdevice.Device;
import stubdevice.Start;
import stubserver.ReplacementServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the replacement server back at its seed, the seed user's account on the
 * device, and the app's static state as after a fresh process start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DeviceTest {

    protected Device device;

    @Before
    public void startDevice() {
        ReplacementServer.start(Device.PORT).reset();
        RunTimeData.setAccount(null);
        Injection.destroyRepositoryInstance();
        device = new Device("fellow1@@demo", "journey123");
    }

    /** Lets this test's plain background threads of the app end, so that none of them writes into the next test's app. */
    @After
    public void letBackgroundWorkEnd() {
        device.settleUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getClass() == Thread.class && t.isAlive() && t.getName().matches("Thread-\\d+")), 20_000);
    }

    /** The shown text view of the screen that reads the given text, or null. */
    protected static TextView text(Activity screen, String text) {
        for (TextView t : Start.views(screen.getWindow().getDecorView(), TextView.class)) {
            if (t.isShown() && text.contentEquals(t.getText())) {
                return t;
            }
        }
        return null;
    }

    /** Login and setup as the start does them, ending on the main screen. */
    protected NavigationActivity signIn() {
        return Start.reachMain(device);
    }

    /**
     * The user sets a new photo from the drawer: the first tap asks for the permissions, the second
     * opens the photo screen, where a 60x40 picture comes from the gallery. Gives the file the app saved.
     */
    protected File pickPhoto(NavigationActivity main) throws Exception {
        View photo = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.navigation_profile_pic);
        photo.performClick();
        device.step();
        assertFalse(device.current() instanceof ProfilePicActivity);
        photo.performClick();
        device.step();
        Activity pic = device.current();
        assertTrue(pic instanceof ProfilePicActivity);
        pic.findViewById(R.id.btn_profile_pic_gallery).performClick();
        Intent gallery = shadowOf(pic).getNextStartedActivityForResult().intent;
        File picked = new File(device.app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(pic).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(device.settleUntil(() -> device.current() == main, 10_000));
        return new File(device.app.getApplicationInfo().dataDir, "app/media/fellow1_profile.jpg");
    }
}
