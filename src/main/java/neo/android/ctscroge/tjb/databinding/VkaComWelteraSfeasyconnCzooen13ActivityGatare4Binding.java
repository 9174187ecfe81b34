/*
 * Binds the root LinearLayout of one layout to its one required TextView child. Both inflate
 * overloads end by handing the inflated root to bind. bind finds the child by id once and stores
 * both views in final fields, so each binding refers to exactly one view tree. Calling bind
 * directly lets an existing root be wrapped without inflating it again.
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

public final class VkaComWelteraSfeasyconnCzooen13ActivityGatare4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQqtasw;

  public VkaComWelteraSfeasyconnCzooen13ActivityGatare4Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextQqtasw) {
    this.rootView = rootView;
    this.tvTextQqtasw = tvTextQqtasw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCzooen13ActivityGatare4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCzooen13ActivityGatare4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while leaving attach false yields correct layout params and
    // returns the root instead of parent. Attaching is done manually just below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.Axxx7Axx643, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCzooen13ActivityGatare4Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.HqqqHq792q;
      TextView tvTextQqtasw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQqtasw == null) {
        break missingId;
      }

      return new VkaComWelteraSfeasyconnCzooen13ActivityGatare4Binding((LinearLayout) rootView,
          tvTextQqtasw);
    }
    // Reached only when the child lookup returned null. The numeric id is converted to its
    // resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
