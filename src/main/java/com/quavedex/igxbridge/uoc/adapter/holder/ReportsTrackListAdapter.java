/*
 * Shows a list of production steps as check boxes in a RecyclerView and writes each box's checked
 * state back into the matching model's selected flag. The adapter keeps the caller's list by
 * reference, so the caller reads selections straight from its own models after the user toggles
 * boxes. Rows are inflated from reports_track_item, bound to the name and selected flag at their
 * position, and held in holders kept out of recycling.
 */
package com.quavedex.igxbridge.uoc.adapter.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;

import java.util.ArrayList;
import java.util.List;

public class ReportsTrackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller and must be non-null, since getItemCount calls size() on it.
     */
    List<ProductionStepModel> trackList;

    public ReportsTrackListAdapter(List<ProductionStepModel> trackList){
        this.trackList = trackList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to parent itself; viewType is
        // ignored since there is only one row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reports_track_item, parent, false);
        return new ReportsTrackHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever returns ReportsTrackHolder.
        ReportsTrackHolder viewHolder = (ReportsTrackHolder) holder;
        viewHolder.cbReportTrack.setText(trackList.get(position).getName());
        // The box is checked before the new listener is attached, so restoring the saved state
        // does not pass through the listener created below.
        viewHolder.cbReportTrack.setChecked(trackList.get(position).isSelected());
        viewHolder.cbReportTrack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes to the index captured at bind time; for example, checking the third row
                // calls trackList.get(2).setSelected(true).
                trackList.get(position).setSelected(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return trackList.size();
    }

    class ReportsTrackHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cbReportTrack)
        CheckBox cbReportTrack;

        ReportsTrackHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Keeps the holder out of RecyclerView's recycled pool, so a row's check box and its
            // listener are not handed to another position.
            setIsRecyclable(false);
        }
    }

    private List<String> getHardCodedList(){
        List<String> list = new ArrayList<>();
        list.add("Performance Management");
        list.add("Delivery Skills (TIPPS)");
        list.add("Conceptual Understanding (TNAT)");
        list.add("Assembly");
        list.add("Bal Sansad");
        list.add("Building as Learning Aid (BaLA)");
        list.add("Library");
        list.add("Youth");
        list.add("Parents");
        list.add("SMC");
        return list;
    }
}
