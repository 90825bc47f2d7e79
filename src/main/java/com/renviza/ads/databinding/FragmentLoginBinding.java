/*
 * Gives typed access to fragment_login together with its one bindable LoginViewModel. The inflate
 * and bind overloads funnel into inflateInternal or bind with R.layout.fragment_login, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given. The view model lives in
 * mViewModel. The setter is left to the concrete subclass, which must also mark the binding dirty,
 * while the getter here only returns the field.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renviza.ads.viewmodel.LoginViewModel;
import com.renviza.ads.R;

/**
 * Binding of fragment_login: no named views, one variable viewModel.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; protected so the subclass's setter writes it directly.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value into mViewModel and schedules a rebind; setVariable routes its
   * matching id here.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns whatever was last set, or null if setViewModel was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding mapper yields a subclass of this type for
    // R.layout.fragment_login.
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached, without parent layout
    // params.
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_login root; the layout id travels with it to the base class's
    // bind.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
