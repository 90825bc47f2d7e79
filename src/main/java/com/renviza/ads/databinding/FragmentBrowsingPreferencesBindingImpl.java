/*
 * Implements the preferences binding for a layout that declares no variables. Its root
 * LinearLayout includes a view_head layout next to three id'd views. mapBindings walks the
 * inflated tree once and fills a five-slot array. The constructor splits that array into the
 * parent's fields, the nested header binding and the root. Invalidation, pending-work checks,
 * lifecycle owner and execution all also reach the header binding, so the two bindings stay in
 * step.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.renviza.ads.R;

public class FragmentBrowsingPreferencesBindingImpl extends FragmentBrowsingPreferencesBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Included head layout and the binding indexes of the views with ids
    static {
        // Five slots: 0 is the root, 1 the included header, 2 to 4 the ids below. The include is
        // registered on slot 0, so view_head sits inside the root.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_head"},
            new int[] {1},
            new int[] {R.layout.view_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_browsing_man, 2);
        sViewsWithIds.put(R.id.iv_browsing_woman, 3);
        sViewsWithIds.put(R.id.tv_confirm_select, 4);
    }
    // views
    @Nullable
    public final com.renviza.ads.databinding.ViewHeadBinding headerBinding;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;
    public FragmentBrowsingPreferencesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must cover every index used by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    public FragmentBrowsingPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.headerBinding = (com.renviza.ads.databinding.ViewHeadBinding) bindings[1];
        // Registering the header as a contained binding ties it to this binding.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after headerBinding is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The initial -1 also reads as dirty, so the binding starts
                // out pending.
                mDirtyFlags = 0x1L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id while storing nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is watched, so no change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the header executes, so an invalidation raised during
            // that call stays pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
}
