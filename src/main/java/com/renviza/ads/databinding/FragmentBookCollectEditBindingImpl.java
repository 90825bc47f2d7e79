/*
 * Concrete binding for the editing layout with a RelativeLayout root. mapBindings scans nine
 * id-bearing views plus the root into a 10-slot array, and the constructor passes them to the
 * parent in a different order. With no variables, includes or observed fields, invalidateAll only
 * sets bit 0 and executeBindings clears it.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class FragmentBookCollectEditBindingImpl extends FragmentBookCollectEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Slot 0 is the root RelativeLayout; slots 1 to 9 are claimed in the order listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_book_collect_edit_head, 1);
        sViewsWithIds.put(R.id.tv_book_select_all, 2);
        sViewsWithIds.put(R.id.tv_book_select_num, 3);
        sViewsWithIds.put(R.id.tv_book_edit_finish, 4);
        sViewsWithIds.put(R.id.card_book_collect_edit_bottom, 5);
        sViewsWithIds.put(R.id.tv_book_collect_delete, 6);
        sViewsWithIds.put(R.id.view_refreshLayout_tpp, 7);
        sViewsWithIds.put(R.id.collect_book_edit_refreshLayout, 8);
        sViewsWithIds.put(R.id.rlv_book_collect_edit_list, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentBookCollectEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root plus 9 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentBookCollectEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments: for example, slot 6 (tv_book_collect_delete) becomes firstTextView
        // and slot 2 (tv_book_select_all) becomes thirdTextView. A slot whose view type differs
        // from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag after the scan; setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must stay last so every field is set before the rebind is queued.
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
            // Returns true for any id without storing anything, because the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at start, so the binding counts as pending until executeBindings resets it to
     * 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
