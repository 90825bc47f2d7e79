/*
 * Binds the tab_theater_custom_view layout, a RelativeLayout root whose TextView with id
 * tv_theater_tab_name becomes label. inflate creates the view and hands it to bind, and bind
 * either returns a full binding or throws when the label is missing.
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

public final class TabTheaterCustomViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView label;

    public TabTheaterCustomViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabTheaterCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabTheaterCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. The view is added afterwards
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_theater_custom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabTheaterCustomViewBinding bind(@NonNull View rootView) {
        int id;
        // If the lookup fails, control breaks out of this block to the throw below, with id left
        // at the id that was not found.
        missingId: {
            id = R.id.tv_theater_tab_name;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast succeeds only when rootView is a RelativeLayout, as the layout root is
            // expected to be.
            return new TabTheaterCustomViewBinding((RelativeLayout) rootView, label);
        }
        // getResourceName gives the package:type/entry form of the id, so the exception reads as a
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
