/*
 * Gives typed access to one inflated layout made of a LinearLayout root and a TextView it must
 * contain. Either inflate overload builds the views and passes the root to bind, which looks the
 * TextView up by ID and returns the holder or throws a NullPointerException naming the ID.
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

public final class VkaComWelteraSfeasyconnSejxqe4ActivityAhtfel11Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnSejxqe4ActivityAhtfel11Binding(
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
  public static VkaComWelteraSfeasyconnSejxqe4ActivityAhtfel11Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent without attach returns a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnSejxqe4ActivityAhtfel11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root that bind casts; the add below
    // attaches it instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.GrrGr1776rr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnSejxqe4ActivityAhtfel11Binding bind(
      @NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, so the code after it runs only for a missing view
    // and id names that view.
    missingId: {
      id = R.id.Hf2241Hffff;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new VkaComWelteraSfeasyconnSejxqe4ActivityAhtfel11Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
