/*
 * Maps a single layout to a binding object exposing its LinearLayout root and one required
 * TextView. Both inflate overloads end in bind, which is also callable on a tree inflated
 * elsewhere. bind verifies the text view exists before constructing the binding, otherwise it
 * throws.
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

public final class VkaComWelteraSfeasyconnNygkrm12ActivityNzpsxl11Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnNygkrm12ActivityNzpsxl11Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnNygkrm12ActivityNzpsxl11Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places getRoot() where it
        // belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityNzpsxl11Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets the root's layout attributes be resolved against it even when the
        // root is not attached.
        View root = inflater.inflate(R.layout.Fi9601iiiFi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityNzpsxl11Binding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required view is missing.
        int id;
        missingId: {
            // Only the root's descendants are checked; if the ID is absent, control breaks out of
            // the labeled block with id set.
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.I1rIrrr678r);
            if (tvText == null) {
                id = R.id.I1rIrrr678r;
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new VkaComWelteraSfeasyconnNygkrm12ActivityNzpsxl11Binding((LinearLayout) rootView,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException whose message ends with the
        // resource name, for example package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
