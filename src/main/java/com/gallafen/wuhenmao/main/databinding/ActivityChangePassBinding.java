/*
 * Gives typed, non-null access to the root and twelve id-bearing child views of the
 * activity_change_pass layout. inflate builds the tree from R.layout.activity_change_pass and
 * passes its root to bind. Bind checks each id in declaration order and either constructs the
 * binding or throws naming the first absent id. The two password fields are typed as ClearEditText
 * while codeEt is a plain AppCompatEditText, so each lookup also depends on the layout using those
 * exact view classes.
 */
package com.gallafen.wuhenmao.main.databinding;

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
import com.gallafen.wuhenmao.main.R;

/**
 * Fields are public final, so callers read views directly but cannot replace them after bind.
 */
public final class ActivityChangePassBinding implements ViewBinding {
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
  public final AppCompatTextView currentAccountNumberTv;

  @NonNull
  public final AppCompatTextView getCodeTv;

  @NonNull
  public final ConstraintLayout newPassContainer;

  @NonNull
  public final ClearEditText newPassEt;

  @NonNull
  public final AppCompatImageView passTypeChangeIm;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout verificationCodeContainer;

  private ActivityChangePassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText codeEt, @NonNull AppCompatButton confirmChangeBtn,
      @NonNull ConstraintLayout confirmPassContainer, @NonNull ClearEditText confirmPassEt,
      @NonNull AppCompatImageView confirmPassTypeChangeIm,
      @NonNull AppCompatTextView currentAccountNumberTv,
      @NonNull AppCompatTextView getCodeTv,
      @NonNull ConstraintLayout newPassContainer, @NonNull ClearEditText newPassEt,
      @NonNull AppCompatImageView passTypeChangeIm, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout verificationCodeContainer) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.confirmChangeBtn = confirmChangeBtn;
    this.confirmPassContainer = confirmPassContainer;
    this.confirmPassEt = confirmPassEt;
    this.confirmPassTypeChangeIm = confirmPassTypeChangeIm;
    this.currentAccountNumberTv = currentAccountNumberTv;
    this.getCodeTv = getCodeTv;
    this.newPassContainer = newPassContainer;
    this.newPassEt = newPassEt;
    this.passTypeChangeIm = passTypeChangeIm;
    this.titleBar = titleBar;
    this.verificationCodeContainer = verificationCodeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the optional parent only shapes the root's layout params, and attachment
    // happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_change_pass, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so breaking out on null leaves id naming the view
    // that was not found. For example, a layout without getCodeTv stops at the seventh check with
    // id equal to R.id.getCodeTv, and later views are never looked up.
    missingId: {
      id = R.id.codeEt;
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
      // The generic lookup result is cast to ClearEditText at this assignment, so a view with this
      // id of another class throws ClassCastException rather than taking the missing-id path.
      ClearEditText confirmPassEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassEt == null) {
        break missingId;
      }

      id = R.id.confirmPassTypeChangeIm;
      AppCompatImageView confirmPassTypeChangeIm = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassTypeChangeIm == null) {
        break missingId;
      }

      id = R.id.currentAccountNumberTv;
      AppCompatTextView currentAccountNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (currentAccountNumberTv == null) {
        break missingId;
      }

      id = R.id.getCodeTv;
      AppCompatTextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.newPassContainer;
      ConstraintLayout newPassContainer = ViewBindings.findChildViewById(rootView, id);
      if (newPassContainer == null) {
        break missingId;
      }

      id = R.id.newPassEt;
      ClearEditText newPassEt = ViewBindings.findChildViewById(rootView, id);
      if (newPassEt == null) {
        break missingId;
      }

      id = R.id.passTypeChangeIm;
      AppCompatImageView passTypeChangeIm = ViewBindings.findChildViewById(rootView, id);
      if (passTypeChangeIm == null) {
        break missingId;
      }

      // This layout's title bar id is titleBar, unlike titleBar2 in the account setting layout, so
      // each binding exposes its own field name.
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

      // Reached only when all twelve lookups are non-null; rootView is cast to ConstraintLayout,
      // which throws ClassCastException if the layout root is another type.
      return new ActivityChangePassBinding((ConstraintLayout) rootView, codeEt, confirmChangeBtn,
          confirmPassContainer, confirmPassEt, confirmPassTypeChangeIm, currentAccountNumberTv,
          getCodeTv, newPassContainer, newPassEt, passTypeChangeIm, titleBar,
          verificationCodeContainer);
    }
    // getResourceName maps the numeric id back to its package-qualified name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and so also from both inflate overloads, before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
