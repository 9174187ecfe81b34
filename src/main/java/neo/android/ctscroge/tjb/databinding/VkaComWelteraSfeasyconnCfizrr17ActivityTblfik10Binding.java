/*
 * Holds a layout whose root is a LinearLayout plus its one required TextView child, both in final
 * fields. Both inflate overloads end in bind, which looks the child up, so every path either
 * yields a complete binding or throws.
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

public final class VkaComWelteraSfeasyconnCfizrr17ActivityTblfik10Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnCfizrr17ActivityTblfik10Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCfizrr17ActivityTblfik10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCfizrr17ActivityTblfik10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes layout parameters from it; attaching happens
    // separately below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.Ar1705rrArr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnCfizrr17ActivityTblfik10Binding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block lets the found case return early; a break skips to the throw with id still
    // holding the lookup that failed, so the message can name it.
    missingId: {
      id = R.id.Iyy370y7yyI;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast means a root of any type other than LinearLayout throws ClassCastException.
      return new VkaComWelteraSfeasyconnCfizrr17ActivityTblfik10Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
