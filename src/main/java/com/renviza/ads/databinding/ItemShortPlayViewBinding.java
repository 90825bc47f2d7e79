/*
 * Declares typed view references for item_short_play_view and the static factories that produce
 * this binding. Each inflate overload ends in inflateInternal with R.layout.item_short_play_view,
 * and each bind overload ends in ViewDataBinding.bind with the same id. Every factory casts the
 * result to this type, so the binding created for that layout has to be a subclass of it. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renviza.ads.app.weight.ShortPlayView;
import com.renviza.ads.R;

/**
 * Binding of item_short_play_view: the root FrameLayout holds the video; controlComponent and shortPlayView name the same ShortPlayView (callers use both names).
 */
public abstract class ItemShortPlayViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShortPlayView controlComponent;

  @NonNull
  public final ShortPlayView shortPlayView;

  /**
   * Only stores the views it is given. The subclass decides which inflated view lands in each
   * field, and it may pass the same view twice.
   */
  public ItemShortPlayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ShortPlayView controlComponent,
      ShortPlayView shortPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.controlComponent = controlComponent;
    this.shortPlayView = shortPlayView;
  }

  @NonNull
  public static ItemShortPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShortPlayViewBinding)inflateInternal(inflater, R.layout.item_short_play_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so both parentless paths end in the same
    // inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortPlayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the root are not applied until a container adds
    // the view.
    return (ItemShortPlayViewBinding)inflateInternal(inflater, R.layout.item_short_play_view, null, false, component);
  }

  public static ItemShortPlayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortPlayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_short_play_view; a binding for any other layout
    // fails this cast.
    return (ItemShortPlayViewBinding)bind(component, view, R.layout.item_short_play_view);
  }
}
