/*
 * End-to-end UI tests on a simulated device from DeviceTest. signIn returns the signed-in
 * NavigationActivity, and the private helpers click drawer items, dialog buttons, tabs and filter
 * rows, each followed by device.step before anything is checked. settle and settleUntil wait for
 * background work, with a timeout in milliseconds. The areas covered are: the commons feed and its
 * paging, refresh, reset and logout from the drawer, how queued items and the network state change
 * those actions, the update checks, and the sync that runs when the network returns. Offline work
 * is represented by queuePhoto, which leaves one item waiting to sync.
 */
package com.quavedex.igxbridge.uoc;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.framework.rest.client.TimelineAPI;
import com.quavedex.bridge.platform.dto.LTLDGlobalRefDataDTO;
import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.igxbridge.uoc.persistence.entry.ProductionStepEntry;
import com.quavedex.igxbridge.uoc.service.AppUpdateCheckerService;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.NavigationActivity;
import com.quavedex.igxbridge.uoc.view.SplashActivity;
import com.quavedex.igxbridge.uoc.view.YoutubeDialogActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubdevice.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommonsJobsTest extends DeviceTest {

    @Test
    public void commonsShowsThePublicTimelinesOfTheChosenSpanNewestFirst() {
        NavigationActivity main = signIn();
        RecyclerView list = openCommons(main);
        assertEquals(Arrays.asList("The parents meeting at Jakkur went well"), titles(list));
        assertTrue(filterItem(main).isVisible());
        // Filter row 2 chooses a wider time span, which adds three more public timelines to the
        // list.
        chooseFilter(main, 2);
        assertTrue(device.settleUntil(() -> list.getAdapter().getItemCount() == 4, 20_000));
        assertEquals(Arrays.asList("The parents meeting at Jakkur went well", "Looking for ideas to run group work with 50 children",
                "The vision wall is up at GHPS Jakkur", "Teachers at Hebbal started a reading corner"), titles(list));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOfTheSameSpan() {
        NavigationActivity main = signIn();
        CoreAPI api = AppUtils.getCoreAPI(device.app);
        // Sixty public, active notes are created directly through the API before the feed is
        // opened, so there is more than one page.
        for (int i = 0; i < 60; i++) {
            TimelineDTO note = new TimelineDTO();
            note.setTimelineTitle("Note " + i);
            note.setIsActive(true);
            note.setlTLDExtraAttributeList(new ArrayList<>());
            LTLDGlobalRefDataDTO visibility = new LTLDGlobalRefDataDTO();
            visibility.setCode("TIMELINE_VISIBILITY.PUBLIC");
            note.setVisibility(visibility);
            api.dooNowOrThrow(TimelineAPI.createTimeline(note));
        }
        RecyclerView list = openCommons(main);
        // The first page holds 50 items even though more are available.
        assertEquals(50, list.getAdapter().getItemCount());
        chooseFilter(main, 1);
        // Switching to filter row 1 reloads the feed from its first page, so the count goes back
        // to 50.
        assertTrue(device.settleUntil(() -> list.getAdapter().getItemCount() == 50, 20_000));
        list.scrollToPosition(49);
        // Scrolling to the last loaded item, position 49, makes the list fetch the next page.
        assertTrue(device.settleUntil(() -> list.getAdapter().getItemCount() > 50, 20_000));
        // The extra wait lets any further load finish, so the count checked next is final.
        device.settle(500);
        // After the second page the list holds 63 items in total.
        assertEquals(63, list.getAdapter().getItemCount());
    }

    @Test
    public void refreshReplacesTheProgramDataWithTheServersAndRestarts() {
        NavigationActivity main = signIn();
        ContentValues stale = new ContentValues();
        stale.put("name", "stale");
        // Marks every local production step row with a name that the server data does not have.
        // The > 0 check confirms there were rows to mark.
        assertTrue(device.app.getContentResolver().update(ProductionStepEntry.CONTENT_URI, stale, null, null) > 0);
        drawer(main, R.id.nav_refresh);
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        // Confirming refresh closes this activity and starts a new one; the wait allows up to 30
        // seconds.
        assertTrue(device.settleUntil(() -> main.isDestroyed() && device.current() != null, 30_000));
        // A video dialog activity may open after the restart. Pressing back dismisses it before
        // the activity type is checked.
        if (device.current() instanceof YoutubeDialogActivity) {
            device.back();
        }
        assertTrue(device.current() instanceof NavigationActivity);
        // No row keeps the marked name, so the local data was replaced with the server's.
        try (Cursor c = device.app.getContentResolver().query(ProductionStepEntry.CONTENT_URI, null, "name = ?", new String[]{"stale"}, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void resetAsksTheSystemToClearTheAppsData() {
        NavigationActivity main = signIn();
        drawer(main, R.id.nav_reset_app);
        AlertDialog dialog = dialog();
        // With nothing waiting to sync, the reset dialog shows the initial message; the offline
        // test below gets a different one.
        assertEquals(main.getString(R.string.uoc_app_msg_reset_initial), message(dialog));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // The ActivityManager shadow records the request to clear the app's data.
        assertTrue(shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
    }

    @Test
    public void logoutGoesBackToTheSplashLoggedOut() {
        NavigationActivity main = signIn();
        drawer(main, R.id.nav_logout);
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(device.current() instanceof SplashActivity);
        assertTrue(main.isFinishing());
        assertFalse(PreferenceUtils.get(device.app, "isUserLoggedIn", false));
        // After logout, turning the network back on does not request a sync.
        int requests = syncRequests();
        device.network(true);
        assertEquals(requests, syncRequests());
        // The splash then shows a dialog that contains a radio group.
        assertTrue(device.settleUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.radio_group) != null, 20_000));
    }

    @Test
    public void offlineTheWaitingItemsHoldTheLogoutAndTheFeedAndRefreshNeedTheNetwork() {
        NavigationActivity main = signIn();
        device.network(false);
        queuePhoto(main);
        drawer(main, R.id.nav_logout);
        AlertDialog logout = dialog();
        assertEquals(main.getString(R.string.uoc_app_msg_logout), message(logout));
        // With a photo still waiting, the logout dialog shows a different message and hides its
        // confirm button, so the user cannot log out.
        assertFalse(logout.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
        click(logout, DialogInterface.BUTTON_NEGATIVE);
        drawer(main, R.id.nav_reset_app);
        AlertDialog reset = dialog();
        // The reset dialog also warns with its own message when items are waiting.
        assertEquals(main.getString(R.string.uoc_app_msg_reset), message(reset));
        click(reset, DialogInterface.BUTTON_NEGATIVE);
        drawer(main, R.id.nav_refresh);
        // Refresh opens no dialog while offline. It shows the no-connection snackbar instead.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(main.getString(R.string.uoc_app_msg_connection_not_available),
                ((TextView) main.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        assertTrue(PreferenceUtils.get(device.app, "isUserLoggedIn", false));
        // The user is still logged in and the one queued item is still waiting.
        assertEquals(1L, (long) AppUtils.syncItemsRemaining(device.app));
        openCommons(main);
        // Offline, the feed shows the no-connection text in its error view.
        assertEquals(main.getString(R.string.uoc_app_msg_connection_not_available),
                ((TextView) main.findViewById(R.id.tv_commons_error)).getText().toString());
    }

    @Test
    public void theUpdateAlarmReachesNoStoreAndShowsNothing() {
        NavigationActivity main = signIn();
        // Firing the due alarms starts the update checker. The test waits until that service has
        // written a log line.
        device.fireDueAlarms();
        assertTrue(device.settleUntil(() -> !ShadowLog.getLogsForTag(AppUpdateCheckerService.class.getName()).isEmpty(), 30_000));
        device.settle(500);
        // The check leaves no notification and does not set the update-available preference.
        assertEquals(0, shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        assertFalse(PreferenceUtils.contains(device.app, "key_app_update_available"));
    }

    @Test
    public void anUpdateFoundEarlierIsOfferedWhenTheAppStartsAgain() {
        signIn();
        // The preferences say an update was found earlier, with a stored version of "99.0", before
        // the app is launched again.
        PreferenceUtils.set(device.app, "key_app_update_available", true);
        PreferenceUtils.set(device.app, "key_current_version", "99.0");
        device.launch();
        assertTrue(device.settleUntil(() -> updateDialog() != null, 20_000));
        assertEquals(device.app.getString(R.string.app_update_desc),
                ((TextView) updateDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theReturningNetworkSendsTheWaitingItems() {
        NavigationActivity main = signIn();
        device.network(false);
        queuePhoto(main);
        device.settle(500);
        // The photo is counted as waiting while the device is offline.
        assertEquals(1L, (long) AppUtils.syncItemsRemaining(device.app));
        int requests = syncRequests();
        device.network(true);
        // Turning the network on requests exactly one sync, and the test waits for the waiting
        // count to reach zero.
        assertEquals(requests + 1, syncRequests());
        assertTrue(device.settleUntil(() -> AppUtils.syncItemsRemaining(device.app) == 0, 20_000));
    }

    /**
     * Returns the first shown support-library AlertDialog that is still showing, or null. The
     * update prompt uses that type, while the drawer dialogs read by dialog() are platform
     * AlertDialogs.
     */
    private Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.support.v7.app.AlertDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private int syncRequests() {
        // Counts the sync requests the content resolver shadow has recorded for the test account
        // and authority.
        return ShadowContentResolver.getStatus(device.account, Device.AUTHORITY).syncRequests;
    }

    /** The user's new photo, as the profile picture screen saves it and hands it back. */
    private void queuePhoto(NavigationActivity main) {
        // An 8×8 bitmap is saved as a JPEG under the app's media folder, in a file named after the
        // signed-in user's login name. The same bitmap is then passed to the activity's photo
        // callback.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        File file = new File(device.app.getApplicationInfo().dataDir + "/app/media/"
                + AppUtils.getRunTimeData(device.app).getLoggedInUserLoginName() + "_profile.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            // The checked exception is wrapped so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
        main.OnPhotoClicked(photo);
        device.step();
    }

    private void drawer(NavigationActivity main, int item) {
        // Calls the activity's navigation listener directly with the menu item, without opening
        // the drawer.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(item));
        device.step();
    }

    private AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test unless the most recent dialog is a platform AlertDialog that is currently
        // showing.
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        device.step();
    }

    private RecyclerView openCommons(NavigationActivity main) {
        // Goes from the start screen into the tabbed view and clicks the fourth tab. The
        // TabLayout's first child holds the tab views.
        main.findViewById(R.id.btn_get_started).performClick();
        device.step();
        TabLayout tabs = main.findViewById(R.id.nav_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        device.step();
        RecyclerView list = main.findViewById(R.id.rv_commons);
        // Waits for either items or the error text. The result is not asserted, so the offline
        // case also returns the list.
        device.settleUntil(() -> list.getAdapter().getItemCount() > 0
                || main.findViewById(R.id.tv_commons_error).getVisibility() == View.VISIBLE, 20_000);
        return list;
    }

    private void chooseFilter(NavigationActivity main, int position) {
        main.onOptionsItemSelected(filterItem(main));
        device.step();
        // The filter dialog is found by its fragment tag, and the row at the given position is
        // clicked.
        RecyclerView filters = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment"))
                .getDialog().findViewById(R.id.rv_filter);
        filters.getChildAt(position).performClick();
        device.step();
    }

    private MenuItem filterItem(NavigationActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_filter);
    }

    private List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView only keeps holders for visible rows, so each position is scrolled into
            // view and stepped before its text is read.
            list.scrollToPosition(i);
            device.step();
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.comments_text_view)).getText().toString());
        }
        return titles;
    }
}
