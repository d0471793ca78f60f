/*
 * Runs the planner screen: a horizontal strip of actions, a card for the selected stakeholder, and
 * a container where the fragment for the chosen action is placed. onCreateView creates and starts
 * a PlannerPresenter for child-fragment switching. The navigation presenter must be supplied
 * through setPresenter before initializeView or a card click, because both call it. The
 * stakeholder list received in initializeUserData is cached and reused by the user popup. Choosing
 * a user there rewrites runtime data and reloads the child for the current action. The frame's
 * foreground is dimmed while the popup is open.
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
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.contract.PlannerContract;
import com.quavedex.igxbridge.uoc.data.ActionData;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.data.UserModel;
import com.quavedex.igxbridge.uoc.presenter.PlannerPresenter;
import com.quavedex.igxbridge.uoc.util.ActivityUtils;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;

public class PlannerFragment extends Fragment implements NavigationContract.PlannerView,
        ActionClickedListener,PlannerContract.PlannerView {

    private static final String TAG = "PlannerFragment";
    Unbinder unbinder;
    @BindView(R.id.rv_planner)
    RecyclerView mRvPlanner;
    @BindView(R.id.tv_action_desc)
    RalewayTextView mTvActionDesc;
    @BindView(R.id.card_user_node)
    CardView mCardPlannerNode;
    @BindView(R.id.iv_card_planner)
    ImageView mIvCardPlanner;
    @BindView(R.id.tv_card_planner)
    RalewayTextView mTvCardPlanner;
    @BindView(R.id.tv_user_name)
    RalewayTextView mTvUserName;
    @BindView(R.id.frame_planner)
    FrameLayout mFramePlanner;
    @BindView(R.id.nested_scroll_planner)
    NestedScrollView mNestedScrollPlanner;
    private Context mContext;
    /**
     * Navigation presenter injected through setPresenter; it is used to load stakeholders and to
     * show the user popup.
     */
    private NavigationContract.Presenter mPresenter;
    private ActionAdapter mActionAdapter;
    /**
     * Null until initializeUserData runs; both the popup adapter and onViewClicked pass this
     * reference along.
     */
    private ArrayList<UserModel> userList;
    /**
     * Created in onCreateView; it decides which child fragment each action position shows.
     */
    private PlannerPresenter mPresenterPlanner;

    public static PlannerFragment newInstance() {
        return new PlannerFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_planner, container, false);
        unbinder = ButterKnife.bind(this, root);

        mPresenterPlanner = new PlannerPresenter(this);
        // start is called as soon as the presenter exists, while the freshly bound views are
        // available.
        mPresenterPlanner.start();

        return root;
    }

    @Override
    public void setPresenter(NavigationContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(mContext);
    }

    @Override
    public void initializeView(ArrayList<ActionData> actionData) {
        // Starts with the dimming overlay fully transparent.
        changeShadowAlpha(0);
        // Stakeholders are requested for the work node stored in runtime data; this throws if
        // setPresenter has not run yet.
        mPresenter.loadStakeHolders(AppUtils.getRunTimeData(mContext).getSelectedWorkNodeId());
        mActionAdapter = new ActionAdapter(actionData);
        mActionAdapter.setOnActionClickListener(this);
        mRvPlanner.setAdapter(mActionAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRvPlanner.setLayoutManager(layoutManager);

    }

    @Override
    public void replaceActionFragment(Fragment fragment) {
        // Uses getFragmentManager rather than a child manager, so the replacement lands in the
        // activity's contentFrame_planner container.
        ActivityUtils.replaceFragmentInActivity(getFragmentManager(),fragment,R.id.contentFrame_planner);
    }

    @Override
    public void setActionDesc(String action_desc) {
        mTvActionDesc.setText(action_desc);
    }

    @Override
    public void onAdapterAttached() {
        // Selects the first journey step whose preference reads "true", treating a missing key as
        // "true". For example, Assess stored as "false" with SetVision unset selects index 1. If
        // all three read anything other than "true" (case-insensitive), nothing is selected.
        if (Boolean.valueOf(PreferenceUtils.get(mContext, "Journey.Planner.Assess", "true"))) {
            mActionAdapter.setSelected(0);
        } else if (Boolean.valueOf(PreferenceUtils.get(mContext, "Journey.Planner.SetVision", "true"))) {
            mActionAdapter.setSelected(1);
        } else if (Boolean.valueOf(PreferenceUtils.get(mContext, "Journey.Planner.Plan", "true"))) {
            mActionAdapter.setSelected(2);
        }

    }

    @Override
    public void onCurrentItemChanged(@Nullable ActionAdapter.ViewHolder viewHolder, int position) {
        // A null holder is ignored, so the child fragment changes only when the new position has a
        // view.
        if (viewHolder != null) {
            mPresenterPlanner.replaceChildFragment(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initializeUserData(ArrayList<UserModel> userData) {
        userList = userData;
        // A UserModel carrying only the selected stakeholder id is used as a probe; whether it
        // matches an entry depends on UserModel.equals.
        UserModel userModel = new UserModel();
        userModel.setUserId(AppUtils.getRunTimeData(mContext).getSelectedStakeHolderId());
        int posSelected = -1;
        if (userList.contains(userModel)) {
            posSelected = userList.indexOf(userModel);
        }

        // With no match, posSelected stays -1 and the card keeps its previous name, product and
        // icon.
        if (posSelected != -1) {
            mTvUserName.setText(userList.get(posSelected).getName());
            mTvCardPlanner.setText(userList.get(posSelected).getProductName());

            // Matches the product name to an icon, ignoring case. A name outside these four leaves
            // the current image unchanged.
            if (userList.get(posSelected).getProductName().equalsIgnoreCase("HM")) {
                mIvCardPlanner.setImageResource(R.drawable.ic_headmaster);
            }
            if (userList.get(posSelected).getProductName().equalsIgnoreCase("COMMUNITY")) {
                mIvCardPlanner.setImageResource(R.drawable.ic_community);
            }
            if (userList.get(posSelected).getProductName().equalsIgnoreCase("TEACHER")) {
                mIvCardPlanner.setImageResource(R.drawable.ic_teacher);
            }
            if (userList.get(posSelected).getProductName().equalsIgnoreCase("SCHOOL")) {
                mIvCardPlanner.setImageResource(R.drawable.ic_school);
            }

        }

    }

    @Override
    public void showUserPopup() {
        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        CardView popupView = (CardView) inflater.inflate(R.layout.popup_planner_user,
                (ViewGroup) getActivity().findViewById(R.id.popup_view));

        // create the popup window
        int width = FrameLayout.LayoutParams.MATCH_PARENT;
        int height = FrameLayout.LayoutParams.WRAP_CONTENT;
        final boolean focusable = true;
        // The last argument makes the popup focusable, so it takes key and touch focus while
        // shown.
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);

        // show the popup window
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Touches outside the popup dismiss it and are consumed. Every other event returns false,
        // so the popup's own views still receive it.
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
        popupWindow.setContentView(popupView);
        popupWindow.showAsDropDown(mCardPlannerNode);
        // Dims the frame to alpha 200 of 255 while the popup shows; the dismiss listener restores
        // 0.
        changeShadowAlpha(200);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeShadowAlpha(0);
            }
        });

        //Do something when item on the popup is selected
        ((RecyclerView) popupView.findViewById(R.id.rv_user_popup)).setAdapter(new PlannerPopupAdapter
                (userList, new ItemClickedListener<UserModel>() {
                    @Override
                    public void onItemClicked(UserModel item, ItemClickedType type) {
                        // Only these four values are set, on a fresh RunTimeData object, before it
                        // is handed to AppUtils.setRuntimeData.
                        RunTimeData mRunTimedata = new RunTimeData();
                        mRunTimedata.setSelectedStakeHolderAppId(item.getUserAppId());
                        mRunTimedata.setSelectedProductId(item.getProductId());
                        mRunTimedata.setSelectedStakeHolderId(item.getUserId());
                        mRunTimedata.setSelectedProductionProcessId(item.getProductionProcessId());
                        AppUtils.setRuntimeData(mContext, mRunTimedata);

                        // The child for the currently selected action is rebuilt, so it reads the
                        // newly stored stakeholder.
                        int pos = mActionAdapter.getSelected();
                        mPresenterPlanner.replaceChildFragment(pos);

                        mTvUserName.setText(item.getName());
                        mTvCardPlanner.setText(item.getProductName());
                        if (item.getProductName().equalsIgnoreCase("HM")) {
                            mIvCardPlanner.setImageResource(R.drawable.ic_headmaster);
                        }
                        if (item.getProductName().equalsIgnoreCase("COMMUNITY")) {
                            mIvCardPlanner.setImageResource(R.drawable.ic_community);
                        }
                        if (item.getProductName().equalsIgnoreCase("TEACHER")) {
                            mIvCardPlanner.setImageResource(R.drawable.ic_teacher);
                        }
                        if (item.getProductName().equalsIgnoreCase("SCHOOL")) {
                            mIvCardPlanner.setImageResource(R.drawable.ic_school);
                        }
                        // Dismissing also fires the dismiss listener, which clears the dimming.
                        popupWindow.dismiss();
                    }
                }));

        ((RecyclerView) popupView.findViewById(R.id.rv_user_popup)).
                setLayoutManager(new LinearLayoutManager(popupView.getContext()));
    }

    private void changeShadowAlpha(int alpha) {
        // Drawable alpha runs from 0 (overlay invisible) to 255 (fully opaque).
        mFramePlanner.getForeground().setAlpha(alpha);
    }

    @OnClick(R.id.card_user_node)
    public void onViewClicked() {
        // The fixed hierarchy level 1 is passed to the presenter along with the cached user list.
        int hierarchy_level = 1;

        mPresenter.showPlannerUserPopup(userList, hierarchy_level);
    }

}
