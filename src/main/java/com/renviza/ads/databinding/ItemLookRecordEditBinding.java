/*
 * Declares the typed holder for item_look_record_edit: two image views and four text views, fixed
 * at construction, plus static factories that produce a concrete binding. The short bind and
 * inflate forms supply DataBindingUtil's default component and delegate to deprecated overloads.
 * Those overloads hand the layout ID to ViewDataBinding, which selects and builds the
 * implementation for this layout. Callers must use that returned instance, since this class is
 * abstract.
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

public abstract class ItemLookRecordEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * The subclass supplies views already found by ID. _localFieldCount counts observable fields;
   * the shown implementation passes zero.
   */
  public ItemLookRecordEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public static ItemLookRecordEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookRecordEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps item_look_record_edit to a subclass of this type.
    return (ItemLookRecordEditBinding)ViewDataBinding.bind(component, view, R.layout.item_look_record_edit);
  }

  @NonNull
  public static ItemLookRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLookRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLookRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, inflateInternal adds the root to parent, so parent must not be
    // null in that case.
    return (ItemLookRecordEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_look_record_edit, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemLookRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the root's layout parameters come only from the layout
    // itself.
    return (ItemLookRecordEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_look_record_edit, null, false, component);
  }
}
