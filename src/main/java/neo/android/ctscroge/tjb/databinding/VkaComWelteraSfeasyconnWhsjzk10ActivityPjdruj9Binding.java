/*
 * Provides typed access to a layout whose LinearLayout root contains a required TextView. Every
 * inflate call ends in bind, which finds the TextView by ID and throws when it is missing, then
 * stores root and child in final fields read through getRoot and getRootLayout.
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

public final class VkaComWelteraSfeasyconnWhsjzk10ActivityPjdruj9Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnWhsjzk10ActivityPjdruj9Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextYyksgr) {
        this.rootLayout = rootView;
        this.textView = tvTextYyksgr;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityPjdruj9Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityPjdruj9Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but not attaching keeps the parent's layout params on the root and
        // returns the root, which bind expects.
        View root = inflater.inflate(R.layout.I7aaIaa698a, parent, false);
        // A true flag needs a non-null parent to add to.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityPjdruj9Binding bind(@NonNull View rootView) {
        int id = R.id.Kt684tK1ttt;
        TextView tvTextYyksgr = ViewBindings.findChildViewById(rootView, id);
        // Throws with the resource name of the missing ID, so a built binding always holds a
        // non-null textView.
        if (tvTextYyksgr == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Fails with ClassCastException unless the layout's root is a LinearLayout.
        return new VkaComWelteraSfeasyconnWhsjzk10ActivityPjdruj9Binding((LinearLayout) rootView, tvTextYyksgr);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
