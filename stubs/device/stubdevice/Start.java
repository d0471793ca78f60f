package stubdevice;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.NavigationActivity;
import com.quavedex.igxbridge.uoc.view.YoutubeDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app from its launcher with Device playing the device, and a user who picks the
 * first program when the app asks for one. It prints the screen it reaches (activity, title, texts)
 * and saves a PNG of each screen it passed through under target/screens/.
 * Account: -Duoc.login=NAME -Duoc.password=PW (default: the replacement server's seed user).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private final File screens = new File("target/screens");
    private int shots;

    @Test
    public void start() {
        Device device = new Device(System.getProperty("uoc.login", "fellow1@@demo"),
                System.getProperty("uoc.password", "journey123"));
        screens.mkdirs();
        device.onScreen = (name, root) -> save(root, name);
        reachMain(device);
        device.settle(3000);
        Activity screen = device.current();
        if (screen != null) {
            save(screen.getWindow().getDecorView(), screen.getClass().getSimpleName());
        }
        System.out.println(describe(screen));
    }

    /**
     * Launches the app and answers as the user would (the first program; Back on the welcome video)
     * until the main screen shows.
     */
    public static NavigationActivity reachMain(Device device) {
        device.launch();
        while (device.settleUntil(() -> device.current() instanceof NavigationActivity || device.current() instanceof YoutubeDialogActivity
                || programDialog() != null, 120_000) && !(device.current() instanceof NavigationActivity)) {
            if (device.current() instanceof YoutubeDialogActivity) {
                device.back();
                continue;
            }
            Dialog dialog = programDialog();
            device.onScreen.accept("ProgramDialog", dialog.getWindow().getDecorView());
            List<RadioButton> programs = views(dialog.getWindow().getDecorView(), RadioButton.class);
            if (!programs.isEmpty()) {
                programs.get(0).performClick();
            }
            dialog.findViewById(R.id.okbutton).performClick();
        }
        return device.current() instanceof NavigationActivity ? (NavigationActivity) device.current() : null;
    }

    private static Dialog programDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.radio_group) != null ? dialog : null;
    }

    static String describe(Activity screen) {
        if (screen == null) {
            return "SCREEN: none (the app closed)";
        }
        StringBuilder text = new StringBuilder("SCREEN: " + screen.getClass().getName() + "\nTITLE: " + screen.getTitle() + "\nTEXTS:");
        for (TextView view : views(screen.getWindow().getDecorView(), TextView.class)) {
            if (view.isShown() && view.getText().length() > 0) {
                text.append("\n  ").append(view.getText());
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            text.append("\nDIALOG:");
            for (TextView view : views(dialog.getWindow().getDecorView(), TextView.class)) {
                if (view.isShown() && view.getText().length() > 0) {
                    text.append("\n  ").append(view.getText());
                }
            }
        }
        return text.toString();
    }

    /** The views of the given type under root, root included. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private void save(View root, String name) {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(screens, String.format("%02d-%s.png", ++shots, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("screenshot " + name + ": " + e);
        }
    }
}
