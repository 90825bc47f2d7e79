/*
 * Completes the fragment_look_record_edit binding by finding ten id-bearing views and passing them
 * to the superclass fields. A static table gives each view id a slot in the 11-entry array that
 * mapBindings returns, and slot 0 is the root RelativeLayout. Nothing is data bound, so the dirty
 * flag only tracks whether the single pass after construction has run.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renviza.ads.R;

public class FragmentLookRecordEditBindingImpl extends FragmentLookRecordEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so sViewsWithIds alone drives the mapping.
        sIncludes = null;
        // Ten ids fill slots 1 through 10. The size of 11 given to mapBindings covers these slots
        // and the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_look_record_edit_head, 1);
        sViewsWithIds.put(R.id.tv_record_select_all, 2);
        sViewsWithIds.put(R.id.tv_record_select_num, 3);
        sViewsWithIds.put(R.id.tv_record_edit_finish, 4);
        sViewsWithIds.put(R.id.card_record_edit_bottom, 5);
        sViewsWithIds.put(R.id.ll_record_edit_delete, 6);
        sViewsWithIds.put(R.id.tv_record_edit_add_collect, 7);
        sViewsWithIds.put(R.id.tv_record_edit_delete, 8);
        sViewsWithIds.put(R.id.refresh_look_record_edit, 9);
        sViewsWithIds.put(R.id.rlv_record_edit_list, 10);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentLookRecordEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and returns the 11 views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentLookRecordEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, slot 2 (tv_record_select_all) becomes
        // tvCutoverDialogSubmit and slot 1 (rl_look_record_edit_head) becomes rlCutoverDialog. Any
        // change to the table must be matched by these casts.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (LinearLayout) bindings[6]
            , (SmartRefreshLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker from the root, and setRootTag then records this binding on it
        // for later bind lookups.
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
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is accepted, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
