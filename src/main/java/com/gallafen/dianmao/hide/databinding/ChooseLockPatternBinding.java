/*
 * Binds the choose_lock_pattern layout to seventeen public final fields. The root is a
 * LinearLayoutWithDefaultTouchRecepient holding a title bar, two LockPatternViews, header and
 * footer texts, help-screen panels and finish controls. inflate builds the tree and passes it to
 * bind. bind checks sixteen child ids in a fixed order and takes topLayout from the root itself.
 * Only when all succeed does the private constructor store them; otherwise a NullPointerException
 * names the first missing id.
 */
package com.gallafen.dianmao.hide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.dianmao.hide.R;
import com.gallafen.dianmao.hide.ui.patternLock.views.LinearLayoutWithDefaultTouchRecepient;
import com.gallafen.dianmao.hide.ui.patternLock.views.LockPatternView;

public final class ChooseLockPatternBinding implements ViewBinding {
  /**
   * The root's declared type is LinearLayoutWithDefaultTouchRecepient, so bind needs the layout's
   * root to be that class.
   */
  @NonNull
  private final LinearLayoutWithDefaultTouchRecepient rootView;

  @NonNull
  public final ImageView chooseLockPatternBackButton;

  @NonNull
  public final RelativeLayout chooseLockPatternFinish;

  @NonNull
  public final TextView chooseLockPatternTitle;

  @NonNull
  public final ImageView chooseLockPatternTopImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout helpScreenBackground;

  @NonNull
  public final FrameLayout helpScreenDarkPanel;

  /**
   * helpScreenLockPattern and lockPattern are both LockPatternView but come from different ids,
   * help_screen_lockPattern and lockPattern, so they are separate views.
   */
  @NonNull
  public final LockPatternView helpScreenLockPattern;

  @NonNull
  public final ImageView helpScreenOk;

  @NonNull
  public final TextView helpScreenTitle;

  @NonNull
  public final LockPatternView lockPattern;

  @NonNull
  public final Button lockPatternFinishButton;

  @NonNull
  public final TextView lockPatternFinishText;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final RelativeLayout topBar2;

  /**
   * topLayout is not found by id: it holds the same object as rootView.
   */
  @NonNull
  public final LinearLayoutWithDefaultTouchRecepient topLayout;

  private ChooseLockPatternBinding(@NonNull LinearLayoutWithDefaultTouchRecepient rootView,
      @NonNull ImageView chooseLockPatternBackButton,
      @NonNull RelativeLayout chooseLockPatternFinish, @NonNull TextView chooseLockPatternTitle,
      @NonNull ImageView chooseLockPatternTopImage, @NonNull TextView footerText,
      @NonNull TextView headerText, @NonNull ConstraintLayout helpScreenBackground,
      @NonNull FrameLayout helpScreenDarkPanel, @NonNull LockPatternView helpScreenLockPattern,
      @NonNull ImageView helpScreenOk, @NonNull TextView helpScreenTitle,
      @NonNull LockPatternView lockPattern, @NonNull Button lockPatternFinishButton,
      @NonNull TextView lockPatternFinishText, @NonNull RelativeLayout title,
      @NonNull RelativeLayout topBar2,
      @NonNull LinearLayoutWithDefaultTouchRecepient topLayout) {
    this.rootView = rootView;
    this.chooseLockPatternBackButton = chooseLockPatternBackButton;
    this.chooseLockPatternFinish = chooseLockPatternFinish;
    this.chooseLockPatternTitle = chooseLockPatternTitle;
    this.chooseLockPatternTopImage = chooseLockPatternTopImage;
    this.footerText = footerText;
    this.headerText = headerText;
    this.helpScreenBackground = helpScreenBackground;
    this.helpScreenDarkPanel = helpScreenDarkPanel;
    this.helpScreenLockPattern = helpScreenLockPattern;
    this.helpScreenOk = helpScreenOk;
    this.helpScreenTitle = helpScreenTitle;
    this.lockPattern = lockPattern;
    this.lockPatternFinishButton = lockPatternFinishButton;
    this.lockPatternFinishText = lockPatternFinishText;
    this.title = title;
    this.topBar2 = topBar2;
    this.topLayout = topLayout;
  }

