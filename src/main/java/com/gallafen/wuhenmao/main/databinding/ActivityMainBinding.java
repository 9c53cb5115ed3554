/*
 * Binds the activity_main layout: a ConstraintLayout root holding a fragment container and a
 * bottom navigation area. That area has three containers named home, phone and mine, each paired
 * with an image and a text view. The inflate overloads inflate the layout and delegate to bind,
 * which resolves all eleven children under the root before the private constructor stores them, so
 * a returned binding never lacks a view. The root is kept twice, as rootView behind getRoot and as
 * the public viewContainer field, and both refer to the same object.
 */
package com.gallafen.wuhenmao.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.main.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNavigateContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView homeIm;

  @NonNull
  public final AppCompatTextView homeTv;

  @NonNull
  public final AppCompatImageView mineIm;

  @NonNull
  public final AppCompatTextView mineTv;

  @NonNull
  public final ConstraintLayout navigateHomeContainer;

  @NonNull
  public final ConstraintLayout navigateMineContainer;

  @NonNull
  public final ConstraintLayout navigatePhoneContainer;

  @NonNull
  public final AppCompatImageView phoneIm;

  @NonNull
  public final AppCompatTextView phoneTv;

  /**
   * Same object as rootView: bind takes it from the root view itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  /**
   * Private, so instances come only from bind; the arguments follow the field order, and the three
   * same-typed image and text pairs would still compile if swapped.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavigateContainer,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatImageView homeIm,
      @NonNull AppCompatTextView homeTv, @NonNull AppCompatImageView mineIm,
      @NonNull AppCompatTextView mineTv, @NonNull ConstraintLayout navigateHomeContainer,
      @NonNull ConstraintLayout navigateMineContainer,
      @NonNull ConstraintLayout navigatePhoneContainer, @NonNull AppCompatImageView phoneIm,
      @NonNull AppCompatTextView phoneTv, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.bottomNavigateContainer = bottomNavigateContainer;
    this.fragmentContainer = fragmentContainer;
    this.homeIm = homeIm;
    this.homeTv = homeTv;
    this.mineIm = mineIm;
    this.mineTv = mineTv;
    this.navigateHomeContainer = navigateHomeContainer;
    this.navigateMineContainer = navigateMineContainer;
    this.navigatePhoneContainer = navigatePhoneContainer;
    this.phoneIm = phoneIm;
    this.phoneTv = phoneTv;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root view itself is returned; the parent only supplies
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block to the error code below, where id still holds
    // the id that was not found.
    missingId: {
      id = R.id.bottomNavigateContainer;
      // Lookups run in this fixed order, so if both homeTv and phoneIm are absent, only homeTv is
      // reported.
      ConstraintLayout bottomNavigateContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigateContainer == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // The assignment casts the found view to FragmentContainerView, so a different view type
      // under this id throws ClassCastException instead of reaching the missing-view error.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.homeIm;
      AppCompatImageView homeIm = ViewBindings.findChildViewById(rootView, id);
      if (homeIm == null) {
        break missingId;
      }

      id = R.id.homeTv;
      AppCompatTextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.mineIm;
      AppCompatImageView mineIm = ViewBindings.findChildViewById(rootView, id);
      if (mineIm == null) {
        break missingId;
      }

      id = R.id.mineTv;
      AppCompatTextView mineTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTv == null) {
        break missingId;
      }

      id = R.id.navigateHomeContainer;
      ConstraintLayout navigateHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigateHomeContainer == null) {
        break missingId;
      }

      id = R.id.navigateMineContainer;
      ConstraintLayout navigateMineContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigateMineContainer == null) {
        break missingId;
      }

      id = R.id.navigatePhoneContainer;
      ConstraintLayout navigatePhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigatePhoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneIm;
      AppCompatImageView phoneIm = ViewBindings.findChildViewById(rootView, id);
      if (phoneIm == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      AppCompatTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // No lookup here: findChildViewById skips the root, so this field is taken from the root
      // directly and cannot fail.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eleven
      // lookups have passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigateContainer,
          fragmentContainer, homeIm, homeTv, mineIm, mineTv, navigateHomeContainer,
          navigateMineContainer, navigatePhoneContainer, phoneIm, phoneTv, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException even though nothing was dereferenced, so
    // code that handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
