/*
 * Holds typed references to the twenty-one child views of the dialog_bottom_sheet layout plus its
 * ConstraintLayout root, so callers read fields instead of searching the tree themselves. The
 * inflate overloads build the view tree from R.layout.dialog_bottom_sheet, optionally attach it to
 * a parent, and hand the root to bind. Bind looks up every required id in a fixed order and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.gallafen.wuhenmao.phone.databinding;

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

import com.gallafen.wuhenmao.phone.R;

/**
 * The type Dialog bottom sheet binding.
 */
public final class DialogBottomSheetBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot; it is the same object
   * bind cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatImageView bottomCopyIm;

  @NonNull
  public final AppCompatImageView bottomTipIm;

  @NonNull
  public final AppCompatTextView endTimeTv;

  @NonNull
  public final ConstraintLayout finishContainer;

  @NonNull
  public final AppCompatTextView popIdTv;

  /**
   * Typed as a ConstraintLayout rather than an image view, unlike the other fields whose names end
   * in Btn, so callers get container methods here, not image methods.
   */
  @NonNull
  public final ConstraintLayout renewBtn;

  @NonNull
  public final AppCompatImageView resettingBtn;

  @NonNull
  public final AppCompatTextView resettingText;

  @NonNull
  public final AppCompatImageView restartBtn;

  @NonNull
  public final AppCompatTextView restartText;

  @NonNull
  public final ConstraintLayout rttContainer;

  @NonNull
  public final AppCompatImageView rttIm;

  @NonNull
  public final AppCompatTextView rttValueTv;

  @NonNull
  public final AppCompatImageView settingBtn;

  @NonNull
  public final AppCompatTextView settingText;

  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final AppCompatImageView uploadBtn;

  @NonNull
  public final AppCompatTextView uploadText;

  /**
   * Declared as plain View, so bind accepts whatever widget class carries this id and callers get
   * only View methods.
   */
  @NonNull
  public final View view;

  private DialogBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatImageView bottomCopyIm, @NonNull AppCompatImageView bottomTipIm,
      @NonNull AppCompatTextView endTimeTv, @NonNull ConstraintLayout finishContainer,
      @NonNull AppCompatTextView popIdTv, @NonNull ConstraintLayout renewBtn,
      @NonNull AppCompatImageView resettingBtn, @NonNull AppCompatTextView resettingText,
      @NonNull AppCompatImageView restartBtn, @NonNull AppCompatTextView restartText,
      @NonNull ConstraintLayout rttContainer, @NonNull AppCompatImageView rttIm,
      @NonNull AppCompatTextView rttValueTv, @NonNull AppCompatImageView settingBtn,
      @NonNull AppCompatTextView settingText, @NonNull ConstraintLayout tipContainer,
      @NonNull AppCompatImageView uploadBtn, @NonNull AppCompatTextView uploadText,
      @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView2 = appCompatTextView2;
    this.bottomCopyIm = bottomCopyIm;
    this.bottomTipIm = bottomTipIm;
    this.endTimeTv = endTimeTv;
    this.finishContainer = finishContainer;
    this.popIdTv = popIdTv;
    this.renewBtn = renewBtn;
    this.resettingBtn = resettingBtn;
    this.resettingText = resettingText;
    this.restartBtn = restartBtn;
    this.restartText = restartText;
    this.rttContainer = rttContainer;
    this.rttIm = rttIm;
    this.rttValueTv = rttValueTv;
    this.settingBtn = settingBtn;
    this.settingText = settingText;
    this.tipContainer = tipContainer;
    this.uploadBtn = uploadBtn;
    this.uploadText = uploadText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate dialog bottom sheet binding.
   *
   * @param inflater the inflater
   * @return the dialog bottom sheet binding
   */
  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no parent
    // to resolve against and the caller must supply LayoutParams when adding it elsewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate dialog bottom sheet binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the dialog bottom sheet binding
   */
  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the parent is used only to
    // build LayoutParams and the attachment is done by the explicit addView below; the returned
    // root is therefore the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with parent null this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed lookup still leaves root added to the parent.
    return bind(root);
  }

  /**
   * Bind dialog bottom sheet binding.
   *
   * @param rootView the root view
   * @return the dialog bottom sheet binding
   */
  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Labeled block: every break jumps past the return straight to the error path; only a run
    // where all lookups succeed reaches the constructor.
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id; a view of the wrong class would instead fail the implicit cast on this assignment.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both bottomCopyIm and view were absent the error
      // would name bottomCopyIm, the earlier one.
      id = R.id.bottomCopyIm;
      AppCompatImageView bottomCopyIm = ViewBindings.findChildViewById(rootView, id);
      if (bottomCopyIm == null) {
        break missingId;
      }

      id = R.id.bottomTipIm;
      AppCompatImageView bottomTipIm = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipIm == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      AppCompatTextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.finishContainer;
      ConstraintLayout finishContainer = ViewBindings.findChildViewById(rootView, id);
      if (finishContainer == null) {
        break missingId;
      }

      id = R.id.popIdTv;
      AppCompatTextView popIdTv = ViewBindings.findChildViewById(rootView, id);
      if (popIdTv == null) {
        break missingId;
      }

      id = R.id.renewBtn;
      ConstraintLayout renewBtn = ViewBindings.findChildViewById(rootView, id);
      if (renewBtn == null) {
        break missingId;
      }

      id = R.id.resettingBtn;
      AppCompatImageView resettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (resettingBtn == null) {
        break missingId;
      }

      id = R.id.resettingText;
      AppCompatTextView resettingText = ViewBindings.findChildViewById(rootView, id);
      if (resettingText == null) {
        break missingId;
      }

      id = R.id.restartBtn;
      AppCompatImageView restartBtn = ViewBindings.findChildViewById(rootView, id);
      if (restartBtn == null) {
        break missingId;
      }

      id = R.id.restartText;
      AppCompatTextView restartText = ViewBindings.findChildViewById(rootView, id);
      if (restartText == null) {
        break missingId;
      }

      id = R.id.rttContainer;
      ConstraintLayout rttContainer = ViewBindings.findChildViewById(rootView, id);
      if (rttContainer == null) {
        break missingId;
      }

      id = R.id.rttIm;
      AppCompatImageView rttIm = ViewBindings.findChildViewById(rootView, id);
      if (rttIm == null) {
        break missingId;
      }

      id = R.id.rttValueTv;
      AppCompatTextView rttValueTv = ViewBindings.findChildViewById(rootView, id);
      if (rttValueTv == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      AppCompatImageView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.settingText;
      AppCompatTextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.tipContainer;
      ConstraintLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      AppCompatImageView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.uploadText;
      AppCompatTextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new DialogBottomSheetBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView2, bottomCopyIm, bottomTipIm, endTimeTv, finishContainer, popIdTv,
          renewBtn, resettingBtn, resettingText, restartBtn, restartText, rttContainer, rttIm,
          rttValueTv, settingBtn, settingText, tipContainer, uploadBtn, uploadText, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind, and so from either inflate
    // overload, rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
