/*
 * Gives typed access to a layout whose root is a LinearLayout and which holds one required
 * TextView. Creating views goes through inflate, which then calls bind. bind is the only place
 * that checks the TextView is present, and it throws with the id's resource name when it is not.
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

public final class VkaComWelteraSfeasyconnVrarrh7ActivityXzsurh7Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnVrarrh7ActivityXzsurh7Binding(@NonNull LinearLayout rootView,
                                                                    @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityXzsurh7Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityXzsurh7Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the call returns the layout root. addView below
        // attaches it, and that needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.Hf2241Hffff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityXzsurh7Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.K349p1ppKpp;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            // A null lookup result leaves the block, skips the constructor call and goes to the
            // throw.
            if (textView == null) {
                break missingId;
            }

            return new VkaComWelteraSfeasyconnVrarrh7ActivityXzsurh7Binding((LinearLayout) rootView,
                    textView);
        }
        // A missing view is reported as NullPointerException naming the id, never as a binding
        // with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
