/*
 * Binds the views of layout R.layout.AA9399xxxxx to typed final fields. Both inflate methods
 * inflate the layout without attaching it, optionally add it to a parent, and then hand the root
 * to bind. bind looks up thirteen required children in a fixed order and passes them with the cast
 * root to the constructor. If any lookup fails, it throws an exception that names the first
 * missing id. The instance only holds these references, and getRoot returns the ConstraintLayout
 * that bind received.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.view.SingleLineTextView;

import neo.android.ctscroge.tjb.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout root must be that class or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAboutDetail;

  @NonNull
  public final AppCompatImageView ivFeedbackDetail;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Typed as plain View, so this id may belong to a view of any class in the layout.
   */
  @NonNull
  public final View ivSettingTop;

  @NonNull
  public final AppCompatImageView ivVersionDetail;

  /**
   * Layer is a ConstraintLayout helper view with its own id, so it is found by id like any other
   * child.
   */
  @NonNull
  public final Layer layerSettingsAbout;

  @NonNull
  public final Layer layerSettingsFeedback;

  @NonNull
  public final Layer layerSettingsVersion;

  /**
   * SingleLineTextView comes from a library package, and the view with this id must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SingleLineTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvSettingsAbout;

  @NonNull
  public final AppCompatTextView tvSettingsFeedback;

  @NonNull
  public final AppCompatTextView tvSettingsTitle;

  @NonNull
  public final AppCompatTextView tvSettingsVersion;

  /**
   * Assigns the fourteen views as given, in parameter order, and does no lookup or checking of its
   * own.
   */
  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAboutDetail, @NonNull AppCompatImageView ivFeedbackDetail,
      @NonNull AppCompatImageView ivLogo, @NonNull View ivSettingTop,
      @NonNull AppCompatImageView ivVersionDetail, @NonNull Layer layerSettingsAbout,
      @NonNull Layer layerSettingsFeedback, @NonNull Layer layerSettingsVersion,
      @NonNull SingleLineTextView tvAppName, @NonNull AppCompatTextView tvSettingsAbout,
      @NonNull AppCompatTextView tvSettingsFeedback, @NonNull AppCompatTextView tvSettingsTitle,
      @NonNull AppCompatTextView tvSettingsVersion) {
    this.rootView = rootView;
    this.ivAboutDetail = ivAboutDetail;
    this.ivFeedbackDetail = ivFeedbackDetail;
    this.ivLogo = ivLogo;
    this.ivSettingTop = ivSettingTop;
    this.ivVersionDetail = ivVersionDetail;
    this.layerSettingsAbout = layerSettingsAbout;
    this.layerSettingsFeedback = layerSettingsFeedback;
    this.layerSettingsVersion = layerSettingsVersion;
    this.tvAppName = tvAppName;
    this.tvSettingsAbout = tvSettingsAbout;
    this.tvSettingsFeedback = tvSettingsFeedback;
    this.tvSettingsTitle = tvSettingsTitle;
    this.tvSettingsVersion = tvSettingsVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return FragmentSettingsBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root and not the parent. When
    // attachToParent is true, addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.AA9399xxxxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentSettingsBinding.bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks to the throw after the block, and the block's only
    // normal exit is the return once all thirteen views are found.
    missingId: {
      id = R.id.Ab708Abb8bb;
      AppCompatImageView ivAboutDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutDetail == null) {
        break missingId;
      }

      id = R.id.AbbbbAb4342;
      AppCompatImageView ivFeedbackDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackDetail == null) {
        break missingId;
      }

      id = R.id.Am576mmm7mA;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This id is also bound as ivSettingTop in FragmentPureWifiToolsBoxBinding. The lookup
      // searches only below this rootView, so the same id in another layout does not interfere.
      id = R.id.Ar1705rrArr;
      View ivSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingTop == null) {
        break missingId;
      }

      id = R.id.Arrr5649rrA;
      AppCompatImageView ivVersionDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionDetail == null) {
        break missingId;
      }

      id = R.id.AxxAx7xx646;
      Layer layerSettingsAbout = ViewBindings.findChildViewById(rootView, id);
      if (layerSettingsAbout == null) {
        break missingId;
      }

      id = R.id.AxxAxx9642x;
      Layer layerSettingsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layerSettingsFeedback == null) {
        break missingId;
      }

      id = R.id.AxxAxxx2128;
      Layer layerSettingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (layerSettingsVersion == null) {
        break missingId;
      }

      id = R.id.BbbBbbb3619;
      SingleLineTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.D280Dw1wwww;
      AppCompatTextView tvSettingsAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsAbout == null) {
        break missingId;
      }

      id = R.id.D2Dhh738hhh;
      AppCompatTextView tvSettingsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsFeedback == null) {
        break missingId;
      }

      // The same id constant is bound as tvSettingsTitle in FragmentPureWifiToolsBoxBinding, with
      // the same AppCompatTextView type.
      id = R.id.D2Dtttt78t;
      AppCompatTextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.D2wwwwwD434;
      AppCompatTextView tvSettingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsVersion == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type, so a swap here would still compile.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, ivAboutDetail,
          ivFeedbackDetail, ivLogo, ivSettingTop, ivVersionDetail, layerSettingsAbout,
          layerSettingsFeedback, layerSettingsVersion, tvAppName, tvSettingsAbout,
          tvSettingsFeedback, tvSettingsTitle, tvSettingsVersion);
    }
    // id still holds the last id tried. Example: if only layerSettingsFeedback is missing, id is
    // R.id.AxxAxx9642x, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
