/*
 * View-binding holder for a dialog with a RelativeLayout root, one ImageView and three TextViews.
 * inflate inflates the layout by a numeric resource id and passes the root to bind. bind resolves
 * the four children in a fixed order and, if any is absent, throws an exception naming the first
 * missing id.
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

public final class DialogTeenageModeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * iconView is the view with id teenage_back, and titleText, subtitleText and footerText are
     * tv_teenage_agree, tv_teenage_mode_content and tv_teenage_no, in that order.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    public DialogTeenageModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconView,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTeenageModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeenageModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The literal resource id must name a layout whose root is a RelativeLayout, because bind
        // casts to that type.
        View root = inflater.inflate(2131492988, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTeenageModeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id set to the missing view's id, which the exception
        // below reports.
        missingId: {
            id = R.id.teenage_back;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tv_teenage_agree;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_teenage_mode_content;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_teenage_no;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new DialogTeenageModeBinding((RelativeLayout) rootView, iconView, titleText,
                    subtitleText, footerText);
        }
        // For example, if only tv_teenage_no is absent, three lookups succeed and the message
        // names tv_teenage_no.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
