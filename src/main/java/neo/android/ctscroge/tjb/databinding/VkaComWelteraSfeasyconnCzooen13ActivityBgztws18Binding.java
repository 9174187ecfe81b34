/*
 * Provides the root LinearLayout of one layout together with its single required TextView. The
 * inflate overloads inflate the layout and delegate to bind. bind performs the one id lookup and
 * constructs the object with both views, so a successful bind always yields non-null fields. A
 * root inflated elsewhere can be passed to bind directly.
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

public final class VkaComWelteraSfeasyconnCzooen13ActivityBgztws18Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUcqmds;

  public VkaComWelteraSfeasyconnCzooen13ActivityBgztws18Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextUcqmds) {
    this.rootView = rootView;
    this.tvTextUcqmds = tvTextUcqmds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCzooen13ActivityBgztws18Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCzooen13ActivityBgztws18Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params that fit
    // parent, while the call still returns the root. Attaching is done right after, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.AxxAx7xx646, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCzooen13ActivityBgztws18Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.IzI420zzz1z;
      TextView tvTextUcqmds = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUcqmds == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type makes this cast throw ClassCastException
      // before a binding is returned.
      return new VkaComWelteraSfeasyconnCzooen13ActivityBgztws18Binding((LinearLayout) rootView,
          tvTextUcqmds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
