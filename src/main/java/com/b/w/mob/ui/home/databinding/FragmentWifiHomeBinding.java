/*
 * Gives the code behind the Wi-Fi home screen typed, non-null references to the views of the
 * home_fragment_wifi_home layout, resolved once so callers need no repeated id lookups or casts.
 * Control enters through either inflate overload, which builds the view tree and hands its root to
 * bind, or through bind directly when a view tree already exists. bind resolves each required id
 * in a fixed order, wraps four included sub-layouts in their own LayoutHomeTitleRpBinding objects,
 * and passes everything to the constructor. The resulting object keeps no state beyond final
 * references into that one tree.
 */
package com.b.w.mob.ui.home.databinding;

import ad.keepscreen.AdContainerView;

import app.progress.WaveProgressView;

import app.ad.resolve.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.home.R;
import com.b.w.mobile.ui.core.view.NumberTextView;

/**
 * Each public field is fixed at construction and points into one inflated tree; if that tree is
 * replaced, these references still name the old views, so a new tree needs a new binding.
 */
public final class FragmentWifiHomeBinding implements ViewBinding {
  /**
   * The root of the tree, typed as AdContainerView because bind casts the root view to that type;
   * getRoot exposes the same object as a plain View.
   */
  @NonNull
  public final AdContainerView rootView;

  /**
   * A ConstraintLayout Barrier, which positions itself against the views it references rather than
   * drawing content of its own.
   */
  @NonNull
  public final Barrier barrierWifiHomeCard;

  @NonNull
  public final AppCompatTextView btnWifiHome5RewardCardOperation;

  @NonNull
  public final AppCompatTextView btnWifiHomeNoviceAwardCardOperation;

  @NonNull
  public final AppCompatTextView btnWifiHomeNoviceCardOperation;

  @NonNull
  public final AppCompatImageView btnWifiHomeRecord;

  @NonNull
  public final AppCompatImageView btnWifiHomeSignin;

  @NonNull
  public final AppCompatTextView btnWifiHomeTaskCardOperation;

  @NonNull
  public final AppCompatImageView btnWifiHomeWithdraw;

  @NonNull
  public final CardView cardWifiHome5Reward;

  @NonNull
  public final CardView cardWifiHomeNovice;

  @NonNull
  public final CardView cardWifiHomeNoviceAward;

  @NonNull
  public final CardView cardWifiHomeTask;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so one
   * call on it can show or hide all of those views together.
   */
  @NonNull
  public final Group groupWifiHome5RewardCard;

  @NonNull
  public final Group groupWifiHomeNoviceAwardCard;

  @NonNull
  public final Group groupWifiHomeNoviceCard;

  @NonNull
  public final AppCompatImageView ivWifiHome5RewardCard;

  @NonNull
  public final AppCompatImageView ivWifiHomeBubble;

  @NonNull
  public final AppCompatImageView ivWifiHomeCenterCoin;

  @NonNull
  public final AppCompatImageView ivWifiHomeCoin;

  @NonNull
  public final AppCompatImageView ivWifiHomeNoviceAwardCard;

  @NonNull
  public final AppCompatImageView ivWifiHomeNoviceCard;

  @NonNull
  public final AppCompatImageView ivWifiHomeSettings;

  @NonNull
  public final AppCompatImageView ivWifiHomeTaskCard;

  /**
   * A ConstraintLayout Layer; translation, rotation and scale set on it are applied to all the
   * views it references as one unit.
   */
  @NonNull
  public final Layer layerWifiHomeCoin;

  /**
   * bind only finds this view; no animation is loaded or started anywhere in this class.
   */
  @NonNull
  public final LottieAnimationView lottieHomeCoin;

  @NonNull
  public final ProgressBar progressWifiHomeTaskCard;

  /**
   * The binding sets no adapter or layout manager on this list, so whoever uses it has to supply
   * both before items appear.
   */
  @NonNull
  public final RecyclerView rvWifiHomeFunc;

  @NonNull
  public final AppCompatTextView tvWifiHome5RewardCardDesc;

  @NonNull
  public final AppCompatTextView tvWifiHome5RewardCardTitle;

  @NonNull
  public final AppCompatTextView tvWifiHomeCashUnit;

