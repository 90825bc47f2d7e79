/*
 * Concrete binding that turns the inflated search-page tree into the base class's fields. A static
 * table maps twelve view ids to slots 1 to 12, mapBindings fills a 13-element array with the root
 * in slot 0, and the second constructor casts each slot into the base constructor. The layout has
 * no variables or observed fields, so a rebind pass only clears mDirtyFlags. That flag is the only
 * mutable state, and it is read and written under synchronized(this).
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class FragmentSearchHomePageBindingImpl extends FragmentSearchHomePageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are the indexes the constructor reads, and the 13 passed to
        // mapBindings must stay one more than the highest slot. Changing a number here needs the
        // same change in the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search_head, 1);
        sViewsWithIds.put(R.id.iv_search_back, 2);
        sViewsWithIds.put(R.id.tv_search_text, 3);
        sViewsWithIds.put(R.id.iv_search_result_left, 4);
        sViewsWithIds.put(R.id.iv_search_clear, 5);
        sViewsWithIds.put(R.id.et_search_text, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.ll_search_history, 8);
        sViewsWithIds.put(R.id.iv_search_delete, 9);
        sViewsWithIds.put(R.id.tag_flow_layout, 10);
        sViewsWithIds.put(R.id.rlv_search_result_list, 11);
        sViewsWithIds.put(R.id.ll_search_empty, 12);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public FragmentSearchHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentSearchHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // clearButton receives slot 2 (id iv_search_back), voiceButton receives slot 5
        // (iv_search_clear), backButton receives slot 4 (iv_search_result_left), and emptyText
        // receives slot 3 (tv_search_text).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.selnenex.tagflowlayout.TagFlowLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the layout root, kept in a field of its own because the base class has none
        // for it. Its tag is cleared after mapping, and setRootTag then records this binding on
        // the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; any nonzero value makes
                // hasPendingBindings return true.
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
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there is no observed field whose change
        // could be reported.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written; the pass only resets the flag, so hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
