/*
 * Gives typed access to the fragment_self_chosen_play layout's root FrameLayout and its
 * ShortPlayView child. The static factories route to ViewDataBinding.bind or inflateInternal with
 * this layout's id, and the overloads without a component add
 * DataBindingUtil.getDefaultComponent(). The constructor stores the two views; the subclass
 * decides which inflated view fills each one.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renviza.ads.app.weight.ShortPlayView;
import com.renviza.ads.R;

public abstract class FragmentSelfChosenPlayBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ShortPlayView shortPlayView;

    /**
     * The implementing subclass passes the root as container and slot 1 as shortPlayView. Both
     * parameters have distinct types, so a swapped call does not compile.
     */
    public FragmentSelfChosenPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, ShortPlayView shortPlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.shortPlayView = shortPlayView;
    }

    @Deprecated
    public static FragmentSelfChosenPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns a binding of another class for
        // this view.
        return (FragmentSelfChosenPlayBinding) ViewDataBinding.bind(component, view, R.layout.fragment_self_chosen_play);
    }

    @Deprecated
    @NonNull
    public static FragmentSelfChosenPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root; otherwise root, if non-null, only
        // informs inflation.
        return (FragmentSelfChosenPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_chosen_play, root,
            attachToRoot, component);
    }

    /**
     * Supplies the default component so callers stay off the deprecated overload, as the
     * non-deprecated inflate methods do.
     */
    public static FragmentSelfChosenPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelfChosenPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with no parent ViewGroup.
        return (FragmentSelfChosenPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_self_chosen_play, null, false,
            component);
    }

    @NonNull
    public static FragmentSelfChosenPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelfChosenPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
