/*
 * Abstract binding that exposes nine views of a form layout: two EditTexts, two ImageViews, a
 * LinearLayout and four TextViews. The subclass constructor takes each one from a fixed slot of
 * its bindings array, and that positional call is what decides which view backs each field. The
 * static bind and inflate helpers resolve R.layout.fragment_bind_phone through ViewDataBinding and
 * use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  /**
   * Holds the view with id et_input_phone_number (slot 2).
   */
  @NonNull
  public final EditText phoneEditText;

  /**
   * Holds et_logoff_input_code (slot 3).
   */
  @NonNull
  public final EditText codeEditText;

  /**
   * Holds iv_agree_bind_phone_icon (slot 7).
   */
  @NonNull
  public final ImageView firstImageView;

  /**
   * Holds iv_bind_phone_agree_tips (slot 10).
   */
  @NonNull
  public final ImageView secondImageView;

  /**
   * Holds ll_agree_user_private (slot 6).
   */
  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Holds tv_bind_phone_apply_config (slot 5).
   */
  @NonNull
  public final TextView sendCodeText;

  /**
   * Holds tv_bind_phone_get_code (slot 4).
   */
  @NonNull
  public final TextView submitText;

  /**
   * Holds tv_private_policy (slot 9).
   */
  @NonNull
  public final TextView hintText;

  /**
   * Holds tv_user_agreement (slot 8).
   */
  @NonNull
  public final TextView titleText;

  public FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneEditText, EditText codeEditText, ImageView firstImageView,
      ImageView secondImageView, LinearLayout actionLayout, TextView sendCodeText,
      TextView submitText, TextView hintText, TextView titleText) {
    // The subclass passes 0, so the base class tracks no observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEditText = phoneEditText;
    this.codeEditText = codeEditText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.actionLayout = actionLayout;
    this.sendCodeText = sendCodeText;
    this.submitText = submitText;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Deprecated
  public static FragmentBindPhoneBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }

  @Deprecated
  @NonNull
  public static FragmentBindPhoneBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBindPhoneBinding)inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindPhoneBinding inflateWithComponentOnly(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentBindPhoneBinding)inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }
}
