/*
 * Binds a layout with a LinearLayout root and one TextView that must be present. The one-argument
 * inflate delegates to the three-argument form, which inflates the layout and hands the root to
 * bind. bind resolves the TextView by ID and stores both views in final fields. A missing TextView
 * ends in a NullPointerException naming that ID rather than in a half-filled binding.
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

public final class VkaComWelteraSfeasyconnIdhppc2ActivityOcscao14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnIdhppc2ActivityOcscao14Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextPxwrge) {
    this.rootLayout = rootView;
    this.textView = tvTextPxwrge;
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
  public static VkaComWelteraSfeasyconnIdhppc2ActivityOcscao14Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityOcscao14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Dsss7442ssD, parent, false);
    // With attachToParent true and a null parent, addView is called on null and fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityOcscao14Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.HggHg8354gg;
      TextView tvTextPxwrge = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPxwrge == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnIdhppc2ActivityOcscao14Binding((LinearLayout) rootView,
          tvTextPxwrge);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
