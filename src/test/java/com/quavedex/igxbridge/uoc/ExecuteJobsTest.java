/*
 * Drives the Execute and Analyse screens in Robolectric the way a user taps them, and checks the
 * texts shown, the intents opened, the content provider rows and the JSON handed to the chart
 * pages' scripts. Every test reaches the app through home(), which signs in and stores the
 * NavigationActivity in the shared field main; getStarted, openExecute, executeTab and the view
 * helpers all read that field, so home() must run first. View lookups rest on the recursive
 * views() walk: shown() keeps only visible text, texts() keeps all of it, and row() climbs from a
 * matching TextView to its list row. Two tests configure a flag on the replacement server before
 * signing in, which changes what the Execute tab opens on.
 */
package com.quavedex.igxbridge.uoc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavedex.igxbridge.uoc.contract.AnalyticsContract;
import com.quavedex.igxbridge.uoc.persistence.entry.PPInstanceEntry;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.view.AnalyticsActivity;
import com.quavedex.igxbridge.uoc.view.ExecuteFragment;
import com.quavedex.igxbridge.uoc.view.ExecuteFragmentSelfMode;
import com.quavedex.igxbridge.uoc.view.NavigationActivity;
import com.quavedex.igxbridge.uoc.view.PlannerFragment;
import com.quavedex.igxbridge.uoc.view.SetVisionActivity;
import com.quavedex.igxbridge.uoc.view.SubActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubdevice.Device;
import stubserver.ReplacementServer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Execute tab from the main screen, with the seed's sprints, one of them planned further on the Planner. */
public class ExecuteJobsTest extends DeviceTest {

    /**
     * Set by home() on each sign-in and read by every helper that searches the screen; JUnit makes
     * a new instance per test, so it is null until home() runs.
     */
    private NavigationActivity main;

    /** The card shows the chosen stakeholder; its popup switches to another one. */
    @Test
    public void executeShowsTheChosenStakeholderAndSwitchesToAnother() {
        openExecute("Suresh");
        assertEquals("Suresh", text(main.findViewById(R.id.card_user_node), R.id.tv_user_name));
        assertEquals("Leadership Journey", text(main.findViewById(R.id.card_user_node), R.id.tv_card_planner));
        assertEquals("Start execution of micro-milestone for current sprint", text(main.getWindow().getDecorView(), R.id.tv_action_desc));

        // Tapping the card opens the stakeholder popup; device.step() lets it appear before
        // Robolectric's latest-popup lookup reads it.
        main.findViewById(R.id.card_user_node).performClick();
        device.step();
        PopupWindow popup = shadowOf(device.app).getLatestPopupWindow();
        // The popup lists the three seeded stakeholders in this order, the current one included.
        assertEquals(Arrays.asList("Suresh", "Lakshmi", "Imran"), texts(popup.getContentView(), R.id.tv_user_name));
        row(popup.getContentView(), "Lakshmi").performClick();
        // Choosing another stakeholder reloads the sprint list. The wait, up to 20 seconds, ends
        // only when a micro-milestone of the new stakeholder is visible, so the popup, card and
        // headers below are checked after the reload.
        assertTrue(device.settleUntil(() -> shown(R.id.tv_execution_child).contains("L1: Greet every child"), 20_000));
        assertFalse(popup.isShowing());
        assertEquals("Lakshmi", text(main.findViewById(R.id.card_user_node), R.id.tv_user_name));
        assertEquals(Arrays.asList("Classroom Culture", "Reading"), shown(R.id.tv_execution_header));
        // The choice is also kept in the run-time data; 12 is the same id HomeJobsTest sees saved
        // when this stakeholder is chosen from Home.
        assertEquals(12, (int) AppUtils.getRunTimeData(main).getSelectedStakeHolderId());
    }

