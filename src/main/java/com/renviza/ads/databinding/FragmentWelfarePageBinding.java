/*
 * Gives typed entry points to the fragment_welfare_page layout. Every inflate overload lands in
 * inflateInternal with that layout id, and every bind overload lands in the base bind, each
 * casting the generic binding to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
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
 * Binding of fragment_welfare_page with no named views and no variables; its users reach the views by id.
 */
public abstract class FragmentWelfarePageBinding extends ViewDataBinding {
  public FragmentWelfarePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWelfarePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout params to the inflated view, per
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfarePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWelfarePageBinding)inflateInternal(inflater, R.layout.fragment_welfare_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelfarePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfarePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached and no parent is given, so the root comes back without layout params
    // from a container.
    return (FragmentWelfarePageBinding)inflateInternal(inflater, R.layout.fragment_welfare_page, null, false, component);
  }

  public static FragmentWelfarePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfarePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_welfare_page.
    return (FragmentWelfarePageBinding)bind(component, view, R.layout.fragment_welfare_page);
  }
}
