package com.quavedex.igxbridge.uoc.view;

import android.app.ActionBar;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.MISyncPagerAdapter;

/**
 * Help shown on devices whose vendor stops background sync: pages (MiSyncPagerEnum) explaining
 * how to allow the app to start on its own, and a shortcut to the app's system settings.
 */
public class MIUISyncDialog extends DialogFragment {

    @BindView(R.id.tl_miui_sync)
    TabLayout mTlMiuiSync;
    @BindView(R.id.vp_miui_sync)
    ViewPager mVpMiuiSync;
    Unbinder unbinder;

    public static MIUISyncDialog newInstance() {
        return new MIUISyncDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null != getDialog().getWindow())
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_miui_sync, container, false);
        unbinder = ButterKnife.bind(this, view);

        mVpMiuiSync.setAdapter(new MISyncPagerAdapter(getActivity()));
        mTlMiuiSync.setupWithViewPager(mVpMiuiSync);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null != getDialog().getWindow()) {
            getDialog().getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_miui_sync_settings)
    public void onOpenSettingsClicked() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getActivity().getPackageName(), null)));
        dismiss();
    }

    @OnClick(R.id.btn_miui_sync_close)
    public void onCloseClicked() {
        dismiss();
    }
}
