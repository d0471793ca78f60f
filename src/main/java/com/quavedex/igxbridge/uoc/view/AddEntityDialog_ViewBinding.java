/*
 * Binds AddEntityDialog's product list and three text fields by id and wires the add button to
 * onViewClicked. unbind nulls those fields and removes the button listener, keeping a reference to
 * the button only for that purpose.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class AddEntityDialog_ViewBinding implements Unbinder {
  private AddEntityDialog target;

  /**
   * Held so unbind can remove the click listener from the same button it was set on.
   */
  private View btnAddEntityView;

  @UiThread
  public AddEntityDialog_ViewBinding(final AddEntityDialog target, View source) {
    this.target = target;

    View view;
    target.mRvAddEntity = Utils.findRequiredViewAsType(source, R.id.rv_add_entity, "field 'mRvAddEntity'", RecyclerView.class);
    target.mEtEntityName = Utils.findRequiredViewAsType(source, R.id.et_entity_name, "field 'mEtEntityName'", EditText.class);
    target.mEtEntityEmail = Utils.findRequiredViewAsType(source, R.id.et_entity_email, "field 'mEtEntityEmail'", EditText.class);
    target.mEtEntityMobile = Utils.findRequiredViewAsType(source, R.id.et_entity_mobile, "field 'mEtEntityMobile'", EditText.class);
    // The button itself is not stored on the dialog; only its click is routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_add_entity, "method 'onViewClicked'");
    btnAddEntityView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a quick double tap does not add the entity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEntityDialog target = this.target;
    // Clearing target first makes the binding one-shot; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAddEntity = null;
    target.mEtEntityName = null;
    target.mEtEntityEmail = null;
    target.mEtEntityMobile = null;

    // Removing the listener stops a later click from reaching a dialog whose fields are already
    // null.
    btnAddEntityView.setOnClickListener(null);
    btnAddEntityView = null;
  }
}
