/*
 * Shows a list of comments in a RecyclerView, one row per CommentEntity with name, optional
 * designation, date, text and a profile picture loaded through Glide. Every position reports the
 * same view type, so onCreateViewHolder builds only CommentHolder rows and onBindViewHolder fills
 * them through configureCommentHolder. The list given to the constructor or to swapData is used
 * directly, so insert and loadData add to the caller's list and then notify the RecyclerView.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.data.CommentEntity;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommentsCustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 1;

    private List<CommentEntity> commentEntities = new ArrayList<>();

    /**
     * The list must not be null, because getItemCount calls size on it without a check.
     */
    public CommentsCustomAdapter( List<CommentEntity> commentEntities ) {

        this.commentEntities = commentEntities;
    }

    @Override
    public int getItemCount() {
        return commentEntities.size();
    }

    private boolean isPositionFooter( int position ) {
        return position == commentEntities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {

            View v = LayoutInflater.from( parent.getContext() ).inflate( R.layout.row_item_comment, parent, false );
            return new CommentHolder( v );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {

        if ( holder instanceof CommentHolder ) {

            configureCommentHolder( (CommentHolder) holder, position );
        }
    }

    private void configureCommentHolder( CommentHolder holder, int position ) {

        // A null entry leaves the holder showing whatever it last displayed.
        final CommentEntity data = commentEntities.get( position );

        if ( data != null ) {

            // The designation is shown only when it is non-null and not empty; otherwise GONE
            // removes its space from the row.
            if( data.getDesignation() != null && !data.getDesignation().equalsIgnoreCase("")){
                holder.commentDesignation.setText( data.getDesignation());
                holder.commentDesignation.setVisibility( View.VISIBLE );
            }else{
                holder.commentDesignation.setVisibility( View.GONE );
            }
            holder.commenterName.setText( data.getCommenterName() );
            // The pattern gives the day without a leading zero, the short month name in the device
            // locale, a four-digit year, 24-hour time and a trailing space.
            SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy HH:mm ",
                    Locale.getDefault());
            holder.commentDateTime.setText( dateFormat.format( data.getCommentDate() ) );
            holder.comment.setText( data.getComment() );

            // Without an actor id the image view shows the default profile picture.
            if(data.getCommentActorId() != null) {
                Glide.with(holder.itemView.getContext())
                        .load(AppUtils.
                                getAttachmentUrl(holder.itemView.getContext(), data.getCommentActorId()))
                        .crossFade()
                        .placeholder(R.drawable.profile_default)
                        .into(holder.imageView);
            } else {
                // Glide.clear cancels any load still pending on a recycled view, so that load
                // cannot replace the default picture set next.
                Glide.clear(holder.imageView);
                holder.imageView.setImageResource(R.drawable.profile_default);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView( RecyclerView recyclerView ) {
        super.onAttachedToRecyclerView( recyclerView );
    }

    /**
     * position must lie between 0 and the current size; notifyItemInserted then updates only the
     * new row.
     */
    public void insert( int position, CommentEntity data ) {
        commentEntities.add( position, data );
        notifyItemInserted( position );
    }

    public void swapData( List<CommentEntity> newComments ) {
        commentEntities = newComments;
        notifyDataSetChanged();
    }

    public void loadData( List<CommentEntity> loadnewComments ) {

        // A null or empty batch is ignored; otherwise the comments are appended after the existing
        // ones.
        if( loadnewComments != null && !loadnewComments.isEmpty() ){

            commentEntities.addAll( loadnewComments );
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType( int position ) {
        // A single type lets any recycled holder serve any position.
        return TYPE_ITEM;
    }

    private class CommentHolder extends RecyclerView.ViewHolder{

        TextView commenterName;
        TextView commentDateTime;
        TextView comment;
        ImageView imageView;
        TextView commentDesignation;

        CommentHolder( View v ) {

            super( v );
            commenterName = (TextView) v.findViewById( R.id.comment_name_of_commentator );
            commentDateTime = (TextView) v.findViewById( R.id.comment_time_of_comment );
            comment = (TextView) v.findViewById( R.id.comment_text );
            imageView = (ImageView)v.findViewById(R.id.comment_icon_of_commentator);
            commentDesignation = (TextView) v.findViewById( R.id.comment_designation );
        }
    }
}
