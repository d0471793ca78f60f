package com.quavedex.igxbridge.uoc.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.presenter.ReportsPresenter;
import com.quavedex.igxbridge.uoc.util.ActivityUtils;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import org.chalup.microorm.MicroOrm;

/**
 * Drawer "Reports": hosts ReportsFragments in reportFrame (where it also adds its filter), wires
 * its presenter before the fragment's view is created, and opens the filter from the toolbar.
 */
public class ReportsActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private ReportsFragments mReportsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.reports_title);
        }

        // Looked up by tag: once the filter is open it is the top fragment of reportFrame.
        mReportsFragment = (ReportsFragments) getFragmentManager()
                .findFragmentByTag(ReportsFragments.class.getSimpleName());
        if (mReportsFragment == null) {
            mReportsFragment = new ReportsFragments();
            ActivityUtils.addFragmentToActivity(getFragmentManager(), mReportsFragment, R.id.reportFrame);
        }

        new ReportsPresenter(mReportsFragment, Injection.provideUocRepository(this), getLoaderManager(),
                new LoaderProvider(this), new MicroOrm());

        // One-time introduction; the dialog's check box stores the flag.
        if (!PreferenceUtils.get(this, "is_report_intro_read", false)) {
            AppUtils.showDialogWithCheckBox("is_report_intro_read", getString(R.string.reports_title),
                    getString(R.string.reports_intro_message), this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reports, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_reports_filter:
                if (getFragmentManager().findFragmentByTag(ReportsFilterFragment.class.getSimpleName()) == null) {
                    mReportsFragment.gotoReportsFilter();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
