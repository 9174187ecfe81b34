/*
 * Holds the views of a layout whose root is a LinearLayout with one required TextView child.
 * Callers either inflate it, optionally attaching it to a parent, or call bind on a view tree they
 * already have. Either way bind resolves the TextView by id and builds the binding, or stops with
 * an exception naming the id it could not find.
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

public final class VkaComWelteraSfeasyconnZvvpfo14ActivityYkupol11Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnZvvpfo14ActivityYkupol11Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  /**
   * Returns the same object as getRoot, but typed as LinearLayout so callers can use it without a
   * cast.
   */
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
  public static VkaComWelteraSfeasyconnZvvpfo14ActivityYkupol11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnZvvpfo14ActivityYkupol11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; the parent, when given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.J1nnJnn236n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnZvvpfo14ActivityYkupol11Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.K9723hhhhhK;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // A null here means the root has no descendant with this id, which leads to the error path
      // below.
      if (textView == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnZvvpfo14ActivityYkupol11Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name built just above, for example package:id/entry,
    // instead of the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
