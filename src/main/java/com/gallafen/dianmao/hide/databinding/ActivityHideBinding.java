/*
 * Holds typed references to the views of the activity_hide layout, whose root is a
 * ConstraintLayout and whose children include a RecyclerView, three Buttons beyond closeHideBtn
 * and a TitleBar. The inflate overloads build the view tree and hand it to bind, and bind resolves
 * sixteen required children by ID in a fixed order before constructing the binding. A layout
 * lacking any of those IDs makes bind throw, so a returned instance never holds a null field.
 */
package com.gallafen.dianmao.hide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.view.TitleBar;
import com.gallafen.dianmao.hide.R;

public final class ActivityHideBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind obtains it by casting the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once by the constructor to the child whose ID bind
   * looked up; it stays non-null for the life of the binding.
   */
  @NonNull
  public final Button closeHideBtn;

  @NonNull
  public final RecyclerView hideIconList;

  @NonNull
  public final ImageView hideJsqLogo;

  @NonNull
  public final TextView hideJsqLogoTxt;

  @NonNull
  public final ImageView hideLogo;

  @NonNull
  public final TextView hideLogoTxt;

  @NonNull
  public final Button hideReChooseIconBtn;

  @NonNull
  public final Button hideSetCodeProtectBtn;

  @NonNull
  public final Button hideSetIntervalTimeBtn;

  @NonNull
  public final TitleBar hideTitleBar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as ConstraintLayout, matching the lookup in bind; if the view under this ID were another
   * class, bind would throw ClassCastException at that assignment.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, after checking each view, so the constructor does no validation of its
   * own.
   */
  private ActivityHideBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeHideBtn,
      @NonNull RecyclerView hideIconList, @NonNull ImageView hideJsqLogo,
      @NonNull TextView hideJsqLogoTxt, @NonNull ImageView hideLogo,
      @NonNull TextView hideLogoTxt, @NonNull Button hideReChooseIconBtn,
      @NonNull Button hideSetCodeProtectBtn, @NonNull Button hideSetIntervalTimeBtn,
      @NonNull TitleBar hideTitleBar, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.closeHideBtn = closeHideBtn;
    this.hideIconList = hideIconList;
    this.hideJsqLogo = hideJsqLogo;
    this.hideJsqLogoTxt = hideJsqLogoTxt;
    this.hideLogo = hideLogo;
    this.hideLogoTxt = hideLogoTxt;
    this.hideReChooseIconBtn = hideReChooseIconBtn;
    this.hideSetCodeProtectBtn = hideSetCodeProtectBtn;
    this.hideSetIntervalTimeBtn = hideSetIntervalTimeBtn;
    this.hideTitleBar = hideTitleBar;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a container's layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_hide, parent, false);
    if (attachToParent) {
      // Attaching is optional and needs a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break out of this block leaves it holding the ID of
    // the first view not found; views after that one are never looked up.
    missingId: {
      id = R.id.close_hide_btn;
      Button closeHideBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeHideBtn == null) {
        break missingId;
      }

      id = R.id.hide_icon_list;
      // The lookup returns null when nothing beneath rootView carries this ID, which triggers the
      // break.
      RecyclerView hideIconList = ViewBindings.findChildViewById(rootView, id);
      if (hideIconList == null) {
        break missingId;
      }

      id = R.id.hide_jsq_logo;
      ImageView hideJsqLogo = ViewBindings.findChildViewById(rootView, id);
      if (hideJsqLogo == null) {
        break missingId;
      }

      id = R.id.hide_jsq_logo_txt;
      TextView hideJsqLogoTxt = ViewBindings.findChildViewById(rootView, id);
      if (hideJsqLogoTxt == null) {
        break missingId;
      }

      id = R.id.hide_logo;
      ImageView hideLogo = ViewBindings.findChildViewById(rootView, id);
      if (hideLogo == null) {
        break missingId;
      }

      id = R.id.hide_logo_txt;
      TextView hideLogoTxt = ViewBindings.findChildViewById(rootView, id);
      if (hideLogoTxt == null) {
        break missingId;
      }

      id = R.id.hide_re_choose_icon_btn;
      Button hideReChooseIconBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideReChooseIconBtn == null) {
        break missingId;
      }

      id = R.id.hide_set_code_protect_btn;
      Button hideSetCodeProtectBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideSetCodeProtectBtn == null) {
        break missingId;
      }

      id = R.id.hide_set_interval_time_btn;
      Button hideSetIntervalTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideSetIntervalTimeBtn == null) {
        break missingId;
      }

      id = R.id.hide_titleBar;
      TitleBar hideTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (hideTitleBar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found a view; the root must be a ConstraintLayout
      // for this cast to succeed.
      return new ActivityHideBinding((ConstraintLayout) rootView, closeHideBtn, hideIconList,
          hideJsqLogo, hideJsqLogoTxt, hideLogo, hideLogoTxt, hideReChooseIconBtn,
          hideSetCodeProtectBtn, hideSetIntervalTimeBtn, hideTitleBar, imageView2, linearLayout,
          linearLayout2, linearLayout3, linearLayout4, textView2);
    }
    // Converts the remaining ID to its resource name; if, say, hide_logo were the first absent
    // view, the message would end with id/hide_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps the guarantee that no field of a binding is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
