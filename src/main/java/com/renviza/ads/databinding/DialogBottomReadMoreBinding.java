/*
 * Holds the views of the dialog_bottom_read_more layout and creates bindings for it. Subclasses
 * pass two ImageViews, two LinearLayouts, a divider View and three TextViews to the constructor,
 * and final fields keep them. Every static factory ends in a ViewDataBinding helper keyed by
 * R.layout.dialog_bottom_read_more. The plain bind and inflate overloads only add
 * DataBindingUtil's default component before calling the deprecated WithComponent forms.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public abstract class DialogBottomReadMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView hintText;

  /**
   * The base constructor gets the component, the root and the observed-field count. The eight
   * views follow as final fields.
   */
  public DialogBottomReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView shareIcon, LinearLayout topLayout, LinearLayout bottomLayout,
      View divider, TextView titleText, TextView actionText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.actionText = actionText;
    this.hintText = hintText;
  }

  @Deprecated
  public static DialogBottomReadMoreBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type. A view inflated from a different layout makes the
    // cast throw ClassCastException.
    return (DialogBottomReadMoreBinding)bind(component, view, R.layout.dialog_bottom_read_more);
  }

  @Deprecated
  @NonNull
  public static DialogBottomReadMoreBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogBottomReadMoreBinding)inflateInternal(inflater, R.layout.dialog_bottom_read_more, parent, attachToParent, component);
  }

  public static DialogBottomReadMoreBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomReadMoreBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the caller receives a detached root.
    return (DialogBottomReadMoreBinding)inflateInternal(inflater, R.layout.dialog_bottom_read_more, null, false, component);
  }

  @NonNull
  public static DialogBottomReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller's parent and attachToParent pass through unchanged. Only the component is filled
    // in before delegating.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
