/*
 * Exposes the nineteen id'd views of fragment_chosen_play as final fields, assigned once by the
 * implementation's constructor. The views include a DramaPlayBlockView and an ExpandTextView. The
 * implementation supplies each view from a numbered slot of its mapped bindings array. The static
 * bind and inflate methods fill in the default binding component when none is passed. They go
 * through ViewDataBinding and cast the result to this type.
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

import com.renviza.ads.app.weight.DramaPlayBlockView;
import com.renviza.ads.app.weight.ExpandTextView;
import com.renviza.ads.R;

public abstract class FragmentChosenPlayBinding extends ViewDataBinding {
    /**
     * The implementation passes its slots in exactly this parameter order, grouped by view type.
     * Editing the order on one side only misassigns fields or makes a cast fail.
     */
    public FragmentChosenPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DramaPlayBlockView playBlock, ExpandTextView descriptionText, FrameLayout videoContainer,
            ImageView backIcon, ImageView moreIcon, ImageView closeIcon, ImageView coverImage, ImageView shareIcon,
            LinearLayout episodeList, LinearLayout actionBar, RelativeLayout topPanel, RelativeLayout bottomPanel,
            RelativeLayout sidePanel, TextView titleText, TextView subtitleText, TextView durationText,
            TextView countText, TextView statusText, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playBlock = playBlock;
        this.descriptionText = descriptionText;
        this.videoContainer = videoContainer;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.closeIcon = closeIcon;
        this.coverImage = coverImage;
        this.shareIcon = shareIcon;
        this.episodeList = episodeList;
        this.actionBar = actionBar;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.sidePanel = sidePanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.countText = countText;
        this.statusText = statusText;
        this.tagText = tagText;
    }
    /**
     * Receives slot 18 of the implementation's bindings array.
     */
    @NonNull
    public final DramaPlayBlockView playBlock;

    /**
     * Receives slot 7.
     */
    @NonNull
    public final ExpandTextView descriptionText;

    /**
     * Receives slot 1.
     */
    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Receives slot 19, the only entry keyed by R.id.iv_back.
     */
    @NonNull
    public final ImageView backIcon;

    /**
     * Receives slot 13; closeIcon below takes slot 10.
     */
    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Receives slot 2; shareIcon below takes slot 17.
     */
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView shareIcon;

    /**
     * Receives slot 12; actionBar below takes slot 9.
     */
    @NonNull
    public final LinearLayout episodeList;

    @NonNull
    public final LinearLayout actionBar;

    /**
     * The three RelativeLayouts take slots 4, 3 and 15, in field order.
     */
    @NonNull
    public final RelativeLayout topPanel;

    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final RelativeLayout sidePanel;

    /**
     * The TextViews take slots 14, 11, 8, 6, 5 and 16, in field order.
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

    @NonNull
    public final TextView tagText;

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static FragmentChosenPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChosenPlayBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        return (FragmentChosenPlayBinding)bind(bindingComponent, view, R.layout.fragment_chosen_play);
    }

    @NonNull
    public static FragmentChosenPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChosenPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // A null parent with attachToParent false gives a detached tree that the caller must add
        // to a container.
        return (FragmentChosenPlayBinding)inflateInternal(inflater, R.layout.fragment_chosen_play, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentChosenPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChosenPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to the given parent at once.
        return (FragmentChosenPlayBinding)inflateInternal(inflater, R.layout.fragment_chosen_play, parent, attachToParent, bindingComponent);
    }
}
