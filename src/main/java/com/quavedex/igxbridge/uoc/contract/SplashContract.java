/*
 * Splash screen contract. The view shows toasts, moves to the base activity, toggles loading,
 * loads the device id, triggers account selection, and checks permissions and login state. The
 * presenter binds and unbinds a setup service and takes activity and permission results with the
 * same parameters as the Activity callbacks.
 */
package com.quavedex.igxbridge.uoc.contract;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;

import java.util.List;

public interface SplashContract {
    interface View extends BaseView<Presenter> {
        void showToastMessage(String message);

        void moveToBaseActivity();

        void finishActivity();

        void startStickyService();

        void triggerAccountSelection();

        void loadDeviceId();

        void toggleLoading(int visibility);

        /**
         * Both checks return booleans, so the caller can branch on permission and login state.
         */
        boolean checkAndRequestPermissions();

        boolean checkIsUserLoggedIn();
    }

    interface Presenter extends BasePresenter {
        void triggerSetUpService(Context context, Account account, List<Integer> notificationId);

        void unBindSetupService(Context context);

        void activityResult(Context context, int requestCode, int resultCode, Intent data);

        /**
         * Has the parameters of the Activity permission-result callback, with non-null permission
         * and grant arrays.
         */
        void permissionsResult(Context context, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

        void showToast(String message);
    }

}
