/*
 * Wires a fragment layout whose root LinearLayout holds four views found by id, with no variables
 * or includes. The constructor maps them into a five-slot array but keeps no fields for them, so
 * executeBindings has nothing to set and only clears the dirty flag.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renviza.ads.R;

public class FragmentTheaterDetailBindingImpl extends FragmentTheaterDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 receive these views in the order listed; slot 0 is the root.
        sViewsWithIds.put(R.id.ivVideoCover, 1);
        sViewsWithIds.put(R.id.ivVideoCollection, 2);
        sViewsWithIds.put(R.id.ivVideoShare, 3);
        sViewsWithIds.put(R.id.tvEpisodeNumber, 4);
    }

    public FragmentTheaterDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes null for includes, since this layout embeds no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentTheaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no child binding to forward to, one dirty bit is enough to mark the whole
                // layout stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending only while the flag is non-zero, that is, between invalidateAll and
        // executeBindings.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
