/*
 * Shows each question of an AssessmentModel as a label followed by an input. Subjective questions
 * get a text field, subjective-numeric questions get a number field, and every other type gets a
 * radio group built from its options. Listeners on each ViewHolder write the learner's input back
 * into that QuestionModel and put the model into mSubmitMap under its question id. On rebind, the
 * map's keys decide whether a saved answer is restored. getAssessmentResponse hands the map to the
 * caller. swapAssessmentData replaces the model, the map and the editability in one step. The
 * shared isInputTypeChanged flag keeps text changes made by binding itself from being recorded as
 * answers.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.data.AssessmentModel;
import com.quavedex.igxbridge.uoc.data.OptionModel;
import com.quavedex.igxbridge.uoc.data.QuestionModel;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.HashMap;

/**
 * Adapter for assessment list view.
 *
 */

public class TakeAssessmentAdapter extends RecyclerView.Adapter<TakeAssessmentAdapter.ViewHolder> {

    private static final String TAG = TakeAssessmentAdapter.class.getSimpleName();

    /**
     * Keys are question ids and values are the QuestionModel objects from mData themselves; a key
     * being present is what marks a question as answered.
     */
    private HashMap<Integer, QuestionModel> mSubmitMap;
    private AssessmentModel mData;
    private CheckChangedListener mCheckChangedListener;
    /**
     * When false, the response field and every radio button are disabled so the assessment can
     * only be viewed.
     */
    private boolean mIsUiEditable;
    /**
     * Shared by all holders. Binding sets it while it writes text so that onTextChanged,
     * fired by the binding itself, is not stored as an answer.
     */
    private boolean isInputTypeChanged = false;

