/*
 * Pairs a LinearLayout root with its one required TextView child and stores both in final fields.
 * Inflation and binding are split: each inflate overload builds the view and calls bind. Only bind
 * checks that the TextView exists, and it throws a NullPointerException with the id's name if it
 * does not.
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

public final class VkaComWelteraSfeasyconnFfpqjs18ActivityMemyln13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public VkaComWelteraSfeasyconnFfpqjs18ActivityMemyln13Binding(
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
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
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityMemyln13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityMemyln13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView dereferences parent, so a null parent is only allowed when
    // the flag is false.
    View root = inflater.inflate(R.layout.BBzz288z1zz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VkaComWelteraSfeasyconnFfpqjs18ActivityMemyln13Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.GG55mmm8mm;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded, so the constructor always gets a non-null
      // TextView here.
      return new VkaComWelteraSfeasyconnFfpqjs18ActivityMemyln13Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
