/*
 * Wraps an inflated layout_banner_item view tree and exposes its image view and inner container as
 * fields, so callers skip repeated lookups. Either inflate overload inflates the layout and hands
 * the root to bind, which resolves each child once and throws a NullPointerException naming the
 * first child it cannot find.
 */
package com.gallafen.wuhenmao.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.pay.R;

public final class LayoutBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerIm;

  @NonNull
  public final ConstraintLayout itemViewContainer;

  private LayoutBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerIm,
      @NonNull ConstraintLayout itemViewContainer) {
    this.rootView = rootView;
    this.bannerIm = bannerIm;
    this.itemViewContainer = itemViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the real parent lets the parent supply
    // layout params for the root; attaching happens separately below, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bannerIm;
      ImageView bannerIm = ViewBindings.findChildViewById(rootView, id);
      if (bannerIm == null) {
        break missingId;
      }

      id = R.id.itemViewContainer;
      ConstraintLayout itemViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemViewContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type passed to
      // bind throws ClassCastException here.
      return new LayoutBannerItemBinding((ConstraintLayout) rootView, bannerIm, itemViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
