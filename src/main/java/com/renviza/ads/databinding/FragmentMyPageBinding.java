/*
 * Holds typed references to the My page views of fragment_my_page: 23 view fields, namely nine
 * ImageViews, two LinearLayouts, seven RelativeLayouts and five TextViews. A subclass passes the
 * views into the constructor in one fixed order, and each is kept in a final field, so callers use
 * these fields instead of looking views up by id. The static inflate and bind overloads resolve
 * R.layout.fragment_my_page through the base class and cast the result. Those without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

/**
 * Binding of fragment_my_page: the rows, icons and texts of the My page.
 */
public abstract class FragmentMyPageBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and set once in the constructor, so it always refers to the
   * view passed in at construction.
   */
  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivAccountSecurity;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivMyBrowsingPreferences;

  @NonNull
  public final ImageView ivMyLookRecord;

  @NonNull
  public final ImageView ivTeenage;

  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final LinearLayout llDramaMemberView;

  @NonNull
  public final LinearLayout llMyHead;

  @NonNull
  public final RelativeLayout rlMyAbout;

  @NonNull
  public final RelativeLayout rlMyAccountSecurity;

  @NonNull
  public final RelativeLayout rlMyBrowsingPreferences;

  @NonNull
  public final RelativeLayout rlMyCustomerService;

  @NonNull
  public final RelativeLayout rlMyLookRecord;

  @NonNull
  public final RelativeLayout rlMyPageHead;

  @NonNull
  public final RelativeLayout rlMyTeenage;

  @NonNull
  public final TextView tvBookMemberTime;

  @NonNull
  public final TextView tvDramaMemberTime;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyPagePay;

  @NonNull
  public final TextView tvPreferences;

  /**
   * Comes last although it is an ImageView because the fields and parameters follow their names'
   * alphabetical order, not their types.
   */
  @NonNull
  public final ImageView userHead;

  /**
   * Parameters are positional and many share a type, so swapping two ImageView or RelativeLayout
   * arguments compiles but wires the wrong views; the caller's order must match this list.
   */
  public FragmentMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAbout,
      ImageView ivAccountSecurity,
      ImageView ivArrow,
      ImageView ivCustomerService,
      ImageView ivMyBrowsingPreferences,
      ImageView ivMyLookRecord,
      ImageView ivTeenage,
      ImageView ivVipLogo,
      LinearLayout llDramaMemberView,
      LinearLayout llMyHead,
      RelativeLayout rlMyAbout,
      RelativeLayout rlMyAccountSecurity,
      RelativeLayout rlMyBrowsingPreferences,
      RelativeLayout rlMyCustomerService,
      RelativeLayout rlMyLookRecord,
      RelativeLayout rlMyPageHead,
      RelativeLayout rlMyTeenage,
      TextView tvBookMemberTime,
      TextView tvDramaMemberTime,
      TextView tvMyName,
      TextView tvMyPagePay,
      TextView tvPreferences,
      ImageView userHead) {
    // The local field count goes to the base class first; the views below are plain references,
    // not observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAbout = ivAbout;
    this.ivAccountSecurity = ivAccountSecurity;
    this.ivArrow = ivArrow;
    this.ivCustomerService = ivCustomerService;
    this.ivMyBrowsingPreferences = ivMyBrowsingPreferences;
    this.ivMyLookRecord = ivMyLookRecord;
    this.ivTeenage = ivTeenage;
    this.ivVipLogo = ivVipLogo;
    this.llDramaMemberView = llDramaMemberView;
    this.llMyHead = llMyHead;
    this.rlMyAbout = rlMyAbout;
    this.rlMyAccountSecurity = rlMyAccountSecurity;
    this.rlMyBrowsingPreferences = rlMyBrowsingPreferences;
    this.rlMyCustomerService = rlMyCustomerService;
    this.rlMyLookRecord = rlMyLookRecord;
    this.rlMyPageHead = rlMyPageHead;
    this.rlMyTeenage = rlMyTeenage;
    this.tvBookMemberTime = tvBookMemberTime;
    this.tvDramaMemberTime = tvDramaMemberTime;
    this.tvMyName = tvMyName;
    this.tvMyPagePay = tvMyPagePay;
    this.tvPreferences = tvPreferences;
    // After this line every field is assigned, which the compiler requires of final fields before
    // the constructor ends.
    this.userHead = userHead;
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding mapper returns a subclass of this type for
    // R.layout.fragment_my_page.
    return (FragmentMyPageBinding)inflateInternal(inflater, R.layout.fragment_my_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return (FragmentMyPageBinding)inflateInternal(inflater, R.layout.fragment_my_page, null, false, component);
  }

  public static FragmentMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_my_page, since the fields above come
    // from that layout.
    return (FragmentMyPageBinding)bind(component, view, R.layout.fragment_my_page);
  }
}
