/*
 * Maps one layout, a LinearLayout root with a required TextView, onto two final fields. The
 * inflate overloads create the tree and delegate to bind. bind finds the text view beneath the
 * root, throws a NullPointerException that names the id if the lookup returns null, and otherwise
 * builds the binding through the constructor.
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

public final class VkaComWelteraSfeasyconnJccmta0ActivityCzddmd3Binding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvText;

    public VkaComWelteraSfeasyconnJccmta0ActivityCzddmd3Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvText
    ) {
        // Stores the references as given; the NonNull annotations document the contract but do not
        // check it at run time, so bind is the place where absence is caught.
        this.root = rootView;
        this.tvText = tvText;
    }

    @NonNull
    public static VkaComWelteraSfeasyconnJccmta0ActivityCzddmd3Binding bind(
            @NonNull View rootView
    ) {
        int id = R.id.Dhh519hh1hD;
        TextView tvText = ViewBindings.findChildViewById(rootView, id);

        if (tvText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the root is a LinearLayout; any other root throws ClassCastException at
        // this point.
        return new VkaComWelteraSfeasyconnJccmta0ActivityCzddmd3Binding(
                (LinearLayout) rootView, tvText);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnJccmta0ActivityCzddmd3Binding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkaComWelteraSfeasyconnJccmta0ActivityCzddmd3Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is inflated unattached and with parent's layout params. It is attached below
        // only when requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.EEvv635vvv8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
