/*
 * Declares the typed holder for item_search_result under the data binding library: three image
 * views and four text views, assigned once in the constructor. The static factories are the way to
 * obtain an instance. The forms without a component fill in DataBindingUtil's default component
 * and call the deprecated forms. Those pass the layout ID to ViewDataBinding, which returns the
 * implementation built for this layout, cast to this abstract type.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * A subclass passes in views it has already resolved, along with the count of observable fields
   * the base class should track.
   */
  public ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping item_search_result to a subclass of this type.
    return (ItemSearchResultBinding)ViewDataBinding.bind(component, view, R.layout.item_search_result);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, inflateInternal adds the root to parent, so parent must be
    // non-null in that case.
    return (ItemSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching, so the root gets no
    // layout parameters from a parent.
    return (ItemSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }
}
