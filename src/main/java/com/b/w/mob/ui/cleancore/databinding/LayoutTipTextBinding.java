/*
 * Wraps the tip layout rooted at a HighlightTextView and exposes its single text child. Both
 * inflate overloads end in bind, which finds the child by id and throws a NullPointerException
 * naming the id when it is absent; otherwise it builds the binding.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.anim.view.HighlightTextView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class LayoutTipTextBinding implements ViewBinding {
	@NonNull
	public final HighlightTextView rootView;

	@NonNull
	public final TextView tipText;

	public LayoutTipTextBinding(@NonNull HighlightTextView rootView, @NonNull TextView tipText) {
		this.rootView = rootView;
		this.tipText = tipText;
	}

	@NonNull
	public HighlightTextView getRootView() {
		return rootView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutTipTextBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutTipTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent, when given, only supplies layout params here; attaching happens through
		// addView below, before the binding is made.
		View root = inflater.inflate(R.layout.cleancore_layout_tip_text, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutTipTextBinding bind(@NonNull View rootView) {
		// With only one child there is no labeled block; the failure is thrown directly from the
		// null check.
		int id = R.id.DDp235ppp7p;
		TextView tipText = ViewBindings.findChildViewById(rootView, id);
		if (tipText == null) {
			throw new NullPointerException(StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(id)));
		}

		// Throws ClassCastException if the root is not a HighlightTextView.
		return new LayoutTipTextBinding((HighlightTextView) rootView, tipText);
	}

}
