/*
 * Collects note options in a dialog that only its own buttons can close. Three check boxes set the
 * help, share and attach-emotion flags, and four image buttons each pick one emotion string.
 * Picking an emotion first tints all four buttons with the primary color and then tints the chosen
 * one with the accent color, so exactly one stays highlighted. Save runs validateData, then passes
 * the help flag, share flag and emotion to the presenter and dismisses; cancel only dismisses. The
 * presenter must be supplied through setPresenter before save is pressed.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.TimelineNoteDialogContract;
import com.quavedex.igxbridge.uoc.util.AppUtils;

/**
 * The  Timeline Notes Dialog Fragment Class.
 */

public class TimelineNotesDialog extends DialogFragment implements CompoundButton.OnCheckedChangeListener, TimelineNoteDialogContract.View {

    /**
     * Receives the saved choices; persistNotes is called on it, so it must be set before a save.
     */
    TimelineNoteDialogContract.Presenter mPresenter;

    @BindView(R.id.help_check_box)
    CheckBox helpCheckBox;

    @BindView(R.id.linear_emotion)
    View emotionLinearView;

    @BindView(R.id.share_check_box)
    CheckBox shareCheckBox;

    @BindView(R.id.attach_emotion_check_box)
    CheckBox attachEmotionCheckBox;

    @BindView(R.id.happy_image_button)
    ImageButton imageButtonHappy;

    @BindView(R.id.anxious_image_button)
    ImageButton anxiousImageButton;

    @BindView(R.id.confused_image_button)
    ImageButton unSatisfyImageButton;

    @BindView(R.id.angry_image_button)
    ImageButton angryImageButton;

    @BindView(R.id.dialog_cancel_button)
    Button dialogCancelButton;

    @BindView(R.id.dialog_save_button)
    Button dialogSaveButton;

    Unbinder unbinder;

    /**
     * Holds one of the USER_EMOTION strings set by the image buttons. It is null until one is
     * picked, and null again whenever the attach-emotion box is toggled.
     */
    String emotionType = null;

    /**
     * These mirror the three check boxes, change only in onCheckedChanged, and stay false until
     * their box is first toggled.
     */
    boolean isHelpRequired, wantToShare, wantToAttachEmotion;

    public TimelineNotesDialog() {
    }

