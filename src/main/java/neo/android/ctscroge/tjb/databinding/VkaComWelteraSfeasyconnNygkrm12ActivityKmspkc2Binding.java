/*
 * Gives typed access to a layout made of a LinearLayout root and one required TextView. The static
 * inflate methods build the tree and pass its root to bind. bind either returns a binding or
 * throws, so callers never receive a binding with a missing text view.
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

public final class VkaComWelteraSfeasyconnNygkrm12ActivityKmspkc2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    /**
     * The constructor does no checking of its own; only bind ensures that the text view exists and
     * came from the given root's tree.
     */
    public VkaComWelteraSfeasyconnNygkrm12ActivityKmspkc2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.text = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityKmspkc2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityKmspkc2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; adding the root to it happens just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.Fggg9gF633g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityKmspkc2Binding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required view is missing.
        int id;
        missingId: {
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.HggggH535g1);
            if (tvText == null) {
                id = R.id.HggggH535g1;
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // fails here with ClassCastException.
            return new VkaComWelteraSfeasyconnNygkrm12ActivityKmspkc2Binding((LinearLayout) rootView,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
