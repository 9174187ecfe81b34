/*
 * Inflates one layout and binds its LinearLayout root together with a single TextView found by ID.
 * inflate handles creation and optional attachment to a parent, then always calls bind; bind
 * either returns the filled holder or throws NullPointerException naming the ID that could not be
 * found.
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

public final class VkaComWelteraSfeasyconnScelni8ActivityArlkzp15Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Guaranteed non-null on holders built by bind, because the constructor is reached only after a
   * successful lookup.
   */
  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnScelni8ActivityArlkzp15Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextYftzbk) {
    this.rootView = rootView;
    this.textView = tvTextYftzbk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnScelni8ActivityArlkzp15Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnScelni8ActivityArlkzp15Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; if attachToParent is true, addView below
    // attaches once and needs a non-null parent.
    View root = inflater.inflate(R.layout.G67aGaa2aa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnScelni8ActivityArlkzp15Binding bind(@NonNull View rootView) {
    // Leaves the block only when the required view is missing.
    int id;
    missingId: {
      id = R.id.Kp2807ppKpp;
      TextView tvTextYftzbk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYftzbk == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnScelni8ActivityArlkzp15Binding((LinearLayout) rootView,
          tvTextYftzbk);
    }
    // id still holds the ID whose lookup failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
