/*
 * Declares typed references for item_theater_module_head and the standard inflate and bind
 * factories for it. The two container fields are typed as plain View, so only View operations
 * reach them without a cast, while buttonView and titleView are TextViews. Every factory goes
 * through inflateInternal or ViewDataBinding.bind with R.layout.item_theater_module_head and casts
 * the result to this type. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
 * Binding of item_theater_module_head: a module title and an optional button.
 */
public abstract class ItemTheaterModuleHeadBinding extends ViewDataBinding {
  @NonNull
  public final View buttonContainer;

  @NonNull
  public final TextView buttonView;

  @NonNull
  public final View contentContainer;

  @NonNull
  public final TextView titleView;

  /**
   * Views arrive by position in the order buttonContainer, buttonView, contentContainer,
   * titleView, and callers of this constructor must pass them in that order.
   */
  public ItemTheaterModuleHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonContainer,
      TextView buttonView,
      View contentContainer,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.buttonView = buttonView;
    this.contentContainer = contentContainer;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemTheaterModuleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterModuleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTheaterModuleHeadBinding)inflateInternal(inflater, R.layout.item_theater_module_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterModuleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterModuleHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and its layout_ attributes are
    // not applied.
    return (ItemTheaterModuleHeadBinding)inflateInternal(inflater, R.layout.item_theater_module_head, null, false, component);
  }

  public static ItemTheaterModuleHeadBinding bind(@NonNull View view) {
    // view must already be the root of item_theater_module_head for the cast in the next overload
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterModuleHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTheaterModuleHeadBinding)bind(component, view, R.layout.item_theater_module_head);
  }
}
