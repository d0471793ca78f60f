/*
 * Draws a 0 to 100 bar entirely in onDraw, from left to right: a thick accent-coloured reached
 * segment, then the "N%" text, then a thin light grey unreached segment up to the right padding.
 * setProgress clamps the value and calls invalidate, which schedules the redraw. The only state is
 * mProgress plus three paints that are set up once in the constructor.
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

/**
 * Horizontal progress bar (0 to 100) with the percentage written where the filled part ends.
 */
public class NumberProgressBar extends View {

    private static final int MAX = 100;

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mProgress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Density turns fixed sizes into pixels: the 4-unit gap, the 2-pixel-per-unit reached bar
        // and the 1-unit unreached bar.
        mDensity = getResources().getDisplayMetrics().density;
        int accent = ViewUtils.getThemeAccentColor(context);
        mReachedPaint.setColor(accent);
        mUnreachedPaint.setColor(Color.LTGRAY);
        mTextPaint.setColor(accent);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        // The minimum height is 1.5 times the text size, so the centred text is not clipped when
        // the layout asks for the smallest height.
        setMinimumHeight((int) (mTextPaint.getTextSize() * 1.5f));
    }

    /**
     * @param progress percent, kept within 0..100
     */
    public void setProgress(int progress) {
        // Out-of-range values are pinned to the ends: -5 becomes 0 and 150 becomes 100.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float gap = 4 * mDensity;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float cy = getHeight() / 2f;
        // The bar is scaled over the width that remains after taking out the text and two gaps, so
        // the text still fits at 100%. Example: width 300, no padding, text width 30, density 2,
        // so gap is 8 and the usable width is 300-30-16=254. At 50% the reached bar ends at 127.
        float reachedEnd = left + (right - left - textWidth - 2 * gap) * mProgress / MAX;
        if (mProgress > 0) {
            canvas.drawRect(left, cy - mDensity, reachedEnd, cy + mDensity, mReachedPaint);
            // The gap is added only when a reached bar was drawn, so at 0% the text starts right
            // at the left padding.
            reachedEnd += gap;
        }
        // Moving the baseline by half of (ascent+descent) centres the glyphs vertically on cy.
        canvas.drawText(text, reachedEnd, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        float unreachedStart = reachedEnd + textWidth + gap;
        // In the 50% example the grey segment starts at 127+8+30+8=173. At 100% it starts at
        // 254+8+30+8=300, which equals right, so nothing is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, cy - mDensity / 2, right, cy + mDensity / 2, mUnreachedPaint);
        }
    }
}
