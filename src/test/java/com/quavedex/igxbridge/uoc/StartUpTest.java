/*
 * Checks the app's start-up under Robolectric, against the local test server and the simulated
 * device from DeviceTest. Covered are sign-in and setup, relaunch after the task is removed, the
 * bound setup service, sync registration and the sync menu, the content provider, the main shell's
 * tabs and back handling, the permission gate and the program dialog. The server is taken down
 * with ReplacementServer.start(Device.PORT).stop() and brought back with start. Dialogs and toasts
 * are read through Robolectric shadows, and asynchronous outcomes are polled with settleUntil.
 */
package com.quavedex.igxbridge.uoc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavedex.bridge.coreapi.sync.SyncService;
import com.quavedex.igxbridge.uoc.persistence.UoCDbHelper;
import com.quavedex.igxbridge.uoc.persistence.entry.ProductionProcessEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.WorkNodeEntry;
import com.quavedex.igxbridge.uoc.service.SetupDataService;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.LogsToSD;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.NavigationActivity;
import com.quavedex.igxbridge.uoc.view.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubdevice.Device;
import stubserver.ReplacementServer;

import static stubdevice.Start.views;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The start-up jobs, then the rules and error paths they rest on. */
public class StartUpTest extends DeviceTest {

    /**
     * An uncaught exception on a plain thread must reach the app's log file. join() returns only
     * after the thread has died, so its uncaught handler has already run when the file is read.
     */
    @Test
    public void theApplicationWritesACrashOnAnyThreadToTheLogFile() throws Exception {
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("worker failed");
        });
        worker.start();
        worker.join();
        String log = new String(Files.readAllBytes(Paths.get(LogsToSD.BASE_PATH, "IGX_USER", LogsToSD.LOG_FILE_NAME)));
        assertTrue(log.contains("CRASH LOG") && log.contains("worker failed"));
    }

    @Test
    public void swipedAwayTheAppDropsItsViewsAndTheNextStartGoesStraightToTheMainScreen() {
        // A signed-in app has two SQLite views. Removing the task drops them, and the next launch
        // passes through the splash screen to the main screen without a new sign-in, keeping the
        // stored user name and recreating both views.
        signIn();
        assertEquals(2, dbViews());
        device.removeTask();
        assertEquals(0, dbViews());
        List<String> screens = new ArrayList<>();
        // The listener is installed after the task removal, so only screens from the relaunch are
        // recorded and the first one must be the splash screen.
        device.onScreen = (name, root) -> screens.add(name);
        device.launch();
        assertTrue(device.settleUntil(() -> screens.contains("NavigationActivity"), 30_000));
        assertEquals("SplashActivity", screens.get(0));
        assertEquals("Asha", PreferenceUtils.get(device.app, "UserFirstName", ""));
        assertEquals(2, dbViews());
    }

    @Test
    public void loginAndSetupEndOnTheMainScreenWithTheConfigurationAndTheSeedSchools() throws Exception {
        assertNotNull(signIn());
        JsonObject config = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json"))))
                .getAsJsonObject().getAsJsonArray("config").get(0).getAsJsonObject();
        // Every value in the seed's first configuration entry must be stored in preferences under
        // the same key. The key is the assertion message, so a failure names it.
        for (Map.Entry<String, JsonElement> value : config.getAsJsonObject("values").entrySet()) {
            assertEquals(value.getKey(), value.getValue().getAsString(), PreferenceUtils.get(device.app, value.getKey(), null));
        }
        assertEquals("Demo Program", PreferenceUtils.get(device.app, "SelectedProgram", ""));
        assertTrue(PreferenceUtils.get(device.app, "isUserLoggedIn", false));
        try (Cursor c = device.app.getContentResolver().query(WorkNodeEntry.CONTENT_URI, null, null, null, null)) {
            assertEquals(2, c.getCount());
        }
        File media = new File(device.app.getApplicationInfo().dataDir, "app/media");
        // The profile and tenant images finish downloading after the main screen appears, so both
        // files are polled until they are non-empty.
        assertTrue(device.settleUntil(() -> new File(media, "fellow1_profile.jpg").length() > 0
                && new File(media, "1_tenantIcon.png").length() > 0, 10_000));
    }

    /**
     * Binds SetupDataService with program id 3 in the "ppi" extra and calls initSetup over AIDL.
     * The JSON handed to onSuccess must name that program's journey and not the other seed
     * journey.
     */
    @Test
    public void theSetupServiceAnswersItsCallerWithTheProgramsItWasBoundFor() {
        String[] answer = new String[1];
        Intent intent = new Intent(device.app, SetupDataService.class).putExtra("ppi", new ArrayList<>(Collections.singletonList(3)));
        device.app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                try {
                    ISetupAidlInterface.Stub.asInterface(binder).initSetup(device.account, new ISetupAidlInterfaceListener.Stub() {
                        @Override
                        public void onSuccess(String json) {
                            answer[0] = json;
                        }

                        @Override
                        public void onFailure() {
                            // The "failed" marker ends the wait too, and the contains check then
                            // fails.
                            answer[0] = "failed";
                        }
                    });
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        assertTrue(device.settleUntil(() -> answer[0] != null, 30_000));
        assertTrue(answer[0].contains("Leadership Journey"));
        assertFalse(answer[0].contains("Classroom Journey"));
    }

    @Test
    public void aPhotoSavedWhileTheServerIsDownIsSentFromTheSyncMenuAndTheBadgeDropsToZero() throws Exception {
        NavigationActivity main = signIn();
        // Sign-in registers the account for sync: syncable, synced automatically, with a periodic
        // sync every 300 seconds, and with SyncService enabled.
        assertEquals(1, ContentResolver.getIsSyncable(device.account, Device.AUTHORITY));
        assertTrue(ContentResolver.getSyncAutomatically(device.account, Device.AUTHORITY));
        assertEquals(300, ContentResolver.getPeriodicSyncs(device.account, Device.AUTHORITY).get(0).period);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, device.app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(device.app, SyncService.class)));
        // Stopping the server before the photo is picked keeps the upload pending, so the badge
        // counts one item.
        ReplacementServer.start(Device.PORT).stop();
        File photo = pickPhoto(main);
        TextView badge = main.findViewById(R.id.sync_badge);
        assertTrue(device.settleUntil(() -> "1".contentEquals(badge.getText()), 10_000));
        device.network(false);
        MenuItem sync = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_sync);
        main.onOptionsItemSelected(sync);
        // With the network off, the sync menu reports that no connection is available.
        assertTrue(shows(main, main.getString(R.string.uoc_app_msg_connection_not_available)));
        device.network(true);
        ReplacementServer.start(Device.PORT);
        main.onOptionsItemSelected(sync);
        // With the network and server back, the sync menu reports the pending count. Once the
        // badge reaches 0, the server must return byte-for-byte the photo that was picked.
        assertTrue(shows(main, "1 " + main.getString(R.string.uoc_app_msg_item_remianing)));
        assertTrue(device.settleUntil(() -> "0".contentEquals(badge.getText()), 20_000));
        try (InputStream in = new URL("http://127.0.0.1:" + Device.PORT + "/bridge/ctld/api/tenant/user/v1/iconpic?id=2").openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
        main.onOptionsItemSelected(sync);
        // A further sync with nothing pending reports that everything is synced.
        assertTrue(shows(main, main.getString(R.string.uoc_app_msg_everything_synced)));
    }

    @Test
    public void theProviderStoresAndAnswersTheAppsTablesAndRefusesWhatItDoesNotServe() {
        ContentResolver resolver = device.app.getContentResolver();
        ContentValues process = new ContentValues();
        process.put(ProductionProcessEntry.PRODUCTION_PROCESS_ID, 3);
        process.put(ProductionProcessEntry.NAME, "Leadership");
        // The first insert into the empty table gets row id 1, which is appended to the table URI.
        Uri row = resolver.insert(ProductionProcessEntry.CONTENT_URI, process);
        assertEquals(ProductionProcessEntry.CONTENT_URI + "/1", row.toString());
        process.put(ProductionProcessEntry.NAME, "Leadership Journey");
        // The update matches by production_process_id and must change exactly one row.
        assertEquals(1, resolver.update(ProductionProcessEntry.CONTENT_URI, process, "production_process_id = ?", new String[]{"3"}));
        try (Cursor c = resolver.query(ProductionProcessEntry.CONTENT_URI, new String[]{"name"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Leadership Journey", c.getString(0));
        }
        // A delete with no selection reports 0 rows here.
        assertEquals(0, resolver.delete(ProductionProcessEntry.CONTENT_URI, null, null));
        ContentValues node = new ContentValues();
        node.put("worknode_id", 31);
        try {
            // The provider must throw IllegalArgumentException for an update on worknode rows and
            // for a path it does not match.
            resolver.update(WorkNodeEntry.CONTENT_URI, node, null, null);
            fail("worknode rows are not updated through the provider");
        } catch (IllegalArgumentException expected) {
        }
        try {
            resolver.query(Uri.parse("content://" + ProductionProcessEntry.BASE_CONTENT_URI.getAuthority() + "/nothing"), null, null, null, null);
            fail("unknown uri");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * The drawer header shows the user's name and login. Tabs past the first are refused until a
     * stakeholder's Get started has been tapped, which selects tab 1. The first back only shows
     * the double-back message, and the second finishes the activity.
     */
    @Test
    public void theMainShellShowsTheUserKeepsTheTabsLockedUntilAStakeholderIsChosenAndLeavesOnASecondBack() {
        NavigationActivity main = signIn();
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Asha", ((TextView) header.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("fellow1", ((TextView) header.findViewById(R.id.tv_user_login)).getText().toString());
        TabLayout tabs = main.findViewById(R.id.nav_tab_layout);
        // A tap on tab 2 before any stakeholder is chosen must leave tab 0 selected and show the
        // select-program message.
        tap(tab(tabs, 2));
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(shows(main, main.getString(R.string.select_program_msg)));
        assertTrue(device.settleUntil(() -> firstGetStarted(main) != null, 30_000));
        firstGetStarted(main).performClick();
        device.step();
        assertEquals(1, tabs.getSelectedTabPosition());
        tap(tab(tabs, 0));
        assertEquals(0, tabs.getSelectedTabPosition());
        device.back();
        assertTrue(shows(main, main.getString(R.string.double_back_press)));
        assertSame(main, device.current());
        device.back();
        assertTrue(main.isFinishing());
    }

    // the permission gate and the account chooser
    @Test
    public void deniedPermissionsAreAskedForAgainThenLeadToTheSettingsAndBackingOutOfTheChooserCloses() {
        // With permissions denied, the required-permission dialog appears, and cancelling it
        // leaves no activity. After a relaunch with never-ask-again set, the positive button leads
        // to a toast and the app-details settings screen. Finally, with permissions granted but no
        // account picked, the app closes.
        device.grantPermissions = false;
        device.launch();
        device.step();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(device.app.getString(R.string.app_permisssion_required), shadowOf(ask).getMessage().toString());
        ask.cancel();
        device.step();
        assertNull(device.current());

        device.launch();
        device.step();
        // The flag is set before the positive button is clicked, so the repeated request is
        // answered as permanently denied.
        device.neverAskAgain = true;
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two steps let the permission result be handled and then its toast and settings intent be
        // posted before they are checked.
        device.step();
        device.step();
        assertEquals("Please enable permission for app from setting", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, device.otherApps.get(device.otherApps.size() - 1).getAction());

        device.back();
        device.grantPermissions = true;
        device.pickAccount = false;
        device.launch();
        assertTrue(device.settleUntil(() -> device.current() == null, 10_000));
    }

    // the program choice and a failed setup
    @Test
    public void aProgramMustBeChosenAndASetupFailingWhileTheServerIsDownShowsItsMessage() {
        // OK with no program selected shows a toast and keeps the dialog. After a program is
        // picked and the server is stopped, setup fails. The error dialog shows the setup-failure
        // text, and the splash screen stays with its loading layout hidden, the setup service
        // stopped and the user not logged in.
        device.launch();
        assertTrue(device.settleUntil(() -> programDialog() != null, 30_000));
        Dialog programs = programDialog();
        programs.findViewById(R.id.okbutton).performClick();
        assertEquals("Please select the program", ShadowToast.getTextOfLatestToast());
        assertTrue(programs.isShowing());
        views(programs.getWindow().getDecorView(), RadioButton.class).get(0).performClick();
        ReplacementServer.start(Device.PORT).stop();
        programs.findViewById(R.id.okbutton).performClick();
        assertTrue(device.settleUntil(() -> errorMessage() != null, 30_000));
        assertEquals(device.app.getString(R.string.error_setup_data_fail), errorMessage());
        assertTrue(device.current() instanceof SplashActivity);
        assertEquals(View.GONE, device.current().findViewById(R.id.layout_loading).getVisibility());
        assertFalse(AppUtils.isSetupServiceRunning(device.app));
        assertFalse(PreferenceUtils.get(device.app, "isUserLoggedIn", false));
    }

    // Back during the setup
    @Test
    public void backDuringTheSetupOnlySaysThatTheSetupIsInProgress() {
        // Back pressed while setup runs only shows a toast: the splash activity stays current, and
        // setup still ends on the main screen within 60 s.
        device.launch();
        assertTrue(device.settleUntil(() -> programDialog() != null, 30_000));
        Dialog programs = programDialog();
        views(programs.getWindow().getDecorView(), RadioButton.class).get(0).performClick();
        programs.findViewById(R.id.okbutton).performClick();
        device.step();
        Activity splash = device.current();
        List<String> screens = new ArrayList<>();
        device.onScreen = (name, root) -> screens.add(name);
        device.back();
        assertEquals(device.app.getString(R.string.setup_in_progress), ShadowToast.getTextOfLatestToast());
        assertSame(splash, device.current());
        assertTrue(device.settleUntil(() -> screens.contains("NavigationActivity"), 60_000));
    }


    /**
     * Counts the views in the app database by reading sqlite_master through a new UoCDbHelper.
     */
    private int dbViews() {
        SQLiteDatabase db = new UoCDbHelper(device.app).getReadableDatabase();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'view'", null)) {
            return c.getCount();
        }
    }

    /**
     * The TabLayout's first child is the strip that holds one view per tab, so the index picks a
     * tab view from it.
     */
    private static View tab(TabLayout tabs, int index) {
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
    }

    /** A finger taps the view. */
    private void tap(View view) {
        // DOWN and UP go through dispatchTouchEvent at point (1, 1), 50 ms apart, so the tab
        // handles them as a real touch. A device step then lets the result apply.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        device.step();
    }

    /**
     * Returns the first Get started button that is on screen, or null while the list has not
     * loaded, so callers can poll with it.
     */
    private static View firstGetStarted(Activity main) {
        for (TextView view : views(main.getWindow().getDecorView(), TextView.class)) {
            if (view.getId() == R.id.btn_get_started && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** Whether the text shows within 5 s (snackbars come in through the main looper). */
    private boolean shows(Activity activity, String text) {
        // Each poll scans every shown TextView in the window. contentEquals compares the
        // CharSequence without converting it to a String first.
        return device.settleUntil(() -> {
            for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
                if (view.isShown() && text.contentEquals(view.getText())) {
                    return true;
                }
            }
            return false;
        }, 5000);
    }

    /**
     * Returns the latest dialog only while it is showing and holds the program radio group, so a
     * closed dialog or the error dialog gives null.
     */
    private static Dialog programDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.radio_group) != null ? dialog : null;
    }

    /**
     * Returns the error text of the latest dialog if it is showing and has the error view, and
     * null otherwise.
     */
    private static String errorMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.textViewErrorMsg);
        return message == null ? null : message.getText().toString();
    }

}
