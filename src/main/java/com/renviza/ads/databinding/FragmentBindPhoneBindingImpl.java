/*
 * Concrete binding for the form layout: a LinearLayout root that includes a view_head layout,
 * which is exposed as a nested ViewHeadBinding. The static tables tell mapBindings where the
 * include and each id-mapped view go in an 11-slot array, and the constructor hands those slots to
 * the parent's fields. Invalidation, pending checks, execution and lifecycle-owner changes are
 * each forwarded to the nested binding, so the header rebinds together with this one.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // included "view_head" layout at index 1, then view id -> index in the bindings array
    static {
        // Sized 11 to match the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root in slot 0 holds one include tagged view_head; its binding goes to slot 1 and is
        // bound as R.layout.view_head.
        sIncludes.setIncludes(0
            , new String[] {"view_head"}
            , new int[] {1}
            , new int[] {R.layout.view_head});
        // Slots 2 to 10 follow the include in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_input_phone_number, 2);
        sViewsWithIds.put(R.id.et_logoff_input_code, 3);
        sViewsWithIds.put(R.id.tv_bind_phone_get_code, 4);
        sViewsWithIds.put(R.id.tv_bind_phone_apply_config, 5);
        sViewsWithIds.put(R.id.ll_agree_user_private, 6);
        sViewsWithIds.put(R.id.iv_agree_bind_phone_icon, 7);
        sViewsWithIds.put(R.id.tv_user_agreement, 8);
        sViewsWithIds.put(R.id.tv_private_policy, 9);
        sViewsWithIds.put(R.id.iv_bind_phone_agree_tips, 10);
    }
    @Nullable
    public final com.renviza.ads.databinding.ViewHeadBinding viewHead;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the include and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each index sets which view backs which field; for example,
        // slot 5 (tv_bind_phone_apply_config) feeds sendCodeText and slot 4
        // (tv_bind_phone_get_code) feeds submitText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.viewHead = (com.renviza.ads.databinding.ViewHeadBinding) bindings[1];
        // Registers this binding as the header's container, so a rebind the header requests is
        // routed through this binding.
        setContainedBinding(this.viewHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after viewHead is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the header dirty too, so a single requestRebind refreshes both bindings.
        viewHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header alone is enough to report pending here.
        if (viewHead.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so both bindings rebind under the same owner.
        viewHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so execution only clears the flag and then
        // runs the header's pending bindings.
        executeBindingsOn(viewHead);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
