/*
 * Concrete binding for a layout with a RelativeLayout root. It scans eleven id-bearing views plus
 * the root into a 12-slot array and passes them, in a different order, to the parent constructor.
 * There are no variables, includes or observed fields, so the rebind cycle only sets bit 0 of the
 * dirty flags in invalidateAll and clears it in executeBindings.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class FragmentBookCollectBindingImpl extends FragmentBookCollectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Slot 0 is reserved for the root RelativeLayout, and each id here claims the slot given
        // next to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_read_welfare_view, 1);
        sViewsWithIds.put(R.id.tv_read_time, 2);
        sViewsWithIds.put(R.id.rl_book_collect_edit, 3);
        sViewsWithIds.put(R.id.iv_book_collect_edit_icon, 4);
        sViewsWithIds.put(R.id.tv_book_collect_edit, 5);
        sViewsWithIds.put(R.id.rl_book_collect_switch_list, 6);
        sViewsWithIds.put(R.id.iv_book_collect_switch, 7);
        sViewsWithIds.put(R.id.tv_book_list_or_grid, 8);
        sViewsWithIds.put(R.id.book_collect_refreshLayout, 9);
        sViewsWithIds.put(R.id.book_collect_rlv_list, 10);
        sViewsWithIds.put(R.id.book_collect_rlv_grid, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentBookCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the root plus 11 id-mapped views; an index equal to or above this size would not
        // fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentBookCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is positional: for example, slot 11 (book_collect_rlv_grid) becomes recyclerView
        // and slot 10 (book_collect_rlv_list) becomes secondRecyclerView. Each cast must match the
        // view's real type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag now that the scan is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, which does nothing except clear the dirty flag because there
        // are no expressions.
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
        // Accepts any id without storing anything, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at start; the constructor's invalidateAll replaces it with 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
