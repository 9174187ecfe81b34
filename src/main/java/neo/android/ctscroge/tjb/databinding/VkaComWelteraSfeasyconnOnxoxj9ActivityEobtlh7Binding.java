/*
 * Wraps a layout with a LinearLayout root and one required TextView, giving callers direct typed
 * fields. inflate inflates the resource, attaches the root to the parent when requested, and
 * delegates to bind, which can also be called on an existing view. An instance is built only after
 * the child lookup succeeds, so both fields are always set.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class VkaComWelteraSfeasyconnOnxoxj9ActivityEobtlh7Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnOnxoxj9ActivityEobtlh7Binding(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnOnxoxj9ActivityEobtlh7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnOnxoxj9ActivityEobtlh7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the inflated root rather than the parent, which bind needs,
        // and the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.IxroLix, parent, false);
        if (attachToParent) {
            // If attachToParent is true but parent is null, this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnOnxoxj9ActivityEobtlh7Binding bind(@NonNull View rootView) {
        // Leaves the block when the view is missing and reports its resource name.
        int id;
        missingId: {
            id = R.id.Dt191Dttt7t;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // bind casts without checking, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new VkaComWelteraSfeasyconnOnxoxj9ActivityEobtlh7Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
