/*
 * Holds an inflated LinearLayout root with its one required TextView. inflate builds the views
 * from a layout resource, attaches them to the parent only on request, and passes the root to
 * bind. bind finds the TextView by ID, throws if it is missing, and casts the root to
 * LinearLayout.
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

public final class VkaComWelteraSfeasyconnFqfrub1ActivityFhzwgs18Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public VkaComWelteraSfeasyconnFqfrub1ActivityFhzwgs18Binding(@NonNull LinearLayout rootView,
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
  public static VkaComWelteraSfeasyconnFqfrub1ActivityFhzwgs18Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFqfrub1ActivityFhzwgs18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is this layout's own top view; the parent only informs layout
    // params.
    View root = inflater.inflate(R.layout.BrrB588rrr, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFqfrub1ActivityFhzwgs18Binding bind(
      @NonNull View rootView) {
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.Dt9tttt245D);
    // A missing TextView ends binding here with its resource name in the message.
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.Dt9tttt245D);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any root type other than LinearLayout makes this cast throw ClassCastException.
    return new VkaComWelteraSfeasyconnFqfrub1ActivityFhzwgs18Binding((LinearLayout) rootView,
        tvText);
  }
}
