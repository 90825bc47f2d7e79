/*
 * Gives typed access to fragment_homepage_csj through data binding without view fields or
 * variables. Both inflate paths end in inflateInternal with R.layout.fragment_homepage_csj, bind
 * ends in the base class's bind with the same id, and each result is cast to this type. Overloads
 * lacking a component fill in DataBindingUtil.getDefaultComponent().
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
 * Binding of fragment_homepage_csj with no named views and no variables; its users reach the views by id.
 */
public abstract class FragmentHomepageCsjBinding extends ViewDataBinding {
  public FragmentHomepageCsjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomepageCsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageCsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding mapper returning a subclass of this type for
    // R.layout.fragment_homepage_csj.
    return (FragmentHomepageCsjBinding)inflateInternal(inflater, R.layout.fragment_homepage_csj, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageCsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageCsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is returned unattached.
    return (FragmentHomepageCsjBinding)inflateInternal(inflater, R.layout.fragment_homepage_csj, null, false, component);
  }

  public static FragmentHomepageCsjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageCsjBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_homepage_csj inflation; its layout id goes
    // along to the base class.
    return (FragmentHomepageCsjBinding)bind(component, view, R.layout.fragment_homepage_csj);
  }
}
