/*
 * Shows a list of RequestData as uniform rows in a RecyclerView, each with the stakeholder's name,
 * role label and a role icon chosen from the label. Taps on a row's button are reported to a
 * listener. Every position returns the single row view type, so onCreateViewHolder always inflates
 * the same layout and onBindViewHolder fills it. The constructor stores the given list by
 * reference, and taps before setOnItemClickedListener is called are ignored.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.RequestData;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.List;

public class ShadowSchoolEntityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ROW = 100;
    private ItemClickedListener<RequestData> mItemClickedListener;
    private List<RequestData> mData;
    private int count = 0;

    public ShadowSchoolEntityAdapter(List<RequestData> data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entity_shadow_school, parent, false);
        return new RowViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ROW) {
            RequestData data = mData.get(position);
            RowViewHolder rowViewHolder = (RowViewHolder) holder;
            rowViewHolder.mTvEntityName.setText(data.getStakeHolderName());
            rowViewHolder.mTvEntityRole.setText(data.getStakeHolderRoleLabel());
            // Clears the icon first because a recycled holder still shows the previous row's
            // image; a label matching none of the checks below leaves it empty.
            rowViewHolder.mIvEntity.setImageDrawable(null);
            // Matches ignore case, so "headmaster", "HM" and "HEAD MASTER" all pick the headmaster
            // icon; a null label throws on this call.
            if (data.getStakeHolderRoleLabel().equalsIgnoreCase("HM")
                    || data.getStakeHolderRoleLabel().equalsIgnoreCase("Head Master")
                    || data.getStakeHolderRoleLabel().equalsIgnoreCase("HeadMaster")) {
                rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_headmaster);
            }
            if (data.getStakeHolderRoleLabel().equalsIgnoreCase("COMMUNITY")){
                rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_community);
            }
            if (data.getStakeHolderRoleLabel().equalsIgnoreCase("TEACHER")){
                rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_teacher);
            }
            // MENTOR TEACHER reuses the teacher icon.
            if (data.getStakeHolderRoleLabel().equalsIgnoreCase("MENTOR TEACHER")){
                rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_teacher);
            }
            if (data.getStakeHolderRoleLabel().equalsIgnoreCase("SCHOOL")){
                rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_school);
            }
        }
        count++;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so the adapter can be attached before
        // any data exists.
        if (mData != null && mData.size() > 0) {
            return mData.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ROW;
    }


    public void setOnItemClickedListener(ItemClickedListener<RequestData> itemClickedListener) {
        // Guava's checkNotNull throws a NullPointerException on null, so this method can set a
        // listener but never clear one.
        mItemClickedListener = Preconditions.checkNotNull(itemClickedListener);
    }

    /**
     * Holds one row's views; as an inner class it reads the adapter's mData and
     * mItemClickedListener when clicked.
     */
    class RowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_entity)
        ImageView mIvEntity;
        @BindView(R.id.tv_entity_role)
        RalewayTextView mTvEntityRole;
        @BindView(R.id.tv_entity_designation)
        RalewayTextView mTvEntityRoleDesignation;
        @BindView(R.id.tv_entity_name)
        RalewayTextView mTvEntityName;
        @BindView(R.id.btn_get_started)
        TextView mBtnGetStarted;

        RowViewHolder(View itemView) {
            super(itemView);
            // The fields are filled by ButterKnife.bind, so it must run before mBtnGetStarted is
            // used on the next line.
            ButterKnife.bind(this, itemView);
            mBtnGetStarted.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickedListener != null) {
                // getLayoutPosition gives the row's position as currently laid out, and that index
                // selects the item from mData; ENTITY_ITEM is passed as the click type.
                mItemClickedListener.onItemClicked(mData.get(getLayoutPosition()), ItemClickedType.ENTITY_ITEM);
            }
        }
    }
}
