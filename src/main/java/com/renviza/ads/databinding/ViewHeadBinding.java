/*
 * Abstract data-binding base for the view_head layout, holding its image and two text views as
 * final fields that a concrete subclass supplies. Every static inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.view_head. The shorter overloads fill in
 * DataBindingUtil's default component and, for the single-argument inflate, a null parent with no
 * attaching.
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

public abstract class ViewHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the subclass shown passes 0.
   */
  public ViewHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload, so both paths inflate R.layout.view_head
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeadBinding>inflateInternal(inflater, R.layout.view_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeadBinding>inflateInternal(inflater, R.layout.view_head, null, false, component);
  }

  public static ViewHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout ID and returns the general ViewDataBinding
    // type, hence the cast.
    return (ViewHeadBinding)bind(component, view, R.layout.view_head);
  }
}
