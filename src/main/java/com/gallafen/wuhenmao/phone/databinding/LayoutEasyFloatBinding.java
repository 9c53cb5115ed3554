package com.gallafen.wuhenmao.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.phone.R;

/**
 * The type Layout easy float binding.
 */
public final class LayoutEasyFloatBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout because bind casts the passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView floatIm;

  /**
   * Only bind creates instances, after confirming floatIm exists.
   */
  private LayoutEasyFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView floatIm) {
    this.rootView = rootView;
    this.floatIm = floatIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout easy float binding.
   *
   * @param inflater the inflater
   * @return the layout easy float binding
   */
  @NonNull
  public static LayoutEasyFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout easy float binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the layout easy float binding
   */
  @NonNull
  public static LayoutEasyFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; attachToParent adds it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_easy_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout easy float binding.
   *
   * @param rootView the root view
   * @return the layout easy float binding
   */
  @NonNull
  public static LayoutEasyFloatBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the block exits only when floatIm is absent; its ID then
    // appears in the exception message.
    missingId: {
      id = R.id.floatIm;
      AppCompatImageView floatIm = ViewBindings.findChildViewById(rootView, id);
      if (floatIm == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutEasyFloatBinding((ConstraintLayout) rootView, floatIm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
