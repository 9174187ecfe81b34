/*
 * Exposes one inflated layout as two final fields: its LinearLayout root and the one TextView it
 * must contain. Every static way to obtain an instance runs through bind, which searches the tree
 * for the TextView and throws rather than return a holder without it.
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

public final class VkaComWelteraSfeasyconnOnxoxj9ActivitySiuvpg6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnOnxoxj9ActivitySiuvpg6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnOnxoxj9ActivitySiuvpg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching, so the root starts detached without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnOnxoxj9ActivitySiuvpg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflation, only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.G1xxxxGx762, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnOnxoxj9ActivitySiuvpg6Binding bind(
      @NonNull View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.G444b2bbGbb);
    // The error names the ID's resource name, not its number.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.G444b2bbGbb);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new VkaComWelteraSfeasyconnOnxoxj9ActivitySiuvpg6Binding((LinearLayout) rootView, textView);
  }
}
