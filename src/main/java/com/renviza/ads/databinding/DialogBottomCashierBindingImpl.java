/*
 * Binds the cashier dialog to concrete views. Eleven slots are filled through an ID table. Slots 1
 * to 10 go to the parent's fields, and slot 0, the root LinearLayout, stays here. With no
 * variables or observed fields, rebinding reduces to one flag: invalidateAll sets it in the
 * constructor, and executeBindings resets it to zero without updating any view.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renviza.ads.R;

public class DialogBottomCashierBindingImpl extends DialogBottomCashierBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ten IDs take slots 1 to 10. Slot 0 is the root, which makes the array length 11. Adding an
    // ID means raising that count as well.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_cashier_close, 1);
    sViewsWithIds.put(R.id.tv_cashier_price, 2);
    sViewsWithIds.put(R.id.tv_cashier_order_text, 3);
    sViewsWithIds.put(R.id.rl_cashier_pay_type_wx, 4);
    sViewsWithIds.put(R.id.iv_pay_type_wx_logo, 5);
    sViewsWithIds.put(R.id.iv_pay_type_wx, 6);
    sViewsWithIds.put(R.id.rl_cashier_pay_type_zfb, 7);
    sViewsWithIds.put(R.id.iv_pay_type_zfb_logo, 8);
    sViewsWithIds.put(R.id.iv_pay_type_zfb, 9);
    sViewsWithIds.put(R.id.tv_cashier_pay_button, 10);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public DialogBottomCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public DialogBottomCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the slot-to-field mapping: slot 1 (iv_cashier_close) is firstIcon, slot 6
    // (iv_pay_type_wx) is secondIcon, slot 4 (rl_cashier_pay_type_wx) is leftOptionLayout, and
    // slot 10 (tv_cashier_pay_button) is secondLabel. The order follows the parent's parameters,
    // not the slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        );
    // The root's tag is cleared, and setRootTag then tags the root with this binding. Code that
    // looks the binding up from the view can then find it.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The flag is changed inside the lock, but requestRebind is called outside it. Scheduling the
    // rebind does not happen while the lock is held.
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
    return true;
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
