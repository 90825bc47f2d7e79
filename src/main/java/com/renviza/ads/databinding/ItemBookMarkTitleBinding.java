/*
 * Abstract data-binding holder for item_book_mark_title, a layout whose only exposed view is
 * titleText. The static factories all lead into ViewDataBinding.inflateInternal or bind with that
 * layout id. The non-deprecated factories first fill in DataBindingUtil's default component. A
 * concrete subclass supplies the text view it finds during mapping.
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

public abstract class ItemBookMarkTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public ItemBookMarkTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    // The superclass stores root and component, and _localFieldCount sets how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ItemBookMarkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookMarkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemBookMarkTitleBinding>inflateInternal(inflater, R.layout.item_book_mark_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookMarkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookMarkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ItemBookMarkTitleBinding>inflateInternal(inflater, R.layout.item_book_mark_title, null, false, component);
  }

  public static ItemBookMarkTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookMarkTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_book_mark_title layout.
    return (ItemBookMarkTitleBinding)bind(component, view, R.layout.item_book_mark_title);
  }
}
