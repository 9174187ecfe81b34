/*
 * Binds the speed-test grid layout to a progress bar and two text views. inflate adds the layout's
 * views into a required parent and binds that parent. bind finds the three children by id in
 * order, builds the binding when all exist, and otherwise throws with the first missing id's
 * resource name.
 */
package com.b.w.mob.ui.wifiopt.databinding;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.wifiopt.R;

public final class ViewWifiSpeedTestGridBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * bind reaches this only after all three views were found under rootView.
   */
  public ViewWifiSpeedTestGridBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWifiSpeedTestGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects a null parent even though it is annotated non-null, because the
    // layout's views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException(StringLookup.resolve("", ""));
    }
    // With a non-null parent this inflate call attaches the views to parent, so bind receives
    // parent as the root and searches among the children just added.
    inflater.inflate(R.layout.wifiopt_abb992a8bbb, parent);
    return ViewWifiSpeedTestGridBinding.bind(parent);
  }

  @NonNull
  public static ViewWifiSpeedTestGridBinding bind(@NonNull View rootView) {
    // Setting id before each search keeps it equal to the id of the failed lookup once control
    // breaks out of the block.
    int id;
    missingId: {
      id = R.id.D2Dtttt78t;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.CyveLio;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.ValvaNor;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ViewWifiSpeedTestGridBinding(rootView, progressBar, firstText, secondText);
    }
    // Builds the error message from the missing view's full resource name, so the exception
    // identifies which id the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.resolve("", "").concat(missingId));
  }
}
