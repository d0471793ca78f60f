/*
 * Shows a full-screen dialog that lists the shadow micro tasks of one RequestData and lets the
 * user log time against any of them. Tapping a row calls back into onItemClicked, which opens a
 * second dialog for hours, minutes, a date, an emotion and a stakeholder involvement level.
 * onClick records those picks in the shared string fields, and validateAndSubmit checks them
 * before prepareData and invokeNWCall send a single DTO through the repository. When the server
 * reports the request as approved, hideMMIfMarkedAsDone removes that task from the shared
 * RequestData and refreshes the list. showFullScreenDialog must run first, because it sets the
 * activity, adapter and data that every later step uses.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.quavedex.bridge.platform.dto.RequestExecutionDetailDTO;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.ShadowMTAListAdapter;
import com.quavedex.igxbridge.uoc.bridge.helper.RequestExecutionAttributeCreator;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.RequestData;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.customViews.MaterialProgressBar;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * To show Shadow Microtasks dialog
 * Each micro task have the emotion and stake holder involvement field apart from hour and minutes
 */

public class ShadowContributeDialog implements ItemClickedListener<Map<Integer,String>>, View.OnClickListener {
    /**
     * Used only as the log tag for the debug and info messages in this class.
     */
    private static final String TAG = "ShadowContributeDialog";
    /**
     * Created in showFullScreenDialog and refreshed by hideMMIfMarkedAsDone with the same
     * RequestData object after it has been changed.
     */
    private ShadowMTAListAdapter mAdapter;
    private Activity activity;
    private UoCRepository mUoCRepository;
    /**
     * These and the other view fields below are rebound by initDialogUIComponent each time a task
     * dialog opens, so they always point at the most recently opened dialog.
     */
    private EditText editTextHour, editTextMin,mDateEditText;
    private CheckBox finalContributionCheck ;
    private MaterialProgressBar mPbCommonsLoading;
    private RalewayTextView mTvCommonsError;
    /**
     * The same RequestData instance that the adapter shows; hideMMIfMarkedAsDone edits it in place
     * and then passes it back to the adapter.
     */
    private RequestData mItem;


    private ImageButton stakeHolderInvolvementFull;
    private ImageButton stakeHolderInvolvementMedium;
    private ImageButton stakeHolderInvolvementLow;
    /**
     * Holds a STAKEHOLDER_INVOLVEMENT code, or an empty string when no level is picked;
     * validateAndSubmit refuses to submit while it is empty.
     */
    private String stakeHolderInvolvement = "";
    /**
     * Holds a USER_EMOTION code, or an empty string when no emotion is picked; it is reset each
     * time a task dialog opens and must be non-empty to submit.
     */
    private String sEmotionStatus = "";
    private ImageButton anxiousImageButton,delightedImageButton,confusedImageButton;
    private ImageButton happyImageButton,frustedImageButton,angryImageButton;
    private ImageButton datePickerImageButton;
    private Button cancelImageButton, submitButton;

    /**
     * Holds the last date picked, so the date picker reopens on that date, even in a later task
     * dialog, because showAlertDialog does not reset it.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Set only by updateDateText; an empty value means no date has been picked in the current task
     * dialog.
     */
    private String mSelectedDate = "";


