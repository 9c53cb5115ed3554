/*
 * Binds the activity_hide_locktime layout, whose root is a LinearLayout holding one required
 * RadioGroup. The inflate overloads create the tree and call bind, which either returns a binding
 * with both references set or throws naming the missing ID.
 */
package com.gallafen.dianmao.hide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.dianmao.hide.R;

public final class ActivityHideLocktimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup hideLockRg;

  private ActivityHideLocktimeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup hideLockRg) {
    this.rootView = rootView;
    this.hideLockRg = hideLockRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHideLocktimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHideLocktimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attaching, when requested, happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hide_locktime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHideLocktimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hide_lock_rg;
      RadioGroup hideLockRg = ViewBindings.findChildViewById(rootView, id);
      if (hideLockRg == null) {
        break missingId;
      }

      return new ActivityHideLocktimeBinding((LinearLayout) rootView, hideLockRg);
    }
    // With a single lookup, id can only hold R.id.hide_lock_rg here, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
