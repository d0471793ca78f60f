/*
 * Static helpers for an Android app that build request URLs from string resources, read the app's
 * package info and keep the user account and RunTimeData selections in preferences. getAccount
 * caches the account in RunTimeData and feeds getCoreAPI, triggerManualSync and, through
 * getCoreAPI, the sync queue counts in getRemainingItems and syncItemsRemaining. getRunTimeData
 * and setRuntimeData use the same preference keys, so values written by one are read back by the
 * other. The UI helpers build dialogs, HTML text with clickable links, gradients and cropped
 * bitmaps. Two static fields hold the current progress dialog and progress bar, which the show and
 * hide methods act on.
 */
package com.quavedex.igxbridge.uoc.util;

import android.accounts.Account;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.bridge.coreapi.CoreAPIFactory;
import com.quavedex.bridge.coreapi.sync.SyncHelper;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.service.SetupDataService;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

/**
 * Holds only static helpers apart from showSoftKeyboard; the two static progress fields are shared
 * by every caller in the process.
 */
public final class AppUtils {

    private static final String TAG = "AppUtils";
    /**
     * Set by addProgressBar and toggled by showProgressBar and hideProgressBar; it refers to the
     * bar added to the last activity passed to addProgressBar.
     */
    public static ProgressBar sProgressBar;
    /**
     * Holds the one dialog created by showProgressDialog so hideProgressDialog can cancel it
     * later.
     */
    private static ProgressDialog sProgressDialog;

