/*
 * Provides typed ways to inflate or bind the item_channel_module_two layout through the data
 * binding library. Each overload without a component argument gets the default component from
 * DataBindingUtil and forwards to the overload that takes one. That overload hands the layout
 * resource to the library and casts the returned binding to this type.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

/**
 * Binding of item_channel_module_two with no named views and no variables; its users reach the views by id.
 */
public abstract class ItemChannelModuleTwoBinding extends ViewDataBinding {
  /**
   * Passes the observed-field count through to ViewDataBinding; the implementation for this layout
   * passes 0.
   */
  public ItemChannelModuleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChannelModuleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the new view is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelModuleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ItemChannelModuleTwoBinding)inflateInternal(inflater, R.layout.item_channel_module_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelModuleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelModuleTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChannelModuleTwoBinding)inflateInternal(inflater, R.layout.item_channel_module_two, null, false, component);
  }

  public static ItemChannelModuleTwoBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelModuleTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChannelModuleTwoBinding)bind(component, view, R.layout.item_channel_module_two);
  }
}
