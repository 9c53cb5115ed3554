/*
 * Holds typed references to the eleven named views of the activit_cloud_storage layout plus its
 * root ConstraintLayout, so callers reach them as fields instead of looking each id up. Either
 * inflate overload builds the view tree from that layout and hands its root to bind. bind looks up
 * each required id in a fixed order and builds the instance only when every one is found, so a
 * returned instance never holds a null field. A missing view stops the lookups and raises a
 * NullPointerException naming that id. Once built, the object keeps no other state and its fields
 * never change.
 */
package com.gallafen.dianmao.fileupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.base.common.view.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.gallafen.dianmao.fileupload.R;

public final class ActivitCloudStorageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 fileSelectPage;

  @NonNull
  public final AppCompatTextView percentValueTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout storageContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView totalValueTv;

  @NonNull
  public final ConstraintLayout uploadBtn;

  @NonNull
  public final AppCompatImageView uploadBtnIm;

  @NonNull
  public final AppCompatTextView uploadBtnTv;

  @NonNull
  public final AppCompatTextView useValueTv;

  private ActivitCloudStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 fileSelectPage, @NonNull AppCompatTextView percentValueTv,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout storageContainer,
      @NonNull TabLayout tabs, @NonNull TitleBar titleBar, @NonNull AppCompatTextView totalValueTv,
      @NonNull ConstraintLayout uploadBtn, @NonNull AppCompatImageView uploadBtnIm,
      @NonNull AppCompatTextView uploadBtnTv, @NonNull AppCompatTextView useValueTv) {
    this.rootView = rootView;
    this.fileSelectPage = fileSelectPage;
    this.percentValueTv = percentValueTv;
    this.progressBar = progressBar;
    this.storageContainer = storageContainer;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.totalValueTv = totalValueTv;
    this.uploadBtn = uploadBtn;
    this.uploadBtnIm = uploadBtnIm;
    this.uploadBtnTv = uploadBtnTv;
    this.useValueTv = useValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are ignored and the
   * view is left unattached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivitCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root rather than parent;
    // a non-null parent still supplies the LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activit_cloud_storage, parent, false);
    // Attaching by hand after inflation keeps the layout root as the value passed to bind. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitCloudStorageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the missing view,
    // and only a full run reaches the return. For example, if fileSelectPage is found but
    // percentValueTv is not, id is R.id.percentValueTv at the break and the message names that
    // entry. When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.fileSelectPage;
      ViewPager2 fileSelectPage = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectPage == null) {
        break missingId;
      }

      id = R.id.percentValueTv;
      AppCompatTextView percentValueTv = ViewBindings.findChildViewById(rootView, id);
      if (percentValueTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.storageContainer;
      ConstraintLayout storageContainer = ViewBindings.findChildViewById(rootView, id);
      if (storageContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.totalValueTv;
      AppCompatTextView totalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTv == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      ConstraintLayout uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.uploadBtnIm;
      AppCompatImageView uploadBtnIm = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtnIm == null) {
        break missingId;
      }

      id = R.id.uploadBtnTv;
      AppCompatTextView uploadBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtnTv == null) {
        break missingId;
      }

      id = R.id.useValueTv;
      AppCompatTextView useValueTv = ViewBindings.findChildViewById(rootView, id);
      if (useValueTv == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException. A
      // found view whose class differs from its declared type would already have failed the same
      // way at its assignment.
      return new ActivitCloudStorageBinding((ConstraintLayout) rootView, fileSelectPage,
          percentValueTv, progressBar, storageContainer, tabs, titleBar, totalValueTv, uploadBtn,
          uploadBtnIm, uploadBtnTv, useValueTv);
    }
    // getResourceName gives the id's full package:type/entry name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
