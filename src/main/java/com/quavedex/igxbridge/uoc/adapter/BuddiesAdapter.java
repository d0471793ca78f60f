/*
 * Shows a list of buddies in a RecyclerView, each row with a name, a status icon, an emotion icon
 * and a call button that opens the phone dialer. The Activity passed in is used for inflation,
 * colours, Snackbar messages and starting the dialer. The non-static ViewHolder reads the
 * adapter's list, Activity and call-icon flag directly. A preference read once in the constructor
 * decides whether the rows hide their call button, and swapData replaces the whole list and
 * redraws.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.data.Buddies;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.util.ArrayList;

public class BuddiesAdapter extends RecyclerView.Adapter<BuddiesAdapter.ViewHolder> {

    // Class variables
    private ArrayList<Buddies> mData;
    private Activity mContext;
    /**
     * Set only in the constructor and read by each ViewHolder constructor, so all rows of this
     * adapter share the value from construction time.
     */
    private Boolean hideCallIcon = false;

    public BuddiesAdapter( Activity mContext, ArrayList<Buddies> mData ) {
        // Initialize variables
        this.mContext = mContext;
        this.mData = mData;

        // Boolean.valueOf gives true only for the text "true" in any letter case; any other stored
        // value, or the "false" default, keeps the call button visible.
        String  isSelf = PreferenceUtils.get( mContext, "Journey.ExecuteMode.Self", "false" );
        if (Boolean.valueOf( isSelf )){
            // Hide Call button
            hideCallIcon = true;
        }
    }

    @Override
    public BuddiesAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {

        // Inflate view to recycler view and call View holder
        LayoutInflater inflater = LayoutInflater.from( mContext );

        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = inflater.inflate( R.layout.buddies_layout, parent, false );

        return new ViewHolder( view );
    }

    @Override
    public void onBindViewHolder( BuddiesAdapter.ViewHolder holder, int position ) {

        // Get current buddy
        Buddies buddies = mData.get( position );
        // Status and emotion are optional; a null value leaves that icon empty.
        holder.mBuddyName.setText( buddies.getActorName() );

        // Get status of buddy
        holder.mBuddyStatus.setImageDrawable( null );
        // The status text is matched exactly, including case, against the three status keys.
        String  status = buddies.getMtaStatus();
        if ( status != null ){
            // A status outside these three leaves the image empty but still gets the accent tint
            // below.
            switch (status){
                case "PROD_INSTANCE_STATUS.COMPLETED":
                    holder.mBuddyStatus.setImageResource( R.drawable.ic_done_all );
                    break;
                case "PROD_INSTANCE_STATUS.DROP":
                    holder.mBuddyStatus.setImageResource( R.drawable.ic_drop_icon );
                    break;
                case "PROD_INSTANCE_STATUS.IN_PROGRESS":
                    holder.mBuddyStatus.setImageResource( R.drawable.ic_ongoing_icon );
                    break;

            }
            // Set icon tint
            holder.mBuddyStatus.setColorFilter( ContextCompat.getColor( mContext, R.color.colorAccent ) );
        }
        // Cleared before the check so a recycled holder does not keep the previous row's emotion
        // when this row has none.
        holder.mBuddyEmotion.setImageDrawable( null );
        if ( buddies.getFeedbackResponse() != null ){
            // The status variable is reused for the feedback text; emotion icons get no tint, and
            // a value outside these five leaves the icon empty.
            status = buddies.getFeedbackResponse();
            // Set specific emotions
            switch (status){
                case "USER_EMOTION.ANGRY":
                    holder.mBuddyEmotion.setImageResource( R.drawable.ic_angry_colour );
                    break;
                case "USER_EMOTION.ANXIOUS":
                    holder.mBuddyEmotion.setImageResource( R.drawable.ic_anxious);
                    break;
                case "USER_EMOTION.CONFUSED":
                    holder.mBuddyEmotion.setImageResource( R.drawable.ic_confused );
                    break;
                case "USER_EMOTION.DELIGHTED":
                    holder.mBuddyEmotion.setImageResource( R.drawable.ic_delighted );
                    break;
                case "USER_EMOTION.FRUSTRATED":
                    holder.mBuddyEmotion.setImageResource( R.drawable.ic_frustrated );
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {

        // A null list, which swapData accepts, shows no rows.
        if ( mData != null )
            return mData.size();

        return 0;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; onClick later
     * indexes into this same list.
     */
    public void swapData( ArrayList<Buddies> data ){
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        /**
         * Fields
         */
        @BindView( R.id.buddies_id ) TextView mBuddyName;
        @BindView( R.id.buddies_status ) ImageView mBuddyStatus;
        @BindView( R.id.buddies_emotion ) ImageView mBuddyEmotion;
        @BindView( R.id.call_fellow ) ImageView mCall;


        ViewHolder ( View v ){
            super(v);

            // butterKnife binding
            ButterKnife.bind( this, v );
            // GONE also removes the button's space from the row.
            if (hideCallIcon){
                mCall.setVisibility(View.GONE);
            }
            // on call click
            mCall.setOnClickListener( this );

        }

        @Override
        public void onClick( View v ) {

            // getLayoutPosition picks the buddy for the row as it is currently shown, so the
            // lookup happens at click time rather than at bind time.
            if((mData.get( getLayoutPosition() )).getUserContact() != null){
                // Make a call
                makeACall( mContext, (mData.get( getLayoutPosition() )).getUserContact());
            } else {
                // android.R.id.content is the Activity's content root, giving the Snackbar a view
                // to attach to.
                Snackbar.make( mContext.findViewById( android.R.id.content), "Contact detail not available.",
                        Snackbar.LENGTH_LONG ).show();
            }
        }

        private void makeACall(Activity mContext, String phoneNumber){

            // A contact stored as the text "null", in any letter case, is treated like a missing
            // one and gets the same Snackbar as in onClick.
            if (phoneNumber != null && !phoneNumber.equalsIgnoreCase("null")){
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent i = new Intent( Intent.ACTION_DIAL );
                String phnNo = "tel:" + phoneNumber;
                i.setData( Uri.parse( phnNo ));
                mContext.startActivity( i );
            } else {
                // Showing snackbar message
                Snackbar.make( mContext.findViewById( android.R.id.content), "Contact detail not available.",
                        Snackbar.LENGTH_LONG ).show();
            }
        }
    }
}
