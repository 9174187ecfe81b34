/*
 * Wraps one layout: a LinearLayout root holding a single TextView that must be present. inflate
 * builds the view tree and hands its root to bind. bind finds the TextView by id and either
 * constructs the binding with both views or throws, naming the missing id.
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

public final class VkaComWelteraSfeasyconnVrarrh7ActivityYcbmfe4Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnVrarrh7ActivityYcbmfe4Binding(@NonNull LinearLayout rootView,
                                                                    @NonNull TextView textView) {
        // The constructor checks neither argument; only bind guarantees the TextView was found.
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
    public static VkaComWelteraSfeasyconnVrarrh7ActivityYcbmfe4Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityYcbmfe4Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when a parent is given, so the return value is always the layout
        // root, not the parent.
        final View root = inflater.inflate(R.layout.Hf7f365fffH, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityYcbmfe4Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is kept outside the lookup so the error path can name it.
            id = R.id.Eww695wwwE9;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast is unchecked, so the root must be a LinearLayout or this throws
            // ClassCastException.
            return new VkaComWelteraSfeasyconnVrarrh7ActivityYcbmfe4Binding((LinearLayout) rootView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
