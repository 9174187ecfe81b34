/*
 * Wraps one layout resource: a LinearLayout root with a single required TextView. inflate creates
 * the views and calls bind. bind finds the TextView under the root by id, builds the binding only
 * when it is found, and otherwise throws with the id's resource name.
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

public final class VkaComWelteraSfeasyconnVrarrh7ActivityTgqqhs18Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnVrarrh7ActivityTgqqhs18Binding(@NonNull LinearLayout rootView,
                                                                    @NonNull TextView textView) {
        // Stores the given views as they are. The constructor checks nothing itself, so only bind
        // enforces that the TextView exists.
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
    public static VkaComWelteraSfeasyconnVrarrh7ActivityTgqqhs18Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityTgqqhs18Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching, so root is always the inflated layout and addView
        // below does the attaching.
        final View root = inflater.inflate(R.layout.HH7378fffff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityTgqqhs18Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.DppppDp8143;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so a different root type fails
            // with ClassCastException.
            return new VkaComWelteraSfeasyconnVrarrh7ActivityTgqqhs18Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