    /**
     * Each call replaces the stored dialog reference, so hideProgressDialog can only cancel the
     * latest one; pair each show with a hide.
     */
    public static void showProgressDialog(Context context) {
        sProgressDialog = new ProgressDialog(context);
        sProgressDialog.setCancelable(true);
        sProgressDialog.setCanceledOnTouchOutside(true);
        sProgressDialog.show();
        // Content is set after show() because the dialog builds its default layout while showing;
        // replacing it afterwards leaves only a bare spinner.
        sProgressDialog.setContentView(new ProgressBar(context));
        if (sProgressDialog.getWindow() != null) {
            // A transparent window background makes the spinner appear to float without a dialog
            // frame.
            sProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static void hideProgressDialog() {
        if (sProgressDialog != null && sProgressDialog.isShowing()) {
            sProgressDialog.cancel();
            // Cleared so a second hide call finds null and does nothing.
            sProgressDialog = null;
        }
    }

    public static String getAppMillURLForSetupData(Context appContext, String setupParams) throws UnsupportedEncodingException {
        String appMillBaseUrl = appContext.getString(R.string.app_mill_url);
        String apiUrlPartOne = appContext.getString(R.string.app_mill_base_url);
        String setupEndPointUrl = appContext.getString(R.string.app_mill_setup_api);

        // The setup parameters are appended as they are, with no URL encoding, so the caller must
        // pass a query fragment that is already encoded.
        String apiUrlPartTwo = apiUrlPartOne + setupParams + "&version=" + getAppMillVersion(appContext);
        Log.i(TAG, "URL: " + appMillBaseUrl + setupEndPointUrl + apiUrlPartTwo);
        // Result is app_mill_url + app_mill_setup_api + app_mill_base_url + setupParams +
        // "&version=" + the setup version resource.
        return appMillBaseUrl + setupEndPointUrl + apiUrlPartTwo;
    }

    public static String getAppMillURLForModuleConfig(Context appContext, String pkgCode, int tenantId) throws UnsupportedEncodingException {
        String appMillBaseUrl = appContext.getString(R.string.app_mill_url);
        String criteria1 = appContext.getString(R.string.app_mill_criteria1);
        String criteria2 = appContext.getString(R.string.app_mill_criteria2);
        String criteria3 = appContext.getString(R.string.app_mill_criteria3);
        String setupEndPointUrl = appContext.getString(R.string.app_mill_setup_api_v3);

        // Builds a filter with the version and tenant id wrapped in single quotes; for tenantId 7
        // the tail reads criteria3 followed by '7'.
        String apiUrlPartTwo = criteria1 + pkgCode + " " + criteria2 + "'" + getAppMillVersionForConfig(appContext) + "'" + " " + criteria3 + "'" + tenantId + "'";
        Log.i(TAG, "URL: " + appMillBaseUrl + URLEncoder.encode(apiUrlPartTwo, "UTF-8"));
        // Only the filter part is URL-encoded, so spaces become '+' and quotes become %27, while
        // the base URL and endpoint stay as written.
        return appMillBaseUrl + setupEndPointUrl + URLEncoder.encode(apiUrlPartTwo, "UTF-8");
    }

    private static String getAppMillVersion(Context appContext) {
        // The version comes from a string resource, not from the installed package.
        String appVersion = appContext.getString(R.string.current_app_mill_app_version);
        Log.i(TAG, "getAppMillVersion: Current App Mill Version..." + appVersion);

        return appVersion;
    }

    private static String getAppMillVersionForConfig(Context appContext) {
        // A separate resource from getAppMillVersion, so setup and module-config requests can ask
        // for different versions.
        String appVersion = appContext.getString(R.string.current_app_mill_app_version_app_config);
        Log.i(TAG, "getAppMillVersion: Current App Mill Version..." + appVersion);

        return appVersion;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo pInfo = getAppPackageInfo(context);
        String version;
        if (pInfo != null) {
            version = pInfo.versionName;
        } else {
            // Fallback used only when the package lookup throws and getAppPackageInfo returns
            // null.
            version = "1.0.0";
        }
        return version;
    }

    /**
     * Looks up the app's own package with no extra flags and returns null instead of throwing when
     * it cannot be found.
     */
    private static PackageInfo getAppPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo pInfo = null;
        try {
            pInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package not found exception", e);
        }
        return pInfo;
    }


    public static String getPackageCode(Context context) {
        PackageInfo pInfo = getAppPackageInfo(context);
        String packageCode;
        if (pInfo != null) {
            packageCode = pInfo.packageName;
        } else {
            // Fallback package name used when the package lookup fails.
            packageCode = "com.quavedex.igxbridge.uoc";
        }
        return packageCode;
    }


    /**
     * Returns a Gson whose Date deserializer accepts either epoch milliseconds or a date string;
     * serialization keeps Gson's default handling.
     */
    public static Gson getDateGSONObject() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                try {
                    // A numeric JSON value such as 1500000000000 is read as epoch milliseconds.
                    return new Date(json.getAsJsonPrimitive().getAsLong());
                } catch (Exception e) {
                    e.printStackTrace();
                    // When the value is not a long, getAsLong throws and the text is parsed with
                    // the Date(String) constructor, which throws on text it cannot parse.
                    return new Date(json.getAsJsonPrimitive().getAsString());
                }
            }
        });
        return gsonBuilder.create();

    }

    public static boolean isSetupServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running service; the bound Integer.MAX_VALUE asks for the whole list.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Compares fully qualified class names, built from the package name and simple name of
            // SetupDataService.
            if ((SetupDataService.class.getPackage().getName() + "." + SetupDataService.class.getSimpleName())
                    .equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /*Get CoreAPI*/
    public static CoreAPI getCoreAPI(Context context) {
        // The account may be null when none has been saved yet; it is passed on to the session
        // manager unchanged.
        AndroidSessionManager sessionManager = new AndroidSessionManager(context, getAccount(context));

        String deviceId = PreferenceUtils.get(context, "key_device_id", "");
        CoreAPI coreAPI = CoreAPIFactory.getCoreAPI(sessionManager, context);
        // Applies the stored device id to the new CoreAPI instance; the empty-string default is
        // passed through when no id was stored.
        if (deviceId != null) {
            coreAPI.setDeviceID(deviceId);
        }
        return coreAPI;
    }

    /**
     * Returns the account cached in RunTimeData, otherwise decodes the JSON stored under
     * "user_account", caches it and returns it.
     */
    public static Account getAccount(Context context) {
        if (RunTimeData.getRuntimeAccount() == null) {
            Gson gson = new Gson();
            String accountJson = PreferenceUtils.get(context, "user_account", null);
            if (accountJson == null) {
                // Nothing is cached on this path, so every call re-reads preferences until an
                // account is stored.
                return null;
            } else {
                Account account = gson.fromJson(accountJson, Account.class);
                RunTimeData.setAccount(account);
                return account;
            }
        } else {
            return RunTimeData.getRuntimeAccount();
        }
    }

    public static void triggerManualSync(Context context) {
        Bundle settingsBundle = new Bundle();
        // Manual plus expedited asks the sync framework to run now, ahead of its normal schedule.
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        // Syncs the content authority "com.quavedex.igxbridge.uoc" for the account returned by
        // getAccount.
        ContentResolver.requestSync(AppUtils.getAccount(context), "com.quavedex.igxbridge.uoc", settingsBundle);
    }

    public static String getNewSessionId(Context context, Account account) {
        SessionManager sessionManager = new AndroidSessionManager(context, account);
        // The current session id is passed in so the session manager can derive the new id from
        // it.
        return sessionManager.getNewSessionId(sessionManager.getSessionId());
    }

    public static Integer getTenantId(Context context) {
        // Returns 0 when no tenant id has been stored.
        return PreferenceUtils.get(context, "TenantId", 0);
    }

    /**
     * Maps the queue size to a status: -1 when the count is null, 0 when everything is synced,
     * otherwise the pending count.
     */
    public static Long syncItemsRemaining(Context context) {
        Long count = getRemainingItems(context);
        if (count == null) {
            Log.e(TAG, "syncItemsRemaining: some error occurred");
            return -1L;
        } else if (count == (long)0) {
            Log.e(TAG, "syncItemsRemaining: Everything synced and backed up");
            return (long) 0;
        } else {
            Log.e(TAG, "syncItemsRemaining: " + count + " items remaining to be synced.\"");
            return count;
        }
    }

    /**
     * Creates a new CoreAPI on every call and asks SyncHelper for its queue size, which may be
     * null.
     */
    public static Long getRemainingItems(Context context) {
        CoreAPI coreAPI = getCoreAPI(context);
        return SyncHelper.getQueueSize(coreAPI);
    }

    /**
     * Upper-cases the first character and lower-cases the rest, so "hELLO" becomes "Hello"; an
     * empty string comes back unchanged and null throws.
     */
    public static String capitalize(String line) {
        if ( line.length() == 0 )
            return line;

        String firstLetter = line.substring(0,1).toUpperCase();
        String rest = line.substring(1).toLowerCase();

        return firstLetter + rest;
    }

    public static String camelCase(String sentence) {
        // Splits on each single whitespace character, so two spaces in a row yield an empty word,
        // which capitalize returns unchanged.
        String[] words = sentence.split("\\s");

        String result = "";
        for(String w : words) {
            // Every word, the last one included, is followed by one space, so "hello WORLD"
            // becomes "Hello World " with a trailing space.
            result += capitalize(w) + " ";

        }

        return result;
    }

    /**
     * Builds a rectangle drawable whose diagonal gradient is recreated for the drawable's size
     * each time it is resized.
     */
    public static PaintDrawable getColorScala(final Context context) {

        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {

                // Runs from the top-left to the bottom-right corner, blending red into the accent
                // color over the first half; past position 0.5 the accent color is held, and the
                // pattern repeats outside the span.
                LinearGradient dts = new LinearGradient(0, 0, width, height, new int[]{
                        ContextCompat.getColor(context, R.color.colorRed), ContextCompat.getColor(context, R.color.colorAccent)
                }, new float[]{0, 0.5f}, Shader.TileMode.REPEAT);

                return dts;
            }
        };

        PaintDrawable p = new PaintDrawable();
        p.setShape(new RectShape());
        p.setShaderFactory(shaderFactory);

        return p;
    }

    /**
     * The maximum comes first and is exclusive: (10, 5) returns 5 to 9. maxNumber must be greater
     * than minNumber, or nextInt throws IllegalArgumentException.
     */
    public static Integer generateRandomNumber(int maxNumber, int minNumber) {
        Random random = new Random();
        int randomNumber = random.nextInt(maxNumber - minNumber) + minNumber;
        return randomNumber;
    }

    public static void closeDBResource(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Builds a fresh RunTimeData from preferences each call, with 0 or "" for any key never
     * written.
     */
    public static RunTimeData getRunTimeData(Context context) {
        RunTimeData runTimeData = new RunTimeData();
        runTimeData.setSelectedStakeHolderAppId(PreferenceUtils.get(context, "SelectedStakeHolderAppId", 0));
        runTimeData.setSelectedStakeHolderName(PreferenceUtils.get(context, "SelectedStakeHolderName", ""));
        runTimeData.setSelectedStakeHolderId(PreferenceUtils.get(context, "SelectedStakeHolderId", 0));
        runTimeData.setSelectedStakeHolderRoleLabel(PreferenceUtils.get(context, "SelectedStakeHolderRole", ""));
        runTimeData.setSelectedProductId(PreferenceUtils.get(context, "SelectedProductId", 0));
        runTimeData.setSelectedProductionProcessId(PreferenceUtils.get(context, "SelectedProductionProcessId", 0));
        runTimeData.setSelectedWorkNodeId(PreferenceUtils.get(context, "SelectedWorkNodeId", 0));
        runTimeData.setLoggedInUserId(PreferenceUtils.get(context, "UserId", 0));
        runTimeData.setTenantId(PreferenceUtils.get(context, "TenantId", 0));
        runTimeData.setLoggedInUserLoginName(PreferenceUtils.get(context, "UserLogin", ""));

        return runTimeData;
    }

    /**
     * Writes only fields that are non-null, so null fields leave the stored preferences as they
     * were.
     */
    public static void setRuntimeData(Context context, RunTimeData runTimeData) {
        HashMap<String, Integer> preferenceIntegerValues = new HashMap<>();
        if (runTimeData.getSelectedStakeHolderAppId() != null) {
            // Integer fields are collected into one map and saved in a single batch call below.
            preferenceIntegerValues.put("SelectedStakeHolderAppId", runTimeData.getSelectedStakeHolderAppId());
        }
        if (runTimeData.getSelectedStakeHolderName() != null) {
            PreferenceUtils.set(context, "SelectedStakeHolderName", runTimeData.getSelectedStakeHolderName());
        }
        if (runTimeData.getSelectedStakeHolderId() != null) {
            preferenceIntegerValues.put("SelectedStakeHolderId", runTimeData.getSelectedStakeHolderId());
        }
        if (runTimeData.getSelectedProductId() != null) {
            preferenceIntegerValues.put("SelectedProductId", runTimeData.getSelectedProductId());
        }
        if (runTimeData.getSelectedProductionProcessId() != null) {
            preferenceIntegerValues.put("SelectedProductionProcessId", runTimeData.getSelectedProductionProcessId());
        }
        if (runTimeData.getSelectedWorkNodeId() != null) {
            preferenceIntegerValues.put("SelectedWorkNodeId", runTimeData.getSelectedWorkNodeId());
        }
        if (runTimeData.getLoggedInUserId() != null) {
            preferenceIntegerValues.put("UserId", runTimeData.getLoggedInUserId());
        }
        if (runTimeData.getTenantId() != null) {
            preferenceIntegerValues.put("TenantId", runTimeData.getTenantId());
        }
        if (runTimeData.getLoggedInUserLoginName() != null) {
            PreferenceUtils.set(context, "UserLogin", runTimeData.getLoggedInUserLoginName());
        }
        // The batch write is skipped when no integer field was set.
        if (!preferenceIntegerValues.isEmpty()) {
            PreferenceUtils.set(context, preferenceIntegerValues);
        }
        if (runTimeData.getSelectedStakeHolderRoleLabel() != null) {
            // The role label uses key "SelectedStakeHolderRole", the same key getRunTimeData
            // reads.
            PreferenceUtils.set(context, "SelectedStakeHolderRole", runTimeData.getSelectedStakeHolderRoleLabel());
        }
    }

    public static void showDialogWithCheckBox(final String shaerPrefKey, String title, String message, final Activity activity) {
        final View checkBoxView = View.inflate(activity, R.layout.checkbox, null);
        CheckBox checkBox = (CheckBox) checkBoxView.findViewById(R.id.checkbox);
        checkBox.setText(" Do not show this again.");
        // Because the box starts checked, the preference is stored as true as soon as the dialog
        // is built, even if the user closes it without touching the box.
        checkBox.setChecked(true);
        if (checkBox.isChecked()) {
            PreferenceUtils.set(activity, shaerPrefKey, true);
        }
        // Later toggles overwrite the stored flag, so the last state of the box is what stays
        // saved.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    PreferenceUtils.set(activity, shaerPrefKey, true);
                } else {
                    PreferenceUtils.set(activity, shaerPrefKey, false);
                }
            }
        });

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setView(checkBoxView)
                .setCancelable(true)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * Shows a full-screen translucent error dialog with the given image resource and message; when
     * isCancelable is false, mContext must be an Activity because the button casts it.
     */
    public static void showErrorDialog(final Context mContext, int resId, String message, final boolean isCancelable) {
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(isCancelable);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.setup_data_error_dialog_layout);

        if (dialog.getWindow() != null) {
            // Fullscreen hides the status bar while the dialog is shown.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        TextView textViewGotIt = (TextView) dialog.findViewById(R.id.textViewGotIt);
        textViewGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cancelable dialog just closes; otherwise the button also calls onTerminate and
                // finishes every activity with this activity's affinity.
                if(isCancelable){
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    ((Activity)mContext).getApplication().onTerminate();
                    ActivityCompat.finishAffinity((Activity) mContext);
                }
            }
        });
        TextView textViewMsg = (TextView) dialog.findViewById(R.id.textViewErrorMsg);
        textViewMsg.setText(message);
        ImageView imageViewError = (ImageView) dialog.findViewById(R.id.imageViewError);
        imageViewError.setImageResource(resId);
        dialog.show();
    }

    /**
     * Converts HTML to styled text and turns each link into a span that opens the link with an
     * ACTION_VIEW intent.
     */
    public static SpannableStringBuilder setTextFromHtml(Context context, String html) {
        Spanned sequence = fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The span search runs from 0 to the raw HTML length, which is at least the length of the
        // rendered text.
        URLSpan[] urls = strBuilder.getSpans(0, html.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(context, strBuilder, span);
        }
        return strBuilder;
    }

    public static Spanned fromHtml(String html) {
        Spanned result;
        // On API 24 and newer, the legacy mode gives the same result as the one-argument call used
        // on older versions.
        if (Build.VERSION.SDK_INT >= 24) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    /**
     * Replaces one URLSpan with a ClickableSpan that has the same start, end and flags.
     */
    private static void makeLinkClickable(final Context context, SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                Uri uri = Uri.parse(span.getURL());
                Intent intentShowVideo = new Intent(Intent.ACTION_VIEW, uri);
                // Starts the viewer with the Context given to setTextFromHtml; no
                // FLAG_ACTIVITY_NEW_TASK is added.
                context.startActivity(intentShowVideo);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // The original span is removed so a tap is handled only by the new clickable span.
        strBuilder.removeSpan(span);
    }

    /**
     * Inflates the spinner layout as a full-size overlay on the window's decor view and keeps its
     * ProgressBar for the show and hide calls.
     */
    public static void addProgressBar(Activity activity) {
        // peekDecorView returns null before the window has a decor view, so call this only after
        // the activity's content exists.
        ViewGroup vg = (ViewGroup) activity.getWindow().peekDecorView();
        LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.progress_spinner, vg, false);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Appending the view as the last child places it on top of the existing content.
        vg.addView(view, lp);
        vg.invalidate();
        sProgressBar = (ProgressBar) view.findViewById(R.id.ProgressBar);
    }

    public static void hideProgressBar() {
        if (sProgressBar != null) {
            sProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    public static void showProgressBar() {
        if (sProgressBar != null) {
            sProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public static Bitmap toCenterCrop(Bitmap src) {
        // Crops the largest centered square; for 400x300 it takes 300x300 starting at x=50, and
        // for 300x400 it starts at y=50.
        return src.getWidth() >= src.getHeight()?
                Bitmap.createBitmap(src, src.getWidth() /2 - src.getHeight() /2, 0, src.getHeight(), src.getHeight()):
                Bitmap.createBitmap(src, 0, src.getHeight() /2 - src.getWidth() /2, src.getWidth(), src.getWidth());
    }

    public static void hideSoftKeyboard(Context mContext, View rootView) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of rootView, so any view attached to the same window works.
        inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    /**
     * Only creates the dialog and returns it; the caller must call show().
     */
    public static android.support.v7.app.AlertDialog createAndShowAlertDialog(final Context activity, String titleMessage, String message, final Intent actionOnYes, boolean isCancelable) {
        if (actionOnYes != null) {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the Context is not an activity.
            actionOnYes.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        android.support.v7.app.AlertDialog.Builder adb = new android.support.v7.app.AlertDialog.Builder(activity);
        adb.setTitle(titleMessage);
        adb.setMessage(message);
        adb.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // With no intent, the "Update" button just closes the dialog.
                if (actionOnYes != null) {
                    activity.startActivity(actionOnYes);
                }
            }
        });
        android.support.v7.app.AlertDialog dialog = adb.create();
        dialog.setCancelable(isCancelable);

        return dialog;
    }

    /**
     * Takes epoch milliseconds as text; parseLong throws NumberFormatException for non-numeric
     * input.
     */
    public static String getDate(String time) {
        String date;
        // hh is a 12-hour hour with no AM/PM marker, so 0 in a UTC zone prints "01-01-1970 12:00";
        // the device's default time zone applies.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(time));
        date = formatter.format(calendar.getTime());
        return date;
    }

    public static String getAppMillURLForAppConstant(Context appContext, String apiUrlPartTwo, String videoUri) {
        String apiUrlPartOne = appContext.getString(R.string.app_mill_url);
        String apiUrlPartThree = appContext.getString(R.string.app_mill_app_constant_api);
        String constantKey = "youtube_video_link_" + videoUri;
        // Appends the caller's filter and then constantKey="youtube_video_link_<videoUri>", all
        // without URL encoding.
        String url = apiUrlPartOne + apiUrlPartThree + apiUrlPartTwo + " and constantKey=" + "\"" +   constantKey   + "\"";
        Log.i(TAG, "URL: " + url);
        return url;
    }

    public static String getAttachmentUrl(Context appContext, int attchmentId) {
        // The base URL resource is joined into the format string before formatting, so it must not
        // contain '%'. Id 42 gives "...iconpic?id=42".
        String url =   String.format(appContext.getString(R.string.bridge_base_url) + "ctld/api/tenant/user/v1/iconpic?id=%d", attchmentId);
        return url;
    }

    /**
     * Unlike the other helpers this is an instance method, so callers need an AppUtils instance.
     */
    public void showSoftKeyboard(Context activity, View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so the input method attaches to this view.
        v.requestFocus();
        imm.showSoftInput(v, 0);
    }


    /**
     * Checks whether the text forms a Java-style number literal: hex, octal, decimal with optional
     * fraction and exponent, and an optional d, f or l suffix.
     */
    public static boolean isNumber(String str) {
        if (str == null || str.length() == 0) return false;

        char[] chars = str.toCharArray();
        int sz = chars.length;

        boolean hasExp = false;
        boolean hasDecPoint = false;
        boolean allowSigns = false;
        boolean foundDigit = false;

        // deal with any possible sign up front
        int start = (chars[0] == '-') ? 1 : 0;
        // The hex and octal branches need at least two characters after the sign, so a lone "0"
        // falls through to the decimal path.
        if (sz > start + 1 && chars[start] == '0') {
            if (chars[start + 1] == 'x' || chars[start + 1] == 'X') {
                int i = start + 2;
                // Returns false for "0x" or "-0x", which have no hex digits after the prefix.
                if (i == sz) {
                    return false; // str == "0x"
                }

                for (; i < chars.length; i++) {
                    if ((chars[i] < '0' || chars[i] > '9')
                            && (chars[i] < 'a' || chars[i] > 'f')
                            && (chars[i] < 'A' || chars[i] > 'F')) {
                        return false;
                    }
                }
                // Every remaining character was a hex digit, so "0x1F" and "-0xff" return true; no
                // suffix is allowed here.
                return true;
            } else if (Character.isDigit(chars[start + 1])) {
                // leading zero followed by a digit: octal
                int i = start + 1;
                for (; i < chars.length; i++) {
                    // "017" passes, but "019" fails on the 9; a decimal point or suffix after a
                    // leading zero also fails here.
                    if (chars[i] < '0' || chars[i] > '7') {
                        return false;
                    }
                }
                return true;
            }
        }
        // The last character is left out of the loop and checked on its own below, because only it
        // may be a type suffix.
        sz--;

        int i = start;

        for (; i < sz || (i < (sz + 1) && allowSigns && (!foundDigit)); i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                foundDigit = true;
                allowSigns = false;

            } else if (chars[i] == '.') {
                if (hasDecPoint || hasExp) {
                    return false;
                }
                hasDecPoint = true;
            } else if (chars[i] == 'e' || chars[i] == 'E') {
                if (hasExp) {
                    return false;
                }
                // An exponent needs a digit before it, so "e5" fails.
                if (!foundDigit) {
                    return false;
                }
                hasExp = true;
                allowSigns = true;
            } else if (chars[i] == '+' || chars[i] == '-') {
                if (!allowSigns) {
                    return false;
                }
                allowSigns = false;
                // foundDigit is cleared after the exponent sign, so "1e+" fails unless a digit
                // follows.
                foundDigit = false;
            } else
                return false;
        }

        // The loop stopped on the last character: a digit passes, so "1e+5" returns true.
        if (i < chars.length) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                return true;
            }
            if (chars[i] == 'e' || chars[i] == 'E') {
                return false;
            }
            if (chars[i] == '.') {
                // A trailing point passes only after digits and with no earlier point or exponent,
                // so "1." returns true and "1.2." returns false.
                return hasDecPoint || hasExp ? false : foundDigit;
            }
            if (!allowSigns
                    && (chars[i] == 'd'
                    || chars[i] == 'D'
                    || chars[i] == 'f'
                    || chars[i] == 'F')) {
                // A d or f suffix needs a digit before it; "1.5f" returns true.
                return foundDigit;
            }
            if (chars[i] == 'l'
                    || chars[i] == 'L') {
                // A long suffix rejects fractions and exponents: "12L" returns true, "1.5L"
                // returns false.
                return foundDigit && !hasExp && !hasDecPoint;
            }
            return false;
        }
        // Reached only when the loop ran over the whole text; a lone "-" ends here with no digit
        // found and returns false.
        return !allowSigns && foundDigit;
    }



    public static void showSimpleDialog(Context context, String title, String message, String positiveButton)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        // The empty listener still lets the button close the dialog, which AlertDialog does by
        // itself after any button click.
        builder.setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
