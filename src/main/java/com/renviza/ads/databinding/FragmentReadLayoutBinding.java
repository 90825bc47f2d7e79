/*
 * Exposes the views of the fragment_read_layout reader screen as typed final fields, including the
 * custom ReadView and ReadSettingView, a SmartRefreshLayout, a seek bar and two RecyclerViews.
 * Static inflate overloads without a component fill in DataBindingUtil's default component and
 * forward to the overloads that pass R.layout.fragment_read_layout to
 * ViewDataBinding.inflateInternal, and bind works the same way on an existing root.
 * FragmentReadLayoutBindingImpl resolves each view by id and passes it positionally to the
 * constructor, so a field name need not match the id of the view it holds.
 */
package com.renviza.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renviza.ads.reader.page.ReadView;
import com.renviza.ads.reader.widget.ReadSettingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renviza.ads.R;

public abstract class FragmentReadLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the Impl's id table, the slot that belongs to R.id.add_collection.
   */
  @NonNull
  public final TextView authorText;

  /**
   * Slot 9, R.id.banner_container.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Slot 1, R.id.barView.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Slot 16, R.id.bottom_cl.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Slot 21, R.id.bottom_ll.
   */
  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Slot 26, R.id.bottom_tee.
   */
  @NonNull
  public final RelativeLayout catalogLayout;

  @NonNull
  public final LinearLayout colorLayout;

  /**
   * Slot 35, R.id.catalogue_top.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final RelativeLayout chapterLayout;

  /**
   * Slot 33, R.id.chapter_fl.
   */
  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View dividerBottom;

  /**
   * Slot 0, the layout's root, and the one field whose tag the Impl constructor clears before
   * storing the binding on it.
   */
  @NonNull
  public final FrameLayout readerContainer;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final ImageView brightnessIcon;

  /**
   * Slot 10, R.id.iv_read_bottom_ad.
   */
  @NonNull
  public final ImageView eyeIcon;

  /**
   * Slot 5, R.id.iv_read_more.
   */
  @NonNull
  public final ImageButton nightModeButton;

  @NonNull
  public final LinearLayout fontLayout;

  @NonNull
  public final LinearLayout marginLayout;

  @NonNull
  public final LinearLayout settingsPanel;

  @NonNull
  public final LinearLayout spacingLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView autoText;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final TextView brightnessText;

  @NonNull
  public final TextView catalogText;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final TextView chapterTitle;

  /**
   * Slot 25, R.id.read_setting_view, which must be a ReadSettingView for the Impl's cast to
   * succeed.
   */
  @NonNull
  public final ReadSettingView settingView;

  @NonNull
  public final TextView colorText;

  /**
   * Slot 7, R.id.read_view, which must be a ReadView for the Impl's cast to succeed.
   */
  @NonNull
  public final ReadView readView;

  /**
   * Slot 6, R.id.refresh_add_book_mark.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final FrameLayout pageFrame;

  /**
   * Slot 45, R.id.rv_chapter; chapterList below takes slot 47, R.id.rv_chapter_bookmark.
   */
  @NonNull
  public final RecyclerView catalogList;

  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final View dividerTop;

  /**
   * Slot 19, R.id.seekbar.
   */
  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView fontSizeText;

  @NonNull
  public final ImageView fontIcon;

  @NonNull
  public final ImageView moonIcon;

  @NonNull
  public final ImageView sunIcon;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView marginText;

  @NonNull
  public final TextView nextChapterText;

  @NonNull
  public final TextView pageNumberText;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView prevChapterText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView spacingText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView updateText;

  /**
   * Slot 40, R.id.view_to_detail.
   */
  @NonNull
  public final View shadowView;

  /**
   * All views come positionally, so this parameter order must track the Impl's super call one for
   * one. Many share the TextView, LinearLayout or FrameLayout type, so a swap still compiles and
   * only shows up as the wrong view behind a field. _localFieldCount sizes ViewDataBinding's
   * observer slots; the Impl passes 0.
   */
  public FragmentReadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, FrameLayout adContainer, FrameLayout contentFrame,
      ConstraintLayout progressLayout, LinearLayout bottomBar, RelativeLayout catalogLayout,
      LinearLayout colorLayout, ConstraintLayout toolbarLayout, RelativeLayout chapterLayout,
      FrameLayout loadingFrame, View bottomDivider, View dividerBottom,
      FrameLayout readerContainer, ImageButton backButton, ImageButton moreButton,
      ImageFilterView avatarImage, ImageView brightnessIcon, ImageView eyeIcon,
      ImageButton nightModeButton, LinearLayout fontLayout, LinearLayout marginLayout,
      LinearLayout settingsPanel, LinearLayout spacingLayout, RelativeLayout emptyLayout,
      TextView autoText, RelativeLayout menuLayout, TextView brightnessText,
      TextView catalogText, RelativeLayout progressBarLayout, TextView chapterTitle,
      ReadSettingView settingView, TextView colorText, ReadView readView,
      SmartRefreshLayout smartRefreshLayout, RelativeLayout topBar, FrameLayout pageFrame,
      RecyclerView catalogList, RecyclerView chapterList, View dividerTop,
      AppCompatSeekBar progressSeekBar, View maskView, TextView fontSizeText,
      ImageView fontIcon, ImageView moonIcon, ImageView sunIcon, TextView headerTitleText,
      TextView lineText, TextView marginText, TextView nextChapterText,
      TextView pageNumberText, TextView pageText, TextView prevChapterText,
      TextView sourceText, TextView spacingText, TextView statusText, TextView timeText,
      TextView titleView, TextView updateText, View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.adContainer = adContainer;
    this.contentFrame = contentFrame;
    this.progressLayout = progressLayout;
    this.bottomBar = bottomBar;
    this.catalogLayout = catalogLayout;
    this.colorLayout = colorLayout;
    this.toolbarLayout = toolbarLayout;
    this.chapterLayout = chapterLayout;
    this.loadingFrame = loadingFrame;
    this.bottomDivider = bottomDivider;
    this.dividerBottom = dividerBottom;
    this.readerContainer = readerContainer;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.avatarImage = avatarImage;
    this.brightnessIcon = brightnessIcon;
    this.eyeIcon = eyeIcon;
    this.nightModeButton = nightModeButton;
    this.fontLayout = fontLayout;
    this.marginLayout = marginLayout;
    this.settingsPanel = settingsPanel;
    this.spacingLayout = spacingLayout;
    this.emptyLayout = emptyLayout;
    this.autoText = autoText;
    this.menuLayout = menuLayout;
    this.brightnessText = brightnessText;
    this.catalogText = catalogText;
    this.progressBarLayout = progressBarLayout;
    this.chapterTitle = chapterTitle;
    this.settingView = settingView;
    this.colorText = colorText;
    this.readView = readView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
    this.pageFrame = pageFrame;
    this.catalogList = catalogList;
    this.chapterList = chapterList;
    this.dividerTop = dividerTop;
    this.progressSeekBar = progressSeekBar;
    this.maskView = maskView;
    this.fontSizeText = fontSizeText;
    this.fontIcon = fontIcon;
    this.moonIcon = moonIcon;
    this.sunIcon = sunIcon;
    this.headerTitleText = headerTitleText;
    this.lineText = lineText;
    this.marginText = marginText;
    this.nextChapterText = nextChapterText;
    this.pageNumberText = pageNumberText;
    this.pageText = pageText;
    this.prevChapterText = prevChapterText;
    this.sourceText = sourceText;
    this.spacingText = spacingText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleView = titleView;
    this.updateText = updateText;
    this.shadowView = shadowView;
  }

  @NonNull
  public static FragmentReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; with attachToRoot true the inflated tree is added to root, and
    // with root null nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadLayoutBinding>inflateInternal(inflater, R.layout.fragment_read_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must add to a hierarchy.
    return ViewDataBinding.<FragmentReadLayoutBinding>inflateInternal(inflater, R.layout.fragment_read_layout, null, false, component);
  }

  public static FragmentReadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from fragment_read_layout; the result is cast to this type.
    return (FragmentReadLayoutBinding)bind(component, view, R.layout.fragment_read_layout);
  }
}
