/*
 * Drives the Planner tab through its screens under Robolectric. Each test starts with planner(),
 * which signs in, taps a stakeholder's "Get started" and waits for the PlannerFragment. The test
 * then switches between the Assess, Set Vision and Plan actions and opens TakeAssessmentActivity
 * or SetVisionActivity from list rows. Results are checked at three levels: on-screen text found
 * through row(), rows in the app's content provider read by query(), and JSON read from the local
 * test server by get(). Work finishes on other threads and through sync, so nearly every check
 * polls with device.settleUntil and a timeout.
 */
package com.quavedex.igxbridge.uoc;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quavedex.bridge.coreapi.sync.OperationQueue;
import com.quavedex.bridge.coreapi.sync.SyncHelper;
import com.quavedex.bridge.platform.dto.AssessmentInstanceDTO;
import com.quavedex.igxbridge.uoc.persistence.entry.AssessmentinstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.PPIActivityMapperEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.PPInstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.source.JoinUriProvider;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.NavigationActivity;
import com.quavedex.igxbridge.uoc.view.PlannerFragment;
import com.quavedex.igxbridge.uoc.view.SetVisionActivity;
import com.quavedex.igxbridge.uoc.view.TakeAssessmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static stubdevice.Start.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Planner tab as a user runs it from the main screen, against the replacement server's seed. */
public class PlannerJobsTest extends DeviceTest {

