/*
 * Splash screen view that the presenter drives through SplashContract.View. It checks and requests
 * the storage and phone-state permissions, reads login state and the device id, starts the sticky
 * service and moves on to NavigationActivity. onCreateView calls mPresenter.start(), so
 * setPresenter must be called before the view is created. mContext is the host activity stored in
 * onAttach and is used for toasts, preferences and starting components.
 */
package com.quavedex.igxbridge.uoc.view;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.bridge.accountlib.BridgeAccountHelper;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.SplashContract;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.service.UoCStickyService;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Splash Fragment.
 * UI for Splash screen.
 */
public class SplashFragment extends Fragment implements SplashContract.View {

    /**
     * Permission request code
     */
    public static final int PERMISSION_REQUEST_CODE = 201;
    private static final String TAG = SplashFragment.class.getSimpleName();
    @BindView(R.id.layout_loading)
    RelativeLayout mLayoutLoading;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view.
     */
    Unbinder unbinder;
    private SplashContract.Presenter mPresenter;
    private Context mContext;

    public SplashFragment() {
        // Required empty public constructor
    }

    public static SplashFragment newInstance() {
        SplashFragment mSplashFragment = new SplashFragment();
        return mSplashFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.fragment_splash, container, false);
        unbinder = ButterKnife.bind(this, mRoot);
        mPresenter.start();
        return mRoot;
    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
        // Guava's checkNotNull throws NullPointerException for a null presenter.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(getActivity());
    }

    @Override
    public void triggerAccountSelection() {
        // While the setup service is running, only a warning is logged and no account selection
        // starts.
        if (!AppUtils.isSetupServiceRunning(getActivity())) {
            BridgeAccountHelper.triggerAccountSelection(getActivity(), 1000);
        } else {
            Log.w(TAG, "triggerAccountSelection: Setup in progress...");
        }
    }

    /**
     * method to display toast messages
     *
     * @param message string to toast
     */
    @Override
    public void showToastMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean checkIsUserLoggedIn() {
        // False both when the key was never stored and when it is stored as false.
        return PreferenceUtils.contains(mContext, "isUserLoggedIn") && PreferenceUtils.get(mContext, "isUserLoggedIn", false);
    }

    @Override
    public void startStickyService() {
        Intent intent = new Intent(mContext, UoCStickyService.class);
        mContext.startService(intent);
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }


    @Override
    public void moveToBaseActivity() {
        mContext.startActivity(new Intent(mContext, NavigationActivity.class));
        ((SplashActivity) mContext).finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The setup service is unbound only for a user who is not logged in; the repository
        // instance is destroyed in either case.
        if (!checkIsUserLoggedIn()) {
            mPresenter.unBindSetupService(mContext);
        }
        Injection.destroyRepositoryInstance();
    }

    @Override
    public boolean checkAndRequestPermissions() {
        // Returns true only when both permissions are already granted. Otherwise it requests just
        // the missing ones with code 201 and returns false; the answer reaches
        // SplashActivity.onRequestPermissionsResult.
        boolean writeStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean readPhoneState = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        List<String> permissions = new ArrayList<>();
        if (!writeStorage) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!readPhoneState) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), permissions.toArray(new String[permissions.size()]), PERMISSION_REQUEST_CODE);
            return false;
        }
        return true;
    }

    @Override
    public void toggleLoading(int visibility) {
        mLayoutLoading.setVisibility(visibility);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, mLayoutLoading is null until the view is created again.
        unbinder.unbind();
    }


    /**
     * Loads the device id in the shared preference.
     */
    @Override
    public void loadDeviceId() {
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the method returns and stores nothing.
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A null device id leaves the stored preference unchanged.
        if (tm.getDeviceId() != null) {
            StringBuilder idBuilder = new StringBuilder();
            idBuilder.append(tm.getDeviceId());
            PreferenceUtils.set(getActivity(), "key_device_id", idBuilder.toString());
        }
    }
}
