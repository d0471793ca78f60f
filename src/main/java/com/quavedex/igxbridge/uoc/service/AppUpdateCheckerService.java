/*
 * Checks, when a broadcast arrives and the network is up, whether the store listing shows a
 * different app version, and posts a notification if so. onReceive saves the package name, context
 * and installed version name in fields, then starts CheckAppUpdate. Its background step fetches
 * the listing page with Jsoup, extracts a version string and calls validateResponseString, which
 * compares it with the installed version and writes the result to preferences. The flag it returns
 * is read on the main thread in onPostExecute, and only that step calls showAppUpdateNotification.
 * Every step shares the receiver's fields, so onReceive must fill them before the task runs.
 */
package com.quavedex.igxbridge.uoc.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;
import com.quavedex.igxbridge.uoc.util.NotificationHelper;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class AppUpdateCheckerService extends WakefulBroadcastReceiver {
    private static final String TAG = "AppUpdateCheckerService";
    private String currentVersionName;
    private String appServerVersionName;
    private boolean isUserNeedToNotify;
    /**
     * Saved in onReceive so that the background task and the notification code, which run after
     * onReceive returns, can still reach resources and preferences.
     */
    private Context context;
    private String appPackageName;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            appPackageName = context.getPackageName();
            this.context = context;
            currentVersionName = AppUtils.getAppVersionName(this.context);
            Log.d(TAG, "onReceive: App Details...." + appPackageName + " && " + currentVersionName);
            //Execute AsyncTask.
            if (ConnectionUtils.isNetworkAvailable(this.context)) {
                // The task runs only when ConnectionUtils reports a network, so for an offline
                // broadcast nothing is fetched, stored or shown.
                new CheckAppUpdate().execute();
            }
        } catch (Exception e) {
            Log.e(TAG, "onReceive: Exception", e);
        }

    }

    /**
     * Notifies the user regarding the availability of new version of the app.
     */
    private void showAppUpdateNotification() {
        // The notification opens the same listing page that the task reads, built from this app's
        // own package name.
        String playStoreLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
        Uri notificationDeepLink = Uri.parse(playStoreLink);
        Intent openPlayStoreIntent = new Intent(Intent.ACTION_VIEW, notificationDeepLink);
        NotificationHelper notificationHelper = new NotificationHelper(this.context);
        notificationHelper.showCustomNotification(R.mipmap.ic_launcher_round,
                context.getString(R.string.UoC_AppLabels_NotiUpdateAvail),
                context.getString(R.string.UoC_AppLabels_NotiUpdateDesc),
                openPlayStoreIntent,
                context.getString(R.string.UoC_AppLabels_NotiUpdateSummary),
                123456);
    }

    /**
     * Validates response string to notify user regarding the upgradation of app.
     *
     * @return isUserNeedToNotify
     */
    private boolean validateResponseString() {
        boolean isUserNeedToNotify = false;
        try {
            // If neither lookup found a version, appServerVersionName is null and this call
            // throws. The catch then logs it and the method returns false without touching
            // preferences. Versions are compared as whole strings, ignoring case, so any
            // difference, older or newer, counts as an update.
            if (appServerVersionName.equalsIgnoreCase(currentVersionName)) {
                setValuesToSharedPref(false);
            } else {
                setValuesToSharedPref(true);
                isUserNeedToNotify = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "validateResponseString: Exception Occurred", e);
        }
        return isUserNeedToNotify;
    }

    /**
     * Maintain the status of recent updated version of the app.
     *
     * @param value whether an update is available
     */
    private void setValuesToSharedPref(boolean value) {
        // Both keys are rewritten after every completed comparison, and key_current_version holds
        // the server's version, not the installed one.
        PreferenceUtils.set(this.context, "key_app_update_available", value);
        PreferenceUtils.set(this.context, "key_current_version", appServerVersionName);
    }

    public class CheckAppUpdate extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Document doc = Jsoup
                        .connect("https://play.google.com/store/apps/details?id=" + appPackageName)
                        .get();

                // The softwareVersion item is tried first; the positional lookup below is used
                // only when that item is absent.
                if (doc.getElementsByAttributeValue("itemprop", "softwareVersion").first() != null) {
                    appServerVersionName = doc.getElementsByAttributeValue("itemprop", "softwareVersion").first()
                            .text();
                } else {
                    // If fewer than eight elements carry this class, get throws, the catch below
                    // logs it and no notification follows.
                    Element e = doc.getElementsByClass("htlgb").get(7);
                    if (e != null) {
                        String[] strArray = e.text().split("\\.");
                        if ((strArray != null) && (strArray.length == 3)) {
                            //Verifying pattern of the string.
                            boolean isValidVersionPattern =
                                    AppUtils.isNumber(strArray[0])
                                            && AppUtils.isNumber(strArray[1])
                                            && AppUtils.isNumber(strArray[2]);
                            if (isValidVersionPattern) {
                                appServerVersionName = e.text();
                            }
                        }
                    }
                }
                // This runs on the background thread, so the result goes into the outer field for
                // onPostExecute to read later on the main thread.
                isUserNeedToNotify = validateResponseString();
            } catch (Exception e) {
               Log.e(AppUpdateCheckerService.class.getName(),"--->Exception occurred while do in background "+e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void serverVersion) {
            super.onPostExecute(serverVersion);
            // Only a true result from validateResponseString leads to a notification. An exception
            // during the fetch leaves the flag at its previous value, which starts as false.
            if (isUserNeedToNotify) {
                showAppUpdateNotification();
            }
        }
    }
}
