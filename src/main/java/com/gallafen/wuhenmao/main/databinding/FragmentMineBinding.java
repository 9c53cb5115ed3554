/*
 * Binds the fragment_mine layout to typed fields. The inflate methods build the view tree from
 * R.layout.fragment_mine and pass its root to bind. bind looks up 26 descendant views by id and
 * gives them, with the root, to the private constructor, which stores them in final fields.
 * Callers then reach the tree through getRoot and the public fields. bind can be used alone on an
 * existing tree, and it throws a NullPointerException with the resource name of the first view it
 * cannot find.
 */
package com.gallafen.wuhenmao.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.main.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the same object that inflate produced, or the
   * view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView VipIcIm;

  @NonNull
  public final AppCompatImageView aboutIcon;

  @NonNull
  public final AppCompatTextView aboutIconText;

  @NonNull
  public final ConstraintLayout aboutLayoutAtMine;

  @NonNull
  public final AppCompatImageView accountGo;

  @NonNull
  public final AppCompatImageView customerIcon;

  @NonNull
  public final AppCompatTextView customerIconText;

  @NonNull
  public final ConstraintLayout customerLayoutAtMine;

  @NonNull
  public final AppCompatImageView customerServiceBtn;

  @NonNull
  public final AppCompatImageView goTv;

  /**
   * Declared as plain View, so bind accepts a view of any class under R.id.have_new_version
   * without a cast failure.
   */
  @NonNull
  public final View haveNewVersion;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final AppCompatTextView loginTipTv;

  @NonNull
  public final AppCompatImageView noticeBtn;

  @NonNull
  public final AppCompatImageView permissionAppIcon;

  @NonNull
  public final AppCompatTextView permissionAppIconText;

  @NonNull
  public final ConstraintLayout permissionLayoutAtMine;

  @NonNull
  public final AppCompatImageView teachIcon;

  @NonNull
  public final AppCompatTextView teachIconText;

  @NonNull
  public final ConstraintLayout teachLayoutAtMine;

  @NonNull
  public final AppCompatImageView updataIcon;

  @NonNull
  public final AppCompatTextView updataIconText;

  @NonNull
  public final ConstraintLayout updataLayoutAtMine;

  @NonNull
  public final AppCompatTextView updateVersionValueTv;

  @NonNull
  public final AppCompatImageView userAvatarIv;

  @NonNull
  public final AppCompatTextView userPhoneTv;

  /**
   * Only bind calls this. It passes the root and the 26 views in the order it found them. No
   * checks are made here, because bind has already stopped on any null lookup.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView VipIcIm, @NonNull AppCompatImageView aboutIcon,
      @NonNull AppCompatTextView aboutIconText, @NonNull ConstraintLayout aboutLayoutAtMine,
      @NonNull AppCompatImageView accountGo, @NonNull AppCompatImageView customerIcon,
      @NonNull AppCompatTextView customerIconText, @NonNull ConstraintLayout customerLayoutAtMine,
      @NonNull AppCompatImageView customerServiceBtn, @NonNull AppCompatImageView goTv,
      @NonNull View haveNewVersion, @NonNull ConstraintLayout loginLayout,
      @NonNull AppCompatTextView loginTipTv, @NonNull AppCompatImageView noticeBtn,
      @NonNull AppCompatImageView permissionAppIcon,
      @NonNull AppCompatTextView permissionAppIconText,
      @NonNull ConstraintLayout permissionLayoutAtMine, @NonNull AppCompatImageView teachIcon,
      @NonNull AppCompatTextView teachIconText, @NonNull ConstraintLayout teachLayoutAtMine,
      @NonNull AppCompatImageView updataIcon, @NonNull AppCompatTextView updataIconText,
      @NonNull ConstraintLayout updataLayoutAtMine,
      @NonNull AppCompatTextView updateVersionValueTv, @NonNull AppCompatImageView userAvatarIv,
      @NonNull AppCompatTextView userPhoneTv) {
    this.rootView = rootView;
    this.VipIcIm = VipIcIm;
    this.aboutIcon = aboutIcon;
    this.aboutIconText = aboutIconText;
    this.aboutLayoutAtMine = aboutLayoutAtMine;
    this.accountGo = accountGo;
    this.customerIcon = customerIcon;
    this.customerIconText = customerIconText;
    this.customerLayoutAtMine = customerLayoutAtMine;
    this.customerServiceBtn = customerServiceBtn;
    this.goTv = goTv;
    this.haveNewVersion = haveNewVersion;
    this.loginLayout = loginLayout;
    this.loginTipTv = loginTipTv;
    this.noticeBtn = noticeBtn;
    this.permissionAppIcon = permissionAppIcon;
    this.permissionAppIconText = permissionAppIconText;
    this.permissionLayoutAtMine = permissionLayoutAtMine;
    this.teachIcon = teachIcon;
    this.teachIconText = teachIconText;
    this.teachLayoutAtMine = teachLayoutAtMine;
    this.updataIcon = updataIcon;
    this.updataIconText = updataIconText;
    this.updataLayoutAtMine = updataLayoutAtMine;
    this.updateVersionValueTv = updateVersionValueTv;
    this.userAvatarIv = userAvatarIv;
    this.userPhoneTv = userPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root. It does not inflate again, so repeated calls return the same view.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout_ attributes then get no layout params, and the
    // view stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately kept false in this call. Inflating with true would return
    // parent rather than the new root, while bind must receive the root whose children it
    // searches.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true, since addView is
    // invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after any break it names the view that was missing.
    // The 26 lookups run in field order, and only the first absent one is reported, even if later
    // ones are absent too.
    missingId: {
      id = R.id.VipIcIm;
      // The generic return type is inferred from the declared variable. A view of the wrong class
      // under this id raises ClassCastException at this assignment.
      AppCompatImageView VipIcIm = ViewBindings.findChildViewById(rootView, id);
      if (VipIcIm == null) {
        break missingId;
      }

      id = R.id.aboutIcon;
      AppCompatImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.aboutIconText;
      AppCompatTextView aboutIconText = ViewBindings.findChildViewById(rootView, id);
      if (aboutIconText == null) {
        break missingId;
      }

      // The id constant, not the field name, must match the layout. For example,
      // R.id.about_layout_at_mine fills the field aboutLayoutAtMine.
      id = R.id.about_layout_at_mine;
      ConstraintLayout aboutLayoutAtMine = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayoutAtMine == null) {
        break missingId;
      }

      id = R.id.account_go;
      AppCompatImageView accountGo = ViewBindings.findChildViewById(rootView, id);
      if (accountGo == null) {
        break missingId;
      }

      id = R.id.customerIcon;
      AppCompatImageView customerIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerIcon == null) {
        break missingId;
      }

      id = R.id.customerIconText;
      AppCompatTextView customerIconText = ViewBindings.findChildViewById(rootView, id);
      if (customerIconText == null) {
        break missingId;
      }

      id = R.id.customer_layout_at_mine;
      ConstraintLayout customerLayoutAtMine = ViewBindings.findChildViewById(rootView, id);
      if (customerLayoutAtMine == null) {
        break missingId;
      }

      id = R.id.customerServiceBtn;
      AppCompatImageView customerServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceBtn == null) {
        break missingId;
      }

      id = R.id.goTv;
      AppCompatImageView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.have_new_version;
      // No narrower type is required here, so only the absence of the id can stop this step.
      View haveNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (haveNewVersion == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.loginTipTv;
      AppCompatTextView loginTipTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTipTv == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      AppCompatImageView noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.permissionAppIcon;
      AppCompatImageView permissionAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionAppIcon == null) {
        break missingId;
      }

      id = R.id.permissionAppIconText;
      AppCompatTextView permissionAppIconText = ViewBindings.findChildViewById(rootView, id);
      if (permissionAppIconText == null) {
        break missingId;
      }

      id = R.id.permission_layout_at_mine;
      ConstraintLayout permissionLayoutAtMine = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayoutAtMine == null) {
        break missingId;
      }

      id = R.id.teachIcon;
      AppCompatImageView teachIcon = ViewBindings.findChildViewById(rootView, id);
      if (teachIcon == null) {
        break missingId;
      }

      id = R.id.teachIconText;
      AppCompatTextView teachIconText = ViewBindings.findChildViewById(rootView, id);
      if (teachIconText == null) {
        break missingId;
      }

      id = R.id.teach_layout_at_mine;
      ConstraintLayout teachLayoutAtMine = ViewBindings.findChildViewById(rootView, id);
      if (teachLayoutAtMine == null) {
        break missingId;
      }

      id = R.id.updataIcon;
      AppCompatImageView updataIcon = ViewBindings.findChildViewById(rootView, id);
      if (updataIcon == null) {
        break missingId;
      }

      id = R.id.updataIconText;
      AppCompatTextView updataIconText = ViewBindings.findChildViewById(rootView, id);
      if (updataIconText == null) {
        break missingId;
      }

      id = R.id.updata_layout_at_mine;
      ConstraintLayout updataLayoutAtMine = ViewBindings.findChildViewById(rootView, id);
      if (updataLayoutAtMine == null) {
        break missingId;
      }

      id = R.id.updateVersionValueTv;
      AppCompatTextView updateVersionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionValueTv == null) {
        break missingId;
      }

      id = R.id.userAvatarIv;
      AppCompatImageView userAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.userPhoneTv;
      AppCompatTextView userPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. A root of another class throws
      // ClassCastException here even after all 26 lookups have succeeded.
      return new FragmentMineBinding((ConstraintLayout) rootView, VipIcIm, aboutIcon, aboutIconText,
          aboutLayoutAtMine, accountGo, customerIcon, customerIconText, customerLayoutAtMine,
          customerServiceBtn, goTv, haveNewVersion, loginLayout, loginTipTv, noticeBtn,
          permissionAppIcon, permissionAppIconText, permissionLayoutAtMine, teachIcon, teachIconText,
          teachLayoutAtMine, updataIcon, updataIconText, updataLayoutAtMine, updateVersionValueTv,
          userAvatarIv, userPhoneTv);
    }
    // Reached only through a break. For example, if have_new_version is absent, id still holds
    // R.id.have_new_version, and the message ends with package:id/have_new_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
