/*
 * Binds a title-bar layout that is inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of its own. It exposes one image child, found
 * by id inside the parent.
 */
package com.b.w.mob.ui.cleancore.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.cleancore.R;

public final class ViewMainTitleBarBinding implements ViewBinding {
	@NonNull
	public final View rootView;

	@NonNull
	public final ImageView icon;

	public ViewMainTitleBarBinding(@NonNull View rootView, @NonNull ImageView icon) {
		this.rootView = rootView;
		this.icon = icon;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static ViewMainTitleBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		// parent is required here because the layout is added directly to it; a null parent is
		// rejected before any inflation.
		if (parent == null) {
			throw new NullPointerException(StringLookup.lookup("", ""));
		}
		// The two-argument inflate attaches the inflated content to parent, so the icon ends up
		// among parent's descendants, which is where bind searches for it.
		inflater.inflate(R.layout.view_main_title_bar, parent);
		// Binding the parent rather than the inflated content keeps getRoot pointing at the
		// container that now holds the title bar.
		return bind(parent);
	}

	@NonNull
	public static ViewMainTitleBarBinding bind(@NonNull View rootView) {
		// The root is kept as a plain View with no cast, so any container can be bound as long as
		// it holds a child with this id.
		int id = R.id.Bb4557bBbbb;
		ImageView icon = ViewBindings.findChildViewById(rootView, id);
		if (icon == null) {
			throw new NullPointerException(StringLookup.lookup("", "").concat(rootView.getResources().getResourceName(id)));
		}

		return new ViewMainTitleBarBinding(rootView, icon);
	}

}
