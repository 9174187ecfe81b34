/*
 * Typed wrapper for a layout with a LinearLayout root and a required TextView. Both inflate paths
 * produce the root view and finish in bind, which finds the TextView by ID and fails if it is
 * absent. getRoot returns the same LinearLayout for display.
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

public final class VkaComWelteraSfeasyconnFqfrub1ActivityBsjqif5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public VkaComWelteraSfeasyconnFqfrub1ActivityBsjqif5Binding(@NonNull LinearLayout rootView,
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
  public static VkaComWelteraSfeasyconnFqfrub1ActivityBsjqif5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFqfrub1ActivityBsjqif5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind then looks through and casts.
    View root = inflater.inflate(R.layout.Brr975Br2rr, parent, false);
    if (attachToParent) {
      // Manual attach happens only on request; a null parent with true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFqfrub1ActivityBsjqif5Binding bind(
      @NonNull View rootView) {
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.II1aaa535aa);
    // No view with this ID under rootView means an exception whose message carries the resource
    // name.
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.II1aaa535aa);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view must be a LinearLayout for this cast to succeed.
    return new VkaComWelteraSfeasyconnFqfrub1ActivityBsjqif5Binding((LinearLayout) rootView,
        tvText);
  }
}
