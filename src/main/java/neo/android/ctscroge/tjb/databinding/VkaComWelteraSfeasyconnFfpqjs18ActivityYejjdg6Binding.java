/*
 * Gives typed access to a layout made of a LinearLayout root holding one TextView. Either inflate
 * overload creates the views and hands the root to bind. bind is also usable on an already
 * inflated view; it looks up the TextView by ID and throws when it is missing.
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

public final class VkaComWelteraSfeasyconnFfpqjs18ActivityYejjdg6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public VkaComWelteraSfeasyconnFfpqjs18ActivityYejjdg6Binding(@NonNull LinearLayout rootView,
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
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityYejjdg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityYejjdg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; the parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.Bmmmm61B1m, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityYejjdg6Binding bind(
      @NonNull View rootView) {
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.JJiiiii4888);
    // A null result means the bound view lacks this ID, and the resource name is put into the
    // exception message.
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.JJiiiii4888);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new VkaComWelteraSfeasyconnFfpqjs18ActivityYejjdg6Binding((LinearLayout) rootView,
        tvText);
  }
}
