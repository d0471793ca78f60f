package com.quavedex.igxbridge.uoc;

import android.app.Activity;
import android.widget.TextView;

import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.view.NavigationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubdevice.Device;
import stubdevice.Start;
import stubserver.ReplacementServer;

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
}
