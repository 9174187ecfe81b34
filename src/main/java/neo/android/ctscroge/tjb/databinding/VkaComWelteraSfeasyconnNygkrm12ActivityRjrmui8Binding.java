/*
 * Provides typed fields for one layout: a LinearLayout root and the TextView it must contain.
 * inflate makes the view tree and then calls bind, which locates the text view by ID. bind either
 * returns a binding over both views or throws, naming the missing resource.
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

public final class VkaComWelteraSfeasyconnNygkrm12ActivityRjrmui8Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnNygkrm12ActivityRjrmui8Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnNygkrm12ActivityRjrmui8Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityRjrmui8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the flag below controls attachment so the root, not
        // the parent, is what gets bound.
        View root = inflater.inflate(R.layout.Fiiii6979iF, parent, false);
        // A true flag with a null parent would fail at addView, so callers that attach must supply
        // a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityRjrmui8Binding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required view is missing.
        int id;
        missingId: {
            // If no descendant of the root carries this ID, the lookup returns null and the error
            // path below runs.
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.G245yGy1yyy);
            if (tvText == null) {
                id = R.id.G245yGy1yyy;
                break missingId;
            }

            // Both views come from the same tree, and the cast requires the layout's root to be a
            // LinearLayout.
            return new VkaComWelteraSfeasyconnNygkrm12ActivityRjrmui8Binding((LinearLayout) rootView,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
