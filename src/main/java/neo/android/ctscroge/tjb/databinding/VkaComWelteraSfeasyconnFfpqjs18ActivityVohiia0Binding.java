/*
 * Pairs an inflated LinearLayout root with its required TextView child. Inflation goes through the
 * three-argument inflate, which may attach the root to a parent before delegating to bind. bind
 * resolves the TextView by ID and throws if it is not found, so fields are never left null.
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

public final class VkaComWelteraSfeasyconnFfpqjs18ActivityVohiia0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public VkaComWelteraSfeasyconnFfpqjs18ActivityVohiia0Binding(@NonNull LinearLayout rootView,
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
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityVohiia0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityVohiia0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the parent only provides layout params; any attaching
    // is done by the branch below.
    View root = inflater.inflate(R.layout.Bmmmm475mB7, parent, false);
    if (attachToParent) {
      // This only runs when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityVohiia0Binding bind(
      @NonNull View rootView) {
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.Hg8ggg739Hg);
    // Failing here, rather than returning a holder with a null field, keeps the @NonNull promise
    // on tvText.
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.Hg8ggg739Hg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must really be a LinearLayout, or the cast throws ClassCastException.
    return new VkaComWelteraSfeasyconnFfpqjs18ActivityVohiia0Binding((LinearLayout) rootView,
        tvText);
  }
}
