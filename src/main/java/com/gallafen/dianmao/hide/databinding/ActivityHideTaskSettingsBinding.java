/*
 * Binds the activity_hide_task_settings layout, whose root is a ConstraintLayout, to five required
 * child views: a LinearLayout group, an ImageView, two TextViews and a TitleBar. The inflate
 * overloads inflate the layout detached and pass its root to bind. bind checks each ID in turn and
 * constructs the binding only when all five are found, otherwise it throws with the name of the
 * first missing one.
 */
package com.gallafen.dianmao.hide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.view.TitleBar;
import com.gallafen.dianmao.hide.R;

public final class ActivityHideTaskSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and non-null, each set once to the child whose ID bind resolved.
   */
  @NonNull
  public final LinearLayout hideTaskGroup;

  @NonNull
  public final ImageView switch4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TitleBar titleBar2;

  private ActivityHideTaskSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hideTaskGroup, @NonNull ImageView switch4, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull TitleBar titleBar2) {
    this.rootView = rootView;
    this.hideTaskGroup = hideTaskGroup;
    this.switch4 = switch4;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.titleBar2 = titleBar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHideTaskSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHideTaskSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root; the parent contributes only
    // layout parameters unless it is attached below.
    View root = inflater.inflate(R.layout.activity_hide_task_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHideTaskSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means the break leaves it on the first ID that was not found;
    // later lookups are skipped.
    missingId: {
      id = R.id.hide_task_group;
      LinearLayout hideTaskGroup = ViewBindings.findChildViewById(rootView, id);
      if (hideTaskGroup == null) {
        break missingId;
      }

      id = R.id.switch4;
      ImageView switch4 = ViewBindings.findChildViewById(rootView, id);
      if (switch4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.titleBar2;
      TitleBar titleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBar2 == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the cast fails if the layout's root is not a
      // ConstraintLayout.
      return new ActivityHideTaskSettingsBinding((ConstraintLayout) rootView, hideTaskGroup,
          switch4, textView6, textView8, titleBar2);
    }
    // The ID becomes a resource name for the message; a missing switch4, for instance, yields a
    // message ending in id/switch4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
