/*
 * Shows one pager page per MiSyncPagerEnum constant, in declaration order, with each page's layout
 * and title taken from that constant's resource ids. instantiateItem inflates the layout, adds it
 * to the container and returns the view itself as the page key. That is why isViewFromObject
 * compares by identity and destroyItem can remove the key directly.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavedex.igxbridge.uoc.data.MiSyncPagerEnum;

public class MISyncPagerAdapter extends PagerAdapter {

    private Context mContext;

    public MISyncPagerAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The position indexes the enum's values array. getCount uses the same array, so pager
        // positions stay within range.
        MiSyncPagerEnum miSyncPagerEnum = MiSyncPagerEnum.values()[position];
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup layout = (ViewGroup) inflater.inflate(miSyncPagerEnum.getLayoutResId(), container, false);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return MiSyncPagerEnum.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        MiSyncPagerEnum miSyncPagerEnum = MiSyncPagerEnum.values()[position];
        return mContext.getString(miSyncPagerEnum.getTitleResId());
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
