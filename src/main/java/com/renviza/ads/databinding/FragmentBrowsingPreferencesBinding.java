/*
 * Gives typed access to the three id'd views of the fragment_browsing_preferences layout. The
 * generated implementation sets these fields once, through the constructor. The static bind and
 * inflate methods fill in the default binding component when the caller passes none. They hand off
 * to ViewDataBinding and cast the result back to this type.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public abstract class FragmentBrowsingPreferencesBinding extends ViewDataBinding {
    /**
     * The implementation passes these arguments by position, taking each one from a slot of its
     * mapped bindings array. Swapping two parameters here silently swaps the views the two fields
     * hold.
     */
    public FragmentBrowsingPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage, ImageView secondImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }
    /**
     * Receives slot 2, the view with id iv_browsing_man.
     */
    @NonNull
    public final ImageView firstImage;

    /**
     * Receives slot 3, the view with id iv_browsing_woman.
     */
    @NonNull
    public final ImageView secondImage;

    /**
     * Receives slot 4, the view with id tv_confirm_select.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static FragmentBrowsingPreferencesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBrowsingPreferencesBinding bind(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        return (FragmentBrowsingPreferencesBinding)bind(bindingComponent, view, R.layout.fragment_browsing_preferences);
    }

    @NonNull
    public static FragmentBrowsingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrowsingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        // A null parent with attachToParent false inflates a detached tree, so the caller must add
        // the root view to a container itself.
        return (FragmentBrowsingPreferencesBinding)inflateInternal(inflater, R.layout.fragment_browsing_preferences, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentBrowsingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrowsingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When a parent is given it supplies the layout params, and with attachToParent true the
        // root is added to it at once.
        return (FragmentBrowsingPreferencesBinding)inflateInternal(inflater, R.layout.fragment_browsing_preferences, parent, attachToParent, bindingComponent);
    }
}
