/*
 * Abstract data-binding holder for the item_book_mark_content layout, giving typed access to an
 * image, a relative layout and a text view. Instances come only from the static inflate and bind
 * overloads. The shorter overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the layout id to the data-binding runtime. A concrete subclass finds
 * the three views and hands them to the constructor.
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

public abstract class ItemBookMarkContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView contentText;

  public ItemBookMarkContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage, RelativeLayout contentLayout, TextView contentText) {
    // The superclass keeps the root and component, and _localFieldCount sizes its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
  }

  @NonNull
  public static ItemBookMarkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was registered; the deprecated overload accepts a
    // null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookMarkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemBookMarkContentBinding>inflateInternal(inflater, R.layout.item_book_mark_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookMarkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookMarkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached and no container
    // applies its XML layout params.
    return ViewDataBinding.<ItemBookMarkContentBinding>inflateInternal(inflater, R.layout.item_book_mark_content, null, false, component);
  }

  public static ItemBookMarkContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookMarkContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the generic result means view must be the root of an item_book_mark_content layout.
    return (ItemBookMarkContentBinding)bind(component, view, R.layout.item_book_mark_content);
  }
}
