/*
 * Binds one layout whose root is a LinearLayout containing one required TextView. Both inflate
 * methods route the new root through bind. bind is the only place the TextView is looked up. It
 * returns a fresh binding when the view is found and throws a NullPointerException with the
 * resource name otherwise. Its two final fields are the whole state, and getRoot and getRootLayout
 * return the same root.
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

public final class VkaComWelteraSfeasyconnIdhppc2ActivityQcczbq16Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * Stores the views as given with no validation. bind is the path that guarantees the TextView
   * exists.
   */
  public VkaComWelteraSfeasyconnIdhppc2ActivityQcczbq16Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextDryrph) {
    this.rootLayout = rootView;
    this.textView = tvTextDryrph;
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
  public static VkaComWelteraSfeasyconnIdhppc2ActivityQcczbq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityQcczbq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is requested, then added below. parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.Dt9tttt245D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityQcczbq16Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.E7tEt600ttt;
      TextView tvTextDryrph = ViewBindings.findChildViewById(rootView, id);
      // When the ID is not found, break jumps past the return to the code that builds the error.
      if (tvTextDryrph == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnIdhppc2ActivityQcczbq16Binding((LinearLayout) rootView,
          tvTextDryrph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