    public static TimelineNotesDialog newInstance() {
        return new TimelineNotesDialog();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With cancelling off for both back and outside touches, only the cancel and save buttons
        // close the dialog.
        getDialog().setTitle("Notes");
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        View root = inflater.inflate(R.layout.fragment_timeline_notes_dialog, container, false);
        unbinder = ButterKnife.bind(this, root);

        // The listeners are attached after binding, because the check box fields are null until
        // ButterKnife.bind fills them.
        helpCheckBox.setOnCheckedChangeListener(this);
        shareCheckBox.setOnCheckedChangeListener(this);
        attachEmotionCheckBox.setOnCheckedChangeListener(this);


        return root;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        // With no window there is nothing to resize, so the dialog keeps its default size.
        if (window == null)
            return;
        // Stretches the dialog to full width, fits its height to the content and centers it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.angry_image_button, R.id.confused_image_button, R.id.dialog_cancel_button, R.id.dialog_save_button, R.id.happy_image_button, R.id.anxious_image_button})
    public void onViewClicked(View view) {
        // Every emotion branch resets all four tints before accenting its own button. Reversing
        // those two steps would wipe the new highlight. Whether emotionType is set before or after
        // the reset does not matter, since the reset only touches colors.
        switch (view.getId()) {
            case R.id.angry_image_button:
                resetEmotionStatus(R.color.colorPrimary);
                emotionType = "USER_EMOTION.ANGRY";
                angryImageButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                break;
            case R.id.anxious_image_button:
                emotionType = "USER_EMOTION.ANXIOUS";
                resetEmotionStatus(R.color.colorPrimary);
                anxiousImageButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                break;
            case R.id.confused_image_button:
                emotionType = "USER_EMOTION.CONFUSED";
                resetEmotionStatus(R.color.colorPrimary);
                unSatisfyImageButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                break;
            case R.id.dialog_cancel_button:
                getDialog().dismiss();
                break;
            case R.id.dialog_save_button:
                // The dialog closes only when validation passes; on failure it stays open so an
                // emotion can be picked.
                if (validateData()) {
                    // Only the help and share flags and the emotion string reach the presenter;
                    // wantToAttachEmotion shows only through whether emotionType is null.
                    mPresenter.persistNotes(isHelpRequired, wantToShare, emotionType);
                    getDialog().dismiss();

                }
                break;
            case R.id.happy_image_button:
                emotionType = "USER_EMOTION.DELIGHTED";
                resetEmotionStatus(R.color.colorPrimary);
                imageButtonHappy.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                break;
        }
    }

    /**
     * Returns true when attaching an emotion is unchecked, or when it is checked and an emotion is
     * selected. If it is checked with no emotion, the user is asked to pick one.
     */
    private boolean validateData() {
        // For example, box checked with DELIGHTED picked returns true, box checked with nothing
        // picked returns false, and box unchecked returns true whatever emotionType holds. The
        // success toast appears here, before the caller's persistNotes runs.
        if (wantToAttachEmotion && emotionType != null) {
            Toast.makeText(getActivity(), "Successfully saved your notes.", Toast.LENGTH_LONG).show();
            return true;
        } else if (wantToAttachEmotion) {
            Toast.makeText(getActivity(), "Please select your emotion.", Toast.LENGTH_LONG).show();
            return false;
        }
        Toast.makeText(getActivity(), "Successfully saved your notes.", Toast.LENGTH_LONG).show();
        return true;
    }

    /**
     * Gives all four emotion buttons the same tint; callers pass the primary color to clear any
     * highlight.
     */
    private void resetEmotionStatus(int color) {
        imageButtonHappy.setColorFilter(ContextCompat.getColor(getActivity(), color));
        anxiousImageButton.setColorFilter(ContextCompat.getColor(getActivity(), color));
        unSatisfyImageButton.setColorFilter(ContextCompat.getColor(getActivity(), color));
        angryImageButton.setColorFilter(ContextCompat.getColor(getActivity(), color));

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.help_check_box:
                if (b)
                    isHelpRequired = true;
                else
                    isHelpRequired = false;

                // Shown on every toggle of this box, in either direction.
                Toast.makeText(getActivity(), "help", Toast.LENGTH_LONG).show();
                break;
            case R.id.attach_emotion_check_box:
                if (b) {
                    // Either toggle direction clears the button tints and the selected emotion.
                    resetEmotionStatus(R.color.colorPrimary);
                    emotionType = null;
                    wantToAttachEmotion = true;
                    // When the box is unchecked, the emotion row is made INVISIBLE rather than
                    // GONE, so it keeps its space and the dialog does not change height.
                    emotionLinearView.setVisibility(View.VISIBLE);
                } else {
                    resetEmotionStatus(R.color.colorPrimary);
                    emotionType = null;
                    wantToAttachEmotion = false;
                    emotionLinearView.setVisibility(View.INVISIBLE);
                }
                Toast.makeText(getActivity(), "Emotion", Toast.LENGTH_LONG).show();

                break;
            case R.id.share_check_box:
                if (b) {
                    wantToShare = true;
                    // The save button's label follows the share flag, switching between the
                    // share-and-save and plain save strings.
                    dialogSaveButton.setText(R.string.share_and_save);
                } else {
                    wantToShare = false;
                    dialogSaveButton.setText(R.string.save);
                }
                Toast.makeText(getActivity(), "Share", Toast.LENGTH_LONG).show();

                break;
        }

    }


    /**
     * Empty, because onCreateView already wires the layout and listeners.
     */
    @Override
    public void initUI() {
    }

    @Override
    public void setPresenter(TimelineNoteDialogContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void triggerManualSync() {
        // Uses getActivity, so it needs the dialog to be attached when called.
        AppUtils.triggerManualSync(getActivity());
    }
}
