/*
 * Draws a rounded horizontal bar showing a percentage. It paints a light-gray full-width track,
 * then a colored fill whose length scales with the stored value, then a centered white label such
 * as "40% MM Completion". The value comes from an XML attribute when the view is inflated, or from
 * setValue, and onDraw reads it on each redraw.
 */
package com.quavedex.igxbridge.uoc.view.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quavedex.igxbridge.uoc.R;

public class CustomProgressBar extends View {
    int progressBarValue = 0;

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the attribute with no namespace, so it must appear unprefixed in the layout; when
        // it is absent the bar starts at 0.
        progressBarValue = attrs.getAttributeIntValue(null, "progressBarValue", 0);
    }

    /**
     * Calling invalidate schedules a redraw, so the new value and its color show on the next
     * onDraw.
     */
    public void setValue(int progressValue) {
        progressBarValue = progressValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Gray background
        Paint paint = new Paint();
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rect, 30, 30, paint);

        // Value
        Paint paintValue = new Paint();
        // The fill color steps in quarters: red below 25, accent from 25 to 49, light green from
        // 50 to 74, and green from 75 up; negative values fall into the first band.
        if (progressBarValue < 25) {
            paintValue.setColor(getResources().getColor(R.color.igg_red));
        } else if (progressBarValue >= 25 && progressBarValue < 50) {
            paintValue.setColor(getResources().getColor(R.color.colorAccent));
        } else if (progressBarValue >= 50 && progressBarValue < 75) {
            paintValue.setColor(getResources().getColor(R.color.colorGreenLight));
        } else {
            paintValue.setColor(getResources().getColor(R.color.colorGreen));
        }
        paintValue.setStyle(Paint.Style.FILL);
        paintValue.setAntiAlias(true);
        // The fill width is the value as a percent of the track width, e.g. a 400-pixel canvas at
        // value 30 gives 4 × 30 = 120 pixels.
        float temp = ( (rect.width() / ((float) 100)) * progressBarValue);
        RectF valueRect = new RectF(0, 0, temp, canvas.getClipBounds().bottom);
        canvas.drawRoundRect(valueRect, 30, 30, paintValue);

        Paint paintText = new Paint();
        paintText.setColor(Color.WHITE);
        paintText.setTextSize(24);
        String str = "% MM Completion";
        str = progressBarValue + str;
        Rect textSize = new Rect();
        paintText.getTextBounds(str, 0, str.length(), textSize);
        // Subtracting half the measured text width and adding half its height centers the label on
        // the bar.
        canvas.drawText(str, ( rect.centerX() - textSize.width() / 2 ), ( rect.centerY() + textSize.height() / 2 ), paintText);


    }


}