    /**
     * A micro-milestone planned into the sprint on the Planner joins the sprint's list by step, completed
     * ones grey; each opens once its step's pre-assessment is taken.
     */
    @Test
    public void sprintMicroMilestonesShowTheirStatusAndAskForThePreAssessmentFirst() {
        // Position 2 is the Planner's Plan action; the wait for plan titles comes before tapping
        // the Community step, and choose() then ticks and submits one micro-milestone for it.
        getStarted("Suresh");
        action(2).performClick();
        device.settleUntil(() -> !shown(R.id.tv_plan_title).isEmpty(), 10_000);
        row(main.getWindow().getDecorView(), "Community").performClick();
        choose("Hold a parents meeting");

        executeTab();
        // The newly planned step is listed after the seeded ones, and its micro-milestone comes
        // last among the children, prefixed L1.
        assertEquals(Arrays.asList("Vision and Goals", "Teacher Support", "Community"), shown(R.id.tv_execution_header));
        assertEquals(Arrays.asList("L1: Share a school vision", "L2: Set yearly goals", "L1: Observe a classroom",
                "L1: Hold a parents meeting"), shown(R.id.tv_execution_child));
        // Text colour marks status: LTGRAY for a completed micro-milestone, DKGRAY for one still
        // open.
        assertEquals(Color.LTGRAY, ((TextView) row(main.getWindow().getDecorView(), "L1: Share a school vision")).getCurrentTextColor());
        assertEquals(Color.DKGRAY, ((TextView) row(main.getWindow().getDecorView(), "L2: Set yearly goals")).getCurrentTextColor());

        row(main.getWindow().getDecorView(), "L1: Hold a parents meeting").performClick();
        // The wait needs both a dialog and the exact message; String.valueOf turns the shadow's
        // CharSequence, or a null one, into a comparable string.
        assertTrue(device.settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Take the assessment for 2024-25".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 10_000));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button leads to the Planner, where the missing pre-assessment is taken; the
        // wait checks the content frame holds PlannerFragment.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(device.settleUntil(() -> main.getFragmentManager().findFragmentById(R.id.contentFrame) instanceof PlannerFragment, 10_000));

        executeTab();
        // A seeded micro-milestone whose step already has its pre-assessment opens SubActivity
        // straight away.
        row(main.getWindow().getDecorView(), "L1: Share a school vision").performClick();
        assertTrue(device.settleUntil(() -> device.current() instanceof SubActivity, 10_000));
        Intent opened = device.current().getIntent();
        // The intent carries the micro-milestone's id 111 and its name without the L1 prefix, and
        // step id 11 under the fragment's argument key.
        assertEquals(111, opened.getIntExtra("materialTransActivityId", 0));
        assertEquals("Share a school vision", opened.getStringExtra("materialTransActivityName"));
        assertEquals(11, opened.getIntExtra(ExecuteFragment.ARG_PRODUCTION_STEP_ID, 0));
        // The sprint is found by its server id 602 in the PPInstanceEntry provider; the intent
        // must carry that row's local _id, so the two ids must not be confused.
        try (Cursor sprint = device.app.getContentResolver().query(PPInstanceEntry.CONTENT_URI, new String[]{"_id"},
                "ppi_id = ?", new String[]{"602"}, null)) {
            assertTrue(sprint.moveToFirst());
            assertEquals(sprint.getLong(0), opened.getLongExtra(ExecuteFragment.ARG_PRODUCTION_INSTANCE_APP_ID, 0));
        }
    }

    /** Analyse lists the seven topics; a topic opens its chart page. */
    @Test
    public void analyseListsTheTopicsAndOpensTheChosenPage() {
        openExecute("Suresh");
        // Position 1 on the Execute host is Analyse; the wait is for its topic rows.
        action(1).performClick();
        assertTrue(device.settleUntil(() -> !shown(R.id.tv_analyse_item).isEmpty(), 10_000));
        // The seven topics appear in this fixed order, and the action description switches to the
        // report text.
        assertEquals(Arrays.asList("Fellow Emotions", "School Effort", "School Tasks", "School Tasks vs. Effort",
                "Stakeholder Involvement", "Contributed Journey", "Requested Contribution Journey"), shown(R.id.tv_analyse_item));
        assertEquals("Overall performance report", text(main.getWindow().getDecorView(), R.id.tv_action_desc));

        row(main.getWindow().getDecorView(), "School Tasks").performClick();
        // The chosen topic opens AnalyticsActivity, whose toolbar shows the topic and whose
        // WebView loads the matching page from the app's bundled assets.
        assertTrue(device.settleUntil(() -> device.current() instanceof AnalyticsActivity, 10_000));
        assertEquals("School Tasks", ((Toolbar) device.current().findViewById(R.id.toolbar)).getTitle());
        assertEquals("file:///android_asset/web/pages/SchoolTasks.html", shadowOf(web()).getLastLoadedUrl());
    }

    /** The page's calls to "Android" bring it the local and the server's data, in the fields its script reads. */
    @Test
    public void chartPagesGetTheDataTheirScriptsRead() throws Exception {
        openExecute("Suresh");
        action(1).performClick();
        device.settleUntil(() -> !shown(R.id.tv_analyse_item).isEmpty(), 10_000);
        row(main.getWindow().getDecorView(), "School Tasks").performClick();
        device.settleUntil(() -> device.current() instanceof AnalyticsActivity, 10_000);
        // The page source is read from the same assets so its script's expectations can be
        // compared with the data.
        String page = asset("web/pages/SchoolTasks.html");
        // The object registered on the WebView under "Android" is the one the page's script calls;
        // calling its methods here plays the part of the script, and handed() then reads what the
        // app sent back.
        AnalyticsContract.Presenter bridge = (AnalyticsContract.Presenter) shadowOf(web()).getJavascriptInterface("Android");

        bridge.loadWorkNodes();
        JsonArray schools = handed("listSchools");
        assertEquals("GHPS Hebbal", schools.get(0).getAsJsonObject().get("workNodeName").getAsString());
        // 31 is the first school's work-node id, used next to ask for that school's task metrics.
        assertEquals(31, schools.get(0).getAsJsonObject().get("workNodeId").getAsInt());
        assertEquals(2, schools.size());
        bridge.loadSchoolTaskMetrics(31);
        // find() picks the row whose Step is "Vision and Goals": 2 planned and 1 completed,
        // matching the two micro-milestones of that step in the sprint list, one of them grey.
        JsonObject steps = find(handed("drawChartForSchool"), "Step", "Vision and Goals");
        assertEquals(2, steps.get("Planned").getAsInt());
        assertEquals(1, steps.get("Completed").getAsInt());
        assertTrue(page.contains("function drawChartForSchool(rows)"));
        // Every column key the page's table reads must be in the row, so a renamed JSON field
        // fails with that field's name as the message.
        for (String field : fields(page)) {
            assertTrue(field, steps.has(field));
        }

        // Back returns to the Analyse list; the new AnalyticsActivity has its own WebView, so the
        // bridge is fetched again.
        device.back();
        row(main.getWindow().getDecorView(), "Contributed Journey").performClick();
        device.settleUntil(() -> device.current() instanceof AnalyticsActivity, 10_000);
        bridge = (AnalyticsContract.Presenter) shadowOf(web()).getJavascriptInterface("Android");
        bridge.loadContributorDataSet();
        JsonObject contributed = handed("showContributorData").get(0).getAsJsonObject();
        assertEquals("Greet every child", contributed.get("mileStone").getAsString());
        assertEquals("Meera Iyer", contributed.get("requestor").getAsString());
        // The contributor page's table keys are spread over pages.js and Contributor.html;
        // concatenating them lets one scan by fields() cover both.
        for (String field : fields(asset("web/pages/pages.js") + asset("web/pages/Contributor.html"))) {
            assertTrue(field, contributed.has(field));
        }
        // showPopOver opens a support-library AlertDialog whose message is the milestone text;
        // device.step() lets it show before it is looked up.
        bridge.showPopOver("Greet every child");
        device.step();
        android.support.v7.app.AlertDialog popOver = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Greet every child", ((TextView) popOver.findViewById(android.R.id.message)).getText().toString());
    }

    /** Journey.Execute.Status off: the Execute action is locked and the host opens on Analyse; contribution topics need the network. */
    @Test
    public void executeStatusOffOpensOnAnalyseAndContributionTopicsNeedTheNetwork() {
        // The flag is configured on the replacement server before sign-in, so the app sees it from
        // the start.
        ReplacementServer.start(Device.PORT).configure("Journey.Execute.Status", "false");
        getStarted("Suresh");
        // Tab 2 is Execute, yet with the flag off the host shows the Analyse list and its
        // description.
        tab(2);
        assertTrue(device.settleUntil(() -> !shown(R.id.tv_analyse_item).isEmpty(), 10_000));
        assertEquals("Overall performance report", text(main.getWindow().getDecorView(), R.id.tv_action_desc));
        // Tapping the locked Execute action must load no sprint list; settle(500) gives it time to
        // react, and all seven topics stay listed.
        action(0).performClick();
        device.settle(500);
        assertTrue(shown(R.id.tv_execution_child).isEmpty());
        assertEquals(7, shown(R.id.tv_analyse_item).size());

        // With the network off, each contribution topic shows the internet-required toast and the
        // main activity stays current; resetting the toast keeps the second topic's check from
        // passing on the first one's toast.
        device.network(false);
        for (String topic : new String[]{"Contributed Journey", "Requested Contribution Journey"}) {
            row(main.getWindow().getDecorView(), topic).performClick();
            device.step();
            assertEquals(main.getString(R.string.internet_required_for_this), ShadowToast.getTextOfLatestToast());
            assertTrue(device.current() instanceof NavigationActivity);
            ShadowToast.reset();
        }
    }

    /** Self mode: Execute opens the user's own vision directly, empty until a micro-milestone is chosen on the Planner. */
    @Test
    public void selfModeExecutesTheUsersOwnVision() {
        // In self mode the journey row itself has the Get started button, and the vision items
        // show instead of the Planner's stakeholder flow.
        ReplacementServer.start(Device.PORT).configure("Journey.ExecuteMode.Self", "true");
        home("Leadership Journey");
        row(main.getWindow().getDecorView(), "Leadership Journey").findViewById(R.id.btn_get_started).performClick();
        assertTrue(device.settleUntil(() -> !shown(R.id.tv_vision_item).isEmpty(), 20_000));
        executeTab();
        // Self mode puts ExecuteFragmentSelfMode in the frame, shows the no-data view while
        // nothing is planned, and has no stakeholder card.
        assertTrue(main.findViewById(R.id.text_view_data_not_avail).isShown());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.contentFrame) instanceof ExecuteFragmentSelfMode);
        assertNull(main.findViewById(R.id.card_user_node));

