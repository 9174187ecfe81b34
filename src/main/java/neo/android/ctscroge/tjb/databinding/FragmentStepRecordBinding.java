/*
 * Binds layout R.layout.AAa192aaa9a, whose ConstraintLayout root must contain one FrameLayout with
 * id R.id.AAa192aaa9a. Both inflate methods end in bind, which finds that child. If the child is
 * absent, bind throws with the id's name; otherwise it wraps the root and the child in a new
 * instance.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class FragmentStepRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flStepRecord;

  public FragmentStepRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStepRecord) {
    this.rootView = rootView;
    this.flStepRecord = flStepRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentStepRecordBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root, which bind needs; attaching is
    // left to addView.
    View root = inflater.inflate(R.layout.AAa192aaa9a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentStepRecordBinding.bind(root);
  }

  @NonNull
  public static FragmentStepRecordBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The block holds a single lookup, so the exception can name only R.id.AAa192aaa9a.
    missingId: {
      id = R.id.AAa192aaa9a;
      FrameLayout flStepRecord = ViewBindings.findChildViewById(rootView, id);
      if (flStepRecord == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentStepRecordBinding((ConstraintLayout) rootView, flStepRecord);
    }
    // getResourceName converts the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
