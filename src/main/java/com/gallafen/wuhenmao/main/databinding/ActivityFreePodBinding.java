/*
 * Gives typed, non-null access to the root and seven id-bearing child views of the
 * activity_free_pod layout, among them a TextureView, two AppCompatButtons and two
 * AppCompatImageViews. inflate creates the tree, and bind resolves each id in order. The binding
 * is constructed only if all views are present; otherwise bind throws with the first missing id's
 * name.
 */
package com.gallafen.wuhenmao.main.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.main.R;

/**
 * As with the other bindings, the private constructor leaves bind as the single place that creates
 * instances.
 */
public final class ActivityFreePodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatButton getFreePhoneBtn;

  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final TextureView playerView;

  @NonNull
  public final AppCompatTextView tasteTitleTv;

  @NonNull
  public final AppCompatTextView tasteTitleTv1;

  private ActivityFreePodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatButton getFreePhoneBtn,
      @NonNull AppCompatButton payBtn, @NonNull AppCompatImageView playBtn,
      @NonNull TextureView playerView, @NonNull AppCompatTextView tasteTitleTv,
      @NonNull AppCompatTextView tasteTitleTv1) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.getFreePhoneBtn = getFreePhoneBtn;
    this.payBtn = payBtn;
    this.playBtn = playBtn;
    this.playerView = playerView;
    this.tasteTitleTv = tasteTitleTv;
    this.tasteTitleTv1 = tasteTitleTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreePodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreePodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so root is always the layout's
    // own top view and is added to parent separately.
    View root = inflater.inflate(R.layout.activity_free_pod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreePodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path; id keeps the last
    // attempted value, for example R.id.closeBtn when the very first lookup finds nothing.
    missingId: {
      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.getFreePhoneBtn;
      AppCompatButton getFreePhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (getFreePhoneBtn == null) {
        break missingId;
      }

      id = R.id.payBtn;
      AppCompatButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playerView;
      // A TextureView is required here; if the layout held another view class under playerView,
      // the assignment would throw ClassCastException instead of reporting a missing id.
      TextureView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tasteTitleTv;
      AppCompatTextView tasteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tasteTitleTv == null) {
        break missingId;
      }

      id = R.id.tasteTitleTv1;
      AppCompatTextView tasteTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tasteTitleTv1 == null) {
        break missingId;
      }

      // All seven views were found, so the constructor receives no nulls; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityFreePodBinding((ConstraintLayout) rootView, closeBtn, getFreePhoneBtn,
          payBtn, playBtn, playerView, tasteTitleTv, tasteTitleTv1);
    }
    // Runs only after a break, turning the failing id into its resource name for the exception
    // text below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
