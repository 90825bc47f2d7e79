/*
 * Binds a news item row whose root must be a RelativeLayout holding an image view and a text view
 * with the required ids. Both inflate overloads inflate the row without attaching it and then pass
 * the root to bind. bind checks that both children exist before wrapping the root, and the wrapper
 * keeps only the root, not the children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renviza.ads.R;

public final class ItemNewsDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemNewsDetailBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the root
    // stays the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivVideoImg;
      ImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.tvVideoDescribe;
      TextView tvVideoDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescribe == null) {
        break missingId;
      }

      return new ItemNewsDetailBinding((RelativeLayout) rootView);
    }
    // Reports the first missing view; for example, if the image is found but the text view is
    // absent, the message names the text view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
