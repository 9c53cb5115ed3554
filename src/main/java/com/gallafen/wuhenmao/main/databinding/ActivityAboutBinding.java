/*
 * Gives typed, non-null access to the root and seventeen id-bearing child views of the
 * activity_about layout. Both inflate overloads build the tree from R.layout.activity_about and
 * pass its root to bind. Bind looks up every required id in a fixed order and either returns a
 * fully populated binding or throws naming the first id it could not find. All fields are final,
 * so a binding always refers to the tree it was created from, and re-inflating yields a new
 * binding.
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

import com.base.common.view.TitleBar;
import com.gallafen.wuhenmao.main.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; it is the same
   * object bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutCustomContainer;

  @NonNull
  public final AppCompatImageView aboutCustomIcon;

  @NonNull
  public final AppCompatTextView aboutCustomText;

  @NonNull
  public final ConstraintLayout aboutMailContainer;

  @NonNull
  public final AppCompatImageView aboutMailIcon;

  @NonNull
  public final AppCompatTextView aboutMailText;

  @NonNull
  public final ConstraintLayout aboutPrivacyContainer;

  @NonNull
  public final ConstraintLayout aboutProtocolContainer;

  @NonNull
  public final AppCompatImageView aboutProtocolIcon;

  @NonNull
  public final AppCompatTextView aboutProtocolIconText;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView mailTv;

  @NonNull
  public final AppCompatImageView privacyIcon;

  @NonNull
  public final AppCompatTextView qqTv;

  @NonNull
  public final AppCompatTextView teachIconText;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutCustomContainer, @NonNull AppCompatImageView aboutCustomIcon,
      @NonNull AppCompatTextView aboutCustomText, @NonNull ConstraintLayout aboutMailContainer,
      @NonNull AppCompatImageView aboutMailIcon, @NonNull AppCompatTextView aboutMailText,
      @NonNull ConstraintLayout aboutPrivacyContainer,
      @NonNull ConstraintLayout aboutProtocolContainer,
      @NonNull AppCompatImageView aboutProtocolIcon,
      @NonNull AppCompatTextView aboutProtocolIconText,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatTextView mailTv,
      @NonNull AppCompatImageView privacyIcon, @NonNull AppCompatTextView qqTv,
      @NonNull AppCompatTextView teachIconText, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.aboutCustomContainer = aboutCustomContainer;
    this.aboutCustomIcon = aboutCustomIcon;
    this.aboutCustomText = aboutCustomText;
    this.aboutMailContainer = aboutMailContainer;
    this.aboutMailIcon = aboutMailIcon;
    this.aboutMailText = aboutMailText;
    this.aboutPrivacyContainer = aboutPrivacyContainer;
    this.aboutProtocolContainer = aboutProtocolContainer;
    this.aboutProtocolIcon = aboutProtocolIcon;
    this.aboutProtocolIconText = aboutProtocolIconText;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.mailTv = mailTv;
    this.privacyIcon = privacyIcon;
    this.qqTv = qqTv;
    this.teachIconText = teachIconText;
    this.titleBar = titleBar;
  }

  /**
   * Returns the top-level view of the bound tree; this class attaches it to a parent only when the
   * three-argument inflate is called with attachToParent true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the attach step below is explicit, and the returned view is always the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, not only ones made by inflate; rootView must
   * be a ConstraintLayout, because the success path casts it.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed and the error path can report it.
    int id;
    // Each lookup sets id first and breaks out of this block on null, skipping the return. Lookups
    // run in field order, so only the first missing view is reported. For example, if
    // aboutCustomContainer and aboutCustomIcon exist but aboutCustomText does not, the third check
    // breaks with id equal to R.id.aboutCustomText.
    missingId: {
      id = R.id.aboutCustomContainer;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException here instead.
      ConstraintLayout aboutCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutCustomContainer == null) {
        break missingId;
      }

      id = R.id.aboutCustomIcon;
      AppCompatImageView aboutCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutCustomIcon == null) {
        break missingId;
      }

      id = R.id.aboutCustomText;
      AppCompatTextView aboutCustomText = ViewBindings.findChildViewById(rootView, id);
      if (aboutCustomText == null) {
        break missingId;
      }

      id = R.id.aboutMailContainer;
      ConstraintLayout aboutMailContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutMailContainer == null) {
        break missingId;
      }

      id = R.id.aboutMailIcon;
      AppCompatImageView aboutMailIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutMailIcon == null) {
        break missingId;
      }

      id = R.id.aboutMailText;
      AppCompatTextView aboutMailText = ViewBindings.findChildViewById(rootView, id);
      if (aboutMailText == null) {
        break missingId;
      }

      id = R.id.aboutPrivacyContainer;
      ConstraintLayout aboutPrivacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyContainer == null) {
        break missingId;
      }

      id = R.id.aboutProtocolContainer;
      ConstraintLayout aboutProtocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutProtocolContainer == null) {
        break missingId;
      }

      id = R.id.aboutProtocolIcon;
      AppCompatImageView aboutProtocolIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutProtocolIcon == null) {
        break missingId;
      }

      id = R.id.aboutProtocolIconText;
      AppCompatTextView aboutProtocolIconText = ViewBindings.findChildViewById(rootView, id);
      if (aboutProtocolIconText == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.mailTv;
      AppCompatTextView mailTv = ViewBindings.findChildViewById(rootView, id);
      if (mailTv == null) {
        break missingId;
      }

      id = R.id.privacyIcon;
      AppCompatImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyIcon == null) {
        break missingId;
      }

      id = R.id.qqTv;
      AppCompatTextView qqTv = ViewBindings.findChildViewById(rootView, id);
      if (qqTv == null) {
        break missingId;
      }

      id = R.id.teachIconText;
      AppCompatTextView teachIconText = ViewBindings.findChildViewById(rootView, id);
      if (teachIconText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so no constructor argument is null; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutCustomContainer,
          aboutCustomIcon, aboutCustomText, aboutMailContainer, aboutMailIcon, aboutMailText,
          aboutPrivacyContainer, aboutProtocolContainer, aboutProtocolIcon,
          aboutProtocolIconText, appCompatImageView2, appCompatImageView3, mailTv, privacyIcon,
          qqTv, teachIconText, titleBar);
    }
    // Runs only after a break and turns the numeric id into its full resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
