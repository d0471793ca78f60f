/*
 * Animates a view's layout height over 300 ms by writing each animated value into its LayoutParams
 * and requesting layout. expand measures the target height, starts from zero and leaves the view
 * at WRAP_CONTENT. collapse starts from the current height and ends with the view GONE.
 */
package com.quavedex.igxbridge.uoc.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animated height changes that open a view to its natural height or close it to nothing.
 */
public final class ViewAnimationUtils {

    private static final long DURATION = 300;

    private ViewAnimationUtils() {
    }

    public static void expand(final View view) {
        // Measuring at the parent's exact width lets wrapped text report its real height. With no
        // laid-out parent, the width is left unspecified.
        int width = view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0;
        view.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Height is set to zero before the view becomes visible, so it does not flash at full size
        // for a frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, view.getMeasuredHeight(), false);
    }

    public static void collapse(View view) {
        animateHeight(view, view.getHeight(), 0, true);
    }

    private static void animateHeight(final View view, int from, int to, final boolean hideAtEnd) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (Integer) animation.getAnimatedValue();
                // On the last frame, expand swaps the fixed pixel height for WRAP_CONTENT, so
                // later content changes still resize the view. collapse keeps 0 and hides the
                // view.
                boolean done = animation.getAnimatedFraction() >= 1f;
                view.getLayoutParams().height = done && !hideAtEnd
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
                if (done && hideAtEnd) {
                    view.setVisibility(View.GONE);
                }
                view.requestLayout();
            }
        });
        animator.start();
    }
}
