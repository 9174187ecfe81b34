/*
 * Offers typed references to one layout built from a LinearLayout root and a single TextView.
 * inflate creates and optionally attaches the view tree, then calls bind. bind resolves the
 * TextView by ID and returns a binding or throws. The instance holds only the two views, and
 * neither field is reassigned after the constructor.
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

public final class VkaComWelteraSfeasyconnIdhppc2ActivityWlioff5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Guaranteed present when the binding comes from bind, because bind throws instead of passing
   * null.
   */
  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnIdhppc2ActivityWlioff5Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextEhbmld) {
    this.rootLayout = rootView;
    this.textView = tvTextEhbmld;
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
  public static VkaComWelteraSfeasyconnIdhppc2ActivityWlioff5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityWlioff5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Dv428vvD7vv, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent must then be non-null or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityWlioff5Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.EEhh847hh1h;
      TextView tvTextEhbmld = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEhbmld == null) {
        break missingId;
      }

      // Casting requires rootView to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new VkaComWelteraSfeasyconnIdhppc2ActivityWlioff5Binding((LinearLayout) rootView,
          tvTextEhbmld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
