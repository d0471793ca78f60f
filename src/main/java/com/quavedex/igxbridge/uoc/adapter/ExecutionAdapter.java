/*
 * Shows a flat list of ExecutionData entries in a RecyclerView, each marked as a header or a child
 * by its itemType. A header shows a production step's name. A child shows an MTA model as its
 * complexity level and name, greyed out once its status marks it completed. Tapping a child passes
 * its MTA model to the registered listener, and swapData replaces the whole list and redraws it.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.quavedex.igxbridge.uoc.data.MTAModel;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;

import java.util.ArrayList;

/**
 * the execution adapter
 */

public class ExecutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ExecutionAdapter";
    /**
     * These values must match the itemType stored in each ExecutionData, because getItemViewType
     * returns that field unchanged.
     */
    private static final int TYPE_HEADER = 1000;
    private static final int TYPE_CHILD = 1001;
    private ArrayList<ExecutionData> mExecutionList;
    private ItemClickedListener<MTAModel> mItemClickedListener;

    /**
     * constructor for adapter
     *
     * @param executionList the execution list data
     */
    public ExecutionAdapter(ArrayList<ExecutionData> executionList) {
        mExecutionList = executionList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                view = inflater.inflate(R.layout.item_execution_header, parent, false);
                return new HeaderViewHolder(view);
            // Any type other than TYPE_HEADER, including an unexpected one, is treated as a child.
            default:
            case TYPE_CHILD:
                view = inflater.inflate(R.layout.item_execution_child, parent, false);
                return new ChildViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and children are read from the same list position; the view type decides which
        // of the two payloads is used.
        ExecutionData executionData = mExecutionList.get(position);
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                ProductionStepModel productionStepModel = executionData.getHeaderData();
                headerViewHolder.mTvExecutionHeader.setText(productionStepModel.getName());
                break;
            default:
            case TYPE_CHILD:
                ChildViewHolder childViewHolder = (ChildViewHolder) holder;
                MTAModel mtaModel = executionData.getChildData();
                // With complexity 2 and the name "Intro", the text reads "L2: Intro".
                childViewHolder.mTvExecutionChild.setText("L" + mtaModel.getComplexity() + ": " + mtaModel.getName());
                if (mtaModel.getStatus() != null) {
                    Log.d(TAG, "onBindViewHolder: Status " + mtaModel.getStatus());
                }
                // The status is compared without regard to case, and a null status counts as not
                // completed. The else branch resets the colour so that a recycled holder does not
                // stay grey.
                if (mtaModel.getStatus() != null && mtaModel.getStatus().equalsIgnoreCase("PROD_INSTANCE_STATUS.COMPLETED"))
                    childViewHolder.mTvExecutionChild.setTextColor(Color.LTGRAY);
                else
                    childViewHolder.mTvExecutionChild.setTextColor(Color.DKGRAY);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        ExecutionData executionData = mExecutionList.get(position);
        // The type comes straight from the data, so the list alone decides where headers appear;
        // nothing here groups or orders items.
        return executionData.itemType;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0, so binding never touches a null list.
        return mExecutionList != null && mExecutionList.size() > 0 ? mExecutionList.size() : 0;
    }

    /**
     * the {@link ChildViewHolder}
     */
    class ChildViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_execution_child)
        TextView mTvExecutionChild;

        /**
         * constructor for view holder
         *
         * @param itemView the itemView to inflate
         */
        ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole child row is clickable. HeaderViewHolder sets no listener, so taps on
            // headers are ignored.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION when the holder no longer maps to an item,
            // for example while the data is changing. Such clicks are dropped.
            if (mItemClickedListener != null && position != RecyclerView.NO_POSITION) {
                ExecutionData executionData = (mExecutionList.get(position));
                // The click type is null here; the MTA model alone identifies the item.
                mItemClickedListener.onItemClicked(executionData.getChildData(), null);
            }
        }
    }

    /**
     * the {@link HeaderViewHolder}
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_execution_header)
        TextView mTvExecutionHeader;

        /**
         * constructor for view holder
         *
         * @param itemView the itemView to inflate
         */
        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * this method register you item click listener {@link ItemClickedListener}
     *
     * @param iu the item click listener
     */
    public void setOnItemClickedListener(ItemClickedListener<MTAModel> iu) {
        // Guava's checkNotNull throws NullPointerException for a null listener.
        mItemClickedListener = Preconditions.checkNotNull(iu);
    }

    /**
     * swap Data
     */
    public void swapData(ArrayList<ExecutionData> mExecutionList) {
        // notifyDataSetChanged redraws every item because no finer change is known. A null list is
        // accepted and shows nothing.
        this.mExecutionList = mExecutionList;
        notifyDataSetChanged();
    }
}
