/*
 * Dialog without a title that collects a free-text reason and reports it through a
 * DropReasonSubmitCallback set by the caller. The submit button goes to onViewClicked, which
 * forwards the text only when a callback is set and the field is not empty. The dialog does not
 * dismiss itself after a submit.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.view.customViews.CustomEditText;

/**
 *
 * <p>
 * Dialog that collects a drop reason and passes it to the submit callback.
 * </p>
 */

public class DropReasonDialog extends DialogFragment {

	private DropReasonSubmitCallback mDropReasonSubmitCallback;
	@BindView(R.id.et_drop_reason)
	CustomEditText mEtDropReason;
	Unbinder unbinder;

	public static DropReasonDialog newInstance() {
		return new DropReasonDialog();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		// requestFeature has to run before content is added to the window, so the title is removed
		// before the layout is inflated.
		if (getDialog().getWindow() != null) {
			getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}

		View view = inflater.inflate(R.layout.dialog_drop_reason, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Get the window and set its layout params and gravity
		Window window = getDialog().getWindow();

		if (window != null) {
			// Width fills the screen and height follows the layout, centered like the contribution
			// dialog.
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			window.setGravity(Gravity.CENTER);
		}
	}

	/**
	 * Can be left unset; with no callback, submit clicks do nothing.
	 */
	public void setDropReasonSubmitCallback(DropReasonSubmitCallback dropReasonSubmitCallback) {
		mDropReasonSubmitCallback = dropReasonSubmitCallback;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick(R.id.btn_drop_reason)
	public void onViewClicked() {
		// The text is not trimmed, so a reason of only spaces is passed on, while an empty field
		// is ignored.
		if (mDropReasonSubmitCallback != null && !mEtDropReason.getText().toString().isEmpty()) {
			mDropReasonSubmitCallback.onDropReasonClick(mEtDropReason.getText().toString());
		}
	}
	/**
	 * Receives the reason text exactly as it was typed.
	 */
	public interface DropReasonSubmitCallback {
		void onDropReasonClick(String reason);
	}
}
