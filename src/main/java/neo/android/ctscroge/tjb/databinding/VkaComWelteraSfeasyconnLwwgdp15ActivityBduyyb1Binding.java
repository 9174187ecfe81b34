/*
 * Ties together an inflated layout's LinearLayout root and its one required TextView. inflate
 * inflates and optionally attaches the view before delegating to bind. bind can also be called
 * alone on an existing view, and it throws if the TextView id is not found.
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

public final class VkaComWelteraSfeasyconnLwwgdp15ActivityBduyyb1Binding implements ViewBinding {
  /**
   * root and text are final and set once by the constructor, so a binding always refers to the
   * views it was built from.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  public VkaComWelteraSfeasyconnLwwgdp15ActivityBduyyb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnLwwgdp15ActivityBduyyb1Binding inflate(
      @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnLwwgdp15ActivityBduyyb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
  ) {
    View root = inflater.inflate(R.layout.EvvvEv4452v, parent, false);
    // When true, parent must be non-null, because the view is added to it here rather than by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnLwwgdp15ActivityBduyyb1Binding bind(@NonNull View rootView
  ) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.Flll265lFl1;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnLwwgdp15ActivityBduyyb1Binding((LinearLayout) rootView, text);
    }
    // The id is resolved to its resource name, so the thrown message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
