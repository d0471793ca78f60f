/*
 * Shows a list of ProductModel rows, each labelled with its name, and lets the user pick one row.
 * The picked row is painted with the accent color while the others stay white. The chosen index
 * lives in mCurrentSelected. A click calls setSelected, which repaints the rows now on screen
 * through the attached RecyclerView, while onBindViewHolder colors rows as they scroll into view.
 * onAttachedToRecyclerView has to run before any click, since setSelected uses the stored
 * RecyclerView. getSelected hands back the chosen product, and swapData replaces the list and
 * drops the choice.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.data.ProductModel;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;

/**
 * Adapter to show List of Product
 */
public class AddEntityAdapter extends RecyclerView.Adapter<AddEntityAdapter.ViewHolder> {

    private ArrayList<ProductModel> mProductList;
    private RecyclerView mParentRecyclerView;
    /**
     * This is the index of the chosen row, or -1 when no row is chosen. It is kept in step with
     * the highlight painted on visible rows.
     */
    private int mCurrentSelected = -1;

    public AddEntityAdapter(ArrayList<ProductModel> productList) {
        mProductList = productList;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerView is stored so setSelected can find the on-screen views of the new and
        // the old selection.
        mParentRecyclerView = recyclerView;
    }

    @Override
    public AddEntityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.item_identify_entity, parent, false);

        return new AddEntityAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(AddEntityAdapter.ViewHolder holder, int position) {
        String title = mProductList.get(position).getPpName();
        holder.mTvAddEntityRole.setText(title);
        // A rebound row takes its color from mCurrentSelected, so the highlight survives
        // recycling. A row scrolled back into view at the selected index is painted accent again.
        holder.mLayoutIdentify.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                position == mCurrentSelected ? R.color.colorAccent : R.color.colorWhite));
        setSelected(mCurrentSelected);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (mProductList == null || mProductList.size() <= 0) {
            return 0;
        } else {
            return mProductList.size();
        }
    }

    /**
     * The selection index is reset, since it may not refer to a valid row in the new list.
     */
    public void swapData(ArrayList<ProductModel> productList) {
        this.mProductList = productList;
        mCurrentSelected = -1;
        notifyDataSetChanged();
    }

    public ProductModel getSelected() {
        if (mCurrentSelected != -1) {
            // Returns null when no row is chosen. The index refers to the current list, since
            // swapData resets it.
            return mProductList.get(mCurrentSelected);
        } else {
            return null;
        }
    }

    /**
     * Paints the new row accent and the old row white, then records the new index. Rows off screen
     * have no view from findViewByPosition and are skipped; they get the right color when bound.
     * Example: with selection 2, a click on row 5 turns row 5 accent and row 2 white, and
     * mCurrentSelected becomes 5. Clicking row 5 again skips the repaint and keeps 5, so a second
     * click does not deselect a row.
     */
    private void setSelected(int position) {
        if (mCurrentSelected != position) {
            ViewHolder viewHolder;
            View view = mParentRecyclerView.getLayoutManager().findViewByPosition(position);
            if (view != null) {
                viewHolder = (ViewHolder) mParentRecyclerView.getChildViewHolder(view);
                viewHolder.mLayoutIdentify.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.colorAccent));
            }

            if (mCurrentSelected != -1) {
                view = mParentRecyclerView.getLayoutManager().findViewByPosition(mCurrentSelected);
                if (view != null) {
                    viewHolder = (ViewHolder) mParentRecyclerView.getChildViewHolder(view);
                    viewHolder.mLayoutIdentify.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.colorWhite));
                }
            }
        }

        mCurrentSelected = position;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_add_entity)
        ImageView mIvAddEntity;
        @BindView(R.id.tv_add_entity_role)
        RalewayTextView mTvAddEntityRole;
        @BindView(R.id.layout_identify)
        LinearLayout mLayoutIdentify;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // getLayoutPosition gives the row as it is laid out now, which is the same position
            // findViewByPosition looks up.
            setSelected(getLayoutPosition());
        }
    }
}
