/*
 * Exposes the twelve named views of the item_cloud_storage_page layout as final fields beside the
 * root ConstraintLayout; among them are a ScrollView, two RecyclerViews and two ConstraintLayouts.
 * The inflate overloads turn the layout into a view tree and pass its root to bind, which resolves
 * every id in a fixed order. Only when all twelve are found does bind call the private
 * constructor, so a returned instance has no null field. Otherwise it throws a
 * NullPointerException naming the first id that failed. The object keeps no state besides these
 * references.
 */
package com.gallafen.dianmao.fileupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.dianmao.fileupload.R;

public final class ItemCloudStoragePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cloudDataNullIm;

  @NonNull
  public final AppCompatTextView cloudDataNullTv;

  @NonNull
  public final AppCompatImageView dataNullIm;

  @NonNull
  public final AppCompatTextView dataNullTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tipTv;

  @NonNull
  public final ConstraintLayout uploadOverContainer;

  /**
   * This class sets no adapter on either RecyclerView; that is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView uploadOverRv;

  @NonNull
  public final AppCompatTextView uploadOverTitleTv;

  @NonNull
  public final ConstraintLayout uploadingContainer;

  @NonNull
  public final RecyclerView uploadingRv;

  @NonNull
  public final AppCompatTextView uploadingTitleTv;

  /**
   * Private, so every instance passes through bind's checks; the argument order must match the
   * call in bind.
   */
  private ItemCloudStoragePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cloudDataNullIm, @NonNull AppCompatTextView cloudDataNullTv,
      @NonNull AppCompatImageView dataNullIm, @NonNull AppCompatTextView dataNullTv,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tipTv,
      @NonNull ConstraintLayout uploadOverContainer, @NonNull RecyclerView uploadOverRv,
      @NonNull AppCompatTextView uploadOverTitleTv,
      @NonNull ConstraintLayout uploadingContainer, @NonNull RecyclerView uploadingRv,
      @NonNull AppCompatTextView uploadingTitleTv) {
    this.rootView = rootView;
    this.cloudDataNullIm = cloudDataNullIm;
    this.cloudDataNullTv = cloudDataNullTv;
    this.dataNullIm = dataNullIm;
    this.dataNullTv = dataNullTv;
    this.scrollView = scrollView;
    this.tipTv = tipTv;
    this.uploadOverContainer = uploadOverContainer;
    this.uploadOverRv = uploadOverRv;
    this.uploadOverTitleTv = uploadOverTitleTv;
    this.uploadingContainer = uploadingContainer;
    this.uploadingRv = uploadingRv;
    this.uploadingTitleTv = uploadingTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are ignored.
   */
  @NonNull
  public static ItemCloudStoragePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudStoragePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the page root rather than parent.
    View root = inflater.inflate(R.layout.item_cloud_storage_page, parent, false);
    // Adding the root by hand afterwards requires parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudStoragePageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still pointing at that view. For example, with the first
    // four views present and scrollView absent, id equals R.id.scrollView at the break and the
    // seven later lookups are skipped.
    missingId: {
      id = R.id.cloudDataNullIm;
      AppCompatImageView cloudDataNullIm = ViewBindings.findChildViewById(rootView, id);
      if (cloudDataNullIm == null) {
        break missingId;
      }

      id = R.id.cloudDataNullTv;
      AppCompatTextView cloudDataNullTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudDataNullTv == null) {
        break missingId;
      }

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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tipTv;
      AppCompatTextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.uploadOverContainer;
      ConstraintLayout uploadOverContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadOverContainer == null) {
        break missingId;
      }

      id = R.id.uploadOverRv;
      RecyclerView uploadOverRv = ViewBindings.findChildViewById(rootView, id);
      if (uploadOverRv == null) {
        break missingId;
      }

      id = R.id.uploadOverTitleTv;
      AppCompatTextView uploadOverTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadOverTitleTv == null) {
        break missingId;
      }

      id = R.id.uploadingContainer;
      ConstraintLayout uploadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadingContainer == null) {
        break missingId;
      }

      id = R.id.uploadingRv;
      RecyclerView uploadingRv = ViewBindings.findChildViewById(rootView, id);
      if (uploadingRv == null) {
        break missingId;
      }

      id = R.id.uploadingTitleTv;
      AppCompatTextView uploadingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadingTitleTv == null) {
        break missingId;
      }

      // This line runs only after all twelve lookups returned non-null views; the cast needs the
      // layout's top element to be a ConstraintLayout.
      return new ItemCloudStoragePageBinding((ConstraintLayout) rootView, cloudDataNullIm,
          cloudDataNullTv, dataNullIm, dataNullTv, scrollView, tipTv, uploadOverContainer,
          uploadOverRv, uploadOverTitleTv, uploadingContainer, uploadingRv, uploadingTitleTv);
    }
    // getResourceName turns the id into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
