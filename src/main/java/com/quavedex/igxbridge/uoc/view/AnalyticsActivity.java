/*
 * Shows an analytics screen. It reads a title and an asset file path from the launching intent,
 * puts the title on the toolbar with up navigation, and places an AnalyticsFragment in the content
 * frame. When a fragment exists, it builds an AnalyticsPresenter around it from the loader
 * manager, a LoaderProvider, the repository and a MicroOrm, then starts it.
 */
package com.quavedex.igxbridge.uoc.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.presenter.AnalyticsPresenter;
import com.quavedex.igxbridge.uoc.util.ActivityUtils;

import org.chalup.microorm.MicroOrm;

public class AnalyticsActivity extends AppCompatActivity 
{
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private AnalyticsPresenter mAnalyticsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analytics);

        // Binding must run before setSupportActionBar, because it is what fills mToolbar from the
        // inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        // With no extras, only the toolbar is set up: no fragment and no presenter are created.
        if (getIntent().getExtras() != null)
        {

            Bundle intentExtras = getIntent().getExtras();
            if (getSupportActionBar() != null && intentExtras.containsKey("analytics_title")) {
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle(intentExtras.getString("analytics_title"));
            }

            // A fragment the fragment manager already holds, such as one restored after
            // recreation, is reused instead of adding a second one.
            AnalyticsFragment analyticsFragment = (AnalyticsFragment) getFragmentManager().
                    findFragmentById(R.id.contentFrame);

            if (analyticsFragment == null && intentExtras.containsKey("analytics_file_path"))
            {
                analyticsFragment = AnalyticsFragment.newInstance(intentExtras.getString("analytics_file_path"),
                        intentExtras.getString("analytics_title"));
                ActivityUtils.addFragmentToActivity(
                        getFragmentManager(), analyticsFragment, R.id.contentFrame);
            }

            // The presenter is rebuilt on every onCreate, whether the fragment was new or reused.
            // With no path extra and no existing fragment, it is never created.
            if (analyticsFragment != null) {


                LoaderProvider loaderProvider = new LoaderProvider(this);

                mAnalyticsPresenter = new AnalyticsPresenter(analyticsFragment,
                        getLoaderManager(), loaderProvider, Injection.provideUocRepository(this), new MicroOrm());

                mAnalyticsPresenter.start();

            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Home calls onBackPressed and returns false. Every other item returns true without
        // reaching the superclass.
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return false;
        }

        return true;
    }
}
