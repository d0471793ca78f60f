/*
 * Binds the default tab holder's recycler view from a source view by id and type, failing if it is
 * missing, and clears that field again when unbind is called.
 */
package com.quavedex.igxbridge.uoc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class SubActivityTabFragment$DiyViewHolder_ViewBinding implements Unbinder {
  private SubActivityTabFragment.DiyViewHolder target;

  @UiThread
  public SubActivityTabFragment$DiyViewHolder_ViewBinding(
      SubActivityTabFragment.DiyViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.default_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubActivityTabFragment.DiyViewHolder target = this.target;
    // Clearing the target first makes any repeated unbind throw instead of silently nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
