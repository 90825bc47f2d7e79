/*
 * Exposes the fourteen id'd views of fragment_chosen_home_play as final fields, set once by the
 * implementation's constructor. The implementation takes each view from a numbered slot of its
 * mapped bindings array. The static bind and inflate methods fill in the default binding component
 * when none is given. They route through ViewDataBinding, which builds the implementation and
 * returns it cast to this type.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renviza.ads.app.weight.ExpandTextView;
import com.renviza.ads.R;

public abstract class FragmentChosenHomePlayBinding extends ViewDataBinding {
    /**
     * Parameters are grouped by view type and then ordered by id name, and the implementation
     * passes its slots in that same order. Changing one side without the other puts views in the
     * wrong fields or fails a cast.
     */
    public FragmentChosenHomePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExpandTextView descriptionText, FrameLayout videoContainer, ImageView coverImage, ImageView playIcon,
            ImageView moreIcon, LinearLayout episodeList, LinearLayout actionBar, RelativeLayout topPanel,
            RelativeLayout bottomPanel, TextView titleText, TextView subtitleText, TextView durationText,
            TextView countText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.videoContainer = videoContainer;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.moreIcon = moreIcon;
        this.episodeList = episodeList;
        this.actionBar = actionBar;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.countText = countText;
        this.statusText = statusText;
    }
    /**
     * Receives slot 6, the view with id etv_chosen_desc.
     */
    @NonNull
    public final ExpandTextView descriptionText;

    /**
     * Receives slot 1, the view with id fl_chosen_container.
     */
    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Receives slot 12, the view with id iv_chosen_collect.
     */
    @NonNull
    public final ImageView coverImage;

    /**
     * Receives slot 9, the view with id iv_chosen_like.
     */
    @NonNull
    public final ImageView playIcon;

    /**
     * Receives slot 14, the view with id iv_chosen_play_icon.
     */
    @NonNull
    public final ImageView moreIcon;

    /**
     * Receives slot 11, the view with id ll_chosen_home_collect.
     */
    @NonNull
    public final LinearLayout episodeList;

    /**
     * Receives slot 8, the view with id ll_chosen_home_like.
     */
    @NonNull
    public final LinearLayout actionBar;

    /**
     * Receives slot 3, the view with id rl_chosen_bottom, while bottomPanel below receives slot 2,
     * rl_chosen_view.
     */
    @NonNull
    public final RelativeLayout topPanel;

    @NonNull
    public final RelativeLayout bottomPanel;

    /**
     * The TextViews are filled from slots 13, 10, 7, 5 and 4: tv_chosen_collect, tv_chosen_like,
     * tv_chosen_name, tv_chosen_next and tv_chosen_total, in field order.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static FragmentChosenHomePlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChosenHomePlayBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        return (FragmentChosenHomePlayBinding)bind(bindingComponent, view, R.layout.fragment_chosen_home_play);
    }

    @NonNull
    public static FragmentChosenHomePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChosenHomePlayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // A null parent with attachToParent false yields a detached tree that the caller must add
        // to a container.
        return (FragmentChosenHomePlayBinding)inflateInternal(inflater, R.layout.fragment_chosen_home_play, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentChosenHomePlayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChosenHomePlayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to the given parent at once.
        return (FragmentChosenHomePlayBinding)inflateInternal(inflater, R.layout.fragment_chosen_home_play, parent, attachToParent, bindingComponent);
    }
}
