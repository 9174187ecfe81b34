/*
 * Holds a LinearLayout root plus its single TextView so code touches fields rather than searching
 * views. Both inflate methods inflate the layout and give the root to bind, which finds the text
 * view by ID and returns the binding; bind also works on roots inflated elsewhere.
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

public final class VkaComWelteraSfeasyconnLwwgdp15ActivityTlcavk10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public VkaComWelteraSfeasyconnLwwgdp15ActivityTlcavk10Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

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
  public static VkaComWelteraSfeasyconnLwwgdp15ActivityTlcavk10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnLwwgdp15ActivityTlcavk10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself; the addView below attaches it, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.F827fFffff1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnLwwgdp15ActivityTlcavk10Binding bind(
      @NonNull View rootView) {
    int id;
    // On a failed lookup the break keeps id as the ID searched for.
    missingId: {
      id = R.id.DeeeeeD591;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnLwwgdp15ActivityTlcavk10Binding((LinearLayout) rootView, tvText);
    }
    // The NullPointerException names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
