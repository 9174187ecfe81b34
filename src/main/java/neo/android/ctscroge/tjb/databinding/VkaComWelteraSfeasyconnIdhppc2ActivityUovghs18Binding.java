/*
 * Wraps a layout consisting of a LinearLayout root and one required TextView, exposing both as
 * final fields. Every inflate call ends in bind, which performs the only view lookup. A found
 * TextView yields a new binding. A missing one leads to a NullPointerException carrying its
 * resource name. getRoot and getRootLayout return the same stored root.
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

public final class VkaComWelteraSfeasyconnIdhppc2ActivityUovghs18Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnIdhppc2ActivityUovghs18Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextPsgjbp) {
    this.rootLayout = rootView;
    this.textView = tvTextPsgjbp;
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
  public static VkaComWelteraSfeasyconnIdhppc2ActivityUovghs18Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityUovghs18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.Dv158vvvvD, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityUovghs18Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.Hg424ggg2gH;
      // Searches the descendants of rootView for this ID and returns null when no such view
      // exists.
      TextView tvTextPsgjbp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPsgjbp == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnIdhppc2ActivityUovghs18Binding((LinearLayout) rootView,
          tvTextPsgjbp);
    }
    // The label's exit leads here only on a failed lookup. Converting the ID to its name makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
