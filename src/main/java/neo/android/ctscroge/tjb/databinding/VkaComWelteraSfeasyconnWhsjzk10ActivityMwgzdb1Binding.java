/*
 * Turns one inflated layout into a typed object holding its LinearLayout root and a required
 * TextView. Inflation in either overload flows into bind, which fetches the TextView by ID, throws
 * when it is not found, and keeps both views final; getRoot and getRootLayout both return the
 * root.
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

public final class VkaComWelteraSfeasyconnWhsjzk10ActivityMwgzdb1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnWhsjzk10ActivityMwgzdb1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextRbgkyt) {
        this.rootLayout = rootView;
        this.textView = tvTextRbgkyt;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityMwgzdb1Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityMwgzdb1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent without attaching applies its layout params to the root and returns
        // the root itself, which bind then searches for the TextView.
        View root = inflater.inflate(R.layout.I2944yyyyIy, parent, false);
        // When this is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityMwgzdb1Binding bind(@NonNull View rootView) {
        int id = R.id.I238r7rrrIr;
        TextView tvTextRbgkyt = ViewBindings.findChildViewById(rootView, id);
        // A missing child ends binding at once with the ID's resource name in the message.
        if (tvTextRbgkyt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Casts the root, so the layout must have a LinearLayout at its top.
        return new VkaComWelteraSfeasyconnWhsjzk10ActivityMwgzdb1Binding((LinearLayout) rootView, tvTextRbgkyt);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
