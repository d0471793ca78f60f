/*
 * Drives the app's drawer screens end to end against the replacement server, which the base class
 * resets before each test. Each test signs in, opens one screen through `open`, and taps views,
 * dialogs and web-page callbacks. It then checks two things: what the screen shows, through
 * Robolectric shadows and toasts, and what the server stored, read back with `get`. The helpers
 * share the base class's `device`, whose `step` and `settle` calls let queued UI work run, so
 * every tap is followed by one of them before the result is read. Dialogs are caught with
 * `ShadowDialog.getLatestDialog`, so the order of taps decides which dialog a helper gets.
 */
package com.quavedex.igxbridge.uoc;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.presenter.ReportsPresenter;
import com.quavedex.igxbridge.uoc.view.AboutUsActivity;
import com.quavedex.igxbridge.uoc.view.KnowledgeCenterActivity;
import com.quavedex.igxbridge.uoc.view.NavigationActivity;
import com.quavedex.igxbridge.uoc.view.ProfilePicActivity;
import com.quavedex.igxbridge.uoc.view.ReportsActivity;
import com.quavedex.igxbridge.uoc.view.ShadowSchoolActivity;
import com.quavedex.igxbridge.uoc.view.UserProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubdevice.Device;
import stubserver.ReplacementServer;

import static stubdevice.Start.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer items of the main screen. */
public class DrawerJobsTest extends DeviceTest {

    @Test
    public void aboutUsShowsTheTenantPageTheQualityCharterAndTheContent() throws Exception {
        AboutUsActivity about = open(signIn(), R.id.nav_about_us, AboutUsActivity.class);
        TabLayout tabs = about.findViewById(R.id.tab_layout_about_us);
        // The tabs are filled in only after the tenant data arrives, so the test waits up to ten
        // seconds for all four instead of reading them at once.
        assertTrue(device.settleUntil(() -> tabs.getTabCount() == 4, 10000));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList("About DEMO FOUNDATION", "Quality Charter", "About Journey", "Feedback"), titles);

