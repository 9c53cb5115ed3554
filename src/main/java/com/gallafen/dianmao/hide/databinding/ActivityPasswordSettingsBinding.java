/*
 * Binds the activity_password_settings layout to public final fields: a LinearLayout root holding
 * three LinearLayout rows and five TextViews. inflate creates the view tree and passes it to bind.
 * bind resolves the eight children by id, one after another, and calls the private constructor
 * only when every lookup succeeded, so a built instance never holds a null field. A missing child
 * ends binding with a NullPointerException naming its resource.
 */
package com.gallafen.dianmao.hide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.dianmao.hide.R;

public final class ActivityPasswordSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final LinearLayout closePassword;

  @NonNull
  public final TextView passwordOnText;

  @NonNull
  public final LinearLayout patternLock;

  @NonNull
  public final TextView patternOnText;

  @NonNull
  public final TextView setTip2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ActivityPasswordSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePassword, @NonNull TextView changeText,
      @NonNull LinearLayout closePassword, @NonNull TextView passwordOnText,
      @NonNull LinearLayout patternLock, @NonNull TextView patternOnText,
      @NonNull TextView setTip2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.changeText = changeText;
    this.closePassword = closePassword;
    this.passwordOnText = passwordOnText;
    this.patternLock = patternLock;
    this.patternOnText = patternOnText;
    this.setTip2 = setTip2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by addView
    // below, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_password_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in this order and stop at the first null. For example, with change_text and
    // textView3 both absent, only change_text is reported, because textView3 is never reached.
    missingId: {
      id = R.id.change_password;
      LinearLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_text;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.close_password;
      LinearLayout closePassword = ViewBindings.findChildViewById(rootView, id);
      if (closePassword == null) {
        break missingId;
      }

      id = R.id.password_on_text;
      TextView passwordOnText = ViewBindings.findChildViewById(rootView, id);
      if (passwordOnText == null) {
        break missingId;
      }

      id = R.id.pattern_lock;
      LinearLayout patternLock = ViewBindings.findChildViewById(rootView, id);
      if (patternLock == null) {
        break missingId;
      }

      id = R.id.pattern_on_text;
      TextView patternOnText = ViewBindings.findChildViewById(rootView, id);
      if (patternOnText == null) {
        break missingId;
      }

      id = R.id.set_tip2;
      TextView setTip2 = ViewBindings.findChildViewById(rootView, id);
      if (setTip2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. This happens only
      // after all eight children were found.
      return new ActivityPasswordSettingsBinding((LinearLayout) rootView, changePassword,
          changeText, closePassword, passwordOnText, patternLock, patternOnText, setTip2, textView3);
    }
    // getResourceName turns the int id held in id into its resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
