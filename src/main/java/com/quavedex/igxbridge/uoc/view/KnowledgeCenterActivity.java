/*
 * Queries the sub-activity join URI with a CursorLoader for every sub-activity named Resources in
 * any letter case. Each row carries the micro-milestone name plus the detail values, types and ids
 * of that sub-activity, each set joined by GROUP_CONCAT. onLoadFinished turns each row into a
 * header item followed by one item per detail, sorted by id, and gives the list to a new
 * SubActivityContentAdapter. The adapter's click callback opens the YouTube standalone player for
 * the id it reports.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.SubActivityContentAdapter;
import com.quavedex.igxbridge.uoc.data.CustomSubActivityData;
import com.quavedex.igxbridge.uoc.data.SubActivityDetailModel;
import com.quavedex.igxbridge.uoc.data.SubActivityModel;
import com.quavedex.igxbridge.uoc.persistence.source.JoinUriProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Drawer "Knowledge center": the program's resource library, read offline from the set-up data.
 * It lists the "Resources" sub-activity of every micro-milestone (the content the execution screen
 * shows in its Resources tab: text, images, YouTube videos), headed by the micro-milestone name.
 */
public class KnowledgeCenterActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Loader id passed to initLoader; onCreateLoader builds the same loader whatever id it
     * receives.
     */
    private static final int RESOURCES_LOADER = 1;
    /**
     * Must match the literal inside the GROUP_CONCAT expressions below, because splitDetails
     * splits on it. String.split reads it as a regex, and none of these characters has a special
     * meaning there.
     */
    private static final String SEPARATOR = "<<::>>";
    /**
     * mta_name comes from a correlated subquery on the sub-activity's material_trans_activity_id.
     * Each GROUP_CONCAT yields one joined string per row, and the three are split in parallel, so
     * their pieces are matched by position.
     */
    private static final String[] PROJECTION = new String[]{
            "subactivity.sub_activity_id",
            "subactivity.sequence",
            "(SELECT materialtransactivity.name FROM materialtransactivity WHERE materialtransactivity.material_trans_activity_id = subactivity.material_trans_activity_id) AS mta_name",
            "GROUP_CONCAT(subactivitydetail.value , '<<::>>' ) AS ValueList",
            "GROUP_CONCAT(subactivitydetail.type , '<<::>>' ) AS ValueType",
            "GROUP_CONCAT(subactivitydetail.sub_activity_detail_id , '<<::>>' ) AS ValueId"};

    @BindView(R.id.rv_knowledge_center)
    RecyclerView mRvKnowledgeCenter;
    @BindView(R.id.tv_knowledge_center_empty)
    TextView mTvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_center);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.knowledge_center_title);
        }
        mRvKnowledgeCenter.setLayoutManager(new LinearLayoutManager(this));
        // initLoader reuses an existing loader after a configuration change, so rotation gets the
        // last cursor again without a new query.
        getLoaderManager().initLoader(RESOURCES_LOADER, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Rows come ordered by micro-milestone and then by sequence, and the list keeps that order
        // because items are appended as they are read.
        return new CursorLoader(this, JoinUriProvider.CONTENT_URI_SUB_ACTIVITY_JOIN, PROJECTION,
                "subactivity.name = ? COLLATE NOCASE", new String[]{"Resources"},
                "subactivity.material_trans_activity_id, subactivity.sequence");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        List<CustomSubActivityData> items = new ArrayList<>();
        if (data != null) {
            // moveToPosition(-1) rewinds first, because a loader can deliver a cursor that was
            // already iterated to onLoadFinished again.
            for (data.moveToPosition(-1); data.moveToNext(); ) {
                String values = data.getString(data.getColumnIndexOrThrow("ValueList"));
                // A Resources sub-activity without content adds nothing.
                if (values == null) {
                    continue;
                }
                // Header item holding the micro-milestone name, the sub-activity id and its
                // sequence; its detail items follow directly after it.
                items.add(new CustomSubActivityData(new SubActivityModel(
                        data.getString(data.getColumnIndexOrThrow("mta_name")),
                        data.getInt(data.getColumnIndexOrThrow("sub_activity_id")),
                        data.getInt(data.getColumnIndexOrThrow("sequence")))));
                // ValueType and ValueId must be non-null whenever ValueList is, since splitDetails
                // calls split on all three.
                for (SubActivityDetailModel detail : splitDetails(values,
                        data.getString(data.getColumnIndexOrThrow("ValueType")),
                        data.getString(data.getColumnIndexOrThrow("ValueId")))) {
                    items.add(new CustomSubActivityData(detail));
                }
            }
        }
        // The empty label also shows when the cursor is null, because items then stays empty.
        mTvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is built on every load, so a reloaded cursor replaces the whole list.
        SubActivityContentAdapter adapter = new SubActivityContentAdapter(items);
        adapter.setItemClickedListener((videoId, type) -> {
            // Start time 0, autoplay true and lightbox false: the video plays full-screen from the
            // beginning as soon as it opens.
            Intent videoIntent = YouTubeStandalonePlayer.createVideoIntent(this,
                    getString(R.string.youtube_api_key), videoId, 0, true, false);
            startActivity(videoIntent);
        });
        mRvKnowledgeCenter.setAdapter(adapter);
    }

    /**
     * Nothing to release here: the adapter holds copied items, not the cursor.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Splits one sub-activity's GROUP_CONCAT columns into its content pieces, in detail id order.
     */
    private List<SubActivityDetailModel> splitDetails(String values, String types, String ids) {
        // Example: values "a<<::>>b", types "T1<<::>>T2", ids "12<<::>>7" give pieces (a, T1, 12)
        // and (b, T2, 7), which the sort below turns into ids 7 then 12. A types or ids array
        // shorter than values throws ArrayIndexOutOfBoundsException, and a non-numeric id throws
        // NumberFormatException.
        String[] valueArray = values.split(SEPARATOR);
        String[] typeArray = types.split(SEPARATOR);
        String[] idArray = ids.split(SEPARATOR);
        List<SubActivityDetailModel> details = new ArrayList<>();
        for (int i = 0; i < valueArray.length; i++) {
            details.add(new SubActivityDetailModel(valueArray[i], typeArray[i], null, Integer.parseInt(idArray[i])));
        }
        // The sort sets the order because GROUP_CONCAT guarantees none; Integer.compare cannot
        // overflow the way subtracting ids could.
        Collections.sort(details, new Comparator<SubActivityDetailModel>() {
            @Override
            public int compare(SubActivityDetailModel first, SubActivityDetailModel second) {
                return Integer.compare(first.getId(), second.getId());
            }
        });
        return details;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is handled as Back, returning to the screen that opened this one.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
