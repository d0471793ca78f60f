/*
 * Drives the status-entry panel of one tab: entry date, task status, time spent, stakeholder
 * involvement, emotion, plus save, shadow and history buttons. The selections are not kept in this
 * object but in static fields of SubActivityTabFragment, such as taskStatus,
 * stakeHolderInvolvement, sEmotionStatus, the four group enable flags and the save, sync,
 * completed and dropped flags, so this holder and that fragment share and change the same state.
 * On save, validateMTAFeedback turns the inputs into one or three MTADataModel records, which go
 * to the presenter's createMtaInstance. initializeTabViews works the other way: it repaints saved
 * records, sets the lock flags and can build the history dialog whose dates validateEntryDate
 * later checks. The constructor must run first, since it binds the views and reads the argument
 * bundle.
 */
package com.quavedex.igxbridge.uoc.adapter.holder;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.contract.SubActivityTabContract;
import com.quavedex.igxbridge.uoc.data.MTADataModel;
import com.quavedex.igxbridge.uoc.data.StatusHistoryData;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;
import com.quavedex.igxbridge.uoc.util.DateUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.DropReasonDialog;
import com.quavedex.igxbridge.uoc.view.PeerFellowDialog;
import com.quavedex.igxbridge.uoc.view.StatusHistoryDialog;
import com.quavedex.igxbridge.uoc.view.SubActivity;
import com.quavedex.igxbridge.uoc.view.SubActivityTabFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A single instance is the click listener for every bound control, so onClick tells them apart
 * only by view id; an icon and its label share one case.
 */
public class StatusHolder implements View.OnClickListener {

    private static final String TAG = StatusHolder.class.getSimpleName();
    /**
     * Opens datePicker; the edit text below shows the picked date as dd-MM-yyyy and is read both
     * for the duplicate-date check and as the entry date of every record built on save.
     */
    @BindView(R.id.image_button_date_picker)
    ImageButton imageButtonDatePicker;
    @BindView(R.id.edit_text_date_picker)
    EditText editTextDatePicker;
    /**
     * Layout views within Tab
     */
    @BindView(R.id.in_progress_image_button)
    ImageButton inProgressImageButton;

    @BindView(R.id.completed_image_button)
    ImageButton completedImageButton;

    @BindView(R.id.drop_image_button)
    ImageButton dropImageButton;

    @BindView(R.id.text_view_ongoing)
    TextView textViewOngoing;

    @BindView(R.id.text_view_completed)
    TextView textViewCompleted;

    @BindView(R.id.text_view_drop)
    TextView textViewDrop;

    @BindView(R.id.edit_text_hour)
    EditText editTextHour;

    @BindView(R.id.edit_text_min)
    EditText editTextMin;

    /**
     * The full-involvement icon pairs with textViewHigh and selects STAKEHOLDER_INVOLVEMENT.HIGH;
     * medium and low pair with their own labels the same way.
     */
    @BindView(R.id.stake_holder_involvement_full)
    ImageButton stakeHolderInvolvementFull;

    @BindView(R.id.text_view_high)
    TextView textViewHigh;

    @BindView(R.id.stake_holder_involvement_medium)
    ImageButton stakeHolderInvolvementMedium;

    @BindView(R.id.text_view_medium)
    TextView textViewMedium;

    @BindView(R.id.stake_holder_involvement_low)
    ImageButton stakeHolderInvolvementLow;

    @BindView(R.id.text_view_low)
    TextView textViewLow;

    /**
     * Pairs with textViewFrusted and selects USER_EMOTION.FRUSTRATED.
     */
    @BindView(R.id.frustrated_image_button)
    ImageButton frustedImageButton;

    @BindView(R.id.text_view_frustrated)
    TextView textViewFrusted;

    @BindView(R.id.delighted_imageButton)
    ImageButton delightedImageButton;

    @BindView(R.id.text_view_delighted)
    TextView textViewDelighted;

    @BindView(R.id.happy_image_button)
    ImageButton happyImageButton;

    @BindView(R.id.text_view_happy)
    TextView textViewHappy;

    @BindView(R.id.anxious_image_button)
    ImageButton anxiousImageButton;

    @BindView(R.id.text_view_anxious)
    TextView textViewAnxious;

    @BindView(R.id.confused_image_button)
    ImageButton confusedImageButton;

    @BindView(R.id.text_view_confused)
    TextView textViewConfused;

    @BindView(R.id.angry_image_button)
    ImageButton angryImageButton;

    @BindView(R.id.text_view_angry)
    TextView textViewAngry;

    /**
     * Disabled just before records are handed to the presenter, so further taps cannot send the
     * same records again; nothing in this class enables it again.
     */
    @BindView(R.id.status_button)
    Button saveStatusButton;

    /**
     * Hidden in the constructor unless the Shadow_School preference is true, and hidden by
     * enableDisableShadowButton once the milestone is completed or dropped; its clicks skip both
     * lock gates in onClick.
     */
    @BindView(R.id.status_button_shadow)
    Button shadowStatusButton;

    /**
     * Made visible only when the ShowDatePicker preference is true; the same preference makes
     * validateEntryDate require a picked date.
     */
    @BindView(R.id.include_date_picker)
    View datePickerLayout;

    /**
     * Both this button and mLayoutStatusHistory show mStatusHistoryDialog, a field that is
     * assigned only in initializeStatusHistoryDialog.
     */
    @BindView(R.id.ib_status_history)
    ImageButton mIbStatusHistory;

    /**
     * Made visible in initializeTabViews when the FeedbackPostAlways preference is true and at
     * least one saved record exists.
     */
    @BindView(R.id.layout_status_history)
    LinearLayout mLayoutStatusHistory;

    private Activity activity;
    private Bundle argsSent;
    /**
     * productionStepId, ppiAppId and ppiId come from parseBundle and are copied into every
     * MTADataModel built on save.
     */
    private Integer productionStepId;
    /**
     * Read with getSerializable, so it is null when the bundle lacks the key; it is also handed to
     * PeerFellowDialog as MTA_ID.
     */
    private Integer mtaId;
    private long ppiAppId;
    private Integer ppiId;
    private FragmentManager fragmentManager;
    /**
     * Receives the validated records through createMtaInstance.
     */
    private SubActivityTabContract.Presenter subActivityPresenter;
    private StatusHistoryDialog mStatusHistoryDialog;
    /**
     * Stays null until initializeStatusHistoryDialog fills it with one date per
     * stakeholder-involvement record; validateEntryDate refuses a picked date equal to any entry.
     */
    private ArrayList<String> mEntryDateList = null;

