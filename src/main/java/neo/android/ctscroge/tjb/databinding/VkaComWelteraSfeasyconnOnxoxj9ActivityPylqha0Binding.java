/*
 * Pairs the root LinearLayout of one layout with its required TextView, both final and set once by
 * the constructor. Inflate creates the tree and may add it to a parent, then bind checks the tree
 * and builds the object, so instances built by these methods have a non-null TextView.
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

public final class VkaComWelteraSfeasyconnOnxoxj9ActivityPylqha0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnOnxoxj9ActivityPylqha0Binding(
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
  public static VkaComWelteraSfeasyconnOnxoxj9ActivityPylqha0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnOnxoxj9ActivityPylqha0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while attachToRoot stays false, so the returned
    // view is the new root, not parent.
    View root = inflater.inflate(R.layout.G1bbb410bbG, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnOnxoxj9ActivityPylqha0Binding bind(
      @NonNull View rootView) {
    // A missing ID yields null here, which is turned into a NullPointerException that names the
    // ID.
    TextView textView = ViewBindings.findChildViewById(rootView, R.id.Gzz7zzzG907);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.Gzz7zzzG907);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout fails this cast.
    return new VkaComWelteraSfeasyconnOnxoxj9ActivityPylqha0Binding((LinearLayout) rootView, textView);
  }
}
