/*
 * Concrete binding for item_theater_flex_normal. The static table assigns eighteen view ids to
 * slots 1 to 18, and mapBindings collects the root and those views into a nineteen-slot array. The
 * array constructor casts each slot to the parent parameter at the same position. With no
 * variables and no observed fields, the only runtime state is the dirty flag, which starts as all
 * ones, is set to 1 by invalidateAll and returns to 0 in executeBindings.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renviza.ads.R;

public class ItemTheaterFlexNormalBindingImpl extends ItemTheaterFlexNormalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(com.renviza.ads.R.id.count_one, 1);
        sViewsWithIds.put(com.renviza.ads.R.id.count_two, 2);
        sViewsWithIds.put(com.renviza.ads.R.id.count_three, 3);
        sViewsWithIds.put(com.renviza.ads.R.id.image_one, 4);
        // Slots follow the parent's parameter order. For example, image_two is slot 5 and becomes
        // the fifth view argument, imageTwo.
        sViewsWithIds.put(com.renviza.ads.R.id.image_two, 5);
        sViewsWithIds.put(com.renviza.ads.R.id.image_three, 6);
        sViewsWithIds.put(R.id.ll_theater_one, 7);
        sViewsWithIds.put(R.id.ll_theater_two, 8);
        sViewsWithIds.put(R.id.ll_theater_three, 9);
        sViewsWithIds.put(com.renviza.ads.R.id.tag_one, 10);
        sViewsWithIds.put(com.renviza.ads.R.id.tag_two, 11);
        sViewsWithIds.put(com.renviza.ads.R.id.tag_three, 12);
        // The three tag containers take slots 13 to 15 and are cast to plain View, matching the
        // parent's field type.
        sViewsWithIds.put(com.renviza.ads.R.id.tag_one_container, 13);
        sViewsWithIds.put(com.renviza.ads.R.id.tag_two_container, 14);
        sViewsWithIds.put(com.renviza.ads.R.id.tag_three_container, 15);
        sViewsWithIds.put(com.renviza.ads.R.id.title_one, 16);
        sViewsWithIds.put(com.renviza.ads.R.id.title_two, 17);
        sViewsWithIds.put(com.renviza.ads.R.id.title_three, 18);
    }
    // views
    @NonNull
    public final android.view.View mboundView0;

    public ItemTheaterFlexNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one for the root. A view id that is not found leaves
        // its slot null, and that null is stored in the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemTheaterFlexNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout tag after mapping has used it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // Called after every field is assigned, so the rebind it requests finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables: every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the count is 0, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so resetting the flag ends the pass
            // and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
