/*
 * Binds the tab_collect_custom_view layout, a RelativeLayout root holding one TextView found by
 * tv_collect_tab_name and exposed as label. Both inflate overloads send the new view through bind,
 * which finds the label and throws if it is absent.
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

public final class TabCollectCustomViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView label;

    public TabCollectCustomViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabCollectCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabCollectCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only lends layout params, then added by hand. Passing
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.tab_collect_custom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabCollectCustomViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the error path, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.tv_collect_tab_name;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a RelativeLayout. Any other root type
            // raises ClassCastException.
            return new TabCollectCustomViewBinding((RelativeLayout) rootView, label);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message names
        // the missing view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
