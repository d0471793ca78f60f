/*
 * Shows a list of status-history entries in a RecyclerView, one row per entry. Each row has an
 * involvement icon, the time spent as hours:minutes, the creation date text and an emotion icon.
 * Both icons come from switch statements that match fixed string values. swapData replaces the
 * whole list and redraws every row.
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
import com.quavedex.igxbridge.uoc.data.StatusHistoryData;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;

public class StatusHistoryAdapter extends RecyclerView.Adapter<StatusHistoryAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports no rows.
     */
    private ArrayList<StatusHistoryData> mStatusHistoryData;

    public StatusHistoryAdapter(ArrayList<StatusHistoryData> data) {
        mStatusHistoryData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status_history, parent, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StatusHistoryData data = mStatusHistoryData.get(position);

        // A switch on a String calls its hashCode, so a null involvement value throws. The match
        // is exact and case-sensitive, and anything unmatched clears the image so a recycled row
        // shows no stale icon.
        switch (data.getStackHolderInvolvement()) {
            case "STAKEHOLDER_INVOLVEMENT.HIGH":
                holder.mIvStatusInvolvement.setImageResource(R.drawable.ic_full_icon);
                break;
            case "STAKEHOLDER_INVOLVEMENT.MEDIUM":
                holder.mIvStatusInvolvement.setImageResource(R.drawable.ic_medium);
                break;
            case "STAKEHOLDER_INVOLVEMENT.LOW":
                holder.mIvStatusInvolvement.setImageResource(R.drawable.ic_low_icon);
                break;
            default:
                holder.mIvStatusInvolvement.setImageDrawable(null);
                break;
        }
        // The parts are joined as they are, with no zero padding: hours 2 and minutes 5 become
        // "2:5".
        String timeSpent = data.getHoursSpent() + ":" + data.getMinSpent();
        holder.mTvStatusTimeHours.setText(timeSpent);
        holder.mTvStatusCreatedDate.setText(data.getCreatedDateTime());


        // Works like the involvement switch: exact matches pick an emotion icon, and anything else
        // clears the image.
        switch (data.getUserEmotion()) {
            case "USER_EMOTION.DELIGHTED":
                holder.mIvStatusEmotion.setImageResource(R.drawable.ic_delighted);
                break;
            case "USER_EMOTION.ANGRY":
                holder.mIvStatusEmotion.setImageResource(R.drawable.ic_angry);
                break;
            case "USER_EMOTION.ANXIOUS":
                holder.mIvStatusEmotion.setImageResource(R.drawable.ic_anxious);
                break;
            case "USER_EMOTION.FRUSTRATED":
                holder.mIvStatusEmotion.setImageResource(R.drawable.ic_frustrated);
                break;
            case "USER_EMOTION.CONFUSED":
                holder.mIvStatusEmotion.setImageResource(R.drawable.ic_confused);
                break;
            case "USER_EMOTION.HAPPY":
                holder.mIvStatusEmotion.setImageResource(R.drawable.ic_happy);
                break;
            default:
                holder.mIvStatusEmotion.setImageDrawable(null);
                break;
        }

    }

    @Override
    public int getItemCount() {
        if (mStatusHistoryData != null && mStatusHistoryData.size() > 0) {
            return mStatusHistoryData.size();
        }
        return 0;
    }

    public void swapData(ArrayList<StatusHistoryData> data) {
        mStatusHistoryData = data;
        // notifyDataSetChanged rebinds every visible row, because no finer change information is
        // computed.
        notifyDataSetChanged();
    }

    /**
     * Inner holder whose four view fields are filled by ButterKnife.bind in its constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_status_involvement)
        ImageView mIvStatusInvolvement;
        @BindView(R.id.tv_status_time_hours)
        RalewayTextView mTvStatusTimeHours;
        @BindView(R.id.tv_status_created_date)
        RalewayTextView mTvStatusCreatedDate;
        @BindView(R.id.iv_status_emotion)
        ImageView mIvStatusEmotion;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
