/*
 * Holds typed references into one layout made of a LinearLayout root and a required TextView. Both
 * inflate overloads pass the root to bind, which resolves the TextView by ID, throws if it is
 * absent, and builds an instance with final fields; getRoot and getRootLayout return the same
 * root.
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

public final class VkaComWelteraSfeasyconnWhsjzk10ActivityNgdoci8Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnWhsjzk10ActivityNgdoci8Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextJygvlv) {
        this.rootLayout = rootView;
        this.textView = tvTextJygvlv;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityNgdoci8Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityNgdoci8Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent only for layout params; attaching happens below so inflate
        // returns the root, not the parent.
        View root = inflater.inflate(R.layout.I2Irrrr202r, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityNgdoci8Binding bind(@NonNull View rootView) {
        int id = R.id.FnnF9nn103n;
        TextView tvTextJygvlv = ViewBindings.findChildViewById(rootView, id);
        // Without this view the binding cannot be built, so the lookup failure is raised with the
        // ID's name.
        if (tvTextJygvlv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The inflated root has to be a LinearLayout for this cast to succeed.
        return new VkaComWelteraSfeasyconnWhsjzk10ActivityNgdoci8Binding((LinearLayout) rootView, tvTextJygvlv);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
