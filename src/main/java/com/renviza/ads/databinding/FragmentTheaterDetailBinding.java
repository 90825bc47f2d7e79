/*
 * Declares the abstract binding type for one fragment layout, which exposes no variables and
 * observes no fields. Each static factory passes the same layout resource id and the default
 * binding component to the ViewDataBinding helpers. Those helpers either inflate the layout or
 * attach to a view already inflated from it.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTheaterDetailBinding extends ViewDataBinding {
  @NonNull
  public static FragmentTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<FragmentTheaterDetailBinding>inflateInternal(inflater, 2131427381, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTheaterDetailBinding>inflateInternal(inflater, 2131427381, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTheaterDetailBinding bind(@NonNull View view) {
    return (FragmentTheaterDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131427381);
  }

  public FragmentTheaterDetailBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
