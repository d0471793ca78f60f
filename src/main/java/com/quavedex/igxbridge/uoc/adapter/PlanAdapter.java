/*
 * Lists PlanSprintModel items as rows with a name and a sprint progress line, and reports row taps
 * to an optional ItemClickedListener. Each row's holder is an inner class, so its click handler
 * reads the adapter's current list and listener at tap time rather than at bind time.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.PlanSprintModel;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;
import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.ViewHolder> {

private List<PlanSprintModel>        mData                = new ArrayList<>();
private ItemClickedListener<PlanSprintModel> mItemClickedListener;

public PlanAdapter( List<PlanSprintModel> data) {
    mData = data;
}

@Override
public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_plan, parent, false);
    return new ViewHolder(view);
}

@Override
public void onBindViewHolder(ViewHolder holder, int position) {
    PlanSprintModel planModel = getItem(position);
    holder.mTvVisionItem.setText(planModel.getName());
    // For example, sprintCount 2 and scopeCount 5 give "2/5 " followed by the txt_sprint_desc
    // string.
    String text = planModel.getSprintCount() + "/" + planModel.getScopeCount() + " " +
            holder.itemView.getContext().getString(R.string.txt_sprint_desc);
    holder.mTvPlanDesc.setText(text);
}

@Override
public int getItemCount() {
    return (mData != null ? mData.size() : 0);
}

private PlanSprintModel getItem(int position) {
    return mData.get(position);
}

class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_plan_title)
    RalewayTextView mTvVisionItem;
    @BindView(R.id.tv_plan_desc)
    RalewayTextView mTvPlanDesc;

    ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The whole row is clickable, not just one of its child views.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mItemClickedListener != null) {
            // getLayoutPosition picks the item at the row's position in the current layout. This
            // adapter always passes null as the second argument to onItemClicked.
            mItemClickedListener.onItemClicked(getItem(getLayoutPosition()), null);
        }
    }
}

public void swapCursor(List<PlanSprintModel> planDataList) {
    // Replaces the list by reference and redraws every row.
    mData = planDataList;
    notifyDataSetChanged();
}

/**
 * Item Click Listener to be registered for recycler view items
 *
 * @param listener listener
 */
public void setOnItemClickedListener(ItemClickedListener<PlanSprintModel> listener) {
    // A null listener is rejected with a NullPointerException, so the listener cannot be cleared
    // through this method. Until a listener is set, taps do nothing.
    mItemClickedListener = Preconditions.checkNotNull(listener);
}
}
