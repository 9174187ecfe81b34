/*
 * Binds one inflated layout to two typed fields: its LinearLayout root and a single required
 * TextView. Callers either inflate through an overload, which hands the new tree to bind, or call
 * bind on a tree they already have. bind throws when the child is absent rather than building a
 * holder without it.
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

public final class VkaComWelteraSfeasyconnCzooen13ActivityHiuucr17Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnCzooen13ActivityHiuucr17Binding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Gives the root already typed as LinearLayout; it is the same object that getRoot returns as
     * a plain View.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnCzooen13ActivityHiuucr17Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and adding the root by hand keeps one path for both cases. A
     * true flag with a null parent fails at addView.
     */
    @NonNull
    public static VkaComWelteraSfeasyconnCzooen13ActivityHiuucr17Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.AyyA7y663yy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnCzooen13ActivityHiuucr17Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.G261r8rGrrr;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // The root is cast without a check, so bind accepts only trees whose top view is a
                // LinearLayout.
                return new VkaComWelteraSfeasyconnCzooen13ActivityHiuucr17Binding((LinearLayout) rootView, text);
            }
        }
        // Only a failed child lookup gets here; the id is converted to its resource name so the
        // thrown message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
