/*
 * Binds a layout with a LinearLayout root to its single TextView so callers read the view from a
 * field rather than searching the tree. inflate builds the view hierarchy and hands it to bind.
 * bind finds the child by id and either returns the binding or throws naming the id that could not
 * be found.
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

public final class VkaComWelteraSfeasyconnSejxqe4ActivityIfrdzn13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnSejxqe4ActivityIfrdzn13Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnSejxqe4ActivityIfrdzn13Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnSejxqe4ActivityIfrdzn13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; only when attachToParent is true is it added to
    // parent, after inflation and before the lookup in bind.
    View root = inflater.inflate(R.layout.Gx7xxx893xG, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnSejxqe4ActivityIfrdzn13Binding bind(
      @NonNull View rootView) {
    int id;
    // Breaking out of the label when the TextView is null skips construction and falls through to
    // the exception, leaving the failed id in id.
    missingId: {
      id = R.id.Epp1E168ppp;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnSejxqe4ActivityIfrdzn13Binding((LinearLayout) rootView,
          textView);
    }
    // getResourceName gives a readable id name for the message rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
