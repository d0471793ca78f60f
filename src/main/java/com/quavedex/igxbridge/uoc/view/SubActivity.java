/*
 * Hosts the sub-activity screen: it titles the action bar from the launching intent, adds a
 * SubActivityFragment to contentFrame once, and wires it to a SubActivityPresenter backed by the
 * repository from Injection. When the activity is destroyed it resets its own isUpdate flag and
 * static state shared with SubActivityTabFragment. A later visit therefore starts from defaults
 * instead of values left from this one.
 */
package com.quavedex.igxbridge.uoc.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.presenter.SubActivityPresenter;
import com.quavedex.igxbridge.uoc.util.ActivityUtils;

public class SubActivity extends AppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Static, so it outlives this instance; onDestroy sets it back to false.
     */
    public static boolean isUpdate = false;

    SubActivityPresenter subActivityPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);
        setSupportActionBar(mToolbar);

        String title = getIntent().getStringExtra("materialTransActivityName");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
        SubActivityFragment subActivityFragment =
                (SubActivityFragment) getFragmentManager().findFragmentById(R.id.contentFrame);

        // After a configuration change the fragment manager already holds the fragment, so a new
        // one is created only on first launch. Only that new one is given the intent extras, which
        // carry the materialTransActivityId and materialTransActivityName the fragment reads.
        if (subActivityFragment == null) {
            subActivityFragment = SubActivityFragment.newInstance();
            subActivityFragment.setArguments(getIntent().getExtras());
            ActivityUtils.addFragmentToActivity(
                    getFragmentManager(), subActivityFragment, R.id.contentFrame);
        }

        // The fragment's onCreateView calls start on its presenter, so the presenter has to reach
        // the fragment's setPresenter before the fragment's view is created.
        subActivityPresenter =
                new SubActivityPresenter(subActivityFragment, SubActivity.this,
                        Injection.provideUocRepository(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_sub_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's up arrow acts like the back button, and the event is reported as
            // handled.
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isUpdate = false;
        SubActivityTabFragment.isEmotionUIEnable = true;
        SubActivityTabFragment.isTaskStatusUIEnable = true;
        SubActivityTabFragment.isStakeHolderInvolvementEnable = true;
        SubActivityTabFragment.isTimePeriodEnable = true;
        SubActivityTabFragment.isSaveEnabled = true;
        SubActivityTabFragment.isPageDirty = false;
        SubActivityTabFragment.stakeHolderInvolvement = "";
        SubActivityTabFragment.sEmotionStatus = "";
        SubActivityTabFragment.taskStatus = "";
        SubActivityTabFragment.isEmotionShared = false;
        SubActivityTabFragment.commentsCustomAdapter = null;
        SubActivityTabFragment.isMMCompleted = false;
        SubActivityTabFragment.isMMDropped = false;
    }

}
