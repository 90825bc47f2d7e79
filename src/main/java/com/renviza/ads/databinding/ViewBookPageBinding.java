/*
 * Binds the view_book_page layout, which is inflated straight into a caller-supplied parent.
 * inflateInto is the only inflate method: it adds the layout to that parent and then runs bind on
 * the parent itself, so rootView is the parent, not a view from the layout. bind finds sixteen
 * child views, including a BatteryView and a ContentTextView, in a fixed order and throws on the
 * first one missing. The binding therefore only works when the given view holds all these ids
 * somewhere below it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renviza.ads.R;
import com.renviza.ads.reader.page.ContentTextView;
import com.renviza.ads.reader.widget.BatteryView;

public final class ViewBookPageBinding implements ViewBinding {
    /**
     * Stays a plain View, with no cast, because through inflateInto it is whatever group the
     * caller passed in.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final BatteryView batteryView;

    @NonNull
    public final ContentTextView contentView;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView pageNumberText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView chapterText;

    @NonNull
    public final TextView progressText;

    public ViewBookPageBinding(@NonNull View rootView, @NonNull BatteryView batteryView,
            @NonNull ContentTextView contentView, @NonNull FrameLayout leftFrame,
            @NonNull FrameLayout rightFrame, @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon, @NonNull FrameLayout topFrame,
            @NonNull FrameLayout bottomFrame, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull RelativeLayout headerLayout,
            @NonNull LinearLayout footerLayout, @NonNull TextView pageNumberText,
            @NonNull TextView timeText, @NonNull TextView chapterText,
            @NonNull TextView progressText) {
        this.rootView = rootView;
        this.batteryView = batteryView;
        this.contentView = contentView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.pageNumberText = pageNumberText;
        this.timeText = timeText;
        this.chapterText = chapterText;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBookPageBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup into) {
        // Checked by hand despite the NonNull mark, so a null parent fails with the message parent
        // before any inflation happens.
        if (into == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches the layout to into. The views become children of
        // into, and the call's return value is not needed.
        inflater.inflate(R.layout.view_book_page, into);
        // Binding into instead of the inflated view means the lookups search all of into. If into
        // already holds views with these ids, those may be found first.
        return ViewBookPageBinding.bind(into);
    }

    @NonNull
    public static ViewBookPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, and only the first missing id is reported.
            id = R.id.batteryView;
            BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
            if (batteryView == null) {
                break missingId;
            }

            // contentView is bound from the id content and must be a ContentTextView. The four
            // FrameLayouts and two icons that follow keep their ids' names in camel case.
            id = R.id.content;
            ContentTextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.left_frame;
            FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
            if (leftFrame == null) {
                break missingId;
            }

            id = R.id.right_frame;
            FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
            if (rightFrame == null) {
                break missingId;
            }

            id = R.id.left_icon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.top_frame;
            FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
            if (topFrame == null) {
                break missingId;
            }

            id = R.id.bottom_frame;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }

            // titleText comes from tvBookName and subtitleText from tvChapterName, so the field
            // names do not match these ids.
            id = R.id.tvBookName;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvChapterName;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // headerLayout is bound from rl_header as a RelativeLayout, while footerLayout from
            // rl_footer must be a LinearLayout.
            id = R.id.rl_header;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.rl_footer;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // pageNumberText, timeText, chapterText and progressText come from tvPageNumber,
            // tvTime, tvChapter and tvProgress, and each id differs from its field name.
            id = R.id.tvPageNumber;
            TextView pageNumberText = ViewBindings.findChildViewById(rootView, id);
            if (pageNumberText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tvChapter;
            TextView chapterText = ViewBindings.findChildViewById(rootView, id);
            if (chapterText == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups found a view. rootView is passed through
            // unchanged, so no cast can fail here.
            return new ViewBookPageBinding(rootView, batteryView, contentView, leftFrame,
                    rightFrame, leftIcon, rightIcon, topFrame, bottomFrame, titleText,
                    subtitleText, headerLayout, footerLayout, pageNumberText, timeText,
                    chapterText, progressText);
        }
        // id still holds the first id that was not found, and getResourceName turns it into a
        // readable package:type/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
