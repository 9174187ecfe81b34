/*
 * Holds a LinearLayout root and its single required TextView. inflate creates the view tree,
 * attaches it to the parent when asked, and then delegates to bind. bind resolves the TextView by
 * ID and throws NullPointerException if the layout lacks it.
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

public final class VkaComWelteraSfeasyconnFqfrub1ActivityBknsre4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public VkaComWelteraSfeasyconnFqfrub1ActivityBknsre4Binding(@NonNull LinearLayout rootView,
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
  public static VkaComWelteraSfeasyconnFqfrub1ActivityBknsre4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): no container params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFqfrub1ActivityBknsre4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only sets layout params here; attaching is left to the branch that
    // follows.
    View root = inflater.inflate(R.layout.Br9Brrrr30, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent cannot be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFqfrub1ActivityBknsre4Binding bind(
      @NonNull View rootView) {
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.WelbeBex);
    // Binding stops on a missing view so tvText never holds null.
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.WelbeBex);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // ClassCastException results if rootView is not a LinearLayout.
    return new VkaComWelteraSfeasyconnFqfrub1ActivityBknsre4Binding((LinearLayout) rootView,
        tvText);
  }
}
