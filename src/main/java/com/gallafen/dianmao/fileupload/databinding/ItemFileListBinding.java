/*
 * Holds typed references to the views of the item_file_list layout: two RecyclerViews, a
 * LinearLayout, two image views and a text view. Callers obtain a holder only through inflate or
 * bind, and bind checks every child before the private constructor runs, so a returned holder
 * never carries a null field.
 */
package com.gallafen.dianmao.fileupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.dianmao.fileupload.R;

public final class ItemFileListBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; callers add or remove the whole layout through that root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dataNullIm;

  @NonNull
  public final AppCompatTextView dataNullTv;

  @NonNull
  public final RecyclerView fileRv;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView navigationRv;

  private ItemFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dataNullIm, @NonNull AppCompatTextView dataNullTv,
      @NonNull RecyclerView fileRv, @NonNull AppCompatImageView ivImage,
      @NonNull LinearLayout loadingView, @NonNull RecyclerView navigationRv) {
    this.rootView = rootView;
    this.dataNullIm = dataNullIm;
    this.dataNullTv = dataNullTv;
    this.fileRv = fileRv;
    this.ivImage = ivImage;
    this.loadingView = loadingView;
    this.navigationRv = navigationRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root keeps whatever layout
    // params the XML alone gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed only for layout params; attaching is done separately so bind receives
    // the item_file_list root and not the parent.
    View root_ = inflater.inflate(R.layout.item_file_list, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ItemFileListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id the error names: if both fileRv and navigationRv are absent,
    // the search stops at fileRv and only that name is reported.
    missingId: {
      id = R.id.dataNullIm;
      AppCompatImageView dataNullIm = ViewBindings.findChildViewById(rootView, id);
      if (dataNullIm == null) {
        break missingId;
      }

      id = R.id.dataNullTv;
      AppCompatTextView dataNullTv = ViewBindings.findChildViewById(rootView, id);
      if (dataNullTv == null) {
        break missingId;
      }

      id = R.id.fileRv;
      RecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navigationRv;
      RecyclerView navigationRv = ViewBindings.findChildViewById(rootView, id);
      if (navigationRv == null) {
        break missingId;
      }

      // The cast is the last check: a root that holds all six views but is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new ItemFileListBinding((ConstraintLayout) rootView, dataNullIm, dataNullTv, fileRv,
          ivImage, loadingView, navigationRv);
    }
    // The name is read from the same Resources as the view, so it resolves the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
