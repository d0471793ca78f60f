/*
 * Connects TimelineNotesDialog to its inflated layout. It fills the dialog's three check boxes,
 * its emotion row and its six button fields, and routes clicks on all six buttons to
 * onViewClicked. Each clickable view is also kept in its own holder field so unbind can detach the
 * listener without a fresh lookup. findRequiredView, findRequiredViewAsType and castView fail when
 * an id is absent or the view has the wrong type. unbind nulls every dialog field, removes all six
 * listeners and may run only once.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class TimelineNotesDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private TimelineNotesDialog target;

  /**
   * view2131296491, view2131296295, view2131296380, view2131296294, view2131296409 and
   * view2131296411 each hold one of the six clickable views for listener removal in unbind.
   */
  private View view2131296491;

  private View view2131296295;

  private View view2131296380;

  private View view2131296294;

  private View view2131296409;

  private View view2131296411;

  @UiThread
  public TimelineNotesDialog_ViewBinding(final TimelineNotesDialog target, View source) {
    // target is final in the signature so the anonymous listeners below can call onViewClicked on
    // it.
    this.target = target;

    // Reused for each clickable view: found once, cast into the dialog's field and then stored in
    // its holder.
    View view;
    target.helpCheckBox = Utils.findRequiredViewAsType(source, R.id.help_check_box, "field 'helpCheckBox'", CheckBox.class);
    // The emotion row is bound as a plain View, so no cast is needed.
    target.emotionLinearView = Utils.findRequiredView(source, R.id.linear_emotion, "field 'emotionLinearView'");
    target.shareCheckBox = Utils.findRequiredViewAsType(source, R.id.share_check_box, "field 'shareCheckBox'", CheckBox.class);
    target.attachEmotionCheckBox = Utils.findRequiredViewAsType(source, R.id.attach_emotion_check_box, "field 'attachEmotionCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.happy_image_button, "field 'imageButtonHappy' and method 'onViewClicked'");
    target.imageButtonHappy = Utils.castView(view, R.id.happy_image_button, "field 'imageButtonHappy'", ImageButton.class);
    view2131296491 = view;
    // DebouncingOnClickListener skips clicks that arrive before the previous debounced click has
    // finished, so two quick taps do not both reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onViewClicked picks its branch from the id of clickedView, so one handler serves all six
        // buttons.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.anxious_image_button, "field 'anxiousImageButton' and method 'onViewClicked'");
    target.anxiousImageButton = Utils.castView(view, R.id.anxious_image_button, "field 'anxiousImageButton'", ImageButton.class);
    view2131296295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confused_image_button, "field 'unSatisfyImageButton' and method 'onViewClicked'");
    target.unSatisfyImageButton = Utils.castView(view, R.id.confused_image_button, "field 'unSatisfyImageButton'", ImageButton.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.angry_image_button, "field 'angryImageButton' and method 'onViewClicked'");
    target.angryImageButton = Utils.castView(view, R.id.angry_image_button, "field 'angryImageButton'", ImageButton.class);
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_cancel_button, "field 'dialogCancelButton' and method 'onViewClicked'");
    target.dialogCancelButton = Utils.castView(view, R.id.dialog_cancel_button, "field 'dialogCancelButton'", Button.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_save_button, "field 'dialogSaveButton' and method 'onViewClicked'");
    target.dialogSaveButton = Utils.castView(view, R.id.dialog_save_button, "field 'dialogSaveButton'", Button.class);
    view2131296411 = view;
    // Debouncing matters most for save, because each click that passes validation calls
    // persistNotes and dismisses the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineNotesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of running again on nulled fields.
    this.target = null;

    // Nulling these releases the dialog's references to the views; they must not be used after
    // unbinding.
    target.helpCheckBox = null;
    target.emotionLinearView = null;
    target.shareCheckBox = null;
    target.attachEmotionCheckBox = null;
    target.imageButtonHappy = null;
    target.anxiousImageButton = null;
    target.unSatisfyImageButton = null;
    target.angryImageButton = null;
    target.dialogCancelButton = null;
    target.dialogSaveButton = null;

    // Removing each listener drops the anonymous object that points back at the dialog, so the
    // views no longer call onViewClicked.
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296295.setOnClickListener(null);
    view2131296295 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
