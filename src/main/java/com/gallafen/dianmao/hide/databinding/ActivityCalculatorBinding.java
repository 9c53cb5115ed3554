/*
 * Holds typed references to the views of the activity_calculator layout, whose root is a
 * LinearLayout, so callers reach each widget through a field instead of repeated ID lookups.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up each required
 * child by ID and only then calls the private constructor, and it can also be called directly on a
 * tree inflated elsewhere. If any required child is absent, bind throws instead of returning, so
 * every public field of a returned instance is non-null.
 */
package com.gallafen.dianmao.hide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.dianmao.hide.R;

public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout; bind sets
   * it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once, from bind through the constructor, to the child with
   * the matching ID; none is null in a constructed binding.
   */
  @NonNull
  public final TextView ac;

  @NonNull
  public final TextView backspace;

  @NonNull
  public final TextView cheng;

  @NonNull
  public final TextView chuyu;

  @NonNull
  public final ConstraintLayout codeTipsLayout;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView dengyu;

  @NonNull
  public final TextView dian;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageButton hintClose;

  @NonNull
  public final TextView hintCodeTips;

  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final TextView jia;

  @NonNull
  public final TextView jian;

  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  @NonNull
  public final TextView percent;

  @NonNull
  public final RelativeLayout reLa;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor just stores what it is given.
   */
  private ActivityCalculatorBinding(@NonNull LinearLayout rootView, @NonNull TextView ac,
      @NonNull TextView backspace, @NonNull TextView cheng, @NonNull TextView chuyu,
      @NonNull ConstraintLayout codeTipsLayout, @NonNull EditText content,
      @NonNull TextView dengyu, @NonNull TextView dian, @NonNull GridLayout gridLayout,
      @NonNull ImageButton hintClose, @NonNull TextView hintCodeTips, @NonNull ImageView imgTips,
      @NonNull TextView jia, @NonNull TextView jian, @NonNull TextView num0, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull TextView num4,
      @NonNull TextView num5, @NonNull TextView num6, @NonNull TextView num7,
      @NonNull TextView num8, @NonNull TextView num9, @NonNull TextView percent,
      @NonNull RelativeLayout reLa) {
    this.rootView = rootView;
    this.ac = ac;
    this.backspace = backspace;
    this.cheng = cheng;
    this.chuyu = chuyu;
    this.codeTipsLayout = codeTipsLayout;
    this.content = content;
    this.dengyu = dengyu;
    this.dian = dian;
    this.gridLayout = gridLayout;
    this.hintClose = hintClose;
    this.hintCodeTips = hintCodeTips;
    this.imgTips = imgTips;
    this.jia = jia;
    this.jian = jian;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.percent = percent;
    this.reLa = reLa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: the parent, if any, only supplies layout
    // parameters, and attaching happens below so that bind receives the layout's own root rather
    // than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so when a lookup returns null and the break
    // leaves the labeled block, id still names that view; lookups run in the order listed and stop
    // at the first miss, so later views are not checked.
    missingId: {
      id = R.id.ac;
      // findChildViewById returns null when no view beneath rootView has this ID; the result is
      // assigned without an explicit cast, so a view of another class under this ID fails here
      // with ClassCastException.
      TextView ac = ViewBindings.findChildViewById(rootView, id);
      if (ac == null) {
        break missingId;
      }

      id = R.id.backspace;
      TextView backspace = ViewBindings.findChildViewById(rootView, id);
      if (backspace == null) {
        break missingId;
      }

      id = R.id.cheng;
      TextView cheng = ViewBindings.findChildViewById(rootView, id);
      if (cheng == null) {
        break missingId;
      }

      id = R.id.chuyu;
      TextView chuyu = ViewBindings.findChildViewById(rootView, id);
      if (chuyu == null) {
        break missingId;
      }

      id = R.id.code_tips_layout;
      ConstraintLayout codeTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeTipsLayout == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dengyu;
      TextView dengyu = ViewBindings.findChildViewById(rootView, id);
      if (dengyu == null) {
        break missingId;
      }

      id = R.id.dian;
      TextView dian = ViewBindings.findChildViewById(rootView, id);
      if (dian == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.hint_close;
      ImageButton hintClose = ViewBindings.findChildViewById(rootView, id);
      if (hintClose == null) {
        break missingId;
      }

      id = R.id.hint_code_tips;
      TextView hintCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (hintCodeTips == null) {
        break missingId;
      }

      id = R.id.img_tips;
      ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
      if (imgTips == null) {
        break missingId;
      }

      id = R.id.jia;
      TextView jia = ViewBindings.findChildViewById(rootView, id);
      if (jia == null) {
        break missingId;
      }

      id = R.id.jian;
      TextView jian = ViewBindings.findChildViewById(rootView, id);
      if (jian == null) {
        break missingId;
      }

      id = R.id.num0;
      TextView num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      TextView num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      TextView num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      TextView num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      TextView num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      TextView num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.re_la;
      RelativeLayout reLa = ViewBindings.findChildViewById(rootView, id);
      if (reLa == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityCalculatorBinding((LinearLayout) rootView, ac, backspace, cheng, chuyu,
          codeTipsLayout, content, dengyu, dian, gridLayout, hintClose, hintCodeTips, imgTips, jia,
          jian, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, percent, reLa);
    }
    // Turns the stored ID into its resource name; for example, if backspace is the first view not
    // found, id still holds R.id.backspace and the message ends with id/backspace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding upholds the non-null contract of every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
