/*
 * Builds one swipeable page per CustomSubActivity in the supplied list, titled with the
 * camel-cased sub-activity name. When the pager asks for a page, getItem creates a
 * SubActivityTabFragment from that sub-activity, its title, the TA id and the shared argument
 * bundle. It then constructs a SubActivityTabPresenter wired to the new fragment, the activity and
 * the repository from Injection. The list is read on every getCount and getPageTitle call, so its
 * size and order fix the page count and the page order.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.quavedex.igxbridge.uoc.contract.SubActivityTabContract;
import com.quavedex.igxbridge.uoc.data.CustomSubActivity;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.presenter.SubActivityTabPresenter;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.view.SubActivityTabFragment;

import java.util.List;

public class SubActivityTabAdapter extends FragmentStatePagerAdapter {

    FloatingActionButton floatingActionButton;
    Bundle mArgs;
    private Activity mActivity;
    private Integer mStakeHolderId;
    private FragmentManager fragmentManager;
    private Integer mtaId;
    private List<CustomSubActivity> customSubActivityList;
    private SubActivityTabContract.View mSubActivityTabView;


    /**
     * Only stores its arguments; fragments and presenters are created lazily in getItem.
     */
    public SubActivityTabAdapter(FragmentManager fragmentManager, Activity activity,
                                 List<CustomSubActivity> customSubActivityList, Integer taId, Bundle args, Integer stakeHolderId) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.customSubActivityList = customSubActivityList;
        this.mActivity = activity;
        this.mtaId = taId;
        this.mArgs = args;
        this.mStakeHolderId = stakeHolderId;
    }

    @Override
    public int getCount() {
        return customSubActivityList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Used both for the tab label and, through getItem, as the fragment's section title, so
        // the two always show the same text.
        return AppUtils.camelCase(customSubActivityList.get(position).getName());
    }

    @Override
    public Fragment getItem(int position) {
        // Reusing getPageTitle keeps the fragment title identical to the tab label for the same
        // position.
        String sectionTitle = (String) getPageTitle(position);
        SubActivityTabFragment fragment;
        // The same TA id and argument bundle go to every page; only the sub-activity and its title
        // differ per position.
        fragment = SubActivityTabFragment.newInstance(customSubActivityList
                .get(position), sectionTitle, mtaId, mArgs);
        // The presenter attaches itself to the fragment
        new SubActivityTabPresenter(fragment, mActivity,
                Injection.provideUocRepository(mActivity), mtaId, mArgs, mStakeHolderId);
        // FragmentStatePagerAdapter calls getItem only when it needs a new fragment instance, so a
        // fresh presenter is built each time a page's fragment is recreated.
        return fragment;
    }
}
