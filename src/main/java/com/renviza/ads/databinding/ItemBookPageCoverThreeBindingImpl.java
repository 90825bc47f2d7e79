/*
 * Concrete binding for the three-text cover item. The first constructor maps the root plus four
 * children with ids into a five-slot array. The second constructor casts those slots into the
 * parent's fields and keeps the ConstraintLayout root as mboundView0. The layout has no variables
 * or observed fields, so rebinding only moves mDirtyFlags between 0x1 and 0 under the object's
 * lock.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class ItemBookPageCoverThreeBindingImpl extends ItemBookPageCoverThreeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 follow the order of these puts, and the constructor's casts depend on that
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ifv_book_cover, 1);
        sViewsWithIds.put(R.id.tv_book_name, 2);
        sViewsWithIds.put(R.id.tv_book_tag, 3);
        sViewsWithIds.put(R.id.tv_book_wordnum, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so the binding reads as pending until invalidateAll sets it to
     * 0x1.
     */
    public  long mDirtyFlags = -1L;

    public ItemBookPageCoverThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBookPageCoverThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the cover image; slots 2, 3 and 4 become firstText, secondText and
        // thirdText.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag used during mapping, before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a scheduled rebind instead of running it now.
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
            // No variables are declared, so nothing is stored and any id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
