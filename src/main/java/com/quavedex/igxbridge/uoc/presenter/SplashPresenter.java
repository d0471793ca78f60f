/*
 * Drives the splash screen from launch to the main screen. start() starts the sticky service,
 * checks permissions and then either opens the base activity or asks the user to pick an account;
 * permissionsResult re-enters this path once permissions are granted. After an account is chosen,
 * activityResult clears old preferences, stores the account and starts background threads that
 * fetch configuration data and the welcome video id. Configuration success leads to the
 * value-chain fetch, a program-selection dialog on the main thread, and then the setup service,
 * whose success opens the base activity and starts downloads of the profile picture and tenant
 * icon. Failures stop SetupDataService, hide the loading view and show an error dialog on the main
 * thread.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.quavedex.bridge.accountlib.BridgeAccountHelper;
import com.quavedex.bridge.platform.dto.ProductionProcessDTO;
import com.quavedex.bridge.platform.dto.ProductionStepDTO;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.SplashContract;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.service.SetupDataService;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.util.ThreadUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Login Presenter for pre-application set up and validation.
 */
public class SplashPresenter implements SplashContract.Presenter {
    /**
     * Log tag for the tenant icon, profile picture and encoding messages; the configuration,
     * value-chain and video failure logs use the literal "SplashPresenter" instead.
     */
    private static final String TAG = "SplashPresenter";

    /**
     * activityResult handles only results that carry this request code and ignores every other
     * code.
     */
    public static final int BRIDGE_REQUEST_CODE = 1000;
    /**
     * Source of configuration, value-chain, setup, icon and video data, and the place downloaded
     * images and configuration responses are saved.
     */
    @NonNull
    private final UoCRepository mUoCRepository;

    /**
     * View this presenter drives; it also exposes the permission check, login check and
     * navigation.
     */
    private final SplashContract.View mSplashView;


    /**
     * Init the splash presenter with the splash view and UoCRepository.
     *
     * @param UoCRepository Repository of Usecase.
     * @param splashView    The splash view implementation.
     */
    public SplashPresenter(@NonNull UoCRepository UoCRepository,
                           SplashContract.View splashView) {
        // checkNotNull throws a NullPointerException with the given message, so a presenter never
        // holds a null repository or view.
        mUoCRepository = Preconditions.checkNotNull(UoCRepository, "uoCRepository cannot be null");
        mSplashView = Preconditions.checkNotNull(splashView, "splashView cannot be null");

        // Registers this presenter with the view so the view can call back into it.
        mSplashView.setPresenter(this);
    }

    /**
     * Entry point of the flow, and also where the permission dialog's positive button comes back
     * to retry.
     */
    @Override
    public void start() {
        // start the service and then check for permission and start the base activity.
        mSplashView.startStickyService();
        // When checkAndRequestPermissions returns false, loading is deferred and resumes from
        // permissionsResult with request code 201.
        if (mSplashView.checkAndRequestPermissions()) {
            loadApplication();
        }
    }

    /**
     * Shared continuation after permissions are in place; start() and the granted branch of
     * permissionsResult both call it.
     */
    private void loadApplication() {
        // device id is loaded by client layer
        mSplashView.loadDeviceId();
        // start base activity or bridge activity as per the validation.
        if (mSplashView.checkIsUserLoggedIn()) {
            // A user who is already logged in skips account selection and the whole setup chain.
            mSplashView.moveToBaseActivity();
        } else {
            // The chosen account comes back through activityResult with BRIDGE_REQUEST_CODE.
            mSplashView.triggerAccountSelection();
        }
    }

