/*
 * Wraps the activity_login layout in an object whose final fields point at each of its widgets,
 * covering the phone, password, verification-code and policy controls and the title bar. Callers
 * either inflate, which inflates the layout unattached and forwards the root to bind, or call bind
 * directly on an existing view. bind looks up each child by id in alphabetical field order and
 * builds the object only when all of them exist. Otherwise it throws an exception carrying the
 * resource name of the first absent view. Nothing here reacts to input; it only groups view
 * references for the screen code that uses them.
 */
package com.gallafen.wuhenmao.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.view.TitleBar;
import com.base.framework.weights.ClearEditText;
import com.gallafen.wuhenmao.login.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained by casting the view given to bind, so the layout's top-level
   * element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText codeEt;

  @NonNull
  public final AppCompatTextView forgetPassTv;

  @NonNull
  public final AppCompatTextView getCodeTv;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final AppCompatTextView loginChangeBtn;

  @NonNull
  public final AppCompatImageView loginIconIm;

  @NonNull
  public final AppCompatTextView loginTipTv1;

  @NonNull
  public final AppCompatTextView loginTitleTv;

  @NonNull
  public final ClearEditText passEt;

  @NonNull
  public final AppCompatImageView passTypeChangeIm;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final ClearEditText phoneEt;

  @NonNull
  public final AppCompatCheckBox policyCheck;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout verificationCodeContainer;

  /**
   * Reachable only from bind, which passes each argument after a successful lookup, so no field
   * here can be null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText codeEt, @NonNull AppCompatTextView forgetPassTv,
      @NonNull AppCompatTextView getCodeTv, @NonNull AppCompatButton loginBtn,
      @NonNull AppCompatTextView loginChangeBtn, @NonNull AppCompatImageView loginIconIm,
      @NonNull AppCompatTextView loginTipTv1, @NonNull AppCompatTextView loginTitleTv,
      @NonNull ClearEditText passEt, @NonNull AppCompatImageView passTypeChangeIm,
      @NonNull ConstraintLayout phoneContainer, @NonNull ClearEditText phoneEt,
      @NonNull AppCompatCheckBox policyCheck, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout verificationCodeContainer) {
    this.rootView = rootView;
    this.codeEt = codeEt;
    this.forgetPassTv = forgetPassTv;
    this.getCodeTv = getCodeTv;
    this.loginBtn = loginBtn;
    this.loginChangeBtn = loginChangeBtn;
    this.loginIconIm = loginIconIm;
    this.loginTipTv1 = loginTipTv1;
    this.loginTitleTv = loginTitleTv;
    this.passEt = passEt;
    this.passTypeChangeIm = passTypeChangeIm;
    this.phoneContainer = phoneContainer;
    this.phoneEt = phoneEt;
    this.policyCheck = policyCheck;
    this.titleBar = titleBar;
    this.verificationCodeContainer = verificationCodeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root has no LayoutParams from a
    // container until one is set by the caller, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because inflating with attach true would hand back the parent
    // instead of the layout root; attaching is instead done by addView below so bind still
    // receives the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind re-finds every child, so inflate and bind share one validation path.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so the error can name it.
    int id;
    // The label gives the failing lookups a single exit: break leaves the block with id set, while
    // success returns from inside it.
    missingId: {
      id = R.id.codeEt;
      // Each lookup searches the descendants of rootView; a missing id yields null rather than an
      // exception, which the check below turns into a break.
      AppCompatEditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.forgetPassTv;
      AppCompatTextView forgetPassTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassTv == null) {
        break missingId;
      }

      id = R.id.getCodeTv;
      AppCompatTextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginChangeBtn;
      AppCompatTextView loginChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginChangeBtn == null) {
        break missingId;
      }

      id = R.id.loginIconIm;
      AppCompatImageView loginIconIm = ViewBindings.findChildViewById(rootView, id);
      if (loginIconIm == null) {
        break missingId;
      }

      id = R.id.loginTipTv1;
      AppCompatTextView loginTipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (loginTipTv1 == null) {
        break missingId;
      }

      id = R.id.loginTitleTv;
      AppCompatTextView loginTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleTv == null) {
        break missingId;
      }

      id = R.id.passEt;
      ClearEditText passEt = ViewBindings.findChildViewById(rootView, id);
      if (passEt == null) {
        break missingId;
      }

      id = R.id.passTypeChangeIm;
      AppCompatImageView passTypeChangeIm = ViewBindings.findChildViewById(rootView, id);
      if (passTypeChangeIm == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      ClearEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.policyCheck;
      // The check box is looked up like the other views; if the layout lacks it, binding fails
      // even though the other thirteen children were already resolved.
      AppCompatCheckBox policyCheck = ViewBindings.findChildViewById(rootView, id);
      if (policyCheck == null) {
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

      // The cast to ConstraintLayout happens only after all fifteen children were found, so a
      // wrong root type surfaces as ClassCastException rather than the missing-view error.
      return new ActivityLoginBinding((ConstraintLayout) rootView, codeEt, forgetPassTv, getCodeTv,
          loginBtn, loginChangeBtn, loginIconIm, loginTipTv1, loginTitleTv, passEt,
          passTypeChangeIm, phoneContainer, phoneEt, policyCheck, titleBar,
          verificationCodeContainer);
    }
    // id holds the last value assigned before the break. For example, if everything up to passEt
    // resolves but passTypeChangeIm is absent, the message ends with the resource name of
    // R.id.passTypeChangeIm.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so bind either yields a
    // complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
