/*
 * Gives typed access to the six named views of the activity_upload_file layout and to its root
 * ConstraintLayout. The inflate overloads build the view tree from that layout and pass its root
 * to bind. bind resolves every id in order and either returns a fully populated instance or throws
 * a NullPointerException naming the first id it could not find. Nothing is shared or changed after
 * construction.
 */
package com.gallafen.dianmao.fileupload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.base.common.view.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.gallafen.dianmao.fileupload.R;

public final class ActivityUploadFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ViewPager2 fileSelectPage;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ConstraintLayout uploadBtn;

  @NonNull
  public final AppCompatTextView uploadBtnTv;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityUploadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ViewPager2 fileSelectPage,
      @NonNull TabLayout tabs, @NonNull TitleBar titleBar, @NonNull ConstraintLayout uploadBtn,
      @NonNull AppCompatTextView uploadBtnTv) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.fileSelectPage = fileSelectPage;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.uploadBtn = uploadBtn;
    this.uploadBtnTv = uploadBtnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the layout root and not parent is what comes back; parent, when given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_upload_file, parent, false);
    // parent must be non-null here, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadFileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the block with id naming the missing view. For example, if
    // bottomContainer is absent, the remaining five lookups are skipped and the message names
    // bottomContainer.
    missingId: {
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fileSelectPage;
      ViewPager2 fileSelectPage = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectPage == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      ConstraintLayout uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.uploadBtnTv;
      AppCompatTextView uploadBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtnTv == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout.
      return new ActivityUploadFileBinding((ConstraintLayout) rootView, bottomContainer,
          fileSelectPage, tabs, titleBar, uploadBtn, uploadBtnTv);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
