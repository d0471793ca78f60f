/*
 * Wires a comment area: a send button that puts the typed comment at the top of the comment list
 * and hands it to the presenter to persist, and an emotion image that opens a popup of six mood
 * buttons. A mood tap reaches this holder's onClick, which stores the matching USER_EMOTION string
 * in emotionType, swaps the image for that mood's icon, tints it and dismisses the popup.
 * emotionType starts empty and is sent with each comment. It is not reset after sending, so a
 * chosen mood stays with later comments until another is picked.
 */
package com.quavedex.igxbridge.uoc.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.CommentsCustomAdapter;
import com.quavedex.igxbridge.uoc.contract.SubActivityTabContract;
import com.quavedex.igxbridge.uoc.data.CommentEntity;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

public class ConverseHolder implements View.OnClickListener {

    @BindView(R.id.comment_editBox)
    public EditText editTextComment;

    @BindView(R.id.comment_send_button_action)
    public Button buttonSend;

    @BindView(R.id.comments_rv)
    public RecyclerView commentRV;

    @BindView(R.id.share_emotion)
    public ImageView emotionShare;

    /**
     * Holds the popup from the latest tap on the emotion image; changeOriginalImage dismisses it,
     * and a mood click can only arrive after it has been set.
     */
    private PopupWindow popupWindow;

    /**
     * Never null, since it is only assigned string literals; this matters because
     * changeOriginalImage switches on it.
     */
    private String emotionType = "";

    private Activity activity;


    public ConverseHolder(View view, final Activity activity, final CommentsCustomAdapter commentsCustomAdapter, final SubActivityTabContract.Presenter subActivityPresenter) {

        // Binding must come first because both listeners below are set on the bound fields.
        ButterKnife.bind(this, view);

        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the trimmed text, so whitespace-only input is not sent. The list
                // entry keeps the raw text, while the persisted note is trimmed.
                if (!editTextComment.getText().toString().trim().isEmpty()) {
                    // The author name comes from saved preferences and is empty when none is
                    // stored.
                    String username = PreferenceUtils.get(activity, "UserFirstName", "");
                    int uocUserId = AppUtils.getRunTimeData(activity).getLoggedInUserId();

                    // The new comment goes to position 0 and the list scrolls there, so the newest
                    // comment shows at the top.
                    commentsCustomAdapter.insert(0, new CommentEntity(editTextComment.getText().toString(), username));
                    commentRV.smoothScrollToPosition(0);

                    // In the order DiaryHolder passes them, these are help required false, shared
                    // true, the current mood, the trimmed text, author, user id and emotion shared
                    // true.
                    subActivityPresenter.persistNotes(false, true, emotionType,
                            editTextComment.getText().toString().trim(), username, uocUserId, true);
                }
                // The box is cleared on every tap, including whitespace-only input that was not
                // sent.
                editTextComment.setText("");
            }
        });


        emotionShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Each tap builds a new popup and replaces whatever popupWindow held before.
                    LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if (layoutInflater != null) {
                        popupWindow = new PopupWindow(activity);
                        View emotionPopupView = activity.getLayoutInflater().inflate(R.layout.item_mood_status, null);
                        popupWindow.setContentView(emotionPopupView);
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Outside-touchable with a background drawable set lets a tap elsewhere
                        // dismiss the popup; focusable gives it input focus.
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setFocusable(true);
                        popupWindow.setBackgroundDrawable(new BitmapDrawable());
                        popupWindow.showAtLocation(emotionShare, Gravity.BOTTOM, 0, emotionShare.getTop() + emotionShare.getMeasuredHeight());
                        popupWindow.showAsDropDown(emotionShare);

                        // The mood buttons are wired only after inflation, since they are looked
                        // up inside the popup's content view.
                        initEmotionCLickListenerComment(emotionPopupView);

                    }
                } catch (Exception e) {
                    // Any failure while building or showing the popup is printed and swallowed, so
                    // the tap then shows nothing.
                    e.printStackTrace();
                }

            }
        });

        // Both listeners use the final parameter directly; changeOriginalImage reads this field,
        // which is set before any mood can be tapped.
        this.activity = activity;
    }

    /**
     * Looks up the six mood buttons in the popup's view and routes their taps to this holder's
     * onClick.
     */
    private void initEmotionCLickListenerComment(View view) {

        ImageButton delightedButton = (ImageButton) view.findViewById(R.id.delighted_imageButton);
        ImageButton frustratedButton = (ImageButton) view.findViewById(R.id.frustrated_image_button);
        ImageButton happyButton = (ImageButton) view.findViewById(R.id.happy_image_button);
        ImageButton anxiousButton = (ImageButton) view.findViewById(R.id.anxious_image_button);
        ImageButton confusedButton = (ImageButton) view.findViewById(R.id.confused_image_button);
        ImageButton angryButton = (ImageButton) view.findViewById(R.id.angry_image_button);

        delightedButton.setOnClickListener(this);
        frustratedButton.setOnClickListener(this);
        happyButton.setOnClickListener(this);
        anxiousButton.setOnClickListener(this);
        confusedButton.setOnClickListener(this);
        angryButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // An id outside the six leaves emotionType as it was, yet the icon refresh below still
        // runs.
        switch (view.getId()) {
            case R.id.delighted_imageButton:
                emotionType = "USER_EMOTION.DELIGHTED";
                break;
            case R.id.frustrated_image_button:
                emotionType = "USER_EMOTION.FRUSTRATED";
                break;
            case R.id.happy_image_button:
                emotionType = "USER_EMOTION.HAPPY";
                break;
            case R.id.anxious_image_button:
                emotionType = "USER_EMOTION.ANXIOUS";
                break;
            case R.id.angry_image_button:
                emotionType = "USER_EMOTION.ANGRY";
                break;
            case R.id.confused_image_button:
                emotionType = "USER_EMOTION.CONFUSED";
                break;
        }
        changeOriginalImage();
    }

    private void changeOriginalImage() {
        // With emotionType still empty no case matches and the icon stays, but the tint and
        // dismissal below still happen.
        switch (emotionType) {
            case "USER_EMOTION.DELIGHTED":
                emotionShare.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_delighted));
                break;
            case "USER_EMOTION.ANXIOUS":
                emotionShare.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_anxious));
                break;
            case "USER_EMOTION.CONFUSED":
                emotionShare.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_confused));
                break;
            case "USER_EMOTION.ANGRY":
                emotionShare.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_angry));
                break;
            case "USER_EMOTION.HAPPY":
                emotionShare.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_happy));
                break;
            case "USER_EMOTION.FRUSTRATED":
                emotionShare.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_frustrated));
                break;
        }
        emotionShare.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
        // Closes the popup after a pick, relying on popupWindow having been set by the latest
        // emotion tap.
        popupWindow.dismiss();
    }

}
