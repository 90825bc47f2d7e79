/*
 * Holds the views of the dialog_bottom_cashier layout and creates bindings for it. Subclasses
 * supply five ImageViews, two RelativeLayouts and three TextViews through the constructor, and
 * these fields never change afterwards. Callers obtain an instance through inflate or bind. Those
 * fill in DataBindingUtil's default component and delegate to deprecated WithComponent methods.
 * The WithComponent methods run the ViewDataBinding helpers for R.layout.dialog_bottom_cashier and
 * cast the result.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public abstract class DialogBottomCashierBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final RelativeLayout leftOptionLayout;

  @NonNull
  public final RelativeLayout rightOptionLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * The super call must come first so the base class owns the root and the component. The ten
   * views are then stored exactly as passed, without type or null checks.
   */
  public DialogBottomCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
      ImageView fifthIcon, RelativeLayout leftOptionLayout, RelativeLayout rightOptionLayout,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.leftOptionLayout = leftOptionLayout;
    this.rightOptionLayout = rightOptionLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Deprecated
  public static DialogBottomCashierBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which binding to build for the view. The
    // cast fails with ClassCastException if that binding is not a DialogBottomCashierBinding.
    return (DialogBottomCashierBinding)bind(component, view, R.layout.dialog_bottom_cashier);
  }

  @Deprecated
  @NonNull
  public static DialogBottomCashierBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. When it is false, parent
    // can still supply layout parameters.
    return (DialogBottomCashierBinding)inflateInternal(inflater, R.layout.dialog_bottom_cashier, parent, attachToParent, component);
  }

  public static DialogBottomCashierBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomCashierBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same as inflateWithComponent with a null parent and false, so the tree is left
    // unattached.
    return (DialogBottomCashierBinding)inflateInternal(inflater, R.layout.dialog_bottom_cashier, null, false, component);
  }

  @NonNull
  public static DialogBottomCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
