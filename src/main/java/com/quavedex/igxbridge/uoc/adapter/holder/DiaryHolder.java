/*
 * Drives a diary entry form: an edit box with share, emotion and help-flag toggles and a save
 * button, all routed through one onClick. The toggles keep their state in isShared, isHelpRequired
 * and emotionType, plus the static SubActivityTabFragment.isEmotionShared, which any other code
 * reading that field also sees. Saving non-empty text hands the text and toggle state to the
 * presenter, reloads the timeline for mtaId and the logged-in user into the diary adapter, then
 * resets every toggle and clears the box. Sharing needs a confirming dialog, while the emotion is
 * picked from a popup anchored under its button.
 */
package com.quavedex.igxbridge.uoc.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.DiaryAdapter;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.SubActivityTabContract;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.TimelineModel;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.OrmUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.SubActivityTabFragment;

import java.util.List;

import org.chalup.microorm.MicroOrm;

public class DiaryHolder implements View.OnClickListener {

    @BindView(R.id.diary)
    public EditText lineEditText;

    @BindView(R.id.diary_share_image_button)
    public ImageButton diaryShareImageButton;

    @BindView(R.id.diary_emotion_image_button)
    public ImageButton diaryEmotionImageButton;

    @BindView(R.id.diary_flag_image_button)
    public ImageButton diaryFlagImageButton;

    @BindView(R.id.dairy_save_button)
    public Button button_save;

    @BindView(R.id.diary_list_recycler_view)
    public RecyclerView diary_recycler_view;

    /**
     * Set only by confirming the share dialog; cleared by a second tap or by a save.
     */
    private boolean isShared;
    /**
     * Toggled by the flag button, which is red while set and grey while clear.
     */
    private boolean isHelpRequired;
    /**
     * USER_EMOTION string of the current pick, or empty when none.
     */
    private String emotionType = "";


    private Activity activity;
    private View view;
    private SubActivityTabContract.Presenter subActivityPresenter;
    private Integer mtaId;
    private DiaryAdapter diaryAdapter;

