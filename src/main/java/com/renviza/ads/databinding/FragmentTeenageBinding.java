/*
 * Gives typed access to seven views of the fragment_teenage layout, including its root
 * RelativeLayout. The static factories pass this layout's id to ViewDataBinding.bind or
 * inflateInternal, and the overloads without a component insert
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view by parameter position,
 * so the subclass's argument order fixes which inflated view ends up in which field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public abstract class FragmentTeenageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final View divider;

    /**
     * iconImage and closeIcon are both ImageViews, and titleText and subtitleText are both
     * TextViews. Swapping either pair in a caller still compiles but exchanges the fields'
     * contents.
     */
    public FragmentTeenageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout listLayout, RelativeLayout rootLayout, ImageView iconImage, TextView titleText,
        TextView subtitleText, ImageView closeIcon, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
        this.divider = divider;
    }

    @Deprecated
    public static FragmentTeenageBinding bind(@NonNull View view, @Nullable Object component) {
        // ClassCastException results if the library hands back a binding of another class.
        return (FragmentTeenageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_teenage);
    }

    @Deprecated
    @NonNull
    public static FragmentTeenageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The inflated tree joins root only when attachToRoot is true and root is non-null.
        return (FragmentTeenageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teenage, root, attachToRoot,
            component);
    }

    /**
     * Supplies the default component so callers avoid the deprecated overload; the non-deprecated
     * inflate methods follow suit.
     */
    public static FragmentTeenageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTeenageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return (FragmentTeenageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teenage, null, false, component);
    }

    @NonNull
    public static FragmentTeenageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeenageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
