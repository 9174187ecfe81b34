/*
 * Holds the root LinearLayout and its single required TextView for one inflated layout. Inflating,
 * with or without a parent, always goes through bind, which looks the TextView up by ID and throws
 * a NullPointerException naming the resource when it is absent.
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

public final class VkaComWelteraSfeasyconnScelni8ActivityWbpgol11Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnScelni8ActivityWbpgol11Binding(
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
  public static VkaComWelteraSfeasyconnScelni8ActivityWbpgol11Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnScelni8ActivityWbpgol11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false returns the layout root rather than the parent, so bind receives the
    // view it expects; attaching is done by hand right after.
    View root = inflater.inflate(R.layout.Gb848Gbbbb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnScelni8ActivityWbpgol11Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.IbbIb9bb764;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // A missing child jumps past the return to the error path, with id still set to the ID that
      // was searched for.
      if (textView == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnScelni8ActivityWbpgol11Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
