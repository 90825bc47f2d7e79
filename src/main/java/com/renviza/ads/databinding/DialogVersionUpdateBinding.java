/*
 * View-binding holder for the dialog_version_update layout: a RelativeLayout root and eleven
 * children, among them two LinearLayouts, a RelativeLayout, six TextViews and a ProgressBar.
 * inflate builds the tree and passes it to bind. bind finds every child by id in a fixed order and
 * creates the holder only if none is missing; otherwise it throws an exception naming the missing
 * id. The object only keeps these references.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renviza.ads.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found by id iv_version_close.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * layoutFirst, layoutSecond and layoutThird are the views with ids
     * ll_version_update_dialog_content, ll_version_update_reward and rl_update_progress.
     */
    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final RelativeLayout layoutThird;

    /**
     * textOne to textSix are, in order, tv_agree_update_version, tv_no_update_version,
     * tv_update_progress_text, tv_update_text, tv_update_version_code and
     * tv_version_update_reward_num.
     */
    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    /**
     * Found by id update_progress_bar, the last id bind checks.
     */
    @NonNull
    public final ProgressBar progressBar;

    public DialogVersionUpdateBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView iconView, @NonNull LinearLayout layoutFirst,
            @NonNull LinearLayout layoutSecond, @NonNull RelativeLayout layoutThird,
            @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
            @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root its layout parameters from parent while
        // returning the layout's own root for bind.
        View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id left at the failing id, so later ids are not
        // checked.
        missingId: {
            id = R.id.iv_version_close;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.ll_version_update_dialog_content;
            LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = R.id.ll_version_update_reward;
            LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = R.id.rl_update_progress;
            RelativeLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = R.id.tv_agree_update_version;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.tv_no_update_version;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.tv_update_progress_text;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.tv_update_text;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.tv_update_version_code;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.tv_version_update_reward_num;
            TextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = R.id.update_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Requires the inflated root to be a RelativeLayout; otherwise the cast throws
            // ClassCastException.
            return new DialogVersionUpdateBinding((RelativeLayout) rootView, iconView, layoutFirst,
                    layoutSecond, layoutThird, textOne, textTwo, textThree, textFour, textFive,
                    textSix, progressBar);
        }
        // For example, if only update_progress_bar is absent, the ten earlier lookups succeed and
        // the message names update_progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
