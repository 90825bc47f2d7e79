/*
 * Abstract data-binding holder for item_book_page_cover_two that gives access to a cover image and
 * a title text. Callers use the static inflate or bind factories. The factories without a
 * component argument look up DataBindingUtil's default component and forward it to the deprecated
 * overloads. Those overloads have ViewDataBinding inflate or wrap a view of this layout. A
 * concrete subclass finds both views and passes them to the constructor.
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

public abstract class ItemBookPageCoverTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView titleText;

  public ItemBookPageCoverTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView coverImage, TextView titleText) {
    // The superclass keeps root and component, and _localFieldCount sizes its observed-field
    // table.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemBookPageCoverTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookPageCoverTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemBookPageCoverTwoBinding>inflateInternal(inflater, R.layout.item_book_page_cover_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookPageCoverTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookPageCoverTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<ItemBookPageCoverTwoBinding>inflateInternal(inflater, R.layout.item_book_page_cover_two, null, false, component);
  }

  public static ItemBookPageCoverTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookPageCoverTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_book_page_cover_two layout.
    return (ItemBookPageCoverTwoBinding)bind(component, view, R.layout.item_book_page_cover_two);
  }
}
