/*
 * A button with centered text that hands its ripple effect to a helper built in the constructor.
 * Each touch goes to the helper before normal dispatch, and the helper paints before the button's
 * own content. A click goes to the helper in place of the default handling whenever the helper
 * claims it.
 */
package com.b.w.mob.ui.cleancore.view.ripplelayout;

import preview.AdError2;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

public class CommonRippleButton extends AppCompatButton {

    public final AdError2 rippleHelper;

    public CommonRippleButton(Context context) {
        // Chains to the three-argument constructor so that the final helper is set on every
        // construction path.
        this(context, null, 0);
    }

    public CommonRippleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRippleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        // Created after super() returns, so the helper receives a view that is already
        // initialised.
        rippleHelper = new AdError2(this);
    }

    public void startRipple() {
        rippleHelper.start();
    }

    public void stopRipple() {
        rippleHelper.stop();
    }

    public void setRippleRadius(float rippleRadius) {
        rippleHelper.setRadius(rippleRadius);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The helper sees every event before normal dispatch, and the button's return value is
        // left unchanged.
        rippleHelper.handleTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Painting the helper first puts the ripple underneath the text that super.onDraw draws.
        rippleHelper.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public boolean performClick() {
        // The helper may take over the click instead of the default handling.
        if (rippleHelper.consumesClick()) {
            rippleHelper.deliverClick();
            return true;
        } else {
            return super.performClick();
        }
    }
}
