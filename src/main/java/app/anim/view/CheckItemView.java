/*
 * A row layout that, once inflated, finds its title, status icon, animated icon and check box,
 * then fills the shared AnimatorSet with a 300 ms icon phase followed by a 500 ms hold. The icon
 * phase swaps to the waiting image when it starts and to the complete image when it ends. The
 * check box shows the checked field when the icon phase starts and its inverse when the hold ends.
 * setTitle needs the views found on inflation.
 */
package app.anim.view;

import app.ad.resolve.StringLookup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.w.mobile.ui.core.R;

public class CheckItemView extends AnimRootLayout{
	public TextView titleText;
	public ImageView statusIcon;
	
	public ImageView animIcon;
	public CheckBox checkBox;
	/**
	 * Kept in a field so the listeners read the value current when the animation runs, not when it
	 * was built.
	 */
	public boolean checked;
	
	public void setTitle(String title){
		titleText.setText(title);
		// The status icon shows only when the title exactly matches the running string resource.
		// Any other title, empty included, hides it. A null title throws on equals.
		statusIcon.setVisibility(
				title.equals(this.getResources().getString(R.string.scan_item_running)) ?
						View.VISIBLE : View.GONE);
	}

	/**
	 * Shows the inverse of the flag at once. When the set later runs, the start listener shows the
	 * flag itself, and the end of the hold flips the box back to the inverse.
	 */
	public void setChecked2(boolean checked) {
		this.checked = checked;
		// This guard lets the flag be stored before onFinishInflate has found the box.
		if (checkBox != null) {
			checkBox.setChecked(!checked);
		}
	}

	public CheckItemView(Context context) {
		super(context);
	}

	public CheckItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		titleText = (TextView) findViewById(com.b.w.mob.ui.cleancore.R.id.check_item_name);
		statusIcon = (ImageView) findViewById(com.b.w.mob.ui.cleancore.R.id.check_item_status);
		
		animIcon = (ImageView) findViewById(com.b.w.mob.ui.cleancore.R.id.check_item_icon);
		checkBox = (CheckBox) findViewById(com.b.w.mob.ui.cleancore.R.id.check_item_box);
		
		// Stops any run of the set before its children are defined.
		animatorSet.cancel();
		ObjectAnimator sideAnim = ObjectAnimator.ofFloat(animIcon, StringLookup.lookup("", ""), 1.0f, 1f);
		sideAnim.setDuration(300);
		//处理中
		sideAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animIcon.setImageResource(com.b.w.mob.ui.cleancore.R.drawable.animation_wait);
				checkBox.setChecked(checked);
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
		
		//选中状态
		ValueAnimator startAnim = ValueAnimator.ofInt(0, 0);
		startAnim.setDuration(500);
		startAnim.addListener(new ValueAnimator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {
				checkBox.setChecked(!checked);
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
		// The icon phase runs first, then the hold, for 800 ms in all. Nothing starts here: the
		// caller must start the set.
		animatorSet.playSequentially(sideAnim, startAnim);
	}
	
}
