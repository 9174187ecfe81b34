/*
 * Binds a layout whose LinearLayout root must contain one TextView, offering both as public final
 * fields. inflate builds the tree and passes it to bind, which looks up the text view by ID. bind
 * returns a new binding when it is found and otherwise throws with the missing resource name.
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

public final class VkaComWelteraSfeasyconnNygkrm12ActivityTignrs18Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnNygkrm12ActivityTignrs18Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnNygkrm12ActivityTignrs18Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, leaving the caller to add getRoot() to the view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityTignrs18Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters; whether the root is added to it depends
        // on attachToParent.
        View root = inflater.inflate(R.layout.Flll265lFl1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityTignrs18Binding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required view is missing.
        int id;
        missingId: {
            // A null result here means the layout lacks this ID below the root, and control breaks
            // out of the labeled block.
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.Gzzz4511zGz);
            if (tvText == null) {
                id = R.id.Gzzz4511zGz;
                break missingId;
            }

            // Reached only after a successful lookup; the cast requires the inflated root to be a
            // LinearLayout.
            return new VkaComWelteraSfeasyconnNygkrm12ActivityTignrs18Binding((LinearLayout) rootView,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException carrying the resource name rather than the
        // bare number, so the faulty layout can be traced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
