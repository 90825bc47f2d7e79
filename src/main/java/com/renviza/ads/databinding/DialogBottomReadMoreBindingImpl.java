/*
 * Binds the read-more dialog to concrete views. The static ID table directs mapBindings to fill
 * nine slots. Slots 1 to 8 go to the parent, and the root LinearLayout in slot 0 stays here. No
 * variables or observed fields exist, so one dirty bit is the whole rebinding state: invalidateAll
 * sets it during construction, and executeBindings clears it and changes no view.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renviza.ads.R;

public class DialogBottomReadMoreBindingImpl extends DialogBottomReadMoreBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The eight IDs take slots 1 to 8 after the root in slot 0, which is why mapBindings is given
    // 9.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_read_book_detail, 1);
    sViewsWithIds.put(R.id.iv_read_book_detail, 2);
    sViewsWithIds.put(R.id.tv_read_book_detail, 3);
    sViewsWithIds.put(R.id.ll_add_book_mark, 4);
    sViewsWithIds.put(R.id.iv_add_book_mark, 5);
    sViewsWithIds.put(R.id.tv_add_book_mark, 6);
    sViewsWithIds.put(R.id.read_line, 7);
    sViewsWithIds.put(R.id.tv_cancel, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public DialogBottomReadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DialogBottomReadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: slot 5 (iv_add_book_mark) becomes closeIcon, slot 2 (iv_read_book_detail) becomes
    // shareIcon, and slot 7 (read_line) becomes the divider View. The arguments follow the
    // parent's parameter order rather than slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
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
