/*
 * Binds the video_block_view layout: a RelativeLayout root and nineteen child views, each exposed
 * as a final field. inflate builds the view tree and bind finds every child by id in a fixed
 * order. bind either returns a binding with all fields non-null or throws on the first id it
 * cannot find, so a caller never gets a partly filled binding. Several field names differ from the
 * layout ids they come from, so changes to the layout must be matched against the ids in bind, not
 * the field names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renviza.ads.R;

public final class VideoBlockViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView viewsText;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView commentsText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView summaryText;

    public VideoBlockViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView countText,
            @NonNull LinearLayout infoLayout, @NonNull TextView nameText,
            @NonNull TextView timeText, @NonNull TextView durationText,
            @NonNull ImageView coverImage, @NonNull ImageView badgeImage,
            @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout footerLayout,
            @NonNull RelativeLayout actionLayout, @NonNull RelativeLayout overlayLayout,
            @NonNull RelativeLayout progressLayout, @NonNull TextView ratingText,
            @NonNull TextView viewsText, @NonNull TextView likesText,
            @NonNull TextView commentsText, @NonNull TextView shareText,
            @NonNull TextView followText, @NonNull TextView summaryText) {
        // The constructor only stores the views it is given. Non-null values and the matching of
        // each view to its id are left to bind.
        this.rootView = rootView;
        this.countText = countText;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.overlayLayout = overlayLayout;
        this.progressLayout = progressLayout;
        this.ratingText = ratingText;
        this.viewsText = viewsText;
        this.likesText = likesText;
        this.commentsText = commentsText;
        this.shareText = shareText;
        this.followText = followText;
        this.summaryText = summaryText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoBlockViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoBlockViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so parent only supplies layout params. It is
        // added afterwards only when attachToParent is true, and in that case parent must not be
        // null.
        View root = inflater.inflate(R.layout.video_block_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoBlockViewBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. When one fails, the break leaves it holding that id,
        // and the code after the block uses it in the message.
        int id;
        missingId: {
            // Lookups run in this order, so if several views are missing, only the first one in
            // this order is reported.
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The timeText field is bound from the id time, not a timeText id.
            id = R.id.time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The durationText field comes from time_duration.
            id = R.id.time_duration;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            // coverImage is bound from videoPic and badgeImage below from videoPlay.
            id = R.id.videoPic;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.videoPlay;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            // contentLayout comes from ll_block_root_bg. The next three RelativeLayouts map
            // reel_video_timeline to footerLayout, reel_video_toolbar to actionLayout and
            // text_overlay_container to overlayLayout.
            id = R.id.ll_block_root_bg;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.reel_video_timeline;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.reel_video_toolbar;
            RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.text_overlay_container;
            RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            // progressLayout is bound from top_alert_content.
            id = R.id.top_alert_content;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            // The six TextViews from here on use the ids rating, views, likes, comments, share and
            // follow, and each field adds a Text suffix to its id.
            id = R.id.rating;
            TextView ratingText = ViewBindings.findChildViewById(rootView, id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.views;
            TextView viewsText = ViewBindings.findChildViewById(rootView, id);
            if (viewsText == null) {
                break missingId;
            }

            id = R.id.likes;
            TextView likesText = ViewBindings.findChildViewById(rootView, id);
            if (likesText == null) {
                break missingId;
            }

            id = R.id.comments;
            TextView commentsText = ViewBindings.findChildViewById(rootView, id);
            if (commentsText == null) {
                break missingId;
            }

            id = R.id.share;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            id = R.id.follow;
            TextView followText = ViewBindings.findChildViewById(rootView, id);
            if (followText == null) {
                break missingId;
            }

            // summaryText is bound from sub_title_text, the last view checked.
            id = R.id.sub_title_text;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The root is cast without a check,
            // so binding a view that is not a RelativeLayout raises ClassCastException.
            return new VideoBlockViewBinding((RelativeLayout) rootView, countText, infoLayout,
                    nameText, timeText, durationText, coverImage, badgeImage, contentLayout,
                    footerLayout, actionLayout, overlayLayout, progressLayout, ratingText,
                    viewsText, likesText, commentsText, shareText, followText, summaryText);
        }
        // The message carries the resource name of the first missing id in lookup order, for
        // example one ending in id/videoPic if that view is gone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
