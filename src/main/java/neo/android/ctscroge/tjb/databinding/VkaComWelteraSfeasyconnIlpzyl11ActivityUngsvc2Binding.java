/*
 * Binds a layout made of a LinearLayout root and one required TextView, exposing both as final
 * fields. Inflation runs through the three-argument inflate, which inflates, optionally attaches,
 * then calls bind; bind resolves the TextView by id and throws if it is absent, so a returned
 * instance always holds both views.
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

public final class VkaComWelteraSfeasyconnIlpzyl11ActivityUngsvc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnIlpzyl11ActivityUngsvc2Binding(
      @NonNull LinearLayout rootLayout, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIlpzyl11ActivityUngsvc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIlpzyl11ActivityUngsvc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only shapes layout params; adding the view is done
    // separately below and only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.E7072tEtttt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnIlpzyl11ActivityUngsvc2Binding bind(
      @NonNull View rootView) {
    int id;
    // On a failed lookup control leaves this block and falls to the throw below, using the
    // resource name of id in the message.
    missingId: {
      id = R.id.JffJ28fff7;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast fails if the root of the layout is not a LinearLayout.
      return new VkaComWelteraSfeasyconnIlpzyl11ActivityUngsvc2Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
