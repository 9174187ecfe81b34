/*
 * Draws a fading white circle that grows from a point, driven by one ValueAnimator whose fraction
 * from 0 to 1 sets both the radius and the alpha. handleTouch starts a single 400 ms ripple at the
 * touch point, unless start() has switched the animator to an endless 1200 ms ripple from the
 * centre; stop() puts back the one-shot setup. The owning view paints each frame through draw, and
 * a click it hands to deliverClick while consumesClick is true is replayed through callOnClick
 * when the animation ends.
 */
package preview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Ripple helper of CommonRippleButton: a ripple that spreads from the touch point (or, after start(), from the
 * centre over and over). A click that comes while a touch ripple spreads is held and delivered when it ends.
 */
public class AdError2 {

    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float radius;
    private float x;
    private float y;
    private float fraction;
    private boolean repeating;
    private boolean clickPending;

    public AdError2(View view) {
        this.view = view;
        paint.setColor(0xFFFFFFFF);
        animator.setDuration(400);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            view.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing fraction makes draw skip painting; this listener also runs after
                // cancel(), so stop() clears the ripple and fires any held click.
                fraction = 0f;
                view.invalidate();
                if (clickPending) {
                    clickPending = false;
                    view.callOnClick();
                }
            }
        });
    }

    public void start() {
        repeating = true;
        x = view.getWidth() / 2f;
        y = view.getHeight() / 2f;
        // Width and height are 0 before layout, so a call made then centres the ripple at (0, 0).
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stop() {
        repeating = false;
        animator.setRepeatCount(0);
        animator.setDuration(400);
        // Count and duration are reset before cancel so that the next touch ripple is one 400 ms
        // pass.
        animator.cancel();
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void handleTouch(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !repeating) {
            x = ev.getX();
            y = ev.getY();
            animator.start();
        }
    }

    public void draw(Canvas canvas) {
        if (fraction <= 0f) return;
        // With no radius set, the circle grows to the longer side: a 300 by 120 view at fraction
        // 0.5 gives radius 150.
        float max = radius > 0 ? radius : Math.max(view.getWidth(), view.getHeight());
        // Alpha falls from 90 to 0 as the ripple grows; at fraction 0.5 it is 45.
        paint.setAlpha((int) (90 * (1f - fraction)));
        canvas.drawCircle(x, y, max * fraction, paint);
    }

    public boolean consumesClick() {
        // Only a running touch ripple holds clicks; the endless centred ripple never does.
        return !repeating && animator.isRunning();
    }

    public void deliverClick() {
        clickPending = true;
    }
}
