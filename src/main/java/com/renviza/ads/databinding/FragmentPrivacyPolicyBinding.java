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

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, 2131427380, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, 2131427380, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return (FragmentPrivacyPolicyBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131427380);
  }

  public FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
