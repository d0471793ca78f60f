/*
 * Connects each view field of a panel card holder to the view with the matching id inside the card
 * layout, and detaches them all on unbind. The constructor looks up every field once in source and
 * casts it to the declared widget type. Unbind nulls the target reference first and then every
 * field, so the holder keeps none of the card's views. The two steps are meant to run in that
 * order: bind once, then unbind at most once.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.CustomProgressBar;

public class FrontPanelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. After that it is null, which marks the bindings as
   * cleared.
   */
  private FrontPanelAdapter.ViewHolder target;

  @UiThread
  public FrontPanelAdapter$ViewHolder_ViewBinding(FrontPanelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes the ButterKnife
    // helper throw, with the quoted field name in its message, rather than leaving the field null.
    target.tvWorkNodeName = Utils.findRequiredViewAsType(source, R.id.tvWorkNodeName, "field 'tvWorkNodeName'", TextView.class);
    target.tvLastUpdateTitle = Utils.findRequiredViewAsType(source, R.id.tvLastUpdateTitle, "field 'tvLastUpdateTitle'", TextView.class);
    target.tvLastUpdate = Utils.findRequiredViewAsType(source, R.id.tvLastUpdate, "field 'tvLastUpdate'", TextView.class);
    target.tvRankingInUniversity = Utils.findRequiredViewAsType(source, R.id.tvRankingInUniversity, "field 'tvRankingInUniversity'", TextView.class);
    target.tvRankingInCountry = Utils.findRequiredViewAsType(source, R.id.tvRankingInCountry, "field 'tvRankingInCountry'", TextView.class);
    target.civWorkNodeImage = Utils.findRequiredViewAsType(source, R.id.civWorkNodeImage, "field 'civWorkNodeImage'", ImageView.class);
    // The completion bar is cast to the app's own CustomProgressBar type, so the card layout must
    // use that class for this id.
    target.pbMMCompletion = Utils.findRequiredViewAsType(source, R.id.pbMMCompletion, "field 'pbMMCompletion'", CustomProgressBar.class);
    target.ivWorkNodeRating = Utils.findRequiredViewAsType(source, R.id.ivWorkNodeRating, "field 'ivWorkNodeRating'", ImageView.class);
    target.ivPreviousSlo = Utils.findRequiredViewAsType(source, R.id.ivPreviousSlo, "field 'ivPreviousSlo'", ImageView.class);
    target.ivNextSlo = Utils.findRequiredViewAsType(source, R.id.ivNextSlo, "field 'ivNextSlo'", ImageView.class);
    target.ivOpenCloseSlo = Utils.findRequiredViewAsType(source, R.id.ivOpenCloseSlo, "field 'ivOpenCloseSlo'", ImageView.class);
    target.tvBLAcademicYear = Utils.findRequiredViewAsType(source, R.id.tvBLAcademicYear, "field 'tvBLAcademicYear'", TextView.class);
    target.tvELAcademicYear = Utils.findRequiredViewAsType(source, R.id.tvELAcademicYear, "field 'tvELAcademicYear'", TextView.class);
    // The cast is checked against the declared CardView type, not the field name, so the layout
    // must declare this id as a CardView.
    target.llNoResult = Utils.findRequiredViewAsType(source, R.id.llNoResult, "field 'llNoResult'", CardView.class);
    target.tvSloAcademicYearLabel = Utils.findRequiredViewAsType(source, R.id.tvSloAcademicYearLabel, "field 'tvSloAcademicYearLabel'", TextView.class);
    target.hsvBlItems = Utils.findRequiredViewAsType(source, R.id.hsvBlItems, "field 'hsvBlItems'", HorizontalScrollView.class);
    target.hsvElItems = Utils.findRequiredViewAsType(source, R.id.hsvElItems, "field 'hsvElItems'", HorizontalScrollView.class);
    target.llSloReport = Utils.findRequiredViewAsType(source, R.id.llSloReport, "field 'llSloReport'", LinearLayout.class);
    target.llELBLSloReport = Utils.findRequiredViewAsType(source, R.id.llELBLSloReport, "field 'llELBLSloReport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrontPanelAdapter.ViewHolder target = this.target;
    // The target is copied into a local and the field cleared before the views are nulled, so a
    // repeated call stops at the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references into the card's view tree.
    target.tvWorkNodeName = null;
    target.tvLastUpdateTitle = null;
    target.tvLastUpdate = null;
    target.tvRankingInUniversity = null;
    target.tvRankingInCountry = null;
    target.civWorkNodeImage = null;
    target.pbMMCompletion = null;
    target.ivWorkNodeRating = null;
    target.ivPreviousSlo = null;
    target.ivNextSlo = null;
    target.ivOpenCloseSlo = null;
    target.tvBLAcademicYear = null;
    target.tvELAcademicYear = null;
    target.llNoResult = null;
    target.tvSloAcademicYearLabel = null;
    target.hsvBlItems = null;
    target.hsvElItems = null;
    target.llSloReport = null;
    target.llELBLSloReport = null;
  }
}
