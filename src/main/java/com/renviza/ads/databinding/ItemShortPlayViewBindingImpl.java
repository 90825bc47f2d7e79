/*
 * Concrete binding for the short-play item. The static table maps short_play_view to slot 1, and
 * mapBindings fills a two-slot array with the root at slot 0. The array constructor passes slot 0
 * as container and slot 1 to both ShortPlayView parameters. With no variables and no observed
 * fields, the dirty flag only goes from set at construction to cleared by executeBindings.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renviza.ads.R;

public class ItemShortPlayViewBindingImpl extends ItemShortPlayViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.short_play_view, 1);
    }

    public ItemShortPlayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slot 0 (the root) and slot 1. If short_play_view is not found, slot 1
        // stays null and both ShortPlayView fields receive that null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemShortPlayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.renviza.ads.app.weight.ShortPlayView) bindings[1]
            , (com.renviza.ads.app.weight.ShortPlayView) bindings[1]
            );
        // container is slot 0, the root itself, so this clears the root's layout tag; no separate
        // mboundView0 field exists here.
        this.container.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled rebind runs only after every field is assigned.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