        String page = shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:8090/bridge/ctld/static/tenantinfo/Demo Foundation.html", page);
        // The loaded page address minus its first 29 characters is the path after the bridge
        // prefix that `get` adds back. For example, that leaves `ctld/static/tenantinfo/Demo
        // Foundation.html`, and its space is encoded so the URL opens.
        assertTrue(get(page.substring(29).replace(" ", "%20")).contains("Demo Foundation works with government schools"));
        // `shown` matches by prefix, so only the start of the charter text is given.
        assertTrue(shown(about, "Our quality charter"));
        tabs.getTabAt(2).select();
        // Selecting the tab only queues the switch; the step lets the third tab's content become
        // shown before it is looked for.
        device.step();
        assertTrue(shown(about, "Journey helps a fellow plan the work in each school"));
    }

    @Test
    public void feedbackSendsTheRatingAndTextThenResetsTheForm() throws Exception {
        AboutUsActivity about = feedbackTab();
        RatingBar rating = about.findViewById(R.id.ratingBar);
        EditText text = about.findViewById(R.id.etFeedback);
        View submit = about.findViewById(R.id.btnSubmit);
        rating.setRating(4);
        text.setText("Helpful on every school visit");
        submit.performClick();

        // The snackbar's text view exists only after the server's reply was handled, so its
        // presence is the signal that the send finished.
        assertTrue(device.settleUntil(() -> about.findViewById(android.support.design.R.id.snackbar_text) != null, 10000));
        assertEquals(about.getString(R.string.feedback_success),
                ((TextView) about.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        // After a success the form is reset: zero stars, empty text, and the button enabled again.
        assertEquals(0f, rating.getRating(), 0f);
        assertEquals("", text.getText().toString());
        assertTrue(submit.isEnabled());
        // The stored feedback carries the app version, the rating as a float (4 becomes 4.0) and
        // the seed user's actor id "2".
        String sent = get("ctld/api/appdetails/v1");
        assertTrue(sent.contains("\"1.0.0\""));
        assertTrue(sent.contains("\"rating\":4.0,\"response\":\"Helpful on every school visit\""));
        assertTrue(sent.contains("\"actorId\":\"2\""));

        // sent again, and another tab chosen before the answer comes: the answer finds no form
        rating.setRating(5);
        text.setText("Sent before leaving");
        submit.performClick();
        ((TabLayout) about.findViewById(R.id.tab_layout_about_us)).getTabAt(0).select();
        // The reply now arrives while another tab is shown; settling for a second lets it be
        // handled before the server's list is checked for the second entry.
        device.settle(1000);
        assertTrue(get("ctld/api/appdetails/v1").contains("Sent before leaving"));
    }

    @Test
    public void aboutUsRulesFeedbackNeedsRatingTextAndNetworkAndVersionTapsCopyTheData() throws Exception {
        AboutUsActivity about = feedbackTab();
        RatingBar rating = about.findViewById(R.id.ratingBar);
        EditText text = about.findViewById(R.id.etFeedback);
        View submit = about.findViewById(R.id.btnSubmit);

        // With text but zero stars the send is refused with a toast.
        text.setText("No stars given");
        submit.performClick();
        device.step();
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast());
        // The count is kept because the next refusal may show the same text, so only a rise in the
        // count proves a second toast.
        int toasts = ShadowToast.shownToastCount();
        rating.setRating(3);
        // Text of blanks only counts as empty, so three stars with "  " is refused too.
        text.setText("  ");
        submit.performClick();
        device.step();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(submit.isEnabled());

        // With the network off the app refuses before sending, so the server's feedback list stays
        // the empty JSON array.
        device.network(false);
        text.setText("Sent while offline");
        submit.performClick();
        device.step();
        assertEquals("Internet connection is not available.", ShadowToast.getTextOfLatestToast());
        assertTrue(submit.isEnabled());
        assertEquals("[]", get("ctld/api/appdetails/v1"));

        TextView version = about.findViewById(R.id.tv_about_version);
        assertEquals("Version 1.0.0", version.getText().toString());
        // Five taps on the version line make the app copy its database to external storage, in a
        // folder named after the login and the app name.
        for (int i = 0; i < 5; i++) {
            version.performClick();
        }
        File copy = new File(Environment.getExternalStorageDirectory(), "fellow1@@demo_" + about.getString(R.string.app_name) + "/databases/uoc.db");
        assertTrue(device.settleUntil(copy::exists, 10000));
    }

    @Test
    public void pendingRequestGetsTheContributedTimeOnTheServer() throws Exception {
        ShadowSchoolActivity pending = open(signIn(), R.id.nav_my_pending, ShadowSchoolActivity.class);
        Dialog list = requestList(pending);
        assertTrue(shown(pending, "GHPS Jakkur") && shown(pending, "Ravi Kumar") && shown(pending, "Mohan Das"));
        // `texts` keeps dialog order, so the two micro-milestones are checked in the order they
        // are listed.
        assertEquals(Arrays.asList("Share a school vision", "Observe a classroom"), texts(list, R.id.tv_execution_child));

        // One hour thirty minutes is stored in seconds, 3600 + 1800 = 5400. The checked box makes
        // this entry approve the request, so the milestone leaves the list.
        Dialog entry = entryDialog(list, "1", "30");
        ((CheckBox) entry.findViewById(R.id.checkbox_new_create)).setChecked(true);
        entry.findViewById(R.id.status_button).performClick();
        assertTrue(device.settleUntil(() -> !entry.isShowing(), 10000));
        assertEquals("Contributed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Observe a classroom"), texts(list, R.id.tv_execution_child));
        // The criteria value `id=901` is URL-encoded, with `%3D` for the equals sign.
        String stored = get("ptld/api/requestexecutiondetail/v1?criteria=id%3D901");
        assertTrue(stored.contains("REQUEST_EXECUTION_STATUS.APPROVED"));
        assertTrue(stored.contains("\"contributionComment\":\"5400\""));
        assertTrue(stored.contains("\"contributionComment\":\"USER_EMOTION.HAPPY\""));
        assertTrue(stored.contains("\"contributionComment\":\"STAKEHOLDER_INVOLVEMENT.HIGH\""));

        // Closing the list reads the pending requests again: the approved one is gone.
        list.findViewById(R.id.dialog_cancel_button).performClick();
        // A fresh `requestList` waits for the reload and opens a new dialog, which shows only the
        // remaining milestone.
        assertEquals(Arrays.asList("Observe a classroom"), texts(requestList(pending), R.id.tv_execution_child));
    }

    @Test
    public void pendingRequestRulesCheckTheEntryAndKeepUnfinishedRequests() throws Exception {
        ShadowSchoolActivity pending = open(signIn(), R.id.nav_my_pending, ShadowSchoolActivity.class);
        Dialog list = requestList(pending);
        list.findViewById(R.id.tv_execution_child).performClick();
        device.step();
        Dialog entry = ShadowDialog.getLatestDialog();
        EditText hours = entry.findViewById(R.id.edit_text_hour);
        EditText minutes = entry.findViewById(R.id.edit_text_min);
        View submit = entry.findViewById(R.id.status_button);
        // Each row is one refused submit, and its last item names the string resource of the
        // expected toast. A row of even length first taps the view named by its first item. A row
        // longer than two sets hours and minutes from the two items before the last. For example,
        // {"happy_image_button", "9", "0", ...} taps happy, then enters 9 h 0 min. Values persist
        // from row to row, so later rows also see the involvement, date and emotion chosen
        // earlier.
        String[][] refused = {{"", "", "error"}, {"0", "60", "error_1"}, {"0", "0", "error_2"}, {"", "45", "error_3"},
                {"stake_holder_involvement_full", "select_date"}, {"image_button_date_picker", "error_4"},
                {"happy_image_button", "9", "0", "entry_time_limit_error_message"}, {"", "4", "entry_time_error_minutes_message"}};
        for (String[] step : refused) {
            if (step.length % 2 == 0) {
                entry.findViewById(id(pending, "id", step[0])).performClick();
                if (step[0].equals("image_button_date_picker")) {
                    ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    device.step();
                }
            }
            if (step.length > 2) {
                hours.setText(step[step.length - 3]);
                minutes.setText(step[step.length - 2]);
            }
            submit.performClick();
            // Views and strings are looked up by name at run time, so the table can hold plain
            // names instead of `R` constants.
            assertEquals(pending.getString(id(pending, "string", step[step.length - 1])), ShadowToast.getTextOfLatestToast());
            assertTrue(entry.isShowing());
        }
        // The last row left hours empty; 0 h 45 min passes and is stored as 45 × 60 = 2700
        // seconds.
        minutes.setText("45");
        submit.performClick();
        assertTrue(device.settleUntil(() -> !entry.isShowing(), 10000));
        // The box stayed unchecked, so the request stays REQUESTED and both milestones remain
        // listed.
        assertEquals(Arrays.asList("Share a school vision", "Observe a classroom"), texts(list, R.id.tv_execution_child));
        String stored = get("ptld/api/requestexecutiondetail/v1?criteria=id%3D901");
        assertTrue(stored.contains("REQUEST_EXECUTION_STATUS.REQUESTED") && stored.contains("\"contributionComment\":\"2700\""));

        // A second entry on the same request, from the list read again, keeps the first one's values.
        list.findViewById(R.id.dialog_cancel_button).performClick();
        // Two hours with empty minutes is stored as 7200 seconds, next to the earlier 2700, not in
        // its place.
        Dialog second = entryDialog(requestList(pending), "2", "");
        second.findViewById(R.id.status_button).performClick();
        assertTrue(device.settleUntil(() -> !second.isShowing(), 10000));
        stored = get("ptld/api/requestexecutiondetail/v1?criteria=id%3D901");
        assertTrue(stored.contains("\"contributionComment\":\"2700\"") && stored.contains("\"contributionComment\":\"7200\""));
    }

    @Test
    public void reportShowsTheServerDataSetAndSavesCsvAndJpg() throws Exception {
        ReportsActivity reports = open(signIn(), R.id.nav_report, ReportsActivity.class);
        WebView web = reports.findViewById(R.id.web_view_reports);
        assertTrue(device.settleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10000));
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        assertEquals("/android_asset/web/pages/FellowReport.html", page.getPath());
        assertEquals("21", page.getQueryParameter("methodId"));
        // The report arguments are `$`-separated pairs joined by `--`: the user id 2, two
        // 10-character dates and the list of production steps.
        assertTrue(page.getQueryParameter("params").matches("USER_ID\\$2--END_DATE\\$[-0-9]{10}--START_DATE\\$[-0-9]{10}--PRODUCTION_STEP\\$11,21,12,22,13,23"));
        // `runPage` plays the page's call into the app, and the script the app sends back holds
        // the data set and the report part name.
        String report = runPage(web);
        assertTrue(report.startsWith("showFellowReport([{\"Track\":\"Classroom Culture\",\"Vision\":2,\"Completed\":1,"));
        assertTrue(report.contains("\"name\":\"VisionCompletionByTrackPart\""));

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JourneyApp");
        // A blob URL cannot be read directly, so the app loads JavaScript that names the blob. The
        // page would then pass its contents back as a data URL, which the test does itself by
        // calling the JavaScript interface.
        shadowOf(web).getDownloadListener().onDownloadStart("blob:file:///a1", "", "", "application/pdf", 13);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:") && shadowOf(web).getLastLoadedUrl().contains("blob:file:///a1"));
        ((ReportsPresenter) shadowOf(web).getJavascriptInterface("Android"))
                .getBase64FromBlobData("data:application/pdf;base64," + Base64.encodeToString("Track,Vision\nReading,1".getBytes(), 0));
        // The file is named after the current report part, taken from the last `runPage` reply,
        // with the extension from the data's type.
        assertEquals("Track,Vision\nReading,1", new String(Files.readAllBytes(new File(folder, "VisionCompletionByTrackPart.csv").toPath())));

        // A data URL is decoded directly, so three image bytes become a three-byte `.jpg` and a
        // toast with its Downloads path.
        shadowOf(web).getDownloadListener().onDownloadStart("data:image/jpeg;base64," + Base64.encodeToString(new byte[]{9, 8, 7}, 0), "", "", "image/jpeg", 3);
        assertEquals(3, new File(folder, "VisionCompletionByTrackPart.jpg").length());
        assertEquals("Downloaded Successfully! \nDownloads/JourneyApp/VisionCompletionByTrackPart.jpg", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportRulesSelectionsPickTheReportAndTheFilterNarrowsIt() throws Exception {
        ReportsActivity reports = open(signIn(), R.id.nav_report, ReportsActivity.class);
        WebView web = reports.findViewById(R.id.web_view_reports);
        assertTrue(device.settleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10000));
        ((Spinner) reports.findViewById(R.id.spSelectLevel)).setSelection(2);
        device.step();
        assertEquals("22", Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("methodId"));
        assertTrue(runPage(web).contains("\"School\":\"GHPS Hebbal\""));
        ((Spinner) reports.findViewById(R.id.spJourneySteps)).setSelection(2);
        device.step();
        // With another journey step chosen, the emotion/stakeholder option selects method 14.
        reports.findViewById(R.id.rbEmotionStakeholder).performClick();
        device.step();
        assertEquals("14", Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("methodId"));
        assertTrue(runPage(web).contains("\"name\":\"EmotionStakeholderBySchool\""));

        // The filter is opened the way a toolbar tap would open it, through the activity's menu
        // handler.
        reports.onOptionsItemSelected(((Toolbar) reports.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_reports_filter));
        device.step();
        TextView start = reports.findViewById(R.id.tv_report_start_date);
        TextView end = reports.findViewById(R.id.tv_report_end_date);
        start.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so a start date in 2099 lies after the end date, and applying is
        // refused.
        picker.updateDate(2099, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.step();
        reports.findViewById(R.id.btn_apply_report_filter).performClick();
        device.step();
        assertEquals(reports.getString(R.string.reports_filter_invalid_range), ShadowToast.getTextOfLatestToast());
        // The dates are written straight into the text views the filter reads. The tap toggles the
        // second track, and production step 21 then drops from the list.
        start.setText("2020-01-01");
        end.setText("2020-12-31");
        views(reports.findViewById(R.id.rv_report_tracks), CheckBox.class).get(1).performClick();
        reports.findViewById(R.id.btn_apply_report_filter).performClick();
        device.step();
        // A filter that was applied closes its panel, so its button is no longer in the view tree.
        assertNull(reports.findViewById(R.id.btn_apply_report_filter));
        assertEquals("USER_ID$2--END_DATE$2020-12-31--START_DATE$2020-01-01--PRODUCTION_STEP$11,12,22,13,23",
                Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("params"));
        assertTrue(runPage(web).contains("\"DELIGHTED\":0,\"HAPPY\":0"));
    }

    @Test
    public void knowledgeCenterListsEachMicroMilestonesResources() {
        // The flag is set on the server before signing in; `open` then requires the knowledge item
        // to be visible in the drawer.
        ReplacementServer.start(Device.PORT).configure("Journey.AppConfig.ShowKC", "true");
        KnowledgeCenterActivity center = open(signIn(), R.id.nav_knowledge, KnowledgeCenterActivity.class);
        assertTrue(device.settleUntil(() -> shown(center, "Set yearly goals"), 10000));
        assertTrue(shown(center, "Goal sheet: one page, three goals, each with a number and a date."));
        assertFalse(center.findViewById(R.id.tv_knowledge_center_empty).isShown());
        center.findViewById(R.id.video_thumbnail_image_view).performClick();
        // The thumbnail starts an intent for the YouTube app that carries the resource's video id.
        Intent video = shadowOf(center).getNextStartedActivity();
        assertEquals("com.google.android.youtube", video.getPackage());
        assertEquals("lj-goals", video.getStringExtra("video_id"));
    }

    @Test
    public void myProfileShowsTheUserAndItsPhotoOpensThePictureScreenOnceCameraIsGranted() {
        UserProfileActivity profile = open(signIn(), R.id.nav_my_profile, UserProfileActivity.class);
        TabLayout tabs = profile.findViewById(R.id.tlUserProfileTabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Near Me", tabs.getTabAt(1).getText());
        View photo = profile.findViewById(R.id.ivUserProfilePhoto);

        // With permissions denied the tap stays on the profile screen. Once they are granted, the
        // first tap only asks for them and the second opens the picture screen, as in `pickPhoto`.
        device.grantPermissions = false;
        photo.performClick();
        device.step();
        assertSame(profile, device.current());
        device.grantPermissions = true;
        photo.performClick();
        device.step();
        assertSame(profile, device.current());
        photo.performClick();
        device.step();
        assertTrue(device.current() instanceof ProfilePicActivity);
        // The profile screen is the picture screen's listener only while that screen is open;
        // going back clears it.
        assertSame(profile, RunTimeData.getProfileListener());
        device.current().findViewById(R.id.btn_profile_pic_camera).performClick();
        // The emulated device has no camera, so the camera button only shows a toast.
        assertEquals(profile.getString(R.string.profile_pic_no_camera), ShadowToast.getTextOfLatestToast());
        device.back();
        assertSame(profile, device.current());
        assertNull(RunTimeData.getProfileListener());
    }

    /**
     * Selects the drawer item through the activity's handler, not with a tap, after checking that
     * the item is visible. It then waits up to ten seconds for the screen of the given class to be
     * the current one and returns it cast to that class.
     */
    private <T extends Activity> T open(NavigationActivity main, int item, Class<T> screen) {
        MenuItem menuItem = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(item);
        assertTrue(menuItem.isVisible());
        main.onNavigationItemSelected(menuItem);
        assertTrue(device.settleUntil(() -> screen.isInstance(device.current()), 10000));
        return screen.cast(device.current());
    }

    /** Waits for the pending requests and taps "Get started" on the first school's stakeholder. */
    private Dialog requestList(ShadowSchoolActivity pending) {
        // The dialog shown before is kept so the check below proves that a new one opened.
        Dialog before = ShadowDialog.getLatestDialog();
        // The button may exist before the requests are loaded, so the hidden progress bar is what
        // marks the list as ready.
        assertTrue(device.settleUntil(() -> pending.findViewById(R.id.btn_get_started) != null && !pending.findViewById(R.id.pb_commons_loading).isShown(), 10000));
        pending.findViewById(R.id.btn_get_started).performClick();
        device.step();
        assertTrue(ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    private static int id(Activity screen, String type, String name) {
        // A name with no matching resource gives 0.
        return screen.getResources().getIdentifier(name, type, screen.getPackageName());
    }

    /**
     * Opens About Us, waits for the four tabs and selects the fourth, the feedback form.
     */
    private AboutUsActivity feedbackTab() {
        AboutUsActivity about = open(signIn(), R.id.nav_about_us, AboutUsActivity.class);
        TabLayout tabs = about.findViewById(R.id.tab_layout_about_us);
        assertTrue(device.settleUntil(() -> tabs.getTabCount() == 4, 10000));
        tabs.getTabAt(3).select();
        device.step();
        return about;
    }

    /** Taps the first micro-milestone of the list and fills the entry: time, high involvement, today, happy. */
    private Dialog entryDialog(Dialog list, String hours, String minutes) {
        // Only the first milestone view is tapped, so the entry always belongs to the first
        // milestone listed.
        list.findViewById(R.id.tv_execution_child).performClick();
        device.step();
        Dialog entry = ShadowDialog.getLatestDialog();
        ((EditText) entry.findViewById(R.id.edit_text_hour)).setText(hours);
        ((EditText) entry.findViewById(R.id.edit_text_min)).setText(minutes);
        entry.findViewById(R.id.stake_holder_involvement_full).performClick();
        entry.findViewById(R.id.image_button_date_picker).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.step();
        entry.findViewById(R.id.happy_image_button).performClick();
        return entry;
    }

    /** Plays the report page: it asks the app for its data set and part, and the app hands them back. */
    private String runPage(WebView web) {
        // The method id and arguments are read back from the loaded URL, so the call matches
        // whatever report is current.
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        String before = shadowOf(web).getLastEvaluatedJavascript();
        ((ReportsPresenter) shadowOf(web).getJavascriptInterface("Android"))
                .loadDataSetAndPart(page.getQueryParameter("methodId"), page.getQueryParameter("params"));
        // Each call the app makes into the page is a new string.
        assertTrue(device.settleUntil(() -> shadowOf(web).getLastEvaluatedJavascript() != before, 10000));
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    /**
     * Only views currently shown count, and a view matches when its text starts with the given
     * text.
     */
    private boolean shown(Activity screen, String text) {
        for (TextView view : views(screen.getWindow().getDecorView(), TextView.class)) {
            if (view.isShown() && view.getText().toString().startsWith(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike `shown`, this collects hidden views too, in the order they occur in the dialog's view
     * tree.
     */
    private static List<String> texts(Dialog dialog, int id) {
        List<String> out = new ArrayList<>();
        for (TextView view : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if (view.getId() == id) {
                out.add(view.getText().toString());
            }
        }
        return out;
    }

    /** GET on the replacement server's bridge API, signed in as the device's user. */
    private static String get(String path) throws Exception {
        // Every call signs in afresh over HTTP with the seed user's login, so it does not depend
        // on the app's session.
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:8090/bridge/ctld/api/session/v1").openConnection();
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        try (OutputStream out = login.getOutputStream()) {
            out.write("{\"login\":\"fellow1@@demo\",\"password\":\"journey123\"}".getBytes(StandardCharsets.UTF_8));
        }
        // The reply is reduced to the captured `sessionId` value.
        String session = read(login.getInputStream()).replaceAll(".*\"sessionId\":\"([^\"]+)\".*", "$1");
        HttpURLConnection request = (HttpURLConnection) new URL("http://127.0.0.1:8090/bridge/" + path).openConnection();
        // The server reads the session from this header.
        request.setRequestProperty("X-SESSIONID", session);
        return read(request.getInputStream());
    }

    private static String read(InputStream in) throws Exception {
        // The stream is closed after it has been read to the end.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
