/*
 * Declares the navigation-level screens and the single Presenter that all of them share. Every
 * view here that extends BaseView is typed to this one Presenter, so one implementation serves the
 * timeline, work node, filter, user popup and entity views. NavigationView is the host contract,
 * without BaseView, covering fragment replacement, tabs, logout, update dialogs and snack bars.
 * Most presenter methods return nothing and hand data back through view methods such as
 * showTimeLine or showWorkNodes. persistStakeHolderData and validateUserInput instead return
 * booleans directly.
 */
package com.quavedex.igxbridge.uoc.contract;

import android.accounts.Account;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.data.FilterData;
import com.quavedex.igxbridge.uoc.data.FilterType;
import com.quavedex.igxbridge.uoc.data.ProductModel;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.data.UserModel;
import com.quavedex.igxbridge.uoc.data.WorkNodeModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.view.AddEntityDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface NavigationContract {


    /**
     * Timeline view. getFilterData lets a caller read the current FilterData back from the view,
     * and showTimeLine receives an isDataSetEmpty flag with its list.
     */
    interface CommonsView extends BaseView<Presenter> {
        void showErrorMessage(String msg);

        void showTimeLine(List<TimelineDTO> projectData, boolean isDataSetEmpty);

        void toggleLoadingView(boolean isToggle);

        void applyFilter(FilterType type);

        FilterData getFilterData();
    }

    /**
     * showWorkNodes receives a map from Integer keys to WorkNodeModel lists, plus a separate list
     * for the first work node set.
     */
    interface WorkNodeView extends BaseView<Presenter> {

        void showProducts(ArrayList<ProductModel> product);

        void hideProgressBar();

        void showWorkNodes(HashMap<Integer, ArrayList<WorkNodeModel>> workNode, ArrayList<WorkNodeModel> firstWorkNode);

        void showAddEntityDialog(WorkNodeModel workNodeModel, AddEntityDialog dialog);
    }


    /**
     * DashboardView, ExecuteViewSelf and PlannerViewSelf add no methods of their own; they only
     * bind a view to the shared Presenter through BaseView.
     */
    interface DashboardView extends BaseView<Presenter> {
    }


    interface ExecuteViewSelf extends BaseView<Presenter> {
    }


    interface PlannerViewSelf extends BaseView<Presenter> {
    }

    /**
     * ExecuteView and PlannerView declare the same two methods, a user popup and user data
     * initialisation from a UserModel list.
     */
    interface ExecuteView extends BaseView<Presenter> {
        void showUserPopup();

        void initializeUserData(ArrayList<UserModel> userData);
    }


    interface PlannerView extends BaseView<Presenter> {
        void showUserPopup();

        void initializeUserData(ArrayList<UserModel> userData);
    }


    interface ProgressDialogView extends BaseView<Presenter> {

        void hideProgressDialog();
    }

    interface AddEntityView extends BaseView<Presenter> {
        void showEntityProducts(ArrayList<ProductModel> products);
    }

    interface FilterView extends BaseView<Presenter> {
        void showFilterData(FilterData data);

    }


    /**
     * Host contract for the navigation activity. It does not extend BaseView, so it holds no
     * presenter type.
     */
    interface NavigationView {
        void initAppUpdateService();

        void replaceFragment(Fragment fragment);

        void initNavView();

        void enableTabs(WorkNodeModel workNodeModel);

        void enableTabProduct(ProductModel product);

        void clearLoginSharedPref();

        void showSnackBar(String msg);

        void showAlertDialogLogout(boolean isReset);

        /**
         * Returns the View built for one tab from a layout id and a tab label.
         */
        View inflateTab(int tabLayoutId, String tab);

        void disableCustomTenantsTabs(LinearLayout tabLayout);

        void showAppUpdateDialog(boolean isUpdateEnabled);

        void initSyncSetting();

        void initUserProfilePic();

        void restartActivity();

        void toggleFilterMenuItem(boolean isToggle);

        void showYoutubeVideo();
    }

    /**
     * The one presenter type behind every BaseView in this contract, so a change here affects all
     * of those views at once.
     */
    interface Presenter extends BasePresenter {


        void loadTimeline(Context context, int milestoneId, int year, boolean isDatasetCleared);

        void loadWorkNodes();

        void loadEntityProducts();

        /**
         * The profile image goes up as a String, and the result comes back through the
         * OperationCallback.
         */
        void saveProfilePicServer(int userId, String image, UoCDataSource.OperationCallback<Object> callback);

        void applyCommonsFilter(FilterType type);

        void loadFilters();

        void initializeFilterData(FilterData data);

        void toggleCommonsFilter(boolean isDataSetEmpty);

        void enableProducts(ProductModel product);

        void showSnackBar(String msg);

        void loadStakeHolders(Integer milestoneId);

        /**
         * Reports its outcome to the caller as a boolean, taking the milestone, product, email,
         * name, role and RunTimeData.
         */
        boolean persistStakeHolderData(Integer milestoneId, ProductModel productModel, String emailId, String name, String role, RunTimeData temporaryData);


        /**
         * Receives the EditText widgets themselves rather than their text, and returns a boolean
         * to the caller.
         */
        boolean validateUserInput(ProductModel productModel, EditText contributionValue, EditText appFeedback, EditText nameTxt);

        void refreshPPD(Activity activity, Account account);

        void enableBaseTabs(WorkNodeModel workNodeModel);

        /**
         * showAddEntityDialog has the same parameters as the WorkNodeView method of that name: the
         * WorkNodeModel and the AddEntityDialog instance.
         */
        void showPlannerUserPopup(ArrayList<UserModel> userData, int actionId);

        void showAddEntityDialog(WorkNodeModel workNodeModel, AddEntityDialog dialog);
    }
}
