/*
 * Wraps one inflated layout: a LinearLayout root and the TextView inside it that must be present.
 * The inflate overloads create the views and hand the root to bind, which checks for the TextView
 * by ID and either returns the holder or fails with the missing ID's resource name.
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

public final class VkaComWelteraSfeasyconnScelni8ActivityWmuhhn13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnScelni8ActivityWmuhhn13Binding(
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
  public static VkaComWelteraSfeasyconnScelni8ActivityWmuhhn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnScelni8ActivityWmuhhn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the root itself; the parent, if any, still
    // supplies layout params, and a true attachToParent with a null parent cannot be served by the
    // add below.
    View root = inflater.inflate(R.layout.Gm340mm7Gmm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnScelni8ActivityWmuhhn13Binding bind(
      @NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here, so the code after the block only runs for a
    // missing view and id names it.
    missingId: {
      id = R.id.Gzz780zG8zz;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnScelni8ActivityWmuhhn13Binding((LinearLayout) rootView,
          textView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
