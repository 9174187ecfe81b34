/*
 * Gives typed, final references to the root LinearLayout and the single TextView of one layout.
 * Inflating goes through inflate, which hands the new view to bind. bind searches the root's
 * children by id and either builds the binding or throws, naming the missing id.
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

public final class VkaComWelteraSfeasyconnVrarrh7ActivityUplumm12Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnVrarrh7ActivityUplumm12Binding(@NonNull LinearLayout rootView,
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
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityUplumm12Binding inflate(
            @NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent and false, leaving the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityUplumm12Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand after inflating means the binding is built the same way whether or not
        // the view was attached. attachToParent true with a null parent fails on addView.
        final View root = inflater.inflate(R.layout.HHffff730f7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnVrarrh7ActivityUplumm12Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.EvvvEv4452v;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new VkaComWelteraSfeasyconnVrarrh7ActivityUplumm12Binding((LinearLayout) rootView,
                    textView);
        }
        // The message carries the resource name of the id, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
