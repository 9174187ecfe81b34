/*
 * Wraps one layout with a LinearLayout root and one mandatory TextView in a typed binding object.
 * Either inflate overload produces the view tree and passes it to bind, and bind is also the entry
 * point for a tree created elsewhere. The fields are final and set once in the constructor, so the
 * binding keeps referring to the views it found at bind time.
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

public final class VkaComWelteraSfeasyconnZrsuug6ActivityBjgrwj9Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnZrsuug6ActivityBjgrwj9Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnZrsuug6ActivityBjgrwj9Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnZrsuug6ActivityBjgrwj9Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView means a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.II382zz1zzz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnZrsuug6ActivityBjgrwj9Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Kh7hKhh182h;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            return new VkaComWelteraSfeasyconnZrsuug6ActivityBjgrwj9Binding((LinearLayout) rootView, text);
        }
        // Converts the numeric ID into its resource name so the exception message identifies which
        // required view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
