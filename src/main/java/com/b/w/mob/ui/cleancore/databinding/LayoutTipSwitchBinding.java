/*
 * Gives typed access to the tip layout rooted at a LabeledToggleView: three plain views, two
 * images and a text view. inflate without a parent delegates to the three-argument form, which
 * inflates, optionally attaches and then calls bind; bind can also wrap a root inflated elsewhere.
 * Children are resolved in a fixed order, and the first one not found ends the search with a
 * NullPointerException naming its resource. A returned binding therefore holds six non-null
 * children.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.anim.view.LabeledToggleView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class LayoutTipSwitchBinding implements ViewBinding {
	@NonNull
	public final LabeledToggleView rootView;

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
	public final TextView tipText;

	public LayoutTipSwitchBinding(@NonNull LabeledToggleView rootView, @NonNull View firstView, @NonNull View secondView, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull View thirdView, @NonNull TextView tipText) {
		this.rootView = rootView;
		this.firstView = firstView;
		this.secondView = secondView;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.thirdView = thirdView;
		this.tipText = tipText;
	}

	/**
	 * Same object as getRoot, returned with its LabeledToggleView type.
	 */
	@NonNull
	public LabeledToggleView getRootView() {
		return rootView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutTipSwitchBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutTipSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent with attachToRoot false lets the inflater size the root for that
		// parent without adding it; the addView below does the adding only when asked.
		View root = inflater.inflate(R.layout.cleancore_layout_tip_switch, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutTipSwitchBinding bind(@NonNull View rootView) {
		// id is updated before every lookup so that, on failure, it identifies the child that was
		// missing.
		int id = R.id.D9pDpp366pp;
		missingId: {
			View firstView = ViewBindings.findChildViewById(rootView, id);
			if (firstView == null) {
				break missingId;
			}

			id = R.id.DD213t7tttt;
			View secondView = ViewBindings.findChildViewById(rootView, id);
			if (secondView == null) {
				break missingId;
			}

			id = R.id.DD2eee331ee;
			ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
			if (firstImage == null) {
				break missingId;
			}

			id = R.id.DDeee986ee8;
			ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
			if (secondImage == null) {
				break missingId;
			}

			id = R.id.DDh8hh428hh;
			View thirdView = ViewBindings.findChildViewById(rootView, id);
			if (thirdView == null) {
				break missingId;
			}

			id = R.id.DDhh6681hhh;
			TextView tipText = ViewBindings.findChildViewById(rootView, id);
			if (tipText == null) {
				break missingId;
			}

			// Reached only if all six lookups succeed; the cast throws ClassCastException when the
			// root is not a LabeledToggleView.
			return new LayoutTipSwitchBinding((LabeledToggleView) rootView, firstView, secondView, firstImage, secondImage, thirdView, tipText);
		}
		// For example, a layout missing only the text view leaves id at the last lookup's id, and
		// the message ends with that resource's name.
		throw new NullPointerException(StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(id)));
	}

}
