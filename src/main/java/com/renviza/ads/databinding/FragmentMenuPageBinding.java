/*
 * Declares the view-holder type for fragment_menu_page. Eight final fields refer to a bottom
 * navigation view, the fragment container, two icons, a bottom relative layout and three text
 * tabs. Instances are made by inflating that layout or by binding an existing tree. Overloads
 * without a component supply DataBindingUtil's default component and defer to the deprecated ones.
 * Every creation path passes the same layout id to ViewDataBinding, and the constructor sets each
 * field once after the base constructor.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renviza.ads.R;

public abstract class FragmentMenuPageBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView iconHome;

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final RelativeLayout rlMenuBottom;

  @NonNull
  public final TextView tabBooks;

  @NonNull
  public final TextView tabDiscover;

  @NonNull
  public final TextView tvTabM2;

  public FragmentMenuPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, FrameLayout fragmentContainer, ImageView iconHome,
      ImageView iconUser, RelativeLayout rlMenuBottom, TextView tabBooks, TextView tabDiscover,
      TextView tvTabM2) {
    // The base constructor runs first, and each final field is then set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
    this.iconHome = iconHome;
    this.iconUser = iconUser;
    this.rlMenuBottom = rlMenuBottom;
    this.tabBooks = tabBooks;
    this.tabDiscover = tabDiscover;
    this.tvTabM2 = tvTabM2;
  }

  @NonNull
  public static FragmentMenuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout R.layout.fragment_menu_page must match the bind call, or the cast there will fail.
    return ViewDataBinding.<FragmentMenuPageBinding>inflateInternal(inflater, R.layout.fragment_menu_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload, so no container is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree stays detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentMenuPageBinding>inflateInternal(inflater, R.layout.fragment_menu_page, null, false, component);
  }

  public static FragmentMenuPageBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for fragment_menu_page and narrows it to this type.
    return (FragmentMenuPageBinding)bind(component, view, R.layout.fragment_menu_page);
  }
}