    /**
     * Tapping the stakeholder card opens a popup list. Picking another stakeholder closes the
     * popup, replaces the name and journey on the card, and stores that stakeholder's id, 12,
     * under SelectedStakeHolderId.
     */
    @Test
    public void plannerShowsTheChosenStakeholderAndSwitchesToAnother() {
        NavigationActivity main = planner("Suresh", "Vision and Goals");
        assertEquals("Suresh", shown(main, R.id.tv_user_name));
        assertEquals("Leadership Journey", shown(main, R.id.tv_card_planner));
        assertEquals("Assessments of current state of interventions", shown(main, R.id.tv_action_desc));

        main.findViewById(R.id.card_user_node).performClick();
        PopupWindow popup = shadowOf(device.app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup fills asynchronously, so the test waits for at least six TextViews first;
        // row() throws at once when no list item shows the text.
        assertTrue(device.settleUntil(() -> views(popup.getContentView(), TextView.class).size() >= 6, 5_000));
        assertNotNull(row(popup.getContentView(), "Imran"));
        row(popup.getContentView(), "Lakshmi").performClick();
        assertFalse(popup.isShowing());
        assertEquals("Lakshmi", shown(main, R.id.tv_user_name));
        assertEquals("Classroom Journey", shown(main, R.id.tv_card_planner));
        // The default of 0 makes an absent key fail the comparison rather than throw.
        assertEquals(12, PreferenceUtils.get(main, "SelectedStakeHolderId", 0));
        // The step list reloads for the new stakeholder after the switch, so its first step is
        // awaited separately.
        assertTrue(device.settleUntil(() -> text(main, "Classroom Culture") != null, 20_000));
    }

    /**
     * A step whose assessment was taken this academic year shows its score in the list and opens
     * read-only: every option is disabled, the earlier answers are restored and the submit item is
     * hidden.
     */
    @Test
    public void assessListsTheStepsWithTheirScoreAndOpensOneTakenThisYearReadOnly() {
        NavigationActivity main = planner("Suresh", "Vision and Goals");
        // The score text is compared exactly, trailing space included. score() returns null while
        // the row is not shown, so the wait keeps polling instead of failing.
        assertTrue(device.settleUntil(() -> "Score : 33.33 % ".equals(score(main, "Vision and Goals")), 20_000));
        assertEquals("Score : NA", score(main, "Teacher Support"));

        TakeAssessmentActivity taken = open(TakeAssessmentActivity.class, row(main, "Vision and Goals"));
        assertTrue(device.settleUntil(() -> !views(taken.findViewById(R.id.rv_take_assessment), RadioButton.class).isEmpty(), 20_000));
        assertEquals("The assessment for 2024-25 has already been taken", shown(taken, R.id.text_view_assessment_status_text));
        // The flag is OR-ed over all options, so the check passes once any restored answer is
        // checked.
        boolean anyChecked = false;
        for (RadioButton option : views(taken.findViewById(R.id.rv_take_assessment), RadioButton.class)) {
            assertFalse(option.isEnabled());
            anyChecked |= option.isChecked();
        }
        assertTrue(anyChecked);
        assertFalse(submit(taken).isVisible());
    }

    /**
     * A full answer cycle: a submit with the subjective answer missing is refused, a submit while
     * offline is saved and queued, and once back online the instance is sent, the server id is
     * written back, and the list shows the new score.
     */
    @Test
    public void takenAssessmentIsSavedSentAndScored() {
        NavigationActivity main = planner("Lakshmi", "Classroom Culture");
        TakeAssessmentActivity take = open(TakeAssessmentActivity.class, row(main, "Classroom Culture"));
        assertTrue(device.settleUntil(() -> views(take.findViewById(R.id.rv_take_assessment), RadioButton.class).size() > 0, 20_000));
        assertEquals("Take the assessment for 2024-25", shown(take, R.id.text_view_assessment_status_text));

        // answerAll leaves the free-text field empty, so this first submit must be refused and the
        // screen must stay in front.
        EditText text = answerAll(take);
        take.onOptionsItemSelected(submit(take));
        assertEquals("Mandatory questions require response.", ShadowToast.getTextOfLatestToast());
        assertEquals(take, device.current());

        // The network is cut before the valid submit, so the save succeeds locally and the
        // instance stays in the operation queue where queuedInstance can read it.
        device.network(false);
        text.setText("We sing a song");
        take.onOptionsItemSelected(submit(take));
        assertEquals("Information saved successfully.", ShadowToast.getTextOfLatestToast());
        // the instance waiting to be sent starts when the answering began, not when it ended
        AssessmentInstanceDTO[] instance = new AssessmentInstanceDTO[1];
        // A one-element array lets the lambda hand the found instance out of the wait.
        assertTrue(device.settleUntil(() -> (instance[0] = queuedInstance(main)) != null, 10_000));
        // The duration must equal end minus start in milliseconds. For example, answering from 10
        // 000 to 70 000 gives 60 000.
        assertEquals(instance[0].getEndDate().getTime() - instance[0].getStartDate().getTime(), (long) instance[0].getDuration());
        device.network(true);
        // Three conditions mark the sync as done: the screen has returned to main, assessment 71
        // has a server instance id, and the sync queue is empty.
        assertTrue(device.settleUntil(() -> device.current() == main && serverId("71") != null
                && SyncHelper.getQueueSize(AppUtils.getCoreAPI(main)) == 0, 30_000));
        // The session join ties the instance for assessment 71 to assessee 12 and checks which
        // academic session it was filed under.
        try (Cursor c = query(JoinUriProvider.CONTENT_URI_ASSESSMENT_SESSION_JOIN,
                "assessmentinstance.assessment_id = ? AND assessmentinstanceassessee.assessee_id = ?", "71", "12")) {
            assertTrue(c.moveToFirst());
            assertEquals("ACADEMIC_SESSION.2024", c.getString(c.getColumnIndexOrThrow("academic_session")));
        }
        assertTrue(device.settleUntil(() -> "Score : 100 % ".equals(score(main, "Classroom Culture")), 20_000));

        // opened again, it shows the answers read-only, the text field too, with its answer
        TakeAssessmentActivity taken = open(TakeAssessmentActivity.class, row(main, "Classroom Culture"));
        assertTrue(device.settleUntil(() -> views(taken.findViewById(R.id.rv_take_assessment), RadioButton.class).size() > 0, 20_000));
        // answerAll is reused only to reach the subjective item's text field in the read-only
        // screen.
        EditText answer = answerAll(taken);
        assertFalse(answer.isEnabled());
        assertEquals("We sing a song", answer.getText().toString());
    }

    /**
     * With both configuration rules on, a partial answer is refused and nothing is stored. In Set
     * Vision, a step without a taken assessment asks for the pre-assessment instead of opening. A
     * step whose assessment was taken, as in the Assess test, opens SetVisionActivity.
     */
    @Test
    public void configFlagsAskForThePreAssessmentAndForEveryAnswer() {
        NavigationActivity main = planner("Suresh", "Vision and Goals");
        // the tenant's configuration (setup) turns both rules on
        PreferenceUtils.set(main, "Journey.Planner.PreAssessMandate", "true");
        PreferenceUtils.set(main, "Journey.Planner.Assess.AllQuestionsMandate", "true");

        TakeAssessmentActivity take = open(TakeAssessmentActivity.class, row(main, "Teacher Support"));
        assertTrue(device.settleUntil(() -> views(take.findViewById(R.id.rv_take_assessment), RadioButton.class).size() > 0, 20_000));
        // Only the first question is answered, so the all-answers rule must block the submit.
        check(take, 0);
        take.onOptionsItemSelected(submit(take));
        assertEquals(take.getString(R.string.assess_all_ans_mandate_message), ShadowToast.getTextOfLatestToast());
        device.back();
        // No assessmentinstance row exists for assessment 42 after leaving, so a refused submit
        // writes nothing.
        try (Cursor c = query(AssessmentinstanceEntry.CONTENT_URI, "assessment_id = ?", "42")) {
            assertEquals(0, c.getCount());
        }

        action(main, "Set Vision");
        assertTrue(device.settleUntil(() -> text(main, "Teacher Support") != null, 20_000));
        row(main, "Teacher Support").performClick();
        assertTrue(device.settleUntil(() -> text(main, "Please complete the pre assessment.") != null, 5_000));
        // The pre-assessment message is shown in place of opening a screen, so main stays current.
        assertEquals(main, device.current());
        SetVisionActivity vision = open(SetVisionActivity.class, row(main, "Vision and Goals"));
        assertEquals("Vision and Goals", vision.getSupportActionBar().getTitle());
    }

    /**
     * Set Vision rows show chosen/total milestones and the assessment score. The vision screen
     * shows the level slider, a selected mark on milestones already chosen and a checkbox on the
     * rest.
     */
    @Test
    public void setVisionListsEachStepWithItsScoreAndChosenMilestones() {
        NavigationActivity main = planner("Lakshmi", "Classroom Culture");
        action(main, "Set Vision");
        // Switching the action also replaces the description text above the list.
        assertEquals("Set goals to achieve in 90 days", shown(main, R.id.tv_action_desc));
        assertTrue(device.settleUntil(() -> text(main, "Reading") != null, 20_000));
        assertEquals("2/3", inRow(main, "Classroom Culture", R.id.textViewMilestoneSelected));
        assertEquals("NA", inRow(main, "Classroom Culture", R.id.tv_vision_item_assess_score));
        assertEquals("1/3", inRow(main, "Reading", R.id.textViewMilestoneSelected));

        SetVisionActivity vision = open(SetVisionActivity.class, row(main, "Classroom Culture"));
        assertEquals("Classroom Culture", vision.getSupportActionBar().getTitle());
        assertTrue(device.settleUntil(() -> text(vision, "Use group work") != null, 20_000));
        assertTrue(vision.findViewById(R.id.slider_set_vision).isShown());
        assertNotNull(text(vision, "Level 1"));
        assertTrue(row(vision, "Greet every child").findViewById(R.id.iv_milestone_selected).isShown());
        assertTrue(row(vision, "Use group work").findViewById(R.id.cb_milestone).isShown());
    }

    /**
     * Plan rows show used/total sprints. The sprint screen hides the slider and offers only the
     * milestones the vision holds, so a milestone outside the vision is absent.
     */
    @Test
    public void planListsTheSprintCountsAndOffersTheVisionsMilestones() {
        NavigationActivity main = planner("Lakshmi", "Classroom Culture");
        action(main, "Plan");
        assertEquals("Choose goals for next 2 weeks", shown(main, R.id.tv_action_desc));
        assertTrue(device.settleUntil(() -> text(main, "1/2 sprints") != null, 20_000));
        assertEquals("1/1 sprints", inRow(main, "Reading", R.id.tv_plan_desc));
        assertEquals("0/1 sprints", inRow(main, "Numeracy", R.id.tv_plan_desc));

        SetVisionActivity sprint = open(SetVisionActivity.class, row(main, "Classroom Culture"));
        assertTrue(device.settleUntil(() -> text(sprint, "Set class rules together") != null, 20_000));
        assertFalse(sprint.findViewById(R.id.slider_set_vision).isShown());
        assertTrue(row(sprint, "Greet every child").findViewById(R.id.iv_milestone_selected).isShown());
        assertTrue(row(sprint, "Set class rules together").findViewById(R.id.cb_milestone).isShown());
        // "Use group work" is not in this vision, so the sprint screen must not list it.
        assertNull(text(sprint, "Use group work"));
    }

    /**
     * Ticking the one remaining milestone raises the row to 3/3, adds a local mapping row and,
     * after sync, adds activity 213 to the server's instance 603.
     */
    @Test
    public void chosenMilestoneIsSavedAndTheVisionUpdatedOnTheServer() {
        NavigationActivity main = planner("Lakshmi", "Classroom Culture");
        action(main, "Set Vision");
        assertTrue(device.settleUntil(() -> text(main, "2/3") != null, 20_000));
        SetVisionActivity vision = open(SetVisionActivity.class, row(main, "Classroom Culture"));
        assertTrue(device.settleUntil(() -> text(vision, "Use group work") != null, 20_000));
        tick(vision, "Use group work");
        vision.onOptionsItemSelected(submit(vision));

        assertTrue(device.settleUntil(() -> device.current() == main && text(main, "3/3") != null, 20_000));
        // The subselect turns the server id 603 into the local _id that ppiactivitymapper rows
        // refer to.
        try (Cursor c = query(PPIActivityMapperEntry.CONTENT_URI,
                "mta_trans_activity_id = ? AND ppi_app_id = (SELECT _id FROM ppinstance WHERE ppi_id = ?)", "213", "603")) {
            assertEquals(1, c.getCount());
        }
        // The server is read directly, so this passes only after the sync has sent the mapping.
        assertTrue(device.settleUntil(() -> mapped(ppi("603")).contains(213), 30_000));
    }

    /**
     * A stakeholder with no vision yet (assigned_to 13) first submits nothing, which must create
     * no ppinstance row. Choosing two milestones then creates a SCOPE instance on the server, and
     * choosing one of them in Plan creates a SPRINT instance.
     */
    @Test
    public void aFirstVisionAndSprintAreCreatedOnTheServerAndAnEmptyChoiceSavesNothing() {
        NavigationActivity main = planner("Imran", "Classroom Culture");
        action(main, "Set Vision");
        assertTrue(device.settleUntil(() -> text(main, "0/3") != null, 20_000));
        SetVisionActivity empty = open(SetVisionActivity.class, row(main, "Classroom Culture"));
        assertTrue(device.settleUntil(() -> text(empty, "Use group work") != null, 20_000));
        empty.onOptionsItemSelected(submit(empty));
        assertTrue(device.settleUntil(() -> device.current() == main, 5_000));
        try (Cursor c = query(PPInstanceEntry.CONTENT_URI, "assigned_to = ?", "13")) {
            assertEquals(0, c.getCount());
        }

        SetVisionActivity vision = open(SetVisionActivity.class, row(main, "Classroom Culture"));
        assertTrue(device.settleUntil(() -> text(vision, "Use group work") != null, 20_000));
        tick(vision, "Greet every child");
        tick(vision, "Set class rules together");
        vision.onOptionsItemSelected(submit(vision));
        // serverPpi stays null until the server has assigned an id and the app has stored it.
        assertTrue(device.settleUntil(() -> serverPpi("SCOPE") != null, 30_000));
        // mapped() sorts the ids, so the comparison does not depend on the order the server
        // returns.
        assertEquals(List.of(211, 212), mapped(ppi(serverPpi("SCOPE"))));

        action(main, "Plan");
        // The new vision's two milestones give two sprint slots, none used yet.
        assertTrue(device.settleUntil(() -> text(main, "0/2 sprints") != null, 20_000));
        SetVisionActivity sprint = open(SetVisionActivity.class, row(main, "Classroom Culture"));
        assertTrue(device.settleUntil(() -> text(sprint, "Set class rules together") != null, 20_000));
        tick(sprint, "Greet every child");
        sprint.onOptionsItemSelected(submit(sprint));
        assertTrue(device.settleUntil(() -> serverPpi("SPRINT") != null, 30_000));
        assertEquals(List.of(211), mapped(ppi(serverPpi("SPRINT"))));
    }

    /** Signs in, taps "Get started" on the stakeholder and waits for the Planner's Assess list. */
    private NavigationActivity planner(String stakeholder, String firstStep) {
        NavigationActivity main = signIn();
        assertTrue(device.settleUntil(() -> text(main, stakeholder) != null, 20_000));
        View row = text(main, stakeholder);
        // The loop climbs from the name's TextView through its parents until it reaches the card
        // that also holds the Get started button.
        while (row.findViewById(R.id.btn_get_started) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_get_started).performClick();
        // Both conditions are awaited: the fragment is attached before its step list loads.
        assertTrue(device.settleUntil(() -> main.getFragmentManager().findFragmentById(R.id.contentFrame) instanceof PlannerFragment
                && text(main, firstStep) != null, 20_000));
        return main;
    }

    /**
     * Taps one of the action rows (Set Vision, Plan and so on), then runs a device step so the
     * switched list and description are in place before the caller reads them.
     */
    private void action(NavigationActivity main, String name) {
        row(main, name).performClick();
        device.step();
    }

    /**
     * Taps the view and waits up to 10 s for an activity of the given class to become current,
     * then returns it cast to that class.
     */
    private <T extends Activity> T open(Class<T> screen, View tapped) {
        tapped.performClick();
        assertTrue(device.settleUntil(() -> screen.isInstance(device.current()), 10_000));
        return screen.cast(device.current());
    }

    /** Picks the first option of every question shown with options; returns the text field of the subjective one. */
    private EditText answerAll(Activity take) {
        RecyclerView list = take.findViewById(R.id.rv_take_assessment);
        EditText text = null;
        // The loop runs over adapter positions rather than child views, because check() scrolls
        // each item into view before reading it.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = check(take, i);
            // A hidden radio group marks the free-text question. If there are several, the last
            // one is returned, and null is returned if there are none.
            if (item.findViewById(R.id.rg_answer).getVisibility() != View.VISIBLE) {
                text = item.findViewById(R.id.response_edit_text);
            }
        }
        return text;
    }

