/*
 * Concrete binding for item_look_record_edit. It fills the base class view fields from an array
 * that mapBindings builds using the static ID-to-slot table. Slot 0 holds the RelativeLayout root,
 * and slots 1 to 6 hold the tagged children. The constructor marks the binding dirty and requests
 * a rebind. executeBindings then only resets the flag, since the layout has no variables or
 * observable fields.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class ItemLookRecordEditBindingImpl extends ItemLookRecordEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every slot must be unique and below the array size of 7 used by mapBindings; changing a
        // slot also means changing the constructor's argument order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_record_edit_select, 1);
        sViewsWithIds.put(R.id.iv_record_edit_img, 2);
        sViewsWithIds.put(R.id.tv_record_edit_name, 3);
        sViewsWithIds.put(R.id.tv_collect_sign, 4);
        sViewsWithIds.put(R.id.tv_record_edit_current_index, 5);
        sViewsWithIds.put(R.id.tv_record_edit_sum_index, 6);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Initial -1 means all bits dirty, until invalidateAll in the constructor narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemLookRecordEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemLookRecordEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not table order. For example, slot 2
        // (iv_record_edit_img) becomes imageView1, slot 1 (iv_record_edit_select) becomes
        // imageView2, and slot 4 (tv_collect_sign) becomes textView1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // setRootTag stores this binding on the root view, so a later lookup on that view finds
        // the same instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with hasPendingBindings and executeBindings, which read and clear
                // this flag under the same monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from any invalidateAll until executeBindings has reset the flag
            // to zero.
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
}
