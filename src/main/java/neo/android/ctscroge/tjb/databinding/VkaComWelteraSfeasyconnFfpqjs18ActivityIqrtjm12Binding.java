/*
 * Wraps a layout whose root is a LinearLayout with one required TextView child, keeping both in
 * final fields. Both inflate overloads end in bind, which looks the TextView up by id and throws a
 * NullPointerException naming that id when it is missing.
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

public final class VkaComWelteraSfeasyconnFfpqjs18ActivityIqrtjm12Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnFfpqjs18ActivityIqrtjm12Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Returns the same LinearLayout as getRootLayout, typed as View to meet the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityIqrtjm12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityIqrtjm12Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout parameters, and attaching happens
    // next; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.BBxx1xx868x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityIqrtjm12Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.EppEppp216;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // A missing child breaks out of the labeled block, which skips the constructor and reaches
      // the exception below.
      if (textView == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnFfpqjs18ActivityIqrtjm12Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
