/*
 * Binds the ten named views of the item_cloud_storage layout to final fields next to the root
 * ConstraintLayout; among them are a button, a ContentLoadingProgressBar and several text and
 * image views. inflate builds the tree from the layout and passes its root to bind, and bind can
 * also be called directly on a tree that already exists. bind looks the ids up one after another
 * and constructs the object only after all ten resolve, so every field of a returned instance
 * refers to a view in that tree. The first missing id aborts construction with a
 * NullPointerException carrying its resource name.
 */
package com.gallafen.dianmao.fileupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.dianmao.fileupload.R;

public final class ItemCloudStorageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteBtn;

  @NonNull
  public final AppCompatTextView fileNameTv;

  @NonNull
  public final AppCompatTextView fileSizeTv;

  @NonNull
  public final AppCompatTextView fileStatusTv;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconBg;

  @NonNull
  public final AppCompatButton installBtn;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final ContentLoadingProgressBar uploadProgress;

  @NonNull
  public final AppCompatTextView uploadProgressValueTv;

  private ItemCloudStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteBtn, @NonNull AppCompatTextView fileNameTv,
      @NonNull AppCompatTextView fileSizeTv, @NonNull AppCompatTextView fileStatusTv,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconBg,
      @NonNull AppCompatButton installBtn, @NonNull ConstraintLayout statusContainer,
      @NonNull ContentLoadingProgressBar uploadProgress,
      @NonNull AppCompatTextView uploadProgressValueTv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileStatusTv = fileStatusTv;
    this.icon = icon;
    this.iconBg = iconBg;
    this.installBtn = installBtn;
    this.statusContainer = statusContainer;
    this.uploadProgress = uploadProgress;
    this.uploadProgressValueTv = uploadProgressValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the root's layout_ attributes are not
   * applied.
   */
  @NonNull
  public static ItemCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the LayoutParams while the
    // returned view stays the item root.
    View root = inflater.inflate(R.layout.item_cloud_storage, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudStorageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each check that fails jumps past the return to the error path with id unchanged. With
    // deleteBtn and fileNameTv present but fileSizeTv absent, id is R.id.fileSizeTv when the block
    // is left, so the message names that view and the later seven lookups never run.
    missingId: {
      id = R.id.deleteBtn;
      AppCompatImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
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

      id = R.id.fileStatusTv;
      AppCompatTextView fileStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fileStatusTv == null) {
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

      id = R.id.installBtn;
      AppCompatButton installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // The lookup's generic result is assigned to ContentLoadingProgressBar, so a view with this
      // id but of another class fails here with ClassCastException rather than returning null.
      id = R.id.uploadProgress;
      ContentLoadingProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.uploadProgressValueTv;
      AppCompatTextView uploadProgressValueTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressValueTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemCloudStorageBinding((ConstraintLayout) rootView, deleteBtn, fileNameTv,
          fileSizeTv, fileStatusTv, icon, iconBg, installBtn, statusContainer, uploadProgress,
          uploadProgressValueTv);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
