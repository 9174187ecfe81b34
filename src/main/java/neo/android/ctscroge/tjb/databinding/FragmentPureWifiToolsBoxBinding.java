/*
 * Binds the views of layout R.layout.AA8yyyyy744 to typed final fields, so callers can reach them
 * without calling findViewById themselves. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind. Both routes end in bind, which
 * looks up ten required children by id and builds the object through the constructor. The object
 * holds no other state. When bind builds it, every field is non-null, and a missing child stops
 * construction with an exception that names its id.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import neo.android.ctscroge.tjb.R;

public final class FragmentPureWifiToolsBoxBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout only after all
   * child lookups succeed, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View ivSettingTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linMenu;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llPopularization;

  @NonNull
  public final LinearLayout llSafety;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final TextView tvLinkSpeed;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final AppCompatTextView tvSettingsTitle;

  /**
   * Stores the given views without checking them; bind passes only views it has already found.
   */
  public FragmentPureWifiToolsBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivSettingTop, @NonNull ImageView ivTop, @NonNull LinearLayout linMenu,
      @NonNull LinearLayout llDeviceInfo, @NonNull LinearLayout llPopularization,
      @NonNull LinearLayout llSafety, @NonNull LinearLayout llSignal,
      @NonNull TextView tvLinkSpeed, @NonNull TextView tvRssi,
      @NonNull AppCompatTextView tvSettingsTitle) {
    this.rootView = rootView;
    this.ivSettingTop = ivSettingTop;
    this.ivTop = ivTop;
    this.linMenu = linMenu;
    this.llDeviceInfo = llDeviceInfo;
    this.llPopularization = llPopularization;
    this.llSafety = llSafety;
    this.llSignal = llSignal;
    this.tvLinkSpeed = tvLinkSpeed;
    this.tvRssi = tvRssi;
    this.tvSettingsTitle = tvSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentPureWifiToolsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentPureWifiToolsBoxBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPureWifiToolsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout params and the
    // returned view is the layout root. With true the inflater would return the parent, and bind
    // would then search from the wrong view.
    View root = inflater.inflate(R.layout.AA8yyyyy744, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentPureWifiToolsBoxBinding.bind(root);
  }

  @NonNull
  public static FragmentPureWifiToolsBoxBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id on the
    // view that was not found. The block's only normal exit is the return below.
    missingId: {
      id = R.id.Ar1705rrArr;
      View ivSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingTop == null) {
        break missingId;
      }

      id = R.id.Arr559rr1Ar;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.Axxx9838Axx;
      LinearLayout linMenu = ViewBindings.findChildViewById(rootView, id);
      if (linMenu == null) {
        break missingId;
      }

      id = R.id.AyyA7y663yy;
      LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.AzzzAzz8482;
      LinearLayout llPopularization = ViewBindings.findChildViewById(rootView, id);
      if (llPopularization == null) {
        break missingId;
      }

      id = R.id.B13Baaaa2a;
      LinearLayout llSafety = ViewBindings.findChildViewById(rootView, id);
      if (llSafety == null) {
        break missingId;
      }

      id = R.id.B333mBmmm7m;
      LinearLayout llSignal = ViewBindings.findChildViewById(rootView, id);
      if (llSignal == null) {
        break missingId;
      }

      id = R.id.Br9Brrrr30;
      TextView tvLinkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSpeed == null) {
        break missingId;
      }

      id = R.id.Bzzzzz7176B;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      id = R.id.D2Dtttt78t;
      AppCompatTextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new FragmentPureWifiToolsBoxBinding((ConstraintLayout) rootView, ivSettingTop, ivTop,
          linMenu, llDeviceInfo, llPopularization, llSafety, llSignal, tvLinkSpeed, tvRssi,
          tvSettingsTitle);
    }
    // Example: if the view with R.id.Arr559rr1Ar is absent, the block exits at the second check,
    // and getResourceName turns that id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Views are checked in the order above, so only the first missing one is reported even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
