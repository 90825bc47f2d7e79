/*
 * Declares the typed holder for item_novel_record_edit: two image views, a RelativeLayout and five
 * text views, all final and set by the constructor. The static bind and inflate methods are the
 * ways to obtain an instance. The short forms fill in DataBindingUtil's default component and call
 * the deprecated forms, which pass the layout ID to ViewDataBinding. That call returns the
 * implementation built for this layout, cast to this abstract type.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public abstract class ItemNovelRecordEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Views arrive already resolved by the subclass. _localFieldCount is the number of observable
   * fields tracked, and the shown implementation gives zero.
   */
  public ItemNovelRecordEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, RelativeLayout relativeLayout, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.relativeLayout = relativeLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public static ItemNovelRecordEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNovelRecordEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning a binding created for item_novel_record_edit.
    return (ItemNovelRecordEditBinding)ViewDataBinding.bind(component, view, R.layout.item_novel_record_edit);
  }

  @NonNull
  public static ItemNovelRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNovelRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNovelRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A null parent is allowed only when attachToParent is false, because attaching requires a
    // parent to add the root to.
    return (ItemNovelRecordEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_novel_record_edit, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemNovelRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is not inside any view group.
    return (ItemNovelRecordEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_novel_record_edit, null, false, component);
  }
}
