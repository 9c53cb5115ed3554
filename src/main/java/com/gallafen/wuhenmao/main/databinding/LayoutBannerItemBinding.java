/*
 * Binds the layout_banner_item layout. The inflate methods build the tree, and bind finds two
 * child views by id before the private constructor stores them with the root in final fields.
 */
package com.gallafen.wuhenmao.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.main.R;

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
    // Passing parent with false lets parent supply layout params while the inflated root is still
    // returned for bind. Attaching happens separately, and it needs a non-null parent when
    // attachToParent is true.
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
    // id is set before each lookup, so a break leaves it naming the missing view. bannerIm is
    // checked first.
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

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutBannerItemBinding((ConstraintLayout) rootView, bannerIm, itemViewContainer);
    }
    // For example, a missing itemViewContainer leaves id at R.id.itemViewContainer, and the
    // message ends with package:id/itemViewContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
