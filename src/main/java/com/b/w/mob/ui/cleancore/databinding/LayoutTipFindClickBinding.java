/*
 * Wraps the tip layout whose root is a SlideAnimView and holds typed references to its three
 * images, its ConstraintLayout and its text view. Callers inflate the layout through either
 * inflate overload, and both end in bind; bind can also be handed a root that was inflated
 * elsewhere. bind looks up each child by id in a fixed order. It fails with a NullPointerException
 * naming the first id it cannot find, so a constructed binding always has every field set.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.anim.view.SlideAnimView;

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

public final class LayoutTipFindClickBinding implements ViewBinding {
	@NonNull
	public final SlideAnimView rootView;

	@NonNull
	public final ImageView firstImage;

	@NonNull
	public final ImageView secondImage;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final ImageView thirdImage;

	@NonNull
	public final TextView tipText;

	public LayoutTipFindClickBinding(@NonNull SlideAnimView rootView, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ConstraintLayout contentLayout, @NonNull ImageView thirdImage, @NonNull TextView tipText) {
		this.rootView = rootView;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.contentLayout = contentLayout;
		this.thirdImage = thirdImage;
		this.tipText = tipText;
	}

	/**
	 * Returns the root with its concrete SlideAnimView type, while getRoot below returns the same
	 * object typed as View for the ViewBinding interface.
	 */
	@NonNull
	public SlideAnimView getRootView() {
		return rootView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutTipFindClickBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root gets no layout params from a parent and is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutTipFindClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the inflater can build layout params for the root;
		// attaching is left to the explicit addView below, which happens before bind.
		View root = inflater.inflate(R.layout.cleancore_layout_tip_find_click, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutTipFindClickBinding bind(@NonNull View rootView) {
		// id always holds the id being looked up, so when a lookup fails and the block is left,
		// the exception below reports that exact child.
		int id = R.id.ByBy2y980yy;
		missingId: {
			ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
			if (firstImage == null) {
				break missingId;
			}

			id = R.id.ByByy1y483y;
			ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
			if (secondImage == null) {
				break missingId;
			}

			id = R.id.Byy9Byy358y;
			ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.Byyy59yy7B;
			ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
			if (thirdImage == null) {
				break missingId;
			}

			id = R.id.Byyyy198B1y;
			TextView tipText = ViewBindings.findChildViewById(rootView, id);
			if (tipText == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the given root is not a SlideAnimView.
			return new LayoutTipFindClickBinding((SlideAnimView) rootView, firstImage, secondImage, contentLayout, thirdImage, tipText);
		}
		// Reached only through a break; for example, if the first image is found but the second is
		// not, id still holds the second lookup's id and its resource name ends the message.
		throw new NullPointerException(StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(id)));
	}

}
