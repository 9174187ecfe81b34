/*
 * A layout that, once inflated, finds its title, status icon, sliding view and icon, and builds
 * its AnimatorSet as a 400 ms slide phase followed by a 300 ms pause. During the slide the sliding
 * view's top margin moves from 0 to minus the iv_size dimension. At the same time an object
 * animator drives the icon from 1 to minus padding_line16. The icon shows the waiting image at the
 * start of the slide and the complete image at its end, and updateTopMargin applies each margin
 * frame.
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

public class FadeSlideView extends AnimRootLayout{
	public TextView titleText;
	public ImageView statusIcon;
	
	public ImageView animIcon;
	public View slideView;
	
	public void setTitle(String title){
		titleText.setText(title);
		statusIcon.setVisibility(
				title.equals(this.getResources().getString(R.string.scan_item_running)) ?
						View.VISIBLE : View.GONE);
	}

	public FadeSlideView(Context context) {
		super(context);
	}

	public FadeSlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FadeSlideView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		titleText = findViewById(com.b.w.mob.ui.cleancore.R.id.fade_item_name);
		statusIcon = findViewById(com.b.w.mob.ui.cleancore.R.id.fade_item_status);
		slideView = findViewById(com.b.w.mob.ui.cleancore.R.id.fade_slide_view);
		animIcon = findViewById(com.b.w.mob.ui.cleancore.R.id.fade_slide_icon);
		
		// A single params object is reused by every frame. The cast expects RelativeLayout params
		// on the sliding view, and any other type throws ClassCastException.
		final LayoutParams params = (LayoutParams) slideView.getLayoutParams();
		
		animatorSet.cancel();
		
		// Dimensions come back in pixels as floats and are cut to int, so 48.7 px becomes 48.
		int yLength = (int) getResources().getDimension(R.dimen.iv_size);
		int iconOffset = (int) getResources().getDimension(R.dimen.padding_line16);
		//要移动的像素
		ValueAnimator slideTextAnim = ValueAnimator.ofInt(0, -yLength);
		slideTextAnim.setDuration(400);
		// Each frame writes the current int into the shared params. With iv_size at 120 px, for
		// example, the margin ends at -120.
		slideTextAnim.addUpdateListener(animation -> updateTopMargin(params, animation));
		
		// The values are floats. A padding_line16 of 16 px, for example, gives 1 to -16.
		ObjectAnimator iconOutAnim = ObjectAnimator.ofFloat(animIcon, StringLookup.lookup("", ""), 1, -iconOffset);
		iconOutAnim.setDuration(400);
		
		AnimatorSet slideAndIconAnim = new AnimatorSet();
		slideAndIconAnim.playTogether(slideTextAnim, iconOutAnim);
		// Because this listener is on the combined set, the image changes once when both children
		// start and once after both have ended.
		slideAndIconAnim.addListener(new Animator.AnimatorListener() {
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
		
		//结尾停顿
		ValueAnimator startAnim = ValueAnimator.ofInt(0, 0);
		startAnim.setDuration(300);
		
		animatorSet.playSequentially(slideAndIconAnim, startAnim);
	}
	
	/**
	 * Setting the params again makes the view request a new layout so the parent applies the
	 * margin. Writing the field alone would not trigger one.
	 */
	private void updateTopMargin(LayoutParams params, ValueAnimator animation) {
		params.topMargin = (int) animation.getAnimatedValue();
		slideView.setLayoutParams(params);
	}
	
}
