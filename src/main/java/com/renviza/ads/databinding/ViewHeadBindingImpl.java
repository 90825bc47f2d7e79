/*
 * Concrete binding for view_head, which has no variables or expressions. mapBindings fills a
 * four-slot array with the root at index 0 and the ID'd views at the indexes listed in
 * sViewsWithIds, and the constructor hands those slots to the base class. A long of dirty flags
 * records whether a rebind is pending: invalidateAll sets it and requests a rebind, while
 * executeBindings only clears it because nothing is bound.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renviza.ads.R;

public class ViewHeadBindingImpl extends ViewHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the bindings array, starting at 1 because slot 0 holds
        // the root.
        sViewsWithIds = new SparseIntArray();
        int id = R.id.iv_head_back;
        sViewsWithIds.put(id, 1);
        id = R.id.tv_head_title;
        sViewsWithIds.put(id, 2);
        id = R.id.tv_head_right;
        sViewsWithIds.put(id, 3);
    }
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 1; a
     * value of 0 means no pending bindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ViewHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the root plus the three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes headImage, titleText and subtitleText in that order; here
        // they come from slots 1, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag associates this binding with
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this keeps reads and writes of mDirtyFlags in invalidateAll,
        // hasPendingBindings and executeBindings consistent across threads.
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
        // Reports true for any variable ID and stores nothing, since the layout declares no
        // variables.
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
