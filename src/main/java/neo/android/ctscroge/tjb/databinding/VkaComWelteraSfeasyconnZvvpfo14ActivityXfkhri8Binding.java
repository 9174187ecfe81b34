/*
 * Gives typed access to a layout whose root is a LinearLayout holding a single TextView.
 * Inflating, attaching and binding run in that order: inflate never attaches, then adds the root
 * to the parent only when asked, and then calls bind. bind looks the TextView up by id, builds the
 * instance when it is found and otherwise throws, naming the missing id.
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

public final class VkaComWelteraSfeasyconnZvvpfo14ActivityXfkhri8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnZvvpfo14ActivityXfkhri8Binding(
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
  public static VkaComWelteraSfeasyconnZvvpfo14ActivityXfkhri8Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes get no parent to build LayoutParams from and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnZvvpfo14ActivityXfkhri8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.J1ff854fffJ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnZvvpfo14ActivityXfkhri8Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Hnn864n8nnH;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast expects the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new VkaComWelteraSfeasyconnZvvpfo14ActivityXfkhri8Binding((LinearLayout) rootView, textView);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // a resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
