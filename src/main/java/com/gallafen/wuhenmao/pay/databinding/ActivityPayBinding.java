/*
 * Holds typed references to the views of the activity_pay layout so callers reach them without
 * repeated id lookups. Callers obtain an instance through inflate, which inflates the layout and
 * hands its root to bind, or through bind on an already inflated root. bind looks up each required
 * view by id in a fixed order, binds the included layout through its own binding class, and only
 * then runs the private constructor, so every field of a returned instance is non-null. If any
 * lookup fails, no instance is built and the exception names the first id that was not found.
 */
package com.gallafen.wuhenmao.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.pay.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; returned by getRoot and also stored as rootConstraintLayout,
   * since bind takes both from the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aliCheckIm;

  @NonNull
  public final ConstraintLayout aliPayContainer;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout autoRenewDetailsContainer;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final AppCompatImageView detailsIm;

  /**
   * Binding of the included layout rather than a plain View, so callers reach its children through
   * this object.
   */
  @NonNull
  public final LayoutPayDescribesBinding include;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final View maskView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout noticeContainer;

  @NonNull
  public final AppCompatImageView noticeIcon;

  @NonNull
  public final AppCompatTextView noticeTv;

  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final AppCompatCheckBox payProtocolTv;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final AppCompatButton renewDetailsConfirmBtn;

  @NonNull
  public final AppCompatTextView renewDetailsTitleTv;

  @NonNull
  public final AppCompatTextView renewDetailsTv;

  @NonNull
  public final AppCompatTextView renewalAgreementTv;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final AppCompatImageView wxCheckIm;

  @NonNull
  public final ConstraintLayout wxPayContainer;

  /**
   * Private so that bind is the only path to an instance; it stores each argument unchanged and
   * performs no checks of its own, relying on bind having rejected missing views.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView aliCheckIm,
      @NonNull ConstraintLayout aliPayContainer, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull ConstraintLayout autoRenewDetailsContainer,
      @NonNull AppCompatImageView backBtn, @NonNull BannerViewPager bannerViewPager,
      @NonNull AppCompatImageView detailsIm, @NonNull LayoutPayDescribesBinding include,
      @NonNull IndicatorView indicatorView, @NonNull View maskView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout noticeContainer, @NonNull AppCompatImageView noticeIcon,
      @NonNull AppCompatTextView noticeTv, @NonNull AppCompatButton payBtn,
      @NonNull AppCompatCheckBox payProtocolTv, @NonNull RecyclerView payRv,
      @NonNull AppCompatButton renewDetailsConfirmBtn, @NonNull AppCompatTextView renewDetailsTitleTv,
      @NonNull AppCompatTextView renewDetailsTv, @NonNull AppCompatTextView renewalAgreementTv,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull AppCompatImageView wxCheckIm,
      @NonNull ConstraintLayout wxPayContainer) {
    this.rootView = rootView;
    this.aliCheckIm = aliCheckIm;
    this.aliPayContainer = aliPayContainer;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.autoRenewDetailsContainer = autoRenewDetailsContainer;
    this.backBtn = backBtn;
    this.bannerViewPager = bannerViewPager;
    this.detailsIm = detailsIm;
    this.include = include;
    this.indicatorView = indicatorView;
    this.maskView = maskView;
    this.nestedScrollView = nestedScrollView;
    this.noticeContainer = noticeContainer;
    this.noticeIcon = noticeIcon;
    this.noticeTv = noticeTv;
    this.payBtn = payBtn;
    this.payProtocolTv = payProtocolTv;
    this.payRv = payRv;
    this.renewDetailsConfirmBtn = renewDetailsConfirmBtn;
    this.renewDetailsTitleTv = renewDetailsTitleTv;
    this.renewDetailsTv = renewDetailsTv;
    this.renewalAgreementTv = renewalAgreementTv;
    this.rootConstraintLayout = rootConstraintLayout;
    this.wxCheckIm = wxCheckIm;
    this.wxPayContainer = wxPayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, the root of activity_pay.
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is created without layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // itself instead of parent, which bind needs as its argument; the root is added afterwards.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step assigns it before the lookup, so when a step breaks
    // out, it still names the view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out of it to the error path below, while a full
    // pass returns from inside it.
    missingId: {
      id = R.id.aliCheckIm;
      // Searches the descendants of rootView for the id and returns null when none matches; the
      // result is cast to the declared type, so a view of another class fails with a
      // ClassCastException rather than null.
      AppCompatImageView aliCheckIm = ViewBindings.findChildViewById(rootView, id);
      if (aliCheckIm == null) {
        break missingId;
      }

      id = R.id.aliPayContainer;
      ConstraintLayout aliPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (aliPayContainer == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.autoRenewDetailsContainer;
      ConstraintLayout autoRenewDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewDetailsContainer == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.detailsIm;
      AppCompatImageView detailsIm = ViewBindings.findChildViewById(rootView, id);
      if (detailsIm == null) {
        break missingId;
      }

      id = R.id.include;
      // The included layout's root is found here as a plain View and wrapped next by its own
      // binding class.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws leaves this method before they
      // happen.
      LayoutPayDescribesBinding binding_include = LayoutPayDescribesBinding.bind(include);

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.maskView;
      // Kept as the base View type, so only View methods are available on maskView without a cast.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noticeContainer;
      ConstraintLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = R.id.noticeIcon;
      AppCompatImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      AppCompatTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      AppCompatButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payProtocolTv;
      AppCompatCheckBox payProtocolTv = ViewBindings.findChildViewById(rootView, id);
      if (payProtocolTv == null) {
        break missingId;
      }

      id = R.id.payRv;
      RecyclerView payRv = ViewBindings.findChildViewById(rootView, id);
      if (payRv == null) {
        break missingId;
      }

      id = R.id.renewDetailsConfirmBtn;
      AppCompatButton renewDetailsConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (renewDetailsConfirmBtn == null) {
        break missingId;
      }

      id = R.id.renewDetailsTitleTv;
      AppCompatTextView renewDetailsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (renewDetailsTitleTv == null) {
        break missingId;
      }

      id = R.id.renewDetailsTv;
      AppCompatTextView renewDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (renewDetailsTv == null) {
        break missingId;
      }

      id = R.id.renewalAgreementTv;
      AppCompatTextView renewalAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (renewalAgreementTv == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast and reused, so this entry cannot be missing;
      // the cast fails if the layout root is not a ConstraintLayout.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.wxCheckIm;
      AppCompatImageView wxCheckIm = ViewBindings.findChildViewById(rootView, id);
      if (wxCheckIm == null) {
        break missingId;
      }

      id = R.id.wxPayContainer;
      ConstraintLayout wxPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (wxPayContainer == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the root is cast again for the rootView
      // field, so rootView and rootConstraintLayout are the same object.
      return new ActivityPayBinding((ConstraintLayout) rootView, aliCheckIm, aliPayContainer, appCompatImageView2,
          appCompatImageView3, appCompatTextView, appCompatTextView2, autoRenewDetailsContainer, backBtn,
          bannerViewPager, detailsIm, binding_include, indicatorView, maskView, nestedScrollView, noticeContainer,
          noticeIcon, noticeTv, payBtn, payProtocolTv, payRv, renewDetailsConfirmBtn, renewDetailsTitleTv,
          renewDetailsTv, renewalAgreementTv, rootConstraintLayout, wxCheckIm, wxPayContainer);
    }
    // Turns the id left by the failed step into its resource name in package:type/entry form, e.g.
    // a missing payBtn leaves id at R.id.payBtn, giving a name ending in id/payBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout lacking any required view
    // fails at bind time instead of later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
