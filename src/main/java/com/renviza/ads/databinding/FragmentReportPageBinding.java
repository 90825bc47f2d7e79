/*
 * Exposes the two text views of the fragment_report_page layout as fields and provides inflate and
 * bind factories. Those without a component argument use DataBindingUtil's default component and
 * forward to the ones that pass R.layout.fragment_report_page to ViewDataBinding.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public abstract class FragmentReportPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive by position and both are TextViews, so swapping the arguments here or in the
   * Impl's super call would compile but exchange the fields. The Impl passes 0 for
   * _localFieldCount.
   */
  public FragmentReportPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentReportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportPageBinding>inflateInternal(inflater, R.layout.fragment_report_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReportPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must attach.
    return ViewDataBinding.<FragmentReportPageBinding>inflateInternal(inflater, R.layout.fragment_report_page, null, false, component);
  }

  public static FragmentReportPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from fragment_report_page; the result is cast to this type.
    return (FragmentReportPageBinding)bind(component, view, R.layout.fragment_report_page);
  }
}
