/*
 * Shows a list of work nodes where each row holds the node's name, with its code on a second line
 * when present, and a nested list built by a new EntityAdapter from the map entry keyed by that
 * node's id. Rows are counted from mWorkNodeList, but nothing shows unless the map is non-empty.
 * The item-click listener set here goes to every nested adapter as rows bind. The user-load
 * listener goes only to the adapter created on the bind that brings count up to the list size,
 * after which count restarts at zero.
 */
package com.quavedex.igxbridge.uoc.adapter;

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
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.data.WorkNodeModel;
import com.quavedex.igxbridge.uoc.view.WorkNodeFragment;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkNodeAdapter extends RecyclerView.Adapter<WorkNodeAdapter.ViewHolder> {

    private HashMap<Integer, ArrayList<WorkNodeModel>> mWorkNodeMap;
    private ArrayList<WorkNodeModel> mWorkNodeList;
    /**
     * Number of binds since the last reset, compared with the list size to pick which nested
     * adapter gets mUserDetailLoadListener.
     */
    private int count = 0;
    private NavigationContract.ProgressDialogView mUserDetailLoadListener;
    private ItemClickedListener<WorkNodeModel> mItemClickedListener;

    public WorkNodeAdapter(HashMap<Integer, ArrayList<WorkNodeModel>> workNodeMap, ArrayList<WorkNodeModel> workNodeList) {
        mWorkNodeMap = workNodeMap;
        mWorkNodeList = workNodeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_node, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // With a null or empty map the row is left unbound. getItemCount uses the size of
        // mWorkNodeList, which the positions index.
        if (mWorkNodeMap != null && mWorkNodeMap.size() > 0) {
            // Example: name "Press" with code "P1" shows as two lines, "Press" and "P1"; a null
            // code leaves just the name.
            StringBuilder workNodeText = new StringBuilder(mWorkNodeList.get(position).getWorkNodeName());
            if (mWorkNodeList.get(position).getWorkNodeCode() != null) {
                workNodeText.append("\n");
                workNodeText.append(mWorkNodeList.get(position).getWorkNodeCode());
            }

            holder.mTvWorkNode.setText(workNodeText.toString());

            // Every bind builds a new EntityAdapter; a node id with no map entry gives it a null
            // list, since HashMap.get returns null for a missing key.
            EntityAdapter adapter = new EntityAdapter(mWorkNodeMap.get(mWorkNodeList.get(position).getWorkNodeId()), mWorkNodeList.get(position));
            adapter.setOnItemClickedListener(mItemClickedListener);
            // With three rows bound at positions 0, 1 and 2, count goes 1, 2, 3, so only the third
            // adapter gets the load listener and count returns to 0. The counter counts binds
            // rather than positions, so rebinding a row after scrolling also advances it.
            count++;
            if (count == mWorkNodeList.size()) {
                adapter.setUserLoadListener(mUserDetailLoadListener);
                count = 0;
            }

            holder.mRvInnerWorkNode.setAdapter(adapter);
            holder.mRvInnerWorkNode.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            // Nested scrolling is turned off so the inner list does not take part in nested
            // scrolling inside the outer one.
            holder.mRvInnerWorkNode.setNestedScrollingEnabled(false);
        }
    }

    public void swapData(HashMap<Integer, ArrayList<WorkNodeModel>> workNodeMap, ArrayList<WorkNodeModel> workNodeList) {
        // A null map throws before anything changes; a null list throws after the map has already
        // been replaced. Resetting count lets the next full pass of binds hand out the load
        // listener again.
        this.mWorkNodeMap = Preconditions.checkNotNull(workNodeMap);
        this.mWorkNodeList = Preconditions.checkNotNull(workNodeList);
        count = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero rows when the map is null or empty or the list is null, matching the guard in
        // onBindViewHolder.
        return (mWorkNodeMap != null && mWorkNodeMap.size() > 0 && mWorkNodeList != null) ? mWorkNodeList.size() : 0;
    }

    public void setOnItemClickedListener(ItemClickedListener<WorkNodeModel> itemClickedListener) {
        this.mItemClickedListener = Preconditions.checkNotNull(itemClickedListener);
    }

    public void setUserDetailLoadListener(WorkNodeFragment fragment) {
        // The fragment is stored as the progress-dialog view, so WorkNodeFragment must implement
        // NavigationContract.ProgressDialogView.
        this.mUserDetailLoadListener = Preconditions.checkNotNull(fragment);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_work_node)
        RalewayTextView mTvWorkNode;

        @BindView(R.id.rv_inner_work_node)
        RecyclerView mRvInnerWorkNode;

        ViewHolder(View view) {
            super(view);
            // Fills the two @BindView fields from view through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }
}
