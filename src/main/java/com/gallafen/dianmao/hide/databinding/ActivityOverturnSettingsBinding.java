/*
 * Binds the activity_overturn_settings layout, whose root is a ConstraintLayout, to five required
 * children: a LinearLayout group, an ImageView, two TextViews and a TitleBar. Both inflate
 * overloads produce a detached root and pass it to bind. bind resolves those IDs in order and
 * returns a binding only if every one is found, so no field of a returned binding is null;
 * otherwise it throws naming the first missing ID.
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

public final class ActivityOverturnSettingsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout after bind casts the given view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, assigned once from bind's lookup of the matching ID, and never
   * null.
   */
  @NonNull
  public final LinearLayout overturnGroup;

  @NonNull
  public final ImageView switch3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TitleBar titleBar2;

  private ActivityOverturnSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout overturnGroup, @NonNull ImageView switch3,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TitleBar titleBar2) {
    this.rootView = rootView;
    this.overturnGroup = overturnGroup;
    this.switch3 = switch3;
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
  public static ActivityOverturnSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverturnSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout's own root, which is what bind
    // needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_overturn_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverturnSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, breaking out leaves it on the first ID with no
    // matching view, and the remaining IDs are not checked.
    missingId: {
      id = R.id.overturn_group;
      LinearLayout overturnGroup = ViewBindings.findChildViewById(rootView, id);
      if (overturnGroup == null) {
        break missingId;
      }

      id = R.id.switch3;
      ImageView switch3 = ViewBindings.findChildViewById(rootView, id);
      if (switch3 == null) {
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

      // Reached only if all five views were found; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ActivityOverturnSettingsBinding((ConstraintLayout) rootView, overturnGroup,
          switch3, textView6, textView8, titleBar2);
    }
    // The failing ID is turned into a resource name; if overturn_group were absent the message
    // would end with id/overturn_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
