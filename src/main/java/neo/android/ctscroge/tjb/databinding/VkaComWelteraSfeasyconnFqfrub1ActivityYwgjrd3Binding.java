/*
 * Gives a typed handle to a LinearLayout root and the single TextView inside it. Every holder is
 * built by bind, which both inflate overloads call once the tree exists. The fields are final, so
 * each holder keeps the views found when it was bound.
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

public final class VkaComWelteraSfeasyconnFqfrub1ActivityYwgjrd3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnFqfrub1ActivityYwgjrd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFqfrub1ActivityYwgjrd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFqfrub1ActivityYwgjrd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater. This is why a non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.D280Dw1wwww, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFqfrub1ActivityYwgjrd3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so the failure branch can name it.
      id = R.id.Ir4311rIrrr;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new VkaComWelteraSfeasyconnFqfrub1ActivityYwgjrd3Binding((LinearLayout) rootView,
          textView);
    }
    // Only runs when the TextView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
