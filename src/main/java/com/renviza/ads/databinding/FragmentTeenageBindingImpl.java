/*
 * Concrete binding that maps six ids of the teenage layout to slots 1 to 6, with the root
 * RelativeLayout in slot 0, and casts those slots into the base constructor. mapBindings builds
 * the seven-slot array from sViewsWithIds, and the second constructor reorders it to match the
 * base parameters. No variables exist, so rebinding only clears the dirty flag, which is accessed
 * under synchronized(this).
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class FragmentTeenageBindingImpl extends FragmentTeenageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indexes the constructor casts, and the 7 passed to
        // mapBindings must stay one above the highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_Bar, 1);
        sViewsWithIds.put(R.id.tv_teenage_mode_top, 2);
        sViewsWithIds.put(R.id.tv_teenage_mode_center, 3);
        sViewsWithIds.put(R.id.lay_teenage_mode_btm, 4);
        sViewsWithIds.put(R.id.tv_open_teenage_mode, 5);
        sViewsWithIds.put(R.id.teenage_mode_back, 6);
    }

    public FragmentTeenageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTeenageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order. listLayout gets slot 4
        // (lay_teenage_mode_btm), iconImage slot 6 (teenage_mode_back), titleText slot 5
        // (tv_open_teenage_mode), subtitleText slot 3 (tv_teenage_mode_center), closeIcon slot 2
        // (tv_teenage_mode_top, cast to ImageView), and divider slot 1 (view_Bar).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // rootLayout is slot 0, the root, so the tag cleared here and the one set by setRootTag
        // belong to the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is treated as pending; this sets the single bit in use.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count passed to super is 0.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
