/*
 * Concrete binding that maps one id, chosen_short_play_view, to slot 1. mapBindings fills a
 * two-slot array with the root FrameLayout in slot 0, and the second constructor casts slot 0 to
 * container and slot 1 to ShortPlayView. The binding holds no variables, so its only state is the
 * dirty flag. invalidateAll raises that flag, executeBindings clears it, and both access it under
 * synchronized(this).
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class FragmentSelfChosenPlayBindingImpl extends FragmentSelfChosenPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 here must match the index cast to ShortPlayView below, and the array size 2 in
        // the constructor covers slots 0 and 1.
        sViewsWithIds.put(R.id.chosen_short_play_view, 1);
    }

    public FragmentSelfChosenPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's views are located once here; the resulting array is only read by the
        // constructor it is handed to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentSelfChosenPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.renviza.ads.app.weight.ShortPlayView) bindings[1]
            );
        // container is the root, so its tag is cleared before setRootTag records this binding on
        // that same view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit so hasPendingBindings reports work until the requested
                // rebind completes.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and always returns true without storing a value.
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
            // Only zeroes the flag; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
