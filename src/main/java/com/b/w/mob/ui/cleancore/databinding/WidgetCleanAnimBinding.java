/*
 * Gives typed access to the clean-animation widget layout rooted at a ConstraintLayout: an inner
 * ConstraintLayout, two Lottie animation views and four text views. Both inflate overloads inflate
 * the same resource and end in bind, which may also be called on a root inflated elsewhere. bind
 * resolves the seven children in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names its resource. A returned binding therefore has every field set.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.cleancore.R;

public final class WidgetCleanAnimBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout contentLayout;

	/**
	 * LottieAnimationView comes from the Lottie library; the binding only holds the reference and
	 * starts no animation.
	 */
	@NonNull
	public final LottieAnimationView firstAnimation;

	@NonNull
	public final LottieAnimationView secondAnimation;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	@NonNull
	public final TextView thirdText;

	@NonNull
	public final TextView fourthText;

	public WidgetCleanAnimBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView firstAnimation, @NonNull LottieAnimationView secondAnimation, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.firstAnimation = firstAnimation;
		this.secondAnimation = secondAnimation;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
	}

	/**
	 * The same root as getRoot, typed as ConstraintLayout.
	 */
	@NonNull
	public ConstraintLayout getRootView() {
		return rootView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static WidgetCleanAnimBinding inflate(@NonNull LayoutInflater inflater) {
		// Without a parent the root has no parent-derived layout params and stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WidgetCleanAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so that attaching is decided solely by attachToParent below; the
		// parent still supplies layout params.
		View root = inflater.inflate(R.layout.cleancore_widget_clean_anim, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WidgetCleanAnimBinding bind(@NonNull View rootView) {
		// id starts at the first child's id and is overwritten before each later lookup, so it
		// always names the child being searched for when the block is left.
		int id = R.id.AxxAxxx2128;
		missingId: {
			ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			id = R.id.Bbb9bbb447B;
			// The generic lookup is checked against LottieAnimationView at this assignment, so a
			// child of another class with this id fails with ClassCastException rather than
			// reaching the null check.
			LottieAnimationView firstAnimation = ViewBindings.findChildViewById(rootView, id);
			if (firstAnimation == null) {
				break missingId;
			}

			id = R.id.BbbBbbb3619;
			LottieAnimationView secondAnimation = ViewBindings.findChildViewById(rootView, id);
			if (secondAnimation == null) {
				break missingId;
			}

			id = R.id.Dsss7442ssD;
			TextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) {
				break missingId;
			}

			id = R.id.Dsss8sDs537;
			TextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) {
				break missingId;
			}

			id = R.id.Dt191Dttt7t;
			TextView thirdText = ViewBindings.findChildViewById(rootView, id);
			if (thirdText == null) {
				break missingId;
			}

			id = R.id.Dt9tttt245D;
			TextView fourthText = ViewBindings.findChildViewById(rootView, id);
			if (fourthText == null) {
				break missingId;
			}

			// Reached only after all seven lookups succeed; the root cast fails with
			// ClassCastException when the view is not a ConstraintLayout.
			return new WidgetCleanAnimBinding((ConstraintLayout) rootView, contentLayout, firstAnimation, secondAnimation, firstText, secondText, thirdText, fourthText);
		}
		// For example, if both animations are found but the first text view is not, id holds the
		// fourth lookup's id and the message ends with that resource's name.
		throw new NullPointerException(StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(id)));
	}

}
