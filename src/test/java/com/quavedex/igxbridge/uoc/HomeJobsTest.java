/*
 * Robolectric tests for the signed-in Home screen and navigation drawer: the school and
 * stakeholder list, adding a stakeholder through its dialog and syncing it to the server, the
 * front panel's school cards, the profile picture upload, the one-time journey info dialog and the
 * welcome video. Each test begins with the inherited signIn() and drives views by tapping them,
 * then checks preferences, content provider rows and the sync queue size that queue() reads.
 * Server effects are confirmed either by waiting for the queue to empty after syncNow or by
 * fetching a path from the local server with get(). Helpers take the activity as a parameter, so
 * no state is shared between tests.
 */
package com.quavedex.igxbridge.uoc;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.sync.OperationQueue;
import com.quavedex.bridge.coreapi.sync.SyncHelper;
import com.quavedex.bridge.framework.rest.client.UserWrapperAPI;
import com.quavedex.bridge.platform.dto.UserWrapperDTO;
import com.quavedex.igxbridge.uoc.adapter.EntityAdapter;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.persistence.entry.UserEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.WorkNodeEntry;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.AddEntityDialog;
import com.quavedex.igxbridge.uoc.view.FrontPanelFragment;
import com.quavedex.igxbridge.uoc.view.JourneyInfoFragment;
import com.quavedex.igxbridge.uoc.view.NavigationActivity;
import com.quavedex.igxbridge.uoc.view.PlannerFragment;
import com.quavedex.igxbridge.uoc.view.WorkNodeFragment;
import com.quavedex.igxbridge.uoc.view.YoutubeDialogActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static stubdevice.Start.views;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeJobsTest extends DeviceTest {

    @Test
    public void profilePictureChosenFromTheDrawerIsShownAndUploaded() throws Exception {
        NavigationActivity main = signIn();
        // pickPhoto returns the saved image file; the drawer header's picture must then be 40
        // pixels wide.
        File saved = pickPhoto(main);
        ImageView photo = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.navigation_profile_pic);
        assertEquals(40, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        byte[] sent = Files.readAllBytes(saved.toPath());
        // The server copy is only expected once the sync queue has drained, so the wait comes
        // before fetching; the bytes must match the saved file exactly, for user id 2.
        assertTrue(device.settleUntil(() -> queue(main) == 0, 30_000));
        assertArrayEquals(sent, get("ctld/api/tenant/user/v1/iconpic?id=2"));
    }

    @Test
    public void homeListsSchoolsAndChoosingAStakeholderOpensThePlanner() {
        NavigationActivity main = signIn();
        // The wait is for the list to bind; the school's text holds its name and code on two
        // lines, and each stakeholder has its own text view.
        assertTrue(device.settleUntil(() -> text(main, "Lakshmi") != null, 30_000));
        assertNotNull(text(main, "GHPS Hebbal\nKA-501"));
        assertNotNull(text(main, "Suresh"));
        assertNotNull(text(main, "Imran"));
        // a school with no stakeholder yet binds only its add button, and that ends the wait too
        boolean[] waitEnded = {false};
        EntityAdapter noStakeholders = new EntityAdapter(new ArrayList<>(), null);
        noStakeholders.setUserLoadListener(new NavigationContract.ProgressDialogView() {
            @Override
            public void hideProgressDialog() {
                waitEnded[0] = true;
            }

            @Override
            public void setPresenter(NavigationContract.Presenter presenter) {
            }

            @Override
            public void triggerManualSync() {
            }
        });
        RecyclerView school = new RecyclerView(main);
        school.setLayoutManager(new LinearLayoutManager(main));
        school.setAdapter(noStakeholders);
        // Measuring and laying out the detached list at a fixed 400 by 400 makes it create and
        // bind its items right away, so the listener has already run when the flag is asserted.
        school.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        school.layout(0, 0, 400, 400);
        assertTrue(waitEnded[0]);
        // click() climbs from the stakeholder's text to the first ancestor holding a Get started
        // button.
        click(text(main, "Lakshmi"), R.id.btn_get_started);
        device.step();
        // Choosing saves the stakeholder's name, id 12 and school id 31 in preferences, selects
        // tab 1 and puts PlannerFragment in the content frame.
        assertEquals("Lakshmi", PreferenceUtils.get(main, "SelectedStakeHolderName", ""));
        assertEquals(12, PreferenceUtils.get(main, "SelectedStakeHolderId", 0));
        assertEquals(31, PreferenceUtils.get(main, "SelectedWorkNodeId", 0));
        assertEquals(1, ((TabLayout) main.findViewById(R.id.nav_tab_layout)).getSelectedTabPosition());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.contentFrame) instanceof PlannerFragment);
    }

    @Test
    public void addedStakeholderIsSavedQueuedAndCreatedOnTheServer() {
        NavigationActivity main = signIn();
        AddEntityDialog dialog = openAddEntity(main);
        // Position 1 picks the second stakeholder type listed in the dialog.
        fill(dialog, 1, "Rahul Nair", "rahul@demo.example", "9845000099");
        add(dialog.getView().findViewById(R.id.btn_add_entity));
        assertTrue(device.settleUntil(() -> text(main, "Rahul Nair") != null, 30_000));
        long appId;
        // The new user is saved locally at once with its _id but no server user_id yet.
        try (Cursor c = user("Rahul Nair")) {
            assertTrue(c.moveToFirst());
            appId = c.getLong(c.getColumnIndex("_id"));
            assertTrue(c.isNull(c.getColumnIndex("user_id")));
        }
        click(text(main, "Rahul Nair"), R.id.btn_get_started);
        device.step();
        // Get started on an unsynced stakeholder shows this message.
        assertNotNull(text(main, "It seems that, this stakeholder is not yet synced with our server. Please reload your page if it is synced"));
        // One queued operation waits for the sync; after syncNow drains the queue, the same local
        // row, same _id, has received a server user_id.
        assertTrue(device.settleUntil(() -> queue(main) == 1, 10_000));
        syncNow(main);
        assertTrue(device.settleUntil(() -> queue(main) == 0, 30_000));
        try (Cursor c = user("Rahul Nair")) {
            assertTrue(c.moveToFirst());
            assertEquals(appId, c.getLong(c.getColumnIndex("_id")));
            assertFalse(c.isNull(c.getColumnIndex("user_id")));
        }
    }

    @Test
    public void addStakeholderChecksItsFieldsAndRenamesATakenLogin() throws Exception {
        NavigationActivity main = signIn();
        AddEntityDialog dialog = openAddEntity(main);
        EditText name = dialog.getView().findViewById(R.id.et_entity_name);
        EditText email = dialog.getView().findViewById(R.id.et_entity_email);
        EditText mobile = dialog.getView().findViewById(R.id.et_entity_mobile);
        View add = dialog.getView().findViewById(R.id.btn_add_entity);
        // Position -1 leaves the type unchosen, so the first error is the missing type, reported
        // on the name field. The messages start with a space as the app writes them, and the
        // checks run type, name characters, name length under five, email, then mobile.
        fill(dialog, -1, "Rahul Nair", "rahul@demo.example", "9845000099");
        add(add);
        assertEquals(" Please select the stakeholder type", String.valueOf(name.getError()));
        fill(dialog, 0, "Rahul 2", "", "");
        add(add);
        assertEquals(" Please enter valid Name", String.valueOf(name.getError()));
        fill(dialog, 0, "Ram", "", "");
        add(add);
        assertEquals(" Name length should not be less than five character", String.valueOf(name.getError()));
        fill(dialog, 0, "Rahul Nair", "rahul", "");
        add(add);
        assertEquals(" Please enter a valid email address", String.valueOf(email.getError()));
        fill(dialog, 0, "Rahul Nair", "rahul@demo.example", "12");
        add(add);
        assertEquals(" Please enter valid mobile number", String.valueOf(mobile.getError()));
        // After every failed add the dialog is still attached.
        assertTrue(dialog.isAdded());

        fill(dialog, 0, "Rahul Nair", "rahul@demo.example", "9845000099");
        add.performClick();
        // waitFor polls with real sleeps, up to 500 tries 20 ms apart, rather than through
        // device.settleUntil.
        assertTrue(waitFor(() -> queue(main) == 1));
        CoreAPI core = AppUtils.getCoreAPI(main);
        OperationQueue queue = core.getQueue();
        // Loads the first entry from the queue's due list and takes its message, the user the app
        // is about to create, to learn the login it will send.
        UserWrapperDTO queued = (UserWrapperDTO) queue.load(queue.due(Long.MAX_VALUE).get(0)).getMessage();
        String login = queued.getUserDTO().getLogin();
        // Creating that user on the server first makes the login taken, so when the queued create
        // is synced the local row ends with the login plus an underscore and three digits, for
        // example rahul becoming rahul_123.
        core.dooNowOrThrow(UserWrapperAPI.createUserWrapper(null, true, queued));
        syncNow(main);
        assertTrue(device.settleUntil(() -> queue(main) == 0, 30_000));
        try (Cursor c = user("Rahul Nair")) {
            assertTrue(c.moveToFirst());
            String renamed = c.getString(c.getColumnIndex("login"));
            assertTrue(renamed, renamed.matches(login + "_\\d{3}"));
            assertFalse(c.isNull(c.getColumnIndex("user_id")));
        }
    }

    @Test
    public void frontPanelShowsRankingMilestonesAndLearningOutcomesPerSchool() throws Exception {
        NavigationActivity main = signIn();
        RecyclerView cards = frontPanel(main);
        // Cards follow list order; the last-update dates are two days and one day before today,
        // formatted by day().
        View hebbal = cards.getChildAt(0);
        assertEquals("GHPS Hebbal", this.<TextView>view(hebbal, R.id.tvWorkNodeName).getText().toString());
        assertEquals(day(-2), this.<TextView>view(hebbal, R.id.tvLastUpdate).getText().toString());
        assertEquals(day(-1), this.<TextView>view(cards.getChildAt(1), R.id.tvLastUpdate).getText().toString());
        // mm() reads each card's milestone completion value: 40 for the first school and 0 for the
        // second.
        assertEquals(40, mm(hebbal));
        assertEquals(0, mm(cards.getChildAt(1)));
        // Opening the SLO section shows the current academic year and one item per class for each
        // of two rows; the two rows' texts differ in spacing as the app builds them.
        view(hebbal, R.id.ivOpenCloseSlo).performClick();
        assertEquals("2024-25 SLO", this.<TextView>view(hebbal, R.id.tvSloAcademicYearLabel).getText().toString());
        assertEquals("[Class 3\n 42.0 %, Class 5\n 46.0 %]", texts(view(hebbal, R.id.hsvBlItems)).toString());
        assertEquals("[Class 3\n60.0 %, Class 5\n66.0 %]", texts(view(hebbal, R.id.hsvElItems)).toString());

        // a change to the schools loads the panel again: still one card a school and the footer
        int[] reloads = {0};
        cards.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });
        // A change notified on the work-node URI makes the panel load again; the observer counts
        // onChanged calls and the item count stays three, two school cards and the footer.
        device.app.getContentResolver().notifyChange(WorkNodeEntry.CONTENT_URI, null);
        assertTrue(device.settleUntil(() -> reloads[0] == 1, 10_000));
        assertEquals(3, cards.getAdapter().getItemCount());
    }

    @Test
    public void frontPanelSwitchesTheSloYearAndReportsAMissingRole() {
        NavigationActivity main = signIn();
        RecyclerView cards = frontPanel(main);
        View hebbal = cards.getChildAt(0);
        // No later year exists, so Next only shows the "No Record Found" toast.
        view(hebbal, R.id.ivNextSlo).performClick();
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
        view(hebbal, R.id.ivPreviousSlo).performClick();
        // Previous loads the earlier year; the card is found again by position because the view at
        // position 0 can be rebound.
        assertTrue(device.settleUntil(() -> texts(view(cards.getLayoutManager().findViewByPosition(0), R.id.hsvBlItems))
                .toString().equals("[Class 3\n 38.0 %, Class 5\n 42.0 %]"), 10_000));
        assertEquals("2023-24 SLO", this.<TextView>view(cards.getLayoutManager().findViewByPosition(0), R.id.tvSloAcademicYearLabel).getText().toString());

        // The panel is closed, the configured role set to role.hm, and the panel reopened from the
        // drawer, which reports the role as missing.
        view(main.getSupportFragmentManager().findFragmentByTag(FrontPanelFragment.class.getName()).getView(), R.id.iv_close_front_panel).performClick();
        PreferenceUtils.set(main, "Journey.AppConfig.FrontPanel.UserRole", "role.hm");
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_front_panel));
        assertTrue(device.settleUntil(() -> "User Role Not exits!".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    @Test
    public void journeyInfoIsShownOnceUntilRead() {
        NavigationActivity main = signIn();
        // After sign-in the info dialog is shown under its class name tag; Got it saves
        // is_info_read as "true".
        DialogFragment info = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(JourneyInfoFragment.class.getName());
        assertNotNull(info);
        info.getView().findViewById(R.id.btn_journey_info_got_it).performClick();
        device.step();
        assertEquals("true", PreferenceUtils.get(main, "is_info_read", ""));
        assertTrue(device.settleUntil(() -> text(main, "Lakshmi") != null, 30_000));
        click(text(main, "Lakshmi"), R.id.btn_get_started);
        device.step();
        TabLayout tabs = main.findViewById(R.id.nav_tab_layout);
        // Returning to tab 0 shows WorkNodeFragment, and the info dialog does not come back once
        // read.
        tabs.getTabAt(0).select();
        device.step();
        assertTrue(main.getFragmentManager().findFragmentById(R.id.contentFrame) instanceof WorkNodeFragment);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(JourneyInfoFragment.class.getName()));
    }

    @Test
    public void welcomeVideoPlaysTheFetchedVideoId() {
        List<Activity> shown = new ArrayList<>();
        // The onScreen hook records the current activity each time a screen is reported, so an
        // activity shown during sign-in can still be found afterwards.
        device.onScreen = (name, root) -> shown.add(device.current());
        NavigationActivity main = signIn();
        assertEquals("demo-welcome", PreferenceUtils.get(main, "key_youtube_video_id", ""));
        Activity video = null;
        // Keeps the last video activity recorded; its intent must carry the video id saved in
        // preferences.
        for (Activity a : shown) {
            if (a instanceof YoutubeDialogActivity) {
                video = a;
            }
        }
        assertNotNull(video);
        assertEquals("demo-welcome", video.getIntent().getStringExtra("video_id"));
    }

    private AddEntityDialog openAddEntity(NavigationActivity main) {
        // the app's first look at the sync queue is past (the next one is two minutes away)
        assertTrue(device.settleUntil(() -> text(main, "Lakshmi") != null
                && "0".contentEquals(this.<TextView>view(main.findViewById(R.id.toolbar), R.id.sync_badge).getText()), 30_000));
        // Climbs from the stakeholder's text to the row sitting directly in the rv_inner_work_node
        // list; that list's last child is its footer with the add button.
        View card = text(main, "Lakshmi");
        while (!(card.getParent() instanceof RecyclerView) || ((View) card.getParent()).getId() != R.id.rv_inner_work_node) {
            card = (View) card.getParent();
        }
        RecyclerView rows = (RecyclerView) card.getParent();
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.fab_footer).performClick();
        device.step();
        AddEntityDialog dialog = (AddEntityDialog) main.getFragmentManager().findFragmentByTag(AddEntityDialog.class.getSimpleName());
        assertNotNull(dialog);
        RecyclerView products = dialog.getView().findViewById(R.id.rv_add_entity);
        // The dialog is ready once both stakeholder types are listed, which fill() selects by
        // position.
        assertTrue(device.settleUntil(() -> products.getChildCount() == 2, 10_000));
        return dialog;
    }

    private void add(View button) {
        button.performClick();
        // One step after the click lets a validation error or the save show.
        device.step();
    }

    private void syncNow(NavigationActivity main) {
        MenuItem sync = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_sync);
        // The sync item uses an action view, so the click goes to that view and not to the menu
        // item.
        sync.getActionView().performClick();
    }

    private void fill(AddEntityDialog dialog, int product, String name, String email, String mobile) {
        // Below zero leaves the type unchosen; the three text fields are always overwritten, so an
        // empty string clears one.
        if (product >= 0) {
            ((RecyclerView) dialog.getView().findViewById(R.id.rv_add_entity)).getChildAt(product).performClick();
        }
        ((EditText) dialog.getView().findViewById(R.id.et_entity_name)).setText(name);
        ((EditText) dialog.getView().findViewById(R.id.et_entity_email)).setText(email);
        ((EditText) dialog.getView().findViewById(R.id.et_entity_mobile)).setText(mobile);
    }

    /** The front panel's cards, once the panel shows both schools. */
    private RecyclerView frontPanel(NavigationActivity main) {
        // The one-element array lets the lambda hand the found list back; three items means both
        // school cards and the footer are bound.
        RecyclerView[] cards = new RecyclerView[1];
        boolean shown = device.settleUntil(() -> {
            FrontPanelFragment panel = (FrontPanelFragment) main.getSupportFragmentManager().findFragmentByTag(FrontPanelFragment.class.getName());
            cards[0] = panel == null || panel.getView() == null ? null : panel.getView().findViewById(R.id.rv_front_panel);
            return cards[0] != null && cards[0].getAdapter().getItemCount() == 3;
        }, 30_000);
        assertTrue(shown);
        return cards[0];
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(View root, int id) {
        // The caller's type decides the cast, so a wrong type fails only where the result is used.
        return (T) root.findViewById(id);
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Collects the text of every TextView under root, in the order views() returns them.
        for (TextView t : views(root, TextView.class)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    private static String day(int offset) {
        // Adds offset days of 86,400,000 ms each to now, computed in long, and formats as
        // dd-MMM-yyyy; day(-1) gives yesterday's date.
        return new java.text.SimpleDateFormat("dd-MMM-yyyy").format(new java.util.Date(System.currentTimeMillis() + offset * 86_400_000L));
    }

    private static int mm(View card) throws Exception {
        // Reads the progress view's private progressBarValue field by reflection, since the card
        // exposes the completion value only there.
        java.lang.reflect.Field value = card.findViewById(R.id.pbMMCompletion).getClass().getDeclaredField("progressBarValue");
        value.setAccessible(true);
        return value.getInt(card.findViewById(R.id.pbMMCompletion));
    }

    private Cursor user(String name) {
        // The caller closes the cursor, as the tests do with try-with-resources.
        return device.app.getContentResolver().query(UserEntry.CONTENT_URI, null, "name = ?", new String[]{name}, null);
    }

    private long queue(Activity main) {
        // Size of the app's sync queue, the number the tests wait on before and after syncing.
        return SyncHelper.getQueueSize(AppUtils.getCoreAPI(main));
    }

    private static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 500 tries 20 ms apart, about 10 seconds of real time, then one final check whose
        // result is returned.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    private static byte[] get(String path) throws Exception {
        // Reads the whole response body from the local server's bridge path; an error status makes
        // getInputStream throw.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:8090/bridge/" + path).openConnection();
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static void click(View inRow, int buttonId) {
        View row = inRow;
        // Climbs from inRow to the first ancestor that contains the button, then taps that button.
        while (row.findViewById(buttonId) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(buttonId).performClick();
    }
}
