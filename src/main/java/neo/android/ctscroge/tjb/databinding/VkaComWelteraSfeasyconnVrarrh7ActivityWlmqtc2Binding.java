/*
 * Maps a layout with a LinearLayout root and one TextView child to a class with final fields for
 * both. Both inflate overloads finish in bind. bind finds the TextView by id under the given root
 * and throws when it is absent instead of returning an incomplete binding.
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

public final class VkaComWelteraSfeasyconnVrarrh7ActivityWlmqtc2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnVrarrh7ActivityWlmqtc2Binding(@NonNull LinearLayout rootView,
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
        // getRoot and getRootLayout return the same object; this one is typed as View for the
        // ViewBinding interface.
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityWlmqtc2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller gets a detached view tree and must attach the
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityWlmqtc2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.HHqq1qq927q, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityWlmqtc2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so it is still known after the break below.
            id = R.id.GG8bbb848bb;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new VkaComWelteraSfeasyconnVrarrh7ActivityWlmqtc2Binding((LinearLayout) rootView,
                    textView);
        }
        // The id becomes a resource name to say which required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
