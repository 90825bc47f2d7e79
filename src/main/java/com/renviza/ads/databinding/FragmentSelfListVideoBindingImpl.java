/*
 * Concrete binding that maps video_viewpage to slot 1 and keeps the root LinearLayout from slot 0
 * in its own field. mapBindings fills a two-slot array from that table, the base class receives
 * slot 1 as viewPager, and this class stores slot 0. Rebinding writes no view values; the dirty
 * flag is the only state that changes, always under synchronized(this).
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class FragmentSelfListVideoBindingImpl extends FragmentSelfListVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This index is the one the constructor casts to ViewPager2; the 2 passed to mapBindings
        // must remain one above it.
        sViewsWithIds.put(R.id.video_viewpage, 1);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentSelfListVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentSelfListVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Slot 0 is the root; it is stored here because the base class has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tag cleared after mapping, then setRootTag ties this binding to the same root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after both fields are set, so the rebind request never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; nonzero means a bind pass is pending.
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
        // No variable is stored, yet every id reports success.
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
            // Clearing the flag is the entire bind pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
