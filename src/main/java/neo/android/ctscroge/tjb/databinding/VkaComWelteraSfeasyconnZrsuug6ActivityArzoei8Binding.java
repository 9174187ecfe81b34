/*
 * Holds typed references to the root LinearLayout and the single TextView of one layout. Inflation
 * and binding are separate steps: inflate creates the view tree, optionally adds it to a parent,
 * then hands it to bind, which fails at once if the required child is absent.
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

public final class VkaComWelteraSfeasyconnZrsuug6ActivityArzoei8Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnZrsuug6ActivityArzoei8Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnZrsuug6ActivityArzoei8Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnZrsuug6ActivityArzoei8Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params at this point; the view is added to it
        // afterwards if attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.II1aaa535aa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnZrsuug6ActivityArzoei8Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block separates the success path, which returns inside it, from the shared
        // failure path after it, reached only through the break.
        missingId: {
            id = R.id.Gxxx2538xGx;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            return new VkaComWelteraSfeasyconnZrsuug6ActivityArzoei8Binding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
