/*
 * Holds the inflated LinearLayout root of one layout together with its one required TextView, with
 * both fixed at construction. Callers go through either inflate overload or call bind directly on
 * an existing view. bind checks that the child view exists before building the object and throws
 * if it is absent.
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

public final class VkaComWelteraSfeasyconnSejxqe4ActivityHpghnr17Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnSejxqe4ActivityHpghnr17Binding(@NonNull LinearLayout rootView,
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
  public static VkaComWelteraSfeasyconnSejxqe4ActivityHpghnr17Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnSejxqe4ActivityHpghnr17Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets parent shape the layout params even
    // when the view is not attached; with parent null no params come from a parent.
    View root = inflater.inflate(R.layout.Gx538Gx9xxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnSejxqe4ActivityHpghnr17Binding bind(
      @NonNull View rootView) {
    int id;
    // Keeps one error path: a failed lookup jumps past the return straight to the throw, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.FgggFg947g;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root type fails here
      // with ClassCastException.
      return new VkaComWelteraSfeasyconnSejxqe4ActivityHpghnr17Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
