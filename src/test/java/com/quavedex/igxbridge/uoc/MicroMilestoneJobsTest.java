/*
 * Drives the micro-milestone screen end to end on a simulated device: each test signs in, reaches
 * the Planner, opens a micro-milestone from the Execute tab and works one of its tabs. Results are
 * checked three ways: toasts and visible texts, rows read back through the app's content resolver,
 * and data fetched from the replacement server as another seeded user would see it. The fields
 * main and sub carry the current home and micro-milestone screens between helpers, so open() must
 * run before page(), and open() calls planner() only while main is unset. Work that crosses
 * threads or the network is awaited with device.settleUntil and a timeout rather than a single
 * step.
 */
package com.quavedex.igxbridge.uoc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quavedex.igxbridge.uoc.persistence.entry.ContributordataEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.FeedbackEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.MTAInstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.SubActivityDetailEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.TimelineEntry;
import com.quavedex.igxbridge.uoc.view.MyContributionActivity;
import com.quavedex.igxbridge.uoc.view.NavigationActivity;
import com.quavedex.igxbridge.uoc.view.PlannerFragment;
import com.quavedex.igxbridge.uoc.view.SetVisionActivity;
import com.quavedex.igxbridge.uoc.view.SubActivity;
import com.quavedex.igxbridge.uoc.view.SubActivityTabFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubserver.ReplacementServer;

import static stubdevice.Start.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The micro-milestone screen, opened from the chosen stakeholder's sprint (the seed's, or one the user plans). */
public class MicroMilestoneJobsTest extends DeviceTest {

    /**
     * Home screen of the signed-in user; null until planner() runs, which is how open() knows
     * whether to sign in first.
     */
    private NavigationActivity main;
    /**
     * Micro-milestone screen most recently reached by open(); page() and the toast-message lookups
     * read from it.
     */
    private SubActivity sub;

    /**
     * The flag set here is static, so without this reset a value left over from an earlier test in
     * the same JVM would change how the Status tab treats the instance.
     */
    @Before
    public void freshProcess() {
        // as in a new process: SubActivity.onDestroy resets the screen's other static flags
        SubActivityTabFragment.isMTAInstanceDataSync = true;
    }

    /**
     * Closing every screen runs each SubActivity's onDestroy, which clears the other static flags
     * before the next test starts.
     */
    @After
    public void leaveTheApp() {
        // each screen is closed, so SubActivity.onDestroy resets the screen's static flags
        for (Activity screen; (screen = device.current()) != null; ) {
            // finish() alone does not advance the looper; the step after it lets the activity
            // actually close, so device.current() changes and the loop ends once it returns null.
            screen.finish();
            device.step();
        }
    }

    @Test
    public void informationAndResourcesShowTheSetupSubActivitiesAndMedia() {
        // Reached on the seed's own sprint, so no planning is needed first; the toolbar title is
        // the micro-milestone name without its level prefix.
        open("L2: Set yearly goals");
        assertEquals("Set yearly goals", sub.getSupportActionBar().getTitle());
        TabLayout tabs = sub.findViewById(R.id.tabs_execution);
        List<String> titles = new ArrayList<>();
        // Tab texts are trimmed because the comparison is against bare titles and the check must
        // not depend on padding in the tab labels.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString().trim());
        }
        assertEquals(Arrays.asList("Information", "Resources", "Status", "Buddies", "Diary"), titles);
        View information = page("Information");
        // Headers come back in on-screen order from texts(), so this pins both the sub-activity
        // groups and their order on the Information page.
        assertEquals(Arrays.asList("List the needs", "Write the goals", "Best Practices"), texts(information, R.id.tv_execution_header));
        assertTrue(texts(information, R.id.tv_execution_child).contains("Turn each gap into a goal with a number and a date."));