        // Tab 1 returns to the vision list, where one micro-milestone is chosen; Execute then
        // lists exactly that step and micro-milestone.
        tab(1);
        assertTrue(device.settleUntil(() -> !shown(R.id.tv_vision_item).isEmpty(), 10_000));
        row(main.getWindow().getDecorView(), "Vision and Goals").performClick();
        choose("Share a school vision");
        executeTab();
        assertEquals(Arrays.asList("Vision and Goals"), shown(R.id.tv_execution_header));
        assertEquals(Arrays.asList("L1: Share a school vision"), shown(R.id.tv_execution_child));
    }

    /** Home → "Get started" on the stakeholder's row (the Planner opens) → Execute tab. */
    private void openExecute(String stakeholder) {
        getStarted(stakeholder);
        executeTab();
    }

    /**
     * Waits until the Planner fragment is in the content frame and its first action row is bound,
     * because action() reads a view holder by position and gets null before binding.
     */
    private void getStarted(String stakeholder) {
        home(stakeholder);
        row(main.getWindow().getDecorView(), stakeholder).findViewById(R.id.btn_get_started).performClick();
        assertTrue(device.settleUntil(() -> main.getFragmentManager().findFragmentById(R.id.contentFrame) instanceof PlannerFragment
                && ((RecyclerView) main.findViewById(R.id.rv_planner)).findViewHolderForAdapterPosition(0) != null, 20_000));
    }

    /** Signs in and waits for the Home list to show this row. */
    private void home(String row) {
        main = signIn();
        // The row text is searched among all tv_entity_name views, visible or not.
        assertTrue(device.settleUntil(() -> texts(main.getWindow().getDecorView(), R.id.tv_entity_name).contains(row), 20_000));
    }

    /** On the set-vision screen: ticks the micro-milestone as a finger does, then Submit. */
    private void choose(String microMilestone) {
        // Ticking waits until SetVisionActivity is current and its checkboxes exist. Submit goes
        // straight to onOptionsItemSelected with the toolbar's menu item, and the final wait for
        // main to be current again confirms the screen closed.
        assertTrue(device.settleUntil(() -> device.current() instanceof SetVisionActivity
                && !views(device.current().getWindow().getDecorView(), R.id.cb_milestone).isEmpty(), 10_000));
        Activity plan = device.current();
        View tick = row(plan.getWindow().getDecorView(), microMilestone).findViewById(R.id.cb_milestone);
        tick.setPressed(true);
        tick.performClick();
        tick.setPressed(false);
        plan.onOptionsItemSelected(((Toolbar) plan.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_submit));
        assertTrue(device.settleUntil(() -> device.current() == main, 10_000));
    }

    /**
     * TabLayout's first child is its strip of tab views; as the tests here and in HomeJobsTest
     * show, positions 0, 1 and 2 open the work-node list, the Planner and Execute.
     */
    private void tab(int position) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.nav_tab_layout)).getChildAt(0)).getChildAt(position).performClick();
    }

    private void executeTab() {
        tab(2);
        // The wait ends when sprint headers show or the no-data view is visible, so it serves both
        // stakeholder and self mode; the null check first covers the fragment not yet inflated.
        assertTrue(device.settleUntil(() -> main.findViewById(R.id.text_view_data_not_avail) != null
                && (!shown(R.id.tv_execution_header).isEmpty() || main.findViewById(R.id.text_view_data_not_avail).isShown()), 20_000));
    }

    /** The host's action at this position (Execute: 0 Execute, 1 Analyse; Planner: 2 Plan), as the user taps it. */
    private View action(int position) {
        RecyclerView actions = main.findViewById(R.id.rv_planner);
        // findViewHolderForAdapterPosition returns null for an unbound position, which makes this
        // throw; getStarted's wait guarantees position 0 is bound.
        return actions.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.container);
    }

    private WebView web() {
        return device.current().findViewById(R.id.web_view_analytics);
    }

    /** The argument of the last call the app made to this page function. */
    private JsonArray handed(String function) {
        // Waits until the last evaluated script begins with the function name and "(", then drops
        // that prefix and the last two characters. For example "f([1]);" of length 7 keeps indices
        // 2 to 4, "[1]". Only a call with a single JSON array argument parses; anything else makes
        // getAsJsonArray throw.
        assertTrue(device.settleUntil(() -> String.valueOf(shadowOf(web()).getLastEvaluatedJavascript()).startsWith(function + "("), 20_000));
        String js = shadowOf(web()).getLastEvaluatedJavascript();
        return JsonParser.parseString(js.substring(function.length() + 1, js.length() - 2)).getAsJsonArray();
    }

    /**
     * Returns the first row, in array order, whose field equals value; no match fails the test
     * with the whole array in the message.
     */
    private static JsonObject find(JsonArray rows, String field, String value) {
        for (int i = 0; i < rows.size(); i++) {
            if (value.equals(rows.get(i).getAsJsonObject().get(field).getAsString())) {
                return rows.get(i).getAsJsonObject();
            }
        }
        throw new AssertionError(value + " not in " + rows);
    }

    /** The row fields a page's table reads: [["field", "heading"], ...]. */
    private static List<String> fields(String page) {
        List<String> fields = new ArrayList<>();
        // Captures the word before a quote-comma-space-quote, so the entry ["Completed", "Done"]
        // yields Completed; an entry written without the space after the comma is not matched.
        Matcher m = Pattern.compile("\\[\"(\\w+)\", \"").matcher(page);
        while (m.find()) {
            fields.add(m.group(1));
        }
        // An empty result fails, so the field checks cannot pass with nothing to check.
        assertFalse(fields.isEmpty());
        return fields;
    }

    private String asset(String path) throws Exception {
        try (InputStream in = device.app.getAssets().open(path); Scanner s = new Scanner(in, "UTF-8")) {
            // With the \A delimiter the whole stream is one token, so next() returns the full
            // file; an empty asset makes next() throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    /**
     * Only visible views count, in tree order, so hidden recycled rows do not enter the lists
     * compared in the tests.
     */
    private List<String> shown(int id) {
        List<String> out = new ArrayList<>();
        for (View v : views(main.getWindow().getDecorView(), id)) {
            if (v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /**
     * Unlike shown(), keeps every match whether visible or not; a non-TextView with this id fails
     * the cast.
     */
    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : views(root, id)) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    private static View row(View root, String text) {
        for (View v : views(root, View.NO_ID)) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                while (!(v.getParent() instanceof RecyclerView)) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    /** Views with this id under root (every view for NO_ID). */
    private static List<View> views(View root, int id) {
        // Pre-order: the root before its children, children by index, so results follow the view
        // tree's order; NO_ID collects every view.
        List<View> found = new ArrayList<>();
        if (id == View.NO_ID || root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }
}
