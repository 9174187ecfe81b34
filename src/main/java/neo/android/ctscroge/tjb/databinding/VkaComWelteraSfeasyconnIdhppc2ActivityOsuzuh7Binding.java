/*
 * Wraps one inflated layout so callers reach its LinearLayout root and its single TextView through
 * fields instead of repeated lookups. Inflation always passes through bind, which does the only
 * lookup. A successful lookup yields a new instance, and a missing view raises a
 * NullPointerException carrying the resource name. The object holds only these two views and does
 * not change after construction.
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

public final class VkaComWelteraSfeasyconnIdhppc2ActivityOsuzuh7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * Takes the views as given without checking them, so callers should normally use bind, which
   * verifies the TextView first.
   */
  public VkaComWelteraSfeasyconnIdhppc2ActivityOsuzuh7Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextNgrwdo) {
    this.rootLayout = rootView;
    this.textView = tvTextNgrwdo;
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
  public static VkaComWelteraSfeasyconnIdhppc2ActivityOsuzuh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityOsuzuh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps parent's layout params while
    // inflating unattached. parent must not be null when attaching.
    View root = inflater.inflate(R.layout.Dsss8sDs537, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityOsuzuh7Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.Gx538Gx9xxx;
      TextView tvTextNgrwdo = ViewBindings.findChildViewById(rootView, id);
      // A null result means the root has no descendant with this ID, so control leaves the block
      // for the error path.
      if (tvTextNgrwdo == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnIdhppc2ActivityOsuzuh7Binding((LinearLayout) rootView,
          tvTextNgrwdo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
