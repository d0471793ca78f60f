/*
 * Binds PlannerFragment's eight view fields from the inflated layout and routes clicks on the user
 * card to onViewClicked. Each lookup throws if its id is missing or the view has the wrong type.
 * unbind clears every field and detaches the click listener, and it can run only once. It must not
 * be called again after it has succeeded.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

public class PlannerFragment_ViewBinding implements Unbinder {
  private PlannerFragment target;

  /**
   * Keeps the card view so unbind can remove the click listener it attached.
   */
  private View view7f090057;

  @UiThread
  public PlannerFragment_ViewBinding(final PlannerFragment target, View source) {
    this.target = target;

    View view;
    target.mRvPlanner = Utils.findRequiredViewAsType(source, R.id.rv_planner, "field 'mRvPlanner'", RecyclerView.class);
    target.mIvCardPlanner = Utils.findRequiredViewAsType(source, R.id.iv_card_planner, "field 'mIvCardPlanner'", ImageView.class);
    target.mTvCardPlanner = Utils.findRequiredViewAsType(source, R.id.tv_card_planner, "field 'mTvCardPlanner'", RalewayTextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", RalewayTextView.class);
    // The card is fetched once and then cast, because the same view serves both the
    // mCardPlannerNode field and the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.card_user_node, "field 'mCardPlannerNode' and method 'onViewClicked'");
    target.mCardPlannerNode = Utils.castView(view, R.id.card_user_node, "field 'mCardPlannerNode'", CardView.class);
    view7f090057 = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so one burst of taps opens the popup
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mFramePlanner = Utils.findRequiredViewAsType(source, R.id.frame_planner, "field 'mFramePlanner'", FrameLayout.class);
    target.mNestedScrollPlanner = Utils.findRequiredViewAsType(source, R.id.nested_scroll_planner, "field 'mNestedScrollPlanner'", NestedScrollView.class);
    target.mTvActionDesc = Utils.findRequiredViewAsType(source, R.id.tv_action_desc, "field 'mTvActionDesc'", RalewayTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlannerFragment target = this.target;
    // Guards against double unbinding; the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPlanner = null;
    target.mIvCardPlanner = null;
    target.mTvCardPlanner = null;
    target.mTvUserName = null;
    target.mCardPlannerNode = null;
    target.mFramePlanner = null;
    target.mNestedScrollPlanner = null;
    target.mTvActionDesc = null;

    // Detaching the listener stops later clicks on a retained card view from reaching the
    // fragment.
    view7f090057.setOnClickListener(null);
    view7f090057 = null;
  }
}
