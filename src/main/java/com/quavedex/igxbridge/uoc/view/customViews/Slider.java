/*
 * A view that only displays a value and takes no touch input. Each setter stores its value and
 * calls invalidate. onDraw maps values between mMin and mMax onto x positions between the inset
 * ends of the track. It draws, in order, the grey track, the fill and knob, the step ticks with
 * their labels, and then the min and max texts. fillColor picks the fill colour by walking mSteps
 * in the order they were added.
 */
package com.quavedex.igxbridge.uoc.view.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.quavedex.igxbridge.uoc.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Display-only slider: a track from min to max filled up to the current value, with the min and
 * max texts under its ends and labelled step marks above it. The fill takes the colour of the
 * steps passed: below a step's value its first colour, from it on its second.
 */
public class Slider extends View {

    /**
     * A labelled mark at a value. Add steps in ascending value order.
     */
    public static class Step {
        /**
         * Drawn centred above the step's tick.
         */
        private final String mName;
        private final float mValue;
        private final int mColorBelow;
        private final int mColorAbove;

        public Step(String name, float value, int colorBelow, int colorAbove) {
            mName = name;
            mValue = value;
            mColorBelow = colorBelow;
            mColorAbove = colorAbove;
        }
    }

    /**
     * Kept in the order addStep was called. Both fillColor and the tick loop rely on that order.
     */
    private final List<Step> mSteps = new ArrayList<>();
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    /**
     * The fill colour used when no steps have been added.
     */
    private final int mAccent;
    /**
     * The range defaults to 0 to 100. The setters accept any value, including a max that is not
     * above the min.
     */
    private float mMin = 0;
    private float mMax = 100;
    private float mCurrentValue;
    private String mTextMin = "";
    private String mTextMax = "";

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Slider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = getResources().getDisplayMetrics().density;
        mAccent = ViewUtils.getThemeAccentColor(context);
        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeWidth(4 * mDensity);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mFillPaint.setStrokeWidth(4 * mDensity);
        mFillPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public float getMax() {
        return mMax;
    }

    public void setMax(float max) {
        mMax = max;
        invalidate();
    }

    public void setMin(float min) {
        mMin = min;
        invalidate();
    }

    public void setTextMax(String textMax) {
        mTextMax = textMax;
        invalidate();
    }

    public void setTextMin(String textMin) {
        mTextMin = textMin;
        invalidate();
    }

    public void setCurrentValue(float currentValue) {
        mCurrentValue = currentValue;
        invalidate();
    }

    public void addStep(Step step) {
        mSteps.add(step);
        invalidate();
    }

    /**
     * Returns the below-colour of the first step whose value is greater than the current value.
     * Otherwise it returns the above-colour of the last step, or the accent colour if there are no
     * steps. Example with steps at 30 (red/yellow) and 70 (yellow/green): 10 gives red, 50 passes
     * 30 and stops at 70 with yellow, and 80 gives green.
     */
    private int fillColor() {
        int color = mAccent;
        for (Step step : mSteps) {
            if (mCurrentValue < step.mValue) {
                return step.mColorBelow;
            }
            color = step.mColorAbove;
        }
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The knob radius also insets both ends of the track, so a knob at min or max stays inside
        // the padding.
        float radius = 6 * mDensity;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float y = getHeight() / 2f;
        // When max is not above min, a range of 1 avoids dividing by zero or by a negative number.
        float range = mMax > mMin ? mMax - mMin : 1;
        canvas.drawLine(left, y, right, y, mTrackPaint);

        // The fraction is clamped so that values outside min..max pin the knob to an end. Example:
        // min 0, max 200, value 50 gives 0.25 of the track width.
        float fraction = Math.max(0, Math.min(1, (mCurrentValue - mMin) / range));
        float x = left + (right - left) * fraction;
        mFillPaint.setColor(fillColor());
        canvas.drawLine(left, y, x, y, mFillPaint);
        canvas.drawCircle(x, y, radius, mFillPaint);

        // The same paint draws the centred step labels and the edge texts, so the alignment has to
        // be set before each group.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (Step step : mSteps) {
            float stepX = left + (right - left) * Math.max(0, Math.min(1, (step.mValue - mMin) / range));
            // The tick runs from the top to the bottom of the knob. It is drawn with the text
            // paint, which has no stroke width set.
            canvas.drawLine(stepX, y - radius, stepX, y + radius, mTextPaint);
            canvas.drawText(step.mName, stepX, y - radius - 2 * mDensity, mTextPaint);
        }
        // The min and max texts sit one text size below the bottom of the knob.
        float textY = y + radius + mTextPaint.getTextSize();
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        // left minus radius is the padding edge, so the min text starts flush with the padding and
        // the max text ends flush with it.
        canvas.drawText(mTextMin, left - radius, textY, mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mTextMax, right + radius, textY, mTextPaint);
    }
}
