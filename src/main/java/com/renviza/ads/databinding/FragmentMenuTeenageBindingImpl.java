/*
 * Completes the fragment_menu_teenage binding from a three-entry array built by mapBindings. Slot
 * 0 is the root RelativeLayout, slot 1 an included bottom layout and slot 2 the view pager. The
 * bottom layout is wrapped by its own binding and not registered as a contained one, so
 * invalidation and binding passes here never reach it. With nothing bound, the dirty flag only
 * marks whether the first pass has run.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renviza.ads.app.weight.SViewPager;
import com.renviza.ads.R;

public class FragmentMenuTeenageBindingImpl extends FragmentMenuTeenageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include table is kept, and only slot 2 is keyed by id, so slot 1 may come back empty
        // from mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final ViewTeenageBottomLayoutBinding mboundView11;

    public FragmentMenuTeenageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the bottom layout and the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMenuTeenageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SViewPager) bindings[2]
            );
        // When slot 1 holds a view, ViewTeenageBottomLayoutBinding.bind wraps it. Otherwise
        // mboundView11 is null, and callers must check before using it.
        this.mboundView11 = bindings[1] != null ? ViewTeenageBottomLayoutBinding.bind((View) bindings[1]) : null;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout marker before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass through requestRebind, and mboundView11 is not invalidated.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding stays pending until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Any id returns true, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole pass, and the bottom layout binding is not run from
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
