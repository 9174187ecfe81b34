/*
 * Binds a layout made of a LinearLayout root and one TextView child into an object with final
 * fields for each. Callers inflate through the two inflate methods or hand an existing view to
 * bind. Either way, bind resolves the TextView by id and throws rather than return a binding with
 * a missing view.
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

public final class VkaComWelteraSfeasyconnVrarrh7ActivityRmamcr17Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnVrarrh7ActivityRmamcr17Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnVrarrh7ActivityRmamcr17Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent layout parameters are
        // used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityRmamcr17Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are resolved against it. The
        // view is added to it separately below.
        final View root = inflater.inflate(R.layout.H9n652nnnnH, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityRmamcr17Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Grrr7rGr148;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new VkaComWelteraSfeasyconnVrarrh7ActivityRmamcr17Binding((LinearLayout) rootView,
                    textView);
        }
        // Converts the numeric id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