  /**
   * Typed as the project's NumberTextView rather than a plain text view, so callers get that
   * class's API without a cast.
   */
  @NonNull
  public final NumberTextView tvWifiHomeCoinNumber;

  @NonNull
  public final AppCompatTextView tvWifiHomeFuncTitle;

  @NonNull
  public final AppCompatTextView tvWifiHomeNoviceAwardCardDesc;

  @NonNull
  public final AppCompatTextView tvWifiHomeNoviceAwardCardTitle;

  @NonNull
  public final AppCompatTextView tvWifiHomeNoviceCardTitle;

  @NonNull
  public final AppCompatTextView tvWifiHomeTaskCardProgress;

  @NonNull
  public final AppCompatTextView tvWifiHomeTaskCardTitle;

  @NonNull
  public final WaveProgressView vWifiHomeCenterWave;

  /**
   * Not a view but a nested binding for an included layout; its views are reached through that
   * object's own fields, and bind builds it from the included root found under its id.
   */
  @NonNull
  public final LayoutHomeTitleRpBinding vWifiHomeCoin0;

  @NonNull
  public final LayoutHomeTitleRpBinding vWifiHomeCoin1;

  @NonNull
  public final LayoutHomeTitleRpBinding vWifiHomeCoin2;

  @NonNull
  public final LayoutHomeTitleRpBinding vWifiHomeCoin3;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself by cast instead
   * of by an id lookup.
   */
  @NonNull
  public final AdContainerView vWifiHomeRoot;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vWifiHomeSettings;

  @NonNull
  public final View vWifiHomeTitle;

