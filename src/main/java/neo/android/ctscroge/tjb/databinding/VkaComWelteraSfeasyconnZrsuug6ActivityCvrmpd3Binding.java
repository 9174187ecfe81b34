/*
 * Exposes a layout's root LinearLayout and its one required TextView as typed fields. Callers
 * inflate through either inflate method or call bind on an existing view; every path ends in bind,
 * which either returns a complete binding or throws.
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

public final class VkaComWelteraSfeasyconnZrsuug6ActivityCvrmpd3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnZrsuug6ActivityCvrmpd3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnZrsuug6ActivityCvrmpd3Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnZrsuug6ActivityCvrmpd3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when it is non-null, while attachment is left to the
        // addView call below.
        View root = inflater.inflate(R.layout.II8271xxxxx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnZrsuug6ActivityCvrmpd3Binding bind(@NonNull View rootView) {
        // The ID is declared outside the block so the failure path after it can still report which
        // lookup failed.
        int id;
        missingId: {
            id = R.id.IyyIy131yy1;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // Casting assumes the layout's root is a LinearLayout; another root type ends in
            // ClassCastException.
            return new VkaComWelteraSfeasyconnZrsuug6ActivityCvrmpd3Binding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
