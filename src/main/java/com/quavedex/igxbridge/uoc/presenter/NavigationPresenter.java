/*
 * Drives a navigation screen and the child screens it hosts. Each swapped-in fragment is bound to
 * the view field for the first contract interface it matches, and this presenter is set as its
 * presenter. Four cursor loaders run through the LoaderManager, and MicroOrm turns their rows into
 * user, work node and product models for the bound views. The presenter also validates and stores
 * new stakeholders, pulls the remote timeline and sets up filters. The two work-node loaders share
 * mWorkNodeMap and a completion counter, so loadWorkNodes must run before their results arrive;
 * start builds database views and stop drops them.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.accounts.Account;
import android.app.Activity;
import android.app.Fragment;
import android.app.LoaderManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.bridge.platform.dto.UserWrapperDTO;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.bridge.crud.StakeHolderCRUD;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.data.FilterData;
import com.quavedex.igxbridge.uoc.data.FilterType;
import com.quavedex.igxbridge.uoc.data.ProductModel;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.data.UserModel;
import com.quavedex.igxbridge.uoc.data.WorkNodeModel;
import com.quavedex.igxbridge.uoc.persistence.UoCDbHelper;
import com.quavedex.igxbridge.uoc.persistence.entry.WorkNodeEntry;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;
import com.quavedex.igxbridge.uoc.util.ValidationUtils;
import com.quavedex.igxbridge.uoc.view.AddEntityDialog;
import com.quavedex.igxbridge.uoc.view.FilterDialogFragment;
import com.quavedex.igxbridge.uoc.view.PlannerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.chalup.microorm.MicroOrm;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Listens to user actions from the navigation views and updates them.
 */
