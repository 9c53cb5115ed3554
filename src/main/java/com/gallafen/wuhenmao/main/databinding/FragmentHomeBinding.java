/*
 * Binds the fragment_home layout to typed fields. The inflate methods build the view tree and hand
 * its root to bind, which finds ten child views by id and passes them, with the root, to the
 * private constructor. All fields are final, so each keeps pointing at the same view for the
 * object's life. bind can also be called alone on a tree inflated elsewhere; it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.gallafen.wuhenmao.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.main.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same object as viewContainer. It stays private and is returned through getRoot,
   * which gives callers the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final AppCompatImageView buyBtn;

  @NonNull
  public final AppCompatImageView customerServiceBtn;

  @NonNull
  public final RecyclerView functionList;

  @NonNull
  public final AppCompatImageView noticeBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatImageView toPhoneSwitch;

  @NonNull
  public final ConstraintLayout toPhoneSwitchContainer;

  @NonNull
  public final AppCompatTextView toPhoneTv;

  /**
   * This field is not found by an id lookup. bind fills it by casting the root itself, so it and
   * getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull BannerViewPager bannerViewPager,
      @NonNull AppCompatImageView buyBtn, @NonNull AppCompatImageView customerServiceBtn,
      @NonNull RecyclerView functionList, @NonNull AppCompatImageView noticeBtn,
      @NonNull TextView textView, @NonNull AppCompatImageView toPhoneSwitch,
      @NonNull ConstraintLayout toPhoneSwitchContainer, @NonNull AppCompatTextView toPhoneTv,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.bannerViewPager = bannerViewPager;
    this.buyBtn = buyBtn;
    this.customerServiceBtn = customerServiceBtn;
    this.functionList = functionList;
    this.noticeBtn = noticeBtn;
    this.textView = textView;
    this.toPhoneSwitch = toPhoneSwitch;
    this.toPhoneSwitchContainer = toPhoneSwitchContainer;
    this.toPhoneTv = toPhoneTv;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root get no layout params and the root is left
    // detached, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. parent only supplies layout params, and the attach happens
    // below, because inflating with true would return parent instead of the inflated root that
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A break out of this labeled block therefore leaves
    // id holding the view that was not found. Lookups run in the listed order, so when several
    // views are absent, the first one listed is reported.
    missingId: {
      id = R.id.appCompatImageView;
      // The result type is inferred from the variable. A view of another class under this id fails
      // with a ClassCastException at this assignment rather than at a later use.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      AppCompatImageView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.customerServiceBtn;
      AppCompatImageView customerServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceBtn == null) {
        break missingId;
      }

      id = R.id.function_list;
      RecyclerView functionList = ViewBindings.findChildViewById(rootView, id);
      if (functionList == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      AppCompatImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toPhoneSwitch;
      AppCompatImageView toPhoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toPhoneSwitch == null) {
        break missingId;
      }

      id = R.id.toPhoneSwitchContainer;
      ConstraintLayout toPhoneSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (toPhoneSwitchContainer == null) {
        break missingId;
      }

      id = R.id.toPhoneTv;
      AppCompatTextView toPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (toPhoneTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and again for rootView. A layout whose root is
      // another class throws ClassCastException even after every lookup has succeeded.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new FragmentHomeBinding((ConstraintLayout) rootView, appCompatImageView, bannerViewPager,
          buyBtn, customerServiceBtn, functionList, noticeBtn, textView, toPhoneSwitch,
          toPhoneSwitchContainer, toPhoneTv, viewContainer);
    }
    // Reached only through a break. For example, a missing buyBtn leaves id at R.id.buyBtn, and
    // the message ends with a resource name of the form package:id/buyBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
