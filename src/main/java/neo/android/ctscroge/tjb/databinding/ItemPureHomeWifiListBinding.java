/*
 * Binds layout R.layout.AAaa51a8aa, which has a ConstraintLayout root, to four required child
 * views held in final fields. inflate creates the view tree unattached, optionally adds it to the
 * given parent, and passes the root to bind. bind looks up the four children in field order, stops
 * at the first one that is missing, and throws naming that id. When all four are found, bind
 * passes them to the constructor.
 */
package neo.android.ctscroge.tjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.view.SingleLineTextView;

import neo.android.ctscroge.tjb.R;

public final class ItemPureHomeWifiListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as AppCompatTextView. The generic result of findChildViewById is cast on assignment, so
   * a view of a different class with this id fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView btnWifiListConnect;

  @NonNull
  public final AppCompatImageView ivPureHomeWifiItem;

  /**
   * This field and the next share the type SingleLineTextView, so only the id distinguishes them
   * in bind.
   */
  @NonNull
  public final SingleLineTextView tvPureHomeWifiItemDesc;

  @NonNull
  public final SingleLineTextView tvPureHomeWifiItemName;

  /**
   * Keeps references only; bind is what guarantees each argument was found.
   */
  public ItemPureHomeWifiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnWifiListConnect,
      @NonNull AppCompatImageView ivPureHomeWifiItem,
      @NonNull SingleLineTextView tvPureHomeWifiItemDesc,
      @NonNull SingleLineTextView tvPureHomeWifiItemName) {
    this.rootView = rootView;
    this.btnWifiListConnect = btnWifiListConnect;
    this.ivPureHomeWifiItem = ivPureHomeWifiItem;
    this.tvPureHomeWifiItemDesc = tvPureHomeWifiItemDesc;
    this.tvPureHomeWifiItemName = tvPureHomeWifiItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPureHomeWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemPureHomeWifiListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPureHomeWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still passing false lets the root take layout params suited to that
    // parent without being attached. With a null parent, no params are applied.
    View root = inflater.inflate(R.layout.AAaa51a8aa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPureHomeWifiListBinding.bind(root);
  }

  @NonNull
  public static ItemPureHomeWifiListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each check breaks out of this block with id still set to the id just tried, which the code
    // after the block reports.
    missingId: {
      id = R.id.A7Ammmm737m;
      AppCompatTextView btnWifiListConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiListConnect == null) {
        break missingId;
      }

      id = R.id.Ar119Arrrr9;
      AppCompatImageView ivPureHomeWifiItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPureHomeWifiItem == null) {
        break missingId;
      }

      id = R.id.Byyyy198B1y;
      SingleLineTextView tvPureHomeWifiItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPureHomeWifiItemDesc == null) {
        break missingId;
      }

      id = R.id.Bz9zzBz755z;
      SingleLineTextView tvPureHomeWifiItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPureHomeWifiItemName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new ItemPureHomeWifiListBinding((ConstraintLayout) rootView, btnWifiListConnect,
          ivPureHomeWifiItem, tvPureHomeWifiItemDesc, tvPureHomeWifiItemName);
    }
    // Example: with a layout whose view R.id.Byyyy198B1y is absent, the third check breaks, and
    // the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
