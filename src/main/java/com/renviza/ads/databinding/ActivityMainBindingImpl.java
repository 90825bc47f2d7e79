/*
 * Binds activity_main to concrete views. A static table maps view IDs to slots in a bindings
 * array. Three slots go to the abstract parent, and the root RelativeLayout is kept here. No
 * variables or observed fields exist, so rebinding tracks a single dirty bit: the constructor sets
 * it through invalidateAll, and executeBindings clears it without touching any view.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renviza.ads.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so the IDs take slots 1 to 3 and mapBindings is asked for
    // an array of 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.main_splash_container, 1);
    sViewsWithIds.put(R.id.ll_main_fragment, 2);
    sViewsWithIds.put(R.id.ll_no_network_page, 3);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order. Slot 1
    // (main_splash_container) becomes contentFrame, and slots 2 and 3 become leftLayout and
    // rightLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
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