    /**
     * Scrolls the item at the position into view and steps so that its view holder is bound before
     * it is read. Clicks the first option only when the item shows options, and returns the item
     * view either way.
     */
    private View check(Activity take, int position) {
        RecyclerView list = take.findViewById(R.id.rv_take_assessment);
        list.scrollToPosition(position);
        device.step();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        RadioGroup options = item.findViewById(R.id.rg_answer);
        if (options.getVisibility() == View.VISIBLE) {
            options.getChildAt(0).performClick();
        }
        return item;
    }

    private void tick(Activity vision, String milestone) {
        View box = row(vision, milestone).findViewById(R.id.cb_milestone);
        // The box is held pressed during the click, as during a real touch, and released
        // afterwards.
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    /**
     * The submit action lives in the toolbar's menu, so it is looked up there and passed to
     * onOptionsItemSelected by the tests.
     */
    private static android.view.MenuItem submit(Activity screen) {
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_submit);
    }

    /**
     * Returns null while the step's row is not shown, so polling callers wait instead of row()
     * throwing.
     */
    private String score(Activity main, String step) {
        return text(main, step) == null ? null : inRow(main, step, R.id.tv_assessment_score);
    }

    /**
     * Returns the server's instance id for the assessment only once it has been written back into
     * the local row, and null before that.
     */
    private String serverId(String assessmentId) {
        try (Cursor c = query(AssessmentinstanceEntry.CONTENT_URI, "assessment_id = ? AND assessment_instance_id IS NOT NULL", assessmentId)) {
            return c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow("assessment_instance_id")) : null;
        }
    }

    /**
     * Scans the sync queue for the first operation carrying an AssessmentInstanceDTO, or returns
     * null. Long.MAX_VALUE is the latest time that can be passed to due().
     */
    private static AssessmentInstanceDTO queuedInstance(Activity main) {
        OperationQueue queue = AppUtils.getCoreAPI(main).getQueue();
        for (long id : queue.due(Long.MAX_VALUE)) {
            if (queue.load(id).getMessage() instanceof AssessmentInstanceDTO) {
                return (AssessmentInstanceDTO) queue.load(id).getMessage();
            }
        }
        return null;
    }

    /**
     * Passes a null projection, so all columns come back. The caller closes the cursor.
     */
    private Cursor query(Uri uri, String selection, String... args) {
        return device.app.getContentResolver().query(uri, null, selection, args, null);
    }

    /** The server id of Imran's vision or sprint, once the server has it and the app has written it back. */
    private String serverPpi(String category) {
        // The type column holds the category with a prefix. For example, "SCOPE" is matched as
        // "PROD_INSTANCE_CATEGORY.SCOPE".
        try (Cursor c = query(PPInstanceEntry.CONTENT_URI, "assigned_to = ? AND ppi_id IS NOT NULL AND ppi_type = ?",
                "13", "PROD_INSTANCE_CATEGORY." + category)) {
            return c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow("ppi_id")) : null;
        }
    }

    /**
     * Fetches the whole production-process-instance list from the server and returns the element
     * whose id string equals the given id, or null when none does.
     */
    private static JsonElement ppi(String id) {
        for (JsonElement p : JsonParser.parseString(get("ctld/api/productionprocessinstance/v1")).getAsJsonArray()) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Collects each mappedActivity's materialTransActivityId and sorts them in natural order
     * (sort(null)). For example, [212, 211] becomes [211, 212].
     */
    private static List<Integer> mapped(JsonElement ppi) {
        List<Integer> ids = new ArrayList<>();
        ppi.getAsJsonObject().getAsJsonArray("mappedActivity").forEach(a -> ids.add(a.getAsJsonObject().get("materialTransActivityId").getAsInt()));
        ids.sort(null);
        return ids;
    }

    /** GET on the replacement server, signed in as the device's user. */
    private static String get(String path) {
        // Each call opens a fresh session: a JSON login POST returns a sessionId, which is sent in
        // the X-SESSIONID header of the GET. Any failure is rethrown unchecked so the calling test
        // fails.
        try {
            HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:8090/bridge/ctld/api/session/v1").openConnection();
            login.setRequestMethod("POST");
            login.setDoOutput(true);
            try (OutputStream out = login.getOutputStream()) {
                out.write("{\"login\":\"fellow1@@demo\",\"password\":\"journey123\"}".getBytes(StandardCharsets.UTF_8));
            }
            String session = JsonParser.parseString(new String(login.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("sessionId").getAsString();
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8090/bridge/" + path).openConnection();
            c.setRequestProperty("X-SESSIONID", session);
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the text of the view with that id. The view must be a TextView.
     */
    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String inRow(Activity screen, String rowText, int id) {
        return ((TextView) row(screen, rowText).findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window, dialogs excluded, for the list item.
     */
    private static View row(Activity screen, String text) {
        return row(screen.getWindow().getDecorView(), text);
    }

    /** The list item (a direct child of a RecyclerView) that shows the text. */
    private static View row(View root, String text) {
        // Climbs from each TextView until its parent is a RecyclerView or no longer a View. The
        // TextView counts only if its text matches exactly and the climb ended at a RecyclerView,
        // so text outside lists is skipped. The first match in traversal order wins.
        for (TextView t : views(root, TextView.class)) {
            View row = t;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            if (text.equals(t.getText().toString()) && row.getParent() instanceof RecyclerView) {
                return row;
            }
        }
        throw new AssertionError("no list item shows " + text);
    }
}
