/*
 * Holds an inflated layout whose root is a LinearLayout, together with its one required TextView.
 * Both inflate overloads end in bind, which looks the TextView up by ID and builds the holder.
 * getRoot then hands the LinearLayout to whatever displays it.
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

public final class VkaComWelteraSfeasyconnFfpqjs18ActivityTvjwco14Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  public VkaComWelteraSfeasyconnFfpqjs18ActivityTvjwco14Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityTvjwco14Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityTvjwco14Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, while parent still supplies its
    // layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.BbbBbbb3619, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityTvjwco14Binding bind(
      @NonNull View rootView) {
    TextView tvText = ViewBindings.findChildViewById(rootView, R.id.Fg2455gFggg);
    // Null means the layout has no view with this ID, so binding fails at once and names the
    // missing resource.
    if (tvText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.Fg2455gFggg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new VkaComWelteraSfeasyconnFfpqjs18ActivityTvjwco14Binding((LinearLayout) rootView,
        tvText);
  }
}
