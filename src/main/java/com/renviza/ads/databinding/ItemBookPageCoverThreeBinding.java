/*
 * Abstract data-binding holder for item_book_page_cover_three that exposes a cover image and three
 * text views. Instances come only from the static inflate and bind factories. The overloads
 * without a component fetch DataBindingUtil's default one and pass it to the deprecated overloads,
 * which call into ViewDataBinding with this layout id. A concrete subclass collects the views by
 * id and hands them to the constructor in field order.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public abstract class ItemBookPageCoverThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ItemBookPageCoverThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView coverImage, TextView firstText, TextView secondText,
      TextView thirdText) {
    // The superclass stores root and component, and _localFieldCount sets how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static ItemBookPageCoverThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookPageCoverThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemBookPageCoverThreeBinding>inflateInternal(inflater, R.layout.item_book_page_cover_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookPageCoverThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookPageCoverThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached without container layout params.
    return ViewDataBinding.<ItemBookPageCoverThreeBinding>inflateInternal(inflater, R.layout.item_book_page_cover_three, null, false, component);
  }

  public static ItemBookPageCoverThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookPageCoverThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_book_page_cover_three layout.
    return (ItemBookPageCoverThreeBinding)bind(component, view, R.layout.item_book_page_cover_three);
  }
}
