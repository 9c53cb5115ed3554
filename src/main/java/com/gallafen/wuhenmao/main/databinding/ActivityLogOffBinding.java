/*
 * Binds the views of the activity_log_off layout into one object of final fields, so callers reach
 * them without repeated lookups. The layout has a ConstraintLayout root and nine required
 * children. Either inflate overload ends in bind, or a caller can pass an already inflated root
 * straight to bind. bind resolves every child by id under the root before it calls the private
 * constructor, so any instance has all fields set. If a child is absent, bind throws instead of
 * returning a partial binding.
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
import com.gallafen.wuhenmao.main.R;

public final class ActivityLogOffBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, with its type narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatEditText codeEt;

  @NonNull
  public final AppCompatButton confirmLogOffBtn;

  @NonNull
  public final AppCompatTextView currentAccountNumberTv;

  @NonNull
  public final AppCompatTextView getCodeTv;

  @NonNull
  public final AppCompatImageView icWarning;

  @NonNull
  public final AppCompatTextView logOffAccountTv;

  @NonNull
  public final TitleBar titleBar2;

  @NonNull
  public final ConstraintLayout verificationCodeContainer;

  /**
   * Private so that bind is the only way to get an instance; it only stores views that bind has
   * already found.
   */
  private ActivityLogOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatEditText codeEt,
      @NonNull AppCompatButton confirmLogOffBtn,
      @NonNull AppCompatTextView currentAccountNumberTv, @NonNull AppCompatTextView getCodeTv,
      @NonNull AppCompatImageView icWarning, @NonNull AppCompatTextView logOffAccountTv,
      @NonNull TitleBar titleBar2, @NonNull ConstraintLayout verificationCodeContainer) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.codeEt = codeEt;
    this.confirmLogOffBtn = confirmLogOffBtn;
    this.currentAccountNumberTv = currentAccountNumberTv;
    this.getCodeTv = getCodeTv;
    this.icWarning = icWarning;
    this.logOffAccountTv = logOffAccountTv;
    this.titleBar2 = titleBar2;
    this.verificationCodeContainer = verificationCodeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // attachToRoot is always false here and attaching is done by hand below, so the returned view
    // is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets every failed lookup jump to the shared error code after it, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.appCompatTextView;
      // findChildViewById searches the root's descendants, not the root itself. The assignment
      // casts the result, so a view of another type under this id fails with ClassCastException
      // rather than being reported as missing.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.codeEt;
      AppCompatEditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.confirmLogOffBtn;
      AppCompatButton confirmLogOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmLogOffBtn == null) {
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

      id = R.id.ic_warning;
      AppCompatImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.logOffAccountTv;
      AppCompatTextView logOffAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (logOffAccountTv == null) {
        break missingId;
      }

      id = R.id.titleBar2;
      TitleBar titleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar2 == null) {
        break missingId;
      }

      id = R.id.verificationCodeContainer;
      ConstraintLayout verificationCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeContainer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLogOffBinding((ConstraintLayout) rootView, appCompatTextView, codeEt,
          confirmLogOffBtn, currentAccountNumberTv, getCodeTv, icWarning, logOffAccountTv,
          titleBar2, verificationCodeContainer);
    }
    // getResourceName gives the full resource name, of the form package:id/codeEt when codeEt is
    // the first missing child, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
