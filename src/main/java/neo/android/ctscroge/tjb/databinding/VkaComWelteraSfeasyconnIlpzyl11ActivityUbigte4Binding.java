/*
 * Wraps a layout whose root is a LinearLayout with one required TextView, giving typed access to
 * both. Either inflate overload creates the tree and hands it to bind, and bind can also be called
 * on an existing view; every path ends in the id lookup there, and the result keeps both views in
 * final fields.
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

public final class VkaComWelteraSfeasyconnIlpzyl11ActivityUbigte4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnIlpzyl11ActivityUbigte4Binding(
      @NonNull LinearLayout rootLayout, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIlpzyl11ActivityUbigte4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIlpzyl11ActivityUbigte4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attaching is left to the
    // next step so that it happens only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.E691v2vvEvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIlpzyl11ActivityUbigte4Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of the label skips the constructor and reaches the exception, whose message
    // names the id that was not found.
    missingId: {
      id = R.id.Hqqq672qqH8;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new VkaComWelteraSfeasyconnIlpzyl11ActivityUbigte4Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
