package com.quavedex.igxbridge.uoc.data;

import com.quavedex.igxbridge.uoc.R;

/**
 * Pages of the help shown on phones that hold back background sync: a title and a page layout
 * each, in page order.
 */
public enum MiSyncPagerEnum {
    AUTOSTART(R.string.miui_sync_page_autostart_title, R.layout.page_miui_sync_autostart),
    BATTERY(R.string.miui_sync_page_battery_title, R.layout.page_miui_sync_battery);

    private final int mTitleResId;
    private final int mLayoutResId;

    MiSyncPagerEnum(int titleResId, int layoutResId) {
        mTitleResId = titleResId;
        mLayoutResId = layoutResId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public int getLayoutResId() {
        return mLayoutResId;
    }
}
