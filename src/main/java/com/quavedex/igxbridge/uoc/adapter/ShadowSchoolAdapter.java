/*
 * Shows one row per work node, each with its name, its requester and a nested list of that node's
 * requests. swapData supplies a map from work node id to requests and a filtered list of
 * RequestData. The row count comes from the map, while each row's text comes from the filtered
 * list at the same position. Binding builds a ShadowSchoolEntityAdapter for the inner list and
 * passes on the click listener if one is set.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.RequestData;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.List;
import java.util.Map;

public class ShadowSchoolAdapter extends RecyclerView.Adapter<ShadowSchoolAdapter.ViewHolder> {
    private List<RequestData> mData, mDataFiltered;
    private Map<Double, List<RequestData>> mMapData;
    private ItemClickedListener<RequestData> mItemClickedListener;
    private int count = 0;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_shadow_school_node, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Before swapData is called the map is null, so rows stay unfilled and the count is zero.
        if (mMapData != null && mMapData.size() > 0) {
            String wrkNodeName = mDataFiltered.get(position).getWorkNodeName();
            holder.mTvWorkNode.setText(wrkNodeName);
            holder.mTvRequestedBy.setText(mDataFiltered.get(position).getRequestByName());
            // A new inner adapter is made on every bind, so a listener set later reaches only rows
            // bound after that.
            ShadowSchoolEntityAdapter adapter = new ShadowSchoolEntityAdapter(mMapData.get(
                    mDataFiltered.get(position).getWorkNodeId()));
            if (mItemClickedListener != null) {
                adapter.setOnItemClickedListener(mItemClickedListener);
            }
            holder.mRvInnerWorkNode.setAdapter(adapter);
            holder.mRvInnerWorkNode.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            // Turning off nested scrolling lets the inner list move with the outer one instead of
            // scrolling on its own.
            holder.mRvInnerWorkNode.setNestedScrollingEnabled(false);
        }
    }

    public void swapData(Map<Double, List<RequestData>> schoolData, List<RequestData> data) {
        this.mMapData = schoolData;
        this.mDataFiltered = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mDataFiltered must hold at least this many entries, since onBindViewHolder indexes it by
        // position up to the map size.
        return mMapData != null && mMapData.size() > 0 ? mMapData.size() : 0;
    }

    public void setOnItemClickedListener(ItemClickedListener<RequestData> listener) {
        // Rejects null with an exception.
        this.mItemClickedListener = Preconditions.checkNotNull(listener);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_work_node)
        RalewayTextView mTvWorkNode;
        @BindView(R.id.tv_work_node_requested_by)
        RalewayTextView mTvRequestedBy;
        @BindView(R.id.rv_inner_work_node)
        RecyclerView mRvInnerWorkNode;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
