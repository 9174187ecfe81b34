/*
 * Binds a LinearLayout-rooted layout with one required TextView to typed final fields. The
 * one-argument inflate delegates to the three-argument form with no parent, which inflates and
 * then calls bind; bind performs the single lookup and builds the instance, and getRoot returns
 * that same root for use as a content view or child.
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

public final class VkaComWelteraSfeasyconnWhsjzk10ActivityUghtvk10Binding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    public VkaComWelteraSfeasyconnWhsjzk10ActivityUghtvk10Binding(@NonNull LinearLayout rootView,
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
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityUghtvk10Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityUghtvk10Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the optional addView below does, so
        // attachToParent must be false when parent is null.
        View root = inflater.inflate(R.layout.I947mm7mmIm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityUghtvk10Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Fq1Fq127qqq;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The cast requires the inflated layout's root to be a LinearLayout; any other root
            // type throws ClassCastException here.
            return new VkaComWelteraSfeasyconnWhsjzk10ActivityUghtvk10Binding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
