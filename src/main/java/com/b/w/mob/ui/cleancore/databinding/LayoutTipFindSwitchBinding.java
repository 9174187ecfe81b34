/*
 * Holds typed references into the tip layout whose root is a ToggleSwitchView: three plain views,
 * three images, a ConstraintLayout and a text view. Both inflate overloads inflate the same layout
 * resource and finish in bind, which can also be called on a root inflated elsewhere. bind
 * resolves the eight children one after another in a fixed order. The first missing child stops
 * the search and produces a NullPointerException carrying its resource name, so a returned binding
 * never has a null field.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.anim.view.ToggleSwitchView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class LayoutTipFindSwitchBinding implements ViewBinding {
	@NonNull
	public final ToggleSwitchView rootView;

	/**
	 * Plain View references: bind does not check their concrete class, only that a child with the
	 * id exists.
	 */
	@NonNull
	public final View firstView;

	@NonNull
	public final View secondView;

	@NonNull
	public final ImageView firstImage;

	@NonNull
	public final ImageView secondImage;

	@NonNull
	public final View thirdView;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final ImageView thirdImage;

	@NonNull
	public final TextView tipText;

	public LayoutTipFindSwitchBinding(@NonNull ToggleSwitchView rootView, @NonNull View firstView, @NonNull View secondView, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull View thirdView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView thirdImage, @NonNull TextView tipText) {
		this.rootView = rootView;
		this.firstView = firstView;
		this.secondView = secondView;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.thirdView = thirdView;
		this.contentLayout = contentLayout;
		this.thirdImage = thirdImage;
		this.tipText = tipText;
	}

	/**
	 * Same object as getRoot, but typed as ToggleSwitchView so callers can reach its own methods
	 * without a cast.
	 */
	@NonNull
	public ToggleSwitchView getRootView() {
		return rootView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutTipFindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutTipFindSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false here even when a parent is given; the parent only supplies layout
		// params, and the root is added to it by hand below when asked.
		View root = inflater.inflate(R.layout.cleancore_layout_tip_find_switch, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutTipFindSwitchBinding bind(@NonNull View rootView) {
		// Each lookup first stores its id in this shared variable before searching, which lets the
		// single throw after the block name whichever child was missing.
		int id = R.id.Bzzz2zzB339;
		missingId: {
			View firstView = ViewBindings.findChildViewById(rootView, id);
			if (firstView == null) {
				break missingId;
			}

			id = R.id.Bzzzzz7176B;
			View secondView = ViewBindings.findChildViewById(rootView, id);
			if (secondView == null) {
				break missingId;
			}

			id = R.id.D243vvDvv1v;
			// findChildViewById is generic, so if the view with this id is not an ImageView the
			// ClassCastException comes from this assignment, not from the null check.
			ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
			if (firstImage == null) {
				break missingId;
			}

			id = R.id.D280Dw1wwww;
			ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
			if (secondImage == null) {
				break missingId;
			}

			id = R.id.D2Dhh738hhh;
			View thirdView = ViewBindings.findChildViewById(rootView, id);
			if (thirdView == null) {
				break missingId;
			}

			id = R.id.D2Dtttt78t;
			ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.D2wwwwwD434;
			ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
			if (thirdImage == null) {
				break missingId;
			}

			id = R.id.D484sssD1ss;
			TextView tipText = ViewBindings.findChildViewById(rootView, id);
			if (tipText == null) {
				break missingId;
			}

			// Only reached once all eight lookups succeed; the root cast fails with
			// ClassCastException if bind is given a view that is not a ToggleSwitchView.
			return new LayoutTipFindSwitchBinding((ToggleSwitchView) rootView, firstView, secondView, firstImage, secondImage, thirdView, contentLayout, thirdImage, tipText);
		}
		// Example: if the first five children are found but the ConstraintLayout is not, id holds
		// the sixth id and the message ends with that resource's name.
		throw new NullPointerException(StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(id)));
	}

}
