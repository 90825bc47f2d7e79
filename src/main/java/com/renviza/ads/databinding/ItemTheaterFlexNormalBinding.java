/*
 * Declares typed references for item_theater_flex_normal and the standard inflate and bind
 * factories for that layout. The views come in three parallel sets, suffixed One, Two and Three.
 * Each set has a column layout, a cover image, a title, a count, a tag and a tag container. Beyond
 * these final references the binding holds no state. Every factory routes to inflateInternal or
 * ViewDataBinding.bind with R.layout.item_theater_flex_normal and casts the result to this type,
 * and the overloads without a component argument use DataBindingUtil's default component.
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
import com.renviza.ads.R;

/**
 * Binding of item_theater_flex_normal: three drama columns, each with cover, title, episode count and tag.
 */
public abstract class ItemTheaterFlexNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView countOne;

  @NonNull
  public final TextView countTwo;

  @NonNull
  public final TextView countThree;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final LinearLayout llTheaterOne;

  @NonNull
  public final LinearLayout llTheaterTwo;

  @NonNull
  public final LinearLayout llTheaterThree;

  @NonNull
  public final TextView tagOne;

  @NonNull
  public final TextView tagTwo;

  @NonNull
  public final TextView tagThree;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast; the same holds for the Two and Three containers.
   */
  @NonNull
  public final View tagOneContainer;

  @NonNull
  public final View tagTwoContainer;

  @NonNull
  public final View tagThreeContainer;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  /**
   * Eighteen views arrive by position, in this order: counts, images, column layouts, tags, tag
   * containers and titles, each as One, Two, Three. The subclass must pass them in exactly that
   * order.
   */
  public ItemTheaterFlexNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countOne,
      TextView countTwo,
      TextView countThree,
      ImageView imageOne,
      ImageView imageTwo,
      ImageView imageThree,
      LinearLayout llTheaterOne,
      LinearLayout llTheaterTwo,
      LinearLayout llTheaterThree,
      TextView tagOne,
      TextView tagTwo,
      TextView tagThree,
      View tagOneContainer,
      View tagTwoContainer,
      View tagThreeContainer,
      TextView titleOne,
      TextView titleTwo,
      TextView titleThree) {
    // The subclass passes 0 here, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.countOne = countOne;
    this.countTwo = countTwo;
    this.countThree = countThree;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.llTheaterOne = llTheaterOne;
    this.llTheaterTwo = llTheaterTwo;
    this.llTheaterThree = llTheaterThree;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.tagThree = tagThree;
    this.tagOneContainer = tagOneContainer;
    this.tagTwoContainer = tagTwoContainer;
    this.tagThreeContainer = tagThreeContainer;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
  }

  @NonNull
  public static ItemTheaterFlexNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterFlexNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, the
    // view is not added to root.
    return (ItemTheaterFlexNormalBinding)inflateInternal(inflater, R.layout.item_theater_flex_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterFlexNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterFlexNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout_ attributes on the root are not applied until a container adds it.
    return (ItemTheaterFlexNormalBinding)inflateInternal(inflater, R.layout.item_theater_flex_normal, null, false, component);
  }

  public static ItemTheaterFlexNormalBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_theater_flex_normal; another layout's binding
    // fails the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterFlexNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTheaterFlexNormalBinding)bind(component, view, R.layout.item_theater_flex_normal);
  }
}
