/*
 * Shows a reports page in a WebView loaded from the app's assets, and reloads it when the user
 * changes the journey-step spinner, the level spinner, one of three radio groups, or the date
 * range and step filter returned from ReportsFilterFragment. Each reload goes through updateWebUI,
 * which turns the current selections into a numeric method id and a '--'-separated parameter
 * string; loadWebUI then builds the FellowReport.html URL from them. The presenter given to
 * setPresenter is exposed to the page as the 'Android' JavaScript object and receives the
 * downloads the page starts. It must be set before onViewCreated, which asks it to load data. When
 * storage permission is missing, downloads wait for the permission result, with the pending URL
 * and its kind held in fields.
 */
package com.quavedex.igxbridge.uoc.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.ReportsContract;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReportsFragments extends Fragment implements ReportsContract.View {

    @BindView(R.id.rgVisionSubSelection)
    RadioGroup rgVisionSubSelection;
    @BindView(R.id.rgMileStoneSubSelection)
    RadioGroup rgMileStoneSubSelection;
    @BindView(R.id.llMileStoneSubSelection)
    LinearLayout llMileStoneSubSelection;
    @BindView(R.id.llUserInput)
    LinearLayout llUserInput;
    @BindView(R.id.web_view_reports)
    WebView mWebViewReports;
    @BindView(R.id.spJourneySteps)
    AppCompatSpinner spJourneySteps;
    @BindView(R.id.spSelectLevel)
    AppCompatSpinner spSelectLevel;
    @BindView(R.id.llEmotionSelection)
    LinearLayout llEmotionSelection;
    @BindView(R.id.rgEmotionSelection)
    RadioGroup rgEmotionSelection;
    /**
     * Holds the first non-null presenter passed to setPresenter; onViewCreated, the JavaScript
     * bridge and both download paths use it.
     */
    private ReportsContract.Presenter mPresenter;
    Unbinder unbinder;
    private Context mContext;
    /**
     * startData and endDate are first set to yyyy-MM-dd strings by returnDefaultUrl, and later
     * replaced by whatever the filter returns in onActivityResult.
     */
    private String startData = "";
    private String endDate = "";
    /**
     * Set by setTracks. updateWebUI, onActivityResult and gotoReportsFilter read it, so reloads
     * expect setTracks to have run first.
     */
    private List<ProductionStepModel> productionStepModelList;
    static final String TAG = "ReportsFragment";
    /**
     * Request code that ties the filter fragment's result to onActivityResult.
     */
    static final int REQUEST_CODE = 1000;
    private String userId = "";
    /**
     * File name handed to the presenter for saved downloads; updateWebView replaces this default
     * with the name passed to it.
     */
    private String downloadFileName = "fellowReport";
    /**
     * The last non-data and data: URLs seen by the download listener, kept so the download can
     * resume after the permission result.
     */
    private String fileBobUrl = "";
    private String imageUrl = "";
    /**
     * Counts selection callbacks for the two spinners, so the first callback of each can be
     * skipped.
     */
    int stepCheck = 0;
    int levelCheck = 0;
    private ProgressDialog pDialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.reports_fragments, container, false);
        // Binding must happen here, before onActivityCreated calls init, because init uses the
        // bound views.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because it needs getActivity() and the views bound in onCreateView.
        init();
    }

    private void init() {
        // One non-cancelable dialog is reused for every page load; the WebView client from
        // showLoader shows and dismisses it.
        pDialog = new ProgressDialog(getActivity());
        pDialog.setTitle(getResources().getString(R.string.fellow_dashboard));
        pDialog.setMessage("Loading...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(false);
        userId = String.valueOf(AppUtils.getRunTimeData(getActivity()).getLoggedInUserId());
        // Both spinners start at position 1, which shows the vision radio group and makes
        // updateWebUI set isLevelSelected.
        spJourneySteps.setSelection(1);
        spSelectLevel.setSelection(1);
        spJourneySteps.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the sub-selection that matches the step is visible: position 1 shows the
                // vision group, 2 the emotion group and 4 the milestone group, and any other
                // position hides all three.
                if (position == 1) {
                    rgVisionSubSelection.setVisibility(View.VISIBLE);
                } else {
                    rgVisionSubSelection.setVisibility(View.GONE);

                }

                if (position == 4) {
                    llMileStoneSubSelection.setVisibility(View.VISIBLE);
                } else {
                    llMileStoneSubSelection.setVisibility(View.GONE);
                }

                if (position == 2) {
                    llEmotionSelection.setVisibility(View.VISIBLE);
                } else {
                    llEmotionSelection.setVisibility(View.GONE);
                }
                // A Spinner delivers a selection callback for its initial selection, so the first
                // call (stepCheck 1) only updates visibility; from the second call on, every
                // change rebuilds the report.
                stepCheck = stepCheck + 1;
                if (stepCheck > 1) {
                    updateWebUI();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spSelectLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same skip as the journey spinner: the first callback does not reload.
                levelCheck = levelCheck + 1;
                if (levelCheck > 1) {
                    updateWebUI();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Radio group changes reload at once, with no skip counter; updateWebUI reads the checked
        // ids itself, so checkedId is not used.
        rgMileStoneSubSelection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateWebUI();
            }
        });
        rgVisionSubSelection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateWebUI();
            }
        });
        rgEmotionSelection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateWebUI();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbind the bound view fields are null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    @Override
    public void setPresenter(ReportsContract.Presenter presenter) {
        // Only the first presenter is kept and later calls are ignored; a null argument while none
        // is set makes checkNotNull throw NullPointerException.
        if (null == mPresenter) {
            mPresenter = Preconditions.checkNotNull(presenter);
        }
    }

    /*************
     * web view update call
     *******************************/

    @Override
    public void updateWebView(String fileName, String methodParmName, String methodParm, String parmType) {
        try {
            // The name is stored for the next download; the script call below does not use it.
            downloadFileName = fileName;
            // Builds 'methodName(methodParm,parmType);' from the raw strings, so both arguments go
            // in as JavaScript source and string values must carry their own quotes.
            // evaluateJavascript exists from KitKat on; older versions run the same text as a
            // javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebViewReports.evaluateJavascript(methodParmName + "(" + methodParm + "," + parmType + ");", null);
            } else {
                mWebViewReports.loadUrl("javascript:" + methodParmName + "(" + methodParm + "," + parmType + ");");
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void triggerManualSync() {

    }

    @Override
    public void setTracks(List<ProductionStepModel> productionStepModels) {
        // Loads method 21 with every step included. 21 is the id updateWebUI picks for step
        // position 1 with rbVisionCompletion checked at level position 1, which are the positions
        // init sets.
        productionStepModelList = productionStepModels;
        loadWebUI(21, returnDefaultUrl(productionStepModels));
    }

    @Override
    public void showDescriptionToUser(String dialogMessage) {
        AppUtils.showSimpleDialog(mContext, "Description", dialogMessage, "OK");
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        AppUtils.showSimpleDialog(mContext, "Error", errorMsg, "OK");
    }

    /*************
     * web view update call
     *******************************/
    private void updateWebUI() {
        // Blanks the page before the new load: clearView below JELLY_BEAN_MR2, about:blank from
        // there on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mWebViewReports.clearView();
        } else {
            mWebViewReports.loadUrl("about:blank");
        }

        // At level position 0 the page stays blank and nothing loads; position 1 sets
        // isLevelSelected, and any higher position clears it.
        if (spSelectLevel.getSelectedItemPosition() == 0) {
            return;
        }
        boolean isLevelSelected = (spSelectLevel.getSelectedItemPosition() == 1);

        int position = spJourneySteps.getSelectedItemPosition();

        int methodCallParm = 0;
        StringBuilder methodParm = new StringBuilder();
        // Maps step position, sub-selection and level to a method id. For example, position 4 with
        // rbMMSProgress checked at level position 2 gives 8, and position 3 at level position 1
        // gives 5. A step position outside 1 to 5 leaves the id at 0.
        switch (position) {
            case 1:
                // Any vision check other than completion or drop, including no check, gives 25 or
                // 26.
                if (rgVisionSubSelection.getCheckedRadioButtonId() == R.id.rbVisionCompletion) {
                    methodCallParm = isLevelSelected ? 21 : 22;
                } else if (rgVisionSubSelection.getCheckedRadioButtonId() == R.id.rbVisionDrop) {
                    methodCallParm = isLevelSelected ? 23 : 24;
                } else {
                    methodCallParm = isLevelSelected ? 25 : 26;
                }
                break;
            case 2:
                if (isLevelSelected) {
                    methodCallParm = (rgEmotionSelection.getCheckedRadioButtonId() == R.id.rbEmotion) ? 3 : 13;
                } else {
                    methodCallParm = (rgEmotionSelection.getCheckedRadioButtonId() == R.id.rbEmotion) ? 4 : 14;
                }
                break;
            case 3:
                methodCallParm = isLevelSelected ? 5 : 6;
                break;
            case 4:
                if (rgMileStoneSubSelection.getCheckedRadioButtonId() == R.id.rbMMSProgress) {
                    methodCallParm = isLevelSelected ? 7 : 8;
                } else {
                    methodCallParm = isLevelSelected ? 9 : 10;
                }
                break;
            case 5:
                methodCallParm = isLevelSelected ? 11 : 12;
                break;
        }

        // Builds USER_ID$<id>--END_DATE$<end>--START_DATE$<start>--PRODUCTION_STEP$<ids>, with the
        // same keys returnDefaultUrl uses.
        methodParm
                .append("USER_ID$")
                .append(userId)
                .append("--")
                .append("END_DATE$")
                .append(endDate)
                .append("--")
                .append("START_DATE$")
                .append(startData)
                .append("--")
                .append("PRODUCTION_STEP$");

        // Unlike returnDefaultUrl, only steps flagged selected are sent; with none selected the
        // string ends in 'PRODUCTION_STEP$' with no ids.
        List<String> totalList = new ArrayList<>();
        for (int i = 0; i < productionStepModelList.size(); i++) {
            if (productionStepModelList.get(i).isSelected()) {
                totalList.add(String.valueOf(productionStepModelList.get(i).getProductionStepId()));
            }
        }

        methodParm.append(TextUtils.join(",", totalList));

        loadWebUI(methodCallParm, methodParm.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs mPresenter to be set through setPresenter before this runs; the three ids come
        // from the app's run-time data.
        mPresenter.loadThemes(AppUtils.getRunTimeData(mContext).getSelectedProductionProcessId(), AppUtils.getRunTimeData(mContext).getSelectedStakeHolderId(), AppUtils.getRunTimeData(mContext).getSelectedProductId(), mContext);
    }

    /***************
     * web view init to load url
     *******************/

    @SuppressLint("JavascriptInterface")
    private void loadWebUI(int position, String parms) {
        // Settings are applied again on every load. JavaScript, DOM storage and database storage
        // are on; file URLs may reach other file URLs, but universal access from them is off.
        WebSettings webSettings = mWebViewReports.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(true);
        mWebViewReports.getSettings().setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        mWebViewReports.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebViewReports.getSettings().setDatabaseEnabled(true);
        mWebViewReports.getSettings().setDomStorageEnabled(true);
        mWebViewReports.getSettings().setUseWideViewPort(true);
        mWebViewReports.getSettings().setLoadWithOverviewMode(true);
        mWebViewReports.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Replaces the WebView client on each load, so every page start shows pDialog and every
        // finish dismisses it.
        showLoader();
        mWebViewReports.setDownloadListener(new DownloadListener() {
            @SuppressLint("NewApi")
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // Stores the URL and downloadCsv before the permission check, so
                // onRequestPermissionsResult can resume the same download if permission has to be
                // requested; data: URLs go to downloadFullscreen and all others to
                // downloadFileFromWebView.
                if (url.startsWith("data:")) {
                    imageUrl = url;
                    downloadCsv = false;
                } else {
                    fileBobUrl = url;
                    downloadCsv = true;
                }
                if (checkPermissions()) {
                    if (url.startsWith("data:")) {
                        downloadFullscreen();
                    } else {
                        downloadFileFromWebView();
                    }
                }

            }
        });

        // Remote debugging is turned on only for debuggable builds on KitKat or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        mWebViewReports.setInitialScale(1);
        mWebViewReports.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Exposes the presenter to page scripts as the global 'Android' object.
        mWebViewReports.addJavascriptInterface(mPresenter, "Android");


        // Resulting URL is the assets path plus
        // "web/pages/FellowReport.html?methodId=<id>&params=<parms>", with parms appended as
        // built.
        String url = getString(R.string.path_android_assets) + "web/pages/FellowReport.html?methodId=" + position + "&params=" + parms;
        mWebViewReports.loadUrl(url);
    }

    private String returnDefaultUrl(List<ProductionStepModel> productionStepModels) {
        // Default window: the start is the current date minus one calendar month and the end is
        // today, both formatted as yyyy-MM-dd.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        Date date = calendar.getTime();
        String from = new SimpleDateFormat("yyyy-MM-dd").format(date);
        startData = from;

        endDate = DateUtils.longDateToString(System.currentTimeMillis(), "yyyy-MM-dd");

        StringBuilder methodParm = new StringBuilder();

        methodParm
                .append("USER_ID$")
                .append(userId)
                .append("--")
                .append("END_DATE$")
                .append(endDate)
                .append("--")
                .append("START_DATE$")
                .append(startData)
                .append("--")
                .append("PRODUCTION_STEP$");
        // Joins every step id with commas, whatever its selected flag. For example, ids 3 and 7
        // give 'PRODUCTION_STEP$3,7', and an empty list leaves nothing after the '$'.
        for (int i = 0; i < productionStepModels.size(); i++) {
            if (i != 0) {
                methodParm.append(",");
            }
            methodParm.append(productionStepModels.get(i).getProductionStepId());
        }

        return methodParm.toString();
    }

    /**
     * Opens ReportsFilterFragment over reportFrame with the current dates and step list. Making
     * this fragment the target with REQUEST_CODE routes the result to onActivityResult, and the
     * back stack entry lets Back close the filter.
     */
    public void gotoReportsFilter() {
        ReportsFilterFragment reportsFilterFragment = new ReportsFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("startDate", startData);
        bundle.putString("endDate", endDate);
        // The cast needs the list to be Serializable at run time; otherwise it throws
        // ClassCastException.
        bundle.putSerializable("list", (Serializable) productionStepModelList);
        reportsFilterFragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(reportsFilterFragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        reportsFilterFragment.setTargetFragment(this, REQUEST_CODE);
        transaction.add(R.id.reportFrame, reportsFilterFragment, reportsFilterFragment.getClass().getSimpleName());
        transaction.addToBackStack(null);
        transaction.commit();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored. An accepted result takes the new
        // dates and rebuilds through updateWebUI, which reads the selected flags from
        // productionStepModelList.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            startData = data.getStringExtra("startDate");
            endDate = data.getStringExtra("endDate");
            // The count is only used in the log line below.
            int count = 0;
            for (int i = 0; i < productionStepModelList.size(); i++) {
                if (productionStepModelList.get(i).isSelected()) {
                    count++;
                }
            }
            updateWebUI();
            Log.d(TAG, "start Date  >>" + startData + "\n End Date >>" + endDate + "\n selected Item count >>>" + count);
        }
    }

    /**
     * Records whether the pending download is a non-data URL (true) or a data: URL (false), for
     * onRequestPermissionsResult.
     */
    boolean downloadCsv = true;
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns true only when every entry in permissions is granted. Otherwise it requests the
     * missing ones with code 100 and returns false, which leaves the download to
     * onRequestPermissionsResult.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(getActivity(), p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // From M on, the fragment's own requestPermissions is used so the result reaches this
            // fragment's onRequestPermissionsResult; earlier versions go through the activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
            } else {
                ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 100: {
                // Only the first result is checked, which covers the single entry in permissions;
                // a denial drops the pending download.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (downloadCsv) {
                        downloadFileFromWebView();
                    } else {
                        downloadFullscreen();
                    }
                }
                return;
            }
        }
    }

    private void downloadFileFromWebView() {
        // The presenter turns the blob URL and file name into a script string, which is loaded
        // into the WebView to run in the page.
        String js = mPresenter.getBase64StringFromBlobUrl(fileBobUrl, downloadFileName);
        mWebViewReports.loadUrl(js);
    }

    private void downloadFullscreen() {
        // data: URLs go straight to the presenter with the current file name.
        mPresenter.createAndSaveFileFromBase64Url(imageUrl, downloadFileName);
    }


    public void showLessMoreUserInput(boolean isChecked) {
        if (isChecked) {
            llUserInput.setVisibility(View.VISIBLE);
        } else {
            llUserInput.setVisibility(View.GONE);
        }
    }

    private void showLoader() {
        mWebViewReports.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pDialog.show();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pDialog.dismiss();
            }
        });
    }
}
