/*
 * Gives callers typed fields for a layout with a LinearLayout root and one TextView. Inflation and
 * lookup are kept apart: inflate only creates the view tree and optionally attaches it, and bind
 * finds the TextView by ID. bind then either constructs the binding or throws a
 * NullPointerException that names the ID. Nothing in the instance changes after construction.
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

public final class VkaComWelteraSfeasyconnIdhppc2ActivityQlyjpp15Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Non-null for any instance returned from bind, which refuses to build one without it.
   */
  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnIdhppc2ActivityQlyjpp15Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextRbdmut) {
    this.rootLayout = rootView;
    this.textView = tvTextRbdmut;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityQlyjpp15Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityQlyjpp15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Dttt186D1tt, parent, false);
    // Attaching is done by hand after an unattached inflate, and it needs a non-null parent or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityQlyjpp15Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.I2344aaaaIa;
      TextView tvTextRbdmut = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRbdmut == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, otherwise a ClassCastException is thrown.
      return new VkaComWelteraSfeasyconnIdhppc2ActivityQlyjpp15Binding((LinearLayout) rootView,
          tvTextRbdmut);
    }
    // Uses the resource name for the ID, so the message shows which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
