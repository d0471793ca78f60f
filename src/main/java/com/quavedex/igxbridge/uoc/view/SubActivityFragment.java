/*
 * Shows the sub-activities for one materialTransActivityId as scrollable tabs, with a floating
 * button for contributing and a menu item that opens MyContributionActivity. It is the view side
 * of SubActivityContract. onCreateView binds views and starts the presenter, parseBundleValues
 * reads the id and title from the arguments, and initLoader asks the presenter to fetch data for
 * that id. initUI builds the tabs from the CustomSubActivity list it receives, and a tab listener
 * keeps currentTab and subActivityId in step with the selection for the button and menu handlers.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.SubActivityTabAdapter;
import com.quavedex.igxbridge.uoc.contract.SubActivityContract;
import com.quavedex.igxbridge.uoc.data.CustomSubActivity;
import com.quavedex.igxbridge.uoc.data.MTADataModel;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.presenter.ContributionDialogPresenter;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.util.List;

public class SubActivityFragment extends Fragment
        implements SubActivityContract.View, View.OnClickListener {

    private static final String TAG = SubActivityFragment.class.getSimpleName();

    @BindView(R.id.viewpager_sub_activity)
    ViewPager mViewpagerSubActivity;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabs_execution)
    TabLayout mTabsSubActivity;
    @BindView(R.id.nested_scroll_sub_activity)
    NestedScrollView mNestedScrollSubActivity;
    @BindView(R.id.appbar_sub_activity)
    AppBarLayout mAppbarSubActivity;
    @BindView(R.id.contributeFloatingButton)
    FloatingActionButton floatingActionButton;

    String mTitle;

    private SubActivityContract.Presenter mPresenter;

    int index = 0;

    Unbinder unbinder;

    /**
     * Stays null until parseBundleValues runs, and initLoader and the tab adapter both use it, so
     * the arguments must be parsed first.
     */
    private Integer mtaId;
    /**
     * The sub-activity id sent to MyContributionActivity; it starts as the first tab's id and is
     * updated by the tab listener.
     */
    private Integer subActivityId;

    private MenuItem myContribution;

    /**
     * The value passed to the presenter when the floating button is clicked: a tab position, or,
     * in self-execute mode, a sub-activity id for tabs that are not custom.
     */
    private int currentTab = 0;

    public static SubActivityFragment newInstance() {
        return new SubActivityFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sub_activity, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        ButterKnife.bind(this, rootView);
        ((SubActivity) getActivity()).setSupportActionBar(mToolbar);
        // Start is called only after binding, so any view callback it triggers finds the fields
        // set.
        mPresenter.start();
        floatingActionButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void parseBundleValues() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // getInt yields 0 when the key is absent, so mtaId is not null after this runs with
            // non-null arguments.
            mtaId = bundle.getInt("materialTransActivityId");
            mTitle = bundle.getString("materialTransActivityName");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        myContribution = menu.findItem(R.id.menu_save);
        // Returning false leaves the click unconsumed, so normal menu handling such as
        // onOptionsItemSelected still runs after the activity is started.
        myContribution.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(getActivity(), MyContributionActivity.class);
                intent.putExtra("sub_activity_id", subActivityId);
                getActivity().startActivity(intent);
                return false;
            }
        });
    }

    @Override
    public void initUI(final List<CustomSubActivity> customSubActivityList) {
        initializeTabs(customSubActivityList);
    }//initUI

    @Override
    public void initTabViewUI(List<MTADataModel> mtaDataModelList) {

    }

    @Override
    public void showContributionDialog(int position, String tabName) {
        ContributionDialog contributionDialog = ContributionDialog.newInstance();

        new ContributionDialogPresenter(contributionDialog, position, Injection.provideUocRepository(getActivity()), tabName);

        contributionDialog.show(getFragmentManager(), ContributionDialog.class.getSimpleName());
    }

    @Override
    public void initLoader() {
        // Uses the mtaId set by parseBundleValues; called before that, it passes null.
        mPresenter.fetchData(mtaId);
    }

    @Override
    public void initScrollView() {
        getActivity().setTitle(mTitle);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mNestedScrollSubActivity.setFillViewport(true);
    }

    private void initializeTabs(final List<CustomSubActivity> customSubActivityList) {

        Bundle bundle = getArguments();
        // The adapter gets the child fragment manager, since its pages are fragments nested inside
        // this one. It also receives the raw arguments and the stake holder id currently selected
        // in the run-time data.
        SubActivityTabAdapter newsTabAdapter = new SubActivityTabAdapter(this.getChildFragmentManager(),
                getActivity(),
                customSubActivityList,
                mtaId,
                bundle,
                AppUtils.getRunTimeData(getActivity()).getSelectedStakeHolderId());
        mViewpagerSubActivity.setAdapter(newsTabAdapter);
        mTabsSubActivity.setupWithViewPager(mViewpagerSubActivity);
        mTabsSubActivity.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Until a tab is selected, the contribution menu uses the first sub-activity's id; with a
        // null or empty list, subActivityId keeps its previous value.
        if (customSubActivityList != null && !customSubActivityList.isEmpty()) {
            subActivityId = customSubActivityList.get(0).getSubActivityId();
        }
        mTabsSubActivity.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                int pos = tab.getPosition();

                // The preference is stored as text: Boolean.valueOf gives true only for "true" in
                // any letter case, and a missing value defaults to "false", which selects the
                // other branch.
                if (Boolean.valueOf(PreferenceUtils.get(getActivity(), "Journey.ExecuteMode.Self", "false"))) {
                    // In self-execute mode, a tab whose sub-activity id is null is a custom tab,
                    // so currentTab records its position and the contribute button is hidden.
                    // Example: a custom tab at position 3 gives currentTab 3 and no button, while
                    // a tab at position 2 with sub-activity id 57 gives currentTab 57 and shows
                    // the button.
                    boolean isCustomTab = customSubActivityList.get(pos).getSubActivityId() == null;
                    if (isCustomTab) {
                        currentTab = pos;
                        floatingActionButton.setVisibility(View.GONE);
                        if (myContribution != null) {
                            myContribution.setVisible(false);
                        }
                    } else {
                        currentTab = customSubActivityList.get(pos).getSubActivityId();
                        floatingActionButton.setVisibility(View.VISIBLE);
                        if (myContribution != null) {
                            subActivityId = customSubActivityList.get(pos).getSubActivityId();
                            myContribution.setVisible(false);
                        }
                    }
                } else {
                    // Outside self-execute mode only the first two tabs allow contributions. From
                    // position 2 on the button is hidden, and currentTab is always the position.
                    if (pos == 0 || pos == 1) {
                        currentTab = pos;
                        floatingActionButton.setVisibility(View.VISIBLE);
                        if (myContribution != null) {
                            if (customSubActivityList != null) {
                                subActivityId = customSubActivityList.get(pos).getSubActivityId();
                            }
                            myContribution.setVisible(false);
                        }
                    } else {
                        currentTab = pos;
                        floatingActionButton.setVisibility(View.GONE);
                        if (myContribution != null) {
                            myContribution.setVisible(false);
                        }
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setPresenter(SubActivityContract.Presenter presenter) {
        // Rejects a null presenter at once with a NullPointerException, instead of failing later
        // in onCreateView.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(getActivity());
    }

    @Override
    public void hideMenuItem() {

    }

    @Override
    public void onClick(View view) {
        // The only click source registered here is the floating button, set in onCreateView.
        switch (view.getId()) {
            case R.id.contributeFloatingButton:
                mPresenter.showContributionDialog(currentTab);
                break;
        }
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void handleEmotion() {

    }

    @Override
    public void handleTaskStatus() {

    }

    @Override
    public void handleStakeHolderInvolvement() {

    }

    @Override
    public List<MTADataModel> validateMTAFeedback() {
        return null;
    }
}
