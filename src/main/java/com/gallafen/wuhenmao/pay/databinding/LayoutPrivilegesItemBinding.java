/*
 * Binds the layout_privileges_item tree, exposing its icon image view and text view beneath a
 * ConstraintLayout root. Both inflate overloads inflate the layout and delegate to bind, which
 * resolves the two children in order and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.gallafen.wuhenmao.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.pay.R;

public final class LayoutPrivilegesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView privilegesIconIm;

  @NonNull
  public final AppCompatTextView privilegesTv;

  private LayoutPrivilegesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView privilegesIconIm, @NonNull AppCompatTextView privilegesTv) {
    this.rootView = rootView;
    this.privilegesIconIm = privilegesIconIm;
    this.privilegesTv = privilegesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivilegesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivilegesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching,
    // when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_privileges_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivilegesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.privilegesIconIm;
      AppCompatImageView privilegesIconIm = ViewBindings.findChildViewById(rootView, id);
      // When privilegesIconIm is missing, id still holds R.id.privilegesIconIm, so privilegesTv is
      // never looked up and the error names the icon.
      if (privilegesIconIm == null) {
        break missingId;
      }

      id = R.id.privilegesTv;
      AppCompatTextView privilegesTv = ViewBindings.findChildViewById(rootView, id);
      if (privilegesTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind on a view of another type throws
      // ClassCastException even when both children are present.
      return new LayoutPrivilegesItemBinding((ConstraintLayout) rootView, privilegesIconIm,
          privilegesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
