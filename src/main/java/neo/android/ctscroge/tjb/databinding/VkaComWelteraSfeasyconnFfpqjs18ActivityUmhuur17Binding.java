/*
 * Wraps a layout with a LinearLayout root and a single required TextView. inflate builds the view
 * tree and optionally attaches it to a parent, then passes it to bind. bind finds the TextView and
 * fails fast if it is absent, so every instance holds both views.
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

public final class VkaComWelteraSfeasyconnFfpqjs18ActivityUmhuur17Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public VkaComWelteraSfeasyconnFfpqjs18ActivityUmhuur17Binding(@NonNull LinearLayout rootView,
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
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityUmhuur17Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityUmhuur17Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.Bmmm9Bmm804, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityUmhuur17Binding bind(
      @NonNull View rootView) {
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.Eeee1968Eee);
    // A missing child makes bind throw NullPointerException whose message carries the ID's
    // resource name instead of its number.
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.Eeee1968Eee);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the bound view is not a LinearLayout.
    return new VkaComWelteraSfeasyconnFfpqjs18ActivityUmhuur17Binding((LinearLayout) rootView,
        tvText);
  }
}