public class NavigationPresenter implements NavigationContract.Presenter,
        LoaderManager.LoaderCallbacks<Cursor> {

    private static final String TAG = "NavigationPresenter";
    /**
     * Bundle key under which loadStakeHolders stores the chosen work node id and onCreateLoader
     * reads it back.
     */
    public static final String KEY_SELECTED_WORK_NODE = "selectedWorkNode";
    /**
     * Loader ids; onCreateLoader and onLoadFinished both switch on them, so each must stay
     * distinct.
     */
    private static final int STAKE_HOLDERS_LOADER = 1;
    private static final int WORK_NODE_LOADER = 2;
    private static final int WORK_NODE_ENTITY_LOADER = 3;
    private static final int ENTITY_PRODUCTS_LOADER = 4;
    /**
     * Projection for the stakeholder loader; product.name is aliased to product_name so it does
     * not collide with user.name under the same column name.
     */
    private final String[] STAKE_HOLDER_COLUMNS =
            new String[]{"user.name", "user._id", "user.user_id", "productionprocess.production_process_id", "product.name as product_name", "product.product_id"};
    /**
     * Twelve columns for the work-node entity loader; once qualifiers and aliases are applied, the
     * names match the NULL-padded projection built for WORK_NODE_LOADER, so both cursors map into
     * WorkNodeModel.
     */
    private final String[] WORK_NODE_COLUMNS =
            new String[]{"user._id", "user.name", "user.user_id", "userrole.label", "userrole.user_role_code", "productionprocess.production_process_id"
                    , "product.name as product_name", "product.product_id", "worknode.work_node_name", "worknode.work_node_alias", "worknode.worknode_id", "worknode.entity_id"};

    /**
     * Projection for the entity products loader, whose rows are mapped into ProductModel.
     */
    private final String[] ENTITY_PRODUCTS_COLUMNS =
            new String[]{"product.product_id", "product.product_code", "productionprocess.production_process_id", "productionprocess.name"
                    , "productionprocess.description", "productionprocess.notes", "common_entity.target_entity_id"};

    /**
     * Number of the two work-node loaders that have delivered since the last reset;
     * replaceChildFragment and onLoadFinished set it back to zero.
     */
    private int mWorkNodeFeatureCount = 0;
    /**
     * Number of loader deliveries needed before work nodes are shown; fixed at 2 in the
     * constructor, one for WORK_NODE_LOADER and one for WORK_NODE_ENTITY_LOADER.
     */
    private final int TOTAL_WORK_NODE_FEATURES;

    private LoaderProvider mLoaderProvider;
    private LoaderManager mLoaderManager;
    private UoCDbHelper mUoCDbHelper;
    private NavigationContract.NavigationView mNavigationView;
    /**
     * Apart from mNavigationView, each view field is null until setCurrentView binds a matching
     * view, and a later binding of the same kind replaces it.
     */
    private NavigationContract.CommonsView mCommonsView;
    private NavigationContract.FilterView mFilterView;
    private NavigationContract.PlannerView mPlannerView;
    private NavigationContract.ExecuteView mExecuteView;
    private NavigationContract.DashboardView mDashboardView;
    private NavigationContract.PlannerViewSelf mPlannerViewSelf;
    private NavigationContract.ExecuteViewSelf mExecuteViewSelf;
    private NavigationContract.WorkNodeView mWorkNodeView;
    private NavigationContract.AddEntityView mAddEntityView;

    /**
     * Simple class name of the fragment last shown; it blocks re-showing the same screen and
     * decides whether stakeholder results go to the planner or execute view.
     */
    private String mFragment;
    private MicroOrm mMicroOrm;
    /**
     * Flat list of every work node from WORK_NODE_LOADER, passed along with the map when work
     * nodes are shown.
     */
    private ArrayList<WorkNodeModel> mWorkNodeList;
    /**
     * Work node id mapped to the rows the entity loader returned for it; rebuilt from empty on
     * each loadWorkNodes call.
     */
    private HashMap<Integer, ArrayList<WorkNodeModel>> mWorkNodeMap;
    private UoCRepository mUoCRepository;

    /**
     * Every dependency is checked with checkNotNull, so a null argument fails here with a
     * NullPointerException rather than later; child views are bound afterwards through
     * setCurrentView.
     */
    public NavigationPresenter(@NonNull NavigationContract.NavigationView navigationView,
                               @NonNull LoaderManager loaderManager, @NonNull UoCDbHelper uoCDbHelper
            , @NonNull LoaderProvider loaderProvider, @NonNull UoCRepository uoCRepository, @NonNull MicroOrm microOrm) {
        mNavigationView = checkNotNull(navigationView, "NavigationView cannot be null");
        mLoaderManager = checkNotNull(loaderManager, "loaderManager cannot be null");
        mUoCDbHelper = checkNotNull(uoCDbHelper, "uoCDbHelper cannot be null");
        mLoaderProvider = checkNotNull(loaderProvider, "loaderProvider cannot be null");
        mUoCRepository = checkNotNull(uoCRepository, "uoCRepository cannot be null");
        mMicroOrm = checkNotNull(microOrm, "microOrm cannot be null");
        TOTAL_WORK_NODE_FEATURES = 2;
    }

    @Override
    public void start() {
        // Views are dropped before being created, so createViews runs against a schema without the
        // previous views; stop drops them again.
        mUoCDbHelper.dropViews();
        mUoCDbHelper.createViews();
        mNavigationView.initNavView();
        mNavigationView.initSyncSetting();
        mNavigationView.initAppUpdateService();
        mNavigationView.initUserProfilePic();
        mNavigationView.showAppUpdateDialog(false);
        mNavigationView.showYoutubeVideo();
    }

    /**
     * Swaps the hosted fragment and binds it; the fragment must implement BaseView or the cast
     * below throws ClassCastException.
     */
    public void replaceChildFragment(Fragment fragment) {

        // Comparing by simple class name means a new instance of the fragment already shown is
        // ignored, not swapped in.
        if (mFragment != null && (mFragment.equals(fragment.getClass().getSimpleName())))
            return;

        // Restarts the work-node counter so deliveries counted for the previous screen do not add
        // to the new one's total.
        mWorkNodeFeatureCount = 0;
        mNavigationView.replaceFragment(fragment);
        setCurrentView((BaseView) fragment);
        mFragment = fragment.getClass().getSimpleName();
    }

    /**
     * Checks the contract interfaces in this order and binds only the first match, so a view
     * implementing several is bound to just one; a view matching none is left unbound.
     */
    private <T extends BaseView> void setCurrentView(T view) {
        if (view instanceof NavigationContract.DashboardView) {
            mDashboardView = checkNotNull((NavigationContract.DashboardView) view, "View cannot be null");
            mDashboardView.setPresenter(this);
        } else if (view instanceof NavigationContract.PlannerView) {
            mPlannerView = checkNotNull((NavigationContract.PlannerView) view, "View cannot be null");
            mPlannerView.setPresenter(this);
        } else if (view instanceof NavigationContract.PlannerViewSelf) {
            mPlannerViewSelf = checkNotNull((NavigationContract.PlannerViewSelf) view, "View cannot be null");
            mPlannerViewSelf.setPresenter(this);
        } else if (view instanceof NavigationContract.ExecuteView) {
            mExecuteView = checkNotNull((NavigationContract.ExecuteView) view, "View cannot be null");
            mExecuteView.setPresenter(this);
        } else if (view instanceof NavigationContract.ExecuteViewSelf) {
            mExecuteViewSelf = checkNotNull((NavigationContract.ExecuteViewSelf) view, "View cannot be null");
            mExecuteViewSelf.setPresenter(this);
        } else if (view instanceof NavigationContract.WorkNodeView) {
            mWorkNodeView = checkNotNull((NavigationContract.WorkNodeView) view, "View cannot be null");
            mWorkNodeView.setPresenter(this);
        } else if (view instanceof NavigationContract.AddEntityView) {
            mAddEntityView = checkNotNull((NavigationContract.AddEntityView) view, "View cannot be null");
            mAddEntityView.setPresenter(this);
        } else if (view instanceof NavigationContract.CommonsView) {
            mCommonsView = checkNotNull((NavigationContract.CommonsView) view, "View cannot be null");
            mCommonsView.setPresenter(this);
        } else if (view instanceof NavigationContract.FilterView) {
            mFilterView = checkNotNull((NavigationContract.FilterView) view, "View cannot be null");
            mFilterView.setPresenter(this);
        }
    }

    public View inflateTab(int tabPosition, String tabName) {
        checkNotNull(tabPosition);
        checkNotNull(tabName);
        return mNavigationView.inflateTab(tabPosition, tabName);
    }

    /**
     * Removes the current user from the caller's list in place, then opens the planner popup; the
     * list itself is not passed on, so the caller sees the change through its own reference.
     */
    @Override
    public void showPlannerUserPopup(ArrayList<UserModel> users, int currentUserAppId) {

        //remove current user
        for (Iterator<UserModel> iterator = users.iterator(); iterator.hasNext(); ) {
            UserModel user = iterator.next();
            if (user.getUserAppId().equals(currentUserAppId)) {
                iterator.remove();
            }
        }

        // Requires a planner view to have been bound through replaceChildFragment.
        mPlannerView.showUserPopup();
    }

    @Override
    public void enableBaseTabs(WorkNodeModel workFlow) {
        mNavigationView.enableTabs(workFlow);
    }

    @Override
    public void loadStakeHolders(Integer workNodeId) {

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SELECTED_WORK_NODE, workNodeId);

        // initLoader on a loader that already exists keeps its old arguments, so an existing
        // loader is restarted so that the new work node id takes effect.
        Loader<Cursor> loader = mLoaderManager.getLoader(STAKE_HOLDERS_LOADER);
        if (loader == null) {
            mLoaderManager.initLoader(STAKE_HOLDERS_LOADER, bundle, this);
        } else {
            mLoaderManager.restartLoader(STAKE_HOLDERS_LOADER, bundle, this);
        }
    }

    @Override
    public void loadWorkNodes() {
        // The map is replaced before either loader delivers, because both load branches in
        // onLoadFinished write into it.
        mWorkNodeMap = Maps.newHashMap();

        Loader<Cursor> loader = mLoaderManager.getLoader(WORK_NODE_LOADER);
        Loader<Cursor> loader1 = mLoaderManager.getLoader(WORK_NODE_ENTITY_LOADER);
        // If either loader is missing, both are passed to initLoader, which reuses the one that
        // already exists; otherwise both are restarted so fresh data arrives and the counter
        // reaches two.
        if (loader == null || loader1 == null) {
            mLoaderManager.initLoader(WORK_NODE_LOADER, null, this);
            mLoaderManager.initLoader(WORK_NODE_ENTITY_LOADER, null, this);

        } else {
            mLoaderManager.restartLoader(WORK_NODE_LOADER, null, this);
            mLoaderManager.restartLoader(WORK_NODE_ENTITY_LOADER, null, this);
        }
    }

    @Override
    public void loadEntityProducts() {

        // Same create-or-restart pattern as the other loaders, with no arguments.
        Loader<Cursor> loader = mLoaderManager.getLoader(ENTITY_PRODUCTS_LOADER);
        if (loader == null) {
            mLoaderManager.initLoader(ENTITY_PRODUCTS_LOADER, null, this);

        } else {
            mLoaderManager.restartLoader(ENTITY_PRODUCTS_LOADER, null, this);
        }

    }

    @Override
    public void showAddEntityDialog(WorkNodeModel workNode, AddEntityDialog addEntityDialog) {
        // Binding the dialog as AddEntityView makes later ENTITY_PRODUCTS results go to it instead
        // of the work node view; mWorkNodeView must already be bound.
        setCurrentView(addEntityDialog);
        mWorkNodeView.showAddEntityDialog(workNode, addEntityDialog);
    }

    /**
     * Checks the fields in order and stops at the first failure, setting an error on just that
     * field; true is returned only when every check passes.
     */
    @Override
    public boolean validateUserInput(ProductModel mStakeTypeRole, EditText editTextUserName,
                                     EditText editTextMobileNumber, EditText editTextEmail) {
        boolean type = false;
        if (mStakeTypeRole == null) {
            // A missing stakeholder type is reported on the name field, since there is no separate
            // field for it.
            editTextUserName.setError(" Please select the stakeholder type");
        } else if (ValidationUtils.isEmptyOrWhiteSpaces(editTextUserName) || !ValidationUtils.isHavingOnlyAlphabetCharacter(editTextUserName)) {
            editTextUserName.setError(" Please enter valid Name");
        } else if (editTextUserName.getText().length() < 5) {
            editTextUserName.setError(" Name length should not be less than five character");
        } else if (!ValidationUtils.isValidEmail(editTextEmail)) {
            editTextEmail.setError(" Please enter a valid email address");
        } else if (!ValidationUtils.isValidMobileNo(editTextMobileNumber)) {
            editTextMobileNumber.setError(" Please enter valid mobile number");
        } else {
            type = true;
        }
        return type;
    }

    @Override
    public boolean persistStakeHolderData(Integer mWorNodeId, final ProductModel mSelectedProduct, final String mUserName
            , final String mMobileNumber, final String mEmail, final RunTimeData runTimeSPData) {
        // One-element array used as a mutable holder, so the insert callback can store the new id
        // and the background thread can read it.
        final long[] userAppId = {0};

        ContentValues contentValuesUser = new ContentValues();
        contentValuesUser.put("name", mUserName);

        //create login
        String username = mUserName.replaceAll(" ", "") + "_" + mSelectedProduct.getPpName()
                + AppUtils.generateRandomNumber(999, 100);

        // A login over 35 characters is cut to its first 34, so a 40-character login is stored as
        // 34 characters.
        if (username.length() > 35)
            username = username.substring(0, 34);

        contentValuesUser.put("login", username);
        contentValuesUser.put("app_created_datetime", new Date().getTime());

        // insertUserDetails runs from the insert callback, so contacts, role and workforce rows
        // are written only after the user row has produced an id.
        mUoCRepository.saveUser(contentValuesUser, new UoCDataSource.InsertDataCallBack() {
            @Override
            public void dataInserted(Object obj) {
                userAppId[0] = (Long) obj;
                insertUserDetails(userAppId[0], mWorNodeId, mSelectedProduct, mMobileNumber, mEmail);
            }
        });

        // Creates the stakeholder through StakeHolderCRUD on a new thread, using the id in
        // userAppId[0] at the time the thread runs; both callbacks only log.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                StakeHolderCRUD stakeHolderCRUD = new StakeHolderCRUD(mUoCRepository, new UoCDataSource.OperationCallback<UserWrapperDTO>() {

                    @Override
                    public void onOperationSuccess(@NonNull UserWrapperDTO result) {
                        Log.d(TAG, "onOperationSuccess: Result Persisted");
                    }

                    @Override
                    public void onOperationCreated(@NonNull Operation operation) {
                        Log.d(TAG, "onOperationCreated: Operation Identifier updated");
                    }
                });

                stakeHolderCRUD.createStakeHolder(userAppId[0], mWorNodeId, runTimeSPData);
            }
        };

        Thread thread = new Thread(r);
        thread.start();

        // Returns true whatever the outcome of the insert or the background creation.
        return true;
    }

    @Override
    public void refreshPPD(final Activity activity, final Account account) {
        // The progress dialog is shown on the calling thread; each repository callback hides it.
        AppUtils.showProgressDialog(activity);

        Runnable r = new Runnable() {
            @Override
            public void run() {
                // The update runs on a new thread; on success the user is told and the activity is
                // restarted, and on failure only a message is shown.
                mUoCRepository.updatePPDData(activity, account, new UoCDataSource.GetSetupCallBack<String>() {
                    @Override
                    public void onDataLoaded(String content) {
                        Log.i(TAG, "onDataLoaded: " + content);
                        AppUtils.hideProgressDialog();
                        mNavigationView.showSnackBar("Your data has been updated. Please restart your app..");
                        mNavigationView.restartActivity();
                    }

                    @Override
                    public void onDataNotAvailable() {
                        Log.i(TAG, "onDataNotAvailable: ");
                        AppUtils.hideProgressDialog();
                        mNavigationView.showSnackBar("Unable to update data.");
                    }
                });
            }
        };


        Thread thread = new Thread(r);
        thread.start();
    }

    /**
     * Loads one page of the timeline; when isPagination is true, an empty page or a failure only
     * ends the loading state and shows no message.
     */
    @Override
    public void loadTimeline(final Context context, int firstId, int limit, final boolean isPagination) {

        mCommonsView.toggleLoadingView(true);

        // Without a network connection the repository is not called and the connection-unavailable
        // message is shown at once.
        if (ConnectionUtils.isNetworkAvailable(context)) {
            mUoCRepository.loadTimeLine(firstId, limit, new UoCDataSource.GetSetupCallBack<List<TimelineDTO>>() {
                @Override
                public void onDataLoaded(List<TimelineDTO> data) {
                    mCommonsView.toggleLoadingView(false);

                    // An empty list counts as no more data; it returns before sorting, so the view
                    // keeps what it already shows.
                    if (data != null && data.isEmpty()) {
                        if (!isPagination) {
                            showSnackBar("No data available");
                            mCommonsView.showErrorMessage("No data available.");
                        }

                        return;
                    }

                    // Timeline entries are put newest first before the view gets them.
                    sortTimeline(data);
                    mCommonsView.showTimeLine(data, isPagination);
                }

                @Override
                public void onDataNotAvailable() {

                    Log.d(TAG, "onDataNotAvailable: Pagination..." + isPagination);

                    if (!isPagination) {
                        showSnackBar("Oops! Something went wrong. Please check your check internet connection.");
                        mCommonsView.showErrorMessage("Oops! Something went wrong. Please check your check internet connection.");
                    }

                    mCommonsView.toggleLoadingView(false);
                }
            });
        } else {

            mCommonsView.showErrorMessage(context.getString(R.string.uoc_app_msg_connection_not_available));
            mCommonsView.toggleLoadingView(false);
            showSnackBar(context.getString(R.string.uoc_app_msg_connection_not_available));
        }
    }


    /**
     * Sorts the list in place by created time ascending, then reverses it, so created times 1, 3,
     * 2 become 1, 2, 3 and then 3, 2, 1.
     */
    private void sortTimeline(List<TimelineDTO> dataList) {
        Collections.sort(dataList, new Comparator<TimelineDTO>() {
            public int compare(TimelineDTO obj1, TimelineDTO obj2) {
                return obj1.getCreatedDateTime().compareTo(obj2.getCreatedDateTime());
            }
        });

        Collections.reverse(dataList);
    }

    /**
     * Writes the rows that go with a newly inserted user: a mobile contact and a mail contact, a
     * role whose code is the product's target entity id, and an active workforce link to the work
     * node.
     */
    private void insertUserDetails(long userAppId, Integer mWorNodeId, ProductModel mSelectedProduct,
                                   final String mMobileNumber, final String mEmail) {

        ContentValues contentValuesContact = new ContentValues();
        contentValuesContact.put("user_app_id", userAppId);
        contentValuesContact.put("contact_type", "CONTACT_TYPE.MOBILE");
        contentValuesContact.put("contact_value", mMobileNumber);

        ContentValues contentValuesContactMail = new ContentValues();
        contentValuesContactMail.put("user_app_id", userAppId);
        contentValuesContactMail.put("contact_type", "CONTACT_TYPE.MAIL");
        contentValuesContactMail.put("contact_value", mEmail);

        // Both contact rows are saved in one saveUserContacts call.
        Vector<ContentValues> cVVector1 = new Vector<ContentValues>(2);
        cVVector1.add(contentValuesContact);
        cVVector1.add(contentValuesContactMail);

        mUoCRepository.saveUserContacts(cVVector1);


        ContentValues contentValuesUserRole = new ContentValues();
        contentValuesUserRole.put("user_app_id", userAppId);
        contentValuesUserRole.put("user_role_code", mSelectedProduct.getTargetEntityId());
        mUoCRepository.saveUserRole(contentValuesUserRole);


        ContentValues contentValuesWorkforce = new ContentValues();
        contentValuesWorkforce.put("worknode_id", mWorNodeId);
        contentValuesWorkforce.put("user_app_id", userAppId);
        contentValuesWorkforce.put("is_active", true);
        mUoCRepository.saveWorkForce(contentValuesWorkforce);
    }

    /**
     * Builds the loader for the given id; stakeholder loads need the work node id bundle, and an
     * unknown id throws UnsupportedOperationException.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader;
        switch (id) {
            case STAKE_HOLDERS_LOADER:
                // initLoader and restartLoader for this id are called with a bundle only from
                // loadStakeHolders, so missing arguments are rejected here.
                if (args == null) {
                    throw new IllegalArgumentException("WorkNode id cannot be null");
                }
                int workNodeId = args.getInt(KEY_SELECTED_WORK_NODE);
                // The work node id is passed as a string selection argument.
                loader = mLoaderProvider.createStakeHolderLoader(STAKE_HOLDER_COLUMNS, new String[]{String.valueOf(workNodeId)});
                break;

            case WORK_NODE_LOADER:

                // Work node table columns padded with NULL AS columns so this cursor has the same
                // column names as the entity loader's, letting both map into WorkNodeModel.
                String[] columns = new String[]{"worknode_id", "work_node_name", "_id", "entity_id", "work_node_alias", "NULL AS name", "NULL AS user_id",
                        "NULL AS label", "NULL AS user_role_code", "NULL AS product_name", "NULL AS product_id", "NULL AS production_process_id"};

                loader = mLoaderProvider.buildLoader(WorkNodeEntry.CONTENT_URI, columns,
                        null, null, null);
                break;

            case WORK_NODE_ENTITY_LOADER:
                loader = mLoaderProvider.createWorkNodeEntityLoader(WORK_NODE_COLUMNS);
                break;

            case ENTITY_PRODUCTS_LOADER:
                loader = mLoaderProvider.createEntityProductsLoader(ENTITY_PRODUCTS_COLUMNS);
                break;

            default:
                throw new UnsupportedOperationException("Loader id is not correct.");
        }

        return loader;
    }

    /**
     * A null cursor is ignored entirely, including the completion check at the end.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null) {
            switch (loader.getId()) {
                case STAKE_HOLDERS_LOADER:
                    List user = mMicroOrm.listFromCursor(data, UserModel.class);

                    // Routes users by the current fragment name: PlannerFragment goes to the
                    // planner view and anything else to the execute view; mFragment must already
                    // be set.
                    if (mFragment.equalsIgnoreCase(PlannerFragment.class.getSimpleName()))
                        mPlannerView.initializeUserData(Lists.newArrayList(user));
                    else
                        mExecuteView.initializeUserData(Lists.newArrayList(user));
                    break;

                case WORK_NODE_LOADER:
                    mWorkNodeList = Lists.newArrayList(mMicroOrm.listFromCursor(data, WorkNodeModel.class));

                    // Adds an empty list for each work node missing from the map, so nodes with no
                    // entity rows still appear; containsKey keeps this from overwriting groups the
                    // entity loader may already have stored.
                    for (WorkNodeModel wnModel : mWorkNodeList) {
                        if (!mWorkNodeMap.containsKey(wnModel.getWorkNodeId()))
                            mWorkNodeMap.put(wnModel.getWorkNodeId(), new ArrayList<WorkNodeModel>());
                    }
                    mWorkNodeFeatureCount++;
                    break;

                case WORK_NODE_ENTITY_LOADER:
                    List<WorkNodeModel> workNodeModels = mMicroOrm.listFromCursor(data, WorkNodeModel.class);

      /*
            Transforming into mWorkNodeMap -> <HashMap>
                Key        -> Work node Id
                Value      -> List of WorkNodeModel
       */

                    if (workNodeModels != null && !workNodeModels.isEmpty()) {
                        // Groups consecutive rows that share a work node id and relies on the
                        // cursor keeping each id's rows together; for ids 5, 5, 7 the map gets 5
                        // -> [row1, row2] and 7 -> [row3].
                        int prevWorkNodeId = workNodeModels.get(0).getWorkNodeId();
                        ArrayList<WorkNodeModel> workNodeModelArrayList = new ArrayList<>();

                        for (WorkNodeModel workNodeModel : workNodeModels) {
                            if (prevWorkNodeId != workNodeModel.getWorkNodeId()) {
                                // A group is stored when the id changes; if an id came back later
                                // in a different block, that later group would replace the earlier
                                // one.
                                mWorkNodeMap.put(prevWorkNodeId, workNodeModelArrayList);
                                prevWorkNodeId = workNodeModel.getWorkNodeId();
                                workNodeModelArrayList = new ArrayList<>();
                            }

                            workNodeModelArrayList.add(workNodeModel);
                        }

                        // Stores the last group, which the loop never stores because no id change
                        // follows it.
                        mWorkNodeMap.put(prevWorkNodeId, workNodeModelArrayList);
                    }

                    mWorkNodeFeatureCount++;
                    break;

                case ENTITY_PRODUCTS_LOADER:
                    List<ProductModel> productModels = mMicroOrm.listFromCursor(data, ProductModel.class);
                    // Products go to the add-entity dialog once one has been bound, otherwise to
                    // the work node view; this class never clears mAddEntityView after it is set.
                    if (mAddEntityView != null)
                        mAddEntityView.showEntityProducts(Lists.newArrayList(productModels));
                    else
                        mWorkNodeView.showProducts(Lists.newArrayList(productModels));

            }

            // Checked after every delivery; once both work-node loaders have delivered, the
            // counter is reset and the map and flat list are shown together.
            if (mWorkNodeFeatureCount == TOTAL_WORK_NODE_FEATURES) {
                mWorkNodeFeatureCount = 0;
                mWorkNodeView.showWorkNodes(mWorkNodeMap, mWorkNodeList);
            }

        }
    }

    /**
     * The cursor rows are mapped into model lists in onLoadFinished, so no cursor is held here to
     * release.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void showSnackBar(String message) {
        mNavigationView.showSnackBar(message);
    }

    @Override
    public void saveProfilePicServer(int userAppId, String path, UoCDataSource.OperationCallback<Object> operationCallback) {
        // Passes the upload straight to the repository, whose callback reports the result.
        mUoCRepository.saveUserProfilePic(userAppId, path, operationCallback);
    }

    /**
     * The dialog is bound as FilterView before it is shown, so loadFilters can reach it.
     */
    public void showFilterDialog(FragmentManager fragmentManager) {
        FilterDialogFragment filterDialogFragment = FilterDialogFragment.newInstance();
        setCurrentView(filterDialogFragment);
        filterDialogFragment.show(fragmentManager, FilterDialogFragment.class.getSimpleName());
    }

    @Override
    public void toggleCommonsFilter(boolean status) {
        mNavigationView.toggleFilterMenuItem(status);
    }

    @Override
    public void applyCommonsFilter(FilterType filterType) {
        // Does nothing when no commons view is bound.
        if (mCommonsView != null)
            mCommonsView.applyFilter(filterType);
    }

    @Override
    public void loadFilters() {
        // Copies the filter data from the commons view into the filter view, so both must be
        // bound.
        mFilterView.showFilterData(mCommonsView.getFilterData());
    }

    @Override
    public void initializeFilterData(FilterData filterData) {
        // Index 0 is selected, matching the first entry below, the only one whose flag is true.
        filterData.setCurrentSelected(0);
        ArrayList<FilterType> filterTypeList = Lists.newArrayList();
        // Filter spans are given in hours: 48 = 2 × 24, 96 = 4 × 24, 168 = 7 × 24, and 336 = 14 ×
        // 24 for the fortnight.
        filterTypeList.add(new FilterType("Past 2 days", 48, true));
        filterTypeList.add(new FilterType("Past 4 days", 96, false));
        filterTypeList.add(new FilterType("Past Week", 168, false));
        filterTypeList.add(new FilterType("Past Fortnight", 336, false));
        filterData.setFilterTypeList(filterTypeList);
    }

    @Override
    public void enableProducts(ProductModel product) {
        mNavigationView.enableTabProduct(product);
    }

    /**
     * Drops the database views that start created.
     */
    public void stop() {
        mUoCDbHelper.dropViews();
    }
}
