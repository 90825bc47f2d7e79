/*
 * Gives typed access to the tab strip and the page container of fragment_all_collect_tab. Factory
 * methods inflate the layout or wrap an already inflated view through the base helpers and cast
 * the result to this type. A subclass finds the two views and hands them to the constructor, which
 * stores them in final fields. The non-deprecated overloads differ from the deprecated ones only
 * in using DataBindingUtil's default component.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renviza.ads.R;

/**
 * Binding of fragment_all_collect_tab: the collection tabs and their pager.
 */
public abstract class FragmentAllCollectTabBinding extends ViewDataBinding {
  /**
   * Non-null and assigned once in the constructor. Nothing here connects it to
   * allCollectTabViewpage, so any linking happens where the binding is used.
   */
  @NonNull
  public final TabLayout allCollectTabLayout;

  @NonNull
  public final ViewPager allCollectTabViewpage;

  /**
   * The two views arrive in field order: the tab layout first, then the pager.
   */
  public FragmentAllCollectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout allCollectTabLayout,
      ViewPager allCollectTabViewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCollectTabLayout = allCollectTabLayout;
    this.allCollectTabViewpage = allCollectTabViewpage;
  }

  @NonNull
  public static FragmentAllCollectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCollectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAllCollectTabBinding)inflateInternal(inflater, R.layout.fragment_all_collect_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCollectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCollectTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached from any parent.
    return (FragmentAllCollectTabBinding)inflateInternal(inflater, R.layout.fragment_all_collect_tab, null, false, component);
  }

  public static FragmentAllCollectTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCollectTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllCollectTabBinding)bind(component, view, R.layout.fragment_all_collect_tab);
  }
}
