/*
 * Abstract data-binding holder for the item_book_flex_grid layout that exposes its grid and two
 * text views as final fields. Instances come from the static inflate and bind factories. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding to inflate a new tree or wrap
 * an existing one. A concrete subclass finds the views and passes them to the constructor.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public abstract class ItemBookFlexGridBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public ItemBookFlexGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridLayout, TextView firstTextView, TextView secondTextView) {
    // The superclass keeps the component and root and reserves _localFieldCount observable-field
    // slots; the subclass below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static ItemBookFlexGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever default was registered, possibly null, which the
    // deprecated overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookFlexGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_book_flex_grid and returns its binding; the view is
    // added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemBookFlexGridBinding>inflateInternal(inflater, R.layout.item_book_flex_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookFlexGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookFlexGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and its XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemBookFlexGridBinding>inflateInternal(inflater, R.layout.item_book_flex_grid, null, false, component);
  }

  public static ItemBookFlexGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookFlexGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this type, so view must be the root of an item_book_flex_grid
    // layout.
    return (ItemBookFlexGridBinding)bind(component, view, R.layout.item_book_flex_grid);
  }
}