    /**
     * Starts at the current moment, so the first picker opens on today; after a pick it holds that
     * date, and the next picker opens there.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Null until a date is picked; validateEntryDate treats null or empty as no date chosen.
     */
    private String mSelectedDate = null;
    /**
     * The month arrives zero-based from the picker, which matches Calendar.MONTH, so it is stored
     * unchanged; the time-of-day fields keep their values, and updateDateText then refreshes both
     * mSelectedDate and the visible text.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateDateText();
    };

    public StatusHolder(View viewLayout, Activity parentActivity, Bundle args, FragmentManager fragmentManager
            , SubActivityTabContract.Presenter subActivityPresenter) {
        // Binding must come first: every @BindView field is null until ButterKnife fills it, and
        // the listener calls below dereference them.
        ButterKnife.bind(this, viewLayout);
        imageButtonDatePicker.setOnClickListener(this);
        inProgressImageButton.setOnClickListener(this);
        textViewOngoing.setOnClickListener(this);
        frustedImageButton.setOnClickListener(this);
        textViewFrusted.setOnClickListener(this);
        delightedImageButton.setOnClickListener(this);
        textViewDelighted.setOnClickListener(this);
        happyImageButton.setOnClickListener(this);
        textViewHappy.setOnClickListener(this);
        completedImageButton.setOnClickListener(this);
        textViewCompleted.setOnClickListener(this);
        dropImageButton.setOnClickListener(this);
        textViewDrop.setOnClickListener(this);
        // The hour and minute fields get click listeners only so that a click marks the page
        // dirty; no text listener is attached in this class.
        editTextHour.setOnClickListener(this);
        editTextMin.setOnClickListener(this);
        stakeHolderInvolvementFull.setOnClickListener(this);
        textViewHigh.setOnClickListener(this);
        stakeHolderInvolvementMedium.setOnClickListener(this);
        textViewMedium.setOnClickListener(this);
        stakeHolderInvolvementLow.setOnClickListener(this);
        textViewLow.setOnClickListener(this);
        anxiousImageButton.setOnClickListener(this);
        textViewAnxious.setOnClickListener(this);
        confusedImageButton.setOnClickListener(this);
        textViewConfused.setOnClickListener(this);
        angryImageButton.setOnClickListener(this);
        textViewAngry.setOnClickListener(this);
        saveStatusButton.setOnClickListener(this);
        shadowStatusButton.setOnClickListener(this);
        mLayoutStatusHistory.setOnClickListener(this);
        mIbStatusHistory.setOnClickListener(this);

        // Boolean.valueOf yields true only for the string "true" in any case, and a missing key
        // defaults to "false", so the shadow button stays visible only when the flag is explicitly
        // true.
        if (!Boolean.valueOf(PreferenceUtils.get(viewLayout.getContext(), "Journey.ExecuteMode.Shadow_School", "false"))) {
            shadowStatusButton.setVisibility(View.GONE);
        }

        if (Boolean.valueOf(PreferenceUtils.get(viewLayout.getContext(), "Journey.ExecuteMode.ShowDatePicker", "false"))) {
            datePickerLayout.setVisibility(View.VISIBLE);
        }

        //Parse bundle and initialize variable;
        activity = parentActivity;
        argsSent = args;
        this.fragmentManager = fragmentManager;
        this.subActivityPresenter = subActivityPresenter;
        // Runs after argsSent is assigned, because parseBundle reads that field.
        parseBundle();

    }

    /**
     * With a null bundle every id stays unset: the Integer fields stay null and ppiAppId stays 0.
     * With a bundle, getInt and getLong give 0 for a missing key.
     */
    private void parseBundle() {
        if (argsSent != null) {
            productionStepId = argsSent.getInt("ARG_PRODUCTION_STEP_ID");
            ppiAppId = argsSent.getLong("KEY_PRODUCTION_INSTANCE_APP_ID");
            ppiId = argsSent.getInt("PPI_ID");
            mtaId = (Integer) argsSent.getSerializable("materialTransActivityId");
        }
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // The shadow button is exempt from both lock gates below, so it can open the peer dialog
        // even on a locked tab.
        boolean isShadowButton = view.getId() == R.id.status_button_shadow;

        // First gate: save disabled and data not synced, which initializeTabViews sets when a
        // saved record has no server feedback id. Only the history controls still work; any other
        // click shows error_msg_mtai_update.
        if (!SubActivityTabFragment.isSaveEnabled
                && !SubActivityTabFragment.isMTAInstanceDataSync
                && !isShadowButton) {
            if (view.getId() == R.id.ib_status_history || view.getId() == R.id.layout_status_history) {
                mStatusHistoryDialog.show(fragmentManager, StatusHistoryDialog.class.getSimpleName());
            } else {
                Toast.makeText(context, context.getString(R.string.error_msg_mtai_update), Toast.LENGTH_SHORT).show();
            }
        } else if ((!SubActivityTabFragment.isSaveEnabled && SubActivityTabFragment.isMTAInstanceDataSync
                && SubActivityTabFragment.isMMCompleted
        ) && !isShadowButton) {
            // Second gate: save disabled, data synced and milestone completed; history still
            // opens, other clicks toast error_msg_mtai_completed. A dropped milestone is synced
            // but not completed, so it falls through to the switch, where disabled groups only
            // mark the page dirty and the save button fails checkForMMClosed.
            if (view.getId() == R.id.ib_status_history || view.getId() == R.id.layout_status_history) {
                mStatusHistoryDialog.show(fragmentManager, StatusHistoryDialog.class.getSimpleName());
            } else {
                Toast.makeText(context, context.getString(R.string.error_msg_mtai_completed), Toast.LENGTH_SHORT).show();
            }
        } else {
            //Handling of each control based on the conditions
            switch (view.getId()) {
                case R.id.image_button_date_picker:
                    // Marks the page dirty as soon as the picker opens, even if no date is then
                    // chosen.
                    SubActivityTabFragment.isPageDirty = true;
                    datePicker(context);
                    break;

                case R.id.in_progress_image_button:
                case R.id.text_view_ongoing:
                    // Each selection case marks the page dirty even while its group is disabled;
                    // the selection itself changes only when the group's enable flag is true.
                    SubActivityTabFragment.isPageDirty = true;
                    if (SubActivityTabFragment.isTaskStatusUIEnable) {


                        // Clearing all task-status tints first keeps at most one icon tinted.
                        // Example: with IN_PROGRESS selected, tapping it again sets taskStatus to
                        // "" and leaves every icon plain; tapping Completed instead sets COMPLETED
                        // and tints only that icon.
                        resetTaskStatus(R.color.igg_text_font_color, context);

                        // The comparison ignores case and needs taskStatus to be non-null; an
                        // empty string stands for nothing selected.
                        if (SubActivityTabFragment.taskStatus.equalsIgnoreCase("PROD_INSTANCE_STATUS.IN_PROGRESS")) {
                            SubActivityTabFragment.taskStatus = "";
                        } else {
                            SubActivityTabFragment.taskStatus = "PROD_INSTANCE_STATUS.IN_PROGRESS";
                            inProgressImageButton.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

                        }
                    }
                    break;

                case R.id.completed_image_button:
                case R.id.text_view_completed:
                    SubActivityTabFragment.isPageDirty = true;

                    if (SubActivityTabFragment.isTaskStatusUIEnable) {


                        resetTaskStatus(R.color.igg_text_font_color, context);

                        if (SubActivityTabFragment.taskStatus.equalsIgnoreCase("PROD_INSTANCE_STATUS.COMPLETED")) {
                            SubActivityTabFragment.taskStatus = "";
                        } else {
                            SubActivityTabFragment.taskStatus = "PROD_INSTANCE_STATUS.COMPLETED";
                            completedImageButton.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

                        }
                    }
                    break;
                case R.id.drop_image_button:
                case R.id.text_view_drop:
                    SubActivityTabFragment.isPageDirty = true;

                    if (SubActivityTabFragment.isTaskStatusUIEnable) {
                        // The reason dialog appears only when the MtaInstanceDropReason flag is on
                        // and drop is not already selected, so tapping a selected drop clears it
                        // at once through updateDropView with a null reason.
                        if (Boolean.valueOf(PreferenceUtils.get(context, "Journey.Feature.MtaInstanceDropReason", "false"))
                                && !SubActivityTabFragment.taskStatus.equalsIgnoreCase("PROD_INSTANCE_STATUS.DROP")) {
                            final DropReasonDialog dropReasonDialog = DropReasonDialog.newInstance();

                            dropReasonDialog.setDropReasonSubmitCallback(new DropReasonDialog.DropReasonSubmitCallback() {
                                @Override
                                public void onDropReasonClick(String dropReason) {
                                    updateDropView(context, dropReason);
                                    dropReasonDialog.dismiss();
                                }
                            });

                            // Shown through the same fragment manager the holder received, under
                            // the dialog's simple class name as tag.
                            dropReasonDialog.show(fragmentManager, DropReasonDialog.class.getSimpleName());

                        } else {
                            //Old UI when optional drop reason is disabled
                            updateDropView(context, null);
                        }

                    }
                    break;

                case R.id.edit_text_hour:
                case R.id.edit_text_min:
                    // Only marks the page dirty; the typed values are read later from the edit
                    // texts when save is pressed.
                    SubActivityTabFragment.isPageDirty = true;

                    break;

                case R.id.stake_holder_involvement_medium:
                case R.id.text_view_medium:
                    SubActivityTabFragment.isPageDirty = true;
                    if (SubActivityTabFragment.isStakeHolderInvolvementEnable) {

                        // Same reset-then-toggle pattern as task status: tapping the selected
                        // level clears stakeHolderInvolvement to "", tapping another level selects
                        // and tints only that one.
                        resetStakeHolderInvolvement(R.color.igg_text_font_color, context);

                        if (SubActivityTabFragment.stakeHolderInvolvement.equalsIgnoreCase("STAKEHOLDER_INVOLVEMENT.MEDIUM")) {
                            SubActivityTabFragment.stakeHolderInvolvement = "";
                        } else {
                            SubActivityTabFragment.stakeHolderInvolvement = "STAKEHOLDER_INVOLVEMENT.MEDIUM";
                            stakeHolderInvolvementMedium.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

                        }
                    }
                    break;

                case R.id.stake_holder_involvement_low:
                case R.id.text_view_low:
                    SubActivityTabFragment.isPageDirty = true;
                    if (SubActivityTabFragment.isStakeHolderInvolvementEnable) {


                        // Clears all three involvement tints before deciding whether LOW is being
                        // selected or cleared.
                        resetStakeHolderInvolvement(R.color.igg_text_font_color, context);

                        if (SubActivityTabFragment.stakeHolderInvolvement.equalsIgnoreCase("STAKEHOLDER_INVOLVEMENT.LOW")) {
                            SubActivityTabFragment.stakeHolderInvolvement = "";
                        } else {
                            SubActivityTabFragment.stakeHolderInvolvement = "STAKEHOLDER_INVOLVEMENT.LOW";
                            stakeHolderInvolvementLow.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

                        }
                    }
                    break;

                case R.id.stake_holder_involvement_full:
                case R.id.text_view_high:
                    SubActivityTabFragment.isPageDirty = true;
                    if (SubActivityTabFragment.isStakeHolderInvolvementEnable) {


                        // Clears all three involvement tints before deciding whether HIGH is being
                        // selected or cleared.
                        resetStakeHolderInvolvement(R.color.igg_text_font_color, context);

                        if (SubActivityTabFragment.stakeHolderInvolvement.equalsIgnoreCase("STAKEHOLDER_INVOLVEMENT.HIGH")) {
                            SubActivityTabFragment.stakeHolderInvolvement = "";
                        } else {
                            SubActivityTabFragment.stakeHolderInvolvement = "STAKEHOLDER_INVOLVEMENT.HIGH";
                            stakeHolderInvolvementFull.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

                        }
                    }
                    break;

                case R.id.happy_image_button:
                case R.id.text_view_happy:
                    SubActivityTabFragment.isPageDirty = true;
                    if (SubActivityTabFragment.isEmotionUIEnable) {


                        // Emotions follow the same toggle: all six icons lose their tint, then the
                        // tapped one is tinted unless it was already selected, in which case
                        // sEmotionStatus becomes "".
                        resetEmotionStatus(R.color.igg_text_font_color, context);
                        //reset
                        if (SubActivityTabFragment.sEmotionStatus.equalsIgnoreCase("USER_EMOTION.HAPPY")) {
                            SubActivityTabFragment.sEmotionStatus = "";
                        } else {
                            SubActivityTabFragment.sEmotionStatus = "USER_EMOTION.HAPPY";
                            happyImageButton.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

                        }

                    }
                    break;

                case R.id.confused_image_button:
                case R.id.text_view_confused:
                    SubActivityTabFragment.isPageDirty = true;
                    if (SubActivityTabFragment.isEmotionUIEnable) {

                        // Resets every emotion icon before toggling CONFUSED.
                        resetEmotionStatus(R.color.igg_text_font_color, context);

                        if (SubActivityTabFragment.sEmotionStatus.equalsIgnoreCase("USER_EMOTION.CONFUSED")) {
                            SubActivityTabFragment.sEmotionStatus = "";
                        } else {
                            SubActivityTabFragment.sEmotionStatus = "USER_EMOTION.CONFUSED";
                            confusedImageButton.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

                        }

                    }
                    break;
                case R.id.angry_image_button:
                case R.id.text_view_angry:
                    SubActivityTabFragment.isPageDirty = true;
                    if (SubActivityTabFragment.isEmotionUIEnable) {


                        // Resets every emotion icon before toggling ANGRY.
                        resetEmotionStatus(R.color.igg_text_font_color, context);

                        if (SubActivityTabFragment.sEmotionStatus.equalsIgnoreCase("USER_EMOTION.ANGRY")) {
                            SubActivityTabFragment.sEmotionStatus = "";
                        } else {
                            SubActivityTabFragment.sEmotionStatus = "USER_EMOTION.ANGRY";
                            angryImageButton.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

                        }
                    }
                    break;


                case R.id.delighted_imageButton:
                case R.id.text_view_delighted:
                    SubActivityTabFragment.isPageDirty = true;
                    if (SubActivityTabFragment.isEmotionUIEnable) {


                        // Resets every emotion icon before toggling DELIGHTED.
                        resetEmotionStatus(R.color.igg_text_font_color, context);

                        if (SubActivityTabFragment.sEmotionStatus.equalsIgnoreCase("USER_EMOTION.DELIGHTED")) {
                            SubActivityTabFragment.sEmotionStatus = "";
                        } else {
                            SubActivityTabFragment.sEmotionStatus = "USER_EMOTION.DELIGHTED";
                            delightedImageButton.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

                        }

                    }
                    break;

                case R.id.frustrated_image_button:
                case R.id.text_view_frustrated:
                    SubActivityTabFragment.isPageDirty = true;
                    if (SubActivityTabFragment.isEmotionUIEnable) {


                        // Resets every emotion icon before toggling FRUSTRATED.
                        resetEmotionStatus(R.color.igg_text_font_color, context);

                        if (SubActivityTabFragment.sEmotionStatus.equalsIgnoreCase("USER_EMOTION.FRUSTRATED")) {
                            SubActivityTabFragment.sEmotionStatus = "";
                        } else {
                            SubActivityTabFragment.sEmotionStatus = "USER_EMOTION.FRUSTRATED";
                            frustedImageButton.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

                        }
                    }
                    break;

                case R.id.anxious_image_button:
                case R.id.text_view_anxious:
                    SubActivityTabFragment.isPageDirty = true;
                    if (SubActivityTabFragment.isEmotionUIEnable) {


                        // Resets every emotion icon before toggling ANXIOUS.
                        resetEmotionStatus(R.color.igg_text_font_color, context);

                        if (SubActivityTabFragment.sEmotionStatus.equalsIgnoreCase("USER_EMOTION.ANXIOUS")) {
                            SubActivityTabFragment.sEmotionStatus = "";
                        } else {
                            SubActivityTabFragment.sEmotionStatus = "USER_EMOTION.ANXIOUS";
                            anxiousImageButton.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

                        }

                    }
                    break;

                case R.id.status_button:

                    // The save path has three checks in order: the milestone must be open, the
                    // entry date must pass validateEntryDate, and validateMTAFeedback must return
                    // records; that method shows its own toast and returns an empty list on the
                    // first rule that fails.
                    if (checkForMMClosed()) {
                        if (validateEntryDate()) {
                            // Validation runs before the isSaveEnabled check, so its toasts can
                            // appear even when the save itself then reports error_msg_mtai_update.
                            List<MTADataModel> mTADataModels = validateMTAFeedback(editTextHour.getText().toString().trim(), editTextMin.getText().toString().trim(), context);
                            if (SubActivityTabFragment.isSaveEnabled) {

                                    // Records are sent only if something was touched since load
                                    // and validation produced at least one record.
                                    if (SubActivityTabFragment.isPageDirty && mTADataModels.size() > 0) {
                                        saveStatusButton.setEnabled(false);
                                        // Passes the shared SubActivity.isUpdate flag, which
                                        // initializeTabViews sets to true whenever saved records
                                        // exist.
                                        subActivityPresenter.createMtaInstance(mTADataModels, SubActivity.isUpdate);
                                    }
                                    break;


                            } else {
                                Toast.makeText(context, context.getString(R.string.error_msg_mtai_update), Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else {
                        Toast.makeText(context, context.getString(R.string.error_msg_mtai_completed), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case R.id.status_button_shadow:

                    //Shadow button opens the peer/fellow dialog; it needs network. Shadow button is shown based on the feature flag
                    if (ConnectionUtils.isNetworkAvailable(view.getContext())) {
                        PeerFellowDialog peerFellowDialog = new PeerFellowDialog();
                        Bundle arguments = new Bundle();
                        // MTA_ID is put first and the tab's own arguments are then copied over it,
                        // so a key of the same name in argsSent would replace it.
                        arguments.putInt("MTA_ID", mtaId);
                        arguments.putAll(argsSent);
                        peerFellowDialog.setArguments(arguments);

                        peerFellowDialog.show(fragmentManager, PeerFellowDialog.class.getSimpleName());

                    } else {
                        Toast.makeText(context, context.getString(R.string.internet_required_for_this), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case R.id.ib_status_history:
                case R.id.layout_status_history:
                    mStatusHistoryDialog.show(fragmentManager, StatusHistoryDialog.class.getSimpleName());
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Returns true while the milestone is open, meaning neither completed nor dropped; the save
     * button proceeds only then.
     */
    private boolean checkForMMClosed() {
        return !SubActivityTabFragment.isMMCompleted && !SubActivityTabFragment.isMMDropped;
    }

    /**
     * Opens on the date held in myCalendar and reuses the shared date listener, so a pick updates
     * myCalendar, mSelectedDate and the text field together.
     */
    private void datePicker(Context context) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // The maximum is the current moment, so no later day can be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());// Disable the future dates
        datePickerDialog.show();
    }

    private void updateDateText() {
        // Built in the default locale with a fixed dd-MM-yyyy pattern: day 5 of the third month
        // becomes 05-03 followed by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        mSelectedDate = sdf.format(myCalendar.getTime());
        editTextDatePicker.setText(mSelectedDate);
    }

    /**
     * Enforced only when the ShowDatePicker preference is true; otherwise it returns true without
     * looking at the date.
     */
    private boolean validateEntryDate() {
        if (Boolean.valueOf(PreferenceUtils.get(activity, "Journey.ExecuteMode.ShowDatePicker", "false"))) {
            if (mSelectedDate == null || mSelectedDate.isEmpty()) {
                Toast.makeText(activity, R.string.select_date, Toast.LENGTH_SHORT).show();
                return false;
            }

            // A null or empty list, as before any history is built, skips the duplicate check.
            // Both sides go through DateUtils.stringToDate so that only the dates are compared,
            // not their text.
            if (mEntryDateList != null && mEntryDateList.size() > 0) {
                try {
                    for (String entryDate : mEntryDateList) {
                        if (DateUtils.stringToDate(entryDate).equals(
                                DateUtils.stringToDate(editTextDatePicker.getText().toString()))) {
                            Toast.makeText(activity, R.string.entry_submitted_message, Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Toggles the drop status in the same way as the other task statuses; a non-null reason is
     * stored as the drop button's tag, where validateMTAFeedback reads it back. The tag is only
     * ever set here, never cleared.
     */
    private void updateDropView(Context context, String dropReason) {
        resetTaskStatus(R.color.igg_text_font_color, context);

        if (SubActivityTabFragment.taskStatus.equalsIgnoreCase("PROD_INSTANCE_STATUS.DROP")) {
            SubActivityTabFragment.taskStatus = "";
        } else {
            SubActivityTabFragment.taskStatus = "PROD_INSTANCE_STATUS.DROP";
            dropImageButton.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));

            if (dropReason != null) {
                dropImageButton.setTag(dropReason);
            }
        }
    }

    /**
     * All three reset helpers paint every icon of one group with the given color; every caller
     * passes igg_text_font_color, the untinted look.
     */
    private void resetEmotionStatus(int textColor, Context context) {
        delightedImageButton.setColorFilter(ContextCompat.getColor(context, textColor));
        confusedImageButton.setColorFilter(ContextCompat.getColor(context, textColor));
        angryImageButton.setColorFilter(ContextCompat.getColor(context, textColor));
        anxiousImageButton.setColorFilter(ContextCompat.getColor(context, textColor));
        happyImageButton.setColorFilter(ContextCompat.getColor(context, textColor));
        frustedImageButton.setColorFilter(ContextCompat.getColor(context, textColor));
    }

    private void resetTaskStatus(int textColor, Context context) {
        completedImageButton.setColorFilter(ContextCompat.getColor(context, textColor));
        dropImageButton.setColorFilter(ContextCompat.getColor(context, textColor));
        inProgressImageButton.setColorFilter(ContextCompat.getColor(context, textColor));
    }

    private void resetStakeHolderInvolvement(int textColor, Context context) {
        stakeHolderInvolvementMedium.setColorFilter(ContextCompat.getColor(context, textColor));
        stakeHolderInvolvementLow.setColorFilter(ContextCompat.getColor(context, textColor));
        stakeHolderInvolvementFull.setColorFilter(ContextCompat.getColor(context, textColor));
    }

    /**
     * Validate the tab entries
     */
    private List<MTADataModel> validateMTAFeedback(String hours, String min, Context context) {
        String entryDate = editTextDatePicker.getText().toString();
        // Time entry and stakeholder involvement are required only when the Combined_Buddies flag
        // is not true.
        boolean isTimeEnabled = !Boolean.valueOf(PreferenceUtils.get(activity, "Journey.Feature.Combined_Buddies", "false"));

        // Integer.MAX_VALUE acts as "no limit": when the preference is absent the hour cap check
        // below is skipped entirely.
        int maxHours = PreferenceUtils.contains(activity, "Journey.Execute.MaxAllowedHours")
                ? Integer.parseInt(PreferenceUtils.get(activity, "Journey.Execute.MaxAllowedHours", String.valueOf(Integer.MAX_VALUE)))
                : Integer.MAX_VALUE;
        List<MTADataModel> mTADataModels = new ArrayList<>();
        long minutes = 0;

        // With all four groups disabled, as setUIEnable leaves them, no record can be built.
        if (!SubActivityTabFragment.isEmotionUIEnable &&
                !SubActivityTabFragment.isTaskStatusUIEnable &&
                !SubActivityTabFragment.isTimePeriodEnable &&
                !SubActivityTabFragment.isStakeHolderInvolvementEnable

        ) {
            Toast.makeText(activity, activity.getString(R.string.error_msg_mtai_update), Toast.LENGTH_LONG).show();
        } else {

            //Default the missing part of the time to zero
            if (!hours.isEmpty() && min.isEmpty()) {
                min = "0";
            }

            if (!min.isEmpty() && hours.isEmpty()) {
                hours = "0";
            }

            // The checks run in this order and only the first failing one is reported, so a
            // missing status hides every later problem.
            if (SubActivityTabFragment.taskStatus.isEmpty()) {

                Toast.makeText(activity, "Select status of micro milestone.", Toast.LENGTH_LONG).show();

            } else if (TextUtils.isEmpty(hours) && isTimeEnabled) {

                Toast.makeText(activity, "Enter number of hours worked on this micromilestone.", Toast.LENGTH_LONG).show();

            } else if (TextUtils.isEmpty(min) && isTimeEnabled) {

                Toast.makeText(activity, "Enter number of minutes worked on this  micromilestone.", Toast.LENGTH_LONG).show();

            } else if (isTimeEnabled && Integer.parseInt(min) > 59) {

                Toast.makeText(activity, "Minutes should be less than or equal to 59.", Toast.LENGTH_LONG).show();

            } else if (isTimeEnabled && Integer.parseInt(hours) == 0 && Integer.parseInt(min) == 0 && !SubActivityTabFragment.taskStatus.equalsIgnoreCase("PROD_INSTANCE_STATUS.DROP")) {

                Toast.makeText(activity, "Enter proper time took to complete micromilestone.", Toast.LENGTH_LONG).show();

            } else if (SubActivityTabFragment.stakeHolderInvolvement.isEmpty() && isTimeEnabled) {

                Toast.makeText(activity, "Select the stakeholder involvement status.", Toast.LENGTH_LONG).show();

            } else if (SubActivityTabFragment.sEmotionStatus.isEmpty()) {

                Toast.makeText(activity, "Select your emotion during micromilestone completion.", Toast.LENGTH_LONG).show();

            } else if (isTimeEnabled && maxHours != Integer.MAX_VALUE
                    && Integer.parseInt(hours) * 60 + Long.parseLong(min) > maxHours * 60) {
                Toast.makeText(activity, R.string.entry_time_limit_error_message, Toast.LENGTH_LONG).show();

            } else if (isTimeEnabled && Integer.parseInt(hours) * 60 + Long.parseLong(min) < 5
                    && !SubActivityTabFragment.taskStatus.equalsIgnoreCase("PROD_INSTANCE_STATUS.DROP")) {
                Toast.makeText(activity, "Entered time should not be less than " + 5, Toast.LENGTH_LONG).show();

            } else {

                mTADataModels = new ArrayList<>();

                // The first record is always the emotion feedback; it carries the task status and
                // the entry date like the others.
                MTADataModel mtaDataModel = new MTADataModel(mtaId, productionStepId, ppiAppId, ppiId, SubActivityTabFragment.taskStatus, "FEEDBACK_TYPE.USER_EMOTION", SubActivityTabFragment.sEmotionStatus, entryDate);

                // The drop reason rides on the emotion record as a DROP_REASON unit only when the
                // feature flag is on, the status is DROP and the button's tag holds a non-empty
                // string.
                if (Boolean.valueOf(PreferenceUtils.get(context, "Journey.Feature.MtaInstanceDropReason", "false"))
                        && SubActivityTabFragment.taskStatus.equalsIgnoreCase("PROD_INSTANCE_STATUS.DROP")
                        && dropImageButton.getTag() != null && !((String)dropImageButton.getTag()).isEmpty()) {
                    mtaDataModel.setUomType("DROP_REASON");
                    mtaDataModel.setUomValue((String) dropImageButton.getTag());
                }

                mTADataModels.add(mtaDataModel);


                if (isTimeEnabled) {
                    // Casting to long before multiplying keeps the total in long arithmetic.
                    // Example: 2 hours and 15 minutes give 135, stored as the string "135";
                    // updateTimePeriodUI turns it back into 135 / 60 = 2 and 135 % 60 = 15.
                    minutes = (long) Integer.parseInt(hours) * 60;
                    minutes = minutes + Long.parseLong(min);
                    MTADataModel mtaDataModel2 = new MTADataModel(mtaId, productionStepId, ppiAppId, ppiId, SubActivityTabFragment.taskStatus, "FEEDBACK_TYPE.TIME_SPENT", String.valueOf(minutes), entryDate);
                    MTADataModel mtaDataModel3 = new MTADataModel(mtaId, productionStepId, ppiAppId, ppiId, SubActivityTabFragment.taskStatus, "FEEDBACK_TYPE.STAKEHOLDER_INVOLVEMENT", SubActivityTabFragment.stakeHolderInvolvement, entryDate);
                    mTADataModels.add(mtaDataModel2);
                    mTADataModels.add(mtaDataModel3);
                }
            }
        }
        return mTADataModels;
    }

    //Updates the tab UI from the saved entries
    public void initializeTabViews(List<MTADataModel> mtaDataModelList) {

        //Make the default color for all ui component
        resetEmotionStatus(R.color.igg_text_font_color, activity);
        // Clearing all tints first means a group whose record is missing or unknown shows nothing
        // selected.
        resetStakeHolderInvolvement(R.color.igg_text_font_color, activity);
        resetTaskStatus(R.color.igg_text_font_color, activity);
        // Only the last three records are repainted, since one save produces up to three (emotion,
        // time, stakeholder). With seven records this is indices 4 to 6; with two records it is
        // both.
        final List<MTADataModel> modelList = mtaDataModelList.subList(Math.max(mtaDataModelList.size() - 3, 0), mtaDataModelList.size());


        // A DROP status in the first of those records locks every group, marks the data as synced
        // and disables save.
        if (modelList.size() > 0 && modelList.get(0).getMtaStatus().equalsIgnoreCase("PROD_INSTANCE_STATUS.DROP")) {
            setUIEnable();
            SubActivityTabFragment.isMTAInstanceDataSync = true;
            SubActivityTabFragment.isSaveEnabled = false;
        }

        // Every pass sets SubActivity.isUpdate, so any saved record makes the next save count as
        // an update.
        for (MTADataModel data : modelList) {
            SubActivity.isUpdate = true;
            if (data.getFeedbackType() != null && data.getFeedbackType().equalsIgnoreCase("FEEDBACK_TYPE.USER_EMOTION")) {
                SubActivityTabFragment.sEmotionStatus = data.getFeedbackValue();
                updateEmotionUI(data);
            }

            if (data.getFeedbackType() != null && data.getFeedbackType().equalsIgnoreCase("FEEDBACK_TYPE.TIME_SPENT")) {
                updateTimePeriodUI(data);
            }

            if (data.getFeedbackType() != null && data.getFeedbackType().equalsIgnoreCase("FEEDBACK_TYPE.STAKEHOLDER_INVOLVEMENT")) {
                updateStakeHolderUI(data);
            }

            // The task status always comes from the first record of the whole list, not from the
            // current one; updateTaskStatusUI also resets and then sets isMMCompleted and
            // isMMDropped, which the completed checks below read.
            if (mtaDataModelList.size() > 0) {
                updateTaskStatusUI(mtaDataModelList.get(0).getMtaStatus());
            }

            if (SubActivityTabFragment.isMMCompleted) {
                setUIEnable();
                SubActivityTabFragment.isSaveEnabled = false;
            }

            // With AllowUpdateWithoutCreate true only completion locks the tab. Otherwise a record
            // whose feedback id is null or 0 locks it and clears isMTAInstanceDataSync, and no
            // pass sets it back, so one such record among the three makes onClick's first gate
            // answer with error_msg_mtai_update.
            if (Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.ExecuteMode.AllowUpdateWithoutCreate", "false"))) {
                if (SubActivityTabFragment.isMMCompleted) {
                    setUIEnable();
                    SubActivityTabFragment.isSaveEnabled = false;
                }
            } else {
                if (data.getFeedbackId() == null || data.getFeedbackId().equals(0)) {
                    //Data is not synchronized with the server yet
                    setUIEnable();
                    SubActivityTabFragment.isMTAInstanceDataSync = false;
                    SubActivityTabFragment.isSaveEnabled = false;
                } else {
                    if (SubActivityTabFragment.isMMCompleted) {
                        setUIEnable();
                        SubActivityTabFragment.isSaveEnabled = false;
                    }

                }
            }
        }
        // History uses the whole list, not the last three, and is built only when
        // FeedbackPostAlways is true; it also fills mEntryDateList, so the duplicate-date check in
        // validateEntryDate depends on this flag as well.
        if (Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.Feature.FeedbackPostAlways", "false"))) {
            if(mtaDataModelList.size() > 0) {
                mLayoutStatusHistory.setVisibility(View.VISIBLE);
                initializeStatusHistoryDialog(mtaDataModelList);
            }
        }

    }

    /**
     * initialize the status data for current tab.
     */
    private void initializeStatusHistoryDialog(List<MTADataModel> mtaDataModelList) {
        // Walks the records in order, remembering the latest emotion and time seen, and emits one
        // history row at each stakeholder record. This relies on the emotion, time, stakeholder
        // order that validateMTAFeedback builds. Example: happy, "90", LOW gives a row of HAPPY, 1
        // hour, 30 minutes, LOW.
        ArrayList<StatusHistoryData> statusHistoryList = new ArrayList<>();
        mEntryDateList = new ArrayList<>();

        String sEmotionStatus = null;
        String hour = null;
        String min = null;
// Collect all status ui in StatusHistory
        for (MTADataModel data : mtaDataModelList) {
            if (data.getFeedbackType() != null
                    && data.getFeedbackType().equalsIgnoreCase("FEEDBACK_TYPE.USER_EMOTION")) {

                // An emotion value outside the six known ones leaves the previously remembered
                // emotion in place for the next row.
                switch (data.getFeedbackValue()) {
                    case "USER_EMOTION.DELIGHTED":
                        sEmotionStatus = "USER_EMOTION.DELIGHTED";
                        break;

                    case "USER_EMOTION.ANGRY":
                        sEmotionStatus = "USER_EMOTION.ANGRY";
                        break;

                    case "USER_EMOTION.CONFUSED":
                        sEmotionStatus = "USER_EMOTION.CONFUSED";
                        break;

                    case "USER_EMOTION.ANXIOUS":
                        sEmotionStatus = "USER_EMOTION.ANXIOUS";
                        break;

                    case "USER_EMOTION.FRUSTRATED":
                        sEmotionStatus = "USER_EMOTION.FRUSTRATED";
                        break;

                    case "USER_EMOTION.HAPPY":
                        sEmotionStatus = "USER_EMOTION.HAPPY";
                        break;
                    default:

                        break;
                }
            }

            if (data.getFeedbackType() != null && data.getFeedbackType().equalsIgnoreCase("FEEDBACK_TYPE.TIME_SPENT")) {
                String timeSpent = data.getFeedbackValue();
                // Accepts either an "h::m" pair or a plain total of minutes: "1::30" and "90" both
                // give 1 hour and 30 minutes.
                String[] delimitedTimeSpent = timeSpent.split("::");
                long minutes = 0, hours = 0;
                if (delimitedTimeSpent.length > 0 && timeSpent.contains("::")) {
                    hours = Long.parseLong(delimitedTimeSpent[0]);
                    minutes = Long.parseLong(delimitedTimeSpent[1]);
                } else if (delimitedTimeSpent.length > 0) {
                    hours = Long.parseLong((timeSpent)) / 60;
                    minutes = Long.parseLong((timeSpent)) % 60;
                } else {
                    Log.e("Status Holder", "updateTimePeriodUI: Error failed to set the hours and time");
                }
                hour = String.valueOf(hours);
                min = String.valueOf(minutes);

            }

            if (data.getFeedbackType() != null && data.getFeedbackType().equalsIgnoreCase("FEEDBACK_TYPE.STAKEHOLDER_INVOLVEMENT")) {
                MTADataModel datum = data;
                StatusHistoryData mData = new StatusHistoryData();
                mData.setUserEmotion(sEmotionStatus);

                mData.setHoursSpent(hour);

                mData.setMinSpent(min);

                String selectedDate = null;
                // The row's date is taken in this priority: app update time, then created time,
                // then app created time, each parsed as a long and formatted by DateUtils.
                if (datum.getAppUpdatedDatetime() != null && !datum.getAppUpdatedDatetime().isEmpty()) {
                    mData.setCreatedDateTime(DateUtils.longToSimpleDateString(Long.valueOf(datum.getAppUpdatedDatetime())));
                    selectedDate = DateUtils.longToSimpleDateString(Long.valueOf(datum.getAppUpdatedDatetime()));
                } else if (datum.getCreatedDateTime() != null && !datum.getCreatedDateTime().isEmpty()) {
                    mData.setCreatedDateTime(DateUtils.longToSimpleDateString(Long.valueOf(datum.getCreatedDateTime())));
                    selectedDate = DateUtils.longToSimpleDateString(Long.valueOf(datum.getCreatedDateTime()));
                } else if (datum.getAppCreatedDateTime() != null && !datum.getAppCreatedDateTime().isEmpty()){
                    mData.setCreatedDateTime(DateUtils.longToSimpleDateString(Long.valueOf(datum.getAppCreatedDateTime())));
                    selectedDate = DateUtils.longToSimpleDateString(Long.valueOf(datum.getAppCreatedDateTime()));
                }

                // If none of the three times is present, selectedDate is still null and null is
                // added to the entry-date list.
                mEntryDateList.add(selectedDate);
                String stakeHolderStr = datum.getFeedbackValue();
                // An unknown involvement value leaves the row's involvement unset.
                switch (stakeHolderStr) {

                    case "STAKEHOLDER_INVOLVEMENT.HIGH":
                        mData.setStackHolderInvolvement("STAKEHOLDER_INVOLVEMENT.HIGH");
                        break;

                    case "STAKEHOLDER_INVOLVEMENT.LOW":
                        mData.setStackHolderInvolvement("STAKEHOLDER_INVOLVEMENT.LOW");
                        break;

                    case "STAKEHOLDER_INVOLVEMENT.MEDIUM":
                        mData.setStackHolderInvolvement("STAKEHOLDER_INVOLVEMENT.MEDIUM");
                        break;
                    default:

                        break;
                }

                statusHistoryList.add(mData);
            }
        }

        // A new dialog is created on each call, replacing any earlier one, and it cannot be
        // cancelled by touching outside or pressing back.
        mStatusHistoryDialog = StatusHistoryDialog.newInstance();

        Bundle args = new Bundle();
        // The row list travels in the dialog's arguments under keyStatusHistory.
        args.putSerializable("keyStatusHistory", statusHistoryList);
        mStatusHistoryDialog.setArguments(args);
        mStatusHistoryDialog.setCancelable(false);
    }

    /**
     * Uses the same two time formats as the history builder, "h::m" or total minutes, and writes
     * the split values into the two edit texts.
     */
    private void updateTimePeriodUI(MTADataModel data) {
        String timeSpent = data.getFeedbackValue();
        String[] delimitedTimeSpent = timeSpent.split("::");
        long minutes = 0, hours = 0;
        if (delimitedTimeSpent.length > 0 && timeSpent.contains("::")) {
            hours = Long.parseLong(delimitedTimeSpent[0]);
            minutes = Long.parseLong(delimitedTimeSpent[1]);
        } else if (delimitedTimeSpent.length > 0) {
            hours = Long.parseLong((timeSpent)) / 60;
            minutes = Long.parseLong((timeSpent)) % 60;
        } else {
            Log.e("Status Holder", "updateTimePeriodUI: Error failed to set the hours and time");
        }

        editTextHour.setText(String.valueOf(hours));
        editTextMin.setText(String.valueOf(minutes));
        // The fields are disabled when time entry is disabled; nothing in this class enables them
        // again.
        if (!SubActivityTabFragment.isTimePeriodEnable) {
            editTextHour.setEnabled(false);
            editTextMin.setEnabled(false);
        }
    }

    private void updateTaskStatusUI(String taskStatus) {
        // Important initialize the status button .
        resetTaskStatus(R.color.igg_text_font_color, activity);
        // Both milestone flags are cleared before the switch, so a status seen earlier cannot
        // leave them set: COMPLETED sets only isMMCompleted, DROP sets only isMMDropped,
        // IN_PROGRESS sets neither.
        SubActivityTabFragment.isMMCompleted = false;
        SubActivityTabFragment.isMMDropped = false;

            switch (taskStatus) {
                case "PROD_INSTANCE_STATUS.COMPLETED":
                    SubActivityTabFragment.taskStatus = "PROD_INSTANCE_STATUS.COMPLETED";
                    completedImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                    SubActivityTabFragment.isMMCompleted = true;
                    break;

                case "PROD_INSTANCE_STATUS.IN_PROGRESS":
                    SubActivityTabFragment.taskStatus = "PROD_INSTANCE_STATUS.IN_PROGRESS";
                    inProgressImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                    break;
                case "PROD_INSTANCE_STATUS.DROP":
                    SubActivityTabFragment.taskStatus = "PROD_INSTANCE_STATUS.DROP";
                    SubActivityTabFragment.isMMDropped = true;
                    dropImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                    break;
                // An unknown status keeps the previous taskStatus value while every status icon
                // stays untinted.
                default:
                    break;
            }
    }

    /**
     * Clears all involvement tints and then tints the icon matching the record; an unknown value
     * leaves stakeHolderInvolvement unchanged and no icon tinted.
     */
    private void updateStakeHolderUI(MTADataModel data) {
        resetStakeHolderInvolvement(R.color.igg_text_font_color, activity);

        String stakeHolderStr = data.getFeedbackValue();
        switch (stakeHolderStr) {

            case "STAKEHOLDER_INVOLVEMENT.HIGH":
                SubActivityTabFragment.stakeHolderInvolvement = "STAKEHOLDER_INVOLVEMENT.HIGH";
                stakeHolderInvolvementFull.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                break;

            case "STAKEHOLDER_INVOLVEMENT.LOW":
                SubActivityTabFragment.stakeHolderInvolvement = "STAKEHOLDER_INVOLVEMENT.LOW";
                stakeHolderInvolvementLow.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                break;

            case "STAKEHOLDER_INVOLVEMENT.MEDIUM":
                SubActivityTabFragment.stakeHolderInvolvement = "STAKEHOLDER_INVOLVEMENT.MEDIUM";
                stakeHolderInvolvementMedium.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                break;
            default:

                break;
        }
    }

    /**
     * Clears all six emotion tints and then tints the one matching the record; an unknown value
     * leaves sEmotionStatus unchanged and no icon tinted.
     */
    private void updateEmotionUI(MTADataModel data) {
        resetEmotionStatus(R.color.igg_text_font_color, activity);

        switch (data.getFeedbackValue()) {
            case "USER_EMOTION.DELIGHTED":
                SubActivityTabFragment.sEmotionStatus = "USER_EMOTION.DELIGHTED";
                delightedImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                break;

            case "USER_EMOTION.ANGRY":
                SubActivityTabFragment.sEmotionStatus = "USER_EMOTION.ANGRY";
                angryImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                break;

            case "USER_EMOTION.CONFUSED":
                SubActivityTabFragment.sEmotionStatus = "USER_EMOTION.CONFUSED";
                confusedImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                break;

            case "USER_EMOTION.ANXIOUS":
                SubActivityTabFragment.sEmotionStatus = "USER_EMOTION.ANXIOUS";
                anxiousImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                break;

            case "USER_EMOTION.FRUSTRATED":
                SubActivityTabFragment.sEmotionStatus = "USER_EMOTION.FRUSTRATED";
                frustedImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                break;

            case "USER_EMOTION.HAPPY":
                SubActivityTabFragment.sEmotionStatus = "USER_EMOTION.HAPPY";
                happyImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                break;
            default:

                break;
        }
    }

    /**
     * Sets all four group enable flags to false, so every selection click in onClick only marks
     * the page dirty and validateMTAFeedback refuses to build records; no code in this class sets
     * them true again.
     */
    private void setUIEnable() {
        SubActivityTabFragment.isEmotionUIEnable = false;
        SubActivityTabFragment.isStakeHolderInvolvementEnable = false;
        SubActivityTabFragment.isTaskStatusUIEnable = false;
        SubActivityTabFragment.isTimePeriodEnable = false;
    }

    /**
     * Reads isMMDropped and isMMCompleted, which updateTaskStatusUI sets, so it reflects the
     * loaded status only when called after initializeTabViews; it only hides the button and never
     * shows it.
     */
    public void enableDisableShadowButton(){
        if (SubActivityTabFragment.isMMDropped || SubActivityTabFragment.isMMCompleted){
            shadowStatusButton.setVisibility(View.GONE);
        }
    }
}
