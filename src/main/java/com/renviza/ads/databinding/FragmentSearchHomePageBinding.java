/*
 * Holds typed references to views of the fragment_search_home_page layout, with static factories
 * that inflate that layout or bind a view already inflated from it. Every factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout's resource id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones. The constructor only stores the twelve views it is handed, so which view
 * lands in which field is decided entirely by the subclass that calls it.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnenex.tagflowlayout.TagFlowLayout;
import com.renviza.ads.R;

public abstract class FragmentSearchHomePageBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView voiceButton;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final LinearLayout hotLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View divider;

    /**
     * Views are assigned strictly by parameter position, and several parameters share a type (five
     * ImageViews, two LinearLayouts). A caller that swaps two same-typed arguments compiles
     * cleanly but puts a view in the wrong field, so the argument order in the subclass
     * constructor must track this list.
     */
    public FragmentSearchHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchInput, ImageView clearButton, ImageView voiceButton, ImageView searchIcon,
        ImageView backButton, LinearLayout historyLayout, LinearLayout hotLayout,
        RelativeLayout titleBar, RecyclerView resultList, TagFlowLayout tagLayout, TextView emptyText,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.voiceButton = voiceButton;
        this.searchIcon = searchIcon;
        this.backButton = backButton;
        this.historyLayout = historyLayout;
        this.hotLayout = hotLayout;
        this.titleBar = titleBar;
        this.resultList = resultList;
        this.tagLayout = tagLayout;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    @Deprecated
    public static FragmentSearchHomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // If the library returns a binding of another class, for example because the view came
        // from a different layout, this cast throws ClassCastException.
        return (FragmentSearchHomePageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_home_page);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated tree is added to root, as
        // with LayoutInflater.inflate.
        return (FragmentSearchHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_home_page, root,
            attachToRoot, component);
    }

    /**
     * Non-deprecated entry point: it supplies the default component so callers never pass one. The
     * two non-deprecated inflate overloads below follow the same pattern.
     */
    public static FragmentSearchHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the inflated root gets no layout parameters from a
        // container, so this suits trees that are placed elsewhere later.
        return (FragmentSearchHomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_home_page, null, false,
            component);
    }

    @NonNull
    public static FragmentSearchHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
