/*
 * Hosts the app's main screen: a side drawer, four bottom tabs that swap fragments into the
 * content frame, and a toolbar sync badge. onCreate builds a NavigationPresenter with this
 * activity as its view, and the activity exposes the navigation-contract view operations (drawer
 * setup, tabs, sync setup, profile picture, dialogs) to that presenter. A Runnable posted on
 * mSyncHandler polls the sync queue size, and handleMessage redraws the badge and schedules the
 * next poll. onResume starts this polling and onPause stops it. The bottom tabs ignore touches
 * until a stakeholder app id is stored. enableTabs or enableTabProduct then saves run-time data
 * and selects the planner tab.
 */
package com.quavedex.igxbridge.uoc.view;

import android.Manifest;
import android.accounts.Account;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.LoaderManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v13.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.sync.SyncHelper;
import com.quavedex.bridge.coreapi.sync.SyncService;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.contract.NavigationProfileListener;
import com.quavedex.igxbridge.uoc.data.FilterType;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.ProductModel;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.data.WorkNodeModel;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.UoCDbHelper;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.presenter.FrontPanelPresenter;
import com.quavedex.igxbridge.uoc.presenter.NavigationPresenter;
import com.quavedex.igxbridge.uoc.service.AppUpdateCheckerService;
import com.quavedex.igxbridge.uoc.service.SetupDataService;
import com.quavedex.igxbridge.uoc.util.ActivityUtils;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;
import com.quavedex.igxbridge.uoc.util.DeveloperOption;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.util.ViewUtils;
import com.quavedex.igxbridge.uoc.view.customViews.CircleImageView;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.chalup.microorm.MicroOrm;

/**
 * Acts as its own drawer, tab, handler, profile-picture and filter listener, so every callback
 * lands on this instance and shares its fields.
 */
