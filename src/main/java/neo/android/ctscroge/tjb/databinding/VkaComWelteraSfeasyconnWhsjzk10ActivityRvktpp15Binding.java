/*
 * Gives a typed wrapper over one layout with a LinearLayout root and a required TextView. Each
 * inflate overload ends in bind, which locates the TextView by ID, throws when it is absent, and
 * constructs an instance with final fields; getRoot and getRootLayout return that root.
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

public final class VkaComWelteraSfeasyconnWhsjzk10ActivityRvktpp15Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnWhsjzk10ActivityRvktpp15Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextLiwsfv) {
        this.rootLayout = rootView;
        this.textView = tvTextLiwsfv;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityRvktpp15Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityRvktpp15Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but no attach applies the parent's layout params and returns
        // the root, which is the view bind must receive.
        View root = inflater.inflate(R.layout.I8bb393bbIb, parent, false);
        // Needs a non-null parent when set.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityRvktpp15Binding bind(@NonNull View rootView) {
        int id = R.id.G2rG253rrrr;
        TextView tvTextLiwsfv = ViewBindings.findChildViewById(rootView, id);
        // Binding fails immediately, naming the missing ID, instead of returning a binding with a
        // null child.
        if (tvTextLiwsfv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast assumes the layout's root is a LinearLayout; otherwise it throws.
        return new VkaComWelteraSfeasyconnWhsjzk10ActivityRvktpp15Binding((LinearLayout) rootView, tvTextLiwsfv);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
