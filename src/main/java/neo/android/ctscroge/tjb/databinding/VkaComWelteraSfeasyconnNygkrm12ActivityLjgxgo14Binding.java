/*
 * Holds the root LinearLayout and its one TextView for a single layout resource. Views are created
 * by inflate, then located by bind through a child search by ID. bind either returns both views
 * together in a new binding or reports which ID could not be found.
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

public final class VkaComWelteraSfeasyconnNygkrm12ActivityLjgxgo14Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnNygkrm12ActivityLjgxgo14Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnNygkrm12ActivityLjgxgo14Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // returned root is not yet in any view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityLjgxgo14Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.FgggF9g101g, parent, false);
        if (attachToParent) {
            // This line needs a non-null parent; calling with attachToParent true and a null
            // parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityLjgxgo14Binding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required view is missing.
        int id;
        missingId: {
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.EwwEww80w8);
            if (tvText == null) {
                // The ID is kept so the code after the block can turn it into a readable resource
                // name for the exception message.
                id = R.id.EwwEww80w8;
                break missingId;
            }

            // Reached only when the text view was found, so both constructor arguments are
            // non-null.
            return new VkaComWelteraSfeasyconnNygkrm12ActivityLjgxgo14Binding((LinearLayout) rootView,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
