/*
 * View-binding holder for the dialog_selections_bottom_sheet layout: a LinearLayout root plus
 * thirteen child views found by id. inflate creates the view tree and hands it to bind. bind looks
 * up each child in a fixed order and builds the holder only when all of them are found. The
 * instance only stores these references and reads nothing from the views.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renviza.ads.R;

public final class DialogSelectionsBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by id cardViewBottom.
     */
    @NonNull
    public final CardView cardContainer;

    /**
     * iconFirst, iconSecond and iconThird are the views with ids drama_selections_img,
     * iv_selections_agreement_select and iv_selections_dialog_close, in that order.
     */
    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    /**
     * Found by id ll_selections_add_collect, while recyclerList below is found by
     * rlv_selections_items.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerList;

    /**
     * textOne to textSeven hold, in order, the views with ids tv_drama_buy_agreement_url,
     * tv_selections_add_collect, tv_selections_drama_buy, tv_selections_drama_finish_type,
     * tv_selections_drama_pay_type, tv_selections_drama_title and tv_selections_drama_total.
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

    @NonNull
    public final TextView textSeven;

    /**
     * Expects views that bind has already checked for null; calling this directly skips that
     * check.
     */
    public DialogSelectionsBottomSheetBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardContainer, @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerList,
            @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
            @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
            @NonNull TextView textSeven) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.contentLayout = contentLayout;
        this.recyclerList = recyclerList;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout parameters from a parent, and the
        // caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false lets the parent supply layout parameters
        // while still returning the layout's own root, which bind needs. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.dialog_selections_bottom_sheet, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectionsBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id that was
        // not found, so the code after the block can name it. Later ids are not checked.
        missingId: {
            id = R.id.cardViewBottom;
            CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.drama_selections_img;
            ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = R.id.iv_selections_agreement_select;
            ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = R.id.iv_selections_dialog_close;
            ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }

            id = R.id.ll_selections_add_collect;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.rlv_selections_items;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.tv_drama_buy_agreement_url;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.tv_selections_add_collect;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.tv_selections_drama_buy;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.tv_selections_drama_finish_type;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.tv_selections_drama_pay_type;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.tv_selections_drama_title;
            TextView textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = R.id.tv_selections_drama_total;
            TextView textSeven = ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other view type throws
            // ClassCastException.
            return new DialogSelectionsBottomSheetBinding((LinearLayout) rootView, cardContainer,
                    iconFirst, iconSecond, iconThird, contentLayout, recyclerList, textOne, textTwo,
                    textThree, textFour, textFive, textSix, textSeven);
        }
        // Reached only after a null lookup. getResourceName turns the numeric id into its
        // package:type/name form for the message. For example, if rlv_selections_items is absent,
        // the five earlier lookups succeed and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
