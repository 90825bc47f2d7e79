package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Nothing here holds variables; the dirty flag only records whether a first bind pass is still
 * due.
 */
public class FragmentReadLayoutBindingImpl extends FragmentReadLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a unique slot from 1 to 58; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296437, 1);
        sViewsWithIds.put(2131297078, 2);
        sViewsWithIds.put(2131296404, 3);
        sViewsWithIds.put(2131298906, 4);
        sViewsWithIds.put(2131297168, 5);
        sViewsWithIds.put(2131298559, 6);
        sViewsWithIds.put(2131298555, 7);
        sViewsWithIds.put(2131298597, 8);
        sViewsWithIds.put(2131296434, 9);
        sViewsWithIds.put(2131297167, 10);
        sViewsWithIds.put(2131298368, 11);
        sViewsWithIds.put(2131299030, 12);
        sViewsWithIds.put(2131299031, 13);
        sViewsWithIds.put(2131298694, 14);
        sViewsWithIds.put(2131299029, 15);
        sViewsWithIds.put(2131296466, 16);
        sViewsWithIds.put(2131296474, 17);
        sViewsWithIds.put(2131298524, 18);
        sViewsWithIds.put(2131298692, 19);
        sViewsWithIds.put(2131298483, 20);
        sViewsWithIds.put(2131296469, 21);
        sViewsWithIds.put(2131298547, 22);
        sViewsWithIds.put(2131298554, 23);
        sViewsWithIds.put(2131298549, 24);
        sViewsWithIds.put(2131298553, 25);
        sViewsWithIds.put(2131296473, 26);
        sViewsWithIds.put(2131298523, 27);
        sViewsWithIds.put(2131298783, 28);
        sViewsWithIds.put(2131298548, 29);
        sViewsWithIds.put(2131298782, 30);
        sViewsWithIds.put(2131298482, 31);
        sViewsWithIds.put(2131298784, 32);
        sViewsWithIds.put(2131296506, 33);
        sViewsWithIds.put(2131296505, 34);
        sViewsWithIds.put(2131296495, 35);
        sViewsWithIds.put(2131297086, 36);
        sViewsWithIds.put(2131298990, 37);
        sViewsWithIds.put(2131297079, 38);
        sViewsWithIds.put(2131298919, 39);
        sViewsWithIds.put(2131299133, 40);
        sViewsWithIds.put(2131298926, 41);
        sViewsWithIds.put(2131298716, 42);
        sViewsWithIds.put(2131296508, 43);
        sViewsWithIds.put(2131298653, 44);
        sViewsWithIds.put(2131298651, 45);
        sViewsWithIds.put(2131298592, 46);
        sViewsWithIds.put(2131298652, 47);
        sViewsWithIds.put(2131298334, 48);
        sViewsWithIds.put(2131297127, 49);
        sViewsWithIds.put(2131298892, 50);
        sViewsWithIds.put(2131298893, 51);
        sViewsWithIds.put(2131296507, 52);
        sViewsWithIds.put(2131298338, 53);
        sViewsWithIds.put(2131298923, 54);
        sViewsWithIds.put(2131298920, 55);
        sViewsWithIds.put(2131298335, 56);
        sViewsWithIds.put(2131298897, 57);
        sViewsWithIds.put(2131298898, 58);
    }

    public FragmentReadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 59 is the 58 mapped ids plus the root; adding a view with an id needs both a
        // new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    public FragmentReadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from the static table; the root, at slot 0, is passed as readerContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[33]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[43]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[38]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[36]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (com.renviza.ads.reader.widget.ReadSettingView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (com.renviza.ads.reader.page.ReadView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.view.View) bindings[44]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[19]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[40]
            );
        // The root is reached through readerContainer because that field already holds slot 0, so
        // no separate root field is kept.
        this.readerContainer.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind so the first frame counts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since no variables or fields are observed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a concurrent executeBindings is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no rebind is ever requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
