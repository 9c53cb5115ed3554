/*
 * Binds the activity_pattren_lock layout, whose LinearLayout root holds a LockPatternView together
 * with text, image and layout children, to public final fields. inflate builds the tree and passes
 * it to bind. bind takes the root itself as mainLayout2, then resolves seven children by id in
 * sequence. It constructs the binding only if none is missing; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.gallafen.dianmao.hide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.dianmao.hide.R;
import com.gallafen.dianmao.hide.ui.patternLock.views.LockPatternView;

public final class ActivityPattrenLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mainLayout2 holds the same object as rootView, not a child of it.
   */
  @NonNull
  public final LinearLayout mainLayout2;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LockPatternView unlockPattern;

  @NonNull
  public final ImageView unlockPatternBackButton;

  @NonNull
  public final LinearLayout unlockPatternBottom;

  @NonNull
  public final ImageView unlockPatternImage;

  @NonNull
  public final TextView unlockPatternTitle;

  @NonNull
  public final RelativeLayout unlockPatternTop;

  private ActivityPattrenLockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout2, @NonNull TextView messageText,
      @NonNull LockPatternView unlockPattern, @NonNull ImageView unlockPatternBackButton,
      @NonNull LinearLayout unlockPatternBottom, @NonNull ImageView unlockPatternImage,
      @NonNull TextView unlockPatternTitle, @NonNull RelativeLayout unlockPatternTop) {
    this.rootView = rootView;
    this.mainLayout2 = mainLayout2;
    this.messageText = messageText;
    this.unlockPattern = unlockPattern;
    this.unlockPatternBackButton = unlockPatternBackButton;
    this.unlockPatternBottom = unlockPatternBottom;
    this.unlockPatternImage = unlockPatternImage;
    this.unlockPatternTitle = unlockPatternTitle;
    this.unlockPatternTop = unlockPatternTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPattrenLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPattrenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. The root is added to it below when
    // attachToParent is true, and a null parent in that case makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pattren_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers passing a view tree that did not come from this layout get a NullPointerException for
   * the first expected id absent from it.
   */
  @NonNull
  public static ActivityPattrenLockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is taken as mainLayout2 by a cast rather than a lookup. A root that is not a
      // LinearLayout throws ClassCastException here, before any child id is checked, and never
      // reaches the missing-id message.
      LinearLayout mainLayout2 = (LinearLayout) rootView;

      // Order matters for the message: if messageText and unlock_pattern_top are both absent, only
      // messageText is named, since the block is left at the first null.
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.unlockPattern;
      LockPatternView unlockPattern = ViewBindings.findChildViewById(rootView, id);
      if (unlockPattern == null) {
        break missingId;
      }

      id = R.id.unlock_pattern_back_button;
      ImageView unlockPatternBackButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockPatternBackButton == null) {
        break missingId;
      }

      id = R.id.unlock_pattern_bottom;
      LinearLayout unlockPatternBottom = ViewBindings.findChildViewById(rootView, id);
      if (unlockPatternBottom == null) {
        break missingId;
      }

      id = R.id.unlock_pattern_image;
      ImageView unlockPatternImage = ViewBindings.findChildViewById(rootView, id);
      if (unlockPatternImage == null) {
        break missingId;
      }

      id = R.id.unlock_pattern_title;
      TextView unlockPatternTitle = ViewBindings.findChildViewById(rootView, id);
      if (unlockPatternTitle == null) {
        break missingId;
      }

      id = R.id.unlock_pattern_top;
      RelativeLayout unlockPatternTop = ViewBindings.findChildViewById(rootView, id);
      if (unlockPatternTop == null) {
        break missingId;
      }

      // rootView and mainLayout2 are passed the same object, so both fields refer to one view.
      return new ActivityPattrenLockBinding((LinearLayout) rootView, mainLayout2, messageText,
          unlockPattern, unlockPatternBackButton, unlockPatternBottom, unlockPatternImage,
          unlockPatternTitle, unlockPatternTop);
    }
    // Reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
