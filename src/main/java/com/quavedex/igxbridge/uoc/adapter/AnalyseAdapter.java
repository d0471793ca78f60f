/*
 * Lists AnalyseData items by title and reports a tapped item to a registered ItemClickedListener.
 * The list handed to the constructor or to swapData backs both the rows and the click lookup, so a
 * click resolves against the list currently held. Clicks made before setOnItemClickedListener is
 * called are ignored.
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
import com.quavedex.igxbridge.uoc.data.AnalyseData;

import java.util.ArrayList;

public class AnalyseAdapter extends RecyclerView.Adapter<AnalyseAdapter.HeaderViewHolder> {
    private static final String TAG = "AnalyseAdapter";
    private ItemClickedListener<AnalyseData> mItemClickedListener;
    private ArrayList<AnalyseData> mAnalyseList;

    public AnalyseAdapter(ArrayList<AnalyseData> analyseList) {
        mAnalyseList = analyseList;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.item_analyse, parent, false);
        return new HeaderViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        AnalyseData analyseData = mAnalyseList.get(position);
        holder.mTvAnalyseItem.setText(analyseData.getTitle());
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        if (mAnalyseList == null || mAnalyseList.size() <= 0) {
            return 0;
        } else {
            return mAnalyseList.size();
        }
    }

    public void setOnItemClickedListener(ItemClickedListener<AnalyseData> itemClickedListener) {
        // checkNotNull rejects a null listener with a NullPointerException, so this method cannot
        // clear a listener once one is set.
        mItemClickedListener = Preconditions.checkNotNull(itemClickedListener);
    }
    public void swapData(ArrayList<AnalyseData> analyseList) {
        mAnalyseList = analyseList;
        // notifyDataSetChanged rebinds every row against the new list.
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }
    class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_analyse_item)
        TextView mTvAnalyseItem;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickedListener != null) {
                // The click type argument is passed as null for this list.
                mItemClickedListener.onItemClicked(mAnalyseList.get(getLayoutPosition()), null);
            }
        }
    }
}
