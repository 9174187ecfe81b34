/*
 * Holds the root LinearLayout and the single TextView of one layout, found once and kept in final
 * fields. The inflate overloads delegate to bind, and bind can also be called directly on an
 * existing view. A missing TextView ends in a NullPointerException carrying the id's resource
 * name.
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

public final class VkaComWelteraSfeasyconnFfpqjs18ActivityMclxce4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnFfpqjs18ActivityMclxce4Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  /**
   * getRootLayout and getRoot return the same view; this one is typed as LinearLayout for direct
   * use.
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
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityMclxce4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityMclxce4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.BBz749zzz9z, parent, false);
    // Inflating with false and then attaching separately lets the new root be added to parent
    // while still using its layout parameters; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityMclxce4Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.I947mm7mmIm;
      // findChildViewById searches below rootView; null means the id is absent and leads to the
      // exception.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnFfpqjs18ActivityMclxce4Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
