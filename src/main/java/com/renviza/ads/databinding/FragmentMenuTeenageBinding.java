/*
 * Declares the view-holder type for fragment_menu_teenage. Its only id-bearing field is an
 * SViewPager, which the constructor sets once. Instances come from inflating that layout or
 * binding an existing tree. Overloads without a component supply DataBindingUtil's default one,
 * and every path passes the same layout id to ViewDataBinding.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renviza.ads.app.weight.SViewPager;
import com.renviza.ads.R;

public abstract class FragmentMenuTeenageBinding extends ViewDataBinding {
  @NonNull
  public final SViewPager viewPager;

  public FragmentMenuTeenageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SViewPager viewPager) {
    // The base constructor runs before viewPager, which is final, is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMenuTeenageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuTeenageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout R.layout.fragment_menu_teenage has to agree with the id used in bind.
    return ViewDataBinding.<FragmentMenuTeenageBinding>inflateInternal(inflater, R.layout.fragment_menu_teenage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuTeenageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the parentless overload, so the tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuTeenageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree without container layout params.
    return ViewDataBinding.<FragmentMenuTeenageBinding>inflateInternal(inflater, R.layout.fragment_menu_teenage, null, false, component);
  }

  public static FragmentMenuTeenageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuTeenageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for fragment_menu_teenage and narrows it to this type.
    return (FragmentMenuTeenageBinding)bind(component, view, R.layout.fragment_menu_teenage);
  }
}
