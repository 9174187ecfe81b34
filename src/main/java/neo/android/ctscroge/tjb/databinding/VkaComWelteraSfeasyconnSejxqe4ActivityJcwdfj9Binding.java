/*
 * Pairs an inflated LinearLayout root with its single required TextView, both stored once in final
 * fields. The inflate overloads create the view tree, and bind searches it for the TextView. bind
 * returns a binding only when the TextView is present and throws otherwise, so every instance
 * built here holds a TextView that was found.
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

public final class VkaComWelteraSfeasyconnSejxqe4ActivityJcwdfj9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnSejxqe4ActivityJcwdfj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VkaComWelteraSfeasyconnSejxqe4ActivityJcwdfj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnSejxqe4ActivityJcwdfj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout params; attaching is a separate step
    // that runs only when the flag asks for it.
    View root = inflater.inflate(R.layout.GxGx3518xxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnSejxqe4ActivityJcwdfj9Binding bind(
      @NonNull View rootView) {
    int id;
    // The label gives the lookup a single exit on failure: break lands after the block, where id
    // still names the view that was missing.
    missingId: {
      id = R.id.I2Irrrr202r;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; a layout with a different root type throws
      // ClassCastException here.
      return new VkaComWelteraSfeasyconnSejxqe4ActivityJcwdfj9Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