        View resources = page("Resources");
        assertEquals(Arrays.asList("Resources"), texts(resources, R.id.tv_execution_header));
        assertTrue(texts(resources, R.id.tv_execution_child).contains("Goal sheet: one page, three goals, each with a number and a date."));
        // Tapping the thumbnail hands the video to another app; the last recorded outside intent
        // is that hand-off, and its video_id extra must match the resource's value.
        resources.findViewById(R.id.video_thumbnail_image_view).performClick();
        device.step();
        Intent video = device.otherApps.get(device.otherApps.size() - 1);
        assertEquals("lj-goals", video.getStringExtra("video_id"));
    }

    /** A resource without an alias id is still listed beside one that has it. */
    @Test
    public void aResourceWithoutAliasIdIsListedWithTheOthers() {
        // Signs in and loads the seed before the edit, so the update below finds the resource row
        // that the screen will later read.
        planner();
        ContentValues noAlias = new ContentValues();
        noAlias.putNull(SubActivityDetailEntry.ALIAS_ID);
        // Exactly one detail row has this value; clearing its alias id checks that the Resources
        // list does not drop a resource whose alias id is null.
        assertEquals(1, device.app.getContentResolver().update(SubActivityDetailEntry.CONTENT_URI, noAlias, "value = ?", new String[]{"watch?v=lj-goals"}));
        open("L2: Set yearly goals");
        View resources = page("Resources");
        assertTrue(texts(resources, R.id.tv_execution_child).contains("Goal sheet: one page, three goals, each with a number and a date."));
        // The video thumbnail is still laid out for that resource even without an alias id.
        assertNotNull(resources.findViewById(R.id.video_thumbnail_image_view));
    }

    /** The user's status of an ongoing micro-milestone is kept on the device and reaches the server. */
    @Test
    public void aStatusIsSavedLocallyAndSentToTheServer() {
        open("L2: Set yearly goals");
        View status = page("Status");
        // The Status form opens with the seeded entry's time, 0 hours and 30 minutes, already
        // filled in.
        assertEquals("0", text(status, R.id.edit_text_hour));
        assertEquals("30", text(status, R.id.edit_text_min));
        status.findViewById(R.id.completed_image_button).performClick();
        pickDate(status, 0);
        // Worked value: 1 hour and 15 minutes is saved as a single minutes figure, 1 × 60 + 15 =
        // 75, which the feedback check below expects.
        time(status, "1", "15");
        status.findViewById(R.id.stake_holder_involvement_medium).performClick();
        status.findViewById(R.id.delighted_imageButton).performClick();
        status.findViewById(R.id.status_button).performClick();
        // A successful save closes the micro-milestone screen and returns to the home screen;
        // waiting on that is how the test knows the save path ran.
        assertTrue(device.settleUntil(() -> device.current() instanceof NavigationActivity, 10_000));

        // The seeded instance's status row now holds the completed status, and its time-spent
        // feedback holds the 75 minutes derived above.
        assertEquals("PROD_INSTANCE_STATUS.COMPLETED", one(MTAInstanceEntry.CONTENT_URI, "status", "mta_instance_id = 802"));
        assertEquals("75", one(FeedbackEntry.CONTENT_URI, "response", "mta_instance_id = 802 AND feedback_type = 'FEEDBACK_TYPE.TIME_SPENT'"));
        // Sending is asynchronous, so the test polls the server's buddies data set until the new
        // status appears, then checks that the time and the medium involvement were sent too.
        assertTrue(device.settleUntil(() -> buddiesSeenByAPeer(112).contains("\"MTA_Status\":\"PROD_INSTANCE_STATUS.COMPLETED\""), 20_000));
        String sent = buddiesSeenByAPeer(112);
        assertTrue(sent, sent.contains("\"Response\":\"75\"") && sent.contains("\"Response\":\"STAKEHOLDER_INVOLVEMENT.MEDIUM\""));
    }

    /** On a micro-milestone the user has just added to the vision and the sprint: the first status creates its instance. */
    @Test
    public void theFirstStatusOfANewlyPlannedMicroMilestoneCreatesItsInstance() {
        planner();
        // The micro-milestone must be both in the vision and in the sprint before it is listed on
        // the Execute tab, so the same choose-and-submit path runs for the Set Vision step and
        // then for the Plan step.
        for (String action : new String[]{"Set Vision", "Plan"}) {
            // Each step's row shows a different text view once its data has loaded; waiting for it
            // keeps the next tap from landing on an empty list.
            int stepRowPart = action.equals("Plan") ? R.id.tv_plan_desc : R.id.textViewMilestoneSelected;
            row(main.getWindow().getDecorView(), action).performClick();
            assertTrue(device.settleUntil(() -> !texts(main.getWindow().getDecorView(), stepRowPart).isEmpty(), 20_000));
            row(main.getWindow().getDecorView(), "Vision and Goals").performClick();
            assertTrue(device.settleUntil(() -> device.current() instanceof SetVisionActivity
                    && row(device.current().getWindow().getDecorView(), "Review goals with staff") != null, 20_000));
            SetVisionActivity choose = (SetVisionActivity) device.current();
            View box = row(choose.getWindow().getDecorView(), "Review goals with staff").findViewById(R.id.cb_milestone);
            // The box is marked pressed as a finger would leave it before the click is delivered.
            box.setPressed(true);
            box.performClick();
            // Submit is triggered through the activity's options handler with the toolbar's own
            // menu item, the same path a tap on that item takes.
            choose.onOptionsItemSelected(((Toolbar) choose.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_submit));
            assertTrue(device.settleUntil(() -> device.current() == main, 20_000));
        }
        open("L3: Review goals with staff");
        View status = page("Status");
        // A newly planned micro-milestone has no earlier entry, so the hour field starts empty,
        // unlike the seeded one.
        assertEquals("", text(status, R.id.edit_text_hour));
        status.findViewById(R.id.in_progress_image_button).performClick();
        pickDate(status, -1);
        time(status, "0", "45");
        status.findViewById(R.id.stake_holder_involvement_full).performClick();
        status.findViewById(R.id.happy_image_button).performClick();
        // With the network off, the save below can only be stored locally, which is the case under
        // test.
        device.network(false);
        status.findViewById(R.id.status_button).performClick();
        assertTrue(device.settleUntil(() -> device.current() == main, 10_000));
        // No instance id exists yet, so the new local row is found by activity id and assigned
        // actor instead.
        assertEquals("PROD_INSTANCE_STATUS.IN_PROGRESS", one(MTAInstanceEntry.CONTENT_URI, "status", "material_trans_activity_id = 113 AND assigned_to_actor_id = 11"));

        // not yet on the server: the status stays locked
        open("L3: Review goals with staff");
        // Any emotion tap on the unsent instance is refused with the update-pending message rather
        // than changing the form.
        page("Status").findViewById(R.id.angry_image_button).performClick();
        assertEquals(sub.getString(R.string.error_msg_mtai_update), ShadowToast.getTextOfLatestToast());
        device.network(true);
        // Once the network is back the queued status is posted; the 45 minutes entered above is
        // what the peer sees as the response.
        assertTrue(device.settleUntil(() -> buddiesSeenByAPeer(113).contains("\"Response\":\"45\""), 30_000));
        assertTrue(buddiesSeenByAPeer(113).contains("\"MTA_Status\":\"PROD_INSTANCE_STATUS.IN_PROGRESS\""));
        // The server's id is written back into the local row afterwards; one() returns null while
        // that column is still empty, so the wait ends only when it is filled.
        assertTrue(device.settleUntil(() -> one(MTAInstanceEntry.CONTENT_URI, "mta_instance_id", "material_trans_activity_id = 113") != null, 10_000));
    }

    /** Each missing or wrong entry is refused with the code's message, the first failing one first. */
    @Test
    public void theStatusFormRefusesEntriesInTheCodesOrder() {
        open("L2: Set yearly goals");
        View status = page("Status");
        // Each save() call clears toasts, taps save and expects exactly this message, so the order
        // of calls below pins the order in which the form checks its fields: date, status, hours,
        // minutes range, non-zero time, involvement, emotion, time limit, minimum time.
        save(status, "Please select a date");
        pickDate(status, 0);
        status.findViewById(R.id.in_progress_image_button).performClick();
        save(status, "Select status of micro milestone.");
        status.findViewById(R.id.completed_image_button).performClick();
        // Both fields empty trips the hours check; an empty hour with minutes filled, further
        // down, gets past it.
        time(status, "", "");
        save(status, "Enter number of hours worked on this micromilestone.");
        // Minutes are capped at 59, so 0 hours 60 minutes is refused even though it equals a valid
        // 1:00.
        time(status, "0", "60");
        save(status, "Minutes should be less than or equal to 59.");
        time(status, "0", "0");
        save(status, "Enter proper time took to complete micromilestone.");
        // 8 hours 1 minute is 481 minutes; it passes the earlier checks but, once an emotion is
        // chosen, is refused by the entry time limit.
        time(status, "8", "1");
        status.findViewById(R.id.stake_holder_involvement_full).performClick();
        save(status, "Select the stakeholder involvement status.");
        status.findViewById(R.id.stake_holder_involvement_low).performClick();
        status.findViewById(R.id.happy_image_button).performClick();
        save(status, "Select your emotion during micromilestone completion.");
        status.findViewById(R.id.angry_image_button).performClick();
        save(status, sub.getString(R.string.entry_time_limit_error_message));
        // An empty hour with 4 minutes is under the 5-minute minimum.
        time(status, "", "4");
        save(status, "Entered time should not be less than 5");
        // None of the refusals leaves the screen or changes the stored status, which is still the
        // seed's in-progress value.
        assertTrue(device.current() instanceof SubActivity);
        assertEquals("PROD_INSTANCE_STATUS.IN_PROGRESS", one(MTAInstanceEntry.CONTENT_URI, "status", "mta_instance_id = 802"));
    }

    /** With history kept, earlier entries are listed and their dates refused; a drop asks for its reason, which is saved and sent. */
    @Test
    public void historyListsEarlierEntriesAndADropKeepsItsReason() {
        // The server flag turns on the history behaviour this test covers; it is set before open()
        // so the screen sees it when it loads.
        ReplacementServer.start(stubdevice.Device.PORT).configure("Journey.Feature.FeedbackPostAlways", "true");
        open("L2: Set yearly goals");
        View status = page("Status");
        status.findViewById(R.id.layout_status_history).performClick();
        device.step();
        Dialog history = ShadowDialog.getLatestDialog();
        // The history dialog lists earlier entries' times as hours:minutes, the latest first.
        assertEquals(Arrays.asList("0:45", "0:30"), texts(history.getWindow().getDecorView(), R.id.tv_status_time_hours));
        history.findViewById(R.id.btn_status_history).performClick();
        device.step();
        assertFalse(history.isShowing());

        // A date two days back is refused with the already-submitted message, as the history
        // covers it.
        pickDate(status, -2);
        save(status, sub.getString(R.string.entry_submitted_message));
        pickDate(status, 0);
        // Confirming a reason closes the drop dialog; the drop then still needs the rest of the
        // form before it is saved.
        assertFalse(drop(status, "The head master moved to another school").isShowing());
        time(status, "0", "10");
        status.findViewById(R.id.stake_holder_involvement_low).performClick();
        status.findViewById(R.id.frustrated_image_button).performClick();
        status.findViewById(R.id.status_button).performClick();
        assertTrue(device.settleUntil(() -> device.current() instanceof NavigationActivity, 10_000));

        // The drop reason is stored as an extra value on the instance, under the drop-reason unit
        // type.
        assertEquals("The head master moved to another school", one(MTAInstanceEntry.CONTENT_URI, "uom_value", "mta_instance_id = 802 AND uom_type = 'DROP_REASON'"));
        // COUNT(*) is passed as the column, so one() returns the number of emotion feedback rows
        // for the instance, 3 once this entry is added.
        assertEquals("3", one(FeedbackEntry.CONTENT_URI, "COUNT(*)", "mta_instance_id = 802 AND feedback_type = 'FEEDBACK_TYPE.USER_EMOTION'"));
        assertTrue(device.settleUntil(() -> buddiesSeenByAPeer(112).contains("USER_EMOTION.FRUSTRATED"), 20_000));
        assertTrue(buddiesSeenByAPeer(112).contains("\"MTA_Status\":\"PROD_INSTANCE_STATUS.DROP\""));
    }

    /** A drop needs no time spent, as the form's zero-time check allows. */
    @Test
    public void aDropIsSavedWithNoTimeSpent() {
        open("L2: Set yearly goals");
        View status = page("Status");
        pickDate(status, 0);
        drop(status, "The school closed for the term");
        // A zero time would be refused for a completed status; with a drop it passes, and the save
        // goes through.
        time(status, "0", "0");
        status.findViewById(R.id.stake_holder_involvement_low).performClick();
        status.findViewById(R.id.anxious_image_button).performClick();
        status.findViewById(R.id.status_button).performClick();
        assertTrue(device.settleUntil(() -> device.current() instanceof NavigationActivity, 10_000));
        assertEquals("PROD_INSTANCE_STATUS.DROP", one(MTAInstanceEntry.CONTENT_URI, "status", "mta_instance_id = 802"));
    }

    @Test
    public void shadowAsksTheChosenPeersForTimeOnTheServer() {
        open("L2: Set yearly goals");
        View status = page("Status");
        status.findViewById(R.id.status_button_shadow).performClick();
        // The peer list is fetched before the dialog opens, so the test waits for a showing list
        // dialog instead of a fixed step.
        assertTrue(device.settleUntil(() -> peerChoice() != null, 10_000));
        AlertDialog peers = peerChoice();
        ListView names = peers.getListView();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < names.getCount(); i++) {
            shown.add(String.valueOf(names.getItemAtPosition(i)));
        }
        // Each peer is shown as first and last name separated by two tabs, in the order the server
        // returns them.
        assertEquals(Arrays.asList("Ravi\t\tKumar", "Meera\t\tIyer"), shown);
        // Confirming with nothing ticked is refused with a toast.
        peers.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.step();
        assertEquals("No peer selected", ShadowToast.getTextOfLatestToast());

        status.findViewById(R.id.status_button_shadow).performClick();
        // The second tap must produce a new dialog; comparing with the first keeps the stale one
        // from satisfying the wait.
        assertTrue(device.settleUntil(() -> peerChoice() != null && peerChoice() != peers, 10_000));
        AlertDialog again = peerChoice();
        // Ticks the first peer in the list before confirming.
        again.getListView().performItemClick(again.getListView().getChildAt(0), 0, 0);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(device.settleUntil(() -> "Request sent successfully.".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        // The request is read back from the server as another user, filtered by contributor and
        // contributed-on ids, and must name the signed-in user's entity as requestor.
        String requests = get("fellow2@@demo", "ptld/api/requestexecutiondetail/v1?criteria="
                + encode("contributorEntityId = '3' AND contributedOnEntityId = '112'"));
        assertTrue(requests, requests.contains("\"requestorEntityId\":\"2\""));

        device.network(false);
        status.findViewById(R.id.status_button_shadow).performClick();
        // Offline, the button refuses at once with the internet-required message, so no wait is
        // needed.
        assertEquals(sub.getString(R.string.internet_required_for_this), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buddiesListOthersOnTheMicroMilestoneWithTheirPhone() {
        open("L1: Share a school vision");
        View buddies = page("Buddies");
        // Buddies load from the server, so the wait ends when at least one name is shown.
        assertTrue(device.settleUntil(() -> !texts(buddies, R.id.buddies_id).isEmpty(), 10_000));
        assertEquals(Arrays.asList("Mohan Das", "Mohan Das", "Mohan Das"), texts(buddies, R.id.buddies_id));
        // With buddies listed, the empty-list message stays hidden.
        assertFalse(buddies.findViewById(R.id.text_view_buddy_empty).isShown());
        buddies.findViewById(R.id.call_fellow).performClick();
        device.step();
        // The call button starts a dial intent rather than a call, and its tel: data holds the
        // buddy's phone number.
        Intent dial = device.otherApps.get(device.otherApps.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9845000017", dial.getDataString());

        device.network(false);
        // Switching away and back makes the Buddies page load again, which is when the offline
        // toast appears.
        page("Information");
        page("Buddies");
        assertEquals("Internet Connection is not Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDiaryNoteIsSavedListedAndSent() {
        open("L2: Set yearly goals");
        View diary = page("Diary");
        // Saving with an empty note only shows a toast; nothing is stored.
        diary.findViewById(R.id.dairy_save_button).performClick();
        assertEquals("Enter some notes to save.", ShadowToast.getTextOfLatestToast());

        ((EditText) diary.findViewById(R.id.diary)).setText("Goals agreed with the staff");
        diary.findViewById(R.id.diary_flag_image_button).performClick();
        // Sharing asks for confirmation in a support-library dialog; its positive button is what
        // makes the note public.
        diary.findViewById(R.id.diary_share_image_button).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.step();
        diary.findViewById(R.id.diary_emotion_image_button).performClick();
        // The emotion choices open in a popup window, not a dialog, so it is reached through the
        // application shadow's latest popup.
        Shadows.shadowOf(device.app).getLatestPopupWindow().getContentView().findViewById(R.id.confused_image_button).performClick();
        diary.findViewById(R.id.dairy_save_button).performClick();
        device.step();
        // The seeded note stays first and the new one is appended below it, and the input field is
        // cleared after saving.
        assertEquals(Arrays.asList("Met the head master about the yearly goals", "Goals agreed with the staff"), texts(diary, R.id.comments_text_view));
        assertEquals("", text(diary, R.id.diary));
        // Share and flag end up as public visibility and the help-needed tag on the new timeline
        // row.
        assertEquals("TIMELINE_VISIBILITY.PUBLIC", one(TimelineEntry.CONTENT_URI, "visibility", "title = 'Goals agreed with the staff' AND tags = 'TIMELINE_HELP.NEED'"));
        assertEquals("USER_EMOTION.CONFUSED", one(TimelineEntry.CONTENT_URI, "timeline_emotion", "title = 'Goals agreed with the staff'"));
        // The timeline is posted asynchronously, so the server copy is polled until the tag
        // appears.
        assertTrue(device.settleUntil(() -> timelinesSeenBy("Goals agreed with the staff").contains("TIMELINE_HELP.NEED"), 20_000));
        assertTrue(timelinesSeenBy("Goals agreed with the staff").contains("USER_EMOTION.CONFUSED"));
    }

    /** Labels that name the combined tabs Campfire and Reflect; a completed micro-milestone's status stays locked. */
    @Test
    public void reflectShowsTheServersCommentsAndPostsOne() {
        // Flags and labels are set on the server before open(), since the tab titles are built
        // when the screen loads.
        ReplacementServer server = ReplacementServer.start(stubdevice.Device.PORT);
        server.configure("Journey.Feature.Combined_Buddies", "true");
        server.configure("Journey.Label.Buddies", "Campfire");
        server.configure("Journey.Label.Diaries", "Reflect");
        open("L1: Share a school vision");
        View campfire = page("Campfire");
        // This micro-milestone is already completed, so an emotion tap gives the completed message
        // and the shadow button is hidden.
        campfire.findViewById(R.id.happy_image_button).performClick();
        assertEquals(sub.getString(R.string.error_msg_mtai_completed), ShadowToast.getTextOfLatestToast());
        assertFalse(campfire.findViewById(R.id.status_button_shadow).isShown());

        View reflect = page("Reflect");
        // Comments come from the server, so the wait ends when the first is shown.
        assertTrue(device.settleUntil(() -> !texts(reflect, R.id.comment_text).isEmpty(), 10_000));
        assertEquals(Arrays.asList("The vision wall is up at GHPS Jakkur"), texts(reflect, R.id.comment_text));
        ((EditText) reflect.findViewById(R.id.comment_editBox)).setText("Our wall is up too");
        reflect.findViewById(R.id.comment_send_button_action).performClick();
        device.step();
        // The posted comment is listed above the server's existing one straight away, before the
        // server copy is checked.
        assertEquals(Arrays.asList("Our wall is up too", "The vision wall is up at GHPS Jakkur"), texts(reflect, R.id.comment_text));
        assertTrue(device.settleUntil(() -> timelinesSeenBy("Our wall is up too").contains("TIMELINE_VISIBILITY.PUBLIC"), 20_000));
    }

    @Test
    public void theFabContributionIsSavedAndSentEmptyAndOverlongTextsRefused() {
        open("L2: Set yearly goals");
        sub.findViewById(R.id.contributeFloatingButton).performClick();
        device.step();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.contribution_save_button).performClick();
        device.step();
        assertEquals("Please enter some contribution data", ShadowToast.getTextOfLatestToast());
        // Unlike the overlong case, an empty save also dismisses the dialog, so a fresh one is
        // opened for the next try.
        assertFalse(dialog.isShowing());

        sub.findViewById(R.id.contributeFloatingButton).performClick();
        device.step();
        Dialog second = ShadowDialog.getLatestDialog();
        // 1001 characters is one over the limit named in the message.
        char[] tooLong = new char[1001];
        Arrays.fill(tooLong, 'a');
        ((EditText) second.findViewById(R.id.contribution_notes)).setText(new String(tooLong));
        second.findViewById(R.id.contribution_save_button).performClick();
        device.step();
        assertEquals("Contribution exceeds 1000 character limits.", ShadowToast.getTextOfLatestToast());
        assertTrue(second.isShowing());
        ((EditText) second.findViewById(R.id.contribution_notes)).setText("Ask each class to draw one goal");
        second.findViewById(R.id.contribution_save_button).performClick();
        device.step();
        assertFalse(second.isShowing());
        // The contribution row is stored against the entity id shown and tagged with the
        // Information page's best-practice group.
        assertEquals("1123", one(ContributordataEntry.CONTENT_URI, "entity_id", "content_value = 'Ask each class to draw one goal' AND tags = 'Best Practices'"));
        // contributions() reads as a different seed user than the peer helpers, and polls until
        // the sent text is found.
        assertTrue(device.settleUntil(() -> contributions().contains("Ask each class to draw one goal"), 20_000));
    }

    @Test
    public void myContributionsListTheUsersContributionsUnderTheirStatus() {
        open("L2: Set yearly goals");
        View item = null;
        // The menu item is found by its text among all toolbar views; if several match, the last
        // one wins.
        for (View v : views(sub.findViewById(R.id.toolbar), View.class)) {
            if (v instanceof TextView && "My contribution".contentEquals(((TextView) v).getText())) {
                item = v;
            }
        }
        item.performClick();
        assertTrue(device.settleUntil(() -> device.current() instanceof MyContributionActivity, 10_000));
        View list = device.current().findViewById(R.id.my_contribution);
        // The list fills from the server, so it waits for any shown text before checking the first
        // two: the status heading, then the contribution.
        assertTrue(device.settleUntil(() -> !shownTexts(list).isEmpty(), 10_000));
        assertEquals(Arrays.asList("Contributed", "We asked children to draw the school they want; their drawings became the vision wall."),
                shownTexts(list).subList(0, 2));
    }

    /** Home → "Get started" on Suresh: the Planner opens. */
    private void planner() {
        // signIn() is provided by the base test and returns the home screen after login.
        main = signIn();
        assertTrue(device.settleUntil(() -> row(main.getWindow().getDecorView(), "Suresh") != null, 20_000));
        row(main.getWindow().getDecorView(), "Suresh").findViewById(R.id.btn_get_started).performClick();
        // The Planner counts as open once it is the fragment in the content frame, not just once
        // the button was tapped.
        assertTrue(device.settleUntil(() -> main.getFragmentManager().findFragmentById(R.id.contentFrame) instanceof PlannerFragment, 20_000));
    }

    /** Execute tab → the micro-milestone's row. */
    private void open(String microMilestone) {
        // Repeated calls in one test reuse the signed-in home screen instead of signing in again.
        if (main == null) {
            planner();
        }
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_tab_layout)).getChildAt(0)).getChildAt(2).performClick();
        assertTrue(device.settleUntil(() -> row(main.getWindow().getDecorView(), microMilestone) != null, 20_000));
        row(main.getWindow().getDecorView(), microMilestone).performClick();
        // The screen is only usable once its tabs are built, so the wait needs both the activity
        // and a non-zero tab count.
        assertTrue(device.settleUntil(() -> device.current() instanceof SubActivity
                && ((TabLayout) device.current().findViewById(R.id.tabs_execution)).getTabCount() > 0, 20_000));
        sub = (SubActivity) device.current();
    }

    /** Taps the tab with this title and returns its page. */
    private View page(String title) {
        TabLayout tabs = sub.findViewById(R.id.tabs_execution);
        int position = 0;
        while (!title.equals(tabs.getTabAt(position).getText().toString().trim())) {
            position++;
        }
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        ViewPager pager = sub.findViewById(R.id.viewpager_sub_activity);
        // A copy of the index is made because the lambda below can only capture an effectively
        // final variable.
        int shown = position;
        assertTrue(device.settleUntil(() -> pager.getCurrentItem() == shown
                && ((Fragment) pager.getAdapter().instantiateItem(pager, shown)).getView() != null, 10_000));
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    /** The multi-choice list of peers, once the app shows it. */
    private static AlertDialog peerChoice() {
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        return latest != null && latest.isShowing() && latest.getListView() != null ? latest : null;
    }

    /** Sets the date field through its picker, the given number of days from today. */
    private void pickDate(View status, int days) {
        status.findViewById(R.id.image_button_date_picker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year, so negative days work across month starts.
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The step lets the picker's listener write the date into the form before the next action.
        device.step();
    }

    /** Taps Drop and gives the reason that its dialog asks for; returns that dialog. */
    private Dialog drop(View status, String why) {
        status.findViewById(R.id.drop_image_button).performClick();
        device.step();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_drop_reason)).setText(why);
        reason.findViewById(R.id.btn_drop_reason).performClick();
        device.step();
        return reason;
    }

    /**
     * Empty strings clear a field, which the form treats as no entry.
     */
    private static void time(View status, String hours, String minutes) {
        ((EditText) status.findViewById(R.id.edit_text_hour)).setText(hours);
        ((EditText) status.findViewById(R.id.edit_text_min)).setText(minutes);
    }

    /**
     * Toasts are reset first so an older toast cannot satisfy the check; if no toast is shown the
     * latest text is null and the assertion fails.
     */
    private void save(View status, String message) {
        ShadowToast.reset();
        status.findViewById(R.id.status_button).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the first row's first column as a string, or null when that column is null; with no
     * matching rows the assertion fails with the where clause as its message.
     */
    private String one(android.net.Uri table, String column, String where) {
        try (Cursor c = device.app.getContentResolver().query(table, new String[]{column}, where, null, null)) {
            assertTrue(where, c.moveToFirst());
            return c.getString(0);
        }
    }

    /** The buddies data set of a micro-milestone as another fellow's app reads it from the server. */
    private String buddiesSeenByAPeer(int microMilestone) {
        // The data set's parameter is passed already URL-encoded, with %3D standing for the equals
        // sign.
        return get("fellow2@@demo", "rtld/api/dataset/v1/execute?code=JourneyBuddiesData&params=MaterialTransActivityId%3D" + microMilestone);
    }

    private String timelinesSeenBy(String title) {
        // The title is put inside quotes in the filter and the whole filter is URL-encoded.
        return get("fellow2@@demo", "ltld/api/timeline/v1?criteria=" + encode("timelineTitle = '" + title + "'"));
    }

    private String contributions() {
        return get("fellow1@@demo", "ltld/api/contributordata/v1?criteria=" + encode("entityId = 1123"));
    }

    /**
     * UTF-8 is always supported, so the wrapped exception is not expected in practice.
     */
    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET on the replacement server's bridge API, signed in as the given seed user. */
    private static String get(String login, String path) {
        // Signs in with a POST for each call, then issues the GET with the returned session id as
        // a header; nothing is cached between calls.
        try {
            HttpURLConnection session = (HttpURLConnection) new URL("http://127.0.0.1:8090/bridge/ctld/api/session/v1").openConnection();
            session.setRequestMethod("POST");
            session.setDoOutput(true);
            try (OutputStream out = session.getOutputStream()) {
                out.write(("{\"login\":\"" + login + "\",\"password\":\"journey123\"}").getBytes(StandardCharsets.UTF_8));
            }
            // The pattern keeps only the captured session id from the login response body.
            String id = read(session.getInputStream()).replaceAll(".*\"sessionId\":\"([^\"]+)\".*", "$1");
            HttpURLConnection request = (HttpURLConnection) new URL("http://127.0.0.1:8090/bridge/" + path).openConnection();
            request.setRequestProperty("X-SESSIONID", id);
            return read(request.getInputStream());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws Exception {
        // The stream is closed after reading, including when reading fails.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Collects the texts of shown text views with this id, in the order views() yields them, which
     * the list assertions rely on.
     */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : views(root, TextView.class)) {
            if (v.getId() == id && v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static List<String> shownTexts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView v : views(root, TextView.class)) {
            // Empty texts are skipped so blank labels do not shift the positions callers check.
            if (v.isShown() && v.getText().length() > 0) {
                out.add(v.getText().toString());
            }
        }
        return out;
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    private static View row(View root, String text) {
        // Climbs from each matching text view to the view whose parent is a RecyclerView and
        // returns that row; a match outside any list is skipped, and null means no row shows the
        // text.
        for (TextView v : views(root, TextView.class)) {
            if (v.isShown() && text.contentEquals(v.getText())) {
                View row = v;
                while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                    row = (View) row.getParent();
                }
                if (row.getParent() instanceof RecyclerView) {
                    return row;
                }
            }
        }
        return null;
    }

}
