/*
 * Holds typed references to the views of the activity_forget_pass layout, so screen code can reach
 * each widget without repeated id lookups. An instance comes either from inflate, which builds the
 * layout from a LayoutInflater and passes its root to bind, or from bind on a view that is already
 * inflated. bind resolves every required child by id in a fixed order. It then returns a fully
 * populated instance, or throws an exception naming the first id it could not find.
 */
package com.gallafen.wuhenmao.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.view.TitleBar;
import com.base.framework.weights.ClearEditText;
import com.gallafen.wuhenmao.login.R;

public final class ActivityForgetPassBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText codeEt;

  @NonNull
  public final AppCompatButton confirmChangeBtn;

  @NonNull
  public final ConstraintLayout confirmPassContainer;

  @NonNull
  public final ClearEditText confirmPassEt;

  @NonNull
  public final AppCompatImageView confirmPassTypeChangeIm;

  @NonNull
  public final AppCompatTextView getCodeTv;

  @NonNull
  public final AppCompatImageView passTypeChangeIm;

  @NonNull
  public final ConstraintLayout phoneNumContainer;

  @NonNull
  public final ClearEditText phoneNumEt;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout verificationCodeContainer;

  /**
   * Private so the only path to an instance is bind, which has already checked that every argument
   * was found.
   */
  private ActivityForgetPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText codeEt, @NonNull AppCompatButton confirmChangeBtn,
      @NonNull ConstraintLayout confirmPassContainer, @NonNull ClearEditText confirmPassEt,
      @NonNull AppCompatImageView confirmPassTypeChangeIm, @NonNull AppCompatTextView getCodeTv,
      @NonNull AppCompatImageView passTypeChangeIm, @NonNull ConstraintLayout phoneNumContainer,
      @NonNull ClearEditText phoneNumEt, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout verificationCodeContainer) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.confirmChangeBtn = confirmChangeBtn;
    this.confirmPassContainer = confirmPassContainer;
    this.confirmPassEt = confirmPassEt;
    this.confirmPassTypeChangeIm = confirmPassTypeChangeIm;
    this.getCodeTv = getCodeTv;
    this.passTypeChangeIm = passTypeChangeIm;
    this.phoneNumContainer = phoneNumContainer;
    this.phoneNumEt = phoneNumEt;
    this.titleBar = titleBar;
    this.verificationCodeContainer = verificationCodeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are not applied until the view is later placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root itself rather than the parent, which
    // is what bind needs; the parent is still used to produce matching LayoutParams before the
    // view is attached just below.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so the error can name it.
    int id;
    // Reaching the end of this block means every lookup succeeded; any break skips the constructor
    // and falls through to the error path.
    missingId: {
      id = R.id.codeEt;
      // The search runs beneath rootView, so a child carrying this id on rootView itself would not
      // be found.
      AppCompatEditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.confirmChangeBtn;
      AppCompatButton confirmChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmChangeBtn == null) {
        break missingId;
      }

      id = R.id.confirmPassContainer;
      ConstraintLayout confirmPassContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassContainer == null) {
        break missingId;
      }

      id = R.id.confirmPassEt;
      ClearEditText confirmPassEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassEt == null) {
        break missingId;
      }

      id = R.id.confirmPassTypeChangeIm;
      AppCompatImageView confirmPassTypeChangeIm = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassTypeChangeIm == null) {
        break missingId;
      }

      id = R.id.getCodeTv;
      AppCompatTextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.passTypeChangeIm;
      AppCompatImageView passTypeChangeIm = ViewBindings.findChildViewById(rootView, id);
      if (passTypeChangeIm == null) {
        break missingId;
      }

      id = R.id.phoneNumContainer;
      ConstraintLayout phoneNumContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumEt;
      ClearEditText phoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEt == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.verificationCodeContainer;
      ConstraintLayout verificationCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityForgetPassBinding((ConstraintLayout) rootView, codeEt, confirmChangeBtn,
          confirmPassContainer, confirmPassEt, confirmPassTypeChangeIm, getCodeTv,
          passTypeChangeIm, phoneNumContainer, phoneNumEt, titleBar, verificationCodeContainer);
    }
    // Only reached through a break, so id still holds the id that failed. For example, if codeEt
    // and confirmChangeBtn resolve but confirmPassContainer does not, id is
    // R.id.confirmPassContainer and getResourceName returns its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field, which matches the
    // @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
