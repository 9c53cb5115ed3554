/*
 * Binds the adapter_home_function layout, a CardView root with an image and a text view, into one
 * object. inflate delegates to bind, which looks up both children by id and throws, naming the
 * first absent one, so a returned binding always holds both views.
 */
package com.gallafen.wuhenmao.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.main.R;

public final class AdapterHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final TextView name3;

  private AdapterHomeFunctionBinding(@NonNull CardView rootView, @NonNull ImageView logo3,
      @NonNull TextView name3) {
    this.rootView = rootView;
    this.logo3 = logo3;
    this.name3 = name3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the card take layout params from it. With attachToParent false, the
    // card is returned detached for a container to add later.
    View root = inflater.inflate(R.layout.adapter_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFunctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.logo3;
      // Declared as plain ImageView, so any ImageView subclass under this id is accepted.
      ImageView logo3 = ViewBindings.findChildViewById(rootView, id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new AdapterHomeFunctionBinding((CardView) rootView, logo3, name3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying its full resource name, for
    // example package:id/name3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
