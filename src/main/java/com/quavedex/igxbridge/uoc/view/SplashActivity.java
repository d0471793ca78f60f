/*
 * Launch screen activity. A static block sets the TLD prefixes on the REST client utilities.
 * onCreate sets up Stetho, finds or adds a SplashFragment in contentFrame, and builds a
 * SplashPresenter from that fragment and the repository. Activity results and permission results
 * are then forwarded to the presenter, and back presses are blocked while the setup service runs.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.facebook.stetho.Stetho;
import com.quavedex.bridge.framework.rest.client.BRBASEPrefixUtil;
import com.quavedex.bridge.framework.rest.client.CommonTLDPrefixUtil;
import com.quavedex.bridge.framework.rest.client.LearningTLDPrefixUtil;
import com.quavedex.bridge.framework.rest.client.ProgramTLDPrefixUtil;
import com.quavedex.bridge.framework.rest.client.ReportingTLDPrefixUtil;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.presenter.SplashPresenter;
import com.quavedex.igxbridge.uoc.util.ActivityUtils;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

public class SplashActivity extends Activity {

    private static final String TAG = SplashActivity.class.getSimpleName();
    private SplashPresenter mSplashPresenter;

    static {
        // Runs once, when the class loads, so the prefixes are in place before any SplashActivity
        // instance exists.
        BRBASEPrefixUtil.setTLDPrefix("ptld");
        ProgramTLDPrefixUtil.setTLDPrefix("ptld");
        CommonTLDPrefixUtil.setTLDPrefix("ctld");
        LearningTLDPrefixUtil.setTLDPrefix("ltld");
        ReportingTLDPrefixUtil.setTLDPrefix("rtld");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //debugging via stetho
        Stetho.initialize(Stetho.newInitializerBuilder(this)
                .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                .build());

        // Reuses a fragment already attached to contentFrame, for example one restored by the
        // fragment manager, instead of adding a second one.
        SplashFragment splashFragment = (SplashFragment) getFragmentManager().findFragmentById(R.id.contentFrame);
        if (splashFragment == null) {
            splashFragment = SplashFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getFragmentManager(), splashFragment, R.id.contentFrame);
        }

        // Built after the fragment lookup so the presenter always gets the instance that is
        // attached to contentFrame.
        mSplashPresenter = new SplashPresenter(Injection.provideUocRepository(this), splashFragment);

        // Cleared on every creation of this activity.
        PreferenceUtils.set(getApplicationContext(), "isFrontScreenShown", false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mSplashPresenter.activityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mSplashPresenter.permissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    public void onBackPressed() {
        // While the setup service is running, back shows a toast and the activity stays open.
        if (AppUtils.isSetupServiceRunning(this)) {
            mSplashPresenter.showToast(getString(R.string.setup_in_progress));
        } else
            super.onBackPressed();
    }
}
