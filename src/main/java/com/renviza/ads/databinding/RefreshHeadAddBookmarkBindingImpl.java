/*
 * Concrete binding for refresh_head_add_bookmark, a layout with no expressions. It maps the four
 * views once at construction and afterwards tracks one dirty bit. invalidateAll sets that bit and
 * asks for a rebind, and executeBindings only clears it again.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renviza.ads.R;

public class RefreshHeadAddBookmarkBindingImpl extends RefreshHeadAddBookmarkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the tagged root
        // container, which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_icon, 1);
        sViewsWithIds.put(R.id.first_icon, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    public RefreshHeadAddBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshHeadAddBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds: slot 2 is first_icon, slot 1 second_icon, slot 0 the
        // root container and slot 3 title_text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The mapper finds the root by its tag, so the tag is cleared. setRootTag then stores this
        // binding on root so DataBindingUtil can find it from the view later.
        this.container.setTag(null);
        setRootTag(root);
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

    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x1, the only
     * flag this binding uses.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