    /**
     * Starts with an empty answer map and an editable UI until swapAssessmentData supplies others.
     */
    public TakeAssessmentAdapter(AssessmentModel data) {
        mData = data;
        mSubmitMap = Maps.newHashMap();
        mIsUiEditable = true; // Sets false only for viewing assessment case
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_take_assessment, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Context context = holder.itemView.getContext();
        QuestionModel questionModel = mData.getQuestionModels().get(position);
        // Read first: changing the field's input type makes the text watcher store the field's text.
        String responseText = questionModel.getResponseText();
        String question = questionModel.getQuestionText();
        if (questionModel.isMandatory()) {
            // The red span covers only the final character, e.g. "Age" becomes "Age*" with the
            // span from index 3 to 4, so only the star is coloured.
            String questionTextWithStar = question.concat("*");
            SpannableString spannableString = new SpannableString(questionTextWithStar);
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.RED), spannableString.length() - 1, spannableString.length(), 0);
            holder.mTvQuestion.setText(spannableString, TextView.BufferType.SPANNABLE);
        } else {
            holder.mTvQuestion.setText(question);
        }
        // Recycled holders still carry the previous question's radio buttons; they are removed
        // here before the new options are added.
        if (holder.mRgAnswer.getChildCount() > 0) {
            holder.mRgAnswer.removeAllViews();
        }
        holder.mRgAnswer.setOrientation(RadioGroup.VERTICAL);
        holder.responseEditText.setEnabled(mIsUiEditable);
        // Type strings are compared case-insensitively; any value that matches neither subjective
        // type, including null, falls through to the radio-option branch.
        if ("QUESTION_TYPE.SUBJECTIVE".equalsIgnoreCase(mData.getQuestionModels().get(position).getQuestionType())) {
            holder.mRgAnswer.setVisibility(View.GONE);
            holder.responseEditText.setVisibility(View.VISIBLE);
            // Input type and filters are reset because a recycled holder may still carry the
            // number type or the 2-character limit from a numeric question.
            holder.responseEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            holder.responseEditText.setFilters(new InputFilter[0]);
            // A saved answer is restored only when the question is in the map and its text is
            // non-empty; otherwise the field is cleared with the flag raised so the clearing is
            // not stored.
            if (mSubmitMap.containsKey(questionModel.getQuestion_id()) &&
                    responseText != null &&
                    !responseText.isEmpty()) {
                holder.responseEditText.setText(responseText);
            } else {
                isInputTypeChanged = true;
                holder.responseEditText.getText().clear();
                isInputTypeChanged = false;
            }
        } else if ("QUESTION_TYPE.SUBJECTIVE_NUMERIC".equalsIgnoreCase(mData.getQuestionModels().get(position).getQuestionType())) {
            // The flag is raised across this whole branch because changing the filters, the input
            // type and the text can each trigger onTextChanged.
            isInputTypeChanged = true;
            // A numeric question whose text is exactly "Class" (ignoring case) is limited to two
            // characters, e.g. "12"; other numeric questions have no length limit.
            if (question.equalsIgnoreCase("Class")) {
                InputFilter[] filter = new InputFilter[1];
                filter[0] = new InputFilter.LengthFilter(2);
                holder.responseEditText.setFilters(filter);
            } else {
                holder.responseEditText.setFilters(new InputFilter[0]);
            }
            holder.responseEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.mRgAnswer.setVisibility(View.GONE);
            holder.responseEditText.setVisibility(View.VISIBLE);
            if (mSubmitMap.containsKey(questionModel.getQuestion_id()) &&
                    responseText != null &&
                    !responseText.isEmpty()) {
                holder.responseEditText.setText(responseText);
            } else {
                holder.responseEditText.getText().clear();
            }
            isInputTypeChanged = false;
        } else {
            holder.responseEditText.setVisibility(View.GONE);
            holder.mRgAnswer.setVisibility(View.VISIBLE);

            // Buttons are added in option-list order, so a button's index in the group equals its
            // option's index; onCheckedChanged depends on this.
            for (int i = 0; i < mData.getQuestionModels().get(position).getOptionModelList().size(); i++) {
                RadioButton radioButton = new RadioButton(context);
                radioButton.setText(questionModel.getOptionModelList().get(i).getOptionText());
                Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Raleway-Regular.ttf");
                radioButton.setTypeface(font);
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                radioButton.setTextColor(Color.DKGRAY);
                holder.mRgAnswer.addView(radioButton); // Dynamic radio buttons approach
                // A button is pre-checked only when the question has an entry in the map and the
                // option id equals the stored answered option id.
                if (mSubmitMap.containsKey(questionModel.getQuestion_id())) {
                    if (questionModel.getOptionModelList().get(i).getOptionId() == questionModel.getOptionIdAnswered()) {
                        radioButton.setChecked(true);
                    }
                }
                // To disable user interaction in view assessment case
                if (!mIsUiEditable) {
                    radioButton.setEnabled(false);
                    holder.responseEditText.setEnabled(false);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no assessment or no question list has been supplied, so nothing is
        // bound.
        if (null == mData || null == mData.getQuestionModels()) {
            return 0;
        }
        return mData.getQuestionModels().size();
    }

    /**
     * The caller's map becomes the live answer store, and the holders' listeners write into that
     * same object from then on.
     */
    public void swapAssessmentData(AssessmentModel assessmentModel, HashMap<Integer, QuestionModel>
            submitMap, boolean isUiEditable) {
        mData = assessmentModel;
        mSubmitMap = submitMap;
        mIsUiEditable = isUiEditable;
        notifyDataSetChanged();
    }

    public void setOnCheckChangedListener(CheckChangedListener listener) {
        mCheckChangedListener = Preconditions.checkNotNull(listener);
    }

    /**
     * When the preference "Journey.Planner.Assess.AllQuestionsMandate" parses as true, a partly
     * answered assessment yields null; e.g. 5 questions with 4 map entries returns null, while 5
     * entries returns the map.
     */
    public HashMap<Integer, QuestionModel> getAssessmentResponse(Context context) {
        if (Boolean.valueOf(PreferenceUtils.get(context,
                "Journey.Planner.Assess.AllQuestionsMandate", "false"))) {
            if (mData.getQuestionModels().size() != mSubmitMap.size()) return null;
        }
        return mSubmitMap;
    }

    public AssessmentModel getAssessment() {
        return mData;
    }

    /**
     * View holder for adapter to recycle view
     */
    class ViewHolder extends RecyclerView.ViewHolder implements RadioGroup.OnCheckedChangeListener,
            View.OnKeyListener, TextWatcher {

        @BindView(R.id.tv_question)
        RalewayTextView mTvQuestion;

        @BindView(R.id.layout_question)
        LinearLayout mLayoutQuestion;

        @BindView(R.id.rg_answer)
        RadioGroup mRgAnswer;

        @BindView(R.id.response_edit_text)
        EditText responseEditText;

        /**
         * Listeners are registered once per holder and stay attached across rebinds; they always
         * act on the question at the holder's current layout position.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mRgAnswer.setOnCheckedChangeListener(this);
            responseEditText.addTextChangedListener(this);
        }

        /**
         * Calls the listener before recording anything, then converts the checked button to its
         * index and stores that option's id as the answer and its weight as the marks scored.
         */
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

            if (mCheckChangedListener != null) {
                mCheckChangedListener.onCheckChanged(mIsUiEditable);
            }

            //Get selected radio button from radioGroup
            int selectedId = radioGroup.getCheckedRadioButtonId();
            //Find the radiobutton by returned id
            RadioButton radioButton = (RadioButton) radioGroup.findViewById(selectedId);
            //Now get the index of the selected Button
            int index = radioGroup.indexOfChild(radioButton);
            //Now add the question and option selected/marked by learner
            QuestionModel question = mData.getQuestionModels().get(getLayoutPosition());
            question.setOptionIdAnswered(question.getOptionModelList().get(index).getOptionId());
            question.setMarksScored(question.getOptionModelList().get(index).getWeight());
            mSubmitMap.put(question.getQuestion_id(), question);
        }

        /**
         * Returns false so key events are never consumed here.
         */
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            return false;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Outside binding, each edit stores the trimmed text and sets the marks scored to the
         * question's full weight, whatever the text says.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!isInputTypeChanged) {
                if (mCheckChangedListener != null) {
                    mCheckChangedListener.onCheckChanged(mIsUiEditable);
                }
                //Now add the question and option selected/marked by learner
                QuestionModel question = mData.getQuestionModels().get(getLayoutPosition());
                question.setResponseText(responseEditText.getText().toString().trim());
                question.setMarksScored(question.getWeight());
                mSubmitMap.put(question.getQuestion_id(), question);
            }
            // Reset after every call, so only the first change during a bind is skipped.
            isInputTypeChanged = false;
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Called on every recorded answer change, with the adapter's current editable flag.
     */
    public interface CheckChangedListener {
        void onCheckChanged(boolean isUiEditable);
    }
}
