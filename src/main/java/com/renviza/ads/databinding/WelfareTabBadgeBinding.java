/*
 * Abstract data-binding base for the welfare_tab_badge layout, exposing its badge image as a final
 * field that a concrete subclass fills in. Each static inflate and bind overload delegates to the
 * library's inflateInternal or bind with R.layout.welfare_tab_badge. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renviza.ads.R;

public abstract class WelfareTabBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field tracking; the
   * implementation shown passes 0.
   */
  public WelfareTabBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
  }

  @NonNull
  public static WelfareTabBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated (inflater, component) overload, which inflates with no parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareTabBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareTabBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareTabBadgeBinding>inflateInternal(inflater, R.layout.welfare_tab_badge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareTabBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareTabBadgeBinding>inflateInternal(inflater, R.layout.welfare_tab_badge, null, false, component);
  }

  public static WelfareTabBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareTabBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for this layout ID as a ViewDataBinding, so the result is
    // cast to this type.
    return (WelfareTabBadgeBinding)bind(component, view, R.layout.welfare_tab_badge);
  }
}
