/*
 * Shows UserModel entries as popup rows with the user's name, product name and a product icon, and
 * passes the tapped user to the listener given at construction. The list and listener are set once
 * in the constructor and never replaced. Taps are matched back to the list by layout position and
 * tagged USER_POP_UP_SELECTION.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.UserModel;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;

public class PlannerPopupAdapter extends RecyclerView.Adapter<PlannerPopupAdapter.ViewHolder> {

/**
 * Item Click Listener
 */

private ItemClickedListener<UserModel> mItemClickedListener;
/**
 * Must be non-null, since getItemCount and onBindViewHolder use it without a check.
 */
private ArrayList<UserModel> mData;


public PlannerPopupAdapter(ArrayList<UserModel> userModels,
        ItemClickedListener<UserModel> itemClickedListener) {
    this.mData = userModels;
    // The listener may be null; onClick checks for it and then ignores taps.
    this.mItemClickedListener = itemClickedListener;
}

@Override
public ViewHolder onCreateViewHolder(
        ViewGroup parent, int viewType) {

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    View epV = inflater.inflate(R.layout.item_user_popup, parent, false);

    ViewHolder viewHolder = new ViewHolder(epV);

    return viewHolder;
}

/**
 * Method binds the view for each data item in the recycler view
 *
 * @param holder   holder
 * @param position position
 */
@Override
public void onBindViewHolder(PlannerPopupAdapter.ViewHolder holder,
        int position) {
    UserModel userModel = mData.get(position);

    holder.mTvUserName.setText(userModel.getName());
    holder.mTvUserPopup.setText(userModel.getProductName());

    // Matching ignores case against HM, COMMUNITY, TEACHER and SCHOOL, and getProductName must not
    // return null. For any other name the image is cleared.
    holder.mIvUserPopup.setImageDrawable(null);
    // Clearing the image first matters because holders are recycled: a row that had shown the
    // teacher icon would otherwise keep it when rebound to a user with an unmatched product. The
    // four checks are separate ifs on distinct names, so at most one applies; "Teacher" and
    // "teacher" both give ic_teacher.
    if (userModel.getProductName().equalsIgnoreCase("HM")) {
        holder.mIvUserPopup.setImageResource(R.drawable.ic_headmaster);
    }
    if (userModel.getProductName().equalsIgnoreCase("COMMUNITY")) {
        holder.mIvUserPopup.setImageResource(R.drawable.ic_community);
    }
    if (userModel.getProductName().equalsIgnoreCase("TEACHER")) {
        holder.mIvUserPopup.setImageResource(R.drawable.ic_teacher);
    }
    if (userModel.getProductName().equalsIgnoreCase("SCHOOL")) {
        holder.mIvUserPopup.setImageResource(R.drawable.ic_school);
    }

}

@Override
public int getItemCount() {
    return mData.size();
}

class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.iv_user_popup)
    ImageView mIvUserPopup;
    @BindView(R.id.tv_user_popup)
    RalewayTextView mTvUserPopup;
    @BindView(R.id.tv_user_name)
    RalewayTextView mTvUserName;

    ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (mItemClickedListener != null) {
            // The item comes from the adapter's list at the holder's current layout position, so
            // it reflects the list as it stands at tap time.
            mItemClickedListener.onItemClicked(mData.get(getLayoutPosition()),
                    ItemClickedType.USER_POP_UP_SELECTION);
        }
    }

}
}
