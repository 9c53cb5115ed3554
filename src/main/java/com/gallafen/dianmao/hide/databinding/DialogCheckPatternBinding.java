/*
 * Inflates or wraps the dialog_check_pattern layout, exposing its ConstraintLayout root, a
 * LockPatternView named pattern2 and a TextView as final fields. inflate builds the tree and
 * passes it to bind. bind resolves pattern2 and then textView4 by id. It constructs the binding
 * only if both are found, and otherwise throws a NullPointerException naming the first missing id.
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
import com.gallafen.dianmao.hide.ui.patternLock.views.LockPatternView;

public final class DialogCheckPatternBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockPatternView pattern2;

  @NonNull
  public final TextView textView4;

  private DialogCheckPatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockPatternView pattern2, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.pattern2 = pattern2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from it. The root is added only when
    // attachToParent is true, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_check_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPatternBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups stop at the first null. If pattern2 is missing, textView4 is never checked and
    // pattern2 is the name reported.
    missingId: {
      id = R.id.pattern2;
      LockPatternView pattern2 = ViewBindings.findChildViewById(rootView, id);
      if (pattern2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. This check comes
      // only after both lookups passed.
      return new DialogCheckPatternBinding((ConstraintLayout) rootView, pattern2, textView4);
    }
    // id holds the id whose lookup failed, and getResourceName converts it to a name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
