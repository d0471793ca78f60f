/*
 * Shows the user's pending requests in a recycler list and opens a full-screen contribution dialog
 * for a tapped row. Each resume rebuilds the adapter and calls loadMTATimeRequest. That method
 * asks the repository for pending requests for the stored UserId, then either shows a message or
 * hands the raw Gson maps to parseRequestData. parseRequestData turns each map into a RequestData,
 * splitting its delimited id and name strings in parseListData. It then groups the rows by work
 * node and swaps them into the adapter. When the dialog calls back, loadCommonsView runs again, so
 * the list reloads.
 */
package com.quavedex.igxbridge.uoc.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.internal.LinkedTreeMap;
import com.quavedex.bridge.platform.dto.RequestExecutionDetailDTO;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.ShadowSchoolAdapter;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.RequestData;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.util.ThreadUtils;
import com.quavedex.igxbridge.uoc.view.customViews.MaterialProgressBar;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Row taps from ShadowSchoolAdapter arrive through onItemClicked, because loadCommonsView
 * registers this activity as the adapter's listener.
 */
public class ShadowSchoolActivity extends AppCompatActivity implements ItemClickedListener<RequestData> {

    private static final String TAG = ShadowSchoolActivity.class.getSimpleName();
    /**
     * ButterKnife.bind in onCreate fills the annotated view fields, so they are null before that
     * call.
     */
    @BindView(R.id.my_contribution)
    RecyclerView myContribution;
    private UoCRepository mUoCRepository;
    @BindView(R.id.tv_commons_error)
    RalewayTextView mTvCommonsError;
    @BindView(R.id.pb_commons_loading)
    MaterialProgressBar mPbCommonsLoading;
    /**
     * Replaced with an empty list on every network-backed load; invokeNWCall passes this list to
     * patchRequest.
     */
    private List<RequestExecutionDetailDTO> resultList = new ArrayList<>();
    /**
     * getCustomView fills these lists, and populatedCheckBox, with one entry per request row, so
     * index i in each list refers to the same row.
     */
    private List<EditText> populatedEditTextHour, populatedEditTextMin;
    private List<CheckBox> populatedCheckBox;
    private ShadowSchoolAdapter shadowSchoolAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shadow_school);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Must follow setContentView so that the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        mUoCRepository = Injection.provideUocRepository(ShadowSchoolActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate means the list is fetched again each time the
        // screen comes back to the front.
        loadCommonsView();
    }

    private void loadCommonsView() {
        // A new adapter on every call drops any earlier rows; the list fills only when the load
        // callback swaps data in.
        shadowSchoolAdapter = new ShadowSchoolAdapter();
        myContribution.setAdapter(shadowSchoolAdapter);
        shadowSchoolAdapter.setOnItemClickedListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        myContribution.setLayoutManager(layoutManager);
        // The spinner starts hidden, and loadMTATimeRequest shows it again only when a network
        // call is made.
        mPbCommonsLoading.setVisibility(View.GONE);
        loadMTATimeRequest();
    }


    /**
     * This fetches the Request data from the repository, and on success the data is parsed and set to
     * the recycler view.
     * Sets the empty view, if no Request is available.
     */
    @SuppressWarnings("unchecked")
    public void loadMTATimeRequest() {
        // Without a network connection no request is made; only the internet-required message is
        // shown.
        if (ConnectionUtils.isNetworkAvailable(this)) {
            populatedEditTextHour = new ArrayList<>();
            populatedEditTextMin = new ArrayList<>();
            populatedCheckBox = new ArrayList<>();
            resultList = new ArrayList<>();
            mPbCommonsLoading.setVisibility(View.VISIBLE);
            // The user id is read from preferences, with 0 used when none is stored.
            mUoCRepository.loadMyPendingRequest(PreferenceUtils.get(this, "UserId", 0), new UoCDataSource.GetSetupCallBack<Object>() {
                @Override
                public void onDataLoaded(Object resultObject) {
                    // The repository delivers Gson's untyped JSON form, so each row is a
                    // LinkedTreeMap keyed by JSON field name; the cast is unchecked.
                    List<LinkedTreeMap> list = (List<LinkedTreeMap>) resultObject;
                    if (list != null && !list.isEmpty()) {
                        mTvCommonsError.setVisibility(View.GONE);
                        parseRequestData(list);
                    } else {
                        mTvCommonsError.setVisibility(View.VISIBLE);
                        mTvCommonsError.setText(R.string.no_request_pending);
                        // Swapping in an empty map and list clears rows that a previous load may
                        // have shown.
                        shadowSchoolAdapter.swapData(new HashMap<Double, List<RequestData>>(), new ArrayList<RequestData>());
                        Toast.makeText(ShadowSchoolActivity.this, R.string.no_pending_request, Toast.LENGTH_SHORT).show();
                    }
                    // Hidden in both branches; for a non-empty result the parsing that follows
                    // still runs after this line.
                    mPbCommonsLoading.setVisibility(View.GONE);
                }

                @Override
                public void onDataNotAvailable() {
                    mPbCommonsLoading.setVisibility(View.GONE);
                    mTvCommonsError.setVisibility(View.VISIBLE);
                    mTvCommonsError.setText(R.string.errro_occurred);
                }
            });
        } else {
            mTvCommonsError.setVisibility(View.VISIBLE);
            mTvCommonsError.setText(getString(R.string.internet_required_for_this));
        }
    }

    /**
     * Sends resultList to the repository through patchRequest and reports success or failure in a
     * toast; when offline it only updates the error text.
     */
    private void invokeNWCall() {
        if (ConnectionUtils.isNetworkAvailable(this)) {
            mPbCommonsLoading.setVisibility(View.VISIBLE);
            mUoCRepository.patchRequest(resultList, new UoCDataSource.GetSetupCallBack<Object>() {
                @Override
                public void onDataLoaded(Object result) {
                    mPbCommonsLoading.setVisibility(View.GONE);
                    Toast.makeText(ShadowSchoolActivity.this, "Contributed successfully", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onDataNotAvailable() {
                    mPbCommonsLoading.setVisibility(View.GONE);
                    Toast.makeText(ShadowSchoolActivity.this, "Unable to process your request. Please try again after sometime.", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            mTvCommonsError.setText(getString(R.string.uoc_app_msg_connection_not_available));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mPbCommonsLoading.setVisibility(View.GONE);
    }

    @Override
    public void onItemClicked(RequestData result, ItemClickedType resultType) {
        // Resets the hour and minute field lists before the dialog opens for the tapped row.
        populatedEditTextHour = new ArrayList<>();
        populatedEditTextMin = new ArrayList<>();
        new ShadowContributeDialog().showFullScreenDialog(ShadowSchoolActivity.this, result, mUoCRepository, new ItemClickedListener<Object>() {
            @Override
            public void onItemClicked(Object result, ItemClickedType resultType) {
                // Any callback from the dialog, whatever its arguments, triggers a full reload of
                // the list.
                loadCommonsView();
            }
        });

    }


    /**
     * Builds a scrollable form with one horizontal row per activity name: check box, name, hour
     * field, colon, minute field. Row i reads requestIds at index i, so that list must be at least
     * as long as the name list. populatedCheckBox must already exist; only loadMTATimeRequest
     * creates it.
     */
    private View getCustomView(RequestData requestData) {
        ScrollView scrollView = getScrollView();
        scrollView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        LinearLayout innerLayoutView = getLinearLayoutView(LinearLayout.VERTICAL, -1);
        scrollView.addView(innerLayoutView);
        for (int i = 0; i < requestData.getMaterialTransActivityName().size(); i++) {
            LinearLayout layoutView = getLinearLayoutView(LinearLayout.HORIZONTAL, -1);
            CheckBox checkBox = getCheckBox();
            TextView workNodeTitleTv = getTextViewWorkNodeTitle(requestData.getMaterialTransActivityName().get(i));
            // Both time fields carry the request id at index i as their tag, and show hh or mm as
            // the hint.
            EditText editTextHour = getEditTextAssetValue(requestData.getRequestIds().get(i), "hh");
            populatedEditTextHour.add(editTextHour);
            TextView textViewColon = getTextViewColon(":");
            EditText editTextMin = getEditTextAssetValue(requestData.getRequestIds().get(i), "mm");
            populatedEditTextMin.add(editTextMin);
            populatedCheckBox.add(checkBox);
            layoutView.addView(checkBox);
            layoutView.addView(workNodeTitleTv);
            layoutView.addView(editTextHour);
            layoutView.addView(textViewColon);
            layoutView.addView(editTextMin);
            innerLayoutView.addView(layoutView);
        }

        return scrollView;
    }

    /**
     * Returns vertical scroll view .
     *
     * @return .
     */
    private ScrollView getScrollView() {
        ScrollView scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The minimum height is in pixels.
        scrollView.setMinimumHeight(200);
        return scrollView;
    }

    private TextView getTextViewWorkNodeTitle(String title) {
        TextView textView = new RalewayTextView(this);
        textView.setText(title);
        textView.setPadding(10, 10, 10, 10);
        // A weight of 7 against 0.1 for each of the check box and the two time fields gives the
        // title 7 / 7.3, about 96%, of the spare row width; the colon has no weight.
        LinearLayout.LayoutParams hlayoutParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 7);

        textView.setLayoutParams(hlayoutParams1);
        TextViewCompat.setTextAppearance(textView, R.style.style_text_20);
        return textView;
    }

    /**
     * Returns plain text view, with value colon.
     *
     * @param value eg. colon.
     * @return .
     */
    private TextView getTextViewColon(String value) {
        TextView textView = new RalewayTextView(this);
        textView.setText(value);
        textView.setPadding(10, 10, 10, 10);
        TextViewCompat.setTextAppearance(textView, R.style.style_text_20);
        LinearLayout.LayoutParams hlayoutParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        hlayoutParams1.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(hlayoutParams1);
        return textView;
    }

    /**
     * Despite its name, this builds a time field: digits only, one line, at most two characters,
     * so 0 to 99 can be entered.
     */
    private EditText getEditTextAssetValue(Integer id, String tag) {
        EditText editText = new EditText(this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        linearParams.gravity = Gravity.CENTER_VERTICAL;
        editText.setLayoutParams(linearParams);
        editText.setTag(id);
        editText.setMaxLines(1);
        editText.setHint(tag);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter cuts input at two characters, so typing 123 leaves 12.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        return editText;
    }

    private CheckBox getCheckBox() {
        CheckBox checkBox = new CheckBox(this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f);
        checkBox.setLayoutParams(linearParams);
        // Gravity is set after setLayoutParams, but it is the same params object, so the value is
        // read at layout time.
        linearParams.gravity = Gravity.CENTER_VERTICAL;
        return checkBox;
    }

    /**
     * to generate dynamic createLayout.
     *
     * @param orientation .
     * @param backgroundId .
     * @return .
     */
    private LinearLayout getLinearLayoutView(int orientation, int backgroundId) {
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(10, 10, 10, 10);
        linearLayout.setOrientation(orientation);
        linearLayout.setLayoutParams(layoutParams);
        // Passing -1 means no background; any other value is loaded as a drawable resource.
        if (backgroundId != -1)
            linearLayout.setBackground(ContextCompat.getDrawable(this, backgroundId));
        return linearLayout;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) arrow goes through onBackPressed and returns false; every other item
        // returns true with no further handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return false;
            default:
                return true;
        }
    }

    /**
     * This parses the data to create the map object to be set to the recycler adapter.
     *
     * @param buddiesData the raw data from the request call in the generic list.
     */
    private void parseRequestData(final List<LinkedTreeMap> buddiesData) {
        // The new thread only posts one task to the executor from
        // ThreadUtils.provideMainThreadExecutor, so all parsing and the adapter swap run inside
        // that posted task.
        final Executor mainThreadExecutor = ThreadUtils.provideMainThreadExecutor();
        final List<RequestData> requestDataList = new ArrayList<>();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (buddiesData != null) {
                            for (LinkedTreeMap buddyMap : buddiesData) {
                                RequestData requestData = new RequestData();
                                // Gson stores JSON numbers as Double, so WorkNodeId is cast to
                                // Double, which matches the key type of the map built later.
                                requestData.setWorkNodeId((Double) buddyMap.get("WorkNodeId"));
                                // The work node name is read from the JSON field SchoolName.
                                requestData.setWorkNodeName((String) buddyMap.get("SchoolName"));
                                requestData.setStakeHolderRoleLabel((String) buddyMap.get("StakeHolderRoleLabel"));
                                requestData.setStakeHolderName((String) buddyMap.get("StakeHolderName"));
                                requestData.setRequestByName((String) buddyMap.get("RequestorName"));
                                String requestId = (String) buddyMap.get("RequestIds");
                                String materialTransActivityName = (String) buddyMap.get("MaterialTransActivityNames");
                                // If RequestIds or MaterialTransActivityNames is missing,
                                // parseListData receives null and throws when it calls split.
                                parseListData(requestData, requestId, materialTransActivityName);
                                requestDataList.add(requestData);

                            }
                        }
                        // RequestData.getMap builds a map keyed by the Double work node id,
                        // getFilteredData derives a list from that map, and the adapter receives
                        // both together.
                        Map<Double, List<RequestData>> dataMap = RequestData.getMap(requestDataList);
                        List<RequestData> listWithDistinctWorkNodeId = RequestData.getFilteredData(dataMap);
                        shadowSchoolAdapter.swapData(dataMap, listWithDistinctWorkNodeId);
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Splits both strings on the literal delimiter <<!!>>, which has no regex metacharacters, and
     * keeps the pieces in order. For example, "12<<!!>>15" and "Read<<!!>>Write" give ids [12, 15]
     * and names [Read, Write]. An empty or non-numeric id token makes parseInt throw
     * NumberFormatException. The two lists' lengths are not compared here.
     */
    private void parseListData(RequestData requestData, String requests, String materialTransactionName) {
        String[] element = requests.split("<<!!>>");
        String[] elements = materialTransactionName.split("<<!!>>");
        List<Integer> requestIdsList = new ArrayList<>();
        List<String> materialTransActivityIdList = new ArrayList<>();
        for (String str : element) {
            requestIdsList.add(Integer.parseInt(str));
        }
        for (String str : elements) {
            materialTransActivityIdList.add(str);
        }
        requestData.setMaterialTransActivityName(materialTransActivityIdList);
        requestData.setRequestIds(requestIdsList);
    }

}
