/*
 * Binds the inflated view_read_page_feed_ad layout to typed fields. The inflate overloads build
 * the view tree and pass it to bind, which finds the ad_container child and wraps it, together
 * with the root, in an immutable holder. bind casts the root to FrameLayout, so the layout's top
 * element must be one.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renviza.ads.R;

public final class ViewReadPageFeedAdBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout adContainer;

    public ViewReadPageFeedAdBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout adContainer) {
        this.rootLayout = rootLayout;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewReadPageFeedAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReadPageFeedAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards. With attachToParent true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_read_page_feed_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReadPageFeedAdBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends a failed lookup, with its ID recorded, to the shared error path
        // below.
        missingId: {
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
            if (adContainer == null) {
                id = R.id.ad_container;
                break missingId;
            }

            return new ViewReadPageFeedAdBinding((FrameLayout) rootView, adContainer);
        }
        // Looks up the resource name of the missing ID so the exception identifies the view, for
        // example the entry name for ad_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
