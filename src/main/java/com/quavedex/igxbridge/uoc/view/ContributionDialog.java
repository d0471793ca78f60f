/*
 * Modal dialog that takes a free-text contribution and hands it to a
 * ContributionDialogContract.Presenter together with the runtime data from AppUtils. onCreateView
 * makes the dialog non-cancelable and binds the views, and onActivityCreated sizes the window. The
 * save and cancel buttons both route to onViewClicked, which tells them apart by id. The presenter
 * is held in a static field, so setPresenter on any instance sets it for all of them.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.ContributionDialogContract;
import com.quavedex.igxbridge.uoc.util.AppUtils;

public class ContributionDialog extends DialogFragment implements ContributionDialogContract.View {
	static ContributionDialogContract.Presenter mPresenter;
	Unbinder unbinder;
	@BindView(R.id.contribution_notes)
	EditText contributionNotes;
	@BindView(R.id.contribution_save_button)
	Button contributionSaveButton;
	@BindView(R.id.contribution_cancel_button)
	Button contributionCancelButton;

	public static ContributionDialog newInstance() {

		Bundle bundle = new Bundle();
		ContributionDialog contributionDialog = new ContributionDialog();
		contributionDialog.setArguments(bundle);
		return contributionDialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().setTitle("Contribution");
		// Do not dismiss Dialog when clicking outside the dialog
		getDialog().setCanceledOnTouchOutside(false);
		// Do not dismiss Dialog when pressing the BACK button.
		getDialog().setCancelable(false);
		View view = inflater.inflate(R.layout.fragment_contribution_dialog, container, false);
		unbinder = ButterKnife.bind(this, view);

		return view;
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Get the window and set its layout params and gravity
		Window window = getDialog().getWindow();

		if (window != null) {
			// Full screen width with the height following the layout, centered on screen.
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			window.setGravity(Gravity.CENTER);
		}
	}

	@Override
	public void setPresenter(ContributionDialogContract.Presenter presenter) {
		// checkNotNull throws NullPointerException for a null presenter, so onViewClicked never
		// finds it set to null through this path.
		mPresenter = Preconditions.checkNotNull(presenter);
	}

	@Override
	public void triggerManualSync() {
		AppUtils.triggerManualSync(getActivity());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick({R.id.contribution_save_button, R.id.contribution_cancel_button})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.contribution_save_button:
				// Length is measured after trimming, so input of only spaces counts as empty. For
				// example, 1001 non-space characters show the limit toast and keep the dialog
				// open, while exactly 1000 are saved.
				if (contributionNotes.getText().toString().trim().length() > 0) {
					if (contributionNotes.getText().toString().trim().length() > 1000) {
						Toast.makeText(getActivity(), "Contribution exceeds 1000 character limits.", Toast.LENGTH_LONG).show();
					} else {
					// The trimmed text is saved, not the raw field content, and the dialog closes
					// only after persistContributionData returns.
					mPresenter.persistContributionData(contributionNotes.getText().toString().trim(), AppUtils.getRunTimeData(getActivity()));
					getDialog().dismiss();
					}
				} else {
					// Empty input also closes the dialog after the toast, while the over-limit
					// case leaves it open for editing.
					Toast.makeText(getActivity(), "Please enter some contribution data", Toast.LENGTH_LONG).show();
					getDialog().dismiss();
				}
				break;
			case R.id.contribution_cancel_button:
				// The keyboard is hidden before dismissing on cancel; the save path dismisses
				// without this step.
				AppUtils.hideSoftKeyboard(getActivity(), getView());
				getDialog().dismiss();
				break;
		}
	}

	@Override
	public void initUI() {
	}
}
