/*
 * Wraps one layout, a LinearLayout root with a required TextView, in typed fields. Both inflate
 * overloads pass the new root to bind, which fetches the TextView by ID, throws if it is missing,
 * and builds an instance whose final fields are returned by getRoot and getRootLayout.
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

public final class VkaComWelteraSfeasyconnWhsjzk10ActivitySvkmaq16Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnWhsjzk10ActivitySvkmaq16Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextYfeqai) {
        this.rootLayout = rootView;
        this.textView = tvTextYfeqai;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivitySvkmaq16Binding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivitySvkmaq16Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent while not attaching gives the root the parent's layout params and
        // makes inflate return the root, which bind needs.
        View root = inflater.inflate(R.layout.I8xxxI519xx, parent, false);
        // Callers setting this must pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivitySvkmaq16Binding bind(@NonNull View rootView) {
        int id = R.id.Khhh44K1hh;
        TextView tvTextYfeqai = ViewBindings.findChildViewById(rootView, id);
        // A missing TextView ends binding here with the ID's resource name in the message.
        if (tvTextYfeqai == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Succeeds only when the inflated root is a LinearLayout.
        return new VkaComWelteraSfeasyconnWhsjzk10ActivitySvkmaq16Binding((LinearLayout) rootView, tvTextYfeqai);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
