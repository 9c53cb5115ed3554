/*
 * Wraps one inflated item_file layout and hands out its checkbox, two text views and two image
 * views as typed final fields, so callers avoid repeated id lookups. Both inflate overloads end in
 * bind, which resolves each child once in a fixed order and either builds the holder or throws
 * naming the first absent id.
 */
package com.gallafen.dianmao.fileupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.dianmao.fileupload.R;

public final class ItemFileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its ConstraintLayout type
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView fileNameTv;

  @NonNull
  public final AppCompatTextView fileSizeTv;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconBg;

  private ItemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatTextView fileNameTv,
      @NonNull AppCompatTextView fileSizeTv, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView iconBg) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.icon = icon;
    this.iconBg = iconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated layout gets no parent-derived layout params and is never attached
   * anywhere.
   */
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Always passes false, because inflate with attach set returns the parent instead of the new
    // layout; inflating detached and then calling addView keeps root_ as the item's own root while
    // root still supplies layout params.
    View root_ = inflater.inflate(R.layout.item_file, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  /**
   * rootView must be the ConstraintLayout root of item_file, since the final step casts it; any
   * other root type throws ClassCastException after all five lookups succeed.
   */
  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fileNameTv;
      AppCompatTextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.fileSizeTv;
      AppCompatTextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBg;
      AppCompatImageView iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      return new ItemFileBinding((ConstraintLayout) rootView, checkbox, fileNameTv, fileSizeTv,
          icon, iconBg);
    }
    // getResourceName gives the qualified package:type/entry form, so a missing icon view produces
    // a message ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
