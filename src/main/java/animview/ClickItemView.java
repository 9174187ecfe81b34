package animview;

import android.content.Context;
import android.util.AttributeSet;

import app.anim.view.AnimRootLayout;

/**
 * Root of the permission-guide "click" tip row (LayoutTipClickBinding); the row's children are read through the binding.
 */
public class ClickItemView extends AnimRootLayout {

	public ClickItemView(Context context) {
		super(context);
	}

	public ClickItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ClickItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
