/*
 * View binding for item_book_flex_banner that holds the root and one carousel view. inflate
 * inflates without attaching, adds the root to parent only when asked, then passes it to bind.
 * bind looks the carousel up by id and throws NullPointerException naming that id if it is absent.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renviza.ads.R;
import com.youth.banner.Banner;

/**
 * View binding for the book mall banner item: one carousel.
 */
public final class ItemBookFlexBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner secondBanner;

  private ItemBookFlexBannerBinding(@NonNull View rootView, @NonNull Banner secondBanner) {
    this.rootView = rootView;
    this.secondBanner = secondBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFlexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFlexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent, when given, only supplies layout params and the add
    // happens below.
    View root = inflater.inflate(R.layout.item_book_flex_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFlexBannerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early means the lookup failed, and id still holds the missing id.
    missingId: {
      id = R.id.second_banner;
      Banner secondBanner = ViewBindings.findChildViewById(rootView, id);
      if (secondBanner == null) {
        break missingId;
      }

      return new ItemBookFlexBannerBinding(rootView, secondBanner);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
