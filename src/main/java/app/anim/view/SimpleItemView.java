/*
 * A row layout that, once inflated, finds its title, status icon and scan icon, then fills the
 * shared AnimatorSet with a 300 ms icon phase followed by a 300 ms pause. The icon phase sets the
 * waiting image when it starts and the complete image when it ends. The pause animates 0 to 0, so
 * only its length matters. setTitle shows the status icon only for the running title and needs the
 * inflated views.
 */
package app.anim.view;

import app.ad.resolve.StringLookup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.w.mobile.ui.core.R;

public class SimpleItemView extends AnimRootLayout{
	public TextView titleText;
	public ImageView statusIcon;
	
	public ImageView animIcon;
	
	public void setTitle(String title){
		titleText.setText(title);
		// The match is exact and case-sensitive, and a null title throws.
		statusIcon.setVisibility(
				title.equals(this.getResources().getString(R.string.scan_item_running)) ?
						View.VISIBLE : View.GONE);
	}

	public SimpleItemView(Context context) {
		super(context);
	}

	public SimpleItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SimpleItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		titleText = (TextView) findViewById(com.b.w.mob.ui.cleancore.R.id.simple_item_name);
		statusIcon = (ImageView) findViewById(com.b.w.mob.ui.cleancore.R.id.simple_item_status);
		animIcon = (ImageView) findViewById(com.b.w.mob.ui.cleancore.R.id.scan_icon);
		
		// Stops any run of the set before its children are defined.
		animatorSet.cancel();
		// Going from 1.0 to 1 leaves the value unchanged, so this step mainly times the two image
		// swaps in its listener.
		ObjectAnimator sideAnim = ObjectAnimator.ofFloat(animIcon, StringLookup.lookup("", ""), 1.0f, 1f);
		sideAnim.setDuration(300);
		//处理中
		sideAnim.addListener(new Animator.AnimatorListener() {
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
		
		
		
		// The full run lasts 600 ms, and the caller must start it.
		animatorSet.playSequentially(sideAnim, startAnim);
	}
	
}
