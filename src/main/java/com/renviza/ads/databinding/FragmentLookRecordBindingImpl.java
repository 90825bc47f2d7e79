/*
 * Fills in the fragment_look_record binding. A static table gives each view id a slot in the array
 * that mapBindings returns, and the constructor hands those slots to the superclass fields. The
 * layout includes a view_head sub-layout, so a nested ViewHeadBinding is kept in head, and each
 * invalidation, pending check and binding pass is passed on to it. No variables or observable
 * fields are bound, so a pass only clears the dirty flag and runs head.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renviza.ads.R;

public class FragmentLookRecordBindingImpl extends FragmentLookRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count is six slots, the same count passed to mapBindings, and slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Inside the view at slot 0, the include tagged view_head is bound as R.layout.view_head
        // and stored in slot 1, which the constructor reads as head.
        sIncludes.setIncludes(0, 
            new String[] {"view_head"},
            new int[] {1},
            new int[] {R.layout.view_head});
        // Each id is paired with its slot. For example, rlv_look_record goes to slot 3, which the
        // constructor passes on as recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_look_record, 2);
        sViewsWithIds.put(R.id.rlv_look_record, 3);
        sViewsWithIds.put(R.id.ll_record_empty_page, 4);
        sViewsWithIds.put(R.id.tv_record_go_look, 5);
    }
    // views
    @Nullable
    public final ViewHeadBinding head;
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentLookRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns six entries indexed by the slots declared in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentLookRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 4
        // (ll_record_empty_page) becomes contentLayout and slot 5 (tv_record_go_look) becomes
        // recyclerViewEmpty. A local field count of zero means no observables are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            );
        this.head = (ViewHeadBinding) bindings[1];
        // Marks this binding as head's container, so rebind requests from head are routed through
        // this binding.
        setContainedBinding(this.head);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root, and setRootTag then stores this binding on
        // root so that a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag is all ones from its initializer until this call sets it to 1 and queues
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty, and 1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        // head is invalidated too, because its views are bound on their own and would otherwise
        // not be refreshed.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in head counts as pending here, so a caller waiting on this binding also
        // waits for the header.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. Every id is reported as handled, and the
        // value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to head, which is a separate binding and would not see the owner
        // otherwise.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before any work, so an invalidation during the
            // pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Only head has bindings to run, so the pass for this layout consists of running head.
        executeBindingsOn(head);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
