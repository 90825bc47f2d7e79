/*
 * Holds typed references to the ten id-carrying views of item_theater_flex_card and offers the
 * standard inflate and bind factories. Each factory ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.item_theater_flex_card and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component. Every field is
 * final and set only in the constructor, so adding a view means changing both this constructor and
 * the subclass that supplies its arguments.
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
 * Binding of item_theater_flex_card, the theater card with a playing drama card over its cover.
 */
public abstract class ItemTheaterFlexCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView ivDpOneEmptyImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Views arrive by position, so the subclass must pass them in exactly this parameter order.
   */
  public ItemTheaterFlexCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      ImageView imageSecond,
      ImageView imageThird,
      ImageView ivDpOneEmptyImg,
      LinearLayout linearLayout,
      TextView textFifth,
      TextView textFirst,
      TextView textFourth,
      TextView textSecond,
      TextView textThird) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.ivDpOneEmptyImg = ivDpOneEmptyImg;
    this.linearLayout = linearLayout;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @NonNull
  public static ItemTheaterFlexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterFlexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTheaterFlexCardBinding)inflateInternal(inflater, R.layout.item_theater_flex_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheaterFlexCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterFlexCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the root are ignored until a container
    // adds it.
    return (ItemTheaterFlexCardBinding)inflateInternal(inflater, R.layout.item_theater_flex_card, null, false, component);
  }

  public static ItemTheaterFlexCardBinding bind(@NonNull View view) {
    // Binds an already inflated tree; view must be the root of item_theater_flex_card for the cast
    // in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterFlexCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTheaterFlexCardBinding)bind(component, view, R.layout.item_theater_flex_card);
  }
}
