/*
 * Gives typed access to the ViewPager2 in the fragment_self_list_video layout. The static
 * factories hand this layout's id to ViewDataBinding.bind or inflateInternal, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The constructor keeps the one
 * view it is given.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.renviza.ads.R;

public abstract class FragmentSelfListVideoBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The implementing subclass passes slot 1, the view with id video_viewpage, while the root
     * LinearLayout stays in the subclass.
     */
    public FragmentSelfListVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @Deprecated
    public static FragmentSelfListVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of a different class returned here makes the cast throw ClassCastException.
        return (FragmentSelfListVideoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_self_list_video);
    }

    @Deprecated
    @NonNull
    public static FragmentSelfListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root may be null; the view is attached to it only when attachToRoot is true.
        return (FragmentSelfListVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_list_video, root,
            attachToRoot, component);
    }

    /**
     * Fills in the default component and forwards to the deprecated overload, like both
     * non-deprecated inflate methods.
     */
    public static FragmentSelfListVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelfListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated detached.
        return (FragmentSelfListVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_list_video, null, false,
            component);
    }

    @NonNull
    public static FragmentSelfListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelfListVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
