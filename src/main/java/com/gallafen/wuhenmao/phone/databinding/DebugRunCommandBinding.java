/*
 * Binds the debug_run_command layout: `inflate` builds it, and `bind` fetches the command text
 * field and the run button by id, then wraps them with the `LinearLayout` root. A missing id
 * throws `NullPointerException` naming the first one absent, with the text field checked first.
 */
package com.gallafen.wuhenmao.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.wuhenmao.phone.R;

/**
 * A view binding for debug commands
 */
public final class DebugRunCommandBinding implements ViewBinding {
  /**
   * `bind` casts the root to `LinearLayout`, so a layout with any other root class throws
   * `ClassCastException` there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText commandText;

  @NonNull
  public final Button runButton;

  private DebugRunCommandBinding(@NonNull LinearLayout rootView, @NonNull EditText commandText,
      @NonNull Button runButton) {
    this.rootView = rootView;
    this.commandText = commandText;
    this.runButton = runButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugRunCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugRunCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with `addView`, so a non-null parent is required when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.debug_run_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugRunCommandBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.command_text;
      EditText commandText = ViewBindings.findChildViewById(rootView, id);
      if (commandText == null) {
        break missingId;
      }

      id = R.id.run_button;
      Button runButton = ViewBindings.findChildViewById(rootView, id);
      if (runButton == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded, so neither field is ever null.
      return new DebugRunCommandBinding((LinearLayout) rootView, commandText, runButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
