/*
 * Typed entry points for inflating or binding the fragment_collect_edit_page layout. Overloads
 * missing a component look up DataBindingUtil's default one and delegate to the overload that
 * takes it; that overload passes the layout id to the ViewDataBinding helpers and casts their
 * result to this type.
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
 * Binding of fragment_collect_edit_page with no named views and no variables; its users reach the views by id.
 */
public abstract class FragmentCollectEditPageBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the concrete binding for this layout
   * uses 0.
   */
  public FragmentCollectEditPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCollectEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the inflated tree into root; false keeps it detached and uses root
    // only for layout params, none when root is null.
    return (FragmentCollectEditPageBinding)inflateInternal(inflater, R.layout.fragment_collect_edit_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectEditPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectEditPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the view is returned detached and
    // without parent layout params.
    return (FragmentCollectEditPageBinding)inflateInternal(inflater, R.layout.fragment_collect_edit_page, null, false, component);
  }

  public static FragmentCollectEditPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectEditPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view has to be the root of an inflated fragment_collect_edit_page layout, or the
    // returned binding will not fit this cast.
    return (FragmentCollectEditPageBinding)bind(component, view, R.layout.fragment_collect_edit_page);
  }
}
