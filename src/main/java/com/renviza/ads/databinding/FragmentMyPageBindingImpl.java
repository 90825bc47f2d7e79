/*
 * Completes the binding for this layout by mapping 23 id-bearing views into a 24-entry array and
 * handing them to the superclass constructor, with slot 0 as the root RelativeLayout. A static
 * table gives each view id a slot, and the constructor casts each slot to the widget type expected
 * in that argument position. Nothing is data bound, so the dirty flag only records whether the
 * first pass after construction has run.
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

public class FragmentMyPageBindingImpl extends FragmentMyPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so every slot but the root comes from sViewsWithIds.
        sIncludes = null;
        // Ids take slots 1 through 23. mapBindings is told 24 so that slot 0 stays free for the
        // root, and a table entry beyond 23 would not fit the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_head, 1);
        sViewsWithIds.put(R.id.user_head, 2);
        sViewsWithIds.put(R.id.tv_my_name, 3);
        sViewsWithIds.put(R.id.iv_vip_logo, 4);
        sViewsWithIds.put(R.id.rl_my_page_head, 5);
        sViewsWithIds.put(R.id.ll_drama_member_view, 6);
        sViewsWithIds.put(R.id.tv_drama_member_time, 7);
        sViewsWithIds.put(R.id.tv_book_member_time, 8);
        sViewsWithIds.put(R.id.tv_my_page_pay, 9);
        sViewsWithIds.put(R.id.rl_my_browsing_preferences, 10);
        sViewsWithIds.put(R.id.iv_my_browsing_preferences, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.tv_preferences, 13);
        sViewsWithIds.put(R.id.rl_my_look_record, 14);
        sViewsWithIds.put(R.id.iv_my_look_record, 15);
        sViewsWithIds.put(R.id.rl_my_account_security, 16);
        sViewsWithIds.put(R.id.iv_account_security, 17);
        sViewsWithIds.put(R.id.rl_my_customer_service, 18);
        sViewsWithIds.put(R.id.iv_customer_service, 19);
        sViewsWithIds.put(R.id.rl_my_teenage, 20);
        sViewsWithIds.put(R.id.iv_teenage, 21);
        sViewsWithIds.put(R.id.rl_my_about, 22);
        sViewsWithIds.put(R.id.iv_about, 23);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentMyPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the 24 views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentMyPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first is slot 23
        // (iv_about) and the last is slot 2 (user_head), both cast to ImageView. Adding or moving
        // a view means changing the table, the count 24 and this argument list together, or a cast
        // lands on the wrong widget type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[23]
            , (ImageView) bindings[17]
            , (ImageView) bindings[12]
            , (ImageView) bindings[19]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (ImageView) bindings[21]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker on the root, and setRootTag then records this binding so that
        // bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts as all ones from its initializer. This call sets it to 1 and queues the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while the flag is nonzero, which holds from construction until
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. Every id is accepted, and the value is not
        // kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable ever reports a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock completes the pass, because no view takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
