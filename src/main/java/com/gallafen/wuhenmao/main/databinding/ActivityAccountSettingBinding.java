/*
 * Gives typed, non-null access to the root and six id-bearing child views of the
 * activity_account_setting layout. inflate creates the tree, and bind resolves each required id in
 * order, throwing with the name of the first one missing.
 */
package com.gallafen.wuhenmao.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.view.TitleBar;
import com.gallafen.wuhenmao.main.R;

/**
 * Instances come only from bind through the private constructor, so all six view fields are
 * non-null.
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changePasswordContainer;

  @NonNull
  public final AppCompatTextView changePasswordText;

  @NonNull
  public final ConstraintLayout logOffAccountContainer;

  @NonNull
  public final AppCompatTextView logOffText;

  @NonNull
  public final AppCompatButton logOutBtn;

  @NonNull
  public final TitleBar titleBar2;

  private ActivityAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changePasswordContainer,
      @NonNull AppCompatTextView changePasswordText,
      @NonNull ConstraintLayout logOffAccountContainer, @NonNull AppCompatTextView logOffText,
      @NonNull AppCompatButton logOutBtn, @NonNull TitleBar titleBar2) {
    this.rootView = rootView;
    this.changePasswordContainer = changePasswordContainer;
    this.changePasswordText = changePasswordText;
    this.logOffAccountContainer = logOffAccountContainer;
    this.logOffText = logOffText;
    this.logOutBtn = logOutBtn;
    this.titleBar2 = titleBar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping the return and falling through to the error path.
    missingId: {
      // Some layout ids use underscores and map to camelCase fields: change_password_container
      // fills changePasswordContainer and log_off_account_container fills logOffAccountContainer,
      // while the other ids match their fields exactly.
      id = R.id.change_password_container;
      ConstraintLayout changePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordContainer == null) {
        break missingId;
      }

      id = R.id.changePasswordText;
      AppCompatTextView changePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.log_off_account_container;
      ConstraintLayout logOffAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (logOffAccountContainer == null) {
        break missingId;
      }

      id = R.id.logOffText;
      AppCompatTextView logOffText = ViewBindings.findChildViewById(rootView, id);
      if (logOffText == null) {
        break missingId;
      }

      id = R.id.logOutBtn;
      AppCompatButton logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the five earlier views are all present.
      id = R.id.titleBar2;
      TitleBar titleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar2 == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityAccountSettingBinding((ConstraintLayout) rootView, changePasswordContainer,
          changePasswordText, logOffAccountContainer, logOffText, logOutBtn, titleBar2);
    }
    // Resolves the failing id to its resource name for the exception text; for example, a layout
    // lacking logOutBtn yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
