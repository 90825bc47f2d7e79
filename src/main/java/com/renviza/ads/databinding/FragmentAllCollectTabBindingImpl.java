/*
 * Concrete binding for a layout with a FrameLayout root that holds a TabLayout and a ViewPager.
 * The two-argument constructor scans the root into a three-slot array with mapBindings, then hands
 * the slots to the three-argument constructor, which passes them to the parent's fields. The
 * layout has no variables or observed fields, so the rebind cycle only sets one dirty bit in
 * invalidateAll and clears it in executeBindings.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class FragmentAllCollectTabBindingImpl extends FragmentAllCollectTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Slot 0 is reserved for the root FrameLayout, and ids missing from this table are not
        // captured in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_collect_tab_viewpage, 1);
        sViewsWithIds.put(R.id.all_collect_tab_layout, 2);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentAllCollectTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAllCollectTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so slot 2 is cast to TabLayout and slot 1 to ViewPager; if a
        // slot held another view type, construction would throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit this binding uses; it replaces the all-ones start
                // value.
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
     * Starts with all bits set (-1), so hasPendingBindings reports true until executeBindings
     * clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
