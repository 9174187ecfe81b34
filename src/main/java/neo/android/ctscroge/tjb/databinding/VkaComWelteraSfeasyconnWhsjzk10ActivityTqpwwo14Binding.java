/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate methods end in bind, which finds the text view once and stores it with the root in final
 * fields, so callers read them without further lookups. Code that already has the inflated view
 * can call bind directly.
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

public final class VkaComWelteraSfeasyconnWhsjzk10ActivityTqpwwo14Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnWhsjzk10ActivityTqpwwo14Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityTqpwwo14Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityTqpwwo14Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets a non-null parent supply layout params; attaching happens
        // below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.I931zIz9zzz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityTqpwwo14Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Kw2wwKw263w;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            // A missing view leaves the labeled block, so the exception below reports the absent
            // ID by its resource name.
            if (text == null) {
                break missingId;
            }
            return new VkaComWelteraSfeasyconnWhsjzk10ActivityTqpwwo14Binding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
