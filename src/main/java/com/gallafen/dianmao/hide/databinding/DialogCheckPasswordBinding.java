/*
 * Inflates or wraps the dialog_check_password layout, exposing its ConstraintLayout root, a
 * CodeInputView and a TextView as final fields. Both inflate overloads finish in bind. bind looks
 * up code_input_view and then textView4 by id, and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.gallafen.dianmao.hide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.dianmao.hide.R;
import com.gallafen.dianmao.hide.ui.CodeInputView;

public final class DialogCheckPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeInputView codeInputView;

  @NonNull
  public final TextView textView4;

  private DialogCheckPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeInputView codeInputView, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.codeInputView = codeInputView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. attachToParent true with a null parent
    // makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_check_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If code_input_view is absent, the block exits before textView4 is looked up, so the message
    // names code_input_view even when both are missing.
    missingId: {
      id = R.id.code_input_view;
      CodeInputView codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after both
      // children were found.
      return new DialogCheckPasswordBinding((ConstraintLayout) rootView, codeInputView, textView4);
    }
    // Reached only by a break, with id set to the failed lookup, which getResourceName turns into
    // its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
