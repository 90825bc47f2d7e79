/*
 * Concrete binding for dialog_read_book_cache, with a LinearLayout root, six identified children
 * and no bound variables. mapBindings fills a seven-slot array using the id-to-slot table. The
 * constructor passes slots 6, 2, 1, 5, 4 and 3 to the base class in its parameter order, so
 * firstImage holds the view with iv_read_book_cache_close and countText the one with
 * tv_read_book_cache_subtitle. Dirty flags follow a mark-and-clear cycle with nothing to compute.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renviza.ads.R;

public class DialogReadBookCacheBindingImpl extends DialogReadBookCacheBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_read_book_root_view, 1);
        sViewsWithIds.put(R.id.iv_read_book_cache_top, 2);
        sViewsWithIds.put(R.id.tv_read_book_cache_subtitle, 3);
        sViewsWithIds.put(R.id.tv_read_book_cache_look_ad, 4);
        sViewsWithIds.put(R.id.tv_read_book_cache_goto_vip, 5);
        sViewsWithIds.put(R.id.iv_read_book_cache_close, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogReadBookCacheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root plus the six entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogReadBookCacheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, replacing the all-ones initial value.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
