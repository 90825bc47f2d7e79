/*
 * Declares the view-holder type for the fragment_look_record layout. Four final fields hold a
 * content layout, a refresh container, a list and an empty-state text view, and the constructor
 * sets each of them once. A caller gets an instance by inflating that layout through an inflate
 * overload or by wrapping an already inflated view through bind. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones that take it, so every
 * path reaches ViewDataBinding with the same layout id.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renviza.ads.R;

public abstract class FragmentLookRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView recyclerViewEmpty;

  public FragmentLookRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView recyclerViewEmpty) {
    // Java runs the base constructor first, and each final field below can be assigned only here,
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewEmpty = recyclerViewEmpty;
  }

  @NonNull
  public static FragmentLookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so most callers never handle one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_look_record and builds the binding registered for
    // it. When attachToRoot is false, root only supplies layout params and the tree is not added
    // to it.
    return ViewDataBinding.<FragmentLookRecordBinding>inflateInternal(inflater, R.layout.fragment_look_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so the returned tree is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree stays detached and gets no
    // layout params from a container.
    return ViewDataBinding.<FragmentLookRecordBinding>inflateInternal(inflater, R.layout.fragment_look_record, null, false, component);
  }

  public static FragmentLookRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is narrowed to this
    // type, so the view must come from fragment_look_record.
    return (FragmentLookRecordBinding)bind(component, view, R.layout.fragment_look_record);
  }
}
