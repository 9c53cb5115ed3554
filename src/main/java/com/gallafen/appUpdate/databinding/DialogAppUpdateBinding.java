/*
 * Holds typed references to the child views of the dialog_app_update layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each required child by id. It returns a binding holding all
 * fifteen children plus the LinearLayout root, or throws naming the first id it could not find.
 * Every field is final and set once in the private constructor, so a binding exists only when
 * every view was found.
 */
package com.gallafen.appUpdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallafen.appUpdate.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageButton closeDialog2;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View downApk;

  @NonNull
  public final LinearLayout downloadFailure;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView homeUrl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView later;

  @NonNull
  public final LinearLayout notAsk;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final AppCompatTextView versionTv;

  /**
   * Called only from bind, and only after every argument has passed its null check.
   */
  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIcon,
      @NonNull ImageButton closeDialog2, @NonNull View downApk,
      @NonNull LinearLayout downloadFailure, @NonNull ProgressBar downloadProgress,
      @NonNull TextView downloadText, @NonNull TextView homeUrl, @NonNull ImageView imageView,
      @NonNull TextView later, @NonNull LinearLayout notAsk, @NonNull ScrollView scrollView2,
      @NonNull TextView textView2, @NonNull TextView textView5, @NonNull TextView updateContent,
      @NonNull AppCompatTextView versionTv) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.closeDialog2 = closeDialog2;
    this.downApk = downApk;
    this.downloadFailure = downloadFailure;
    this.downloadProgress = downloadProgress;
    this.downloadText = downloadText;
    this.homeUrl = homeUrl;
    this.imageView = imageView;
    this.later = later;
    this.notAsk = notAsk;
    this.scrollView2 = scrollView2;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.updateContent = updateContent;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root manually afterwards; a non-null
    // parent still lets layout params be generated from it.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each lookup assigns id before it searches, so after a break id holds the first missing view
    // in the listed order. For example, if check_icon exists but close_dialog2 does not, id ends
    // as R.id.close_dialog2.
    missingId: {
      id = R.id.check_icon;
      // A null result means no view with this id was found under rootView, which aborts the whole
      // bind.
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.close_dialog2;
      ImageButton closeDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog2 == null) {
        break missingId;
      }

      id = R.id.down_apk;
      View downApk = ViewBindings.findChildViewById(rootView, id);
      if (downApk == null) {
        break missingId;
      }

      id = R.id.download_failure;
      LinearLayout downloadFailure = ViewBindings.findChildViewById(rootView, id);
      if (downloadFailure == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.home_url;
      TextView homeUrl = ViewBindings.findChildViewById(rootView, id);
      if (homeUrl == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.later;
      TextView later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.not_ask;
      LinearLayout notAsk = ViewBindings.findChildViewById(rootView, id);
      if (notAsk == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.versionTv;
      AppCompatTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogAppUpdateBinding((LinearLayout) rootView, checkIcon, closeDialog2, downApk,
          downloadFailure, downloadProgress, downloadText, homeUrl, imageView, later, notAsk,
          scrollView2, textView2, textView5, updateContent, versionTv);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ plus the
    // entry name, such as id/check_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
