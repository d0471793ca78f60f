/*
 * Lists the filter types held by a FilterData, showing each one's text and showing its icon only
 * when that filter is applied. A tap makes the tapped filter the selected one. It clears the
 * applied flag at the previously selected index, records the new index and marks that filter
 * applied, then reports the filter to the listener. The adapter changes the FilterData it was
 * given in place.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.FilterData;
import com.quavedex.igxbridge.uoc.data.FilterType;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

/**
 * the FilterAdapter
 */

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private FilterData mFilterData;
    private ItemClickedListener<FilterType> mItemClickedListener;

    /**
     * constructor for adapter
     *
     * @param filterData the filter data
     */
    public FilterAdapter(FilterData filterData) {
        mFilterData = filterData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvFilter.setText(mFilterData.getFilterTypeList().get(position).getFilterText());
        // INVISIBLE hides the icon but keeps its space in the layout. Visibility is set on every
        // bind so that recycled holders show the current state.
        holder.mIvFilter.setVisibility(mFilterData.getFilterTypeList().get(position).isApplied() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // Both a null FilterData and an empty type list give 0 items.
        return mFilterData != null && mFilterData.getFilterTypeList().size() > 0 ? mFilterData.getFilterTypeList().size() : 0;
    }

    /**
     * this method to swap the data
     *
     * @param filterData filter data
     */
    public void swapData(FilterData filterData) {
        mFilterData = filterData;
        // Redraws every row for the replacement data.
        notifyDataSetChanged();
    }

    /**
     * this method register the item click listener
     *
     * @param iu the clicked listener implementation
     */
    public void setOnItemClickedListener(ItemClickedListener<FilterType> iu) {
        mItemClickedListener = Preconditions.checkNotNull(iu);
    }

    /**
     * class for the ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_filter)
        RalewayTextView mTvFilter;
        @BindView(R.id.iv_filter)
        ImageView mIvFilter;

        /**
         * constructor for ViewHolder
         *
         * @param itemView the view to inflate
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickedListener != null) {
                // The order matters: the old index is cleared before currentSelected is
                // overwritten. For example, a move from filter 0 to filter 2 turns 0 off and 2 on.
                // Tapping the filter already selected clears that entry and then sets it again, so
                // it stays applied.
                mFilterData.getFilterTypeList().get(mFilterData.getCurrentSelected()).setApplied(false);
                mFilterData.setCurrentSelected(getLayoutPosition());
                mFilterData.getFilterTypeList().get(mFilterData.getCurrentSelected()).setApplied(true);
                // The listener receives the newly applied filter. No notify call is made here, so
                // the icons change only on a later bind or swapData.
                mItemClickedListener.onItemClicked(mFilterData.getFilterTypeList().get(getLayoutPosition()), null);
            }
        }
    }
}
