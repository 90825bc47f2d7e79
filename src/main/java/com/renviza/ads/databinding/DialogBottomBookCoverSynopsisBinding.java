/*
 * Holds the views of the dialog_bottom_book_cover_synopsis layout and creates bindings for it.
 * Subclasses pass a ScrollView and three TextViews to the constructor. Inflation and binding go
 * through static methods. The plain overloads insert DataBindingUtil's default component and
 * delegate to deprecated WithComponent variants. Those variants call the ViewDataBinding helpers
 * with this layout's id and cast the result to this class.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public abstract class DialogBottomBookCoverSynopsisBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView synopsisText;

  /**
   * The base class records the component, root and observed-field count before the four views are
   * assigned. The fields are final, so a binding keeps the same views for its whole life.
   */
  public DialogBottomBookCoverSynopsisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollView, TextView titleText, TextView authorText,
      TextView synopsisText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.authorText = authorText;
    this.synopsisText = synopsisText;
  }

  @Deprecated
  public static DialogBottomBookCoverSynopsisBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.dialog_bottom_book_cover_synopsis. A view from any other
    // layout yields a binding the cast cannot accept.
    return (DialogBottomBookCoverSynopsisBinding)bind(component, view, R.layout.dialog_bottom_book_cover_synopsis);
  }

  @Deprecated
  @NonNull
  public static DialogBottomBookCoverSynopsisBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (DialogBottomBookCoverSynopsisBinding)inflateInternal(inflater, R.layout.dialog_bottom_book_cover_synopsis, parent, attachToParent, component);
  }

  public static DialogBottomBookCoverSynopsisBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomBookCoverSynopsisBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToParent is false, so the returned root is detached and the
    // caller must add it to a container.
    return (DialogBottomBookCoverSynopsisBinding)inflateInternal(inflater, R.layout.dialog_bottom_book_cover_synopsis, null, false, component);
  }

  @NonNull
  public static DialogBottomBookCoverSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomBookCoverSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
