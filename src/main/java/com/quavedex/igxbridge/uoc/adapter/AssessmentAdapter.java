/*
 * Shows one row per ProductionStepModel with its name and either an assessment score or a last
 * submission date, and reports a tapped row to an ItemClickedListener. The
 * "Journey.Assess.Complex" preference, read on each bind, decides which text is shown. Rows are
 * drawn from productionStepModelList, which swapCursor(List) replaces. Clicks instead build the
 * model from mCursor through MicroOrm in getItem. The cursor set through the constructor or
 * swapCursor(Cursor) must therefore hold a row for each clicked position. The list has to be
 * non-null before the first layout, as getItemCount reads its size.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.AssessmentFragment;
import com.quavedex.igxbridge.uoc.view.customViews.CircleImageView;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.List;

import org.chalup.microorm.MicroOrm;

public class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.ViewHolder> {
    private static final String TAG = "AssessmentAdapter";
    private ItemClickedListener<ProductionStepModel> mItemClickedListener;
    /**
     * Maps the cursor's current row into a ProductionStepModel when a row is clicked.
     */
    private MicroOrm mMicroOrm;
    /**
     * The adapter owns this cursor: swapCursor(Cursor) closes the previous one.
     */
    private Cursor mCursor;
    private Context mContext;
    AssessmentFragment assessmentFragment;
    List<ProductionStepModel> productionStepModelList;


    public AssessmentAdapter(List<ProductionStepModel> productionStepModelList, @NonNull MicroOrm microOrm, Cursor cursor, Context context, AssessmentFragment assessmentFragment) {
        mMicroOrm = Preconditions.checkNotNull(microOrm);
        mCursor = cursor;
        mContext = context;
        this.assessmentFragment = assessmentFragment;
        this.productionStepModelList = productionStepModelList;
    }

    @Override
    public AssessmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.item_assessment, parent, false);
        return new AssessmentAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(AssessmentAdapter.ViewHolder holder, int position) {
        ProductionStepModel stepModel =productionStepModelList.get(position);

        holder.mTvStepName.setText(stepModel.getName());
        // The preference is stored as a string and read with the default "true", so a missing
        // value selects the score display. Boolean.valueOf gives false for anything but "true" in
        // any letter case, and false selects the date display.
        if (Boolean.valueOf(PreferenceUtils.get(mContext, "Journey.Assess.Complex", "true"))) {
            // The score display falls back to NA when there is no percentage, when the value is
            // literally NA, or when the step was not assessed this year. Those rows get a grey
            // indicator.
            if (stepModel.getAssessmentPercentage() == null || stepModel.getAssessmentPercentage().equalsIgnoreCase("NA") || stepModel.isAssessmentTakenForCurrentYear()==false) {

                holder.mTvAssessmentScore.setText("Score : NA");
                holder.mCivAssessmentDone.setBorderColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorDarkGrey));
                holder.mCivAssessmentDone.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorDarkGrey));
            } else {
                {
                    String s = "Score : " + stepModel.getAssessmentPercentage() + " % ";
                    if (stepModel.getAssessmentPercentage().equalsIgnoreCase("NA") == false) {
                        // Values strictly between 99 and 101 are shown as 100. For example, "99.6"
                        // and "100.4" both give "Score : 100 % ", while "98.7" is shown as "Score
                        // : 98.7 % ".
                        if (Float.parseFloat(stepModel.getAssessmentPercentage()) > 99 && Float.parseFloat(stepModel.getAssessmentPercentage()) < 101) {
                            s = "Score : 100 % ";
                        } else {
                            s = "Score : " + stepModel.getAssessmentPercentage() + " % ";
                        }
                    }

                    holder.mTvAssessmentScore.setText(s);
                    holder.mCivAssessmentDone.setBorderColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
                    holder.mCivAssessmentDone.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
                }
            }

        } else {
            // In date mode the assessment percentage field is passed to AppUtils.getDate as the
            // submission value. The current-year check is not applied on this path.
            if (stepModel.getAssessmentPercentage() == null || stepModel.getAssessmentPercentage().equalsIgnoreCase("NA") ) {

                holder.mTvAssessmentScore.setText("Last Submission : NA");
                holder.mCivAssessmentDone.setBorderColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorDarkGrey));
                holder.mCivAssessmentDone.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorDarkGrey));
            } else {
                {
                    String date ="Last Submission  : "+AppUtils.getDate(stepModel.getAssessmentPercentage());
                    holder.mTvAssessmentScore.setText(date);
                    holder.mCivAssessmentDone.setBorderColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
                    holder.mCivAssessmentDone.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
                }
            }
        }
    }
    public void getUpdatedProductionStep(ProductionStepModel model,int position){
    }

    /**
     * Closes the old cursor before replacing it. It sends no change notification, so the rows on
     * screen are unaffected.
     */
    public void swapCursor(Cursor newCursor) {
        if (mCursor != null) {
            mCursor.close();
        }
        mCursor = newCursor;
    }

    /**
     * This overload shares the swapCursor name but replaces the row list, then rebinds every row.
     */
    public void swapCursor(List<ProductionStepModel> productionStepModelList) {
          this.productionStepModelList=productionStepModelList;
          notifyDataSetChanged();
    }

    private ProductionStepModel getItem(int position) {
        // moveToPosition returns false for a position outside the cursor, and that becomes an
        // IndexOutOfBoundsException here.
        if (!mCursor.moveToPosition(position)) {
            throw new IndexOutOfBoundsException("Position out of bound");
        }

        // MicroOrm reads the row the cursor now points at, so the move above has to come first.
        return mMicroOrm.fromCursor(mCursor, ProductionStepModel.class);
    }

    @Override
    public int getItemCount() {
        return productionStepModelList.size();
    }

    public void setOnItemClickedListener(@NonNull ItemClickedListener<ProductionStepModel> onItemClickedListener) {
        // A null listener is rejected with a NullPointerException before it is stored.
        this.mItemClickedListener = Preconditions.checkNotNull(onItemClickedListener);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type keeps each holder tied to one position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_step_name)
        RalewayTextView mTvStepName;
        @BindView(R.id.civ_assessment_done)
        CircleImageView mCivAssessmentDone;
        @BindView(R.id.tv_assessment_score)
        RalewayTextView mTvAssessmentScore;
        @BindView(R.id.layout_assessment_name)
        RelativeLayout mLayoutAssessmentName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickedListener != null) {
                // The laid-out position is looked up in the cursor, not in
                // productionStepModelList.
                ProductionStepModel stepModel = getItem(getLayoutPosition());
                mItemClickedListener.onItemClicked(stepModel, ItemClickedType.PRODUCTION_STEP_CLICKED);
            }
        }
    }
}
