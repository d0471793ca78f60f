/*
 * Shows a list of work nodes in a RecyclerView as rows followed by one footer row. Positions 0 to
 * size-1 are rows and position size is the footer. Each row shows the node's user name and product
 * name, an optional designation and an icon chosen from the product name, while the footer offers
 * an add action for the current work node. Clicks go to a registered ItemClickedListener. An
 * optional progress-dialog view is told to hide once the bind count reaches the item count.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.NonNull;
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
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.WorkNodeModel;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.customViews.CircleImageView;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;

/**
 * The entity adapter class
 */

public class EntityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on when holders are created and
     * bound.
     */
    private static final int TYPE_ROW = 100;
    private static final int TYPE_FOOTER = 101;
    private ItemClickedListener<WorkNodeModel> mItemClickedListener;
    private ArrayList<WorkNodeModel> mWorkNodeList;
    /**
     * The node that the footer's click reports; it is passed in rather than taken from the list.
     */
    private WorkNodeModel mCurrentWorkNode;
    private int tenantId;
    /**
     * Binds counted since the dialog was last hidden; onBindViewHolder compares this with
     * getItemCount.
     */
    private int count = 0;
    private NavigationContract.ProgressDialogView userLoadListener;
    private NavigationContract.ProgressDialogView mUserDetailLoadListener;

    /**
     * constructor for adapter
     *
     * @param workNodeList the work node list
     */
    public EntityAdapter(ArrayList<WorkNodeModel> workNodeList, WorkNodeModel mCurrentWorkNode) {
        mWorkNodeList = workNodeList;
        this.mCurrentWorkNode = mCurrentWorkNode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        tenantId = AppUtils.getTenantId(UoCApplication.getAppContext());
        switch (viewType) {
            // Any unknown view type falls through to the row layout, so only TYPE_FOOTER gets the
            // footer layout.
            default:
            case TYPE_ROW:
                view = inflater.inflate(R.layout.item_entity_shadow_school, parent, false);
                return new RowViewHolder(view);
            case TYPE_FOOTER:
                view = inflater.inflate(R.layout.item_entity_footer, parent, false);
                return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_ROW:
                // Row positions are always below the list size, so this index is in range for
                // every TYPE_ROW bind.
                WorkNodeModel workNodeModel = mWorkNodeList.get(position);
                RowViewHolder rowViewHolder = (RowViewHolder) holder;
                rowViewHolder.mTvEntityName.setText(workNodeModel.getUserName());
                rowViewHolder.mTvEntityRole.setText(workNodeModel.getProductName());
                // The flag is stored as text. Boolean.valueOf is true only for "true" in any case,
                // so a missing preference, which defaults to "false", hides the designation.
                boolean isVisible = Boolean.valueOf(PreferenceUtils.get(rowViewHolder.itemView.getContext(), "Journey.Designation", "false"));

                // Both branches set the visibility because holders are reused, and a recycled row
                // would otherwise keep the previous row's state.
                if (isVisible) {
                    rowViewHolder.mTvEntityRoleDesignation.setVisibility(View.VISIBLE);
                    rowViewHolder.mTvEntityRoleDesignation.setText(workNodeModel.getUserRole());
                } else
                    rowViewHolder.mTvEntityRoleDesignation.setVisibility(View.GONE);

                // Each test is an exact match apart from case, so at most one icon is set. "HM"
                // and "Head Master" share the headmaster icon, "MENTOR TEACHER" shares the teacher
                // icon, and "SCHOOL" and "Infra" share the school icon. A name that matches
                // nothing shows no icon.
                rowViewHolder.mIvEntity.setImageDrawable(null);
                if (workNodeModel.getProductName().equalsIgnoreCase("HM") || workNodeModel.getProductName().equalsIgnoreCase("Head Master"))
                    rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_headmaster);
                if (workNodeModel.getProductName().equalsIgnoreCase("COMMUNITY"))
                    rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_community);
                if (workNodeModel.getProductName().equalsIgnoreCase("TEACHER"))
                    rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_teacher);
                if (workNodeModel.getProductName().equalsIgnoreCase("MENTOR TEACHER"))
                    rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_teacher);
                if (workNodeModel.getProductName().equalsIgnoreCase("SCHOOL") || workNodeModel.getProductName().equalsIgnoreCase("Infra"))
                    rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_school);
                if (workNodeModel.getProductName().equalsIgnoreCase("Leadership"))
                    rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_leader);
                if (workNodeModel.getProductName().equalsIgnoreCase("Parent"))
                    rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_parent);
                if (workNodeModel.getProductName().equalsIgnoreCase("Student"))
                    rowViewHolder.mIvEntity.setImageResource(R.drawable.ic_student);
                break;
            case TYPE_FOOTER:
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                // The divider shows only when at least one row comes before the footer. An empty
                // list shows the footer without it.
                footerViewHolder.mDividerFooter.setVisibility(mWorkNodeList.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                break;
        }
        // hide the progress dialog once every item has been bound
        count++;
        // The footer counts too: with three items, the footer's bind reaches 4, hides the dialog
        // and starts the count again at 0. An empty list binds only the footer, which hides it.
        if (count == getItemCount()) {
            count = 0;
            // The listener is optional and is set only through setUserLoadListener. Without it the
            // count still resets.
            if (mUserDetailLoadListener != null)
                mUserDetailLoadListener.hideProgressDialog();
        }
    }

    /**
     * The position after the last row is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        // With three nodes, positions 0, 1 and 2 are rows and position 3 is the footer. This runs
        // only for a non-null list, because getItemCount returns 0 otherwise.
        return position == mWorkNodeList.size() ? TYPE_FOOTER : TYPE_ROW;
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer. A null list shows nothing, not even the footer, while an empty
        // list still shows the footer.
        return mWorkNodeList != null ? mWorkNodeList.size() + 1 : 0;
    }

    /**
     * this method register you item click listener {@link ItemClickedListener}
     *
     * @param iu the item click listener
     */
    public void setOnItemClickedListener(ItemClickedListener<WorkNodeModel> iu) {
        // Guava's checkNotNull throws NullPointerException on null, so this can set the listener
        // but cannot clear it.
        mItemClickedListener = Preconditions.checkNotNull(iu);
    }

    public void setUserLoadListener(NavigationContract.ProgressDialogView userLoadListener) {
        // Stores into mUserDetailLoadListener, the field onBindViewHolder checks before hiding the
        // dialog.
        this.mUserDetailLoadListener = userLoadListener;
    }

    /**
     * An inner class, so it can read the adapter's listener and current node. The round button and
     * the whole row share one onClick, which reports mCurrentWorkNode with ADD_ENTITY rather than
     * any list item.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.fab_footer)
        CircleImageView mFabFooter;
        @BindView(R.id.divider_footer)
        View mDividerFooter;

        FooterViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields. This must run before the click listener is set on
            // mFabFooter, which would otherwise still be null.
            ButterKnife.bind(this, itemView);
            mFabFooter.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickedListener != null) {
                mItemClickedListener.onItemClicked(mCurrentWorkNode, ItemClickedType.ADD_ENTITY);
            }
        }
    }

    /**
     * the view holder for recycler view adapter {@link RecyclerView.Adapter}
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

        /**
         * the row viewholder
         *
         * @param itemView the view to inflate
         */
        RowViewHolder(View itemView) {
            super(itemView);
            // Fields are bound before the button is configured. Only the get-started button gets a
            // click listener; taps elsewhere on the row are not handled here.
            ButterKnife.bind(this, itemView);
            // The label is set once per holder, not on each bind, because it does not depend on
            // the node.
            mBtnGetStarted.setText(itemView.getContext().getString(R.string.txt_get_started));
            mBtnGetStarted.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the node at the holder's current layout position with ENTITY_ITEM. Nothing
            // happens until setOnItemClickedListener has been called.
            if (mItemClickedListener != null)
                mItemClickedListener.onItemClicked(mWorkNodeList.get(getLayoutPosition()), ItemClickedType.ENTITY_ITEM);
        }
    }
}
