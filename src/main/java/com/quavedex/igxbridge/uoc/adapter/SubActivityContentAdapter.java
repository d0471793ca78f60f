/*
 * Shows a flat list of sub-activity items in a RecyclerView; each item is either a header showing
 * a name or a child whose content is a YouTube video thumbnail, an image or HTML text. Each item's
 * itemType field picks the view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder passes children to bindDataToHolder, which makes one of the three child views
 * visible. Tapping a video thumbnail passes the parsed video id to the listener. swapData replaces
 * the list and redraws it.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.CustomSubActivityData;
import com.quavedex.igxbridge.uoc.data.SubActivityDetailModel;
import com.quavedex.igxbridge.uoc.data.SubActivityModel;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubActivityContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values are stored in CustomSubActivityData.itemType; only TYPE_HEADER is tested
     * anywhere, so any other value is treated as a child.
     */
    private static final int TYPE_CHILD = 1002;
    private static final int TYPE_HEADER = 1003;
    private static final String TAG = "SubActivityContentAdapt";

    private ItemClickedListener<String> mItemClickedListener;
    private List<CustomSubActivityData> customSubActivityDatas;

    public SubActivityContentAdapter(List<CustomSubActivityData> customSubActivityDatas) {
        this.customSubActivityDatas = customSubActivityDatas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Any type other than TYPE_HEADER, TYPE_CHILD included, inflates the child layout.
        switch (viewType) {

            case TYPE_HEADER: {
                rowView = layoutInflater.inflate(R.layout.item_sub_activity_header, parent, false);
                return new HeaderViewHolder(rowView);
            }
            default: {
                rowView = layoutInflater.inflate(R.layout.item_execution_child_sub, parent, false);
                return new ChildViewHolder(rowView);
            }
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomSubActivityData currentData = customSubActivityDatas.get(position);
        // This uses the same itemType test as onCreateViewHolder, so the cast always matches the
        // holder class created for this type.
        if (getItemViewType(position) != TYPE_HEADER) {
            bindDataToHolder(holder, (ChildViewHolder) holder, currentData.getChildData());
        } else {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // Header items read only getHeaderData and child items only getChildData.
            SubActivityModel model = currentData.getHeaderData();
            headerHolder.mTvExecutionHeader.setText(model.getName());
        }
    }

    /**
     * holder and childViewHolder are the same object. The type string is compared ignoring case:
     * the YouTube branch treats the value as a video link, the image branch as an image source for
     * Glide, and anything else is rendered as HTML. Each branch sets the visibility of all three
     * views because holders are recycled across content types.
     */
    private void bindDataToHolder(RecyclerView.ViewHolder holder, ChildViewHolder childViewHolder, SubActivityDetailModel model) {
        if (model.getType().equalsIgnoreCase("CONTENT_TYPE.YOUTUBE_VIDEO")) {
            initYouTubeView(childViewHolder, model.getValue());
            childViewHolder.mYoutubeView.setVisibility(View.VISIBLE);
            childViewHolder.mTvExecutionChild.setVisibility(View.GONE);
            childViewHolder.mImageViewExecutionChild.setVisibility(View.GONE);
        } else if (model.getType().equalsIgnoreCase("CONTENT_TYPE.IMAGE")) {
            // Glide shows place_holder until the image loads and then cross-fades to it.
            Glide.with(childViewHolder.itemView.getContext())
                    .load(model.getValue())
                    .crossFade()
                    .placeholder(R.drawable.place_holder)
                    .into(childViewHolder.mImageViewExecutionChild);
            childViewHolder.mImageViewExecutionChild.setVisibility(View.VISIBLE);
            childViewHolder.mYoutubeView.setVisibility(View.GONE);
            childViewHolder.mTvExecutionChild.setVisibility(View.GONE);
        } else {
            // LinkMovementMethod makes links inside the rendered HTML respond to taps.
            childViewHolder.mTvExecutionChild.setMovementMethod(LinkMovementMethod.getInstance());
            childViewHolder.mTvExecutionChild.setText(AppUtils.setTextFromHtml(holder.itemView.getContext(), model.getValue()));
            childViewHolder.mTvExecutionChild.setTextColor(Color.DKGRAY);
            childViewHolder.mTvExecutionChild.setVisibility(View.VISIBLE);
            childViewHolder.mImageViewExecutionChild.setVisibility(View.GONE);
            childViewHolder.mYoutubeView.setVisibility(View.GONE);
        }
    }

    private void initYouTubeView(ChildViewHolder holder, String subActivityDetail) {
        String finalYoutubeId = "";
        // Video id is the value of the "v" query parameter
        final Pattern pattern = Pattern.compile("(?<=v=).*?(?=&|$)");
        final Matcher matcher = pattern.matcher(subActivityDetail);
        if (matcher.find()) {
            finalYoutubeId = matcher.group();
        }
        // finalYoutubeId may be reassigned above, so it is copied into this local, which is never
        // reassigned and can therefore be captured by the anonymous listeners and the lambda.
        String youtubeId = finalYoutubeId;
        // The API key is read from a string resource; the initialization result arrives later
        // through this listener.
        holder.mYoutubeView.initialize(holder.itemView.getContext().getString(R.string.youtube_api_key),
                new YouTubeThumbnailView.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView,
                                                        final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                        // The loader is released on load success or on error, so each loader
                        // serves only this one video.
                        youTubeThumbnailLoader.setVideo(youtubeId);
                        youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                            @Override
                            public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                                youTubeThumbnailLoader.release();
                            }

                            @Override
                            public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                                Log.e(TAG, "Youtube Thumbnail Error");
                                youTubeThumbnailLoader.release();
                            }
                        });
                    }

                    @Override
                    public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView,
                                                        YouTubeInitializationResult youTubeInitializationResult) {
                        // On failure this only writes a log entry, and no thumbnail is requested.
                        Log.e(TAG, "Youtube Initialization Failure");
                    }
                });

        // Each bind installs a new click listener, so a recycled holder reports the id of its
        // current item; an empty id from a failed parse is not reported.
        holder.mYoutubeView.setOnClickListener(view -> {
            if (mItemClickedListener != null && youtubeId != null && !youtubeId.isEmpty() && !youtubeId.equals("")) {
                mItemClickedListener.onItemClicked(youtubeId, null);
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        // Reads itemType directly, so the list must be non-null and the position in range.
        return customSubActivityDatas.get(position).itemType;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (customSubActivityDatas != null && customSubActivityDatas.size() > 0) {
            return customSubActivityDatas.size();
        }
        return 0;
    }

    public void setItemClickedListener(ItemClickedListener<String> itemClickedListener) {
        // Null is accepted and turns click reports off, since the thumbnail click handler checks
        // for null.
        this.mItemClickedListener = itemClickedListener;
    }

    public void swapData(ArrayList<CustomSubActivityData> data) {
        // The new list is stored by reference, and notifyDataSetChanged rebinds every row from it.
        customSubActivityDatas = data;
        notifyDataSetChanged();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_execution_header)
        TextView mTvExecutionHeader;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the three child content views; bindDataToHolder shows one of them and hides the other
     * two.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_execution_child)
        TextView mTvExecutionChild;
        @BindView(R.id.video_thumbnail_image_view)
        YouTubeThumbnailView mYoutubeView;
        @BindView(R.id.iv_execution_child)
        ImageView mImageViewExecutionChild;
        ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
