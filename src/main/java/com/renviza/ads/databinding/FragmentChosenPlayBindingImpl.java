/*
 * Implements the chosen-play binding for a layout with no variables and no included layouts. A
 * static table keys nineteen view ids to slots 1 to 19. mapBindings uses it to fill a twenty-slot
 * array from the inflated tree, with slot 0 holding the root FrameLayout. The constructor gives
 * the parent its nineteen views and keeps the root. The single dirty bit is set by invalidateAll
 * and cleared by executeBindings, which changes no views, so a rebind only marks the binding
 * clean.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alralin.empay.R;

public class FragmentChosenPlayBindingImpl extends FragmentChosenPlayBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Binding indexes of the views with ids
    static {
        // No included layouts, so mapBindings matches views by id alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eighteen entries are keyed by literal integers and the last by R.id.iv_back. Each maps a
        // view id found in the tree to its slot, and every slot must be unique.
        sViewsWithIds.put(2131297030, 1);
        sViewsWithIds.put(2131297157, 2);
        sViewsWithIds.put(2131298605, 3);
        sViewsWithIds.put(2131298604, 4);
        sViewsWithIds.put(2131298932, 5);
        sViewsWithIds.put(2131298931, 6);
        sViewsWithIds.put(2131297012, 7);
        sViewsWithIds.put(2131298929, 8);
        sViewsWithIds.put(2131298342, 9);
        sViewsWithIds.put(2131297134, 10);
        sViewsWithIds.put(2131298928, 11);
        sViewsWithIds.put(2131298339, 12);
        sViewsWithIds.put(2131297133, 13);
        sViewsWithIds.put(2131298927, 14);
        sViewsWithIds.put(2131298609, 15);
        sViewsWithIds.put(2131299082, 16);
        sViewsWithIds.put(2131297201, 17);
        sViewsWithIds.put(2131296720, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;
    public FragmentChosenPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the nineteen ids plus slot 0 for the root. Any id added to the table needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));

    }
    public FragmentChosenPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renviza.ads.app.weight.DramaPlayBlockView) bindings[18]
            , (com.renviza.ads.app.weight.ExpandTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used while mapping the root. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first scheduled rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the initial -1 and this 0x1 both count as dirty.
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
        // Returns true for every id while storing nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, and hasPendingBindings stays false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
