/*
 * Binds one layout whose root is a LinearLayout and whose only tracked child is a required
 * TextView. The inflate overloads create the views and hand the root to bind, which locates the
 * TextView by ID, throws when it cannot, and stores both references in final fields returned by
 * getRoot and getRootLayout.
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

public final class VkaComWelteraSfeasyconnWhsjzk10ActivityMkyyff5Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnWhsjzk10ActivityMkyyff5Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextUesxgb) {
        this.rootLayout = rootView;
        this.textView = tvTextUesxgb;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityMkyyff5Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityMkyyff5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, but attaching is deferred so the
        // returned view is the root itself and is what bind inspects.
        View root = inflater.inflate(R.layout.I246yyyy8yI, parent, false);
        // Attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityMkyyff5Binding bind(@NonNull View rootView) {
        int id = R.id.J1ff854fffJ;
        // findChildViewById searches the root's descendants and yields null when none carries this
        // ID.
        TextView tvTextUesxgb = ViewBindings.findChildViewById(rootView, id);
        if (tvTextUesxgb == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Requires the inflated root to be a LinearLayout; another root type makes this cast
        // throw.
        return new VkaComWelteraSfeasyconnWhsjzk10ActivityMkyyff5Binding((LinearLayout) rootView, tvTextUesxgb);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
