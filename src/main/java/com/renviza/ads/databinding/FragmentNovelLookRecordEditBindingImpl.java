/*
 * Builds the binding for the record-edit layout: ViewDataBinding.mapBindings walks the root's tree
 * and fills a 9-slot array with the root and eight id-tagged views, which the constructor hands to
 * the abstract parent. The layout has no variables or observed fields, so rebinding comes down to
 * a dirty flag: invalidateAll sets it and calls requestRebind, and executeBindings only resets it
 * to 0.
 */
package com.renviza.ads.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class FragmentNovelLookRecordEditBindingImpl extends FragmentNovelLookRecordEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is absent because it holds
        // the root, cast below to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_look_record_edit_head, 1);
        sViewsWithIds.put(R.id.tv_record_select_all, 2);
        sViewsWithIds.put(R.id.tv_record_select_num, 3);
        sViewsWithIds.put(R.id.tv_record_edit_finish, 4);
        sViewsWithIds.put(R.id.card_record_edit_bottom, 5);
        sViewsWithIds.put(R.id.tv_record_edit_delete, 6);
        sViewsWithIds.put(R.id.refresh_look_record_edit, 7);
        sViewsWithIds.put(R.id.rlv_record_edit_list, 8);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentNovelLookRecordEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentNovelLookRecordEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not field names: titleText gets slot 6, which the table gives
        // to R.id.tv_record_edit_delete, and deleteText gets slot 3, R.id.tv_record_select_num.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding(root) can return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Nothing is stored because no variables exist, yet true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, the constructor's invalidateAll lowers it to 1, and
            // only this reset to 0 makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
