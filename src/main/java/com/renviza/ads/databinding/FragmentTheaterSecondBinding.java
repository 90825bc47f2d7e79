/*
 * Gives typed entry points to the fragment_theater_second layout. Each inflate overload reaches
 * inflateInternal with that layout id, and each bind overload reaches the base bind, casting the
 * result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so both kinds of call share one path.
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
 * Binding of fragment_theater_second with no named views and no variables; its users reach the views by id.
 */
public abstract class FragmentTheaterSecondBinding extends ViewDataBinding {
  public FragmentTheaterSecondBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTheaterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends its layout params to the inflated view but
    // does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTheaterSecondBinding)inflateInternal(inflater, R.layout.fragment_theater_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTheaterSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTheaterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root comes back detached, without container layout params.
    return (FragmentTheaterSecondBinding)inflateInternal(inflater, R.layout.fragment_theater_second, null, false, component);
  }

  public static FragmentTheaterSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheaterSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_theater_second.
    return (FragmentTheaterSecondBinding)bind(component, view, R.layout.fragment_theater_second);
  }
}
