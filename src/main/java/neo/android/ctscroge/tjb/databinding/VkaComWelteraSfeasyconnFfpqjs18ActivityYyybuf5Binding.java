/*
 * Connects a layout resource to a typed holder with a LinearLayout root and one TextView. Calls
 * flow from inflate to bind, where the TextView is found by ID. Because a missing view throws,
 * both fields of any returned instance are non-null.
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

public final class VkaComWelteraSfeasyconnFfpqjs18ActivityYyybuf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public VkaComWelteraSfeasyconnFfpqjs18ActivityYyybuf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityYyybuf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is inflated without container layout params and without
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityYyybuf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes root the layout's top view, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.Br525rB8rrr, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityYyybuf5Binding bind(
      @NonNull View rootView) {
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.HHg1965gggg);
    // A lookup miss makes binding throw, naming the missing ID by resource name.
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.HHg1965gggg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new VkaComWelteraSfeasyconnFfpqjs18ActivityYyybuf5Binding((LinearLayout) rootView,
        tvText);
  }
}
