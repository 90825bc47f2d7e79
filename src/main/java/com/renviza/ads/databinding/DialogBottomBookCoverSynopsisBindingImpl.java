/*
 * Binds the book-cover synopsis dialog to concrete views. mapBindings fills an array using the
 * static ID table, four entries go to the parent, and the root RelativeLayout stays here. Nothing
 * is observed, so one dirty bit runs the rebinding cycle: invalidateAll sets it at construction,
 * and executeBindings only clears it.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renviza.ads.R;

public class DialogBottomBookCoverSynopsisBindingImpl extends DialogBottomBookCoverSynopsisBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are four IDs in slots 1 to 4 plus the root in slot 0, which is why the array size
    // below is 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_book_cover_title, 1);
    sViewsWithIds.put(R.id.sc_content, 2);
    sViewsWithIds.put(R.id.tv_book_cover_content, 3);
    sViewsWithIds.put(R.id.tv_book_cover_close, 4);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public DialogBottomBookCoverSynopsisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogBottomBookCoverSynopsisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, not slot order. Slot 2 (sc_content) becomes scrollView,
    // slot 4 (tv_book_cover_close) becomes titleText, slot 3 becomes authorText, and slot 1
    // becomes synopsisText.
    super(bindingComponent, root, 0
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
