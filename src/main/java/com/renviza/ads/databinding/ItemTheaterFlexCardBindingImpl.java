/*
 * Concrete binding for the flex card. The static table gives ten view ids slots 1 to 10, and
 * mapBindings walks the inflated tree into an eleven-slot array with the root at slot 0. The array
 * constructor casts slots 1 to 10 into the parent's fields in slot order. The layout declares no
 * variables and tracks no observable fields, so after construction the only changing state is the
 * dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renviza.ads.R;

public class ItemTheaterFlexCardBindingImpl extends ItemTheaterFlexCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.fl_container, 1);
        // Slot numbers are positions in the array that the constructor reads. Reordering them
        // without reordering the casts below would put views in the wrong fields or fail a cast.
        sViewsWithIds.put(com.renviza.ads.R.id.image_second, 2);
        sViewsWithIds.put(com.renviza.ads.R.id.image_third, 3);
        sViewsWithIds.put(R.id.iv_dp_one_empty_img, 4);
        sViewsWithIds.put(com.renviza.ads.R.id.linear_layout, 5);
        sViewsWithIds.put(com.renviza.ads.R.id.text_fifth, 6);
        sViewsWithIds.put(com.renviza.ads.R.id.text_first, 7);
        sViewsWithIds.put(com.renviza.ads.R.id.text_fourth, 8);
        sViewsWithIds.put(com.renviza.ads.R.id.text_second, 9);
        sViewsWithIds.put(com.renviza.ads.R.id.text_third, 10);
    }
    // views
    @NonNull
    public final android.view.View mboundView0;

    public ItemTheaterFlexCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root's slot 0 plus slots 1 to 10; a smaller size would leave no room for slot
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemTheaterFlexCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with id text_first is stored at slot 7 and arrives as the seventh view
        // argument, which the parent stores as textFirst.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root reaches slot 0 through mapBindings itself, not through the id table, and is
        // kept as a plain View.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 still marks the binding as pending; the field's all-ones starting
                // value already did so before this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables: every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