public class NavigationActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        TabLayout.OnTabSelectedListener, NavigationContract.NavigationView, Handler.Callback,
        NavigationProfileListener, ItemClickedListener<FilterType> {

    /**
     * Bundle key that carries the pending-item count from mSyncRunnable to handleMessage.
     */
    private static final String SYNC_ITEMS = "Items";
    /**
     * Created during construction on the main thread, so it uses the main looper and hands every
     * message to this class's handleMessage callback.
     */
    private final Handler mSyncHandler = new Handler(NavigationActivity.this);
    /**
     * Runs on the main thread because it is only ever posted through mSyncHandler; it reads the
     * queue size and forwards it as a message so each poll ends in handleMessage.
     */
    private final Runnable mSyncRunnable = () -> {
        try {
            long size = SyncHelper.getQueueSize(AppUtils.getCoreAPI(this));

            Message msg = mSyncHandler.obtainMessage();
            Bundle b = new Bundle();
            // A zero or negative size is sent as 0, so handleMessage only has to tell "some items"
            // from "none".
            if (size > 0) {
                b.putLong(SYNC_ITEMS, size);
            } else {
                //if no item to sync.
                b.putLong(SYNC_ITEMS, 0);
            }

            msg.setData(b);
            mSyncHandler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private static final String TAG = "NavigationActivity";
    @BindView(R.id.contentFrame)
    FrameLayout contentFrame;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view)
    NavigationView mNavView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.nav_tab_layout)
    TabLayout mNavTabLayout;
    @BindView(R.id.civ_toolbar)
    CircleImageView mCivToolbar;
    CircleImageView mProfilePic;
    ImageView mTenantLogo;

    @BindView(R.id.tv_toolbar_title)
    RalewayTextView mTvToolbarTitle;

    @BindView(R.id.content_home)
    RelativeLayout contentHome;
    FragmentManager fm = getSupportFragmentManager();

    /**
     * True for two seconds after the first back press; a second press inside that window leaves
     * the activity.
     */
    private boolean mBackPressedOnce;
    /**
     * Mirrors whether the drawer is open; the ActionBarDrawerToggle callbacks keep it current and
     * onViewClicked reads it to choose open or close.
     */
    private boolean mSlideState = false;

    private NavigationPresenter mNavPresenter;
    private TextView mTvSyncItemCount;
    private CircleImageView mIvSyncIcon;

    private long SYNC_INTERVAL_IN_MINUTES = 5L;
    private long SECONDS_PER_MINUTE = 60L;
    /**
     * Periodic sync interval in seconds, as ContentResolver.addPeriodicSync expects: 5 minutes ×
     * 60 = 300 seconds.
     */
    private long SYNC_INTERVAL = SYNC_INTERVAL_IN_MINUTES * SECONDS_PER_MINUTE;
    /**
     * Stays null until onCreateOptionsMenu runs, which is why toggleFilterMenuItem checks for null
     * before using it.
     */
    private MenuItem mMenuItemFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        // Binding must come after setContentView so the @BindView fields resolve against the
        // inflated layout.
        ButterKnife.bind(this);

        //session id set request
        Runnable runnable = () -> PreferenceUtils.set(NavigationActivity.this, "X-SESSIONID", AppUtils.getNewSessionId(NavigationActivity.this, AppUtils.getAccount(NavigationActivity.this)));
        // The session id is fetched and stored on a separate thread that is never joined, so it
        // lands in preferences at some later point while onCreate continues.
        new Thread(runnable).start();

        // Create the presenter
        LoaderProvider loaderProvider = new LoaderProvider(getApplicationContext());
        MicroOrm microOrm = new MicroOrm();
        DeveloperOption.copyAppDataToLocal(this, getPackageName());
        LoaderManager loaderManager = getLoaderManager();
        UoCDbHelper uocDbHelper = new UoCDbHelper(NavigationActivity.this);
        UoCRepository uocRepo = Injection.provideUocRepository(this);
        mNavPresenter = new NavigationPresenter(this, loaderManager, uocDbHelper, loaderProvider, uocRepo, microOrm);
        // Called only after every dependency exists, because starting the presenter can call back
        // into this view.
        mNavPresenter.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_base, menu);

        // Get the sync MenuItem and its action view
        final MenuItem item = menu.findItem(R.id.action_sync);
        // The sync item uses a custom action view, and taps on an action view do not reach
        // onOptionsItemSelected by themselves, so a click listener forwards them.
        View actionView = MenuItemCompat.getActionView(item);
        mTvSyncItemCount = (TextView) actionView.findViewById(R.id.sync_badge);
        mIvSyncIcon = (CircleImageView) actionView.findViewById(R.id.sync_icon);
        actionView.setOnClickListener(v -> onOptionsItemSelected(item));

        // Get the menu item.
        mMenuItemFilter = menu.findItem(R.id.action_filter);
        //disable menu item by default.
        toggleFilterMenuItem(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_filter:
                mNavPresenter.showFilterDialog(getSupportFragmentManager());
                break;
            // Manual sync: with nothing queued it reports that all is synced; with no network it
            // says so; otherwise it triggers a sync, and for some devices it also throttles repeat
            // presses.
            case R.id.action_sync:

                long queueSize = SyncHelper.getQueueSize(AppUtils.getCoreAPI(this));
                if (queueSize > 0) {
                    if (ConnectionUtils.isNetworkAvailable(this)) {
                        // MIUI and similar devices
                        String MANUFACTURER = Build.MANUFACTURER;
                        // For this fixed set of manufacturers, presses are throttled through the
                        // saved syncRecordTime and syncQueueSize. The first press saves both,
                        // shows MIUISyncDialog and syncs. Another press within two minutes only
                        // shows "in progress". After two minutes an unchanged queue size shows the
                        // dialog again without syncing, and a changed size saves the new values
                        // and syncs.
                        if ("xiaomi".equalsIgnoreCase(MANUFACTURER) || "oppo".equalsIgnoreCase(MANUFACTURER) || "vivo".equalsIgnoreCase(MANUFACTURER) || "Letv".equalsIgnoreCase(MANUFACTURER) || "Honor".equalsIgnoreCase(MANUFACTURER)) {
                            if (PreferenceUtils.contains(NavigationActivity.this, "syncRecordTime")) {
                                long lastAccess = PreferenceUtils.get(NavigationActivity.this, "syncRecordTime", 0l);
                                long diffTime = new Date().getTime() - lastAccess;
                                // Example: 10 items were saved at time T. A press at T+3 min with
                                // 10 items still queued shows the dialog; with 7 left it saves 7
                                // and the new time, then shows "7 …" and syncs.
                                if (diffTime > TimeUnit.MINUTES.toMillis(2)) {
                                    if (PreferenceUtils.contains(NavigationActivity.this, "syncQueueSize")
                                            && queueSize == PreferenceUtils.get(NavigationActivity.this, "syncQueueSize", 0l)) {
                                        MIUISyncDialog dialog = MIUISyncDialog.newInstance();
                                        dialog.show(this.getFragmentManager(), MIUISyncDialog.class.getSimpleName());
                                    } else {
                                        PreferenceUtils.set(NavigationActivity.this, "syncQueueSize", queueSize);
                                        PreferenceUtils.set(NavigationActivity.this, "syncRecordTime", new Date().getTime());
                                        showSnackBar(queueSize + " " + getString(R.string.uoc_app_msg_item_remianing));

                                        AppUtils.triggerManualSync(this);
                                    }
                                } else {
                                    showSnackBar("Sync request in progress.");
                                }
                            } else {
                                PreferenceUtils.set(NavigationActivity.this, "syncQueueSize", queueSize);
                                PreferenceUtils.set(NavigationActivity.this, "syncRecordTime", new Date().getTime());
                                showSnackBar(queueSize + " " + getString(R.string.uoc_app_msg_item_remianing));
                                MIUISyncDialog dialog = MIUISyncDialog.newInstance();
                                dialog.show(this.getFragmentManager(), MIUISyncDialog.class.getSimpleName());
                                AppUtils.triggerManualSync(this);
                            }
                        } else {
                            showSnackBar(queueSize + " " + getString(R.string.uoc_app_msg_item_remianing));
                            AppUtils.triggerManualSync(this);
                        }
                    } else {
                        showSnackBar(getString(R.string.uoc_app_msg_connection_not_available));
                    }
                } else {
                    showSnackBar(getString(R.string.uoc_app_msg_everything_synced));
                }

                break;

        }

        // Handled items still fall through to the superclass result, so there is a single return
        // path.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        switch (id) {
            case R.id.nav_front_panel:
                // The flag is cleared first because showFrontPanel only opens the panel while
                // isFrontScreenShown is false.
                PreferenceUtils.set(getApplicationContext(), "isFrontScreenShown", false);
                showFrontPanel();
                break;
            case R.id.nav_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.nav_my_pending:
                startActivity(new Intent(this, ShadowSchoolActivity.class));
                break;
            case R.id.nav_report:
                startActivity(new Intent(this, ReportsActivity.class));
                break;
            case R.id.nav_knowledge:
                startActivity(new Intent(this, KnowledgeCenterActivity.class));
                break;
            case R.id.nav_my_profile:
                startActivity(new Intent(this, UserProfileActivity.class));
                break;
            case R.id.nav_refresh:
                if (ConnectionUtils.isNetworkAvailable(this))
                    showAlertDialogRefresh();
                else
                    showSnackBar(getString(R.string.uoc_app_msg_connection_not_available));

                break;
            // Reset asks for confirmation either way. With queued items it first triggers a sync
            // and uses a different message. Confirming calls clearAppData.
            case R.id.nav_reset_app:
            {
                long queueSize = SyncHelper.getQueueSize(AppUtils.getCoreAPI(NavigationActivity.this));
                if (queueSize > 0) {
                    AppUtils.triggerManualSync(this);
                    showAlertDialogReset(true);
                } else {
                    showAlertDialogReset(false);
                }

            }

            break;
            // Logout with queued items triggers a sync and shows the variant whose only listener
            // dismisses, so logout goes ahead only from the empty-queue dialog.
            case R.id.nav_logout:
            {
                long queueSize = SyncHelper.getQueueSize(AppUtils.getCoreAPI(NavigationActivity.this));
                if (queueSize > 0) {
                    //trigger sync
                    AppUtils.triggerManualSync(this);
                    showAlertDialogLogout(true);
                } else {
                    showAlertDialogLogout(false);
                }

            }

            break;
            default:
                break;
        }

        // Runs for every item, including unknown ids, so the drawer always closes after a
        // selection.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The flag means items are still queued; it changes only the message text, and both confirm
     * buttons call clearAppData.
     */
    private void showAlertDialogReset(boolean queueSize) {
        AlertDialog.Builder dialog;
        if (queueSize) {
            dialog = getDialog("", getString(R.string.uoc_app_msg_reset), getString(R.string.uoc_app_msg_proceed_Positive), getString(R.string.uoc_app_msg_logout_negative), true, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    //stop/kill/clear  all app processes.
                    clearAppData();
                }
            });
        } else {
            dialog = getDialog("", getString(R.string.uoc_app_msg_reset_initial), getString(R.string.uoc_app_msg_proceed_Positive), getString(R.string.uoc_app_msg_logout_negative), true, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    //stop/kill/clear  all app processes.
                    clearAppData();

                }
            });
        }
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * The custom event with the account name is logged before clearApplicationUserData, which
     * wipes the app's data and ends its process. An exception at any step is only logged, and the
     * steps after it are skipped.
     */
    private void clearAppData() {
        try {
            //Crashlytics - for tracking the user name who clears app data.
            Answers.getInstance().logCustom(new CustomEvent(" APP RESET Performed by..." + AppUtils.getAccount(NavigationActivity.this).name + " at time..." + new Date().toString()));

            //clear app data
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            am.clearApplicationUserData();

        } catch (Exception e) {
            Log.e(TAG, "Error occurred while clearing data..", e);
        }
    }

    /**
     * After confirmation, the presenter's refreshPPD is called with the current account; the
     * caller checks the network before showing this.
     */
    private void showAlertDialogRefresh() {
        AlertDialog.Builder dialog = getDialog("", getString(R.string.uoc_app_msg_refresh), getString(android.R.string.ok), getString(android.R.string.cancel), true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mNavPresenter.refreshPPD(NavigationActivity.this, AppUtils.getAccount(NavigationActivity.this));
            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Clears the login flags and resets SelectedStakeHolderAppId to 0, the value the tab touch
     * guard treats as "no program selected". It also drops the cached account, then restarts at
     * SplashActivity with NEW_TASK|CLEAR_TASK so no earlier screen stays in the back stack.
     */
    @Override
    public void clearLoginSharedPref() {

        PreferenceUtils.set(this, "isUserLoggedIn", false);
        PreferenceUtils.set(this, "SelectedStakeHolderAppId", 0);
        PreferenceUtils.remove(this, "user_account");
        //also clear the run time data.
        RunTimeData.setAccount(null);
        Intent mIntent = new Intent(this, SplashActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }
    /**
     * Only the empty-queue dialog can log out. It clears the login state first and then stops
     * SetupDataService if it is running, reporting any failure to Crashlytics instead of throwing.
     */
    @Override
    public void showAlertDialogLogout(boolean syncSizeRemaining) {
        AlertDialog.Builder dialog;
        if (syncSizeRemaining) {
            dialog = getDialog("", getString(R.string.uoc_app_msg_logout), null, getString(R.string.uoc_app_msg_logout_negative), true, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            dialog = getDialog("", getString(R.string.uoc_app_msg_logout_no_item), getString(R.string.uoc_app_msg_logout_Positive), getString(R.string.uoc_app_msg_logout_negative), true, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    clearLoginSharedPref();

                    try {
                        if (AppUtils.isSetupServiceRunning(NavigationActivity.this))
                            stopService(new Intent(NavigationActivity.this, SetupDataService.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Crashlytics.logException(new Exception("Exception occurred while logout...", e));
                    }

                }
            });
        }
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        ActivityUtils.replaceFragmentInActivity(getFragmentManager(), fragment, R.id.contentFrame);
    }
    public void updateToolbarTitle(String string) {
        mTvToolbarTitle.setText(string);
    }

    /**
     * Sets up the toolbar, drawer, drawer menu, header and bottom tabs from stored preferences,
     * then puts the starting fragment in the content frame.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void initNavView() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbar.setNavigationIcon(null);
        }

        ActionBarDrawerToggle toggle = new
                ActionBarDrawerToggle(
                NavigationActivity.this, mDrawerLayout, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mSlideState = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                mSlideState = false;
            }
        };
        mDrawerLayout.addDrawerListener(toggle);
        // The default hamburger indicator is turned off; the toolbar's own iv_toolbar image opens
        // the drawer through onViewClicked.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.syncState();

        mNavView.setNavigationItemSelectedListener(this);
        Menu menu = mNavView.getMenu();

        //To set the show shadow school
        if (!Boolean.valueOf(PreferenceUtils.get(this, "Journey.ExecuteMode.Shadow_School", "false")))
            menu.findItem(R.id.nav_my_pending).setVisible(false);

        //To set label
        String labelAux = getBaseTabLabel("Journey.Label.AboutUs", getString(R.string.txt_about_us));
        menu.findItem(R.id.nav_about_us).setTitle(labelAux);

        //To set the reports item
        menu.findItem(R.id.nav_report).setVisible(getShowReportStatus("Journey.AppConfig.ShowReports"));

        //To set Knowledge Center
        menu.findItem(R.id.nav_knowledge).setVisible(isToShowKnowledgeCenterStatus());

        //Hide knowledge center for DTP
        if((PreferenceUtils.get(this, "SelectedProgram", "").equals("District Transformation Program")))
            menu.findItem(R.id.nav_knowledge).setVisible(false);

        //To show front panel item on nav-drawer
        menu.findItem(R.id.nav_front_panel).setVisible(isToShowFrontPanel());

        // user name & id.
        final View headerView = mNavView.getHeaderView(0);
        TextView tv_user_name = (TextView) headerView.findViewById(R.id.tv_user_name);
        TextView tv_user_login = (TextView) headerView.findViewById(R.id.tv_user_login);

        tv_user_name.setText(PreferenceUtils.get(getApplicationContext(), "UserFirstName", ""));

        Account account = AppUtils.getAccount(getApplicationContext());
        if (account != null) {
            // Only a name with exactly one "@@" is trimmed. "abc@@xyz" shows "abc", while
            // "a@@b@@c" splits into three parts and shows the full name.
            String[] login_id = account.name.split("@@");
            if (login_id.length == 2) {
                tv_user_login.setText(login_id[0]);
            } else {
                tv_user_login.setText(account.name);
            }
        }
        mCivToolbar.setImageResource(R.drawable.profile_default);

        //To set Bottom NavigationTabs
        initBaseTabs();

        //disable the custom tenants tab.
        disableCustomTenantsTabs((LinearLayout) mNavTabLayout.getChildAt(0));

        // A fragment already in the frame, such as after recreation, is kept; only an empty frame
        // gets the home WorkNodeFragment.
        Fragment fragment = getFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            //set on the home tab default.
            fragment = WorkNodeFragment.newInstance();
        }

        mNavPresenter.replaceChildFragment(fragment);
        //title bar
        updateToolbarTitle(getString(R.string.title_home));

    }

    /**
     * initTabs
     * This method will add four tab fragments into TabLayout
     */
    private void initBaseTabs() {

        String home = getBaseTabLabel("Journey.Label.Home", getString(R.string.title_home));
        String planner = getBaseTabLabel("Journey.Label.Plan", getString(R.string.title_planner));
        String execute = getBaseTabLabel("Journey.Label.Execute", getString(R.string.title_execute));

        mNavTabLayout.addTab(mNavTabLayout.newTab().setCustomView(mNavPresenter.inflateTab(R.drawable.ic_home, home)).setTag(WorkNodeFragment.newInstance()));


        if (Boolean.valueOf(PreferenceUtils.get(this, "Journey.ExecuteMode.Self", "false")))
            mNavTabLayout.addTab(mNavTabLayout.newTab().setCustomView(mNavPresenter.inflateTab(R.drawable.ic_watch_later, planner)).setTag(PlannerFragmentSelfMode.newInstance()));
        else
            mNavTabLayout.addTab(mNavTabLayout.newTab().setCustomView(mNavPresenter.inflateTab(R.drawable.ic_watch_later, planner)).setTag(PlannerFragment.newInstance()));

        if (Boolean.valueOf(PreferenceUtils.get(this, "Journey.ExecuteMode.Self", "false")))
            mNavTabLayout.addTab(mNavTabLayout.newTab().setCustomView(mNavPresenter.inflateTab(R.drawable.ic_touch, execute)).setTag(ExecuteFragmentSelfMode.newInstance()));
        else
        mNavTabLayout.addTab(mNavTabLayout.newTab().setCustomView(mNavPresenter.inflateTab(R.drawable.ic_touch, execute)).setTag(ExecuteFragment.newInstance()));
        mNavTabLayout.addTab(mNavTabLayout.newTab().setCustomView(mNavPresenter.inflateTab(R.drawable.ic_people, getString(R.string.title_commons))).setTag(CommonsFragment.newInstance()));

        // The first addTab selects tab 0 before this class is registered as the tab listener, so
        // its highlight is applied by hand here.
        if (mNavTabLayout.getSelectedTabPosition() == 0) {
            TabLayout.Tab tab = mNavTabLayout.getTabAt(0);
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.iv_bottom_tab);
            imageView.setColorFilter(ContextCompat.getColor(this, R.color.colorTabSelected), PorterDuff.Mode.SRC_IN);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_bottom_tab);
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorTabSelected));
        }

        LinearLayout tabStrip = ((LinearLayout) mNavTabLayout.getChildAt(0));
        for (int j = 0; j < tabStrip.getChildCount(); j++) {
            // Until a non-zero SelectedStakeHolderAppId is stored, each tab consumes the touch
            // (returns true) and shows a snackbar, which blocks tab changes. Returning false lets
            // TabLayout handle the touch. enableTabs removes these listeners.
            tabStrip.getChildAt(j).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (PreferenceUtils.contains(getApplicationContext(), "SelectedStakeHolderAppId")) {
                        int appId = PreferenceUtils.get(getApplicationContext(), "SelectedStakeHolderAppId", 0);
                        if (appId == 0) {
                            showSnackBar(getString(R.string.select_program_msg));
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        showSnackBar(getString(R.string.select_program_msg));
                        return true;
                    }
                }
            });
        }

        // Registered last, so the automatic selection of tab 0 does not trigger a second fragment
        // replacement on top of the one in initNavView.
        mNavTabLayout.addOnTabSelectedListener(this);

    }

    /**
     * Reads the stored label for the key and falls back to the given string resource when the key
     * is absent.
     */
    private String getBaseTabLabel(String label, String tabName) {
        return PreferenceUtils.get(this, label, tabName);
    }

    /**
     * An absent key gives false. When the key exists, only the text "true" (any case) gives true,
     * so the empty default is never used.
     */
    private boolean getShowReportStatus(String tabName) {
        boolean tempLabel = false;
        if (PreferenceUtils.contains(this, tabName)) {
            boolean tempLabelaux = Boolean.valueOf(PreferenceUtils.get(this, tabName, ""));
            tempLabel = tempLabelaux;
        }
        return tempLabel;
    }

    private boolean isToShowKnowledgeCenterStatus() {
        boolean status = false;
        if (PreferenceUtils.contains(this, "Journey.AppConfig.ShowKC")) {
            status = Boolean.valueOf(PreferenceUtils.get(this, "Journey.AppConfig.ShowKC", ""));
        }
        return status;
    }

    /**
     * A missing key falls back to "false", so the front panel item shows only when it is
     * explicitly enabled.
     */
    private boolean isToShowFrontPanel() {
        return Boolean.valueOf(PreferenceUtils.get(this, "Journey.AppConfig.ShowFrontPanel", "false"));
    }

    /**
     * InflateTab
     *
     * @param drawableIconId ID of the Icon drawable to apply.
     * @param tabTxt         Text to display.
     * @return InflateView.
     */
    @Override
    public View inflateTab(int drawableIconId, String tabTxt) {
        View bottomTabView = LayoutInflater.from(this).inflate(R.layout.bottom_tab, null);
        ImageView imageIconView = (ImageView) bottomTabView.findViewById(R.id.iv_bottom_tab);
        RalewayTextView raleWayTextViewTabTxt = (RalewayTextView) bottomTabView.findViewById(R.id.tv_bottom_tab);
        imageIconView.setImageResource(drawableIconId);
        raleWayTextViewTabTxt.setText(tabTxt);
        return bottomTabView;
    }

    @Override
    public void enableTabs(WorkNodeModel runTimeData) {

        // store all details to shared preference.
        RunTimeData data = new RunTimeData();
        data.setSelectedStakeHolderAppId(runTimeData.getUserAppId());
        data.setSelectedProductId(runTimeData.getProductId());
        if (runTimeData.getUserName() != null)
            data.setSelectedStakeHolderName(runTimeData.getUserName());
        if (runTimeData.getUserRole() != null)
            data.setSelectedStakeHolderRoleLabel(runTimeData.getUserRole());
        if (runTimeData.getUserId() != null)
            data.setSelectedStakeHolderId(runTimeData.getUserId());
        data.setSelectedProductionProcessId(runTimeData.getProductionProcessId());
        data.setSelectedWorkNodeId(runTimeData.getWorkNodeId());

        //To set run time Data.
        AppUtils.setRuntimeData(getApplicationContext(), data);


        //Remove onTouchListener to enable the tabs click
        LinearLayout tabStrip = ((LinearLayout) mNavTabLayout.getChildAt(0));
        // Clearing each child's listener restores normal taps; the clickable state set by
        // disableCustomTenantsTabs stays as it was.
        for (int j = 0; j < tabStrip.getChildCount(); j++) {
            tabStrip.getChildAt(j).setOnTouchListener(null);
        }

        //after selecting home fragment will select planner tab by default
        TabLayout.Tab tab = mNavTabLayout.getTabAt(1);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Decides between closing and opening from mSlideState, which the drawer toggle callbacks keep
     * in step with the drawer.
     */
    @OnClick(R.id.iv_toolbar)
    public void onViewClicked() {
        if (mSlideState) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //managing the tabs selection.
        if (tab.getTag() instanceof Fragment && tab.getCustomView() != null) {
            Fragment fragment = (Fragment) tab.getTag();
            RalewayTextView raleWayTextView = (RalewayTextView) tab.getCustomView().findViewById(R.id.tv_bottom_tab);

            raleWayTextView.setTextColor(ContextCompat.getColor(this, R.color.colorTabSelected));
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.iv_bottom_tab);
            imageView.setColorFilter(ContextCompat.getColor(this, R.color.colorTabSelected), PorterDuff.Mode.SRC_IN);

            String tabLabel = raleWayTextView.getText().toString();
            updateToolbarTitle(tabLabel);

            mNavPresenter.replaceChildFragment(fragment);
        }
    }

    /**
     * Index 1 is the planner tab, the second one added in initBaseTabs.
     */
    public void gotoPlanner() {
        TabLayout.Tab tab = mNavTabLayout.getTabAt(1);
        tab.select();
    }

    /**
     * Reverts the icon tint and label color so only the selected tab stays highlighted.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            RalewayTextView raleWayTextView = (RalewayTextView) tab.getCustomView().findViewById(R.id.tv_bottom_tab);
            raleWayTextView.setTextColor(ContextCompat.getColor(this, R.color.colorTabUnselected));
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.iv_bottom_tab);
            imageView.setColorFilter(ContextCompat.getColor(this, R.color.colorTabUnselected), PorterDuff.Mode.SRC_IN);
        }

    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Enables the SyncService component and makes the account syncable for the app's authority. It
     * turns on global and per-account automatic sync and adds a periodic sync every SYNC_INTERVAL
     * (300 seconds).
     */
    @Override
    public void initSyncSetting() {
        // Enable the sync service and schedule periodic sync
        PackageManager pm = getPackageManager();
        ComponentName componentName = new ComponentName(NavigationActivity.this, SyncService.class);
        pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        ContentResolver.setIsSyncable(AppUtils.getAccount(NavigationActivity.this), "com.quavedex.igxbridge.uoc", 1);
        ContentResolver.setMasterSyncAutomatically(true);
        ContentResolver.setSyncAutomatically(AppUtils.getAccount(NavigationActivity.this), "com.quavedex.igxbridge.uoc", true);
        ContentResolver.addPeriodicSync(AppUtils.getAccount(NavigationActivity.this), "com.quavedex.igxbridge.uoc", Bundle.EMPTY, SYNC_INTERVAL);
    }

    @Override
    public void showSnackBar(String message) {
        // The accent color span covers the whole message, from 0 to its length, so all the text is
        // tinted.
        SpannableStringBuilder snackBarText = new SpannableStringBuilder().append(message);
        int themeAccentcolor = ViewUtils.getThemeAccentColor(this);
        snackBarText.setSpan(new ForegroundColorSpan(themeAccentcolor), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Anchored to content_navigation, so the snackbar shows inside the navigation content
        // area.
        Snackbar.make(findViewById(R.id.content_navigation), snackBarText, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Callback interface for you to handle messages sent to this Handler.  One instance
     * of a callback interface can be specified when creating a Handler.  If its
     * {@link #handleMessage(Message)} returns true then no further handling is
     * done on the message.
     *
     * @param msg A {@link Message Message} object
     * @return True if no further handling is desired
     */
    @Override
    public boolean handleMessage(Message msg) {

        // With items queued it updates the badge, triggers a sync when online, and polls again in
        // 2 s. With none it clears the badge and polls again in 2 minutes (2×60×1000 = 120000 ms),
        // or stops when no account exists. Each message schedules at most one next run.
        try {
            Bundle data = msg.getData();
            long items = data.getLong(SYNC_ITEMS);
            if (items > 0) {
                setupBadge(items);

                //triggerManualSync
                if (ConnectionUtils.isNetworkAvailable(this))
                    AppUtils.triggerManualSync(NavigationActivity.this);

                mSyncHandler.postDelayed(mSyncRunnable, 2000);
            } else {
                setupBadge(items);
                Account account = AppUtils.getAccount(getApplicationContext());
                // With no account, pending runs are removed instead of reposted, which ends the
                // polling chain until onResume.
                if (account == null)
                    mSyncHandler.removeCallbacks(mSyncRunnable);
                else
                    mSyncHandler.postDelayed(mSyncRunnable, 2 * 60 * 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Removes the pending poll so the queue is not checked while the activity is in the
     * background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //remove callback
        mSyncHandler.removeCallbacks(mSyncRunnable);
    }

    /**
     * Restarts polling one second after the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //post callback
        mSyncHandler.postDelayed(mSyncRunnable, 1 * 1000);
    }

    /**
     * Does nothing until the menu exists. The count is capped at two digits, so 150 queued shows
     * "99". The icon spins while the count is non-zero and stops at 0.
     */
    private void setupBadge(long queueSize) {
        if (mTvSyncItemCount != null) {
            mTvSyncItemCount.setText(String.valueOf(Math.min(queueSize, 99)));
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
            if (queueSize == 0)
                mIvSyncIcon.clearAnimation();
            else
                mIvSyncIcon.startAnimation(animation);
        }
    }

    /**
     * Builds the dialog but does not show it. The positive button forwards to okListener and the
     * negative button cancels the dialog.
     */
    private AlertDialog.Builder getDialog(String title, String message, String okButton, String cancelButton, boolean isCancelable, final DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(isCancelable);
        builder.setPositiveButton(okButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                okListener.onClick(dialog, which);
            }
        });


        builder.setNegativeButton(cancelButton, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        return builder;
    }

    /**
     * Closes an open drawer first. Otherwise the first press only arms mBackPressedOnce for 2000
     * ms. Presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s just show the hint twice.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                if (mBackPressedOnce) {
                    super.onBackPressed();
                } else {
                    mBackPressedOnce = true;
                    mNavPresenter.showSnackBar(getString(R.string.double_back_press));
                    new Handler().postDelayed(() -> mBackPressedOnce = false, 2000);
                }
            }
        }
    }

    /**
     * Starts a fresh instance before finishing this one, so the activity rebuilds from onCreate.
     */
    @Override
    public void restartActivity() {

        Intent intent = new Intent(NavigationActivity.this, NavigationActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Loads dataDir/app/media/<login name>_profile.jpg into both the header and toolbar images
     * when the file exists. The same path is used by OnPhotoClicked when saving.
     */
    @Override
    public void initUserProfilePic() {
        // user name & id.
        final View headerView = mNavView.getHeaderView(0);
        mProfilePic = (CircleImageView) headerView.findViewById(R.id.navigation_profile_pic);
        mTenantLogo = (ImageView) headerView.findViewById(R.id.iv_tenant_logo);
        String appDir = getApplicationInfo().dataDir + "/app/media";
        String imgPath = appDir + "/" + AppUtils.getRunTimeData(this).getLoggedInUserLoginName() + "_profile" + ".jpg";
        if (new File(imgPath).exists()){
            mProfilePic.setImageURI(Uri.parse(imgPath));
            mCivToolbar.setImageURI(Uri.parse(imgPath));
        }


        mProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //OnPhotoClicked
                if(checkPermission()){
                    RunTimeData.setProfileListener(NavigationActivity.this);
                    Intent profileIntent = new Intent(NavigationActivity.this, ProfilePicActivity.class);
                    profileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(profileIntent);
                }
            }
        });

        // The tenant logo <tenantId>_tenantIcon.png is shown only when the flag is "true" and the
        // file exists. If the flag is on but the file is missing, the view's visibility is left
        // unchanged.
        if(Boolean.valueOf(PreferenceUtils.get(getApplicationContext(), "Journey.TenantInfo.AboutUs", "false"))){
            String tenantDir = getApplicationInfo().dataDir + "/app/media";
            String tenantLogoPath = tenantDir + "/" + AppUtils.getRunTimeData(this).getTenantId() + "_tenantIcon" + ".png";
            if (new File(tenantLogoPath).exists()){
                mTenantLogo.setVisibility(View.VISIBLE);
                mTenantLogo.setImageURI(Uri.parse(tenantLogoPath));
            }
        }else{
            mTenantLogo.setVisibility(View.GONE);
        }

    }

    /**
     * Shows a non-null bitmap in the header and toolbar. It has the presenter queue the upload
     * under the same profile path, and triggers a sync once the operation is created. The listener
     * is always unregistered, even for a null bitmap.
     */
    @Override
    public void OnPhotoClicked(Bitmap bitMap) {
        // set without caching and decoding
        if(bitMap != null){
            mProfilePic.setImageBitmap(bitMap);
            String appDir = getApplicationInfo().dataDir + "/app/media";
            final String imgPath = appDir + "/" + AppUtils.getRunTimeData(this).getLoggedInUserLoginName() + "_profile" + ".jpg";
                mNavPresenter.saveProfilePicServer(AppUtils.getRunTimeData(this).getLoggedInUserId(), imgPath, new UoCDataSource.OperationCallback<Object>() {
                    @Override
                    public void onOperationCreated(Operation operation) {
                        AppUtils.triggerManualSync(NavigationActivity.this);
                    }

                    @Override
                    public void onOperationSuccess(Object response) {

                    }
                });

        }

        if (mCivToolbar != null && bitMap != null) {
            mCivToolbar.setImageBitmap(bitMap);
        }

        RunTimeData.setProfileListener(null);
    }

    /**
     * When CAMERA is not granted it requests it with request code 101 and returns false, so the
     * tap that asked does not open the picture screen.
     */
    private boolean checkPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            List<String> listPermissionsNeeded = new ArrayList<>();
            if (permission1 != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.CAMERA);
            }
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 101);
            }
            return false;
        }

        return true;
    }

    @Override
    public void toggleFilterMenuItem(boolean enable) {
        if (mMenuItemFilter != null) {
            mMenuItemFilter.setVisible(enable);
        }
    }

    /**
     * Only the filter value is used; it is passed to the presenter to filter the commons view.
     */
    @Override
    public void onItemClicked(FilterType filterType, ItemClickedType type) {
        mNavPresenter.applyCommonsFilter(filterType);

    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the superclass tears the activity down.
        mNavPresenter.stop();
        super.onDestroy();
    }

    @Override
    public void showAppUpdateDialog(boolean appUpdate) {
        // Acts only while the update flag is set. A missing key_current_version defaults to the
        // running version, so a missing or equal version clears the flag. A differing version
        // shows a dialog that opens this package's store page.
        if (PreferenceUtils.get(NavigationActivity.this, "key_app_update_available", false)) {
            if (PreferenceUtils.get(NavigationActivity.this, "key_current_version", AppUtils.getAppVersionName(NavigationActivity.this)).equalsIgnoreCase(AppUtils.getAppVersionName(NavigationActivity.this))) {
                PreferenceUtils.set(this, "key_app_update_available", false);
            } else {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                String updateUrl = "https://play.google.com/store/apps/details?id=" + appPackageName;
                Uri webpage = Uri.parse(updateUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                android.support.v7.app.AlertDialog dialog = AppUtils.createAndShowAlertDialog(this, getString(R.string.app_update_title), getString(R.string.app_update_desc), intent, true);
                dialog.show();
                dialog.setOnDismissListener(dialog1 ->
                {
                });
            }

        }
    }

    /**
     * Schedules a repeating wake-up alarm starting now, which sends a broadcast PendingIntent with
     * request code 2. The interval is the resource value in seconds × 1000, so "3600" gives
     * 3600000 ms. Calling this again with the same PendingIntent replaces the earlier alarm.
     */
    @Override
    public void initAppUpdateService() {
        AlarmManager alarmMgr;
        PendingIntent alarmIntent;
        alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, AppUpdateCheckerService.class);
        alarmIntent = PendingIntent.getBroadcast(this, 2, intent, 0);

        if (alarmMgr != null) {
            long alarmIntervalFrequency = 1000L * Integer.parseInt(getResources().getString(R.string.app_update_interval_frequency_sec));
            alarmMgr.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), alarmIntervalFrequency, alarmIntent);
        }

    }

    /**
     * Makes each tab strip child not clickable when handleCustomTenant returns false for its
     * position.
     */
    @Override
    public void disableCustomTenantsTabs (LinearLayout tabStrip){
        for (int j = 0; j < tabStrip.getChildCount(); j++) {
            if(!handleCustomTenant(j))
                tabStrip.getChildAt(j).setClickable(false);
        }
    }
    // if Key available, and boolean false Return false. if not available should return true.
    // if returns true, enable the tab.
    private boolean handleCustomTenant(int index) {
        boolean returnStatus = true;
        Context context = UoCApplication.getAppContext();
        switch (index) {
            case 0:
                returnStatus = true;
                break;
            case 1:
                returnStatus = Boolean.valueOf(PreferenceUtils.get(context, "Journey.Planner.Assess", "true")) ||
                        Boolean.valueOf(PreferenceUtils.get(context, "Journey.Planner.SetVision", "true")) ||
                        Boolean.valueOf(PreferenceUtils.get(context, "Journey.Planner.Plan", "true"));
                break;
            case 2:
                returnStatus = Boolean.valueOf(PreferenceUtils.get(context, "Journey.Execute.Status", "true")) ||
                        Boolean.valueOf(PreferenceUtils.get(context, "Journey.Execute.Analyse", "true"));
                break;
            case 3:
                returnStatus = Boolean.valueOf(PreferenceUtils.get(context, "Journey.Commons", "true"));
                break;

        }
        return returnStatus;
    }

    /**
     * Builds the run-time data from stored preferences rather than from the model, apart from the
     * product and process ids. "UserId" fills both the stakeholder app id and the stakeholder id,
     * with -1 when it is absent.
     */
    @Override
    public void enableTabProduct(ProductModel runTimeData) {

        // store all details to shared preference.
        RunTimeData data = new RunTimeData();
        data.setSelectedStakeHolderAppId(PreferenceUtils.get(this, "UserId", -1));
        data.setSelectedProductId(runTimeData.getProductId());
        data.setSelectedStakeHolderName(PreferenceUtils.get(this, "UserFirstName", ""));
        data.setSelectedStakeHolderId(PreferenceUtils.get(this, "UserId", -1));
        data.setSelectedWorkNodeId(PreferenceUtils.get(this, "SelectedWorkNodeId", -1));
        data.setSelectedProductionProcessId(runTimeData.getProductionProcessId());

        //To set run time Data.
        AppUtils.setRuntimeData(getApplicationContext(), data);

        //after selecting me as execute mode it will select planner tab by default
        TabLayout.Tab tab = mNavTabLayout.getTabAt(1);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public void showYoutubeVideo() {
        // A missing key_play_welcome_video counts as true, so the video screen opens whenever the
        // device is online and a non-empty video id is stored.
        boolean showMeetTheTeam = PreferenceUtils.get(NavigationActivity.this, "key_play_welcome_video", true);
        if (showMeetTheTeam && ConnectionUtils.isNetworkAvailable(NavigationActivity.this)) {

            String youtubeVideoId = PreferenceUtils.get(NavigationActivity.this, "key_youtube_video_id", "");
            if (youtubeVideoId != null && !youtubeVideoId.isEmpty() && !youtubeVideoId.equals("")) {
                Intent mIntent = new Intent(this, YoutubeDialogActivity.class);
                mIntent.putExtra("video_id", youtubeVideoId);
                startActivity(mIntent);
            }
        }
    }

    /**
     * Opens only when isFrontScreenShown is false (a missing key counts as shown) and the network
     * is up. It shows FrontPanelFragment as a dialog, then creates and starts a
     * FrontPanelPresenter wired to that fragment.
     */
    public void showFrontPanel(){
        if(!PreferenceUtils.get(getApplicationContext(), "isFrontScreenShown", true) && ConnectionUtils.isNetworkAvailable(getApplicationContext())) {
            // This local FragmentManager shadows the fm field; both come from
            // getSupportFragmentManager.
            FragmentManager fm = getSupportFragmentManager();
            FrontPanelFragment fragment = FrontPanelFragment.newInstance();
            fragment.show(fm.beginTransaction(), FrontPanelFragment.class.getName());

            if (fragment != null) {
                // Create the presenter
                LoaderProvider loaderProvider = new LoaderProvider(getApplicationContext());
                LoaderManager loaderManager = getLoaderManager();
                UoCRepository uocRepo = Injection.provideUocRepository(getApplicationContext());
                MicroOrm microOrm = new MicroOrm();
                FrontPanelPresenter frontPanelPresenter = new FrontPanelPresenter(fragment, loaderManager, loaderProvider, uocRepo, microOrm);
                frontPanelPresenter.start();
            }
        }
    }

}
