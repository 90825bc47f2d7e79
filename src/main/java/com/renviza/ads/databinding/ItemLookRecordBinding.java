/*
 * Declares the typed holder for the item_look_record layout under the data binding library: five
 * public view fields, set once through the constructor, plus static entry points that create a
 * concrete instance. The one-argument bind and the one- and three-argument inflate fill in
 * DataBindingUtil's default component. They then forward to the deprecated overloads, which pass
 * the layout ID to ViewDataBinding so the library builds the matching implementation.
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

public abstract class ItemLookRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Subclasses pass in views they have already resolved. _localFieldCount is the number of
   * observable fields the binding tracks; the shown subclass passes zero.
   */
  public ItemLookRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public static ItemLookRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for item_look_record for
    // this view.
    return (ItemLookRecordBinding)ViewDataBinding.bind(component, view, R.layout.item_look_record);
  }

  @NonNull
  public static ItemLookRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; when attachToParent is true,
    // the parent must be non-null.
    return (ItemLookRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_look_record, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemLookRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return (ItemLookRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_look_record, null, false, component);
  }
}
