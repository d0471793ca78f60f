/*
 * Hosts SetVisionFragment under a toolbar, passes it the step details from the launching intent,
 * and builds a SetVisionPresenter around that fragment with a loader provider, the repository and
 * MicroOrm. The options menu sends submit to the presenter and home to back navigation.
 */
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
import com.quavedex.igxbridge.uoc.presenter.SetVisionPresenter;
import com.quavedex.igxbridge.uoc.util.ActivityUtils;

import org.chalup.microorm.MicroOrm;

public class SetVisionActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Intent extra keys, also used as the argument keys for SetVisionFragment.
     */
    public static final String KEY_PRODUCTION_STEP_ID = "productionStepId";
    public static final String KEY_PREV_PERCENTAGE = "key_prev_percentage";
    public static final String KEY_PREV_PERCENTAGE_ASSESSMENT = "key_prev_percentage_assessment";
    public static final String KEY_PPI_TYPE = "ppiType";
    public static final String KEY_STEP_NAME = "production_step_name";
    private SetVisionPresenter mSetVisionPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_vision);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // The title is replaced only when the launching intent carries a step name.
            if (null != getIntent().getExtras() && getIntent().getExtras().containsKey(KEY_STEP_NAME)) {
                getSupportActionBar().setTitle(getIntent().getStringExtra(KEY_STEP_NAME));
            }
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A fragment already in contentFrame, such as after recreation, is reused without new
        // arguments. Otherwise the extras are copied into a new one, with 0 for a missing step id
        // or percentage and null for missing string or serializable extras.
        SetVisionFragment fragment = (SetVisionFragment) getFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_PRODUCTION_STEP_ID, getIntent().getIntExtra(KEY_PRODUCTION_STEP_ID, 0));
            bundle.putFloat(KEY_PREV_PERCENTAGE, getIntent().getFloatExtra(KEY_PREV_PERCENTAGE, 0));
            bundle.putString(KEY_PREV_PERCENTAGE_ASSESSMENT, getIntent().getStringExtra(KEY_PREV_PERCENTAGE_ASSESSMENT));
            bundle.putSerializable(KEY_PPI_TYPE, getIntent().getSerializableExtra(KEY_PPI_TYPE));
            fragment = SetVisionFragment.newInstance(bundle);
            ActivityUtils.addFragmentToActivity(getFragmentManager(), fragment, R.id.contentFrame);
        }
        LoaderProvider loaderProvider = new LoaderProvider(this.getApplicationContext());
        MicroOrm microOrm = new MicroOrm();
        // A new presenter is built on every onCreate, also when the fragment was reused.
        mSetVisionPresenter = new SetVisionPresenter(fragment, getLoaderManager(), loaderProvider,
                Injection.provideUocRepository(this), microOrm);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_take_assessment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and submit return false after handling them; every other item returns true with no
        // action.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return false;
            case R.id.menu_submit:
                mSetVisionPresenter.submitSelectedMileStones();
                return false;
            default:
                return true;
        }
    }
}
