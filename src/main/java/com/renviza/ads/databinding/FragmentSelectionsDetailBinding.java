/*
 * Gives typed access to the single referenced view of fragment_selections_detail, a RecyclerView.
 * The static factories pass this layout's id to ViewDataBinding.bind or inflateInternal, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. The constructor just keeps the view it receives.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renviza.ads.R;

public abstract class FragmentSelectionsDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The implementing subclass passes slot 0, the layout root, so recyclerView is also the
     * binding's root view.
     */
    public FragmentSelectionsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Deprecated
    public static FragmentSelectionsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of another class coming back from the library makes this cast throw
        // ClassCastException.
        return (FragmentSelectionsDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_selections_detail);
    }

    @Deprecated
    @NonNull
    public static FragmentSelectionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only adds the inflated tree to root when root is non-null.
        return (FragmentSelectionsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selections_detail, root,
            attachToRoot, component);
    }

    /**
     * Avoids the deprecated overload by supplying the default component; both non-deprecated
     * inflate methods below do the same.
     */
    public static FragmentSelectionsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelectionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied to the root.
        return (FragmentSelectionsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selections_detail, null, false,
            component);
    }

    @NonNull
    public static FragmentSelectionsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
