/*
 * Binds a layout made of a LinearLayout root and one required TextView, holding both as final
 * fields. The two inflate methods share one path: the short form passes a null parent and false,
 * and the long form inflates unattached, attaches on request and ends in bind. bind is the one
 * place the child is checked, throwing when the TextView id is not found under the root.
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

public final class VkaComWelteraSfeasyconnZvvpfo14ActivityYgcukk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnZvvpfo14ActivityYgcukk10Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Meets the ViewBinding contract with the same LinearLayout that getRootLayout returns, here
   * typed as a plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnZvvpfo14ActivityYgcukk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnZvvpfo14ActivityYgcukk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that inflate always returns the root, never the
    // parent.
    View root = inflater.inflate(R.layout.J1nn674nJnn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnZvvpfo14ActivityYgcukk10Binding bind(
      @NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the throw with id still holding the
    // looked-up value.
    missingId: {
      id = R.id.Gz9553zzzzG;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnZvvpfo14ActivityYgcukk10Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than a null result, so callers never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
