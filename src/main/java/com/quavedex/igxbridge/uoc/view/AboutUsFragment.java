/*
 * Shows the app version and a tabbed pager of about-us content. onCreateView binds the views, sets
 * the version text with a hidden five-tap action, and starts initAboutUsView. That method builds
 * the tab list on a background thread from resource arrays and preferences, then posts to the main
 * thread to attach the adapter. Because the post can arrive after onDestroyView has unbound the
 * views, the posted step checks the bound fields before using them.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.AboutUsTabAdapter;
import com.quavedex.igxbridge.uoc.data.AboutUsData;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.DeveloperOption;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * AboutUsFragment is responsible for showing AboutUs, Quality Charter sliding tab view and other content.
 *
 */

public class AboutUsFragment extends Fragment {
    private static final String TAG = AboutUsFragment.class.getSimpleName();
    @BindView(R.id.tab_layout_about_us)
    TabLayout mTabLayoutAboutUs;
    @BindView(R.id.view_pager_about_us)
    ViewPager mViewPagerAboutUs;
    Unbinder unbinder;
    @BindView(R.id.tv_about_version)
    TextView mTvAboutVersion;
    private AboutUsTabAdapter mAdapter;


    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_us, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // The version name is read from the activity, so this must run while the fragment is
        // attached.
        mTvAboutVersion.setText(String.format("Version %s", AppUtils.getAppVersionName(getActivity())));
        mTvAboutVersion.setOnClickListener(new View.OnClickListener() {
            // The counter belongs to this listener instance, so it starts again from zero each
            // time the view is created.
            int count = 0;

            @Override
            public void onClick(View view) {
                count++;
                // Resetting to zero means every fifth tap triggers the copy again: taps 5, 10, 15
                // and so on.
                if (count == 5) {
                    count = 0;
                    // The target name joins the account name and the app name with an underscore.
                    DeveloperOption.copyAppDataToLocal(getActivity(), AppUtils.getAccount(getActivity()).name + "_" + getString(R.string.app_name));
                }
            }
        });
        initAboutUsView();
        return rootView;
    }


    /**
     * Reads the tab titles and detail keys off the main thread, then hands the finished list to
     * the main thread for the view work.
     */
    private void initAboutUsView() {
        Runnable initAboutUsRunnable = new Runnable() {
            @Override
            public void run() {

                String[] title = getResources().getStringArray(R.array.about_us_tabs);
                String[] detail = getResources().getStringArray(R.array.about_us_details);

                title = getResources().getStringArray(R.array.about_us_tabs);

                detail = getResources().getStringArray(R.array.about_us_details);

                ArrayList<String> titleList = new ArrayList<String>(Arrays.asList(title));

                ArrayList<String> detailList = new ArrayList<String>(Arrays.asList(detail));

                // Boolean.valueOf is true only for the text "true", ignoring case, so a missing
                // preference or any other value hides the tenant tab.
                boolean showAbout = Boolean.valueOf(PreferenceUtils.get(getActivity(), "Journey.TenantInfo.AboutUs", "false"));

                if (showAbout) {
                    // The tenant tab goes to index 0 so it comes first; an empty tenant name still
                    // yields a tab titled "About ".
                    titleList.add(0, "About " + PreferenceUtils.get(getActivity(), "TenantName", "").toUpperCase());
                    detailList.add(0, "About");
                }

                boolean showQualityCharter = Boolean.valueOf(PreferenceUtils.get(getActivity(), "Journey.AppConfig.AboutJourneyInfo", "false"));
                if (showQualityCharter) {

                    // Places the quality charter right after the tenant tab when that tab exists,
                    // otherwise at the end. With resource tabs [A, B] and both flags true, the
                    // result is [About TENANT, Quality charter, A, B] with details [About,
                    // Quality, a, b]. With only this flag true, it is [A, B, Quality charter].
                    if (Boolean.valueOf(PreferenceUtils.get(getActivity(), "Journey.TenantInfo.AboutUs", "false"))) {
                        titleList.add(1, getResources().getString(R.string.quality_charter));
                        detailList.add(1, "Quality");
                    } else {
                        titleList.add(getResources().getString(R.string.quality_charter));
                        detailList.add("Quality");
                    }
                }

                title = titleList.toArray(new String[0]);

                detail = detailList.toArray(new String[0]);

                ArrayList<AboutUsData> data = new ArrayList<>();
                // Titles and details are paired by index, so both resource arrays must have the
                // same length; every insert above adds to both lists at the same position to keep
                // them aligned.
                for (int i = 0; i < title.length; i++) {
                    AboutUsData model = new AboutUsData();
                    model.setTitle(title[i]);
                    model.setDetail(detail[i]);
                    data.add(model);
                }

                final ArrayList<AboutUsData> finalData = data;

                ThreadUtils.provideMainThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroyView the unbinder has nulled these fields, and the
                        // activity may be gone, so the adapter is only built while the view is
                        // still live.
                        if (mViewPagerAboutUs == null || mTabLayoutAboutUs == null || getActivity() == null) {
                            return;
                        }
                        initRecycleView(finalData);
                    }
                });
            }
        };
        // A plain thread with no cancellation: it keeps running even if the fragment goes away,
        // which is why the posted step re-checks the views.
        new Thread(initAboutUsRunnable).start();
    }


    /**
     * Method to set adapter to recycle view
     *
     * @param aboutUsData has about us data represent title and detail
     */
    private void initRecycleView(ArrayList<AboutUsData> aboutUsData) {
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        mAdapter = new AboutUsTabAdapter(getChildFragmentManager(), getActivity(), aboutUsData);
        mViewPagerAboutUs.setAdapter(mAdapter);
        mTabLayoutAboutUs.setupWithViewPager(mViewPagerAboutUs);
        // Fixed mode spreads all tabs across the width instead of letting the strip scroll.
        mTabLayoutAboutUs.setTabMode(TabLayout.MODE_FIXED);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run only once per onCreateView, since the binding throws on a second unbind.
        unbinder.unbind();
    }
}
