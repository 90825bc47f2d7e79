/*
 * Wires a fragment layout whose root LinearLayout contains one included header layout and one view
 * found by id. The constructor maps the view tree into a three-slot array, keeps the included
 * ViewHeadBinding as a child and then marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to that child, so the header rebinds and
 * tracks lifecycle along with its parent.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // States that the view in slot 0 includes the layout view_head, whose binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_head"},
            new int[] {1},
            new int[] {2131427470});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 receives the view with this id; no field keeps it.
        sViewsWithIds.put(2131231262, 2);
    }
    @Nullable
    public final com.renviza.ads.databinding.ViewHeadBinding mboundView1;

    public FragmentPrivacyPolicyBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The three slots are the root, the included header binding and the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.renviza.ads.databinding.ViewHeadBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Schedules the first binding pass for both this binding and its header.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id without storing anything, since this binding declares no
            // variables.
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
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