    /**
     * To show the list of shadow microtas in full screen mode
     * @param activity
     * @param requestData
     * @param mUoCRepository
     * @param clickedListener
     */
    void showFullScreenDialog(Activity activity, RequestData requestData, UoCRepository mUoCRepository, ItemClickedListener<Object> clickedListener) {
        // Both references are kept in fields because the item dialogs opened later use them for
        // toasts, colours, preferences and the network call.
        this.activity = activity;
        this.mUoCRepository = mUoCRepository;
        final Dialog dialog = new Dialog(activity,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Back presses cannot close the list, so the cancel button below is the only way out, and
        // it is what notifies the caller.
        dialog.setCancelable(false);
        dialog.setTitle(" Requested Micromilestone");
        dialog.setContentView(R.layout.layout_mta_list_shadow);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        RecyclerView rvListShadow = dialog.findViewById(R.id.rv_mta_shadow);
        mAdapter = new ShadowMTAListAdapter(requestData);
        // Rows report taps back to this object's onItemClicked, which is how the second dialog is
        // reached.
        mAdapter.setOnItemClickedListener(this);
        mItem = requestData;

        rvListShadow.setAdapter(mAdapter);
        rvListShadow.setLayoutManager(new LinearLayoutManager(activity));
        rvListShadow.setNestedScrollingEnabled(false);
        dialog.show();
        ImageButton cancelImageButton = dialog.findViewById(R.id.dialog_cancel_button);
        cancelImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Tells the caller the list was closed, passing null for both arguments because no
                // item was chosen.
                clickedListener.onItemClicked(null,null);
            }
        });
    }

    /**
     * Called once user click on the particular shadow microtassk which needs to be updated
     * @param materialTransactionNames
     * @param key
     */
    @Override
    public void onItemClicked(Map<Integer,String> materialTransactionNames, ItemClickedType key) {
        // Only the first entry of the map is used, so each tap is expected to carry one id-to-name
        // pair; an empty map would throw when next() is called.
        Map.Entry<Integer,String> entry=materialTransactionNames.entrySet().iterator().next();
        Integer mta_ID=entry.getKey();
        String mta_val=entry.getValue();
        Log.d(TAG, "onItemClicked: "+ mta_ID+ " mta name..."+mta_val);
        showAlertDialog(mta_ID,mta_val);
    }

    /**
     * Inits the view that capatures the microtasks hours/mins, emotional status,stakehlder involvement details
     * @param mtaId - Shadow mta id
     * @param mtaName - Shadow mta name
     */
    private void showAlertDialog(Integer mtaId, String mtaName) {
        // This instance is reused for every task, so each tap builds a new dialog and rebinds all
        // view fields to it.
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.mta_shadow_status_layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.setTitle(mtaName);

        dialog.show();
        // This must run before the resets and setOnClickListener below, because both use the view
        // fields that this call binds to the new dialog.
        initDialogUIComponent(dialog);
        // Clears the picks from a task dialog opened earlier, so one task's values never carry
        // over into the next submission.
        sEmotionStatus = "";
        stakeHolderInvolvement = "";
        mSelectedDate = "";
        // Puts every emotion and stakeholder icon back to the default tint so that no icon looks
        // selected while the selection fields are empty.
        resetEmotionStatus(R.color.igg_text_font_color,activity);
        resetStakeHolderInvolvement(R.color.igg_text_font_color,activity);
        setOnClickListener();
        cancelImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Invalid input only shows a toast and leaves the dialog open; the dialog closes
                // only once the network call returns.
                validateAndSubmit(mtaId, dialog, mtaName);
            }
        });
    }


    /**
     * Routes every emotion, stakeholder and date-picker button to this object's onClick, which
     * tells them apart by view id.
     */
    private void setOnClickListener() {
        angryImageButton.setOnClickListener(this);
        anxiousImageButton.setOnClickListener(this);
        delightedImageButton.setOnClickListener(this);
        happyImageButton.setOnClickListener(this);
        confusedImageButton.setOnClickListener(this);
        frustedImageButton.setOnClickListener(this);
        stakeHolderInvolvementLow.setOnClickListener(this);
        stakeHolderInvolvementMedium.setOnClickListener(this);
        stakeHolderInvolvementFull.setOnClickListener(this);
        datePickerImageButton.setOnClickListener(this);
    }


    /**
     * Runs its checks in a fixed order and shows the toast for the first one that fails. Example
     * with an 8-hour limit: hours "1" and blank minutes become 1 and 0, giving 60 minutes, which
     * is within 480 and at least 5, so the entry is sent. Minutes "60" are rejected, "0" and "0"
     * are rejected, and "0" hours with "3" minutes passes the earlier checks but fails the
     * 5-minute minimum.
     */
    private void validateAndSubmit(Integer requestId, Dialog dialog, String mtaName) {

        int maxAllowedHoursPerDay;

        // The daily cap applies only when the preference key exists; otherwise Integer.MAX_VALUE
        // acts as "no limit" and the cap check further down is skipped.
        if (PreferenceUtils.contains(activity, "Journey.Execute.MaxAllowedHours")) {
            maxAllowedHoursPerDay = Integer.parseInt(PreferenceUtils.get(activity, "Journey.Execute.MaxAllowedHours", String.valueOf(8)));
        } else {
            maxAllowedHoursPerDay = Integer.MAX_VALUE;

        }
        String hours = editTextHour.getText().toString().trim();
        String mins = editTextMin.getText().toString().trim();
        // The date text sent to the server is what the date field holds, which updateDateText
        // fills in dd-MM-yyyy form.
        String dateString= mDateEditText.getText().toString();
        // The checkbox state is passed on unchanged as the newRequestId flag of the DTO.
        boolean newRequestId = finalContributionCheck.isChecked();

        // A blank field next to a filled one counts as zero, so that the later checks can parse
        // both fields.
        if (!hours.isEmpty() && mins.isEmpty()) {
            mins = "0";
        }
        if (!mins.isEmpty() && hours.isEmpty()) {
            hours = "0";
        }
        // Both fields blank is the only case where the blanks are not filled with zero, which is
        // why it must be the first check.
        if (hours.isEmpty() && mins.isEmpty()) {
            Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
        } else if (! mins.isEmpty() && Integer.parseInt(mins) >= 60) {
            Toast.makeText(activity, R.string.error_1, Toast.LENGTH_SHORT).show();
        } else if (!hours.isEmpty() && !mins.isEmpty() && Integer.parseInt(hours) == 0 && Integer.parseInt(mins) == 0) {
            Toast.makeText(activity, R.string.error_2, Toast.LENGTH_SHORT).show();
        }else if (stakeHolderInvolvement.isEmpty()) {
            Toast.makeText(activity, R.string.error_3, Toast.LENGTH_SHORT).show();
        }
        else if (mSelectedDate.isEmpty()) {
            Toast.makeText(activity, R.string.select_date, Toast.LENGTH_LONG).show();
        }
        else if (sEmotionStatus.isEmpty()) {
            Toast.makeText(activity, R.string.error_4, Toast.LENGTH_SHORT).show();
        } else if (maxAllowedHoursPerDay != Integer.MAX_VALUE && ((Integer.parseInt(hours) * 60) + Long.parseLong(mins) > (maxAllowedHoursPerDay * 60))) {
            Toast.makeText(activity, R.string.entry_time_limit_error_message, Toast.LENGTH_LONG).show();
        } else if ((Integer.parseInt(hours) * 60) + Long.parseLong(mins) < 5) {
            Toast.makeText(activity, R.string.entry_time_error_minutes_message, Toast.LENGTH_LONG).show();
        }
        else if (!hours.isEmpty() || !mins.isEmpty()) {
            prepareData(hours, mins,  dateString,requestId, newRequestId, dialog, mtaName);
        }
    }
    /**
     * Wraps the single DTO built from the entered values and the current emotion and involvement
     * codes in a list, the shape that patchRequest takes.
     */
    private void prepareData(String hours, String mins, String selectedDate, Integer requestId, boolean newRequestId, Dialog dialog, String mtaName) {

        List<RequestExecutionDetailDTO> request = new ArrayList<RequestExecutionDetailDTO>();
        RequestExecutionDetailDTO requestExecutionDetailDTO = RequestExecutionAttributeCreator.patchRequestDTO(hours,mins,selectedDate,requestId,newRequestId,sEmotionStatus,stakeHolderInvolvement);
        request.add(requestExecutionDetailDTO);
        // The dialog and task name are passed along so that the callback can close this dialog and
        // remove this task from the list once it is approved.
        invokeNWCall(request, dialog, mtaName);
        Log.d(TAG, "prepareData: "+"...."+request.toString());
    }

    /**
     * Binds every view field to the task dialog just inflated; the ids must exist in
     * mta_shadow_status_layout, or the listeners set afterwards would fail.
     */
    private void initDialogUIComponent(Dialog dialog) {

        cancelImageButton = dialog.findViewById(R.id.dialog_cancel_button_sub);
        submitButton =  dialog.findViewById(R.id.status_button);
        editTextHour = dialog.findViewById(R.id.edit_text_hour);
        editTextMin =  dialog.findViewById(R.id.edit_text_min);
        finalContributionCheck = dialog.findViewById(R.id.checkbox_new_create);
        mTvCommonsError = dialog.findViewById(R.id.tv_commons_error);
        mPbCommonsLoading = dialog.findViewById(R.id.pb_commons_loading);

        stakeHolderInvolvementFull =  dialog.findViewById(R.id.stake_holder_involvement_full);
        stakeHolderInvolvementMedium =  dialog.findViewById(R.id.stake_holder_involvement_medium);
        stakeHolderInvolvementLow=  dialog.findViewById(R.id.stake_holder_involvement_low);
        delightedImageButton =  dialog.findViewById(R.id.delighted_imageButton);
        frustedImageButton =  dialog.findViewById(R.id.frustrated_image_button);
        happyImageButton =  dialog.findViewById(R.id.happy_image_button);
        angryImageButton =  dialog.findViewById(R.id.angry_image_button);
        anxiousImageButton =  dialog.findViewById(R.id.anxious_image_button);
        confusedImageButton=  dialog.findViewById(R.id.confused_image_button);
        datePickerImageButton=  dialog.findViewById(R.id.image_button_date_picker);
        mDateEditText=   dialog.findViewById(R.id.edit_text_date_picker);


    }

    /**
     * Sends the patch only when a network is available; otherwise it writes a message into the
     * dialog's error view and leaves the dialog open so the user can retry.
     */
    private void invokeNWCall(List<RequestExecutionDetailDTO> request, Dialog dialog, String mtaName) {
        if (ConnectionUtils.isNetworkAvailable(activity)) {
            mPbCommonsLoading.setVisibility(View.VISIBLE);
            // Disabling submit while the request is in flight stops repeated taps from sending the
            // same entry more than once.
            submitButton.setEnabled(false);

            mUoCRepository.patchRequest(request, new UoCDataSource.GetSetupCallBack<Object>() {
                @Override
                public void onDataLoaded(Object data) {
                    mPbCommonsLoading.setVisibility(View.GONE);
                    dialog.dismiss();
                    // The result is cast to a list of DTOs, matching the list that was sent, and
                    // is used to decide whether the task leaves the list.
                    hideMMIfMarkedAsDone((List<RequestExecutionDetailDTO>) data,mtaName);
                    Toast.makeText(activity,"Contributed successfully",Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onDataNotAvailable() {
                    mPbCommonsLoading.setVisibility(View.GONE);
                    // A failure also closes the dialog, so the user has to reopen the task to try
                    // again; the submit button is not enabled again here.
                    dialog.dismiss();
                    Toast.makeText(activity,"Unable to process your request. Please try again after sometime.",Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            mTvCommonsError.setText(activity.getString(R.string.internet_required_for_this));
        }

    }

    /**
     * Reads only the first returned DTO, which matches the single-element list that prepareData
     * sends, and uses its id and status code.
     */
    private void hideMMIfMarkedAsDone(List<RequestExecutionDetailDTO> data, String mtaName) {
        Integer requestId = data.get(0).getId();
        String requestStatus = data.get(0).getStatus().getCode();
        Log.i(TAG, "hideMMIfMarkedAsDone: "+ mItem.toString());

        // Only an approved status, compared without regard to case, removes the task; any other
        // status leaves the list as it was.
        if(requestStatus.equalsIgnoreCase("REQUEST_EXECUTION_STATUS.APPROVED")){
            //remove element form the array maps

            if (mItem.getRequestIds().contains(requestId)) {
                mItem.getRequestIds().remove(requestId);
            }
            if (mItem.getMaterialTransActivityName().contains(mtaName)) {
                mItem.getMaterialTransActivityName().remove(mtaName);
            }
        }
        // The adapter is refreshed in both cases, so it always shows the current contents of mItem
        // after a submission.
        mAdapter.swapData(mItem);
        Log.i(TAG, "hideMMIfMarkedAsDone: "+ mItem.toString());
    }

    /***
     * To hadle the emotion status
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.angry_image_button:
                resetEmotionStatus(R.color.igg_text_font_color,activity);
                if(sEmotionStatus.equalsIgnoreCase("USER_EMOTION.ANGRY")){
                    sEmotionStatus = "";
                }else{
                    sEmotionStatus = "USER_EMOTION.ANGRY";
                    angryImageButton.setColorFilter(ContextCompat.getColor(activity,R.color.colorAccent));
                }
                break;
            case R.id.anxious_image_button:
                resetEmotionStatus(R.color.igg_text_font_color,activity);
                if(sEmotionStatus.equalsIgnoreCase("USER_EMOTION.ANXIOUS")){
                    sEmotionStatus = "";

                }else{
                    sEmotionStatus = "USER_EMOTION.ANXIOUS";
                    anxiousImageButton.setColorFilter(ContextCompat.getColor(activity,R.color.colorAccent));

                }
                break;
            case R.id.confused_image_button:
                resetEmotionStatus(R.color.igg_text_font_color,activity);
                if(sEmotionStatus.equalsIgnoreCase("USER_EMOTION.CONFUSED")){
                    sEmotionStatus = "";

                }else{
                    sEmotionStatus = "USER_EMOTION.CONFUSED";
                    confusedImageButton.setColorFilter(ContextCompat.getColor(activity,R.color.colorAccent));

                }
                break;
            case R.id.delighted_imageButton:
                resetEmotionStatus(R.color.igg_text_font_color,activity);
                if(sEmotionStatus.equalsIgnoreCase("USER_EMOTION.DELIGHTED")){
                    sEmotionStatus = "";

                }else{
                    sEmotionStatus = "USER_EMOTION.DELIGHTED";
                    delightedImageButton.setColorFilter(ContextCompat.getColor(activity,R.color.colorAccent));

                }
                break;
            case R.id.frustrated_image_button:
                resetEmotionStatus(R.color.igg_text_font_color,activity);
                if(sEmotionStatus.equalsIgnoreCase("USER_EMOTION.FRUSTRATED")){
                    sEmotionStatus = "";

                }else{
                    sEmotionStatus = "USER_EMOTION.FRUSTRATED";
                    frustedImageButton.setColorFilter(ContextCompat.getColor(activity,R.color.colorAccent));

                }
                break;
            case R.id.happy_image_button:
                resetEmotionStatus(R.color.igg_text_font_color,activity);
                if(sEmotionStatus.equalsIgnoreCase("USER_EMOTION.HAPPY")){
                    sEmotionStatus = "";

                }else{
                    sEmotionStatus = "USER_EMOTION.HAPPY";
                    happyImageButton.setColorFilter(ContextCompat.getColor(activity,R.color.colorAccent));

                }
                break;
            case R.id.stake_holder_involvement_full:
                resetStakeHolderInvolvement(R.color.igg_text_font_color,activity);
                if(stakeHolderInvolvement.equalsIgnoreCase("STAKEHOLDER_INVOLVEMENT.HIGH")){
                    stakeHolderInvolvement ="";
                }else{
                     stakeHolderInvolvement = "STAKEHOLDER_INVOLVEMENT.HIGH";
                    stakeHolderInvolvementFull.setColorFilter(ContextCompat.getColor(activity,R.color.colorAccent));
                }

                break;
            case R.id.stake_holder_involvement_low:
                resetStakeHolderInvolvement(R.color.igg_text_font_color,activity);
                if(stakeHolderInvolvement.equalsIgnoreCase("STAKEHOLDER_INVOLVEMENT.LOW")){
                    stakeHolderInvolvement ="";
                }else{
                    stakeHolderInvolvement = "STAKEHOLDER_INVOLVEMENT.LOW";
                    stakeHolderInvolvementLow.setColorFilter(ContextCompat.getColor(activity,R.color.colorAccent));
                }
                break;
            case R.id.stake_holder_involvement_medium:
                resetStakeHolderInvolvement(R.color.igg_text_font_color,activity);
                if(stakeHolderInvolvement.equalsIgnoreCase("STAKEHOLDER_INVOLVEMENT.MEDIUM")){
                    stakeHolderInvolvement ="";
                }else{
                    stakeHolderInvolvement = "STAKEHOLDER_INVOLVEMENT.MEDIUM";
                    stakeHolderInvolvementMedium.setColorFilter(ContextCompat.getColor(activity,R.color.colorAccent));
                }
                break;
            case R.id.image_button_date_picker:
                // The date button opens the picker; the chosen date reaches mSelectedDate through
                // the date listener.
                datePicker(activity);
                break;
            default:
        }
    }
    /**
     * Applies the given colour resource to all six emotion icons; callers pass the default font
     * colour to clear any highlight.
     */
    private void resetEmotionStatus (int igg_text_font_color, Context context) {
        delightedImageButton.setColorFilter(ContextCompat.getColor(context,igg_text_font_color));
        confusedImageButton.setColorFilter(ContextCompat.getColor(context,igg_text_font_color));
        angryImageButton.setColorFilter(ContextCompat.getColor(context,igg_text_font_color));
        anxiousImageButton.setColorFilter(ContextCompat.getColor(context,igg_text_font_color));
        happyImageButton.setColorFilter(ContextCompat.getColor(context,igg_text_font_color));
        frustedImageButton.setColorFilter(ContextCompat.getColor(context,igg_text_font_color));

    }
    /**
     * Applies the given colour resource to all three stakeholder icons, in the same way
     * resetEmotionStatus does for the emotion icons.
     */
    private void resetStakeHolderInvolvement (int igg_text_font_color, Context context){
        stakeHolderInvolvementMedium.setColorFilter(ContextCompat.getColor(context,igg_text_font_color));
        stakeHolderInvolvementLow.setColorFilter(ContextCompat.getColor(context,igg_text_font_color));
        stakeHolderInvolvementFull.setColorFilter(ContextCompat.getColor(context,igg_text_font_color));
    }
    private void datePicker(Context context) {

        // The picker opens on myCalendar's date, which is the current day until a date has been
        // picked.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        // Capping the picker at the current time means no future date can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();

    }
    /**
     * The picker's month is zero-based, the same as Calendar.MONTH, so it is stored directly
     * before the date text is rebuilt.
     */
    DatePickerDialog.OnDateSetListener date = (picker, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateDateText();
    };

    private void updateDateText() {
        // Formats the picked date as dd-MM-yyyy: for example, day 5 of month index 2 gives
        // "05-03-" followed by the four-digit year. The same string fills mSelectedDate, which
        // validation checks, and the date field, which is the text that is submitted.
        mSelectedDate = (new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())).format(myCalendar.getTime());
        mDateEditText.setText(mSelectedDate);
    }

}
