/*
 * Binds the tab_homepage_custom_view layout: the root must be a RelativeLayout, and its one
 * TextView, found by tv_homepage_tab_name, is exposed as label. The inflate overloads build the
 * view and pass it through bind, which throws when the label cannot be found.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renviza.ads.R;

public final class TabHomepageCustomViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView label;

    public TabHomepageCustomViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabHomepageCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabHomepageCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand, so bind always receives the
        // layout root and never parent. attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.tab_homepage_custom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabHomepageCustomViewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labeled block skips the return and reaches the error path, and id
        // still names the lookup that failed.
        missingId: {
            id = R.id.tv_homepage_tab_name;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is cast without a check, so binding any view that is not a RelativeLayout
            // raises ClassCastException.
            return new TabHomepageCustomViewBinding((RelativeLayout) rootView, label);
        }
        // The int id is turned into its readable resource name, for example
        // package:id/tv_homepage_tab_name, before being put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
