/*
 * Collects a star rating and free-text feedback, validates both, and hands a filled
 * AppFeedbackModel to the presenter. The presenter is built in onCreateView and started on every
 * resume. invokeSync sends a model through AppFeedbackCRUD when the network is up. The submit
 * button stays disabled while a submission is pending and is re-enabled on success, failure or no
 * connection. Success also clears the form.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.crud.AppFeedbackCRUD;
import com.quavedex.igxbridge.uoc.contract.AppFeedbackContract;
import com.quavedex.igxbridge.uoc.data.AppFeedbackModel;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.presenter.AppFeedbackPresenter;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.util.ViewUtils;

public class AppFeedbackFragment extends Fragment implements AppFeedbackContract.View
{

    @BindView(R.id.btnSubmit)
    Button mSubmitButton;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.etFeedback)
    EditText mEditTextFeedback;
    Unbinder unbinder;


    AppFeedbackContract.Presenter mPresenter;

    public AppFeedbackFragment()
    {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.app_feedback, container, false);
        unbinder = ButterKnife.bind(this, root);

        // A new presenter is created each time the view is recreated, and setPresenter can
        // overwrite it later.
        mPresenter = new AppFeedbackPresenter(this, Injection.provideUocRepository(UoCApplication.getAppContext()));

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, not only the first, so whatever it does repeats each time
        // the user returns to this screen.
        mPresenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btnSubmit)
    public void OnSubmitFeedbackClicked()
    {
        if (isFieldValidated())
        {
            // Disabling first stops a second tap from sending the same feedback again; invokeSync
            // and showSuccessMessage re-enable it.
            mSubmitButton.setEnabled(false);

            AppFeedbackModel appFeedbackModel = new AppFeedbackModel();

            appFeedbackModel.setAppCode(AppUtils.getPackageCode(getActivity()));

            appFeedbackModel.setAppVersionName(AppUtils.getAppVersionName(getActivity()));

            appFeedbackModel.setAppId(getString(R.string.APP_ID));

            // With no stored user id, the default 0 is sent as the string "0".
            appFeedbackModel.setFromActor(String.valueOf(PreferenceUtils.get(getActivity(),
                    "UserId", 0)));

            appFeedbackModel.setFeedbackText(mEditTextFeedback.getText().toString().trim());

            // The float rating becomes text: 3.5 stars gives "3.5" and 4 stars gives "4.0".
            appFeedbackModel.setFeedbackRatings(String.valueOf(mRatingBar.getRating()));

            mPresenter.submitFeedbackResponse(appFeedbackModel);
        }

    }

    @Override
    public void invokeSync(AppFeedbackModel appFeedbackModel)
    {
        if (ConnectionUtils.isNetworkAvailable(getActivity()))
        {
            AppFeedbackCRUD appFeedbackCRUD = new AppFeedbackCRUD(Injection.provideUocRepository(getActivity()), new UoCDataSource.GetSetupCallBack<Object>()
            {
                @Override
                public void onDataLoaded(Object userProfileModel)
                {
                    // After onDestroyView, the unbinder has set mSubmitButton to null. A callback
                    // arriving that late stops here in both branches instead of touching released
                    // views.
                    if (mSubmitButton == null) return;
                    //Reset the feedback form
                    showSuccessMessage();
                }

                @Override
                public void onDataNotAvailable()
                {
                    if (mSubmitButton == null) return;
                    Toast.makeText(getActivity(), "We apologize, we can not process your request at this moment", Toast.LENGTH_SHORT).show();
                    // Re-enabling lets the user retry; the text and rating are still in the form.
                    mSubmitButton.setEnabled(true);
                }
            });

            appFeedbackCRUD.createAppFeedback(appFeedbackModel);

        }
        else
        {
            // Offline, nothing is sent and the button is re-enabled so the user can try again.
            Toast.makeText(getActivity(), "Internet connection is not available.", Toast.LENGTH_SHORT).show();
            mSubmitButton.setEnabled(true);
        }



    }

    private boolean isFieldValidated()
    {
        // Both fields are required. A zero rating, or text that is empty after trimming such as "
        // ", fails and shows a toast.
        if (mRatingBar.getRating() == 0F || TextUtils.isEmpty(mEditTextFeedback.getText().toString().trim()))
        {
            Toast.makeText(UoCApplication.getAppContext(), R.string.feedback_mandatory_field, Toast.LENGTH_SHORT).show();

            return false;
        }
        return true;
    }

    @Override
    public void triggerManualSync() {

    }

    @Override
    public void setPresenter(AppFeedbackContract.Presenter presenter) {
        // This replaces the presenter unconditionally; checkNotNull rejects null.
        mPresenter = Preconditions.checkNotNull(presenter);

    }


    @Override
    public void showSuccessMessage()
    {
        // After the snackbar is queued, the form returns to rating 0 and blank text, which
        // isFieldValidated rejects until it is filled in again.
        showSnackBar(getString(R.string.feedback_success));
        mSubmitButton.setEnabled(true);
        mRatingBar.setRating(0);
        mEditTextFeedback.setText("");
    }

    private void showSnackBar(String message)
    {

        Spannable snackbarStyle = new SpannableStringBuilder().append(message);

        // The accent color covers the whole message, from index 0 to its length.
        snackbarStyle.setSpan(new ForegroundColorSpan(ViewUtils.getThemeAccentColor(getActivity())), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The snackbar is anchored to the ll_shadow view, so it needs the fragment's view to still
        // exist.
        Snackbar snackbar = Snackbar.make(getView().findViewById(R.id.ll_shadow), snackbarStyle, Snackbar.LENGTH_LONG);

        snackbar.show();
    }
}