    /**
     * Trigger valuechain Selection, accoring the valuechain configured, trigger setup service
     */
    @Override
    public void activityResult(final Context context, int requestCode, int resultCode, Intent data) {
        // Throws a NullPointerException at once for a null context, before any preference or
        // network work starts.
        Preconditions.checkNotNull(context);
        switch (requestCode) {
            // Any result other than RESULT_OK closes the splash screen, because no account was
            // chosen.
            case BRIDGE_REQUEST_CODE:
                // Bridge service responsible for showing the ui for the user for selecting the account and returns Account object selected by user.
                if (resultCode == Activity.RESULT_OK) {
                    // check the Bridge service response OBJECT
                    mSplashView.toggleLoading(View.VISIBLE);
                    // remove existing previous sessions data
                    PreferenceUtils.getEditor(context).clear().apply();
                    // Preferences were cleared just above, so the account stored next is the only
                    // session data left when the fetches begin.
                    Account mAccount = BridgeAccountHelper.getSelectedAccount(data);
                    // The account is stored as Gson JSON under the key "user_account" for later
                    // readers of the preferences.
                    PreferenceUtils.set(context, "user_account", new Gson().toJson(mAccount));
                    // The two calls each start their own thread and return at once, so the
                    // configuration chain and the video id fetch run side by side.
                    fetchConfigurationData(context, mAccount);
                    fetchWelcomeVideoId(context, mAccount);
                    // Records a login analytics event with the current time and the account name
                    // in the method field.
                    LoginEvent loginEvent = new LoginEvent();
                    loginEvent.putMethod("LOGIN at Time : " + new Date().toString() + " by User.." + mAccount.name);
                    Answers.getInstance().logLogin(loginEvent);
                } else {
                    // close the splash when no account was selected
                    mSplashView.finishActivity();
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param context, requestCode,permissions,grantResults.
     */
    @Override
    public void permissionsResult(final Context context, int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Throws a NullPointerException for a null context; the context is also cast to Activity
        // below, so it must be an Activity.
        Preconditions.checkNotNull(context);
        switch (requestCode) {
            // result of the multiple permission request
            case 201:
                // Every entry starts at 0, which equals PERMISSION_GRANTED, so a permission
                // missing from the result arrays counts as granted.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                perms.put(Manifest.permission.GET_ACCOUNTS, 0);
                perms.put(Manifest.permission.READ_PHONE_STATE, 0);
                // An empty grantResults array leads to no action here: nothing loads, no dialog
                // opens and the activity stays open.
                if (grantResults.length > 0) {
                    // Reads grantResults at the same index as permissions, so both arrays are
                    // expected to have the same length.
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check for all permissions
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        // permissions granted.
                        loadApplication();
                    } else {
                        // if the rationale can no longer be shown send the user to settings, otherwise ask again
                        if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.GET_ACCOUNTS) &&
                                !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_PHONE_STATE)) {
                            // This branch runs when the rationale may not be shown for any of the
                            // three permissions, which happens after the user chose not to be
                            // asked again; the user is sent to the app's system settings page
                            // instead.
                            showToast("Please enable permission for app from setting");
                            try {
                                // Opens the app details settings screen for this package;
                                // FLAG_ACTIVITY_NEW_TASK lets it start from the given context.
                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri uri = Uri.fromParts("package",
                                        context.getPackageName(), null);
                                intent.setData(uri);
                                (context).startActivity(intent);
                            } catch (Exception ex) {
                                // If the settings screen cannot be opened, the splash screen
                                // closes rather than waiting with no way forward.
                                mSplashView.finishActivity();
                            }
                        } else {
                            // WRITE_EXTERNAL_STORAGE and READ_PHONE_STATE are the only permissions
                            // that decide whether the app loads; GET_ACCOUNTS is only checked for
                            // the rationale.
                            requestAgainForPermission(context);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a dialog saying permissions are required; "yes" restarts the flow through start(), and
     * cancelling closes the splash screen.
     */
    private void requestAgainForPermission(final Context context) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // start() also starts the sticky service again before it checks permissions a
                    // second time.
                    case DialogInterface.BUTTON_POSITIVE:
                        start();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        mSplashView.finishActivity();
                        break;
                    default:
                        break;
                }
            }
        };

        // Only a positive button is set on the builder, so the user can leave the dialog only by
        // pressing it or by cancelling.
        final AlertDialog alertDialog = new AlertDialog.Builder(context).setMessage(context.getString(R.string.app_permisssion_required))
                .setPositiveButton(context.getString(android.R.string.yes), dialogClickListener).create();
        alertDialog.show();

        // The cancel listener is attached after show(); cancelling, for example with back,
        // dismisses the dialog and finishes the activity.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                            @Override
                                            public void onCancel(DialogInterface dialog) {
                                                dialog.dismiss();
                                                mSplashView.finishActivity();
                                            }
                                        }
        );
    }

    /**
     * Final step of account setup, called with the step process ids chosen in the program dialog.
     */
    @Override
    public void triggerSetUpService(final Context context, final Account account, List<Integer> valuechainIds) {
        mUoCRepository.getSetupData(context, account, valuechainIds, new UoCDataSource.GetSetupCallBack<String>() {
            @Override
            public void onDataLoaded(String response) {
                // Unbinds the setup service first, then starts the two image downloads on their
                // own threads and moves on without waiting for them.
                SplashPresenter.this.unBindSetupService(context);
                fetchUserProfilePic(context);
                fetchTenantIcon(context);
                mSplashView.moveToBaseActivity();
            }

            @Override
            public void onDataNotAvailable() {
                // Failure handling runs on the main thread, because it stops the service, changes
                // the loading view and shows a dialog.
                ThreadUtils.provideMainThreadExecutor().execute(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        context.stopService(new Intent(context, SetupDataService.class));
                                                                        mSplashView.toggleLoading(View.GONE);
                                                                        AppUtils.showErrorDialog(context, R.drawable.ic_mood_bad_black_24dp, context.getString(R.string.error_setup_data_fail), false);
                                                                    }
                                                                }
                );
            }
        });
    }

    /**
     * Downloads the tenant icon on a new thread; a failure is only logged and does not stop the
     * move to the base activity.
     */
    private void fetchTenantIcon(final Context context) {
        Runnable networkThread = new Runnable() {
            @Override
            public void run() {
                mUoCRepository.fetchTenantIcon(AppUtils.getRunTimeData(context).getTenantId(), context, new UoCDataSource.GetSetupCallBack<byte[]>() {
                    @Override
                    public void onDataLoaded(byte[] response) {
                        Log.d(TAG, "onDataLoaded() called with: response = ");
                        // Images are written under the app's data directory in "app/media", the
                        // same folder used by fetchUserProfilePic.
                        String parent = context.getApplicationInfo().dataDir + "/app/media";
                        // With a tenant id of 7 the file is
                        // "<dataDir>/app/media/7_tenantIcon.png"; a later download for the same
                        // tenant uses the same name.
                        final String fileName = parent + "/" + AppUtils.getRunTimeData(context).getTenantId() + "_tenantIcon.png";
                        mUoCRepository.saveUserProfileResponse(parent, fileName, response);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.i(TAG, "onDataNotAvailable: Tenant icon ");
                    }
                });
            }
        };
        new Thread(networkThread).start();
    }


    /**
     * Downloads the logged-in user's profile picture on a new thread; the request uses the user
     * id, while the saved file is named after the login name.
     */
    private void fetchUserProfilePic(final Context context) {

        Runnable networkThread = new Runnable() {
            @Override
            public void run() {
                mUoCRepository.fetchUserProfilePic(AppUtils.getRunTimeData(context).getLoggedInUserId(), context, new UoCDataSource.GetSetupCallBack<byte[]>() {
                    @Override
                    public void onDataLoaded(byte[] response) {
                        Log.d(TAG, "onDataLoaded() called with: response = ");
                        String parent = context.getApplicationInfo().dataDir + "/app/media";
                        // The file is named "<loginName>_profile.jpg" in the media folder and is
                        // saved through the same repository method as the tenant icon.
                        final String fileName = parent + "/" + AppUtils.getRunTimeData(context).getLoggedInUserLoginName() + "_profile.jpg";
                        mUoCRepository.saveUserProfileResponse(parent, fileName, response);

                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.i(TAG, "onDataNotAvailable: User Profile Picture");
                    }
                });
            }
        };
        new Thread(networkThread).start();
    }


    /**
     * First network step after an account is chosen; on success it saves the configuration and
     * then fetches the value chain.
     */
    private void fetchConfigurationData(final Context context, final Account account) {
        Runnable networkThread = new Runnable() {
            @Override
            public void run() {
                try {
                    mUoCRepository.fetchConfigurationData(context, new UoCDataSource.GetSetupCallBack<String>() {
                        @Override
                        public void onDataLoaded(String response) {
                            // The configuration is saved before the value-chain fetch starts, so
                            // that fetch runs after the configuration response has been stored.
                            mUoCRepository.saveConfigurationDataResponse(context, response);
                            fetchValueChain(context, account);
                        }

                        @Override
                        public void onDataNotAvailable() {
                            Log.e("SplashPresenter", "Failed to get ConfigurationFile");
                            // Runs on the main thread: it stops SetupDataService, hides the
                            // loading view and shows a setup failure dialog.
                            ThreadUtils.provideMainThreadExecutor().execute(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    context.stopService(new Intent(context, SetupDataService.class));
                                                                                    mSplashView.toggleLoading(View.GONE);
                                                                                    // Casts the context to Activity and skips the dialog
                                                                                    // while the activity is finishing, since a dialog
                                                                                    // needs a live window.
                                                                                    if (!((Activity) context).isFinishing())
                                                                                        AppUtils.showErrorDialog(context, R.drawable.ic_mood_bad_black_24dp, context.getString(R.string.error_setup_data_fail), false);
                                                                                }
                                                                            }
                            );
                        }
                    }, account);
                } catch (UnsupportedEncodingException e) {
                    // An encoding failure is only logged here; no error dialog is shown from this
                    // path.
                    Log.d(TAG, "UnsupportedEncodingException in SplashPresenter :" + e.getMessage());
                }
            }
        };
        new Thread(networkThread).start();
    }

    /**
     * Fetches the list of programs (production processes) for the account on a new thread.
     */
    private void fetchValueChain(final Context context, final Account account) {
        Runnable networkThread = new Runnable() {
            @Override
            public void run() {
                mUoCRepository.fetchValueChain(context, account, new UoCDataSource.GetSetupCallBack<List<ProductionProcessDTO>>() {
                    @Override
                    public void onDataLoaded(List<ProductionProcessDTO> response) {
                        // Passes the list on; that method moves to the main thread itself before
                        // it builds any views.
                        getUserSelectedValueChain(context, account, response);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("SplashPresenter", "Failed to get ValueChain");
                        // Same failure steps as the configuration fetch: stop the service, hide
                        // the loading view and show the dialog only if the activity is still
                        // running.
                        ThreadUtils.provideMainThreadExecutor().execute(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                context.stopService(new Intent(context, SetupDataService.class));
                                                                                mSplashView.toggleLoading(View.GONE);
                                                                                if (!((Activity) context).isFinishing())
                                                                                    AppUtils.showErrorDialog(context, R.drawable.ic_mood_bad_black_24dp, context.getString(R.string.error_setup_data_fail), false);
                                                                            }
                                                                        }
                        );
                    }
                });
            }
        };
        new Thread(networkThread).start();
    }


    /**
     * Shows a dialog with one radio button per program; the setup service starts only after one
     * button is checked and OK is pressed.
     */
    private void getUserSelectedValueChain(final Context context, final Account account, final List<ProductionProcessDTO> list) {
        // Dialog and view work must run on the main thread, and this method is called from a
        // background callback.
        ThreadUtils.provideMainThreadExecutor().execute(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                final Dialog dialog = new Dialog(context);
                                                                // Touching outside does not close the dialog, so the
                                                                // user has to choose a program to go on.
                                                                dialog.setCanceledOnTouchOutside(false);
                                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                dialog.setContentView(R.layout.valuechain_dialog);
                                                                dialog.setTitle("Select Program");
                                                                final RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radio_group);
                                                                Button okBtn = (Button) dialog.findViewById(R.id.okbutton);
                                                                // Buttons are added in list order, so a list of
                                                                // three programs gives three radio buttons in the
                                                                // same order.
                                                                for (int i = 0; i < list.size(); i++) {
                                                                    RadioButton btn = new RadioButton(context);
                                                                    btn.setText(list.get(i).getName());
                                                                    // The tag carries the whole DTO, so the OK handler
                                                                    // can read the selected program straight from the
                                                                    // checked button.
                                                                    btn.setTag(list.get(i));
                                                                    // setButtonTintList exists from API 21 onward, so
                                                                    // older devices keep the default button tint.
                                                                    if (Build.VERSION.SDK_INT >= 21) {
                                                                        btn.setButtonTintList(ContextCompat.getColorStateList(context, R.color.my_btn_toggle));
                                                                    }
                                                                    btn.setTextColor(context.getResources().getColor(R.color.igg_text_color_black));
                                                                    radioGroup.addView(btn);
                                                                }
                                                                okBtn.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        // getCheckedRadioButtonId returns -1 when no button
                                                                        // is checked; the dialog then stays open and a toast
                                                                        // asks for a choice.
                                                                        if (radioGroup.getCheckedRadioButtonId() == -1) {
                                                                            Toast.makeText(context, "Please select the program", Toast.LENGTH_SHORT).show();
                                                                        } else {
                                                                            int selectedId = radioGroup.getCheckedRadioButtonId();
                                                                            RadioButton radioButton = (RadioButton) radioGroup.findViewById(selectedId);
                                                                            ProductionProcessDTO data = (ProductionProcessDTO) radioButton.getTag();
                                                                            // Only the program name is stored under
                                                                            // "SelectedProgram"; the ids below are passed on
                                                                            // directly.
                                                                            PreferenceUtils.set(context, "SelectedProgram", data.getName());
                                                                            // Collects the process id of each production step in
                                                                            // step order; a program with steps whose processes
                                                                            // have ids 4 and 9 gives [4, 9].
                                                                            List<Integer> valuechainIds = new ArrayList<>();
                                                                            for (ProductionStepDTO item : data.getProductionStepList()) {
                                                                                valuechainIds.add(item.getStepProductionProcess().getId());
                                                                            }
                                                                            // Setup is started before the dialog is dismissed;
                                                                            // its callbacks then lead to the base activity or an
                                                                            // error dialog.
                                                                            triggerSetUpService(context, account, valuechainIds);
                                                                            dialog.dismiss();
                                                                        }
                                                                    }
                                                                });
                                                                dialog.show();
                                                            }
                                                        }
        );


    }

    /**
     * Looks up the welcome video id for the account's tenant on a new thread and stores it in
     * preferences; a failure is only logged.
     */
    private void fetchWelcomeVideoId(final Context context, final Account account) {
        // The tenant login is the part after "@@" when the name splits into exactly two parts:
        // "user@@tenant" gives "tenant".
        String tenant[] = account.name.split("@@");

        // A name without "@@", or one that splits into more than two parts, falls back to "world".
        String tenantLogin = "world";
        if (tenant.length == 2) {
            tenantLogin = tenant[1];
        }
        // A final copy is needed so the anonymous Runnable below can capture the value.
        final String finalTenantLogin = tenantLogin;

        Runnable networkThread = new Runnable() {
            @Override
            public void run() {
                mUoCRepository.fetchYoutubeVideoId(context, new UoCDataSource.GetSetupCallBack<String>() {
                    @Override
                    public void onDataLoaded(String response) {
                        // Stores the returned id under "key_youtube_video_id"; the configuration
                        // chain does not wait for this value.
                        PreferenceUtils.set(context, "key_youtube_video_id", response);
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.e("SplashPresenter", "Failed to get ConfigurationFile");
                    }
                }, finalTenantLogin, context.getString(R.string.APP_ID));
            }
        };
        new Thread(networkThread).start();
    }


    /**
     * Unbind the setup service on completion of setup.
     */
    @Override
    public void unBindSetupService(Context context) {
        // Delegates to the repository; triggerSetUpService calls this first once setup data has
        // loaded.
        mUoCRepository.unBindSetupService(context);
    }

    @Override
    public void showToast(String message) {
        // The toast is shown by the view; permissionsResult uses this before it opens the settings
        // screen.
        mSplashView.showToastMessage(message);
    }
}
