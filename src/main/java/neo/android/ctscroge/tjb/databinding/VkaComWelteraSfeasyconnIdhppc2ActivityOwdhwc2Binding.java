/*
 * Provides typed handles to a layout made of a LinearLayout root and one TextView that must be
 * present. inflate creates the view tree, optionally adds it to a parent, and passes the root to
 * bind. bind finds the TextView by ID and returns a binding holding both views. If the TextView is
 * absent, bind throws a NullPointerException.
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

public final class VkaComWelteraSfeasyconnIdhppc2ActivityOwdhwc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnIdhppc2ActivityOwdhwc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextMlrugc) {
    this.rootLayout = rootView;
    this.textView = tvTextMlrugc;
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
  public static VkaComWelteraSfeasyconnIdhppc2ActivityOwdhwc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityOwdhwc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Dt191Dttt7t, parent, false);
    // The inflater was told not to attach, so attaching happens only here. A null parent with
    // attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityOwdhwc2Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.GGmmmm1m781;
      TextView tvTextMlrugc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMlrugc == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded, and the cast requires the root to be a
      // LinearLayout.
      return new VkaComWelteraSfeasyconnIdhppc2ActivityOwdhwc2Binding((LinearLayout) rootView,
          tvTextMlrugc);
    }
    // Looks up the name for the ID so the error names the missing view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
