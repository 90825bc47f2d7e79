/*
 * Exposes the views of the fragment_novel_look_record_edit layout as typed final fields and offers
 * static factories that either inflate that layout or attach to a root view already inflated from
 * it. Every overload lacking a component argument fills in DataBindingUtil.getDefaultComponent()
 * and forwards to the overload that takes one, which hands
 * R.layout.fragment_novel_look_record_edit to ViewDataBinding.
 * FragmentNovelLookRecordEditBindingImpl finds the views and feeds them to the constructor.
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

public abstract class FragmentNovelLookRecordEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView deleteText;

  /**
   * Views arrive by position, so this argument order must match the subclass's super call.
   * Swapping two TextView arguments would still compile but would tie fields to the wrong views.
   * _localFieldCount sizes ViewDataBinding's observer slots, and the subclass passes 0.
   */
  public FragmentNovelLookRecordEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, SmartRefreshLayout refreshLayout,
      RelativeLayout contentLayout, RecyclerView recyclerView, TextView titleText,
      TextView timeText, TextView emptyText, TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.emptyText = emptyText;
    this.deleteText = deleteText;
  }

  @NonNull
  public static FragmentNovelLookRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with root null nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNovelLookRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNovelLookRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNovelLookRecordEditBinding>inflateInternal(inflater, R.layout.fragment_novel_look_record_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNovelLookRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, so the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentNovelLookRecordEditBinding>inflateInternal(inflater, R.layout.fragment_novel_look_record_edit, null, false, component);
  }

  public static FragmentNovelLookRecordEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNovelLookRecordEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from this layout; the cast holds because the lookup is keyed
    // by this layout id.
    return (FragmentNovelLookRecordEditBinding)bind(component, view, R.layout.fragment_novel_look_record_edit);
  }
}
