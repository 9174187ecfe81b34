/*
 * Wraps one layout whose root is a LinearLayout containing one required TextView. inflate builds
 * the view tree and then always calls bind. bind resolves the TextView by id once and stores it
 * beside the root in final fields, so callers use the fields directly. Code that already has the
 * root view can call bind without inflating.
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

public final class VkaComWelteraSfeasyconnCfizrr17ActivityZjgtth7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZabpdo;

  public VkaComWelteraSfeasyconnCfizrr17ActivityZjgtth7Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextZabpdo) {
    this.rootView = rootView;
    this.tvTextZabpdo = tvTextZabpdo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCfizrr17ActivityZjgtth7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCfizrr17ActivityZjgtth7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attach false, the inflater applies parent-based layout params and
    // returns the inflated root. The root is then added to parent separately, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.AxxA2xx824x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCfizrr17ActivityZjgtth7Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.Kt861tttK7t;
      TextView tvTextZabpdo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZabpdo == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnCfizrr17ActivityZjgtth7Binding((LinearLayout) rootView,
          tvTextZabpdo);
    }
    // Reached only when the required child was not found. getResourceName turns the numeric id
    // into a readable name for the message before the exception ends the bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
