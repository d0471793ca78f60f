/*
 * Shows an assessment's questions in a RecyclerView and acts as the view side of the
 * take-assessment contract. A presenter is handed in through setPresenter, and onViewCreated
 * starts it once the adapter and layout manager are wired. The presenter then pushes data through
 * initUI and reads the adapter's answers and assessment back through getAssessmentResponse and
 * getAssessment. The adapter reports a boolean through onCheckChanged that shows or hides the
 * submit menu item, which starts hidden each time the menu is prepared.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.TakeAssessmentAdapter;
import com.quavedex.igxbridge.uoc.contract.TakeAssessmentContract;
import com.quavedex.igxbridge.uoc.data.AssessmentModel;
import com.quavedex.igxbridge.uoc.data.QuestionModel;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.HashMap;

public class TakeAssessmentFragment extends Fragment implements TakeAssessmentContract.View,
        TakeAssessmentAdapter.CheckChangedListener {

    private static final String TAG = "TakeAssessmentFragment";

    @BindView(R.id.rv_take_assessment)
    RecyclerView mRvTakeAssessment;

    /**
     * Set from the attaching activity in onAttach; the layout manager and triggerManualSync use
     * it, so it is only valid after attachment.
     */
    private Context mContext;

    /**
     * Must be set through setPresenter before onViewCreated runs, because that method calls start
     * on it; checkNotNull rejects a null presenter.
     */
    private TakeAssessmentContract.Presenter mPresenter;

    private TakeAssessmentAdapter mTakeAssessmentAdapter;
    /**
     * Assigned in onPrepareOptionsMenu and read in onCheckChanged, so the menu must be prepared
     * before the adapter reports a check change.
     */
    private MenuItem mMenuSubmit;
    @BindView(R.id.text_view_take_assessment_empty)
    TextView textView;
    /**
     * Filled in onCreateView and released in onDestroyView, which nulls both bound view fields.
     */
    Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    public static TakeAssessmentFragment newInstance() {
        return new TakeAssessmentFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the options menu callbacks, including onPrepareOptionsMenu, run for this
        // fragment and the submit item can be found.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        mMenuSubmit = menu.findItem(R.id.menu_submit);
        mMenuSubmit.setVisible(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_take_assessment, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts with no data, and initUI fills it later through swapAssessmentData.
        // The listener is registered before start so check changes after data arrives reach
        // onCheckChanged.
        mTakeAssessmentAdapter = new TakeAssessmentAdapter(null);
        mRvTakeAssessment.setAdapter(mTakeAssessmentAdapter);
        mRvTakeAssessment.setLayoutManager(new LinearLayoutManager(mContext));
        mTakeAssessmentAdapter.setOnCheckChangedListener(this);
        mPresenter.start();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public HashMap<Integer, QuestionModel> getAssessmentResponse() {
        // The adapter owns the answers; the hosting activity is passed through because the
        // adapter's method takes it.
        return mTakeAssessmentAdapter.getAssessmentResponse(getActivity());
    }

    @Override
    public AssessmentModel getAssessment() {
        return mTakeAssessmentAdapter.getAssessment();
    }

    @Override
    public void initUI
            (AssessmentModel assessmentModel, HashMap<Integer, QuestionModel> assessmentResponse, boolean
                    reloadView) {
        // On a reload, every question's answered option id is set back to -1 before the swap. For
        // example, a question left with option 3 answered goes back to -1. assessmentModel must be
        // non-null here.
        if (reloadView) {
            for (int i = 0; i < assessmentModel.getQuestionModels().size(); i++) {
                assessmentModel.getQuestionModels().get(i).setOptionIdAnswered(-1);
            }
        }
        // Set assessment data to view
        mTakeAssessmentAdapter.swapAssessmentData(assessmentModel, assessmentResponse, reloadView);
    }

    @Override
    public void hideTextView() {
        textView.setVisibility(View.GONE);
    }

    @Override
    public void finishActivity() {
        // Finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void setPresenter(TakeAssessmentContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(mContext);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, mRvTakeAssessment and textView are null and must not be touched.
        unbinder.unbind();
    }

    @Override
    public void onCheckChanged(boolean isCheckMandatoryQuestion) {
        // Visibility follows the flag directly: true shows submit, false hides it.
        if (isCheckMandatoryQuestion) {
            mMenuSubmit.setVisible(true);
        } else {
            mMenuSubmit.setVisible(false);
        }
    }
}