  /**
   * Returning LinearLayoutWithDefaultTouchRecepient narrows ViewBinding's View return type, so
   * callers get the root's own type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutWithDefaultTouchRecepient getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLockPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLockPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, provides layout params only. Adding to it happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.choose_lock_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLockPatternBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The block is left at the first null lookup, so only one id is ever reported. For example, if
    // both footerText and topBar2 are missing, footerText is named and the ten lookups after it
    // never run.
    missingId: {
      id = R.id.choose_lock_pattern_back_button;
      ImageView chooseLockPatternBackButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseLockPatternBackButton == null) {
        break missingId;
      }

      id = R.id.choose_lock_pattern_finish;
      RelativeLayout chooseLockPatternFinish = ViewBindings.findChildViewById(rootView, id);
      if (chooseLockPatternFinish == null) {
        break missingId;
      }

      id = R.id.choose_lock_pattern_title;
      TextView chooseLockPatternTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseLockPatternTitle == null) {
        break missingId;
      }

      id = R.id.choose_lock_pattern_top_image;
      ImageView chooseLockPatternTopImage = ViewBindings.findChildViewById(rootView, id);
      if (chooseLockPatternTopImage == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.help_screen_background;
      ConstraintLayout helpScreenBackground = ViewBindings.findChildViewById(rootView, id);
      if (helpScreenBackground == null) {
        break missingId;
      }

      id = R.id.help_screen_dark_panel;
      FrameLayout helpScreenDarkPanel = ViewBindings.findChildViewById(rootView, id);
      if (helpScreenDarkPanel == null) {
        break missingId;
      }

      // This id differs from lockPattern below, so each LockPatternView is looked up on its own.
      id = R.id.help_screen_lockPattern;
      LockPatternView helpScreenLockPattern = ViewBindings.findChildViewById(rootView, id);
      if (helpScreenLockPattern == null) {
        break missingId;
      }

      id = R.id.help_screen_ok;
      ImageView helpScreenOk = ViewBindings.findChildViewById(rootView, id);
      if (helpScreenOk == null) {
        break missingId;
      }

      id = R.id.help_screen_title;
      TextView helpScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpScreenTitle == null) {
        break missingId;
      }

      id = R.id.lockPattern;
      LockPatternView lockPattern = ViewBindings.findChildViewById(rootView, id);
      if (lockPattern == null) {
        break missingId;
      }

      id = R.id.lock_pattern_finish_button;
      Button lockPatternFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternFinishButton == null) {
        break missingId;
      }

      id = R.id.lock_pattern_finish_text;
      TextView lockPatternFinishText = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternFinishText == null) {
        break missingId;
      }

      // The title field is this RelativeLayout, distinct from chooseLockPatternTitle, which is a
      // TextView from another id.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar2;
      RelativeLayout topBar2 = ViewBindings.findChildViewById(rootView, id);
      if (topBar2 == null) {
        break missingId;
      }

      // This cast runs only after all sixteen lookups succeeded. A root of another type throws
      // ClassCastException here instead of the missing-id NullPointerException.
      LinearLayoutWithDefaultTouchRecepient topLayout = (LinearLayoutWithDefaultTouchRecepient) rootView;

      // rootView and topLayout receive the same object, so getRoot() and topLayout return one
      // view.
      return new ChooseLockPatternBinding((LinearLayoutWithDefaultTouchRecepient) rootView,
          chooseLockPatternBackButton, chooseLockPatternFinish, chooseLockPatternTitle,
          chooseLockPatternTopImage, footerText, headerText, helpScreenBackground,
          helpScreenDarkPanel, helpScreenLockPattern, helpScreenOk, helpScreenTitle, lockPattern,
          lockPatternFinishButton, lockPatternFinishText, title, topBar2, topLayout);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