  /**
   * Only stores the references; the NonNull annotations are not checked at run time, so any caller
   * other than bind must pass non-null views that really belong to this layout.
   */
  public FragmentWifiHomeBinding(@NonNull AdContainerView rootView,
      @NonNull Barrier barrierWifiHomeCard, @NonNull AppCompatTextView btnWifiHome5RewardCardOperation,
      @NonNull AppCompatTextView btnWifiHomeNoviceAwardCardOperation,
      @NonNull AppCompatTextView btnWifiHomeNoviceCardOperation,
      @NonNull AppCompatImageView btnWifiHomeRecord, @NonNull AppCompatImageView btnWifiHomeSignin,
      @NonNull AppCompatTextView btnWifiHomeTaskCardOperation,
      @NonNull AppCompatImageView btnWifiHomeWithdraw, @NonNull CardView cardWifiHome5Reward,
      @NonNull CardView cardWifiHomeNovice, @NonNull CardView cardWifiHomeNoviceAward,
      @NonNull CardView cardWifiHomeTask, @NonNull Group groupWifiHome5RewardCard,
      @NonNull Group groupWifiHomeNoviceAwardCard, @NonNull Group groupWifiHomeNoviceCard,
      @NonNull AppCompatImageView ivWifiHome5RewardCard,
      @NonNull AppCompatImageView ivWifiHomeBubble, @NonNull AppCompatImageView ivWifiHomeCenterCoin,
      @NonNull AppCompatImageView ivWifiHomeCoin,
      @NonNull AppCompatImageView ivWifiHomeNoviceAwardCard,
      @NonNull AppCompatImageView ivWifiHomeNoviceCard,
      @NonNull AppCompatImageView ivWifiHomeSettings,
      @NonNull AppCompatImageView ivWifiHomeTaskCard, @NonNull Layer layerWifiHomeCoin,
      @NonNull LottieAnimationView lottieHomeCoin, @NonNull ProgressBar progressWifiHomeTaskCard,
      @NonNull RecyclerView rvWifiHomeFunc,
      @NonNull AppCompatTextView tvWifiHome5RewardCardDesc,
      @NonNull AppCompatTextView tvWifiHome5RewardCardTitle,
      @NonNull AppCompatTextView tvWifiHomeCashUnit, @NonNull NumberTextView tvWifiHomeCoinNumber,
      @NonNull AppCompatTextView tvWifiHomeFuncTitle,
      @NonNull AppCompatTextView tvWifiHomeNoviceAwardCardDesc,
      @NonNull AppCompatTextView tvWifiHomeNoviceAwardCardTitle,
      @NonNull AppCompatTextView tvWifiHomeNoviceCardTitle,
      @NonNull AppCompatTextView tvWifiHomeTaskCardProgress,
      @NonNull AppCompatTextView tvWifiHomeTaskCardTitle,
      @NonNull WaveProgressView vWifiHomeCenterWave,
      @NonNull LayoutHomeTitleRpBinding vWifiHomeCoin0,
      @NonNull LayoutHomeTitleRpBinding vWifiHomeCoin1,
      @NonNull LayoutHomeTitleRpBinding vWifiHomeCoin2,
      @NonNull LayoutHomeTitleRpBinding vWifiHomeCoin3, @NonNull AdContainerView vWifiHomeRoot,
      @NonNull View vWifiHomeSettings, @NonNull View vWifiHomeTitle) {
    // The first argument is stored as rootView; bind passes the same object again as
    // vWifiHomeRoot, so the two fields always match when built through bind.
    this.rootView = rootView;
    this.barrierWifiHomeCard = barrierWifiHomeCard;
    this.btnWifiHome5RewardCardOperation = btnWifiHome5RewardCardOperation;
    this.btnWifiHomeNoviceAwardCardOperation = btnWifiHomeNoviceAwardCardOperation;
    this.btnWifiHomeNoviceCardOperation = btnWifiHomeNoviceCardOperation;
    this.btnWifiHomeRecord = btnWifiHomeRecord;
    this.btnWifiHomeSignin = btnWifiHomeSignin;
    this.btnWifiHomeTaskCardOperation = btnWifiHomeTaskCardOperation;
    this.btnWifiHomeWithdraw = btnWifiHomeWithdraw;
    this.cardWifiHome5Reward = cardWifiHome5Reward;
    this.cardWifiHomeNovice = cardWifiHomeNovice;
    this.cardWifiHomeNoviceAward = cardWifiHomeNoviceAward;
    this.cardWifiHomeTask = cardWifiHomeTask;
    this.groupWifiHome5RewardCard = groupWifiHome5RewardCard;
    this.groupWifiHomeNoviceAwardCard = groupWifiHomeNoviceAwardCard;
    this.groupWifiHomeNoviceCard = groupWifiHomeNoviceCard;
    this.ivWifiHome5RewardCard = ivWifiHome5RewardCard;
    this.ivWifiHomeBubble = ivWifiHomeBubble;
    this.ivWifiHomeCenterCoin = ivWifiHomeCenterCoin;
    this.ivWifiHomeCoin = ivWifiHomeCoin;
    this.ivWifiHomeNoviceAwardCard = ivWifiHomeNoviceAwardCard;
    this.ivWifiHomeNoviceCard = ivWifiHomeNoviceCard;
    this.ivWifiHomeSettings = ivWifiHomeSettings;
    this.ivWifiHomeTaskCard = ivWifiHomeTaskCard;
    this.layerWifiHomeCoin = layerWifiHomeCoin;
    this.lottieHomeCoin = lottieHomeCoin;
    this.progressWifiHomeTaskCard = progressWifiHomeTaskCard;
    this.rvWifiHomeFunc = rvWifiHomeFunc;
    this.tvWifiHome5RewardCardDesc = tvWifiHome5RewardCardDesc;
    this.tvWifiHome5RewardCardTitle = tvWifiHome5RewardCardTitle;
    this.tvWifiHomeCashUnit = tvWifiHomeCashUnit;
    this.tvWifiHomeCoinNumber = tvWifiHomeCoinNumber;
    this.tvWifiHomeFuncTitle = tvWifiHomeFuncTitle;
    this.tvWifiHomeNoviceAwardCardDesc = tvWifiHomeNoviceAwardCardDesc;
    this.tvWifiHomeNoviceAwardCardTitle = tvWifiHomeNoviceAwardCardTitle;
    this.tvWifiHomeNoviceCardTitle = tvWifiHomeNoviceCardTitle;
    this.tvWifiHomeTaskCardProgress = tvWifiHomeTaskCardProgress;
    this.tvWifiHomeTaskCardTitle = tvWifiHomeTaskCardTitle;
    this.vWifiHomeCenterWave = vWifiHomeCenterWave;
    this.vWifiHomeCoin0 = vWifiHomeCoin0;
    this.vWifiHomeCoin1 = vWifiHomeCoin1;
    this.vWifiHomeCoin2 = vWifiHomeCoin2;
    this.vWifiHomeCoin3 = vWifiHomeCoin3;
    this.vWifiHomeRoot = vWifiHomeRoot;
    this.vWifiHomeSettings = vWifiHomeSettings;
    this.vWifiHomeTitle = vWifiHomeTitle;
  }

