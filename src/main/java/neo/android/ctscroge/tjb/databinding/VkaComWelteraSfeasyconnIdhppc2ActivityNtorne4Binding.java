/*
 * Gives typed access to one layout whose root is a LinearLayout holding a single required
 * TextView. Both inflate overloads end in bind. bind looks up the TextView by ID under the root
 * and then either builds the binding or throws. The two final fields are the only state, and
 * getRoot and getRootLayout return the same root.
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

public final class VkaComWelteraSfeasyconnIdhppc2ActivityNtorne4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Never null when built through bind, because bind throws rather than build a binding without
   * it.
   */
  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnIdhppc2ActivityNtorne4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVqzwcd) {
    this.rootLayout = rootView;
    this.textView = tvTextVqzwcd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityNtorne4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityNtorne4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, so parent still supplies its
    // layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.Dsss528sDs7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityNtorne4Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.JlllJ2682ll;
      TextView tvTextVqzwcd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVqzwcd == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new VkaComWelteraSfeasyconnIdhppc2ActivityNtorne4Binding((LinearLayout) rootView,
          tvTextVqzwcd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
