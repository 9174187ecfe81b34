/*
 * Turns one layout, a LinearLayout root with a single required TextView, into a binding with typed
 * final fields. Both inflate methods funnel into bind, which does the one lookup and either
 * returns the finished binding or throws, so bindings made by these methods never hold a null
 * text.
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

public final class VkaComWelteraSfeasyconnZrsuug6ActivityJnywqp15Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnZrsuug6ActivityJnywqp15Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnZrsuug6ActivityJnywqp15Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnZrsuug6ActivityJnywqp15Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created detached; addView below attaches it only on request, so a null
        // parent is fine as long as attachToParent is false.
        View root = inflater.inflate(R.layout.Ib5659bbIbb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnZrsuug6ActivityJnywqp15Binding bind(@NonNull View rootView) {
        int id;
        // The ID variable outlives the block so the code after it, reached only by the break, can
        // name the ID that failed.
        missingId: {
            id = R.id.EEvvvv1v890;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new VkaComWelteraSfeasyconnZrsuug6ActivityJnywqp15Binding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
