/*
 * Shows a mixed list of header and child rows in a RecyclerView, where each SetVisionData item
 * picks its own row kind through its itemType value. getItemViewType reads that value,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the header text
 * or the milestone name. The list is held by reference: swapData replaces it and refreshes every
 * row, while loadData appends to it in place.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.data.MileStoneModel;
import com.quavedex.igxbridge.uoc.data.SetVisionData;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;
import java.util.List;

public class MyContributionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

private static final String TAG                  = "SetVisionAdapter";
private static final int    TYPE_HEADER          = 1000;
private static final int    TYPE_CHILD           = 1001;
private List<SetVisionData> mData                = new ArrayList<>();
private Integer             mSubActivityId;

public MyContributionAdapter(Integer subActivityId, List<SetVisionData> data) {
    mSubActivityId = subActivityId;
    mData = data;
}

@Override
public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    RecyclerView.ViewHolder viewHolder = null;
    // Only TYPE_HEADER (1000) gets the header layout; TYPE_CHILD (1001) and any other itemType
    // fall through to the child layout.
    switch (viewType) {
        case TYPE_HEADER:
            View headerView =
                    layoutInflater.inflate(R.layout.item_set_vision_header, parent, false);
            viewHolder = new HeaderViewHolder(headerView);
            break;

        default:
            View childView = layoutInflater.inflate(R.layout.item_set_vision_child, parent, false);
            viewHolder = new ChildViewHolder(childView);
            break;
    }
    return viewHolder;
}

@Override
public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    int viewType = getItemViewType(position);
    switch (viewType) {
        case TYPE_HEADER:
            String data = mData.get(position).getHeaderData();
            ((HeaderViewHolder) holder).mTvSetVisionHeader.setText(data);
            break;
        case TYPE_CHILD:
            // A child row shows its MileStoneModel name when getChildData returns one; when it
            // returns null, the text comes from the item's contributor content value instead.
            MileStoneModel child = getItem(position);
            ((ChildViewHolder) holder).mTvMilestoneText.setText(child != null ? child.getName()
                    : mData.get(position).getContributorDataDTO().getContentValue());
            break;
        default:
            break;
    }
}

@Override
public int getItemViewType(int position) {
    return mData.get(position).itemType;
}

private MileStoneModel getItem(int position) {
    return mData.get(position).getChildData();
}

@Override
public int getItemCount() {
    return (mData != null ? mData.size() : 0);
}

public void swapData(ArrayList<SetVisionData> data) {
    // The adapter keeps this exact list, so later changes the caller makes to it appear at the
    // next bind.
    mData = data;
    notifyDataSetChanged();
}

/**
 * Appends the given items without notifying the adapter.
 * @param data data
 */
public void loadData(List<SetVisionData> data) {
    if (data != null) {
        // addAll writes into the list given to the constructor or to swapData, so the caller's own
        // list grows as well.
        mData.addAll(data);
    }
}


class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_set_vision_header)
    RalewayTextView mTvSetVisionHeader;

    HeaderViewHolder(View versionView) {
        super(versionView);
        ButterKnife.bind(this, versionView);
    }
}

class ChildViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_milestone_text)
    RalewayTextView    mTvMilestoneText;
    @BindView(R.id.cb_milestone)
    AppCompatCheckBox mCbMilestone;
    @BindView(R.id.iv_milestone_selected)
    ImageView mIvMilestoneSelected;
    @BindView(R.id.tv_milestone_effort_)
    RalewayTextView mTvMilestoneEffort;

    ChildViewHolder(View versionView) {
        super(versionView);
        ButterKnife.bind(this, versionView);
        // These three views are hidden once, when the holder is created. No bind call shows them
        // again, so every child row, new or recycled, displays only the milestone text.
        mCbMilestone.setVisibility(View.GONE);
        mTvMilestoneEffort.setVisibility(View.GONE);
        mIvMilestoneSelected.setVisibility(View.GONE);
    }
}

}
