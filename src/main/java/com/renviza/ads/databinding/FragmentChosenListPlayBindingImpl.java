/*
 * Implements the list-play binding for a layout with no variables and no included layouts. The
 * static table maps fifteen view ids to slots 1 to 15. mapBindings fills a sixteen-slot array,
 * with slot 0 holding the root FrameLayout. The constructor passes the id'd slots up to the parent
 * and keeps the root itself. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which updates no views, so a rebind only marks the binding clean.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renviza.ads.R;

public class FragmentChosenListPlayBindingImpl extends FragmentChosenListPlayBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Binding indexes of the views with ids
    static {
        // No included layouts, so only the id table guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_chosen_list_container, 1);
        sViewsWithIds.put(R.id.chosen_list_img, 2);
        sViewsWithIds.put(R.id.rl_chosen_view, 3);
        sViewsWithIds.put(R.id.rl_chosen_bottom, 4);
        sViewsWithIds.put(R.id.tv_chosen_total, 5);
        sViewsWithIds.put(R.id.tv_chosen_next, 6);
        sViewsWithIds.put(R.id.etv_chosen_desc, 7);
        sViewsWithIds.put(R.id.tv_chosen_name, 8);
        sViewsWithIds.put(R.id.ll_chosen_home_like, 9);
        sViewsWithIds.put(R.id.iv_chosen_like, 10);
        sViewsWithIds.put(R.id.tv_chosen_like, 11);
        sViewsWithIds.put(R.id.ll_chosen_home_collect, 12);
        sViewsWithIds.put(R.id.iv_chosen_collect, 13);
        sViewsWithIds.put(R.id.tv_chosen_collect, 14);
        sViewsWithIds.put(R.id.iv_chosen_play_icon, 15);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;
    public FragmentChosenListPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen ids plus slot 0 for the root. A new id in the table needs this count
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));

    }
    public FragmentChosenListPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.renviza.ads.app.weight.ExpandTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used while mapping the root. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding dirty, so the first scheduled rebind calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and both the initial -1 and 0x1 count as dirty.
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
        // Returns true for any id without storing the value, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is all a rebind does here, and hasPendingBindings reports false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
