/*
 * Gives typed access to the views of the activity_phone layout. `inflate` builds the view tree and
 * hands its root to `bind`, which looks up each required child by id in a fixed order and passes
 * all of them to the private constructor. The resulting object only stores references into that
 * tree and keeps no other state. A layout lacking any bound id makes `bind` throw instead of
 * returning a partly filled binding.
 */
package com.gallafen.wuhenmao.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.phone.R;

/**
 * Every public field is final and set once in the constructor, so a binding stays tied to the tree
 * it was bound to; binding another tree needs a new instance.
 */
public final class ActivityPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through `getRoot`; `bind` casts it to
   * `FrameLayout`, and the same object is also stored in `drawerLayout`.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatImageView bottomCopyIm;

  @NonNull
  public final AppCompatImageView bottomTipIm;

  /**
   * One of three `FrameLayout` fields besides the root: `container` and `frameLayout` come from id
   * lookups, while `drawerLayout` is the root itself.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Same object as the root, not a child: `bind` assigns it by casting `rootView` rather than by
   * an id search.
   */
  @NonNull
  public final FrameLayout drawerLayout;

  @NonNull
  public final AppCompatTextView endTimeTv;

  @NonNull
  public final ConstraintLayout finishContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final ConstraintLayout phoneBottomSheet;

  @NonNull
  public final AppCompatTextView popIdTv;

  /**
   * Typed as a `ConstraintLayout`, not a button; if this element's class changes in the layout,
   * this type must change too, or `bind` throws `ClassCastException`.
   */
  @NonNull
  public final ConstraintLayout renewBtn;

  @NonNull
  public final AppCompatImageView resettingBtn;

  @NonNull
  public final AppCompatTextView resettingText;

  @NonNull
  public final AppCompatImageView restartBtn;

  @NonNull
  public final AppCompatTextView restartText;

  @NonNull
  public final ConstraintLayout rttContainer;

  @NonNull
  public final AppCompatImageView rttIm;

  @NonNull
  public final AppCompatTextView rttValueTv;

  @NonNull
  public final AppCompatImageView settingBtn;

  @NonNull
  public final AppCompatTextView settingText;

  @NonNull
  public final ConstraintLayout timeOutContainer;

  @NonNull
  public final AppCompatImageView timeOutIm;

  @NonNull
  public final AppCompatTextView timeOutTv1;

  @NonNull
  public final AppCompatTextView timeOutTv2;

  @NonNull
  public final AppCompatTextView timeOutTv3;

  @NonNull
  public final AppCompatButton timeOutrenewBtn;

  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final AppCompatImageView uploadBtn;

  @NonNull
  public final AppCompatTextView uploadText;

  /**
   * Declared as plain `View`, so any view class under this id satisfies `bind`, and callers get no
   * widget-specific methods from it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from `bind`, which has already checked every argument against
   * null.
   */
  private ActivityPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView3,
      @NonNull AppCompatImageView bottomCopyIm,
      @NonNull AppCompatImageView bottomTipIm,
      @NonNull FrameLayout container,
      @NonNull FrameLayout drawerLayout,
      @NonNull AppCompatTextView endTimeTv,
      @NonNull ConstraintLayout finishContainer,
      @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout loadingView,
      @NonNull ConstraintLayout phoneBottomSheet,
      @NonNull AppCompatTextView popIdTv,
      @NonNull ConstraintLayout renewBtn,
      @NonNull AppCompatImageView resettingBtn,
      @NonNull AppCompatTextView resettingText,
      @NonNull AppCompatImageView restartBtn,
      @NonNull AppCompatTextView restartText,
      @NonNull ConstraintLayout rttContainer,
      @NonNull AppCompatImageView rttIm,
      @NonNull AppCompatTextView rttValueTv,
      @NonNull AppCompatImageView settingBtn,
      @NonNull AppCompatTextView settingText,
      @NonNull ConstraintLayout timeOutContainer,
      @NonNull AppCompatImageView timeOutIm,
      @NonNull AppCompatTextView timeOutTv1,
      @NonNull AppCompatTextView timeOutTv2,
      @NonNull AppCompatTextView timeOutTv3,
      @NonNull AppCompatButton timeOutrenewBtn,
      @NonNull ConstraintLayout tipContainer,
      @NonNull AppCompatImageView uploadBtn,
      @NonNull AppCompatTextView uploadText,
      @NonNull View view) {
    // Each argument is stored unchanged; nothing is copied or modified, so the fields alias the
    // live views in the tree.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.bottomCopyIm = bottomCopyIm;
    this.bottomTipIm = bottomTipIm;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.endTimeTv = endTimeTv;
    this.finishContainer = finishContainer;
    this.frameLayout = frameLayout;
    this.loadingView = loadingView;
    this.phoneBottomSheet = phoneBottomSheet;
    this.popIdTv = popIdTv;
    this.renewBtn = renewBtn;
    this.resettingBtn = resettingBtn;
    this.resettingText = resettingText;
    this.restartBtn = restartBtn;
    this.restartText = restartText;
    this.rttContainer = rttContainer;
    this.rttIm = rttIm;
    this.rttValueTv = rttValueTv;
    this.settingBtn = settingBtn;
    this.settingText = settingText;
    this.timeOutContainer = timeOutContainer;
    this.timeOutIm = timeOutIm;
    this.timeOutTv1 = timeOutTv1;
    this.timeOutTv2 = timeOutTv2;
    this.timeOutTv3 = timeOutTv3;
    this.timeOutrenewBtn = timeOutrenewBtn;
    this.tipContainer = tipContainer;
    this.uploadBtn = uploadBtn;
    this.uploadText = uploadText;
    this.view = view;
  }

  /**
   * Narrows the `ViewBinding` return type to `FrameLayout`, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * callers must add it to a hierarchy themselves.
   */
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is always false here. A given parent only supplies layout params for the
    // root, and attaching is left to `addView` below. This way `root` stays the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    // A non-null parent is required when `attachToParent` is true; with null, `addView` is called
    // on null and throws `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both `inflate` overloads end here, so inflated and externally supplied trees go through the
    // same checks.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a `FrameLayout`; a different root class
   * throws `ClassCastException` at the casts. A missing id throws `NullPointerException` naming
   * it, for example "Missing required view with ID: <package>:id/endTimeTv" when only that view is
   * absent.
   */
  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first one's id reaches the message.
      id = R.id.appCompatImageView;
      // `findChildViewById` searches below the root, and its generic result is cast to the
      // declared type at this assignment. A view of another class under this id therefore throws
      // `ClassCastException` rather than breaking out of the block.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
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

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.bottomCopyIm;
      AppCompatImageView bottomCopyIm = ViewBindings.findChildViewById(rootView, id);
      if (bottomCopyIm == null) {
        break missingId;
      }

      id = R.id.bottomTipIm;
      AppCompatImageView bottomTipIm = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipIm == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A search among children never matches the root itself, so this view is taken by casting
      // the root, and no null check is needed.
      FrameLayout drawerLayout = (FrameLayout) rootView;

      id = R.id.endTimeTv;
      AppCompatTextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.finishContainer;
      ConstraintLayout finishContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.phoneBottomSheet;
      ConstraintLayout phoneBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (phoneBottomSheet == null) {
        break missingId;
      }

      id = R.id.popIdTv;
      AppCompatTextView popIdTv = ViewBindings.findChildViewById(rootView, id);
      if (popIdTv == null) {
        break missingId;
      }

      id = R.id.renewBtn;
      ConstraintLayout renewBtn = ViewBindings.findChildViewById(rootView, id);
      if (renewBtn == null) {
        break missingId;
      }

      id = R.id.resettingBtn;
      AppCompatImageView resettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (resettingBtn == null) {
        break missingId;
      }

      id = R.id.resettingText;
      AppCompatTextView resettingText = ViewBindings.findChildViewById(rootView, id);
      if (resettingText == null) {
        break missingId;
      }

      id = R.id.restartBtn;
      AppCompatImageView restartBtn = ViewBindings.findChildViewById(rootView, id);
      if (restartBtn == null) {
        break missingId;
      }

      id = R.id.restartText;
      AppCompatTextView restartText = ViewBindings.findChildViewById(rootView, id);
      if (restartText == null) {
        break missingId;
      }

      id = R.id.rttContainer;
      ConstraintLayout rttContainer = ViewBindings.findChildViewById(rootView, id);
      if (rttContainer == null) {
        break missingId;
      }

      id = R.id.rttIm;
      AppCompatImageView rttIm = ViewBindings.findChildViewById(rootView, id);
      if (rttIm == null) {
        break missingId;
      }

      id = R.id.rttValueTv;
      AppCompatTextView rttValueTv = ViewBindings.findChildViewById(rootView, id);
      if (rttValueTv == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      AppCompatImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.settingText;
      AppCompatTextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.timeOutContainer;
      ConstraintLayout timeOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeOutContainer == null) {
        break missingId;
      }

      id = R.id.timeOutIm;
      AppCompatImageView timeOutIm = ViewBindings.findChildViewById(rootView, id);
      if (timeOutIm == null) {
        break missingId;
      }

      id = R.id.timeOutTv1;
      AppCompatTextView timeOutTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeOutTv1 == null) {
        break missingId;
      }

      id = R.id.timeOutTv2;
      AppCompatTextView timeOutTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeOutTv2 == null) {
        break missingId;
      }

      id = R.id.timeOutTv3;
      AppCompatTextView timeOutTv3 = ViewBindings.findChildViewById(rootView, id);
      if (timeOutTv3 == null) {
        break missingId;
      }

      id = R.id.timeOutrenewBtn;
      AppCompatButton timeOutrenewBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeOutrenewBtn == null) {
        break missingId;
      }

      id = R.id.tipContainer;
      ConstraintLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      AppCompatImageView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.uploadText;
      AppCompatTextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameters exactly, since neighbouring arguments of one type would swap without a compile
      // error.
      return new ActivityPhoneBinding((FrameLayout) rootView, appCompatImageView,
          appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3,
          bottomCopyIm, bottomTipIm, container, drawerLayout, endTimeTv, finishContainer,
          frameLayout, loadingView, phoneBottomSheet, popIdTv, renewBtn, resettingBtn,
          resettingText, restartBtn, restartText, rttContainer, rttIm, rttValueTv, settingBtn,
          settingText, timeOutContainer, timeOutIm, timeOutTv1, timeOutTv2, timeOutTv3,
          timeOutrenewBtn, tipContainer, uploadBtn, uploadText, view);
    }
    // Reached only through a break, with `id` holding the failed lookup; `getResourceName` turns
    // the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
