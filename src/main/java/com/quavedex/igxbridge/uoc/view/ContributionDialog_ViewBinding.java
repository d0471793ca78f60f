/*
 * Wires ContributionDialog's note field and both buttons to an inflated layout. Clicks on either
 * button go to the same onViewClicked, with the clicked view passed along. Each button is also
 * kept in its own field here so that unbind can remove its listener. unbind clears the three
 * target fields, detaches both listeners and throws if called a second time.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class ContributionDialog_ViewBinding implements Unbinder {
  private ContributionDialog target;

  private View view2131296391;

  private View view2131296389;

  @UiThread
  public ContributionDialog_ViewBinding(final ContributionDialog target, View source) {
    this.target = target;

    View view;
    target.contributionNotes = Utils.findRequiredViewAsType(source, R.id.contribution_notes, "field 'contributionNotes'", EditText.class);
    // The lookup and the cast are split so the one view can be both stored in the dialog's field
    // and given the click listener; the description names both uses for the error raised when the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.contribution_save_button, "field 'contributionSaveButton' and method 'onViewClicked'");
    target.contributionSaveButton = Utils.castView(view, R.id.contribution_save_button, "field 'contributionSaveButton'", Button.class);
    view2131296391 = view;
    // ButterKnife's debouncing listener discards clicks that follow each other too quickly, so a
    // fast double tap on save runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contribution_cancel_button, "field 'contributionCancelButton' and method 'onViewClicked'");
    target.contributionCancelButton = Utils.castView(view, R.id.contribution_cancel_button, "field 'contributionCancelButton'", Button.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionDialog target = this.target;
    // target is cleared first, so a repeated unbind throws instead of touching the released views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contributionNotes = null;
    target.contributionSaveButton = null;
    target.contributionCancelButton = null;

    // Removing the listeners means the buttons no longer reference the dialog through these
    // callbacks once bindings are cleared.
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
