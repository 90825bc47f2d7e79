/*
 * View binding for item_book_flex_booklist that holds the root, a LinearLayout and two TextViews.
 * inflate inflates without attaching, adds the root to parent only when asked, and passes it to
 * bind. bind looks each child up by id in the order cover_layout, title_text, tv_more. It throws
 * NullPointerException naming the first id it cannot find, so a binding is built only when all
 * three views exist.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renviza.ads.R;

/**
 * View binding for the book list item: a title, a "more" text and a row the covers are added to.
 */
public final class ItemBookFlexBooklistBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvMore;

  private ItemBookFlexBooklistBinding(@NonNull View rootView, @NonNull LinearLayout coverLayout,
      @NonNull TextView titleText, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.titleText = titleText;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFlexBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFlexBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params, but the view is attached by hand below.
    View root = inflater.inflate(R.layout.item_book_flex_booklist, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFlexBooklistBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names exactly the view that was missing.
    missingId: {
      id = R.id.cover_layout;
      LinearLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemBookFlexBooklistBinding(rootView, coverLayout, titleText, tvMore);
    }
    // getResourceName gives the id's full resource name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
