/*
 * Feeds a RecyclerView a flat list of SetVisionData rows, each either a header text or a milestone
 * child whose checkbox the user can tick. getItemViewType reads each row's itemType to choose the
 * layout, and onBindViewHolder fills the row from the same list. Ticked milestones are kept in
 * mSubmitMap, which the caller reads through getSubmitMap. For the scope PPI type, each user tick
 * or untick also moves totalPercentage by the milestone weight and pushes the new value to the
 * SliderChangeListener, starting from the total set by the constructor or swapTotalPercentage.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Maps;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.SliderChangeListener;
import com.quavedex.igxbridge.uoc.data.MileStoneModel;
import com.quavedex.igxbridge.uoc.data.PPIData;
import com.quavedex.igxbridge.uoc.data.SetVisionData;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class SetVisionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SetVisionAdapter";
    /**
     * Row itemType values are compared with these two codes; any other value gets the child layout
     * in onCreateViewHolder but no binding in onBindViewHolder.
     */
    private static final int TYPE_HEADER = 1000;
    private static final int TYPE_CHILD = 1001;
    private ArrayList<SetVisionData> mData;
    /**
     * Milestones the user has ticked, keyed by material trans id; the map outlives swapData, so a
     * tick on the same id stays checked after the list is replaced.
     */
    private HashMap<Integer, MileStoneModel> mSubmitMap;
    private PPIData mPpiData;
    private SliderChangeListener mSliderChangeListener;
    private float mPrevPercentage;
    private float mAssessmentPercentage;
    /**
     * Value sent to the slider; after construction it changes through swapTotalPercentage and
     * through user taps on scope checkboxes whose tag is not GREEN.
     */
    private Float totalPercentage;

    /**
     * Both Float arguments are unboxed, so neither may be null. If previous exceeds assessment the
     * starting total is the previous value alone, otherwise their sum: previous 30 and assessment
     * 20 give 30, while previous 10 and assessment 15 give 25.
     */
    public SetVisionAdapter(ArrayList<SetVisionData> data, PPIData ppiData,
                            SliderChangeListener sliderChangeListener, Float prevPercentage, Float assessmentPercentage) {
        this.mData = data;
        this.mPpiData = ppiData;
        mSubmitMap = Maps.newHashMap();
        this.mSliderChangeListener = sliderChangeListener;
        this.mPrevPercentage = prevPercentage;
        this.mAssessmentPercentage = assessmentPercentage;
        if (mPrevPercentage > mAssessmentPercentage) {
            totalPercentage = mPrevPercentage;
        } else {
            totalPercentage = mPrevPercentage + assessmentPercentage;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_HEADER:
                View headerView = inflater.inflate(R.layout.item_set_vision_header, parent, false);
                return new HeaderViewHolder(headerView);
            case TYPE_CHILD:
            // Unknown view types fall back to the child layout, so a holder is always returned.
            default:
                View childView = inflater.inflate(R.layout.item_set_vision_child, parent, false);
                return new ChildViewHolder(childView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_CHILD:
                MileStoneModel mileStoneModel = getItem(position);
                ChildViewHolder childViewHolder = (ChildViewHolder) holder;
                childViewHolder.mTvMilestoneText.setText(mileStoneModel.getName());
                // Both branches set the text because holders are recycled; without the empty
                // string a row with no effort would keep another milestone's hours.
                if (mileStoneModel.getEffort() != null) {
                    String effort = mileStoneModel.getEffort() + holder.itemView.getContext().getString(R.string.hrs);
                    childViewHolder.mTvMilestoneEffort.setText(effort);
                }else{
                    childViewHolder.mTvMilestoneEffort.setText("");
                }
                // Milestones already added show the selected image in place of the checkbox, which
                // is hidden so the row cannot be ticked.
                if (mileStoneModel.isAdded()) {
                    childViewHolder.mIvMilestoneSelected.setVisibility(View.VISIBLE);
                    childViewHolder.mCbMilestone.setVisibility(View.GONE);
                } else {
                    childViewHolder.mCbMilestone.setVisibility(View.VISIBLE);
                    childViewHolder.mIvMilestoneSelected.setVisibility(View.GONE);
                    if (mPpiData.equals(PPIData.PPI_TYPE_SCOPE)) {
                        int buttonUncheckedColor;
                        int buttonCheckedColor;
                        // The tag is cleared before being set from the assessment result because
                        // onCheckedChanged reads it to skip slider updates for GREEN; a recycled
                        // checkbox must not keep an earlier row's tag.
                        childViewHolder.mCbMilestone.setTag(null);
                        if (mileStoneModel.getAssessmentResult() != null) {
                            switch (mileStoneModel.getAssessmentResult()) {
                                case "RED":
                                    buttonUncheckedColor = Color.parseColor("#F44336");
                                    buttonCheckedColor = buttonUncheckedColor;
                                    childViewHolder.mCbMilestone.setTag("RED");
                                    break;
                                case "AMBER":
                                    buttonUncheckedColor = Color.parseColor("#FDD60D");
                                    buttonCheckedColor = buttonUncheckedColor;
                                    childViewHolder.mCbMilestone.setTag("AMBER");
                                    break;
                                case "GREEN":
                                    buttonUncheckedColor = Color.parseColor("#4CAF50");
                                    childViewHolder.mCbMilestone.setTag("GREEN");
                                    buttonCheckedColor = buttonUncheckedColor;
                                    break;
                                case "GREY":
                                    buttonUncheckedColor = Color.parseColor("#676767");
                                    childViewHolder.mCbMilestone.setTag("GREY");
                                    buttonCheckedColor = buttonUncheckedColor;
                                    break;
                                // An unrecognised result leaves the tag null and tints the box
                                // with color 0, which is fully transparent.
                                default:
                                    buttonCheckedColor = 0;
                                    buttonUncheckedColor = 0;
                                    break;
                            }
                            setCheckBoxColor(childViewHolder.mCbMilestone, buttonUncheckedColor, buttonCheckedColor);
                        } else {
                            setCheckBoxColor(childViewHolder.mCbMilestone, Color.parseColor("#676767"),
                                    Color.parseColor("#676767"));
                        }
                    } else {
                        setCheckBoxColor(childViewHolder.mCbMilestone, Color.parseColor("#676767"),
                                Color.parseColor("#676767"));
                    }
                }
                // setChecked also fires onCheckedChanged; that method's isPressed check is what
                // keeps this restore from being counted as a user tick.
                if (mSubmitMap.containsKey(mileStoneModel.getMaterialTransId())) {
                    childViewHolder.mCbMilestone.setChecked(true);
                } else {
                    childViewHolder.mCbMilestone.setChecked(false);
                }
                break;
            case TYPE_HEADER:
                String headerText = mData.get(position).getHeaderData();
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.mTvSetVisionHeader.setText(headerText);
                break;

        }
    }

    /**
     * Returns the row's itemType field as stored, so the data must use TYPE_HEADER or TYPE_CHILD.
     */
    @Override
    public int getItemViewType(int position) {
        return mData.get(position).itemType;
    }

    private MileStoneModel getItem(int adapterPosition) {
        return mData.get(adapterPosition).getChildData();
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor or swapData yields zero rows.
        return mData != null ? mData.size() : 0;
    }

    /**
     * Returns the live map itself, so later ticks show up in a reference the caller already holds.
     */
    public HashMap<Integer, MileStoneModel> getSubmitMap() {
        return mSubmitMap;
    }

    /**
     * Replaces the rows and rebinds everything; the tick map and totalPercentage are kept.
     */
    public void swapData(ArrayList<SetVisionData> setVisionData) {
        this.mData = setVisionData;
        notifyDataSetChanged();
    }

    /**
     * Milestone row holder that listens to its own checkbox to record ticks and adjust the slider
     * total.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.tv_milestone_text)
        RalewayTextView mTvMilestoneText;
        @BindView(R.id.cb_milestone)
        AppCompatCheckBox mCbMilestone;
        @BindView(R.id.iv_milestone_selected)
        ImageView mIvMilestoneSelected;
        @BindView(R.id.tv_milestone_effort_)
        RalewayTextView mTvMilestoneEffort;

        ChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mCbMilestone.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // getLayoutPosition picks the milestone currently shown in this row; a missing weight
            // counts as 1.
            MileStoneModel mileStoneModel = getItem(getLayoutPosition());
            float weight = 1;
            if (mileStoneModel.getWeight() != null) {
                weight = mileStoneModel.getWeight();
            }
            // Only taps by the user count; programmatic setChecked during binding also reaches
            // here and must be ignored.
            if (buttonView.isPressed()) {
                if (isChecked) {
                    if (mPpiData.equals(PPIData.PPI_TYPE_SCOPE)) {
                        // In scope mode a GREEN checkbox is only logged and leaves the total
                        // alone, while any other tag, including null, moves it. With a total of 30
                        // and weight 5, ticking gives 35 and the listener receives 35.
                        if (buttonView.getTag() != null && buttonView.getTag().equals("GREEN")) {
                            Log.d(TAG, "onCheckedChanged: ...."+buttonView.getTag());
                        }
                        else{
                            totalPercentage = totalPercentage + (weight);
                            mSliderChangeListener.changeSliderValue(totalPercentage);
                        }
                    }
                    // The map is updated for every PPI type, and only the slider total is
                    // scope-specific; a duplicate id overwrites the earlier entry.
                    mSubmitMap.put(mileStoneModel.getMaterialTransId(), mileStoneModel);
                } else {
                    if (mPpiData.equals(PPIData.PPI_TYPE_SCOPE)) {
                        if (buttonView.getTag() != null && buttonView.getTag().equals("GREEN")) {
                            Log.d(TAG, "onCheckedChanged: ...."+buttonView.getTag());
                        }
                        else {
                            // Unticking reverses the tick: with a total of 35 and weight 5 the
                            // total returns to 30.
                            totalPercentage = totalPercentage - (weight);
                            mSliderChangeListener.changeSliderValue(totalPercentage);
                        }
                    }
                    mSubmitMap.remove(mileStoneModel.getMaterialTransId());
                }
            }
        }
    }

    /**
     * Header row holder with a single text view bound by ButterKnife.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_set_vision_header)
        RalewayTextView mTvSetVisionHeader;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds a two-entry tint list: the first state set matches when state_checked is absent and
     * the second when it is present, so each color applies to one checkbox state.
     */
    private void setCheckBoxColor(AppCompatCheckBox compatCheckBox, int buttonUncheckedColor, int buttonCheckedColor) {
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        buttonUncheckedColor,
                        buttonCheckedColor
                }
        );
        CompoundButtonCompat.setButtonTintList(compatCheckBox, colorStateList);
    }

    /**
     * Sets the total to the previous percentage plus the given value in either branch; for example
     * previous 10 and 25 give 35. A null argument throws when unboxed.
     */
    public void swapTotalPercentage(Float percentage) {
        if (mPrevPercentage > mAssessmentPercentage) {
            totalPercentage = mPrevPercentage + percentage;
        } else {
            totalPercentage = percentage + mPrevPercentage;
        }
    }
}
