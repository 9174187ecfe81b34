/*
 * Draws a toggle whose thumb slides, whose track fades one fixed blue in or out, and whose icon
 * moves and swaps its drawable, all held in the AnimatorSet inherited from AnimRootLayout. Child
 * views are bound in onFinishInflate, and the track's background is cast to GradientDrawable
 * there, so setChecked and setLabel need inflation first. Each setChecked call stores the state
 * and then rebuilds the whole set, so the direction of every part follows the new value.
 */
package app.anim.view;

import app.ad.resolve.StringLookup;
import logging.Logger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.w.mobile.ui.core.R;

public class LabeledToggleView extends AnimRootLayout {

    public TextView messageText;
    public ImageView checkIcon;
    public View labelView;
    public View trackView;
    public View thumbView;
    public ImageView iconView;

    /**
     * Read only when animateToggle builds its animators; changing it directly does not rebuild
     * them.
     */
    public boolean checked;

    /**
     * Pixel distance from getDimension; it is final, so every constructor must assign it.
     */
    public final float thumbOffset;

    public GradientDrawable trackBackground;

    public LabeledToggleView(Context context) {
        super(context);

        // Thumb travel distance
        thumbOffset = getResources().getDimension(R.dimen.B8bbbbB811b);
    }

    public LabeledToggleView(Context context, AttributeSet attr) {
        super(context, attr, 0);

        // Thumb travel distance
        thumbOffset = getResources().getDimension(R.dimen.B8bbbbB811b);
    }

    public LabeledToggleView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);

        // Thumb travel distance
        thumbOffset = getResources().getDimension(R.dimen.B8bbbbB811b);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        animateToggle();
    }

    private void updateThumbAnimation(ValueAnimator update) {
        // ofFloat animators report Float values, so this cast matches thumbAnim.
        thumbView.setTranslationX((float) update.getAnimatedValue());
    }

    private void updateTrackAnimation(ValueAnimator update) {
        // Only alpha changes, so the track runs between fully transparent at 0 and opaque at 255.
        trackBackground.setColor(Color.argb((Integer) update.getAnimatedValue(), 15, 110, 213));
    }

    public final void animateToggle() {
        // Cancel if the animation hasn't get finished
        animatorSet.cancel();
        // A fresh set replaces the cancelled one, so its old children and listeners are not
        // reused.
        animatorSet = new AnimatorSet();

        // When checked the thumb runs from thumbOffset back to 0, otherwise from 0 to thumbOffset;
        // with thumbOffset 40 and checked true it goes 40 to 0 over 400 ms.
        final ValueAnimator thumbAnim = ValueAnimator.ofFloat(
                checked ? thumbOffset : 0f, checked ? 0f : thumbOffset);
        thumbAnim.setDuration(400);
        thumbAnim.addUpdateListener(update -> updateThumbAnimation(update));

        // Alpha follows the same direction as the thumb: checked fades 255 down to 0, unchecked 0
        // up to 255.
        final ValueAnimator trackAnim = ValueAnimator.ofInt(
                checked ? 255 : 0, checked ? 0 : 255);
        trackAnim.setDuration(400);
        trackAnim.addUpdateListener(update -> updateTrackAnimation(update));

        // The animated property is named by a looked-up string; its endpoints match thumbAnim, so
        // the icon covers the same distance in the same direction.
        final ObjectAnimator iconToggleAnim = ObjectAnimator.ofFloat(iconView, StringLookup.getString("", ""), checked ? thumbOffset : 0f, !checked ? thumbOffset : 0f);
        iconToggleAnim.setDuration(400);
        iconToggleAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // One drawable shows while the icon moves and the other replaces it once the move
                // ends.
                iconView.setImageResource(com.b.w.mob.ui.cleancore.R.drawable.Bxxx17Bxx);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                iconView.setImageResource(com.b.w.mob.ui.cleancore.R.drawable.By4851yByyy);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        // A constant animator with no listener, so nothing on screen changes while it runs.
        final ValueAnimator reverseAnim = ValueAnimator.ofInt(0, 0);
        reverseAnim.setDuration(300); // Short pause at the end of the sequence

        final AnimatorSet progressAnim = new AnimatorSet();
        // The three 400 ms parts run together, then the hold, so the whole set lasts 700 ms.
        progressAnim.playTogether(thumbAnim, trackAnim, iconToggleAnim);

        animatorSet.playSequentially(progressAnim, reverseAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger.log(StringLookup.getString("", ""));
                // Snaps every view to the starting value of its animator before the first frame:
                // when checked, thumb and icon sit at thumbOffset and the track is opaque.
                if (checked) {
                    thumbView.setTranslationX(thumbOffset);
                    iconView.setTranslationX(thumbOffset);
                    trackBackground.setColor(Color.argb(255, 15, 110, 213));
                } else {
                    thumbView.setTranslationX(0f);
                    iconView.setTranslationX(0f);
                    trackBackground.setColor(Color.argb(0, 15, 110, 213));
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Logger.log(StringLookup.getString("", ""));
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                Logger.log(StringLookup.getString("", ""));
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    public void setLabel(String label) {
        // A null label fails at the equals call below, because equals is called on the label.
        messageText.setText(label);

        // Show the check icon only for the matching string resource
        checkIcon.setVisibility(label.equals(getResources().getString(R.string.A9aa799Aaaa)) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        messageText = findViewById(com.b.w.mob.ui.cleancore.R.id.DDhh6681hhh);
        checkIcon = findViewById(com.b.w.mob.ui.cleancore.R.id.DDeee986ee8);
        labelView = findViewById(com.b.w.mob.ui.cleancore.R.id.D9pDpp366pp);
        trackView = findViewById(com.b.w.mob.ui.cleancore.R.id.DD213t7tttt);
        thumbView = findViewById(com.b.w.mob.ui.cleancore.R.id.DDh8hh428hh);
        iconView = findViewById(com.b.w.mob.ui.cleancore.R.id.DD2eee331ee);
        // The cast fails if the track background is not a GradientDrawable; keeping it lets color
        // updates change that drawable in place.
        trackBackground = (GradientDrawable) trackView.getBackground();
    }
}
