/*
 * Concrete binding for item_look_record. It copies the layout's ID-tagged views into the base
 * class fields and tracks one dirty bit. The static table gives each view ID a slot in the array
 * that mapBindings fills, with slot 0 left for the root. The second constructor then hands the
 * slots to the parent fields by argument position. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag and changes no view.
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

public class ItemLookRecordBindingImpl extends ItemLookRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and below the array size of 6 given to mapBindings,
        // because index 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_record_img, 1);
        sViewsWithIds.put(R.id.tv_record_name, 2);
        sViewsWithIds.put(R.id.tv_record_current_index, 3);
        sViewsWithIds.put(R.id.tv_record_sum_index, 4);
        sViewsWithIds.put(R.id.tv_record_add_collect, 5);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemLookRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLookRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched by argument position, not by ID order. For example, slot 5
        // (tv_record_add_collect) becomes textView1, and slot 2 (tv_record_name) becomes
        // textView3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // setRootTag then records this binding on the root, so a later bind on the same view can
        // reuse it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the instance lock because hasPendingBindings and executeBindings read and
        // clear the same flag under that lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, the only place the flag
            // returns to zero.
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
