/*
 * Binds a layout with a LinearLayout root and one TextView that must exist. Both inflate overloads
 * end in bind. bind looks up the TextView once by ID and either constructs the binding or throws a
 * NullPointerException that names the missing resource. The two final fields are the only state,
 * and both getters return the same root.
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

public final class VkaComWelteraSfeasyconnIdhppc2ActivityXvkueg6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * Does not check its arguments. bind is the entry point that ensures the TextView was actually
   * found.
   */
  public VkaComWelteraSfeasyconnIdhppc2ActivityXvkueg6Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextQjhlkd) {
    this.rootLayout = rootView;
    this.textView = tvTextQjhlkd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityXvkueg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityXvkueg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards when requested. A non-null
    // parent is required in that case.
    View root = inflater.inflate(R.layout.DvDvvv9284v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIdhppc2ActivityXvkueg6Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.Hn2nnn147Hn;
      TextView tvTextQjhlkd = ViewBindings.findChildViewById(rootView, id);
      // A missing view breaks out of the labeled block, skipping the return and reaching the error
      // code.
      if (tvTextQjhlkd == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnIdhppc2ActivityXvkueg6Binding((LinearLayout) rootView,
          tvTextQjhlkd);
    }
    // Turns the ID into its resource name so the thrown message identifies the required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
