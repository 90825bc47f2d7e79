/*
 * Connects an inflated search-result row to this binding. The static table maps seven view ids to
 * slots 1 to 7, and mapBindings gathers the root and those views into an eight-slot array. The
 * array constructor then hands slots 1 to 7 to the parent constructor in slot order. The layout
 * has no variables and no observed fields, so the dirty flag only moves from set, at construction
 * or in invalidateAll, to cleared in executeBindings, and no view is written.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the ids SearchResultAdapter reads: images roundedImage, ivError, ivPlay; texts tvError, tvTotal, tvTitle, tvType.
 */
public class ItemSearchResultBindingImpl extends ItemSearchResultBinding {

    /**
     * Null because the layout includes no other binding layouts; mapBindings receives it as is.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which view ids to collect and which array slot each one goes to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view id -> slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(com.renviza.ads.R.id.roundedImage, 1);
        sViewsWithIds.put(com.renviza.ads.R.id.ivError, 2);
        sViewsWithIds.put(com.renviza.ads.R.id.ivPlay, 3);
        sViewsWithIds.put(com.renviza.ads.R.id.tvError, 4);
        sViewsWithIds.put(com.renviza.ads.R.id.tvTotal, 5);
        sViewsWithIds.put(com.renviza.ads.R.id.tvTitle, 6);
        sViewsWithIds.put(com.renviza.ads.R.id.tvType, 7);
    }
    // views
    @NonNull
    public final android.view.View mboundView0;

    public ItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is one more than the highest slot, 7. A view id that is not found in the inflated
        // tree leaves its slot null, and the casts in the next constructor pass that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can return false. Views are passed by position, so this slot order must
        // match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding on that view can find it.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to a single bit. Either value keeps
                // hasPendingBindings true until executeBindings runs.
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
            // There are no expressions to push to views, so clearing the flags is the whole pass;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
