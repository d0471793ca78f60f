/*
 * Supplies the action list for one of two kinds of execution view and swaps the child fragment
 * when an action is picked. The constructor used decides which view is set, and start and
 * replaceChildFragment dispatch on that. The full view's actions are enabled or disabled by stored
 * preferences. The self view always gets a single enabled Execute action.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.Fragment;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.contract.ExecutionContract;
import com.quavedex.igxbridge.uoc.data.ActionData;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.AnalyseFragment;
import com.quavedex.igxbridge.uoc.view.ExecuteActionFragment;

import java.util.ArrayList;

public class ExecutionPresenter implements BasePresenter {

  /**
   * Exactly one of the two view fields is non-null, depending on which constructor ran; the other
   * stays null and is used as the switch.
   */
  private ExecutionContract.ExecutionView mExecuteView;

  private ExecutionContract.ExecutionViewSelf mExecuteViewSelf;

  public ExecutionPresenter(@NonNull ExecutionContract.ExecutionView executeView) {
    this.mExecuteView = Preconditions.checkNotNull(executeView, "executionView cannot be null");
  }

  public ExecutionPresenter(@NonNull ExecutionContract.ExecutionViewSelf executeViewSelf) {
    this.mExecuteViewSelf = Preconditions.checkNotNull(executeViewSelf, "executionView cannot be null");
  }

  @Override
  public void start() {
    if (mExecuteViewSelf == null)
      mExecuteView.initializeView(loadActions());
    else if (mExecuteView == null)
      mExecuteViewSelf.initializeView(loadActionsSelf());
  }

  /**
   * Position 0 shows the execute fragment and position 1 the analyse fragment; any other position
   * does nothing. Only the full view also receives a description text.
   */
  public void replaceChildFragment(int position) {
    Fragment fragment = null;
    String actionDesc = null;
    switch (position) {
      case 0:
        fragment = ExecuteActionFragment.newInstance();
        actionDesc = "Start execution of micro-milestone for current sprint";
        break;
      case 1:
        fragment = AnalyseFragment.newInstance();
        actionDesc = "Overall performance report";
        break;
    }
    if (fragment != null) {
      if (mExecuteViewSelf == null) {
        mExecuteView.replaceActionFragment(fragment);
        mExecuteView.setActionDesc(actionDesc);
      } else if (mExecuteView == null) {
        mExecuteViewSelf.replaceActionFragment(fragment);
      }
    }
  }

  /**
   * Each flag is stored as a string defaulting to "true" and parsed with Boolean.valueOf, so any
   * stored value other than true, in any case, disables that action.
   */
  private ArrayList<ActionData> loadActions() {
    ArrayList<ActionData> actions = new ArrayList<>();
    actions.add(new ActionData(R.drawable.ic_assessment, "Execute", Boolean.valueOf(
        PreferenceUtils.get(UoCApplication.getAppContext(),
            "Journey.Execute.Status", "true"))));
    actions.add(new ActionData(R.drawable.ic_vision, "Analyse", Boolean.valueOf(
        PreferenceUtils.get(UoCApplication.getAppContext(),
            "Journey.Execute.Analyse", "true"))));
    return actions;
  }

  /**
   * The self view offers Execute only, and it is always enabled.
   */
  private ArrayList<ActionData> loadActionsSelf() {
    ArrayList<ActionData> actions = new ArrayList<>();
    actions.add(new ActionData(R.drawable.ic_assessment, "Execute", true));
    return actions;
  }

}
