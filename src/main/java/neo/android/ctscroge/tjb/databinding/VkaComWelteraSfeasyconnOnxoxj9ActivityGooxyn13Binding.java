/*
 * Binds one layout whose root is a LinearLayout to its single required TextView, exposing both
 * through final fields. Both inflate overloads end in bind, which finds and checks the child, and
 * getRoot and getRootLayout hand back the same root.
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

public final class VkaComWelteraSfeasyconnOnxoxj9ActivityGooxyn13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnOnxoxj9ActivityGooxyn13Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnOnxoxj9ActivityGooxyn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnOnxoxj9ActivityGooxyn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Parent, if any, only lends its layout params, and the addView
    // below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.Fq1Fq127qqq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnOnxoxj9ActivityGooxyn13Binding bind(
      @NonNull View rootView) {
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.DeD7ee555ee);
    // When the ID is absent the lookup gives null, and the thrown message names the ID by its
    // resource name instead of its number.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.DeD7ee555ee);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new VkaComWelteraSfeasyconnOnxoxj9ActivityGooxyn13Binding((LinearLayout) rootView, textView);
  }
}
