/*
 * Lists the material trans activity names of one RequestData as clickable text rows. Each row's
 * position indexes both the names list and the request ids list. A click hands the caller a
 * one-entry map of request id to name through the ItemClickedListener. swapData with a RequestData
 * replaces the source and rebinds every row.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.ExecutionData;
import com.quavedex.igxbridge.uoc.data.RequestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShadowMTAListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RequestData mRequestData;
    /**
     * Optional; rows clicked before a listener is set do nothing.
     */
    private ItemClickedListener<Map<Integer, String>> mItemClickedListener;

    public ShadowMTAListAdapter(RequestData data) {
        mRequestData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_execution_child_mta_shadow, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the name at the position getItemCount counted, so the names list must not shrink
        // without a swapData call.
        String currentItemName = mRequestData.getMaterialTransActivityName().get(position);
        ((ChildViewHolder) holder).mTvExecutionChild.setText(currentItemName);
    }

    public void swapData(RequestData requestData) {
        this.mRequestData = requestData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mRequestData must be non-null here; a null names list gives zero rows.
        return mRequestData.getMaterialTransActivityName() != null ?
                mRequestData.getMaterialTransActivityName().size() : 0;
    }

    public void setOnItemClickedListener(ItemClickedListener<Map<Integer, String>> listener) {
        // A null listener is rejected with an exception rather than stored.
        mItemClickedListener = Preconditions.checkNotNull(listener);
    }

    public void swapData(ArrayList<ExecutionData> executionData) {
        notifyDataSetChanged();
    }

    class ChildViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_execution_child)
        TextView mTvExecutionChild;

        ChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition indexes getRequestIds and the names list together, so the two
            // lists must be parallel and at least as long as the row count.
            if (mItemClickedListener != null) {
                Map<Integer, String> mStringMap = new HashMap<>();
                mStringMap.put(mRequestData.getRequestIds().get(getAdapterPosition()),
                        mRequestData.getMaterialTransActivityName().get(getAdapterPosition()));
                // A fresh map is built for each click, so the listener may keep it; this call
                // always passes null as the second argument.
                mItemClickedListener.onItemClicked(mStringMap, null);
            }
        }
    }
}
