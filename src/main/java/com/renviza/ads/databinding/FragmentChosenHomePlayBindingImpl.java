/*
 * Implements the home-play binding for a layout with no variables and no included layouts. The
 * static table maps fourteen view ids to slots 1 to 14. mapBindings fills a fifteen-slot array
 * from the inflated tree, with slot 0 holding the root FrameLayout. The constructor hands the id'd
 * slots to the parent and keeps the root. A single dirty bit is set on invalidation and cleared on
 * execution, with no view updates in between, so a rebind only marks the binding clean.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renviza.ads.R;

public class FragmentChosenHomePlayBindingImpl extends FragmentChosenHomePlayBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Binding indexes of the views with ids
    static {
        // With no included layouts, mapBindings gets null here and only matches ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_chosen_container, 1);
        sViewsWithIds.put(R.id.rl_chosen_view, 2);
        sViewsWithIds.put(R.id.rl_chosen_bottom, 3);
        sViewsWithIds.put(R.id.tv_chosen_total, 4);
        sViewsWithIds.put(R.id.tv_chosen_next, 5);
        sViewsWithIds.put(R.id.etv_chosen_desc, 6);
        sViewsWithIds.put(R.id.tv_chosen_name, 7);
        sViewsWithIds.put(R.id.ll_chosen_home_like, 8);
        sViewsWithIds.put(R.id.iv_chosen_like, 9);
        sViewsWithIds.put(R.id.tv_chosen_like, 10);
        sViewsWithIds.put(R.id.ll_chosen_home_collect, 11);
        sViewsWithIds.put(R.id.iv_chosen_collect, 12);
        sViewsWithIds.put(R.id.tv_chosen_collect, 13);
        sViewsWithIds.put(R.id.iv_chosen_play_icon, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;
    public FragmentChosenHomePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot per entry in sViewsWithIds plus slot 0 for the root. Adding an id to the
        // table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));

    }
    public FragmentChosenHomePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renviza.ads.app.weight.ExpandTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used while mapping the root. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding in the dirty state, so the first scheduled rebind runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; the initial -1 and this 0x1 both read as dirty.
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
        // Reports true for every id while storing nothing, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, and hasPendingBindings then reports false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
