/*
 * Binds the inflated view_teenage_bottom_layout layout to typed fields for two icon-and-text
 * entries and their containers. The inflate overloads create the view tree and pass it to bind,
 * which looks up six child IDs in a fixed order and builds an immutable holder only if all of them
 * are found. The root is cast to LinearLayout and serves as both rootLayout and contentLayout.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renviza.ads.R;

public final class ViewTeenageBottomLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Every argument is stored as is, and bind is the only code shown that calls this constructor.
     */
    public ViewTeenageBottomLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
            @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
            @NonNull LinearLayout contentLayout, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewTeenageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTeenageBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view. When attachToParent is true, parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_teenage_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTeenageBottomLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that fails stores its ID and breaks out of this block to the single throw at
        // the end.
        missingId: {
            // The lookups run in field order, and the first one that returns null stops the rest.
            // For example, if both second_layout and first_text are absent, the message names only
            // second_layout.
            RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, R.id.first_layout);
            if (firstLayout == null) {
                id = R.id.first_layout;
                break missingId;
            }

            RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, R.id.second_layout);
            if (secondLayout == null) {
                id = R.id.second_layout;
                break missingId;
            }

            ImageView firstIcon = ViewBindings.findChildViewById(rootView, R.id.first_icon);
            if (firstIcon == null) {
                id = R.id.first_icon;
                break missingId;
            }

            ImageView secondIcon = ViewBindings.findChildViewById(rootView, R.id.second_icon);
            if (secondIcon == null) {
                id = R.id.second_icon;
                break missingId;
            }

            // No lookup is made here: contentLayout is the root cast to LinearLayout, so it and
            // rootLayout refer to the same view and can never be missing.
            LinearLayout contentLayout = (LinearLayout) rootView;

            TextView firstText = ViewBindings.findChildViewById(rootView, R.id.first_text);
            if (firstText == null) {
                id = R.id.first_text;
                break missingId;
            }

            TextView secondText = ViewBindings.findChildViewById(rootView, R.id.second_text);
            if (secondText == null) {
                id = R.id.second_text;
                break missingId;
            }

            return new ViewTeenageBottomLayoutBinding((LinearLayout) rootView, firstLayout,
                    secondLayout, firstIcon, secondIcon, contentLayout, firstText, secondText);
        }
        // Converts the recorded ID to its resource name so the NullPointerException message states
        // which view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
