/*
 * Binds a layout whose root LinearLayout contains one TextView that must be present. inflate
 * creates the views and delegates to bind. bind finds the TextView among the root's descendants
 * and either returns a binding holding both views or throws with the resource name of the missing
 * ID.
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

public final class VkaComWelteraSfeasyconnNygkrm12ActivityJfmrag6Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnNygkrm12ActivityJfmrag6Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnNygkrm12ActivityJfmrag6Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityJfmrag6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.Fgg7ggFg38, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityJfmrag6Binding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required view is missing.
        int id;
        missingId: {
            // The search covers descendants of the root; a null result sends control out of the
            // labeled block to the error path instead of building a binding.
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.Ga341aa7aGa);
            if (tvText == null) {
                id = R.id.Ga341aa7aGa;
                break missingId;
            }

            return new VkaComWelteraSfeasyconnNygkrm12ActivityJfmrag6Binding((LinearLayout) rootView,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the resource
        // name in package:type/entry form, which points straight at the layout entry that lacks
        // the view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
