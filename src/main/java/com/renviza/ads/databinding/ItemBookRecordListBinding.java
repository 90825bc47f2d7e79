/*
 * Provides typed ways to inflate or bind the item_book_record_list layout through the data binding
 * library. An overload with no component argument looks up DataBindingUtil's default component and
 * forwards to the version that takes one. That version gives the layout resource to the library
 * and casts the returned binding to this type.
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
 * Binding of item_book_record_list with no named views and no variables; its users reach the views by id.
 */
public abstract class ItemBookRecordListBinding extends ViewDataBinding {
  /**
   * Passes the count of observed fields to ViewDataBinding; the implementation for this layout
   * uses 0.
   */
  public ItemBookRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBookRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the new view is added under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ItemBookRecordListBinding)inflateInternal(inflater, R.layout.item_book_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemBookRecordListBinding)inflateInternal(inflater, R.layout.item_book_record_list, null, false, component);
  }

  public static ItemBookRecordListBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookRecordListBinding)bind(component, view, R.layout.item_book_record_list);
  }
}
