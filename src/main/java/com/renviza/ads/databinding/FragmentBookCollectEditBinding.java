/*
 * Abstract binding that exposes nine views of an editing layout: a CardView, a SmartRefreshLayout,
 * a RelativeLayout header, a RecyclerView, four TextViews and a plain View. The subclass fills
 * each field from a fixed slot of its bindings array, and that positional mapping decides which
 * view a field holds. The static helpers bind or inflate R.layout.fragment_book_collect_edit,
 * using the default component when none is given.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renviza.ads.R;

public abstract class FragmentBookCollectEditBinding extends ViewDataBinding {
  /**
   * Holds card_book_collect_edit_bottom (slot 5).
   */
  @NonNull
  public final CardView cardView;

  /**
   * Holds collect_book_edit_refreshLayout (slot 8).
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds rl_book_collect_edit_head (slot 1).
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Holds rlv_book_collect_edit_list (slot 9).
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds tv_book_collect_delete (slot 6).
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Holds tv_book_edit_finish (slot 4).
   */
  @NonNull
  public final TextView secondTextView;

  /**
   * Holds tv_book_select_all (slot 2).
   */
  @NonNull
  public final TextView thirdTextView;

  /**
   * Holds tv_book_select_num (slot 3).
   */
  @NonNull
  public final TextView fourthTextView;

  /**
   * Holds view_refreshLayout_tpp (slot 7), typed only as View, so no widget-specific calls are
   * available without a cast.
   */
  @NonNull
  public final View dividerView;

  public FragmentBookCollectEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, SmartRefreshLayout refreshLayout,
      RelativeLayout contentLayout, RecyclerView recyclerView, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.dividerView = dividerView;
  }

  @Deprecated
  public static FragmentBookCollectEditBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being of this type.
    return (FragmentBookCollectEditBinding)bind(component, view, R.layout.fragment_book_collect_edit);
  }

  @Deprecated
  @NonNull
  public static FragmentBookCollectEditBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBookCollectEditBinding)inflateInternal(inflater, R.layout.fragment_book_collect_edit, root, attachToRoot, component);
  }

  public static FragmentBookCollectEditBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookCollectEditBinding inflateWithComponentOnly(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentBookCollectEditBinding)inflateInternal(inflater, R.layout.fragment_book_collect_edit, null, false, component);
  }

  @NonNull
  public static FragmentBookCollectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookCollectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }
}
