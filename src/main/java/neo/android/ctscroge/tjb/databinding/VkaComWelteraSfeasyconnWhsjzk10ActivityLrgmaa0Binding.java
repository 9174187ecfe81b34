/*
 * Gives typed access to one inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads end in bind, which finds the TextView by resource ID, fails
 * fast when it is missing and stores both views in final fields; getRoot and getRootLayout return
 * the same view.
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

public final class VkaComWelteraSfeasyconnWhsjzk10ActivityLrgmaa0Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public VkaComWelteraSfeasyconnWhsjzk10ActivityLrgmaa0Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextFgswlw) {
        this.rootLayout = rootView;
        this.textView = tvTextFgswlw;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityLrgmaa0Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityLrgmaa0Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent's layout params apply to the
        // root while inflate still returns the root itself, which bind needs.
        View root = inflater.inflate(R.layout.I2344aaaaIa, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnWhsjzk10ActivityLrgmaa0Binding bind(@NonNull View rootView) {
        int id = R.id.EhhEhhh4399;
        TextView tvTextFgswlw = ViewBindings.findChildViewById(rootView, id);
        // Fails during binding, naming the missing ID, so callers never hold a binding with a null
        // textView.
        if (tvTextFgswlw == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new VkaComWelteraSfeasyconnWhsjzk10ActivityLrgmaa0Binding((LinearLayout) rootView, tvTextFgswlw);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
