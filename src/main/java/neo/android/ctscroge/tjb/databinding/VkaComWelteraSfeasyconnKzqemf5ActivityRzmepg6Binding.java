/*
 * Binds a layout built from a LinearLayout root holding one TextView, keeping both in final
 * fields. Both inflate overloads inflate the layout and then call bind, and bind alone serves
 * views inflated elsewhere. bind finds the TextView by id and throws when the id is not present.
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

public final class VkaComWelteraSfeasyconnKzqemf5ActivityRzmepg6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public VkaComWelteraSfeasyconnKzqemf5ActivityRzmepg6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnKzqemf5ActivityRzmepg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls through with a null parent and no attaching, so placing the root in a view tree is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnKzqemf5ActivityRzmepg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater builds layout params from parent but leaves the view
    // detached. The explicit attach on the next line runs only when requested and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.Ev1v437Evvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnKzqemf5ActivityRzmepg6Binding bind(
      @NonNull View rootView) {
    // A missing child view falls through to the exception naming its resource.
    int id;
    missingId: {
      id = R.id.Iyy2978Iyyy;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Binding succeeds only for a LinearLayout root; any other view type makes this cast throw
      // ClassCastException.
      return new VkaComWelteraSfeasyconnKzqemf5ActivityRzmepg6Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
