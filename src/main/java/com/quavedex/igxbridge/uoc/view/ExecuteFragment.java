/*
 * Presents the execute screen: a card for the selected stakeholder with a popup to switch
 * stakeholders, a horizontal list of actions, and a frame holding the chosen action's child
 * fragment. onCreateView creates and starts an ExecutionPresenter. initializeView then asks the
 * navigation presenter, which setPresenter must already have supplied, for the work node's
 * stakeholders, and fills the action list. onAdapterAttached selects a default action, and
 * onCurrentItemChanged passes selected positions to replaceChildFragment. replaceActionFragment
 * puts a given fragment into the child frame. Choosing a stakeholder stores new runtime data
 * before the current action's child is replaced, so the new child loads for that stakeholder.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.ActionAdapter;
import com.quavedex.igxbridge.uoc.adapter.PlannerPopupAdapter;
import com.quavedex.igxbridge.uoc.contract.ActionClickedListener;
import com.quavedex.igxbridge.uoc.contract.ExecutionContract;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.data.ActionData;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.data.UserModel;
import com.quavedex.igxbridge.uoc.presenter.ExecutionPresenter;
import com.quavedex.igxbridge.uoc.util.ActivityUtils;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;

public class ExecuteFragment extends Fragment implements NavigationContract.ExecuteView,
        ActionClickedListener, ExecutionContract.ExecutionView {

    /**
     * Shared keys for bundles and intent extras, also used by ExecuteActionFragment. The stored
     * keys are the string values, and two of them begin with KEY_ rather than ARG_, so readers
     * must use these constants rather than the constant names.
     */
    public static final String ARG_PRODUCTION_PROCESS_ID = "ARG_PRODUCTION_PROCESS_ID";
    public static final String ARG_ASSIGNED_TO_ID = "KEY_ASSIGNED_TO_ID";
    public static final String ARG_PRODUCTION_STEP_ID = "ARG_PRODUCTION_STEP_ID";
    public static final String ARG_PP_INSTANCE_CATEGORY = "ARG_PP_INSTANCE_CATEGORY";
    public static final String ARG_PRODUCTION_INSTANCE_APP_ID = "KEY_PRODUCTION_INSTANCE_APP_ID";

    @BindView(R.id.tv_card_planner)
    RalewayTextView mTvCardPlanner;
    @BindView(R.id.rv_planner)
    RecyclerView mRvPlanner;
    @BindView(R.id.tv_action_desc)
    RalewayTextView mTvActionDesc;
    @BindView(R.id.iv_card_planner)
    ImageView mIvCardPlanner;
    @BindView(R.id.tv_user_name)
    RalewayTextView mTvUserName;
    @BindView(R.id.card_user_node)
    CardView mCardUserNode;
    @BindView(R.id.nested_scroll_planner)
    NestedScrollView nestedScrollPlanner;
    @BindView(R.id.frame_planner)
    FrameLayout mFramePlanner;
    private Unbinder unbinder;

    private Context mContext;
    private ActionAdapter mActionAdapter;

    /**
     * Stakeholders received in initializeUserData; the popup lists them, and the selected one is
     * looked up among them.
     */
    private ArrayList<UserModel> mUserList;
    /**
     * Created and started in onCreateView; it turns an action position into a child fragment.
     */
    private ExecutionPresenter mExecutionPresenter;
    /**
     * Supplied through setPresenter; initializeView uses it to load stakeholders.
     */
    private NavigationContract.Presenter mPresenter;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.mContext = context;
    }

    public static ExecuteFragment newInstance() {
        return new ExecuteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_execute, container, false);
        unbinder = ButterKnife.bind(this, v);

        mExecutionPresenter = new ExecutionPresenter(this);
        mExecutionPresenter.start();

        return v;
    }

    @Override
    public void initializeUserData(ArrayList<UserModel> data) {
        mUserList = data;
        UserModel userModel = new UserModel();
        userModel.setUserId(AppUtils.getRunTimeData(mContext)
                .getSelectedStakeHolderId());

        int idx = mUserList.contains(userModel) ? mUserList.indexOf(userModel) : -1;
        if (idx != -1) {
            // Show the currently selected stakeholder
            mTvUserName.setText(mUserList.get(idx).getName());
            mTvCardPlanner.setText(mUserList.get(idx).getProductName());
            if (mUserList.get(idx).getProductName().equalsIgnoreCase("HM"))
                mIvCardPlanner.setImageResource(R.drawable.ic_headmaster);
            if (mUserList.get(idx).getProductName().equalsIgnoreCase("COMMUNITY"))
                mIvCardPlanner.setImageResource(R.drawable.ic_community);
            if (mUserList.get(idx).getProductName().equalsIgnoreCase("TEACHER"))
                mIvCardPlanner.setImageResource(R.drawable.ic_teacher);
            if (mUserList.get(idx).getProductName().equalsIgnoreCase("SCHOOL"))
                mIvCardPlanner.setImageResource(R.drawable.ic_school);
        }
    }

    @Override
    public void showUserPopup() {

        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup layoutInflater = getActivity().findViewById(R.id.popup_view);
        View layout = inflater.inflate(R.layout.popup_planner_user, layoutInflater);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        CardView ll = (CardView) layout;
        final PopupWindow popupWindow = new PopupWindow(ll, width, height, true);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // With outside touches enabled the popup receives ACTION_OUTSIDE. The interceptor
        // dismisses on that event and consumes it, and lets every other touch through.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

        popupWindow.setContentView(ll);

        popupWindow.showAsDropDown(mCardUserNode);
        // Foreground alpha 200 out of 255 dims the frame; the dismiss listener sets it back to 0
        // however the popup closes.
        changeShadowAlpha(200);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeShadowAlpha(0);
            }
        });

        RecyclerView mRvUserPopup = layout.findViewById(R.id.rv_user_popup);
        PlannerPopupAdapter mPopupAdapter = new PlannerPopupAdapter(
                mUserList, new ItemClickedListener<UserModel>() {
            @Override
            public void onItemClicked(UserModel userModel, ItemClickedType type) {
                // Builds a fresh RunTimeData from the picked user; the stakeholder name is set
                // only when it is non-null.
                RunTimeData runTimeData = new RunTimeData();
                runTimeData.setSelectedStakeHolderAppId(userModel.getUserAppId());
                runTimeData.setSelectedProductId(userModel.getProductId());
                runTimeData.setSelectedStakeHolderId(userModel.getUserId());
                if (userModel.getName() != null) {
                    runTimeData.setSelectedStakeHolderName(userModel.getName());
                }
                runTimeData.setSelectedProductionProcessId(
                        userModel.getProductionProcessId());

                // Stored before replaceChildFragment so the rebuilt child reads the new IDs, as
                // ExecuteActionFragment does in createArguments.
                AppUtils.setRuntimeData(mContext, runTimeData);

                // Passes the currently selected action position, so the same action is shown again
                // for the new stakeholder.
                mExecutionPresenter.replaceChildFragment(
                        mActionAdapter.getSelected());

                mTvUserName.setText(userModel.getName());
                mTvCardPlanner.setText(userModel.getProductName());
                // Same case-insensitive mapping from product name to icon as in
                // initializeUserData.
                if (userModel.getProductName().equalsIgnoreCase("HM"))
                    mIvCardPlanner.setImageResource(R.drawable.ic_headmaster);
                if (userModel.getProductName().equalsIgnoreCase("COMMUNITY"))
                    mIvCardPlanner.setImageResource(R.drawable.ic_community);
                if (userModel.getProductName().equalsIgnoreCase("TEACHER"))
                    mIvCardPlanner.setImageResource(R.drawable.ic_teacher);
                if (userModel.getProductName().equalsIgnoreCase("SCHOOL"))
                    mIvCardPlanner.setImageResource(R.drawable.ic_school);

                popupWindow.dismiss();
            }
        });

        mRvUserPopup.setAdapter(mPopupAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(layout.getContext());

        mRvUserPopup.setLayoutManager(layoutManager);
    }

    /**
     * Sets the alpha, 0 to 255, of the planner frame's foreground drawable; the layout must give
     * the frame a foreground or this throws NullPointerException.
     */
    private void changeShadowAlpha(int alpha) {
        mFramePlanner.getForeground().setAlpha(alpha);
    }

    @Override
    public void setPresenter(NavigationContract.Presenter presenter) {
        // Replaces the presenter on every call; checkNotNull throws NullPointerException on null.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.card_user_node)
    public void onViewClicked() {
        showUserPopup();
    }

    @Override
    public void initializeView(ArrayList<ActionData> data) {
        changeShadowAlpha(0);
        mPresenter.loadStakeHolders(AppUtils.getRunTimeData(mContext)
                .getSelectedWorkNodeId());

        mActionAdapter = new ActionAdapter(data);
        mActionAdapter.setOnActionClickListener(this);
        mRvPlanner.setAdapter(mActionAdapter);
        mRvPlanner.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void replaceActionFragment(Fragment fragment) {
        // Uses the host activity's fragment manager, not a child manager, to put the fragment into
        // contentFrame_planner.
        ActivityUtils.replaceFragmentInActivity(getFragmentManager(),
                fragment, R.id.contentFrame_planner);
    }

    @Override
    public void setActionDesc(String desc) {
        mTvActionDesc.setText(desc);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Intentionally does not save any state
    }

    @Override
    public void onAdapterAttached() {
        // Both preferences default to "true". If Status is true, action 0 is selected; otherwise,
        // if Analyse is true, action 1 is selected; with both "false" nothing is selected.
        // Example: Status "false" and Analyse unset selects 1.
        if (Boolean.valueOf(PreferenceUtils.get(mContext, "Journey.Execute.Status", "true"))) {
            mActionAdapter.setSelected(0);
        } else if (Boolean.valueOf(PreferenceUtils.get(mContext, "Journey.Execute.Analyse", "true"))
                ) {
            mActionAdapter.setSelected(1);
        }

    }

    @Override
    public void onCurrentItemChanged(@Nullable ActionAdapter.ViewHolder viewHolder,
                                     int adapterPosition) {
        // A null holder means there is no current item and is ignored; otherwise the position
        // picks the child fragment.
        if (viewHolder != null){
            mExecutionPresenter.replaceChildFragment(adapterPosition);
        }
    }

}
