/*
 * Abstract binding that exposes eleven views of a layout built around a SmartRefreshLayout and two
 * RecyclerViews, along with image, layout and text views. The subclass fills each field from a
 * fixed slot of its bindings array, and that positional constructor call, not the field name,
 * decides which view a field holds. The static helpers bind an existing view or inflate
 * R.layout.fragment_book_collect, using the default binding component when none is passed.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renviza.ads.R;

public abstract class FragmentBookCollectBinding extends ViewDataBinding {
  /**
   * Holds book_collect_refreshLayout (slot 9).
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds book_collect_rlv_grid (slot 11).
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds book_collect_rlv_list (slot 10).
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Holds iv_book_collect_edit_icon (slot 4).
   */
  @NonNull
  public final ImageView firstImageView;

  /**
   * Holds iv_book_collect_switch (slot 7).
   */
  @NonNull
  public final ImageView secondImageView;

  /**
   * Holds ll_read_welfare_view (slot 1).
   */
  @NonNull
  public final LinearLayout firstLayout;

  /**
   * Holds rl_book_collect_edit (slot 3); that view must be a LinearLayout for the cast in the
   * subclass to succeed.
   */
  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Holds rl_book_collect_switch_list (slot 6), under the same LinearLayout cast.
   */
  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Holds tv_book_collect_edit (slot 5).
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Holds tv_book_list_or_grid (slot 8).
   */
  @NonNull
  public final TextView secondTextView;

  /**
   * Holds tv_read_time (slot 2).
   */
  @NonNull
  public final TextView thirdTextView;

  public FragmentBookCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, ImageView firstImageView, ImageView secondImageView,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Deprecated
  public static FragmentBookCollectBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being of this type.
    return (FragmentBookCollectBinding)bind(component, view, R.layout.fragment_book_collect);
  }

  @Deprecated
  @NonNull
  public static FragmentBookCollectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBookCollectBinding)inflateInternal(inflater, R.layout.fragment_book_collect, root, attachToRoot, component);
  }

  public static FragmentBookCollectBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookCollectBinding inflateWithComponentOnly(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return (FragmentBookCollectBinding)inflateInternal(inflater, R.layout.fragment_book_collect, null, false, component);
  }

  @NonNull
  public static FragmentBookCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }
}
