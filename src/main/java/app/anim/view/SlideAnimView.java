/*
 * A layout that, once inflated, builds its AnimatorSet from four steps run in order: a slide
 * phase, a return phase, an icon phase and a final pause. In the slide phase the sliding view's
 * top margin goes from 0 to minus iv_size while the icon is driven from 1 to minus padding_line16.
 * That phase shows the waiting image at its start and the complete image at its end. The return
 * phase runs two more icon animators together, and the icon phase swaps the waiting and complete
 * images again.
 */
package app.anim.view;

import app.ad.resolve.StringLookup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.w.mobile.ui.core.R;

public class SlideAnimView extends AnimRootLayout{
	public TextView titleText;
	public ImageView statusIcon;
	
	public ImageView animIcon;
	public View slideView;
	
	public void setTitle(String title){
		titleText.setText(title);
		// The status icon shows only for an exact match with the running string, and a null title
		// throws.
		statusIcon.setVisibility(title.equals(getResources().getString(R.string.scan_item_running)) ? View.VISIBLE : View.GONE);
	}

	public SlideAnimView(Context context) {
		super(context);
	}

	public SlideAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SlideAnimView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		titleText = findViewById(com.b.w.mob.ui.cleancore.R.id.slide_item_name);
		statusIcon = findViewById(com.b.w.mob.ui.cleancore.R.id.slide_item_status);
		slideView = findViewById(com.b.w.mob.ui.cleancore.R.id.slide_view);
		animIcon = findViewById(com.b.w.mob.ui.cleancore.R.id.slide_icon);
		
		// A single params object is reused by every frame, and it must be RelativeLayout params or
		// the cast throws.
		final LayoutParams params = (LayoutParams) slideView.getLayoutParams();
		
		animatorSet.cancel();
		
		// All three dimensions are read in pixels and cut to int.
		int moveHeight = (int) getResources().getDimension(R.dimen.iv_size);
		int iconOffset = (int) getResources().getDimension(R.dimen.padding_line16);
		int statusMove = (int) getResources().getDimension(R.dimen.line_height);
		//要移动的像素
		ValueAnimator slideAnim = ValueAnimator.ofInt(0, -moveHeight);
		slideAnim.setDuration(400);
		// The margin ends at minus iv_size. A 120 px dimension, for example, leaves it at -120.
		slideAnim.addUpdateListener(animation -> updateTopMargin(params, animation));
		
		ObjectAnimator imgOutAnim = ObjectAnimator.ofFloat(animIcon, StringLookup.lookup("", ""), 1, -iconOffset);
		imgOutAnim.setDuration(400);
		
		// Goes from 0 to minus line_height. A 40 px line_height, for example, gives 0 to -40.
		ObjectAnimator imgReverseToStartAnim = ObjectAnimator.ofFloat(animIcon, StringLookup.lookup("", ""), 0, -statusMove);
		imgReverseToStartAnim.setDuration(400);
		
		// Runs the slide phase's icon values backwards, from minus padding_line16 back to 1.
		ObjectAnimator imgUpSlideAnim = ObjectAnimator.ofFloat(animIcon, StringLookup.lookup("", ""), -iconOffset, 1);
		imgUpSlideAnim.setDuration(400);
		
		// Values 1 to 1 hold still, so this step exists for its listener's image swaps.
		ObjectAnimator imgNormalAnim = ObjectAnimator.ofFloat(animIcon, StringLookup.lookup("", ""), 1, 1);
		imgNormalAnim.setDuration(300);
		// With this delay the step takes 600 ms in total.
		imgNormalAnim.setStartDelay(300);
		AnimatorSet startMoveAnim = new AnimatorSet();
		startMoveAnim.playTogether(slideAnim, imgOutAnim);
		// Because this listener is on the combined set, the images change when both children start
		// and after both end.
		startMoveAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            	animIcon.setImageResource(com.b.w.mob.ui.cleancore.R.drawable.animation_wait);
            }

            @Override
            public void onAnimationRepeat(Animator animation) { }
            
            @Override
            public void onAnimationEnd(Animator animation) {
            	animIcon.setImageResource(com.b.w.mob.ui.cleancore.R.drawable.scan_item_complete);
            }
            
            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
		AnimatorSet reverseToStartSlideAnim = new AnimatorSet();
		reverseToStartSlideAnim.playTogether(imgReverseToStartAnim, imgUpSlideAnim);
		// The delay is on the set, so both children wait 300 ms before starting together.
		reverseToStartSlideAnim.setStartDelay(300);
		imgNormalAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            	animIcon.setImageResource(com.b.w.mob.ui.cleancore.R.drawable.animation_wait);
            }

            @Override
            public void onAnimationRepeat(Animator animation) { }
            
            @Override
            public void onAnimationEnd(Animator animation) {
            	animIcon.setImageResource(com.b.w.mob.ui.cleancore.R.drawable.scan_item_complete);
            }
            
            @Override
            public void onAnimationCancel(Animator animation) { }
        });
		
		//结尾停顿
		ValueAnimator startAnim = ValueAnimator.ofInt(0, 0);
		startAnim.setDuration(300);
				
		// Each step starts when the previous one ends, plus its own delay. The slide runs from 0
		// to 400 ms, the return from 700 to 1100, the icon step from 1400 to 1700 and the pause
		// until 2000. The caller must start the set.
		animatorSet.playSequentially(startMoveAnim, reverseToStartSlideAnim, imgNormalAnim, startAnim);
	}
	
	/**
	 * Setting the params again requests a new layout so the new margin is applied.
	 */
	private void updateTopMargin(LayoutParams params, ValueAnimator animation) {
		params.topMargin = (int) animation.getAnimatedValue();
		slideView.setLayoutParams(params);
	}
	
}
