/*
 * Builds a four-step toggle sequence in the AnimatorSet inherited from AnimRootLayout. First a
 * banner's top margin grows toward half the free height while an icon moves by a negative
 * dimension. Next the icon returns and moves to the thumb's side, then thumb, track alpha and icon
 * animate together, and finally a 300 ms hold runs. The build happens once, from the first
 * onLayout, because it reads measured heights. setChecked here only snaps thumb and track without
 * rebuilding, and all child views and the GradientDrawable track come from onFinishInflate.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.w.mobile.ui.core.R;

public class ToggleSwitchView extends AnimRootLayout {

    public TextView messageText;
    public ImageView checkIcon;
    public View bannerView;
    public ImageView iconView;
    public View labelView;
    public View trackView;
    public View thumbView;
    /**
     * Read when animateToggle builds its animators, so it sets the direction of the later steps.
     */
    public boolean checked;
    public final float thumbOffset;
    public GradientDrawable trackBackground;
    /**
     * Set after the first layout so the sequence is built only once, even though changing the
     * banner margin causes later layout passes.
     */
    public boolean laidOut = false;

    public ToggleSwitchView(Context context) {
        super(context);

        // Thumb travel distance
        thumbOffset = getResources().getDimension(R.dimen.B8bbbbB811b);
    }

    public ToggleSwitchView(Context context, AttributeSet attr) {
        super(context, attr, 0);

        // Thumb travel distance
        thumbOffset = getResources().getDimension(R.dimen.B8bbbbB811b);
    }

    public ToggleSwitchView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);

        // Thumb travel distance
        thumbOffset = getResources().getDimension(R.dimen.B8bbbbB811b);
    }

    /**
     * Writes into the same params object each frame and sets it back, so the banner is laid out
     * again at the new margin.
     */
    private void applyTopMargin(RelativeLayout.LayoutParams params, ValueAnimator update) {
        params.topMargin = (Integer) update.getAnimatedValue();
        bannerView.setLayoutParams(params);
    }

    private void updateThumbPosition(ValueAnimator update) {
        thumbView.setTranslationX((float) update.getAnimatedValue());
    }

    private void updateTrackColor(ValueAnimator update) {
        trackBackground.setColor(Color.argb((Integer) update.getAnimatedValue(), 15, 110, 213));
    }

    public final void animateToggle() {
        // Cancel if the animation hasn't get finished
        animatorSet.cancel();

        // The cast requires bannerView's parent to be a RelativeLayout.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerView.getLayoutParams();

        // Looked up on every build rather than in onFinishInflate; it must exist because its
        // height is read below.
        View sub_dialog = findViewById(com.b.w.mob.ui.cleancore.R.id.D2wwwwwD434);
        Logger.log(getHeight() + StringLookup.getString("", "") + sub_dialog.getHeight());

        int heightStart = 0;
        // Half the free vertical space: a root 1000 px tall with a 400 px sub view gives a 300 px
        // margin, and the result is negative if the sub view is taller.
        int heightEnd = (getHeight() - sub_dialog.getHeight()) / 2;

        // Both dimensions are truncated to whole pixels by the int casts.
        int dialog_total_height = (int) getResources().getDimension(R.dimen.Jn159n1nnJn);

        int bannerMarginTopEnd = (int) getResources().getDimension(R.dimen.Kw9Kww386ww);


        final ValueAnimator heightAnim = ValueAnimator.ofInt(heightStart, heightEnd);
        heightAnim.setDuration(400);
        heightAnim.addUpdateListener(update -> applyTopMargin(layoutParams, update));

        // The icon's property, named by a looked-up string, moves from 0 to the negative of
        // dialog_total_height.
        final ObjectAnimator iconDialogAnim = ObjectAnimator.ofFloat(iconView, StringLookup.getString("", ""), heightStart, -dialog_total_height);
        iconDialogAnim.setDuration(400);

        final AnimatorSet progressAnim01 = new AnimatorSet();
        progressAnim01.playTogether(heightAnim, iconDialogAnim);
        progressAnim01.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The drawable swaps at the start and the end of the first step.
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

        // Starts exactly where the first step left the icon, at -dialog_total_height, so the icon
        // does not jump between steps.
        final ObjectAnimator animIconReverse3 = ObjectAnimator.ofFloat(iconView, StringLookup.getString("", ""), -dialog_total_height, (int) getResources().getDimension(R.dimen.Dee7e561eDe));
        animIconReverse3.setDuration(400);
        // When checked the end adds thumbOffset: a margin of 20 and an offset of 40 end at 60,
        // while unchecked ends at 20.
        final ObjectAnimator iconFollowAnim = ObjectAnimator.ofFloat(iconView, StringLookup.getString("", ""), 0f, checked ? bannerMarginTopEnd + thumbOffset : bannerMarginTopEnd);
        iconFollowAnim.setDuration(400);

        final AnimatorSet progressAnim2 = new AnimatorSet();
        progressAnim2.playTogether(animIconReverse3, iconFollowAnim);

        // Checked runs the thumb from thumbOffset to 0, unchecked from 0 to thumbOffset.
        final ValueAnimator thumbAnim = ValueAnimator.ofFloat(
                checked ? thumbOffset : 0f, checked ? 0f : thumbOffset);
        thumbAnim.setDuration(400);
        thumbAnim.addUpdateListener(update -> updateThumbPosition(update));

        // Track alpha follows the thumb's direction: 255 to 0 when checked, 0 to 255 when
        // unchecked.
        final ValueAnimator trackAnim = ValueAnimator.ofInt(
                checked ? 255 : 0, checked ? 0 : 255);
        trackAnim.setDuration(400);
        trackAnim.addUpdateListener(update -> updateTrackColor(update));

        // Starts where iconFollowAnim ended and moves by thumbOffset the other way: with margin 20
        // and offset 40, checked goes 60 to 20 and unchecked goes 20 to 60.
        ObjectAnimator iconToggleAnim = ObjectAnimator.ofFloat(iconView, StringLookup.getString("", ""), checked ? bannerMarginTopEnd + thumbOffset : bannerMarginTopEnd, !checked ? bannerMarginTopEnd + thumbOffset : bannerMarginTopEnd);
        iconToggleAnim.setDuration(400);
        iconToggleAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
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

        final AnimatorSet progressAnim3 = new AnimatorSet();
        progressAnim3.playTogether(thumbAnim, trackAnim, iconToggleAnim);
        final ValueAnimator reverseAnim = ValueAnimator.ofInt(0, 0);
        reverseAnim.setDuration(300); // Short pause at the end of the sequence

        // Three 400 ms steps plus the 300 ms hold give 1500 ms in all.
        animatorSet.playSequentially(progressAnim01, progressAnim2, progressAnim3, reverseAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Snaps thumb and track to their starting values before the first frame; the icon
                // is not reset here.
                if (checked) {
                    thumbView.setTranslationX(thumbOffset);
                    trackBackground.setColor(Color.argb(255, 15, 110, 213));
                } else {
                    thumbView.setTranslationX(0f);
                    trackBackground.setColor(Color.argb(0, 15, 110, 213));
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    public void setLabel(String label) {
        messageText.setText(label);

        // Show the check icon only for the matching string resource
        checkIcon.setVisibility(label.equals(getResources().getString(R.string.A9aa799Aaaa)) ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies the look at once, with no animation and no rebuild of the animator set.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            thumbView.setTranslationX(thumbOffset);
            trackBackground.setColor(Color.argb(255, 15, 110, 213));
        } else {
            thumbView.setTranslationX(0f);
            trackBackground.setColor(Color.argb(0, 15, 110, 213));
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        messageText = findViewById(com.b.w.mob.ui.cleancore.R.id.D484sssD1ss);
        checkIcon = findViewById(com.b.w.mob.ui.cleancore.R.id.D280Dw1wwww);

        bannerView = findViewById(com.b.w.mob.ui.cleancore.R.id.D2Dtttt78t);
        iconView = findViewById(com.b.w.mob.ui.cleancore.R.id.D243vvDvv1v);
        labelView = findViewById(com.b.w.mob.ui.cleancore.R.id.Bzzz2zzB339);
        trackView = findViewById(com.b.w.mob.ui.cleancore.R.id.Bzzzzz7176B);
        thumbView = findViewById(com.b.w.mob.ui.cleancore.R.id.D2Dhh738hhh);
        // The cast fails if the track background is not a GradientDrawable.
        trackBackground = (GradientDrawable) trackView.getBackground();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // This runs after super.onLayout, so the heights read in animateToggle are already
        // measured.
        if (!laidOut) {
            animateToggle();
            laidOut = true;
        }
    }
}
