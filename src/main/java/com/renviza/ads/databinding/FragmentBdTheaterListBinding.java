/*
 * Abstract binding type for a layout whose only exposed view is a RecyclerView, which the
 * implementation subclass passes in through the constructor. Each static helper either binds an
 * existing view or inflates the layout, and all of them end in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_bd_theater_list. The overloads without a component
 * argument take DataBindingUtil.getDefaultComponent() as the component.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renviza.ads.R;

public abstract class FragmentBdTheaterListBinding extends ViewDataBinding {
  /**
   * Final and set once from slot 0 of the subclass's bindings array, which is the root view
   * itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBdTheaterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static FragmentBdTheaterListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding registered for this layout id, and the cast relies on that binding
    // being of this type.
    return (FragmentBdTheaterListBinding)bind(component, view, R.layout.fragment_bd_theater_list);
  }

  @Deprecated
  @NonNull
  public static FragmentBdTheaterListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its LayoutInflater meaning: when true, the inflated tree is added to
    // root.
    return (FragmentBdTheaterListBinding)inflateInternal(inflater, R.layout.fragment_bd_theater_list, root, attachToRoot, component);
  }

  public static FragmentBdTheaterListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBdTheaterListBinding inflateWithComponentOnly(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root is attached to nothing
    // and its XML layout params are not resolved against a parent.
    return (FragmentBdTheaterListBinding)inflateInternal(inflater, R.layout.fragment_bd_theater_list, null, false, component);
  }

  @NonNull
  public static FragmentBdTheaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBdTheaterListBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest entry point: no parent and the default component.
    return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }
}
