/*
 * Binds the item_picture layout, exposing two image views and a checkbox through final fields.
 * inflate inflates the layout without attaching, adds it to the parent only when asked, and then
 * passes it to bind. bind looks up the three children in order and throws on the first absent one,
 * so no holder is built with a partial view set.
 */
package com.gallafen.dianmao.fileupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.dianmao.fileupload.R;

public final class ItemPictureBinding implements ViewBinding {
  /**
   * Reached only through getRoot, the view to add to or remove from a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView playIm;

  private ItemPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatImageView playIm) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.checkbox = checkbox;
    this.playIm = playIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params from a container are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attach is forced to false here, since inflate with attach set would return the parent and
    // bind would then search the wrong tree.
    View root_ = inflater.inflate(R.layout.item_picture, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For a root missing both checkbox and playIm, the search stops at checkbox and the error
    // names only that id.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.playIm;
      AppCompatImageView playIm = ViewBindings.findChildViewById(rootView, id);
      if (playIm == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; the cast throws ClassCastException otherwise,
      // even when all three children exist.
      return new ItemPictureBinding((ConstraintLayout) rootView, appCompatImageView, checkbox,
          playIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
