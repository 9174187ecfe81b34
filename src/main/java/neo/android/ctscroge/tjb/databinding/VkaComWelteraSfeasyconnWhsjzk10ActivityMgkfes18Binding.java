/*
 * Wraps one inflated layout, a LinearLayout root with one required TextView, in a typed object.
 * Each inflate path ends in bind, which looks the TextView up by ID, throws if it is absent, and
 * keeps both views in final fields that getRoot and getRootLayout expose.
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

public final class VkaComWelteraSfeasyconnWhsjzk10ActivityMgkfes18Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnWhsjzk10ActivityMgkfes18Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextOjtobk) {
        this.rootLayout = rootView;
        this.textView = tvTextOjtobk;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityMgkfes18Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds the views detached; with no parent the root receives no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityMgkfes18Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root that parent's layout
        // params and returns the root rather than the parent, so bind receives the right view.
        View root = inflater.inflate(R.layout.I238r7rrrIr, parent, false);
        // Callers passing true must also pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityMgkfes18Binding bind(@NonNull View rootView) {
        int id = R.id.Gzz916Gzzz;
        TextView tvTextOjtobk = ViewBindings.findChildViewById(rootView, id);
        // Stops here, with the missing ID's resource name, rather than build a binding with a null
        // child.
        if (tvTextOjtobk == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new VkaComWelteraSfeasyconnWhsjzk10ActivityMgkfes18Binding((LinearLayout) rootView, tvTextOjtobk);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
