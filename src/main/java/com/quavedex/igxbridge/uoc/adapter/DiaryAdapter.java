/*
 * Displays a list of TimelineModel entries as diary rows in a RecyclerView. onBindViewHolder maps
 * one model onto a row: the title as text, a red flag for the help tag, an accent share icon for
 * public visibility, an emotion icon chosen from six emotion strings, the user name or "NA", and
 * the formatted event date. swapData replaces the list and redraws all rows, and a null list
 * counts as empty.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.SubActivityTabContract;
import com.quavedex.igxbridge.uoc.data.TimelineModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class DiaryAdapter extends RecyclerView.Adapter<DiaryAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to resolve the color resources applied as icon tints.
     */
    private Context mContext;
    /**
     * Kept as the same list object that was passed in, and may be null, in which case getItemCount
     * reports 0 rows.
     */
    private List<TimelineModel> timelineModelList;

    public DiaryAdapter(Context context, List<TimelineModel> timelineModel,
            SubActivityTabContract.Presenter presenter) {
        mContext = context;
        timelineModelList = timelineModel;
        mPresenter = presenter;
    }

    SubActivityTabContract.Presenter mPresenter;

    @Override
    public DiaryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        // attachToRoot is false so the parent only supplies layout params and RecyclerView itself
        // adds the row.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_diary_layout, parent, false);
        return new DiaryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DiaryAdapter.ViewHolder holder, int position) {
        final TimelineModel timelineModel = timelineModelList.get(position);
        holder.previousComments.setText(timelineModel.getTimelineTitle());
            // Each check sets visibility both ways because RecyclerView reuses holders; without
            // the else, a flag shown for one entry would stay visible when the holder is rebound
            // to an entry without the help tag. Matching ignores case, and a null tag is caught by
            // TextUtils.isEmpty before equalsIgnoreCase runs.
            if (!TextUtils.isEmpty(timelineModel.getTags()) && timelineModel.getTags()
                    .equalsIgnoreCase("TIMELINE_HELP.NEED")) {
                holder.flagImageButton.setColorFilter(
                        ContextCompat.getColor(mContext, R.color.colorRed));
                holder.flagImageButton.setVisibility(View.VISIBLE);
            } else {
                holder.flagImageButton.setVisibility(View.GONE);
            }
            // The share button follows the same pattern: it is shown with the accent tint only for
            // TIMELINE_VISIBILITY.PUBLIC in any letter case, and hidden for any other value.
            if (!TextUtils.isEmpty(timelineModel.getVisibility()) && timelineModel.getVisibility()
                    .equalsIgnoreCase("TIMELINE_VISIBILITY.PUBLIC")) {
                holder.shareImageButton.setColorFilter(
                        ContextCompat.getColor(mContext, R.color.colorAccent));
                holder.shareImageButton.setVisibility(View.VISIBLE);
            } else {
                holder.shareImageButton.setVisibility(View.GONE);
            }

            // The chain tests the emotion against six names in order, and the first match picks
            // the icon; all six branches apply the same accent tint. An empty, null or unknown
            // value such as "USER_EMOTION.SAD" falls through to the last else and hides the
            // button.
            if (!TextUtils.isEmpty(timelineModel.getTimelineEmotion()) && timelineModel
                    .getTimelineEmotion()
                    .equalsIgnoreCase("USER_EMOTION.DELIGHTED")) {
                holder.emotionImageButton.setImageResource(R.drawable.ic_delighted);
                holder.emotionImageButton.setColorFilter(
                        ContextCompat.getColor(mContext, R.color.colorAccent));
                holder.emotionImageButton.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(timelineModel.getTimelineEmotion()) && timelineModel
                    .getTimelineEmotion()
                    .equalsIgnoreCase("USER_EMOTION.HAPPY")) {
                holder.emotionImageButton.setImageResource(R.drawable.ic_happy);
                holder.emotionImageButton.setColorFilter(
                        ContextCompat.getColor(mContext, R.color.colorAccent));
                holder.emotionImageButton.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(timelineModel.getTimelineEmotion()) && timelineModel
                    .getTimelineEmotion()
                    .equalsIgnoreCase("USER_EMOTION.FRUSTRATED")) {
                holder.emotionImageButton.setImageResource(R.drawable.ic_frustrated);
                holder.emotionImageButton.setColorFilter(
                        ContextCompat.getColor(mContext, R.color.colorAccent));
                holder.emotionImageButton.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(timelineModel.getTimelineEmotion()) && timelineModel
                    .getTimelineEmotion()
                    .equalsIgnoreCase("USER_EMOTION.ANXIOUS")) {
                holder.emotionImageButton.setImageResource(R.drawable.ic_anxious);
                holder.emotionImageButton.setColorFilter(
                        ContextCompat.getColor(mContext, R.color.colorAccent));
                holder.emotionImageButton.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(timelineModel.getTimelineEmotion()) && timelineModel
                    .getTimelineEmotion()
                    .equalsIgnoreCase("USER_EMOTION.ANGRY")) {
                holder.emotionImageButton.setImageResource(R.drawable.ic_angry);
                holder.emotionImageButton.setColorFilter(
                        ContextCompat.getColor(mContext, R.color.colorAccent));
                holder.emotionImageButton.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(timelineModel.getTimelineEmotion()) && timelineModel
                    .getTimelineEmotion()
                    .equalsIgnoreCase("USER_EMOTION.CONFUSED")) {
                holder.emotionImageButton.setImageResource(R.drawable.ic_confused);
                holder.emotionImageButton.setColorFilter(
                        ContextCompat.getColor(mContext, R.color.colorAccent));
                holder.emotionImageButton.setVisibility(View.VISIBLE);
            } else {
                holder.emotionImageButton.setVisibility(View.GONE);
            }
        // A null or empty name shows the literal "NA", so a reused text view never keeps the
        // previous entry's name.
        if (!TextUtils.isEmpty(timelineModel.getUserName())) {
            holder.createdUserName.setText(timelineModel.getUserName());
        } else {
            holder.createdUserName.setText("NA");
        }
        if (timelineModel.getTimelineEventDate() != null) {
            // A new formatter is built on each bind, and its month names follow the device's
            // default locale; the pattern ends with a trailing space.
            SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy HH:mm ",
                    Locale.getDefault());
            holder.commentCreatedDateTextView.setText(dateFormat.format(timelineModel.getTimelineEventDate()));
        } else {
            // The date is cleared rather than left unchanged so that a recycled row does not show
            // another entry's date.
            holder.commentCreatedDateTextView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        if (timelineModelList != null) {
            return timelineModelList.size();
        } else {
            return 0;
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row against the new list, and passing null
     * empties the view through getItemCount.
     */
    public void swapData(List<TimelineModel> timelineModelList) {
        this.timelineModelList = timelineModelList;
        notifyDataSetChanged();
    }

    /**
     * Holds the six row views bound by ButterKnife and registers itself as the click listener of
     * all three image buttons.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.comments_text_view)
        TextView previousComments;
        @BindView(R.id.created_user_name)
        TextView createdUserName;
        @BindView(R.id.tv_created_date)
        TextView commentCreatedDateTextView;
        @BindView(R.id.share_image_button)
        ImageButton shareImageButton;
        @BindView(R.id.flag_image_button)
        ImageButton flagImageButton;
        @BindView(R.id.emotion_image_button)
        ImageButton emotionImageButton;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            shareImageButton.setOnClickListener(this);
            flagImageButton.setOnClickListener(this);
            emotionImageButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.emotion_image_button:
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Called by the click listener that DiaryAdapter_ViewBinding puts on the share_image_button
     * view it is given.
     */
    @OnClick(R.id.share_image_button)
    public void onViewClicked() {
    }
}
