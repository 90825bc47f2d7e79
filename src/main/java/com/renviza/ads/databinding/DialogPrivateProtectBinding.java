/*
 * Gives typed access to the three text views of the dialog_private_protect layout, either by
 * inflating that layout or by wrapping a view already inflated from it. Every factory method
 * passes R.layout.dialog_private_protect to the base inflateInternal or bind and casts the
 * ViewDataBinding it gets back to this type. The concrete instance is built by a subclass, which
 * finds the views and passes them to the constructor, and the constructor stores them in the final
 * fields.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

/**
 * Binding of dialog_private_protect: the text and its agree and decline buttons.
 */
public abstract class DialogPrivateProtectBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so callers can use it without a null
   * check.
   */
  @NonNull
  public final TextView tvPrivateProtectAgree;

  @NonNull
  public final TextView tvPrivateProtectContent;

  @NonNull
  public final TextView tvPrivateProtectNo;

  /**
   * The subclass calls this after it has located the views, and it must pass them in field order:
   * tvPrivateProtectAgree, then tvPrivateProtectContent, then tvPrivateProtectNo.
   */
  public DialogPrivateProtectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrivateProtectAgree,
      TextView tvPrivateProtectContent,
      TextView tvPrivateProtectNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivateProtectAgree = tvPrivateProtectAgree;
    this.tvPrivateProtectContent = tvPrivateProtectContent;
    this.tvPrivateProtectNo = tvPrivateProtectNo;
  }

  @NonNull
  public static DialogPrivateProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless the app has set one.
    // The four-argument overload does the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPrivateProtectBinding)inflateInternal(inflater, R.layout.dialog_private_protect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivateProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateProtectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and the root's layout
    // attributes are not resolved against any parent until the caller adds it.
    return (DialogPrivateProtectBinding)inflateInternal(inflater, R.layout.dialog_private_protect, null, false, component);
  }

  public static DialogPrivateProtectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivateProtectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivateProtectBinding)bind(component, view, R.layout.dialog_private_protect);
  }
}
