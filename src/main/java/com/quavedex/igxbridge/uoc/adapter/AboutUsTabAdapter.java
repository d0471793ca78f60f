/*
 * Supplies the pages of a tabbed About Us pager from a list of AboutUsData, one page per entry,
 * with the entry's title as the tab label. getItem chooses a fragment type for each position from
 * the entry's title and a stored preference flag.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.data.AboutUsData;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.AboutUsContentFragment;
import com.quavedex.igxbridge.uoc.view.AppFeedbackFragment;
import com.quavedex.igxbridge.uoc.view.QualityContentFragment;
import com.quavedex.igxbridge.uoc.view.TenantInfoFragment;

import java.util.ArrayList;

public class AboutUsTabAdapter extends FragmentStatePagerAdapter {


	/**
	 * Supplied by the caller; getCount, getItem and getPageTitle index it directly, so every
	 * position must be below its size.
	 */
	private ArrayList<AboutUsData> tabContents = null;
	Context mContext;

	/**
	 * Instantiates a new about us tab adapter.
	 *
	 * @param fm          the fm
	 * @param context     the context
	 * @param tabContents the tab contents
	 */
	public AboutUsTabAdapter(FragmentManager fm, Context context, ArrayList<AboutUsData> tabContents) {
		super(fm);
		this.tabContents = tabContents;
		this.mContext = context;
	}

	@Override
	public Fragment getItem(int pos) {
		// Read again on every getItem call. Boolean.valueOf gives true only for the text true, in
		// any case, and the default "false" applies when the key is missing.
		boolean isNavfromOnBoarding = Boolean.valueOf(PreferenceUtils.get(mContext, "Journey.TenantInfo.AboutUs", "false"));

		// The checks run in order, and a Feedback title wins even at position 0 with the flag set.
		// Otherwise, with the flag set, position 0 becomes the tenant info page whatever its entry
		// says. Example: flag true, titles Vision and Feedback give page 0 TenantInfoFragment and
		// page 1 AppFeedbackFragment.
		if (tabContents.get(pos).getTitle().equalsIgnoreCase("Feedback")) {
			AppFeedbackFragment feedback = new AppFeedbackFragment();
			return feedback;
		} else if (isNavfromOnBoarding && pos == 0) {
			TenantInfoFragment tenantInfoFrag = new TenantInfoFragment();
			return tenantInfoFrag;
		} else if (tabContents.get(pos).getTitle().equalsIgnoreCase(mContext.getResources().getString(R.string.quality_charter))) {
			QualityContentFragment qualityContentFragment = new QualityContentFragment();
			return qualityContentFragment;
		} else {
			AboutUsContentFragment fragment = new AboutUsContentFragment();
			Bundle bundle = new Bundle();
			// Only this last branch passes the entry's detail and title to the fragment as
			// arguments.
			bundle.putString("Detail", tabContents.get(pos).getDetail());
			bundle.putString("Title", tabContents.get(pos).getTitle());
			fragment.setArguments(bundle);
			return fragment;
		}
	}

	@Override
	public int getCount() {
		return tabContents.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabContents.get(position).getTitle();
	}
}