  /**
   * Same object as getRoot but with its AdContainerView type kept, so callers can use that class's
   * methods without casting.
   */
  @NonNull
  public AdContainerView getRootView() {
    return rootView;
  }

  /**
   * Required by ViewBinding; returns the root as a plain View for generic callers such as a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to produce
   * layout params from; the result is not attached, and whoever adds it to a container supplies
   * the params.
   */
  @NonNull
  public static FragmentWifiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, so the parent is used only to build the root's
    // layout params; with true, inflate would return the parent instead of the layout root, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.home_fragment_wifi_home, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id is reported the same way whether or not
    // the view was added to the parent.
    return bind(root);
  }

  /**
   * Resolves the required views in a fixed order and either returns a binding with every field set
   * or throws. Any lookup that yields null ends the search at once, so ids after it are not
   * examined and only the first missing one is reported.
   */
  @NonNull
  public static FragmentWifiHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The labeled block replaces a chain of nested ifs: each break jumps straight past the return
    // to the error path below, with the failing id still held in id.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it names exactly the view that
      // was not found.
      id = R.id.A2yyyyAy508;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; the assignment to the declared type assumes the found view has that class, so a view
      // of another class fails with ClassCastException rather than the missing-view error.
      Barrier barrierWifiHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (barrierWifiHomeCard == null) {
        break missingId;
      }

      id = R.id.A9mmm947mmA;
      // Same pattern as every lookup below: set id, look up, break on null; adding a required view
      // means adding one such step and one constructor argument in matching order.
      AppCompatTextView btnWifiHome5RewardCardOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiHome5RewardCardOperation == null) {
        break missingId;
      }

      id = R.id.A9rrrAr765r;
      AppCompatTextView btnWifiHomeNoviceAwardCardOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiHomeNoviceAwardCardOperation == null) {
        break missingId;
      }

      id = R.id.AA503a9aaaa;
      AppCompatTextView btnWifiHomeNoviceCardOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiHomeNoviceCardOperation == null) {
        break missingId;
      }

      id = R.id.AA8yyyyy744;
      AppCompatImageView btnWifiHomeRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiHomeRecord == null) {
        break missingId;
      }

      id = R.id.AA9399xxxxx;
      AppCompatImageView btnWifiHomeSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiHomeSignin == null) {
        break missingId;
      }

      id = R.id.AAa192aaa9a;
      AppCompatTextView btnWifiHomeTaskCardOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiHomeTaskCardOperation == null) {
        break missingId;
      }

      id = R.id.AAaa51a8aa;
      AppCompatImageView btnWifiHomeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiHomeWithdraw == null) {
        break missingId;
      }

      id = R.id.AAyyyy379y7;
      CardView cardWifiHome5Reward = ViewBindings.findChildViewById(rootView, id);
      if (cardWifiHome5Reward == null) {
        break missingId;
      }

      id = R.id.AAz842zz8zz;
      CardView cardWifiHomeNovice = ViewBindings.findChildViewById(rootView, id);
      if (cardWifiHomeNovice == null) {
        break missingId;
      }

      id = R.id.Aa672aaaaA8;
      CardView cardWifiHomeNoviceAward = ViewBindings.findChildViewById(rootView, id);
      if (cardWifiHomeNoviceAward == null) {
        break missingId;
      }

      id = R.id.Ab708Abb8bb;
      CardView cardWifiHomeTask = ViewBindings.findChildViewById(rootView, id);
      if (cardWifiHomeTask == null) {
        break missingId;
      }

      id = R.id.Ar465rArrr9;
      Group groupWifiHome5RewardCard = ViewBindings.findChildViewById(rootView, id);
      if (groupWifiHome5RewardCard == null) {
        break missingId;
      }

      id = R.id.Arr559rr1Ar;
      Group groupWifiHomeNoviceAwardCard = ViewBindings.findChildViewById(rootView, id);
      if (groupWifiHomeNoviceAwardCard == null) {
        break missingId;
      }

      id = R.id.Arrr5649rrA;
      Group groupWifiHomeNoviceCard = ViewBindings.findChildViewById(rootView, id);
      if (groupWifiHomeNoviceCard == null) {
        break missingId;
      }

      id = R.id.Bmmmm61B1m;
      AppCompatImageView ivWifiHome5RewardCard = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiHome5RewardCard == null) {
        break missingId;
      }

      id = R.id.Bmmmm6239Bm;
      AppCompatImageView ivWifiHomeBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiHomeBubble == null) {
        break missingId;
      }

      id = R.id.Br525rB8rrr;
      AppCompatImageView ivWifiHomeCenterCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiHomeCenterCoin == null) {
        break missingId;
      }

      id = R.id.Br9Brrrr30;
      AppCompatImageView ivWifiHomeCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiHomeCoin == null) {
        break missingId;
      }

      id = R.id.BrrB588rrr;
      AppCompatImageView ivWifiHomeNoviceAwardCard = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiHomeNoviceAwardCard == null) {
        break missingId;
      }

      id = R.id.Brrrr1r170B;
      AppCompatImageView ivWifiHomeNoviceCard = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiHomeNoviceCard == null) {
        break missingId;
      }

      id = R.id.Bx7xxBxx494;
      AppCompatImageView ivWifiHomeSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiHomeSettings == null) {
        break missingId;
      }

      id = R.id.BxxBx8xx69;
      AppCompatImageView ivWifiHomeTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiHomeTaskCard == null) {
        break missingId;
      }

      id = R.id.Bzzzzz7176B;
      Layer layerWifiHomeCoin = ViewBindings.findChildViewById(rootView, id);
      if (layerWifiHomeCoin == null) {
        break missingId;
      }

      id = R.id.D2Dtttt78t;
      LottieAnimationView lottieHomeCoin = ViewBindings.findChildViewById(rootView, id);
      if (lottieHomeCoin == null) {
        break missingId;
      }

      id = R.id.DDp235ppp7p;
      ProgressBar progressWifiHomeTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (progressWifiHomeTaskCard == null) {
        break missingId;
      }

      id = R.id.DhD9hh16hh;
      RecyclerView rvWifiHomeFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiHomeFunc == null) {
        break missingId;
      }

      id = R.id.Ev1v437Evvv;
      AppCompatTextView tvWifiHome5RewardCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHome5RewardCardDesc == null) {
        break missingId;
      }

      id = R.id.Ev2vvvE955v;
      AppCompatTextView tvWifiHome5RewardCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHome5RewardCardTitle == null) {
        break missingId;
      }

      id = R.id.EvEvvv365v8;
      AppCompatTextView tvWifiHomeCashUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHomeCashUnit == null) {
        break missingId;
      }

      id = R.id.Evvv560v8Ev;
      NumberTextView tvWifiHomeCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHomeCoinNumber == null) {
        break missingId;
      }

      id = R.id.EvvvEv4452v;
      AppCompatTextView tvWifiHomeFuncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHomeFuncTitle == null) {
        break missingId;
      }

      id = R.id.Ew7wwEww298;
      AppCompatTextView tvWifiHomeNoviceAwardCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHomeNoviceAwardCardDesc == null) {
        break missingId;
      }

      id = R.id.EwE9ww35ww;
      AppCompatTextView tvWifiHomeNoviceAwardCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHomeNoviceAwardCardTitle == null) {
        break missingId;
      }

      id = R.id.EwEww257ww8;
      AppCompatTextView tvWifiHomeNoviceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHomeNoviceCardTitle == null) {
        break missingId;
      }

      id = R.id.Eww695wwwE9;
      AppCompatTextView tvWifiHomeTaskCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHomeTaskCardProgress == null) {
        break missingId;
      }

      id = R.id.EwwEww80w8;
      AppCompatTextView tvWifiHomeTaskCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiHomeTaskCardTitle == null) {
        break missingId;
      }

      id = R.id.FF8378lllll;
      WaveProgressView vWifiHomeCenterWave = ViewBindings.findChildViewById(rootView, id);
      if (vWifiHomeCenterWave == null) {
        break missingId;
      }

      id = R.id.FFfff208ff;
      View vWifiHomeCoin0 = ViewBindings.findChildViewById(rootView, id);
      if (vWifiHomeCoin0 == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it always receives a non-null
      // included root; the included layout's own views are resolved through that call, not here.
      LayoutHomeTitleRpBinding binding_vWifiHomeCoin0 = LayoutHomeTitleRpBinding.bind(vWifiHomeCoin0);

      id = R.id.FFooo130oo2;
      View vWifiHomeCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (vWifiHomeCoin1 == null) {
        break missingId;
      }
      LayoutHomeTitleRpBinding binding_vWifiHomeCoin1 = LayoutHomeTitleRpBinding.bind(vWifiHomeCoin1);

      id = R.id.Ff7fffFf29;
      View vWifiHomeCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (vWifiHomeCoin2 == null) {
        break missingId;
      }
      LayoutHomeTitleRpBinding binding_vWifiHomeCoin2 = LayoutHomeTitleRpBinding.bind(vWifiHomeCoin2);

      id = R.id.Fff8f750fFf;
      View vWifiHomeCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (vWifiHomeCoin3 == null) {
        break missingId;
      }
      LayoutHomeTitleRpBinding binding_vWifiHomeCoin3 = LayoutHomeTitleRpBinding.bind(vWifiHomeCoin3);

      // The root is not looked up by id; it is cast directly, so passing a root that is not an
      // AdContainerView throws ClassCastException here, after all the earlier lookups have already
      // succeeded.
      AdContainerView vWifiHomeRoot = (AdContainerView) rootView;

      // These two lookups come after the cast, so a wrong root type is reported before a missing
      // settings or title view.
      id = R.id.Fg9363gggFg;
      View vWifiHomeSettings = ViewBindings.findChildViewById(rootView, id);
      if (vWifiHomeSettings == null) {
        break missingId;
      }

      id = R.id.Fgg290Fggg2;
      View vWifiHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vWifiHomeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; vWifiHomeRoot is passed twice, once
      // as rootView and once for its own field, so both fields name one object.
      return new FragmentWifiHomeBinding(vWifiHomeRoot, barrierWifiHomeCard,
          btnWifiHome5RewardCardOperation, btnWifiHomeNoviceAwardCardOperation,
          btnWifiHomeNoviceCardOperation, btnWifiHomeRecord, btnWifiHomeSignin,
          btnWifiHomeTaskCardOperation, btnWifiHomeWithdraw, cardWifiHome5Reward, cardWifiHomeNovice,
          cardWifiHomeNoviceAward, cardWifiHomeTask, groupWifiHome5RewardCard,
          groupWifiHomeNoviceAwardCard, groupWifiHomeNoviceCard, ivWifiHome5RewardCard,
          ivWifiHomeBubble, ivWifiHomeCenterCoin, ivWifiHomeCoin, ivWifiHomeNoviceAwardCard,
          ivWifiHomeNoviceCard, ivWifiHomeSettings, ivWifiHomeTaskCard, layerWifiHomeCoin,
          lottieHomeCoin, progressWifiHomeTaskCard, rvWifiHomeFunc, tvWifiHome5RewardCardDesc,
          tvWifiHome5RewardCardTitle, tvWifiHomeCashUnit, tvWifiHomeCoinNumber, tvWifiHomeFuncTitle,
          tvWifiHomeNoviceAwardCardDesc, tvWifiHomeNoviceAwardCardTitle, tvWifiHomeNoviceCardTitle,
          tvWifiHomeTaskCardProgress, tvWifiHomeTaskCardTitle, vWifiHomeCenterWave,
          binding_vWifiHomeCoin0, binding_vWifiHomeCoin1, binding_vWifiHomeCoin2,
          binding_vWifiHomeCoin3, vWifiHomeRoot, vWifiHomeSettings, vWifiHomeTitle);
    }
    // Runs only after a break, so id holds the id of the first missing view; for example, if the
    // view for ivWifiHomeSettings is absent, id was last set to that id before the break, and its
    // resource name is fetched here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the resource name appended to the string returned by StringLookup.lookup;
    // throwing a NullPointerException here means a caller of bind or inflate gets either a full
    // binding or this exception, never null.
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
