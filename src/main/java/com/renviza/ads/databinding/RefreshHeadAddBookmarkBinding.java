/*
 * Abstract data-binding base for the refresh_head_add_bookmark layout, holding its two icons, the
 * RelativeLayout container and the title text. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the runtime creates the
 * concrete subclass, RefreshHeadAddBookmarkBindingImpl, which fills these fields through the
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renviza.ads.R;

public abstract class RefreshHeadAddBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView titleText;

    public RefreshHeadAddBookmarkBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView firstIcon, ImageView secondIcon,
            RelativeLayout container, TextView titleText) {
        // _localFieldCount tells ViewDataBinding how many observable fields to watch.
        // RefreshHeadAddBookmarkBindingImpl passes 0, because it watches none.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    public static RefreshHeadAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshHeadAddBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RefreshHeadAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The data-binding runtime inflates the layout and builds the matching binding for it.
        // When attachToRoot is true the new view is added to root.
        return ViewDataBinding.<RefreshHeadAddBookmarkBinding>inflateInternal(inflater, R.layout.refresh_head_add_bookmark, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RefreshHeadAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so layout params
        // declared on the layout root have no parent to resolve against.
        return ViewDataBinding.<RefreshHeadAddBookmarkBinding>inflateInternal(inflater, R.layout.refresh_head_add_bookmark, null, false, component);
    }

    public static RefreshHeadAddBookmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshHeadAddBookmarkBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view is the root of a refresh_head_add_bookmark layout, because
        // the runtime chooses the binding class by the layout id given here.
        return (RefreshHeadAddBookmarkBinding)bind(component, view, R.layout.refresh_head_add_bookmark);
    }
}
