/*
 * Abstract data-binding base for dialog_theater_detail, holding an ImageView, a RelativeLayout and
 * two TextViews that a subclass supplies to the constructor. The static inflate and bind overloads
 * fill in the default binding component when none is given. They route through inflateInternal or
 * ViewDataBinding.bind with this layout id and cast the result to this type.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renviza.ads.R;

public abstract class DialogTheaterDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * DialogTheaterDetailBindingImpl fills this from slot 0 of its mapped views, the slot it
     * treats as the root.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    public DialogTheaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public static DialogTheaterDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTheaterDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, a non-null root
        // only supplies layout parameters.
        return (DialogTheaterDetailBinding) inflateInternal(inflater, R.layout.dialog_theater_detail, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTheaterDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTheaterDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds getRoot() to a view tree.
        return (DialogTheaterDetailBinding) inflateInternal(inflater, R.layout.dialog_theater_detail, null, false, component);
    }
    public static DialogTheaterDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTheaterDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_theater_detail instead of inflating a new one.
        return (DialogTheaterDetailBinding)bind(component, view, R.layout.dialog_theater_detail);
    }
}
