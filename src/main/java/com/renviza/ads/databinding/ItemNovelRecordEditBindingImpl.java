/*
 * Concrete binding for item_novel_record_edit. It turns the layout's tagged views into the base
 * class fields through a static ID-to-slot table. mapBindings fills a nine-entry array, with slot
 * 0 for the LinearLayout root. The constructor distributes the remaining slots by argument
 * position, then marks the binding dirty. With no variables or observed fields, executeBindings
 * only clears the dirty flag.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class ItemNovelRecordEditBindingImpl extends ItemNovelRecordEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 must stay unique and below the array size of 9 passed to mapBindings; any
        // change here must be mirrored in the constructor's argument list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_record_edit_select, 1);
        sViewsWithIds.put(R.id.iv_book_collect_thumb, 2);
        sViewsWithIds.put(R.id.rl_book_collect_right_text, 3);
        sViewsWithIds.put(R.id.tv_book_collect_name, 4);
        sViewsWithIds.put(R.id.tv_book_collect_current_page, 5);
        sViewsWithIds.put(R.id.tv_book_collect_total_page, 6);
        sViewsWithIds.put(R.id.tv_book_collect_new_name, 7);
        sViewsWithIds.put(R.id.tv_add_more_book, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, meaning all bits dirty, until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemNovelRecordEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemNovelRecordEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters, not the slot numbers. For example, slot
        // 8 (tv_add_more_book) becomes textView1, slot 3 becomes relativeLayout, and slot 6
        // (tv_book_collect_total_page) becomes textView5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root, so binding the same view again finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock, matching the locked reads in hasPendingBindings
                // and the locked reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after invalidateAll until executeBindings resets the flag to zero.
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
