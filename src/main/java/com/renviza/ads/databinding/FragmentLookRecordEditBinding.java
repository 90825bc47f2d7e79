/*
 * Declares the view-holder type for the fragment_look_record_edit layout. Ten final fields, all
 * marked non-null, refer to a card, a content layout, a refresh container, a relative layout, the
 * list and five text views. The constructor sets each field once after the base constructor. A
 * caller gets an instance from an inflate overload, which inflates the layout, or from bind, which
 * wraps an existing tree. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones, so both entry paths reach ViewDataBinding with one layout id.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class FragmentLookRecordEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCutoverDialog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCutoverDialogCancle;

  @NonNull
  public final TextView tvCutoverDialogNum;

  @NonNull
  public final TextView tvCutoverDialogSubtitle;

  @NonNull
  public final TextView tvCutoverDialogSubmit;

  @NonNull
  public final TextView tvCutoverDialogTitle;

  public FragmentLookRecordEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout contentLayout, SmartRefreshLayout refreshLayout,
      RelativeLayout rlCutoverDialog, RecyclerView recyclerView, TextView tvCutoverDialogCancle,
      TextView tvCutoverDialogNum, TextView tvCutoverDialogSubtitle,
      TextView tvCutoverDialogSubmit, TextView tvCutoverDialogTitle) {
    // The base constructor must run first, and after it each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.rlCutoverDialog = rlCutoverDialog;
    this.recyclerView = recyclerView;
    this.tvCutoverDialogCancle = tvCutoverDialogCancle;
    this.tvCutoverDialogNum = tvCutoverDialogNum;
    this.tvCutoverDialogSubtitle = tvCutoverDialogSubtitle;
    this.tvCutoverDialogSubmit = tvCutoverDialogSubmit;
    this.tvCutoverDialogTitle = tvCutoverDialogTitle;
  }

  @NonNull
  public static FragmentLookRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout R.layout.fragment_look_record_edit must match the id used in bind, or the cast there
    // will fail.
    return ViewDataBinding.<FragmentLookRecordEditBinding>inflateInternal(inflater, R.layout.fragment_look_record_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned tree has no parent and no layout
    // params from one.
    return ViewDataBinding.<FragmentLookRecordEditBinding>inflateInternal(inflater, R.layout.fragment_look_record_edit, null, false, component);
  }

  public static FragmentLookRecordEditBinding bind(@NonNull View view) {
    // Supplies the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLookRecordEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and narrows it to this type.
    return (FragmentLookRecordEditBinding)bind(component, view, R.layout.fragment_look_record_edit);
  }
}
