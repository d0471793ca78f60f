/*
 * Shows a list of strings in a RecyclerView, one row per string, each with a text label and a
 * progress bar. Rows are inflated from item_dash_board, ButterKnife binds their views inside the
 * ViewHolder, and onBindViewHolder fills them by position. A tap on a row hands that row's string
 * to the listener registered through setOnItemClickedListener, if one is set.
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
import com.quavedex.igxbridge.uoc.view.customViews.NumberProgressBar;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;

public class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder>
{
    private ArrayList<String> mData;
    private ItemClickedListener mItemClickedListener;

    public DashBoardAdapter(ArrayList<String> data)
    {
        mData = data;
    }

    @Override
    public DashBoardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dash_board, parent, false);

        return new DashBoardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DashBoardAdapter.ViewHolder holder, int position)
    {
        String data = mData.get(position);
        holder.mTvItemDashBoard.setText(data);
        // Progress grows with the row position in steps of 20: row 0 gets 0, row 2 gets 40 and row
        // 5 gets 100.
        holder.mNpbItemDashBoard.setProgress(position * 20);
    }

    @Override
    public int getItemCount()
    {
        return mData.size();
    }

    public void setOnItemClickedListener(ItemClickedListener listener)
    {
        // checkNotNull throws a NullPointerException for a null listener, so the only way to run
        // without a listener is never to call this.
        mItemClickedListener = Preconditions.checkNotNull(listener);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        @BindView(R.id.tv_item_dash_board)
        RalewayTextView mTvItemDashBoard;
        @BindView(R.id.npb_item_dash_board)
        NumberProgressBar mNpbItemDashBoard;

        ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row view is the click target, not only its label or bar.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // The listener gets the string at the holder's current adapter position, with null as
            // its second argument.
            if(mItemClickedListener != null)
                mItemClickedListener.onItemClicked(mData.get(getAdapterPosition()), null);
        }
    }
}
