/*
 * Holds a LinearLayout root and its required TextView for one inflated layout. Both inflate
 * overloads create the view tree and pass the root to bind, which looks up the TextView by ID and
 * returns the holder or throws a NullPointerException carrying that ID's resource name.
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

public final class VkaComWelteraSfeasyconnScelni8ActivityXxugch7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnScelni8ActivityXxugch7Binding(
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
  public static VkaComWelteraSfeasyconnScelni8ActivityXxugch7Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnScelni8ActivityXxugch7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root, not the parent, comes back for bind; a true attachToParent
    // relies on parent being non-null for the add below.
    View root = inflater.inflate(R.layout.Gmmm964m9mG, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnScelni8ActivityXxugch7Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking from the block on a null lookup skips the return and leaves id naming the missing
    // view.
    missingId: {
      id = R.id.G1bbb410bbG;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnScelni8ActivityXxugch7Binding((LinearLayout) rootView,
          textView);
    }
    // getResourceName gives the readable name of id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
