/*
 * Binds a theater episode row, a RelativeLayout root that must contain an image view and three
 * text views with fixed ids. Both inflate overloads inflate the row detached, optionally add it to
 * the parent, and pass it to bind. bind verifies each child before returning a wrapper that keeps
 * only the root.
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

public final class ItemTheaterDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemTheaterDetailBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated row, not the parent, even when attachToParent adds the row to the
    // parent.
    View root = inflater.inflate(R.layout.item_theater_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterDetailBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order and stop at the first absent view, so id names that view when
    // the block is left.
    missingId: {
      id = R.id.ivVideoImg;
      ImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.tvEpisodeName;
      TextView tvEpisodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeName == null) {
        break missingId;
      }

      id = R.id.tvEpisodeTime;
      TextView tvEpisodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTime == null) {
        break missingId;
      }

      id = R.id.tvEpisodeDescribe;
      TextView tvEpisodeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeDescribe == null) {
        break missingId;
      }

      return new ItemTheaterDetailBinding((RelativeLayout) rootView);
    }
    // For example, if the image and episode name are present but the time view is absent, id holds
    // tvEpisodeTime and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
