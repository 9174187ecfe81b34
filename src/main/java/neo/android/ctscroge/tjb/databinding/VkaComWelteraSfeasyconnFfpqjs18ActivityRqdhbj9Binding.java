/*
 * Holds a LinearLayout root and its required TextView child for one layout. The two inflate
 * methods create the view tree and pass it to bind, which can also be called on a view inflated
 * elsewhere. bind throws a NullPointerException with the id's resource name if the TextView is
 * missing.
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

public final class VkaComWelteraSfeasyconnFfpqjs18ActivityRqdhbj9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnFfpqjs18ActivityRqdhbj9Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns rootView as a View, the same instance getRootLayout returns as a LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityRqdhbj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityRqdhbj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching; when attachToParent is true, addView is
    // invoked on it, so it must then be non-null.
    View root = inflater.inflate(R.layout.Bbb9bbb447B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityRqdhbj9Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.EwE9ww35ww;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnFfpqjs18ActivityRqdhbj9Binding((LinearLayout) rootView, textView);
    }
    // Reached only when the lookup broke out of the block above; the id is resolved to its name
    // for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
