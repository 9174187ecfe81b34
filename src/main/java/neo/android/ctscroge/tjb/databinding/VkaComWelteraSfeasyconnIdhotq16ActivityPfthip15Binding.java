/*
 * Inflates the layout R.layout.DD2eee331ee and holds its root LinearLayout and one TextView. Both
 * inflate overloads end in bind, which finds the TextView under the root, casts the root, and
 * throws if the child is absent.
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

public final class VkaComWelteraSfeasyconnIdhotq16ActivityPfthip15Binding implements ViewBinding {
  /**
   * This is the same object that getRoot returns, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  public VkaComWelteraSfeasyconnIdhotq16ActivityPfthip15Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.root = rootView;
    this.text = tvText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhotq16ActivityPfthip15Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The view comes back unattached because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhotq16ActivityPfthip15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated view itself rather than the parent, and
    // bind needs that view as its root.
    View root = inflater.inflate(R.layout.DD2eee331ee, parent, false);
    // If the flag is true but the parent is null, the addView call below throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhotq16ActivityPfthip15Binding bind(
      @NonNull View rootView) {
    // Leaves the block when the view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.Jf425f9Jfff;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and it runs
      // only after the child was found.
      return new VkaComWelteraSfeasyconnIdhotq16ActivityPfthip15Binding((LinearLayout) rootView,
          tvText);
    }
    // The full resource name takes the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
