/*
 * Shows timeline entries as diary rows in a RecyclerView. Each row gets a title, an optional red
 * help flag, optional notes, a profile picture, a creation date and, when sharing is switched on,
 * an emotion icon. Entries arrive only through loadData, which appends to the adapter's own list.
 * onBindViewHolder reads one TimelineDTO and sets the views inside an outer try, so an exception
 * is printed and the row keeps what was set before the failing step.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.common.collect.Lists;
import com.quavedex.bridge.platform.dto.LTLDExtraAttributeDTO;
import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * To implement Commons View
 * </p>
 */
public class CommonsAdapter extends RecyclerView.Adapter<CommonsAdapter.ViewHolder> {

    /**
     *Fields
     */
    private List<TimelineDTO> mTimeLineData = Lists.newArrayList();

    @NonNull
    @Override
    public CommonsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate view to recycler view and call View holder
        LayoutInflater inflater = LayoutInflater.from( parent.getContext() );

        // The parent's context is used because this adapter holds no Context of its own.
        View view = inflater.inflate( R.layout.item_diary_layout, parent, false );

        return new CommonsAdapter.ViewHolder( view );
    }

    @Override
    public void onBindViewHolder(@NonNull  final ViewHolder holder, int position) {

        Context context = holder.itemView.getContext();

        try {

            // Get current timeline entry
            TimelineDTO timelineDTO = mTimeLineData.get( position );
            holder.previousComments.setText( timelineDTO.getTimelineTitle() );

            // TextUtils.isEmpty guards against a null tag before the case-insensitive comparison;
            // a match tints the flag red, and anything else hides it with INVISIBLE, which keeps
            // its space in the row.
            if (!TextUtils.isEmpty( timelineDTO.getTags() ) && timelineDTO.getTags().equalsIgnoreCase( "TIMELINE_HELP.NEED" )) {
                holder.flagImageButton.setColorFilter( ContextCompat.getColor( context, R.color.colorRed ) );
            } else {
                holder.flagImageButton.setVisibility( View.INVISIBLE );
            }

            // The notes text fills the created_user_name view; null notes clear the text and
            // remove the view with GONE.
            if (timelineDTO.getNotes() != null) {
                holder.created_user_name.setText( timelineDTO.getNotes() );
                holder.created_user_name.setVisibility( View.VISIBLE );
            } else {
                holder.created_user_name.setText( "" );
                holder.created_user_name.setVisibility( View.GONE );
            }

            holder.commentImageView.setVisibility( View.VISIBLE );
            if (timelineDTO.getFromActor() != null) {
                try {
                    // The actor id must parse as an int; a non-numeric id throws
                    // NumberFormatException, caught just below, which skips the picture but lets
                    // the rest of the row bind.
                    Glide.with( holder.commentImageView.getContext() ).load( AppUtils.getAttachmentUrl( holder.itemView.getContext(), Integer.parseInt( timelineDTO.getFromActor().getActorId() ) ) )
                                        .asBitmap().centerCrop().error( R.drawable.profile_default ).into( new BitmapImageViewTarget(holder.commentImageView) {
                        @Override
                        protected void setResource( Bitmap resource ) {
                            // Overriding setResource wraps the loaded bitmap in a
                            // RoundedBitmapDrawable with setCircular, so the sender's picture
                            // shows as a circle instead of the plain crop.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(holder.commentImageView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.commentImageView.setImageDrawable(circularBitmapDrawable);
                        }
                    } );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if(timelineDTO.getlTLDExtraAttributeList() != null && !timelineDTO.getlTLDExtraAttributeList().isEmpty()){
                // Only the first user id attribute is used for the image
                for(LTLDExtraAttributeDTO ltldExtraAttributeDTO : timelineDTO.getlTLDExtraAttributeList()){
                    // This fallback picture is a plain center crop, not the circle used above; a
                    // failed parse is printed and the loop still stops at the break.
                    if(ltldExtraAttributeDTO.getAttributeType().equalsIgnoreCase("ENTITY_TYPE.USER_ID")) {
                        try{
                            Glide.with(holder.itemView.getContext()).load(AppUtils
                                    .getAttachmentUrl(holder.itemView.getContext(),Integer
                                            .parseInt(ltldExtraAttributeDTO.getAttributeValue())))
                                    .error( R.drawable.profile_default).centerCrop().into(holder.commentImageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }

            holder.shareImageButton.setVisibility(View.GONE);
            SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy HH:mm ",
                    Locale.getDefault());
            // The date pattern gives the day without a leading zero, the short month in the device
            // locale, a four-digit year, 24-hour time and a trailing space.
            holder.commentCreatedDateTextView.setText( dateFormat.format( timelineDTO.getCreatedDateTime() ) );

            // The loop has no break, so every USER_EMOTION_SHARE attribute whose value is
            // EMOTION_SHARE.TRUE is handled; with no such attribute the emotion button is left
            // unchanged.
            for (LTLDExtraAttributeDTO ltldExtraAttributeDTO : timelineDTO.getlTLDExtraAttributeList()){
                if (ltldExtraAttributeDTO.getAttributeType().equals("USER_EMOTION_SHARE")) {
                    if(ltldExtraAttributeDTO.getAttributeValue().equals("EMOTION_SHARE.TRUE")){
                        // A null or empty emotion hides the button with GONE; a value outside the
                        // six cases leaves its image unchanged.
                        if(!TextUtils.isEmpty(timelineDTO.getTimelineEmotion())) {
                            // Set specific emotions
                            switch (timelineDTO.getTimelineEmotion()) {
                                case "USER_EMOTION.ANGRY":
                                    holder.emotionImageButton.setImageResource( R.drawable.ic_angry );
                                    holder.emotionImageButton.setColorFilter( ContextCompat.getColor( context, R.color.colorAccent ) );
                                    break;
                                case "USER_EMOTION.ANXIOUS":
                                    holder.emotionImageButton.setImageResource( R.drawable.ic_anxious );
                                    holder.emotionImageButton.setColorFilter( ContextCompat.getColor( context, R.color.colorAccent ) );
                                    break;
                                case "USER_EMOTION.CONFUSED":
                                    holder.emotionImageButton.setImageResource( R.drawable.ic_confused );
                                    holder.emotionImageButton.setColorFilter( ContextCompat.getColor( context, R.color.colorAccent ) );
                                    break;
                                case "USER_EMOTION.DELIGHTED":
                                    holder.emotionImageButton.setImageResource( R.drawable.ic_delighted );
                                    holder.emotionImageButton.setColorFilter( ContextCompat.getColor( context, R.color.colorAccent ) );
                                    break;
                                case "USER_EMOTION.FRUSTRATED":
                                    holder.emotionImageButton.setImageResource( R.drawable.ic_frustrated );
                                    holder.emotionImageButton.setColorFilter( ContextCompat.getColor( context, R.color.colorAccent ) );
                                    break;
                                case "USER_EMOTION.HAPPY":
                                    holder.emotionImageButton.setImageResource( R.drawable.ic_happy );
                                    holder.emotionImageButton.setColorFilter( ContextCompat.getColor( context, R.color.colorAccent ) );
                                    break;
                            }
                        }
                        else{
                            holder.emotionImageButton.setVisibility( View.GONE );
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        return (mTimeLineData != null) ? mTimeLineData.size() : 0;
    }

    /**
     * A null batch is ignored; any other batch, even an empty one, is appended after the existing
     * entries and every row is redrawn.
     */
    public void loadData( List<TimelineDTO>  newData ){

        if ( newData != null ){
            mTimeLineData.addAll( newData );
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType( int position ) {
        // Returning the position makes each row its own view type, so RecyclerView reuses a holder
        // only for the position it was created for, and visibility changes such as the hidden flag
        // or emotion button stay with that row.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Fields
         */
        @BindView( R.id.comments_text_view ) TextView previousComments;
        @BindView( R.id.tv_created_date ) TextView commentCreatedDateTextView;
        @BindView( R.id.share_image_button ) ImageButton shareImageButton;
        @BindView( R.id.flag_image_button ) ImageButton flagImageButton;
        @BindView( R.id.emotion_image_button ) ImageButton emotionImageButton;
        @BindView( R.id.created_user_name ) TextView created_user_name;
        @BindView( R.id.comment_icon_of_commentator ) ImageView commentImageView;

        ViewHolder( View v ){
            super(v);

            // butterKnife binding
            ButterKnife.bind( this, v );

        }
    }
}
