/*
 * Inflates fragment_theater_ks_list or binds a view already inflated from it, returning the result
 * typed as this class. Each overload ends in the base class's inflateInternal or bind with that
 * layout id; the ones without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterpart.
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
 * Binding of fragment_theater_ks_list with no named views and no variables; its users reach the views by id.
 */
public abstract class FragmentTheaterKsListBinding extends ViewDataBinding {
  /**
   * Forwards the observed-field count unchanged; FragmentTheaterKsListBindingImpl passes 0.
   */
  public FragmentTheaterKsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTheaterKsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result to this type; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  @Deprecated
  public static FragmentTheaterKsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTheaterKsListBinding)inflateInternal(inflater, R.layout.fragment_theater_ks_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheaterKsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so placing the returned root view is up to
   * the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentTheaterKsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentTheaterKsListBinding)inflateInternal(inflater, R.layout.fragment_theater_ks_list, null, false, component);
  }

  public static FragmentTheaterKsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view instead of inflating a new one, casting the result to this
   * type.
   */
  @Deprecated
  public static FragmentTheaterKsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTheaterKsListBinding)bind(component, view, R.layout.fragment_theater_ks_list);
  }
}
