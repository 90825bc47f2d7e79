/*
 * Abstract binding for a layout that exposes no views by id, so the constructor only forwards to
 * ViewDataBinding. Its static helpers bind an existing view or inflate
 * R.layout.fragment_book_collect_page. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentBookCollectPageBinding extends ViewDataBinding {
  public FragmentBookCollectPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes _localFieldCount straight through, because this class adds no fields of its own to
    // the base.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static FragmentBookCollectPageBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being of this type.
    return (FragmentBookCollectPageBinding)bind(component, view, R.layout.fragment_book_collect_page);
  }

  @Deprecated
  @NonNull
  public static FragmentBookCollectPageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as with LayoutInflater.
    return (FragmentBookCollectPageBinding)inflateInternal(inflater, R.layout.fragment_book_collect_page, root, attachToRoot, component);
  }

  public static FragmentBookCollectPageBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookCollectPageBinding inflateWithComponentOnly(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, with its XML layout
    // params unresolved.
    return (FragmentBookCollectPageBinding)inflateInternal(inflater, R.layout.fragment_book_collect_page, null, false, component);
  }

  @NonNull
  public static FragmentBookCollectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookCollectPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest entry point: no parent and the default component.
    return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }
}
