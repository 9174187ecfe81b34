/*
 * Wraps the tip layout whose root is a LinearLayout and holds no child references; bind only
 * checks the root for null and casts it, and both inflate overloads feed into bind.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b.w.mob.ui.cleancore.R;

public final class LayoutTipRootBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	public LayoutTipRootBinding(@NonNull LinearLayout rootView) {
		this.rootView = rootView;
	}

	/**
	 * Returns the root typed as LinearLayout; getRoot returns the same object as a View.
	 */
	@NonNull
	public LinearLayout getRootView() {
		return rootView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutTipRootBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutTipRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is never attached during inflation; when attachToParent is true the root is
		// added to the parent here, after which bind wraps it.
		View root = inflater.inflate(R.layout.cleancore_layout_tip_root, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutTipRootBinding bind(@NonNull View rootView) {
		// Without this check a null root would pass the cast below and yield a binding whose root
		// is null.
		if (rootView == null) {
			throw new NullPointerException(StringLookup.lookup("", ""));
		}
		return new LayoutTipRootBinding((LinearLayout) rootView);
	}

}
