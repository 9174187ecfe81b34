/*
 * Exposes a LinearLayout root and its required TextView for one layout resource. Views are created
 * by inflate and passed to bind, which searches the root's descendants for the text view. A
 * missing view stops construction with an exception, so a returned binding always has both fields
 * set.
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

public final class VkaComWelteraSfeasyconnNygkrm12ActivityRtxtgk10Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnNygkrm12ActivityRtxtgk10Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnNygkrm12ActivityRtxtgk10Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without parent or attachment; the result must be added to a container by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityRtxtgk10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent supplies layout parameters, while attachToRoot false makes the
        // inflater return the layout's own root.
        View root = inflater.inflate(R.layout.FllF8776lll, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnNygkrm12ActivityRtxtgk10Binding bind(@NonNull View rootView) {
        // Leaving the labeled block means a required view is missing.
        int id;
        missingId: {
            // Searches the root's descendants only; a null result records the ID and breaks out to
            // the error path.
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.Foo823F2ooo);
            if (tvText == null) {
                id = R.id.Foo823F2ooo;
                break missingId;
            }

            return new VkaComWelteraSfeasyconnNygkrm12ActivityRtxtgk10Binding((LinearLayout) rootView,
                    tvText);
        }
        // Converts the numeric ID into its package:type/entry name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
