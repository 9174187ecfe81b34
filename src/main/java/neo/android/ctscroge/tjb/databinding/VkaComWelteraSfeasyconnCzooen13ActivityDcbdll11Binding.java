/*
 * Connects one layout's root LinearLayout to its single required TextView. Whichever inflate
 * overload is used, the inflated root goes through bind. bind locates the child by id once and
 * fixes both views into final fields, so the binding never needs to search the tree again. bind
 * can also be given a root that was created some other way.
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

public final class VkaComWelteraSfeasyconnCzooen13ActivityDcbdll11Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMlusgm;

  public VkaComWelteraSfeasyconnCzooen13ActivityDcbdll11Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextMlusgm) {
    this.rootView = rootView;
    this.tvTextMlusgm = tvTextMlusgm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCzooen13ActivityDcbdll11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCzooen13ActivityDcbdll11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied so the inflater can generate layout params for the root. Attaching stays
    // false so the root, not parent, is returned, and it is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.AxxAxx9642x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCzooen13ActivityDcbdll11Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.GGrr1r245rr;
      TextView tvTextMlusgm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMlusgm == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnCzooen13ActivityDcbdll11Binding((LinearLayout) rootView,
          tvTextMlusgm);
    }
    // This runs only after a failed lookup. The id's resource name goes into the message, so the
    // error shows which view the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
