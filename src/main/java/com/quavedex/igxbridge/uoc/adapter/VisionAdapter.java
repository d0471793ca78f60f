/*
 * Lists VisionData entries, showing for each production step its name, a "selected/total"
 * milestone count or a locked message, an assessment score line and a 0–5 slider. The slider value
 * is the step's selected percentage scaled to the slider range, plus the unselected green sum when
 * a numeric score exists. Values near 100 % snap to the maximum. A preference chooses between two
 * item layouts, and another preference decides whether taps forward the step or null to the
 * ItemClickedListener. swapCursor replaces the whole list and redraws.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.constant.AppConstants;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.data.VisionData;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;
import com.quavedex.igxbridge.uoc.view.customViews.Slider;

import java.util.ArrayList;
import java.util.List;

public class VisionAdapter extends RecyclerView.Adapter<VisionAdapter.ViewHolder> {

    private static final String TAG = VisionAdapter.class.getSimpleName();

    private List<VisionData> mData;
    private ItemClickedListener<ProductionStepModel> mItemClickedListener;

    public VisionAdapter(List<VisionData> data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView;
        // The preference string "Journey.ExecuteMode.Self" is parsed with Boolean.valueOf, so only
        // "true" in any case selects the self-mode layout.
        if (Boolean.valueOf(PreferenceUtils.get(parent.getContext(), "Journey.ExecuteMode.Self", "false"))) {
            itemView = inflater.inflate(R.layout.item_vision_self_mode, parent, false);
        } else {
            itemView = inflater.inflate(R.layout.item_vision, parent, false);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final VisionData data = getItem(position);
        holder.mTvVisionItem.setText(data.getProductionStep().getName());
        Float rating = 0f;

        try {
            // A null or zero activity total marks the step as locked: it shows the locked string
            // and hides the milestone labels with INVISIBLE, which keeps their space in the row.
            if (data.getProductionStep().getTotalActivity() != null && !data.getProductionStep().getTotalActivity().equals(0)) {
                holder.itemView.setEnabled(true);
                holder.textViewMilestone.setVisibility(View.VISIBLE);
                holder.textViewSelected.setVisibility(View.VISIBLE);
                String selected = data.getProductionStep().getSelectedActivity() + "/" + data.getProductionStep().getTotalActivity();
                holder.milestoneSelected.setText(selected);

            } else {
                holder.milestoneSelected.setText(holder.itemView.getContext().getString(R.string.milestone_locked));
                holder.textViewMilestone.setVisibility(View.INVISIBLE);
                holder.textViewSelected.setVisibility(View.INVISIBLE);
            }

            // The cast applies before the division, so this is float math; e.g. 40 % selected with
            // a slider max of 5 gives 0.4 * 5 = 2.0.
            rating = (float) data.getProductionStep().getSelectedPercentage() / 100 * holder.mSliderVisionItem.getMax();
            // A null assessment percentage throws here, and a non-numeric value other than "NA"
            // throws in Float.valueOf below; both end in the catch block.
            if (!(data.getProductionStep().getAssessmentPercentage()).equalsIgnoreCase("NA")) {
                Float mAssessmentScore = Float.valueOf(data.getProductionStep().getAssessmentPercentage());
                String score = " Score : " + mAssessmentScore;

                // Scores strictly between 99 and 101 are shown as exactly 100, e.g. 99.5 becomes "
                // Score : 100".
                if(mAssessmentScore>99 && mAssessmentScore<101){
                    score = " Score : "+String.valueOf(100);
                    mAssessmentScore = 100f;
                }
                if (data.getProductionStep().getSelectedPercentage() > 99 && data.getProductionStep().getSelectedPercentage() < 101) {
                    holder.mSliderVisionItem.setCurrentValue((float) AppConstants.MAX_PROGRESS_BAR_VALUE);
                } else if (mAssessmentScore > 99 && mAssessmentScore < 101) {
                    holder.mSliderVisionItem.setCurrentValue((float) AppConstants.MAX_PROGRESS_BAR_VALUE);
                } else {
                    // The unselected green sum is scaled like the rating; e.g. rating 2.0 plus 20
                    // % green (1.0) gives a total progress of 3.0.
                    Float mProgress = data.getSumOfUnselectedGreenMM() / 100f * holder.mSliderVisionItem.getMax();
                    Float totalProgress = rating + mProgress;
                    float percentage = ((float) totalProgress / (float) AppConstants.MAX_PROGRESS_BAR_VALUE) * 100;
                    // If the total works out to between 99 % and 101 % of MAX_PROGRESS_BAR_VALUE,
                    // it is snapped to that maximum.
                    if (percentage > 99 && percentage < 101) totalProgress = (float) AppConstants.MAX_PROGRESS_BAR_VALUE;
                    holder.mSliderVisionItem.setCurrentValue(totalProgress);
                }
                holder.mTvVisionItemAssessScore.setText(score);
            } else {
                // Without a score, the slider shows only the selected share and the label shows
                // the raw "NA" text.
                holder.mSliderVisionItem.setCurrentValue(rating);
                holder.mTvVisionItemAssessScore.setText(data.getProductionStep().getAssessmentPercentage());
            }
        } catch (Exception ex) {
            Log.e(TAG, "onBindViewHolder: Inside catch "+ex);
            holder.mSliderVisionItem.setCurrentValue(rating);
            holder.mTvVisionItemAssessScore.setText(" Score :  NA ");
        }
    }

    @Override
    public int getItemCount() {
        return (null != mData) ? mData.size() : 0;
    }

    private VisionData getItem(int position) {
        return mData.get(position);
    }

    /**
     * Replaces the list reference and redraws every row; there are no item-level change
     * notifications.
     */
    public void swapCursor(ArrayList<VisionData> visionData) {
        mData = visionData;
        notifyDataSetChanged();
    }

    public void setOnItemClickedListener(ItemClickedListener<ProductionStepModel> listener) {
        mItemClickedListener = Preconditions.checkNotNull(listener);
    }

    /**
     * View holder for adapter to recycle view
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_vision_item)
        RalewayTextView mTvVisionItem;

        @BindView(R.id.tv_vision_item_assess_score)
        RalewayTextView mTvVisionItemAssessScore;

        @BindView(R.id.slider_vision_item)
        Slider mSliderVisionItem;

        @BindView(R.id.textViewMilestone)
        RalewayTextView textViewMilestone;

        @BindView(R.id.textViewMilestoneSelected)
        RalewayTextView milestoneSelected;

        @BindView(R.id.textViewMilestoneMile)
        RalewayTextView textViewSelected;

        /**
         * Each holder's slider is configured once here: range 0 to 5 with an "Average" step at
         * 2.5. The rating arithmetic in onBindViewHolder assumes this maximum.
         */
        ViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            mSliderVisionItem.setMax(5.0F);
            mSliderVisionItem.setMin(0);
            mSliderVisionItem.setTextMax("5");
            mSliderVisionItem.setTextMin("0");
            Slider.Step stepAverage = new Slider.Step("Average", 2.5F,
                    Color.parseColor("#80F44336"), Color.parseColor("#80FDD60D"));
            mSliderVisionItem.addStep(stepAverage);

            itemView.setOnClickListener(this);
        }

        /**
         * When the "Journey.Planner.PreAssessMandate" preference is true, the step is passed only
         * if its assessment percentage is non-null, non-empty and not "NA"; otherwise the listener
         * receives null. When the preference is false, the step is always passed.
         */
        @Override
        public void onClick(View view) {
            if (null != mItemClickedListener) {
                Boolean isPreAssessReq = Boolean.valueOf(PreferenceUtils.get(itemView.getContext(), "Journey.Planner.PreAssessMandate", "false"));

                if (isPreAssessReq) {
                    if (getItem(getLayoutPosition()).getProductionStep() != null &&
                            getItem(getLayoutPosition()).getProductionStep().getAssessmentPercentage() != null &&
                            !getItem(getLayoutPosition()).getProductionStep().getAssessmentPercentage().isEmpty() &&
                            !getItem(getLayoutPosition()).getProductionStep().getAssessmentPercentage().equalsIgnoreCase("NA")) {
                        mItemClickedListener.onItemClicked(getItem(getLayoutPosition()).getProductionStep(), null);
                    } else {
                        mItemClickedListener.onItemClicked(null, null);
                    }
                } else {
                    mItemClickedListener.onItemClicked(getItem(getLayoutPosition()).getProductionStep(), null);
                }
            }
        }
    }
}
