/*
 * Holds the root LinearLayout and its one TextView from a single layout resource. The inflate path
 * inflates the layout and passes it to bind. Only bind checks that the TextView is there, so a
 * root view built elsewhere must be given to bind to get an instance.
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

public final class VkaComWelteraSfeasyconnVrarrh7ActivitySftgpo14Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnVrarrh7ActivitySftgpo14Binding(@NonNull LinearLayout rootView,
                                                                    @NonNull TextView textView) {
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
        // Returns the same LinearLayout as getRootLayout, typed as View to satisfy ViewBinding.
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivitySftgpo14Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivitySftgpo14Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.H9oooooH999, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivitySftgpo14Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before the lookup so the error path after the block can report it.
            id = R.id.Kee8Ke508ee;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new VkaComWelteraSfeasyconnVrarrh7ActivitySftgpo14Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not as a null return, so callers
        // never get a binding with a null TextView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
