/*
 * Draws the current progress number as white text over a seek bar, after the standard track and
 * thumb are painted.
 */
package com.quavedex.igxbridge.uoc.view.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

public class IndicatorSeekBar extends AppCompatSeekBar {

    private Paint paint = new Paint();

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text's x position is the progress fraction of the full view width, e.g. progress 25
        // of max 100 on a 400-pixel view puts the text at x = 100.
        final int thumbX = (int) ((double) this.getProgress() / (double) this.getMax() * this.getWidth());
        int x = this.getProgress() * (this.getWidth() - this.getThumbOffset() * 2) / (this.getMax());
        // The text baseline sits one third of the way down the view height.
        final float middle = this.getHeight() / 3.0f;
        paint.setColor(Color.WHITE);
        paint.setTextSize(20f);
        canvas.drawText("" + this.getProgress(), thumbX, middle, paint);
    }
}
