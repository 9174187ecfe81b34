/*
 * Connects one layout resource to typed fields: the root LinearLayout and a required TextView
 * inside it. inflate produces the view tree and calls bind, which searches the tree for the text
 * view by ID. A found view yields a binding; a missing one ends in an exception naming the absent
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

public final class VkaComWelteraSfeasyconnNygkrm12ActivityNceiwf5Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnNygkrm12ActivityNceiwf5Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnNygkrm12ActivityNceiwf5Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that leaves attachment to the caller, who must place getRoot() into a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityNceiwf5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and attaching by hand afterwards means the returned
        // root is always the inflated layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.FgggFg947g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityNceiwf5Binding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required view is missing.
        int id;
        // Leaving this block by break is the only way to reach the error path; a successful lookup
        // returns from inside it.
        missingId: {
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.Imm1mImm972);
            if (tvText == null) {
                id = R.id.Imm1mImm972;
                break missingId;
            }

            return new VkaComWelteraSfeasyconnNygkrm12ActivityNceiwf5Binding((LinearLayout) rootView,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into its package:type/entry name before it is added
        // to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
