/*
 * Hosts the assessment screen. It sets up the toolbar, reads the assessment ids and edit flag from
 * the launching intent, and reuses or adds the assessment fragment in contentFrame. It then shows
 * a message that differs for editable and already-taken assessments, each including the academic
 * year label from preferences. Finally it builds a presenter that joins the fragment to the
 * repository, a MicroOrm instance, the loader manager and this activity. The menu's submit item
 * hands off to that presenter, and home acts as back.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.LoaderManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.presenter.TakeAssessmentPresenter;
import com.quavedex.igxbridge.uoc.util.ActivityUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import org.chalup.microorm.MicroOrm;

public class TakeAssessmentActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    int productionStepId;
    int assessmentId;
    int assessmentInstanceId;
    int assesseeId;
    int app_id;
    boolean isEditable;
    private TakeAssessmentPresenter mTakeAssessmentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_assessment);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("PRODUCTION_STEP_NAME")) {
                    getSupportActionBar().setTitle(getIntent().getStringExtra("PRODUCTION_STEP_NAME"));
                }
            }
            // The ids and edit flag are read only when an action bar exists; otherwise they keep 0
            // and false, so the already-taken message shows.
            productionStepId = this.getIntent().getIntExtra("ARG_PRODUCTION_STEP_ID", 0);
            assessmentId = this.getIntent().getIntExtra("ARG_ASSESSMENT_ID", 0);
            assessmentInstanceId = this.getIntent().getIntExtra("ARG_ASSESSMENT_INSTANCE_ID", 0);
            assesseeId = this.getIntent().getIntExtra("ARG_ASSESSEE_ID", 0);
            app_id = this.getIntent().getIntExtra("AI_APP_ID", 0);
            isEditable = this.getIntent().getBooleanExtra("IS_EDITABLE", false);
        }

        TakeAssessmentFragment takeAssessmentFragment =
                (TakeAssessmentFragment) getFragmentManager().findFragmentById(R.id.contentFrame);

        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added a second time.
        if (takeAssessmentFragment == null) {
            takeAssessmentFragment = TakeAssessmentFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getFragmentManager(), takeAssessmentFragment, R.id.contentFrame);
        }
        TextView messageTextView = (TextView) findViewById(R.id.text_view_assessment_status_text);
        messageTextView.setVisibility(View.VISIBLE);
        String academicYear = PreferenceUtils.get(getApplicationContext(), "currentAcademicYearLabel", "");
        // When editable, the take message is followed by a space and the year label; otherwise the
        // label sits between the two already-taken strings.
        if (isEditable) {
            messageTextView.setText(getApplicationContext().getResources().getString(R.string.assessment_take_message) + " " + academicYear);
        } else {
            messageTextView.setText(getApplicationContext().getResources().getString(R.string.assessment_already_taken_message_one) +
                    " " + academicYear + " " + getResources().getString(R.string.assessment_already_taken_message_two));
        }
        LoaderManager loaderManager = getLoaderManager();
        MicroOrm microOrm = new MicroOrm();
        // A new presenter is built on every onCreate, using the application context for the
        // repository and this activity as the last argument.
        mTakeAssessmentPresenter = new TakeAssessmentPresenter(takeAssessmentFragment, productionStepId, assessmentId, assessmentInstanceId, assesseeId, app_id, isEditable, Injection.provideUocRepository(getApplicationContext()), microOrm, loaderManager, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_take_assessment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // Submit and home return false after acting; any other item does nothing and returns true.
        switch (id) {
            case R.id.menu_submit:
                mTakeAssessmentPresenter.submitAssessmentResult();
                return false;

            case android.R.id.home:
                onBackPressed();
                return false;

            default:
        }
        return true;
    }
}
