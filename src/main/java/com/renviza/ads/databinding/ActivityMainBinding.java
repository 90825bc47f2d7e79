/*
 * Holds the views of the activity_main layout and creates bindings for it. Subclasses pass two
 * LinearLayouts and a FrameLayout to the constructor. The static methods either inflate the layout
 * or attach to a view that is already inflated. Each public inflate or bind overload supplies the
 * default component from DataBindingUtil and forwards to a deprecated WithComponent variant. That
 * variant calls the ViewDataBinding helper with R.layout.activity_main and casts the result to
 * this type.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * The base constructor records the component, the root and the count of observed fields first.
   * Then the three views chosen by the subclass are stored once in final fields.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.contentFrame = contentFrame;
  }

  @Deprecated
  public static ActivityMainBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind returns a binding of this type for this layout
    // id. If the view belongs to another layout, a ClassCastException is thrown here.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the inflated tree stays detached until
    // the caller adds the root somewhere.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
