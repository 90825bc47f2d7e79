/*
 * Exposes the fifteen id'd views of fragment_chosen_list_play as final fields, assigned once by
 * the implementation's constructor. The implementation takes each view from a numbered slot of its
 * mapped bindings array. The static bind and inflate methods fill in the default binding component
 * when none is passed. They route through ViewDataBinding and cast the returned binding to this
 * type.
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

public abstract class FragmentChosenListPlayBinding extends ViewDataBinding {
    /**
     * Parameters are grouped by view type and then ordered by id name, matching the order in which
     * the implementation passes its slots. Reordering only one side misplaces views or breaks a
     * cast.
     */
    public FragmentChosenListPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage, ExpandTextView descriptionText, FrameLayout videoContainer, ImageView playIcon,
            ImageView moreIcon, ImageView closeIcon, LinearLayout episodeList, LinearLayout actionBar,
            RelativeLayout topPanel, RelativeLayout bottomPanel, TextView titleText, TextView subtitleText,
            TextView durationText, TextView countText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.descriptionText = descriptionText;
        this.videoContainer = videoContainer;
        this.playIcon = playIcon;
        this.moreIcon = moreIcon;
        this.closeIcon = closeIcon;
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
     * Receives slot 2, the view with id chosen_list_img.
     */
    @NonNull
    public final ImageView coverImage;

    /**
     * Receives slot 7, the view with id etv_chosen_desc.
     */
    @NonNull
    public final ExpandTextView descriptionText;

    /**
     * Receives slot 1, the view with id fl_chosen_list_container.
     */
    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Receives slot 13, the view with id iv_chosen_collect.
     */
    @NonNull
    public final ImageView playIcon;

    /**
     * Receives slot 10, the view with id iv_chosen_like.
     */
    @NonNull
    public final ImageView moreIcon;

    /**
     * Receives slot 15, the view with id iv_chosen_play_icon.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Receives slot 12, the view with id ll_chosen_home_collect, while actionBar below receives
     * slot 9, ll_chosen_home_like.
     */
    @NonNull
    public final LinearLayout episodeList;

    @NonNull
    public final LinearLayout actionBar;

    /**
     * Receives slot 4, the view with id rl_chosen_bottom, while bottomPanel below receives slot 3,
     * rl_chosen_view.
     */
    @NonNull
    public final RelativeLayout topPanel;

    @NonNull
    public final RelativeLayout bottomPanel;

    /**
     * The TextViews take slots 14, 11, 8, 6 and 5, that is tv_chosen_collect, tv_chosen_like,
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
    public static FragmentChosenListPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChosenListPlayBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        return (FragmentChosenListPlayBinding)bind(bindingComponent, view, R.layout.fragment_chosen_list_play);
    }

    @NonNull
    public static FragmentChosenListPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChosenListPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a detached tree that the caller adds to
        // a container.
        return (FragmentChosenListPlayBinding)inflateInternal(inflater, R.layout.fragment_chosen_list_play, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentChosenListPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChosenListPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the root joins the given parent immediately.
        return (FragmentChosenListPlayBinding)inflateInternal(inflater, R.layout.fragment_chosen_list_play, parent, attachToParent, bindingComponent);
    }
}
