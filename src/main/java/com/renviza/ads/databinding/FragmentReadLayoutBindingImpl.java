/*
 * Builds the reader-screen binding: mapBindings walks the root's tree once and fills a 59-slot
 * array, putting the root in slot 0 and the views whose ids appear in sViewsWithIds in slots 1 to
 * 58. The constructor then casts each slot and passes it to the abstract parent. With no variables
 * or observed fields, the binding keeps only a dirty flag: the constructor's invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.renviza.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.renviza.ads.R;

public class FragmentReadLayoutBindingImpl extends FragmentReadLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot numbers. Every number from 1 to 58 appears once
        // and 0 is left for the root, so the array size of 59 below is one more than the highest
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barView, 1);
        sViewsWithIds.put(R.id.ibtn_back, 2);
        // R.id.add_collection lands in slot 3, which the constructor passes as authorText.
        sViewsWithIds.put(R.id.add_collection, 3);
        sViewsWithIds.put(R.id.tv_cache_book, 4);
        sViewsWithIds.put(R.id.iv_read_more, 5);
        // Slot 6 is cast to SmartRefreshLayout and slot 7 to ReadView, so these ids must sit on
        // views of those classes or the constructor's casts throw ClassCastException.
        sViewsWithIds.put(R.id.refresh_add_book_mark, 6);
        sViewsWithIds.put(R.id.read_view, 7);
        sViewsWithIds.put(R.id.rl_bottom_banner, 8);
        sViewsWithIds.put(R.id.banner_container, 9);
        sViewsWithIds.put(R.id.iv_read_bottom_ad, 10);
        sViewsWithIds.put(R.id.ll_select_chapter_tip, 11);
        sViewsWithIds.put(R.id.tv_select_chapter_name, 12);
        sViewsWithIds.put(R.id.tv_select_chapter_schedule, 13);
        sViewsWithIds.put(R.id.select_chapter_line, 14);
        sViewsWithIds.put(R.id.tv_select_chapter_cancel, 15);
        sViewsWithIds.put(R.id.bottom_cl, 16);
        sViewsWithIds.put(R.id.bottom_top, 17);
        sViewsWithIds.put(R.id.pre_chapter_tv, 18);
        // Slot 19 must hold an AppCompatSeekBar; it becomes progressSeekBar.
        sViewsWithIds.put(R.id.seekbar, 19);
        sViewsWithIds.put(R.id.next_chapter_tv, 20);
        sViewsWithIds.put(R.id.bottom_ll, 21);
        sViewsWithIds.put(R.id.read_chapter_ibtn, 22);
        sViewsWithIds.put(R.id.read_sun_ibtn, 23);
        sViewsWithIds.put(R.id.read_font_ibtn, 24);
        // Slot 25 must hold a ReadSettingView; it becomes settingView.
        sViewsWithIds.put(R.id.read_setting_view, 25);
        sViewsWithIds.put(R.id.bottom_tee, 26);
        sViewsWithIds.put(R.id.pre_chapter_ral, 27);
        sViewsWithIds.put(R.id.tee_menu_left, 28);
        sViewsWithIds.put(R.id.read_chapter_ral, 29);
        sViewsWithIds.put(R.id.tee_menu, 30);
        sViewsWithIds.put(R.id.next_chapter_ral, 31);
        sViewsWithIds.put(R.id.tee_menu_right, 32);
        sViewsWithIds.put(R.id.chapter_fl, 33);
        sViewsWithIds.put(R.id.chapter_cl, 34);
        sViewsWithIds.put(R.id.catalogue_top, 35);
        sViewsWithIds.put(R.id.ifv_cover, 36);
        sViewsWithIds.put(R.id.tv_novel_name, 37);
        sViewsWithIds.put(R.id.ibtn_chapter_back, 38);
        sViewsWithIds.put(R.id.tv_chapter_author, 39);
        sViewsWithIds.put(R.id.view_to_detail, 40);
        sViewsWithIds.put(R.id.tv_chapter_status, 41);
        sViewsWithIds.put(R.id.sort_tv, 42);
        sViewsWithIds.put(R.id.chapter_top_line, 43);
        sViewsWithIds.put(R.id.rv_chapter_view, 44);
        sViewsWithIds.put(R.id.rv_chapter, 45);
        sViewsWithIds.put(R.id.rl_book_mark, 46);
        sViewsWithIds.put(R.id.rv_chapter_bookmark, 47);
        sViewsWithIds.put(R.id.ll_book_mark_empty, 48);
        sViewsWithIds.put(R.id.iv_book_mark_empty_img, 49);
        sViewsWithIds.put(R.id.tv_book_mark_empty_text1, 50);
        sViewsWithIds.put(R.id.tv_book_mark_empty_text2, 51);
        sViewsWithIds.put(R.id.chapter_line, 52);
        sViewsWithIds.put(R.id.ll_chapter_bottom, 53);
        sViewsWithIds.put(R.id.tv_chapter_directory, 54);
        sViewsWithIds.put(R.id.tv_chapter_bookmark, 55);
        sViewsWithIds.put(R.id.ll_book_off_shelf, 56);
        sViewsWithIds.put(R.id.tv_book_off_shelf, 57);
        // Slots 57 and 58 are passed as marginText and nextChapterText respectively.
        sViewsWithIds.put(R.id.tv_book_off_shelf_goto_mall, 58);
    }

    public FragmentReadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If the root's tree has no view for some id, that slot stays null and the matching field
        // ends up null despite its @NonNull mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    public FragmentReadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list, and each slot is used exactly once.
        // For example, slot 2 (R.id.ibtn_back) becomes backButton, slot 38
        // (R.id.ibtn_chapter_back) becomes moreButton, and slot 0, the root, becomes
        // readerContainer.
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
        // readerContainer is the root, so clearing its tag and then calling setRootTag leaves this
        // binding as the root's tag, which DataBindingUtil.getBinding reads back.
        this.readerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since there is no per-variable state; any nonzero value keeps
                // hasPendingBindings true.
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
        boolean variableSet = true;
            // No variables exist; nothing is stored and true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields no observable is registered, and returning false means no field
        // change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // From construction until this runs, mDirtyFlags goes from all ones to 1 via
            // invalidateAll, and this 0 is the only state in which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
