/*
 * Wraps a dialog layout with a LinearLayout root as a plain ViewBinding, with no dirty state or
 * rebinding. inflate loads the layout and passes the root to bind. bind finds six required
 * children by ID and stores them with the root in final fields. If any child is missing, bind
 * throws and returns nothing.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renviza.ads.R;

public final class DialogBookCustomCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView confirmText;

  public DialogBookCustomCommonBinding(@NonNull LinearLayout rootView, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.buttonsLayout = buttonsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookCustomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookCustomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters, and the
    // root is added by hand below. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(2131492972, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookCustomCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path. id is set just before each search,
    // so after a break it holds exactly the ID that returned null.
    missingId: {
      id = R.id.delete_book_mark_line;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.delete_book_mark_line_two;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ll_delete_book_mark_root;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.tv_book_dialog_cancel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_book_dialog_confirm;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_message;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout. The
      // lookups above do not check the root's type.
      return new DialogBookCustomCommonBinding((LinearLayout) rootView, dividerTop, dividerBottom,
          buttonsLayout, titleText, subtitleText, confirmText);
    }
    // Example: the first four lookups succeed and tv_book_dialog_confirm returns null. Then id
    // still holds R.id.tv_book_dialog_confirm, and the exception message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
