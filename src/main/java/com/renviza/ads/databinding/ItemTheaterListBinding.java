/*
 * Declares typed references for item_theater_list and the inflate and bind factories for that
 * layout. The field names do not follow the view ids: the subclass fills countView from tvUpdate,
 * durationView from tvVideoTitle, ivDpEmptyImg from ivImageBg and tagView from tvIsActive. So code
 * that looks views up by id and code that uses these fields reach the same views under different
 * names. Every factory resolves to inflateInternal or ViewDataBinding.bind with
 * R.layout.item_theater_list and casts the result to this type.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

/**
 * Binding of item_theater_list, a drama row; the tvVideoTitle, tvIsActive, tvUpdate and ivImageBg ids are also read by TheaterKsListAdapter.
 */
public abstract class ItemTheaterListBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final ImageView ivDpEmptyImg;

  @NonNull
  public final FrameLayout ivTheaterListFlContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView titleView;

  /**
   * Eight views arrive by position. ivTheaterListFlContainer is a FrameLayout and ivDpEmptyImg an
   * ImageView, so the subclass's casts must produce these types in this order.
   */
  public ItemTheaterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView,
      TextView durationView,
      ImageView ivDpEmptyImg,
      FrameLayout ivTheaterListFlContainer,
      LinearLayout linearLayout,
      TextView subtitleView,
      TextView tagView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.durationView = durationView;
    this.ivDpEmptyImg = ivDpEmptyImg;
    this.ivTheaterListFlContainer = ivTheaterListFlContainer;
    this.linearLayout = linearLayout;
    this.subtitleView = subtitleView;
    this.tagView = tagView;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemTheaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
    // root is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTheaterListBinding)inflateInternal(inflater, R.layout.item_theater_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned unattached and its layout_ attributes are not applied.
    return (ItemTheaterListBinding)inflateInternal(inflater, R.layout.item_theater_list, null, false, component);
  }

  public static ItemTheaterListBinding bind(@NonNull View view) {
    // Maps an already inflated tree; view must be the root of item_theater_list or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTheaterListBinding)bind(component, view, R.layout.item_theater_list);
  }
}
