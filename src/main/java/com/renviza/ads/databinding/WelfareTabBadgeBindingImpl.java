/*
 * Concrete binding for welfare_tab_badge, with no variables or expressions to evaluate.
 * mapBindings fills a two-slot array, with the root in slot 0 and the badge image in slot 1 as set
 * in sViewsWithIds, and the constructor passes the image to the base class. mDirtyFlags tracks
 * whether a rebind is pending: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0 without binding anything.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renviza.ads.R;

public class WelfareTabBadgeBindingImpl extends WelfareTabBadgeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds badge_image; slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        int id = R.id.badge_image;
        sViewsWithIds.put(id, 1);
    }
    /**
     * Every bit is set at first, until the constructor's invalidateAll replaces the value with 1.
     * hasPendingBindings reports true until it is 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public WelfareTabBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 covers the root plus the one mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public WelfareTabBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag ties this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this makes the flag updates here and in executeBindings visible to
        // hasPendingBindings on other threads.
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
        // Returns true for any variable ID without storing anything, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
