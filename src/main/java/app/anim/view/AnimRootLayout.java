/*
 * A RelativeLayout base that gives every subclass one AnimatorSet, created here and exposed
 * through a public field and getAnimatorSet so callers can start or cancel it.
 */
package app.anim.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AnimRootLayout extends RelativeLayout {
	public AnimatorSet animatorSet;
	
	public AnimatorSet getAnimatorSet() {
		return animatorSet;
	}
	
	public AnimRootLayout(Context context) {
		this(context, null);
	}

	public AnimRootLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Both shorter constructors end up here, so the set exists before any subclass code or
	 * inflation callback runs.
	 */
	public AnimRootLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		animatorSet = new AnimatorSet();
	}
}
