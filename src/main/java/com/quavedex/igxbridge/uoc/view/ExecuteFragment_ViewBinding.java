/*
 * Fills ExecuteFragment's view fields from a source view. Each lookup throws if the id is missing
 * or the view has another type. A click on the user node card is routed to onViewClicked. The card
 * is also kept in viewCardUserNode so that unbind can detach its listener after nulling every
 * fragment field; unbind may run only once.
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

public class ExecuteFragment_ViewBinding implements Unbinder {
  private ExecuteFragment target;

  private View viewCardUserNode;

  @UiThread
  public ExecuteFragment_ViewBinding(final ExecuteFragment target, View source) {
    this.target = target;

    View view;
    target.mTvCardPlanner = Utils.findRequiredViewAsType(source, R.id.tv_card_planner, "field 'mTvCardPlanner'", RalewayTextView.class);
    target.mRvPlanner = Utils.findRequiredViewAsType(source, R.id.rv_planner, "field 'mRvPlanner'", RecyclerView.class);
    target.mTvActionDesc = Utils.findRequiredViewAsType(source, R.id.tv_action_desc, "field 'mTvActionDesc'", RalewayTextView.class);
    target.mIvCardPlanner = Utils.findRequiredViewAsType(source, R.id.iv_card_planner, "field 'mIvCardPlanner'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", RalewayTextView.class);
    // findRequiredView and castView are used instead of findRequiredViewAsType here because the
    // same raw view serves both the mCardUserNode field and the click listener.
    view = Utils.findRequiredView(source, R.id.card_user_node, "field 'mCardUserNode' and method 'onViewClicked'");
    target.mCardUserNode = Utils.castView(view, R.id.card_user_node, "field 'mCardUserNode'", CardView.class);
    viewCardUserNode = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.nestedScrollPlanner = Utils.findRequiredViewAsType(source, R.id.nested_scroll_planner, "field 'nestedScrollPlanner'", NestedScrollView.class);
    target.mFramePlanner = Utils.findRequiredViewAsType(source, R.id.frame_planner, "field 'mFramePlanner'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExecuteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCardPlanner = null;
    target.mRvPlanner = null;
    target.mTvActionDesc = null;
    target.mIvCardPlanner = null;
    target.mTvUserName = null;
    target.mCardUserNode = null;
    target.nestedScrollPlanner = null;
    target.mFramePlanner = null;

    // Removing the listener drops the view's reference to the fragment, so a detached card no
    // longer keeps target reachable.
    viewCardUserNode.setOnClickListener(null);
    viewCardUserNode = null;
  }
}
