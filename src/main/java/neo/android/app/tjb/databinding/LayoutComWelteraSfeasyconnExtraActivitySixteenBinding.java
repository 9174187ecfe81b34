/*
 * Binds a layout built from a LinearLayout root holding one required TextView. Both inflate
 * methods end in bind, which can also be handed a view inflated elsewhere; it looks up the text
 * view by id and returns both views, or throws an exception that names the missing id.
 */
package neo.android.app.tjb.databinding;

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

public final class LayoutComWelteraSfeasyconnExtraActivitySixteenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public LayoutComWelteraSfeasyconnExtraActivitySixteenBinding(@NonNull LinearLayout rootView,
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
  public static LayoutComWelteraSfeasyconnExtraActivitySixteenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComWelteraSfeasyconnExtraActivitySixteenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the root goes into the parent below only when attachToParent is true,
    // and then a null parent throws.
    View root = inflater.inflate(R.layout.Ep211p9pppE, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComWelteraSfeasyconnExtraActivitySixteenBinding bind(
      @NonNull View rootView) {
    // Leaves the block to the error below when the text view is missing.
    int id;
    missingId: {
      id = R.id.MelriVan;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast fails with ClassCastException whenever the given root is not a LinearLayout.
      return new LayoutComWelteraSfeasyconnExtraActivitySixteenBinding((LinearLayout) rootView,
          tvText);
    }
    // Reached only when no view had the id; the id number becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
