/*
 * Binds the inflated view_chosen_list_play_layer layout to typed fields. The inflate overloads
 * build the view tree and pass it to bind, which finds the play_layer child and wraps both views
 * in an immutable holder. bind casts the root to LinearLayout, so the layout's top element must be
 * one, and getRoot returns that same view.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renviza.ads.R;

public final class ViewChosenListPlayLayerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout playLayer;

    public ViewChosenListPlayLayerBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout playLayer) {
        this.rootLayout = rootLayout;
        this.playLayer = playLayer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewChosenListPlayLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChosenListPlayLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view separately. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_chosen_list_play_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChosenListPlayLayerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup record its ID and jump to the single error path
        // below instead of returning a binding.
        missingId: {
            LinearLayout playLayer = ViewBindings.findChildViewById(rootView, R.id.play_layer);
            if (playLayer == null) {
                id = R.id.play_layer;
                break missingId;
            }

            return new ViewChosenListPlayLayerBinding((LinearLayout) rootView, playLayer);
        }
        // Converts the numeric ID to its resource name so the exception message names the missing
        // view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
