/*
 * Maps one inflated layout, a LinearLayout root with one required TextView, onto a typed object.
 * Inflate builds the views and defers to bind, which looks the TextView up by ID, throws if it is
 * missing, and keeps both views in final fields served by getRoot and getRootLayout.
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

public final class VkaComWelteraSfeasyconnWhsjzk10ActivityPvyqnm12Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnWhsjzk10ActivityPvyqnm12Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextBklyvs) {
        this.rootLayout = rootView;
        this.textView = tvTextBklyvs;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityPvyqnm12Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityPvyqnm12Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params without adding the root, so inflate returns the root
        // itself for bind.
        View root = inflater.inflate(R.layout.I889mmmmI7m, parent, false);
        // Attaching requires the caller to have passed a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityPvyqnm12Binding bind(@NonNull View rootView) {
        int id = R.id.DpDp88pp8p;
        TextView tvTextBklyvs = ViewBindings.findChildViewById(rootView, id);
        // findChildViewById gives null when no descendant has the ID; binding then stops with that
        // ID's name.
        if (tvTextBklyvs == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Requires a LinearLayout at the layout's root for this cast.
        return new VkaComWelteraSfeasyconnWhsjzk10ActivityPvyqnm12Binding((LinearLayout) rootView, tvTextBklyvs);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
