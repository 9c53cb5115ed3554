/*
 * Inflates or wraps the activity_password_hide layout and exposes its ConstraintLayout root plus
 * two child views as final fields. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order, then either passes them all to the private constructor or throws, naming
 * the first id it could not find.
 */
package com.gallafen.dianmao.hide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.dianmao.hide.R;
import com.gallafen.dianmao.hide.ui.CodeInputView;

public final class ActivityPasswordHideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeInputView codeInputView;

  @NonNull
  public final ImageView hideLogo;

  private ActivityPasswordHideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeInputView codeInputView, @NonNull ImageView hideLogo) {
    this.rootView = rootView;
    this.codeInputView = codeInputView;
    this.hideLogo = hideLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent. Passing
    // false keeps attaching under this method's control. Calling with attachToParent true and a
    // null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_password_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordHideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break out of this labeled block skips the return and reaches the throw with id still
    // holding the failed lookup. For example, if code_input_view is absent, hide_logo is never
    // looked up and the message names code_input_view.
    missingId: {
      id = R.id.code_input_view;
      CodeInputView codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      id = R.id.hide_logo;
      ImageView hideLogo = ViewBindings.findChildViewById(rootView, id);
      if (hideLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityPasswordHideBinding((ConstraintLayout) rootView, codeInputView, hideLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
