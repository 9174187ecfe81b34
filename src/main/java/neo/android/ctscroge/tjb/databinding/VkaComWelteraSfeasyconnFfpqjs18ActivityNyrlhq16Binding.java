/*
 * Binds one layout, made of a LinearLayout root and a required TextView child, both kept in final
 * fields. The inflate overloads inflate and then call bind, which is also usable on its own. bind
 * refuses a tree that lacks the TextView by throwing a NullPointerException that includes the id's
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

public final class VkaComWelteraSfeasyconnFfpqjs18ActivityNyrlhq16Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnFfpqjs18ActivityNyrlhq16Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Implements ViewBinding by returning the stored root, the same object getRootLayout gives.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityNyrlhq16Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityNyrlhq16Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout parameters here and the addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.Bb4557bBbbb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityNyrlhq16Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.HqqqqqH9689;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      // A null lookup breaks out of the labeled block. The String named missingId below does not
      // clash with the label, since labels have their own namespace.
      if (textView == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnFfpqjs18ActivityNyrlhq16Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
