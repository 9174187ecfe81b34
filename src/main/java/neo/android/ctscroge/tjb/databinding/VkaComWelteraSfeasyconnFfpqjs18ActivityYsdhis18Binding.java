/*
 * Binds a LinearLayout root and its required TextView into one holder. inflate creates the tree
 * from a layout resource, adds it to the parent only on request, and finishes through bind. bind
 * looks up the TextView by ID, throws if it is absent, and casts the root to LinearLayout.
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

public final class VkaComWelteraSfeasyconnFfpqjs18ActivityYsdhis18Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public VkaComWelteraSfeasyconnFfpqjs18ActivityYsdhis18Binding(@NonNull LinearLayout rootView,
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
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityYsdhis18Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityYsdhis18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the view returned is the root that bind expects.
    View root = inflater.inflate(R.layout.Bmmmm6239Bm, parent, false);
    if (attachToParent) {
      // Attachment is manual and skipped when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityYsdhis18Binding bind(
      @NonNull View rootView) {
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.J200ff1fJff);
    // When the ID is not found, bind stops here and names the missing resource in the exception.
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.J200ff1fJff);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
    return new VkaComWelteraSfeasyconnFfpqjs18ActivityYsdhis18Binding((LinearLayout) rootView,
        tvText);
  }
}
