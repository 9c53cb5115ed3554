/*
 * Binds the item_navigtion_rv layout, whose only required child is one text view. inflate inflates
 * detached, optionally attaches, then calls bind, which either returns the holder or throws
 * NullPointerException naming txt_title_file_folder.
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

import com.gallafen.dianmao.fileupload.R;

public final class ItemNavigtionRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtTitleFileFolder;

  private ItemNavigtionRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtTitleFileFolder) {
    this.rootView = rootView;
    this.txtTitleFileFolder = txtTitleFileFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigtionRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigtionRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating detached keeps root_ as the item itself; the addView below does the attaching, so
    // bind never receives the parent.
    View root_ = inflater.inflate(R.layout.item_navigtion_rv, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ItemNavigtionRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.txt_title_file_folder;
      AppCompatTextView txtTitleFileFolder = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFileFolder == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root found the text view but is not a
      // ConstraintLayout.
      return new ItemNavigtionRvBinding((ConstraintLayout) rootView, txtTitleFileFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
