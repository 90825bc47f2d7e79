/*
 * Fills in the fragment_menu_page binding. A static table gives view ids slots in a nine-entry
 * array built by mapBindings, and the constructor hands those views to the superclass fields. Only
 * the container id comes from R.id, and the other seven keys are integer literals. No data is
 * bound, so the dirty flag only records whether the first pass has run.
 */
package com.renviza.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alralin.empay.R;

public class FragmentMenuPageBindingImpl extends FragmentMenuPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the fragment container, which the constructor passes as fragmentContainer.
        sViewsWithIds.put(R.id.fragment_container, 1);
        // A view lands in one of slots 2 through 8 only when its id equals the literal key. If no
        // view has that id, the slot stays null, and null is passed to the superclass.
        sViewsWithIds.put(2131296470, 2);
        sViewsWithIds.put(2131298615, 3);
        sViewsWithIds.put(2131298972, 4);
        sViewsWithIds.put(2131298971, 5);
        sViewsWithIds.put(2131298970, 6);
        sViewsWithIds.put(2131297136, 7);
        sViewsWithIds.put(2131297147, 8);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentMenuPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are allocated: the root at slot 0 and eight id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMenuPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order. Slot 2 becomes bottomNav, slots 7 and 8 become
        // iconHome and iconUser, and slot 4 becomes tvTabM2.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout marker, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag from all ones to 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to requestRebind, which schedules it instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout. Every id returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
