/*
 * View-binding holder for a row with a RelativeLayout root that holds a grid, a horizontal scroll
 * view, a linear layout and two text views. inflate builds the view tree and then calls bind. bind
 * looks up each required child by id in a fixed order and builds the holder only when every lookup
 * succeeds. If a view is missing, bind stops at once and throws a NullPointerException that names
 * it by resource name. No dirty state is kept; the fields are plain view references.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alralin.empay.R;

public final class ItemBookFlexMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GridLayout flexGrid;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public ItemBookFlexMoreBinding(@NonNull RelativeLayout rootView, @NonNull GridLayout flexGrid,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout linearLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.flexGrid = flexGrid;
    this.scrollView = scrollView;
    this.linearLayout = linearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFlexMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFlexMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below keeps attachment under this method's control,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(2131493123, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFlexMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break leaves id set to the first missing view,
    // and the later lookups are skipped.
    missingId: {
      id = 2131297048;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id.
      GridLayout flexGrid = ViewBindings.findChildViewById(rootView, id);
      if (flexGrid == null) {
        break missingId;
      }

      id = 2131298780;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131298781;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131298983;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemBookFlexMoreBinding((RelativeLayout) rootView, flexGrid, scrollView,
          linearLayout, firstTextView, secondTextView);
    }
    // Turns the missing id into its resource name for the message; getResourceName throws instead
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