    /**
     * Binding runs first since the listeners are set on the bound buttons.
     */
    public DiaryHolder(View view, Activity activity, SubActivityTabContract.Presenter subActivityPresenter, final Integer mtaId, final DiaryAdapter diaryAdapter) {
        ButterKnife.bind(this, view);

        diaryShareImageButton.setOnClickListener(this);

        diaryEmotionImageButton.setOnClickListener(this);

        diaryFlagImageButton.setOnClickListener(this);

        button_save.setOnClickListener(this);

        this.activity = activity;
        this.view = view;
        this.subActivityPresenter = subActivityPresenter;
        this.mtaId = mtaId;
        this.diaryAdapter = diaryAdapter;

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.diary_share_image_button:
                // Turning sharing on needs the dialog's OK; turning it off happens at once and
                // greys the icon.
                if (!isShared) {
                    showShareAlertDialog(activity.getString(R.string.share_title), activity.getString(R.string.shared_message));
                } else {
                    isShared = false;
                    diaryShareImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorDarkGrey));
                }
                break;

            case R.id.diary_emotion_image_button:
                AppUtils.hideSoftKeyboard(activity, this.view);

                // A second tap clears the emotion and restores the grey default icon. Opening the
                // popup sets the default of delighted; the popup callback below keeps the picked
                // emotion and changes the icon and tint.
                if (SubActivityTabFragment.isEmotionShared) {
                    SubActivityTabFragment.isEmotionShared = false;
                    emotionType = "";
                    diaryEmotionImageButton.setImageResource(R.drawable.ic_delighted);
                    diaryEmotionImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorDarkGrey));
                } else {
                    SubActivityTabFragment.isEmotionShared = true;
                    showEmotionDialog(diaryEmotionImageButton);
                    emotionType = "USER_EMOTION.DELIGHTED";
                }

                break;

            case R.id.diary_flag_image_button:
                if (isHelpRequired) {
                    isHelpRequired = false;
                    diaryFlagImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorDarkGrey));
                } else {
                    isHelpRequired = true;
                    diaryFlagImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorRed));
                }
                break;


            case R.id.dairy_save_button:
                saveOperation();
                break;
        }
    }

    private void saveOperation() {
        // Text is trimmed before the check and before it is stored, so whitespace-only input only
        // shows the toast and leaves every toggle as it was.
        String lineText = lineEditText.getText().toString().trim();

        if (lineText.isEmpty()) {
            Toast.makeText(activity, "Enter some notes to save.", Toast.LENGTH_LONG).show();
        } else {

            // Icons go back to grey and the default emotion image before the call, while the flags
            // keep their values until persistNotes has read them.
            diaryFlagImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorDarkGrey));
            diaryShareImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorDarkGrey));
            diaryEmotionImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorDarkGrey));
            diaryEmotionImageButton.setImageResource(R.drawable.ic_delighted);

            String username = PreferenceUtils.get(activity, "UserFirstName", "");
            int uocUserId = AppUtils.getRunTimeData(activity).getLoggedInUserId();

            // The toggle fields are read here, before the reset below; moving the reset above this
            // call would save each note as unshared, unflagged and without emotion.
            subActivityPresenter.persistNotes(isHelpRequired, isShared, emotionType, lineText,
                    username, uocUserId, SubActivityTabFragment.isEmotionShared);

            // Reloads the list from the repository after the note is handed on, so the adapter
            // shows the stored timeline.
            getUpdatedData();

            isShared = false;
            isHelpRequired = false;
            emotionType = "";
            // The static flag is reset too, so the next emotion tap opens the popup rather than
            // clearing the pick.
            SubActivityTabFragment.isEmotionShared = false;

            lineEditText.getText().clear();
        }
    }

    private void showEmotionDialog(ImageButton diaryEmotionImageButton) {

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup emotionPopupContainer = (ViewGroup) activity.findViewById(R.id.emotion_popup_view);

        LinearLayout emotionPopupView = (LinearLayout) layoutInflater.inflate(R.layout.item_emotion_status, emotionPopupContainer);

        // OPEN POPUP
        final PopupWindow popupWindow = new PopupWindow(
                emotionPopupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);

        // The last constructor argument makes the popup focusable; with a background and outside
        // touches enabled, a tap elsewhere can reach the interceptor below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // Touches outside the popup are consumed and close it; all other touches pass on to the
        // popup's own views.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });


        popupWindow.setContentView(emotionPopupView);
        popupWindow.showAsDropDown(diaryEmotionImageButton);

        // The listener receives the picked USER_EMOTION string from the popup's views.
        new EmotionViewHolder(emotionPopupView, new ItemClickedListener<String>() {
            @Override
            public void onItemClicked(String data, ItemClickedType type) {
                // -1 marks a string outside the six known ones: emotionType and the icon then stay
                // unchanged, but the popup still closes. For example "USER_EMOTION.ANGRY" sets
                // emotionType to that string, shows ic_angry and tints it with the accent colour.
                int imageResId = -1;
                switch (data) {
                    case "USER_EMOTION.DELIGHTED":
                        imageResId = R.drawable.ic_delighted;
                        break;

                    case "USER_EMOTION.ANXIOUS":
                        imageResId = R.drawable.ic_anxious;
                        break;

                    case "USER_EMOTION.CONFUSED":
                        imageResId = R.drawable.ic_confused;
                        break;

                    case "USER_EMOTION.ANGRY":
                        imageResId = R.drawable.ic_angry;
                        break;

                    case "USER_EMOTION.HAPPY":
                        imageResId = R.drawable.ic_happy;
                        break;

                    case "USER_EMOTION.FRUSTRATED":
                        imageResId = R.drawable.ic_frustrated;
                        break;

                }

                if(-1 != imageResId) {
                    emotionType = data;
                    diaryEmotionImageButton.setImageResource(imageResId);
                    diaryEmotionImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
                }

                popupWindow.dismiss();
            }
        }, activity);

    }

    /**
     * Not cancelable, so the user must pick OK or Cancel; only OK sets isShared and tints the
     * share icon, while Cancel leaves both as they were.
     */
    private void showShareAlertDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                isShared = true;
                diaryShareImageButton.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
            }
        }).setNegativeButton("Cancel", null);

        AlertDialog alert = builder.create();
        alert.show();

    }


    private void getUpdatedData() {

        // Queries the timeline for this holder's mtaId and the logged-in user.
        int uocUserId = AppUtils.getRunTimeData(activity).getLoggedInUserId();

        Cursor cursor = Injection.provideUocRepository(activity).getTimeLine(mtaId, uocUserId);
        if (null != cursor) {
            // A null or empty cursor leaves the adapter's current list in place.
            if (cursor.getCount() > 0) {
                MicroOrm microOrm = OrmUtils.newMicroOrm();
                List<TimelineModel> timelineModels = microOrm.listFromCursor(cursor, TimelineModel.class);
                diaryAdapter.swapData(timelineModels);

            }
        }

        // The cursor goes to closeDBResource on every path, including when it is null.
        AppUtils.closeDBResource(cursor);

    }
}
