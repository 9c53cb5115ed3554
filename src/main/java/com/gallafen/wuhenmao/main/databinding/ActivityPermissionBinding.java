/*
 * Binds the activity_permission layout: a ConstraintLayout root with a title bar and a description
 * text. It also has four groups named camera, location, micro and vibrate, each with a
 * ConstraintLayout, a SwitchCompat, a label text and a description text. Creation runs through
 * inflate into bind, or through bind directly on an inflated root. bind looks up all eighteen
 * children by id and only then calls the private constructor. Every field is final and assigned
 * once, so a binding either holds all eighteen views or is never created.
 */
package com.gallafen.wuhenmao.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.common.view.TitleBar;
import com.gallafen.wuhenmao.main.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; callers get the root typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cameraDescriptionTv;

  @NonNull
  public final ConstraintLayout cameraPermission;

  /**
   * Each group's switch is its own field, so callers read or set switch state directly rather than
   * searching inside the group's container.
   */
  @NonNull
  public final SwitchCompat cameraPermissionSwitch;

  @NonNull
  public final AppCompatTextView cameraTv;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final AppCompatTextView locationDescriptionTv;

  @NonNull
  public final ConstraintLayout locationPermission;

  @NonNull
  public final SwitchCompat locationPermissionSwitch;

  @NonNull
  public final AppCompatTextView locationTv;

  @NonNull
  public final AppCompatTextView microDescriptionTv;

  @NonNull
  public final ConstraintLayout microPermission;

  @NonNull
  public final SwitchCompat microPermissionSwitch;

  @NonNull
  public final AppCompatTextView microTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView vibrateDescriptionTv;

  @NonNull
  public final ConstraintLayout vibratePermission;

  @NonNull
  public final SwitchCompat vibratePermissionSwitch;

  @NonNull
  public final AppCompatTextView vibrateTv;

  /**
   * Only bind calls this. The arguments follow the alphabetical field order, and with eighteen
   * views of repeated types, swapping two same-typed arguments would compile silently, so the
   * order must match the field assignments below.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cameraDescriptionTv,
      @NonNull ConstraintLayout cameraPermission,
      @NonNull SwitchCompat cameraPermissionSwitch, @NonNull AppCompatTextView cameraTv,
      @NonNull AppCompatTextView descriptionTv,
      @NonNull AppCompatTextView locationDescriptionTv,
      @NonNull ConstraintLayout locationPermission,
      @NonNull SwitchCompat locationPermissionSwitch, @NonNull AppCompatTextView locationTv,
      @NonNull AppCompatTextView microDescriptionTv, @NonNull ConstraintLayout microPermission,
      @NonNull SwitchCompat microPermissionSwitch, @NonNull AppCompatTextView microTv,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView vibrateDescriptionTv,
      @NonNull ConstraintLayout vibratePermission,
      @NonNull SwitchCompat vibratePermissionSwitch, @NonNull AppCompatTextView vibrateTv) {
    this.rootView = rootView;
    this.cameraDescriptionTv = cameraDescriptionTv;
    this.cameraPermission = cameraPermission;
    this.cameraPermissionSwitch = cameraPermissionSwitch;
    this.cameraTv = cameraTv;
    this.descriptionTv = descriptionTv;
    this.locationDescriptionTv = locationDescriptionTv;
    this.locationPermission = locationPermission;
    this.locationPermissionSwitch = locationPermissionSwitch;
    this.locationTv = locationTv;
    this.microDescriptionTv = microDescriptionTv;
    this.microPermission = microPermission;
    this.microPermissionSwitch = microPermissionSwitch;
    this.microTv = microTv;
    this.titleBar = titleBar;
    this.vibrateDescriptionTv = vibrateDescriptionTv;
    this.vibratePermission = vibratePermission;
    this.vibratePermissionSwitch = vibratePermissionSwitch;
    this.vibrateTv = vibrateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToRoot stays false so the
    // layout's own root is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block sends every failed lookup to the shared error code after it, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.cameraDescriptionTv;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing has this id, which triggers the break.
      AppCompatTextView cameraDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraDescriptionTv == null) {
        break missingId;
      }

      // Containers and switches are checked like the text views; a layout missing any one of them
      // fails the whole bind, even if the other groups are complete.
      id = R.id.cameraPermission;
      ConstraintLayout cameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermission == null) {
        break missingId;
      }

      id = R.id.cameraPermissionSwitch;
      // The result is cast to SwitchCompat on assignment, so a plain view under this id throws
      // ClassCastException instead of being reported as missing.
      SwitchCompat cameraPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.cameraTv;
      AppCompatTextView cameraTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      AppCompatTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.locationDescriptionTv;
      AppCompatTextView locationDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (locationDescriptionTv == null) {
        break missingId;
      }

      id = R.id.locationPermission;
      ConstraintLayout locationPermission = ViewBindings.findChildViewById(rootView, id);
      if (locationPermission == null) {
        break missingId;
      }

      id = R.id.locationPermissionSwitch;
      SwitchCompat locationPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.locationTv;
      AppCompatTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.microDescriptionTv;
      AppCompatTextView microDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (microDescriptionTv == null) {
        break missingId;
      }

      id = R.id.microPermission;
      ConstraintLayout microPermission = ViewBindings.findChildViewById(rootView, id);
      if (microPermission == null) {
        break missingId;
      }

      id = R.id.microPermissionSwitch;
      SwitchCompat microPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (microPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.microTv;
      AppCompatTextView microTv = ViewBindings.findChildViewById(rootView, id);
      if (microTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar comes from the common view package; any view under this id that is not a TitleBar
      // fails the assignment cast.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vibrateDescriptionTv;
      AppCompatTextView vibrateDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (vibrateDescriptionTv == null) {
        break missingId;
      }

      id = R.id.vibratePermission;
      ConstraintLayout vibratePermission = ViewBindings.findChildViewById(rootView, id);
      if (vibratePermission == null) {
        break missingId;
      }

      id = R.id.vibratePermissionSwitch;
      SwitchCompat vibratePermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibratePermissionSwitch == null) {
        break missingId;
      }

      // vibrateTv is looked up last, so it is reported only when all seventeen other views were
      // found.
      id = R.id.vibrateTv;
      AppCompatTextView vibrateTv = ViewBindings.findChildViewById(rootView, id);
      if (vibrateTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, cameraDescriptionTv,
          cameraPermission, cameraPermissionSwitch, cameraTv, descriptionTv,
          locationDescriptionTv, locationPermission, locationPermissionSwitch, locationTv,
          microDescriptionTv, microPermission, microPermissionSwitch, microTv, titleBar,
          vibrateDescriptionTv, vibratePermission, vibratePermissionSwitch, vibrateTv);
    }
    // getResourceName turns the int id into a name of the form package:id/vibrateTv, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
