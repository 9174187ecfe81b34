/*
 * Inflates a layout and binds its LinearLayout root and required TextView into final fields. The
 * one-argument inflate passes null and false to the full inflate, which inflates, attaches when
 * asked and calls bind. bind checks that the TextView exists under the root before constructing,
 * and throws otherwise.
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

/**
 * A view Binding object can inflate XML layouts into its Java view counterpart, and directly
 * access any views that had IDs in the inflated layout.
 */
public final class LayoutComWelteraSfeasyconnTextActivityScreen2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public LayoutComWelteraSfeasyconnTextActivityScreen2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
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
  public static LayoutComWelteraSfeasyconnTextActivityScreen2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComWelteraSfeasyconnTextActivityScreen2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent. The root is
    // added to parent on the next lines only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.Ehh9hh22Eh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComWelteraSfeasyconnTextActivityScreen2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.H559lllHl8l;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // When no view with this id exists below the root, control leaves the labelled block.
      if (textView == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout, or ClassCastException is
      // thrown.
      return new LayoutComWelteraSfeasyconnTextActivityScreen2Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
