/*
 * Maps Android layout resources to the binding classes that wrap them, so the data-binding library
 * can build a ViewDataBinding for an inflated root view. A resource id is first turned into a
 * local number from 1 to 88 through INT_ARRAY_LAYOUTS. getDataBinder then picks one of two group
 * methods by that number, and the group method checks the root view's tag string before
 * constructing the matching BindingImpl. getLayoutId runs the other way, from a tag string back to
 * a resource id, through InnerLayoutIdLookup. convertBrIdToString names binding variable ids
 * through InnerBrLookup. All four tables are static and are filled by static initializers.
 */
package com.renviza.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renviza.ads.databinding.ActivityMainBindingImpl;
import com.renviza.ads.databinding.DialogBottomBookCoverSynopsisBindingImpl;
import com.renviza.ads.databinding.DialogBottomCashierBindingImpl;
import com.renviza.ads.databinding.DialogBottomReadMoreBindingImpl;
import com.renviza.ads.databinding.DialogPrivateProtectBindingImpl;
import com.renviza.ads.databinding.DialogReadBookCacheBindingImpl;
import com.renviza.ads.databinding.DialogTheaterDetailBindingImpl;
import com.renviza.ads.databinding.FragmentAboutBindingImpl;
import com.renviza.ads.databinding.FragmentAccountCancellationBindingImpl;
import com.renviza.ads.databinding.FragmentAccountCancellationCommitBindingImpl;
import com.renviza.ads.databinding.FragmentAccountManagementBindingImpl;
import com.renviza.ads.databinding.FragmentAllCollectTabBindingImpl;
import com.renviza.ads.databinding.FragmentBdTheaterListBindingImpl;
import com.renviza.ads.databinding.FragmentBindPhoneBindingImpl;
import com.renviza.ads.databinding.FragmentBookCollectBindingImpl;
import com.renviza.ads.databinding.FragmentBookCollectEditBindingImpl;
import com.renviza.ads.databinding.FragmentBookCollectPageBindingImpl;
import com.renviza.ads.databinding.FragmentBookDetailsBindingImpl;
import com.renviza.ads.databinding.FragmentBookFlexBindingImpl;
import com.renviza.ads.databinding.FragmentBookPageBindingImpl;
import com.renviza.ads.databinding.FragmentBookSecondBindingImpl;
import com.renviza.ads.databinding.FragmentBrowsingPreferencesBindingImpl;
import com.renviza.ads.databinding.FragmentChosenHomePlayBindingImpl;
import com.renviza.ads.databinding.FragmentChosenListPlayBindingImpl;
import com.renviza.ads.databinding.FragmentChosenPlayBindingImpl;
import com.renviza.ads.databinding.FragmentChosenTabBindingImpl;
import com.renviza.ads.databinding.FragmentCollectEditPageBindingImpl;
import com.renviza.ads.databinding.FragmentCollectHistoryTabBindingImpl;
import com.renviza.ads.databinding.FragmentCollectTabBindingImpl;
import com.renviza.ads.databinding.FragmentCustomerServiceBindingImpl;
import com.renviza.ads.databinding.FragmentFeedDrawAdBindingImpl;
import com.renviza.ads.databinding.FragmentHomePageBindingImpl;
import com.renviza.ads.databinding.FragmentHomepageCsjBindingImpl;
import com.renviza.ads.databinding.FragmentLoginBindingImpl;
import com.renviza.ads.databinding.FragmentLogoffApplyCodeBindingImpl;
import com.renviza.ads.databinding.FragmentLookRecordBindingImpl;
import com.renviza.ads.databinding.FragmentLookRecordEditBindingImpl;
import com.renviza.ads.databinding.FragmentMenuPageBindingImpl;
import com.renviza.ads.databinding.FragmentMenuTeenageBindingImpl;
import com.renviza.ads.databinding.FragmentMyPageBindingImpl;
import com.renviza.ads.databinding.FragmentNovelLookRecordEditBindingImpl;
import com.renviza.ads.databinding.FragmentReadLayoutBindingImpl;
import com.renviza.ads.databinding.FragmentReportPageBindingImpl;
import com.renviza.ads.databinding.FragmentReviewHomePageBindingImpl;
import com.renviza.ads.databinding.FragmentReviewMyPageBindingImpl;
import com.renviza.ads.databinding.FragmentReviewTheaterDetailBindingImpl;
import com.renviza.ads.databinding.FragmentReviewTheaterPageBindingImpl;
import com.renviza.ads.databinding.FragmentReviewWebviewBindingImpl;
import com.renviza.ads.databinding.FragmentSearchHomePageBindingImpl;
import com.renviza.ads.databinding.FragmentSelectionsDetailBindingImpl;
import com.renviza.ads.databinding.FragmentSelfChosenPlayBindingImpl;
import com.renviza.ads.databinding.FragmentSelfListVideoBindingImpl;
import com.renviza.ads.databinding.FragmentTeenageBindingImpl;
import com.renviza.ads.databinding.FragmentTheaterChannelBindingImpl;
import com.renviza.ads.databinding.FragmentTheaterFlexBindingImpl;
import com.renviza.ads.databinding.FragmentTheaterKsListBindingImpl;
import com.renviza.ads.databinding.FragmentTheaterListBindingImpl;
import com.renviza.ads.databinding.FragmentTheaterPageBindingImpl;
import com.renviza.ads.databinding.FragmentTheaterSecondBindingImpl;
import com.renviza.ads.databinding.FragmentWebviewBindingImpl;
import com.renviza.ads.databinding.FragmentWelcomeBindingImpl;
import com.renviza.ads.databinding.FragmentWelfarePageBindingImpl;
import com.renviza.ads.databinding.ItemBdTheaterListBindingImpl;
import com.renviza.ads.databinding.ItemBookCollectGridBindingImpl;
import com.renviza.ads.databinding.ItemBookCollectListBindingImpl;
import com.renviza.ads.databinding.ItemBookEditCollectGridBindingImpl;
import com.renviza.ads.databinding.ItemBookEditCollectListBindingImpl;
import com.renviza.ads.databinding.ItemBookFlexGridBindingImpl;
import com.renviza.ads.databinding.ItemBookMarkContentBindingImpl;
import com.renviza.ads.databinding.ItemBookMarkTitleBindingImpl;
import com.renviza.ads.databinding.ItemBookPageCoverThreeBindingImpl;
import com.renviza.ads.databinding.ItemBookPageCoverTwoBindingImpl;
import com.renviza.ads.databinding.ItemBookPageListBindingImpl;
import com.renviza.ads.databinding.ItemBookRecordListBindingImpl;
import com.renviza.ads.databinding.ItemChannelModuleOneBindingImpl;
import com.renviza.ads.databinding.ItemChannelModuleTwoBindingImpl;
import com.renviza.ads.databinding.ItemLookRecordBindingImpl;
import com.renviza.ads.databinding.ItemLookRecordEditBindingImpl;
import com.renviza.ads.databinding.ItemNovelRecordEditBindingImpl;
import com.renviza.ads.databinding.ItemSearchResultBindingImpl;
import com.renviza.ads.databinding.ItemShortPlayViewBindingImpl;
import com.renviza.ads.databinding.ItemTheaterFlexCardBindingImpl;
import com.renviza.ads.databinding.ItemTheaterFlexNormalBindingImpl;
import com.renviza.ads.databinding.ItemTheaterListBindingImpl;
import com.renviza.ads.databinding.ItemTheaterModuleHeadBindingImpl;
import com.renviza.ads.databinding.RefreshHeadAddBookmarkBindingImpl;
import com.renviza.ads.databinding.ViewHeadBindingImpl;
import com.renviza.ads.databinding.WelfareTabBadgeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and keeps four records per layout in step: a LAYOUT_
 * constant, an INT_ARRAY_LAYOUTS entry, a case in one of the two group methods, and a tag entry in
 * InnerLayoutIdLookup. Changing a layout in some of these places but not all makes lookups for
 * that layout come back as null or 0 instead of a binding or a resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0. SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as an unknown layout, so a layout numbered 0 could never be
   * bound. The numbers run from 1 to 88 with no gaps, in the same order as the imports.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Value 2 gives (2 - 1) / 50 = 0 in integer division, so this dialog layout, like every other
   * number up to 50, is built by createBindingForFirstGroup.
   */
  private static final int LAYOUT_DIALOGBOTTOMBOOKCOVERSYNOPSIS = 2;

  private static final int LAYOUT_DIALOGBOTTOMCASHIER = 3;

  private static final int LAYOUT_DIALOGBOTTOMREADMORE = 4;

  private static final int LAYOUT_DIALOGPRIVATEPROTECT = 5;

  private static final int LAYOUT_DIALOGREADBOOKCACHE = 6;

  private static final int LAYOUT_DIALOGTHEATERDETAIL = 7;

  /**
   * Value 8 is used as the worked example in getDataBinder: (8 - 1) / 50 = 7 / 50 = 0, so it
   * routes to the first group method.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 8;

  private static final int LAYOUT_FRAGMENTACCOUNTCANCELLATION = 9;

  private static final int LAYOUT_FRAGMENTACCOUNTCANCELLATIONCOMMIT = 10;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 11;

  private static final int LAYOUT_FRAGMENTALLCOLLECTTAB = 12;

  private static final int LAYOUT_FRAGMENTBDTHEATERLIST = 13;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 14;

  private static final int LAYOUT_FRAGMENTBOOKCOLLECT = 15;

  private static final int LAYOUT_FRAGMENTBOOKCOLLECTEDIT = 16;

  private static final int LAYOUT_FRAGMENTBOOKCOLLECTPAGE = 17;

  private static final int LAYOUT_FRAGMENTBOOKDETAILS = 18;

  private static final int LAYOUT_FRAGMENTBOOKFLEX = 19;

  private static final int LAYOUT_FRAGMENTBOOKPAGE = 20;

  private static final int LAYOUT_FRAGMENTBOOKSECOND = 21;

  private static final int LAYOUT_FRAGMENTBROWSINGPREFERENCES = 22;

  private static final int LAYOUT_FRAGMENTCHOSENHOMEPLAY = 23;

  private static final int LAYOUT_FRAGMENTCHOSENLISTPLAY = 24;

  private static final int LAYOUT_FRAGMENTCHOSENPLAY = 25;

  private static final int LAYOUT_FRAGMENTCHOSENTAB = 26;

  private static final int LAYOUT_FRAGMENTCOLLECTEDITPAGE = 27;

  private static final int LAYOUT_FRAGMENTCOLLECTHISTORYTAB = 28;

  private static final int LAYOUT_FRAGMENTCOLLECTTAB = 29;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICE = 30;

  private static final int LAYOUT_FRAGMENTFEEDDRAWAD = 31;

  /**
   * Value 32 gives 31 / 50 = 0. Numbers in the middle of the range sit well inside the first
   * group, so moving a layout up or down by a few places does not change its group.
   */
  private static final int LAYOUT_FRAGMENTHOMEPAGE = 32;

  private static final int LAYOUT_FRAGMENTHOMEPAGECSJ = 33;

  private static final int LAYOUT_FRAGMENTLOGIN = 34;

  private static final int LAYOUT_FRAGMENTLOGOFFAPPLYCODE = 35;

  private static final int LAYOUT_FRAGMENTLOOKRECORD = 36;

  private static final int LAYOUT_FRAGMENTLOOKRECORDEDIT = 37;

  private static final int LAYOUT_FRAGMENTMENUPAGE = 38;

  private static final int LAYOUT_FRAGMENTMENUTEENAGE = 39;

  private static final int LAYOUT_FRAGMENTMYPAGE = 40;

  private static final int LAYOUT_FRAGMENTNOVELLOOKRECORDEDIT = 41;

  private static final int LAYOUT_FRAGMENTREADLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTREPORTPAGE = 43;

  private static final int LAYOUT_FRAGMENTREVIEWHOMEPAGE = 44;

  private static final int LAYOUT_FRAGMENTREVIEWMYPAGE = 45;

  private static final int LAYOUT_FRAGMENTREVIEWTHEATERDETAIL = 46;

  private static final int LAYOUT_FRAGMENTREVIEWTHEATERPAGE = 47;

  private static final int LAYOUT_FRAGMENTREVIEWWEBVIEW = 48;

  private static final int LAYOUT_FRAGMENTSEARCHHOMEPAGE = 49;

  /**
   * Value 50 is the highest number createBindingForFirstGroup handles, since (50 - 1) / 50 = 49 /
   * 50 = 0. If a first-group case were renumbered above 50, it would be sent to the second group
   * method. That method's switch has no matching case and returns null.
   */
  private static final int LAYOUT_FRAGMENTSELECTIONSDETAIL = 50;

  /**
   * Value 51 opens the second group: (51 - 1) / 50 = 1. getDataBinder therefore routes it to
   * createBindingForSecondGroup, which is where its case lives.
   */
  private static final int LAYOUT_FRAGMENTSELFCHOSENPLAY = 51;

  private static final int LAYOUT_FRAGMENTSELFLISTVIDEO = 52;

  private static final int LAYOUT_FRAGMENTTEENAGE = 53;

  private static final int LAYOUT_FRAGMENTTHEATERCHANNEL = 54;

  private static final int LAYOUT_FRAGMENTTHEATERFLEX = 55;

  private static final int LAYOUT_FRAGMENTTHEATERKSLIST = 56;

  private static final int LAYOUT_FRAGMENTTHEATERLIST = 57;

  private static final int LAYOUT_FRAGMENTTHEATERPAGE = 58;

  private static final int LAYOUT_FRAGMENTTHEATERSECOND = 59;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 60;

  private static final int LAYOUT_FRAGMENTWELCOME = 61;

  /**
   * Value 62 gives (62 - 1) / 50 = 61 / 50 = 1. Even though its name starts with fragment_ like
   * the first group's layouts, it is handled by the second group method, because the split follows
   * the number and not the name.
   */
  private static final int LAYOUT_FRAGMENTWELFAREPAGE = 62;

  /**
   * Value 63 starts the run of item_ layouts. Like everything from 51 to 100, it gives a method
   * index of 1.
   */
  private static final int LAYOUT_ITEMBDTHEATERLIST = 63;

  private static final int LAYOUT_ITEMBOOKCOLLECTGRID = 64;

  private static final int LAYOUT_ITEMBOOKCOLLECTLIST = 65;

  private static final int LAYOUT_ITEMBOOKEDITCOLLECTGRID = 66;

  private static final int LAYOUT_ITEMBOOKEDITCOLLECTLIST = 67;

  private static final int LAYOUT_ITEMBOOKFLEXGRID = 68;

  private static final int LAYOUT_ITEMBOOKMARKCONTENT = 69;

  private static final int LAYOUT_ITEMBOOKMARKTITLE = 70;

  private static final int LAYOUT_ITEMBOOKPAGECOVERTHREE = 71;

  private static final int LAYOUT_ITEMBOOKPAGECOVERTWO = 72;

  private static final int LAYOUT_ITEMBOOKPAGELIST = 73;

  private static final int LAYOUT_ITEMBOOKRECORDLIST = 74;

  private static final int LAYOUT_ITEMCHANNELMODULEONE = 75;

  private static final int LAYOUT_ITEMCHANNELMODULETWO = 76;

  private static final int LAYOUT_ITEMLOOKRECORD = 77;

  private static final int LAYOUT_ITEMLOOKRECORDEDIT = 78;

  private static final int LAYOUT_ITEMNOVELRECORDEDIT = 79;

  private static final int LAYOUT_ITEMSEARCHRESULT = 80;

  private static final int LAYOUT_ITEMSHORTPLAYVIEW = 81;

  private static final int LAYOUT_ITEMTHEATERFLEXCARD = 82;

  private static final int LAYOUT_ITEMTHEATERFLEXNORMAL = 83;

  private static final int LAYOUT_ITEMTHEATERLIST = 84;

  private static final int LAYOUT_ITEMTHEATERMODULEHEAD = 85;

  private static final int LAYOUT_REFRESHHEADADDBOOKMARK = 86;

  private static final int LAYOUT_VIEWHEAD = 87;

  /**
   * Value 88 is the highest local number and matches the capacity given to INT_ARRAY_LAYOUTS and
   * to InnerLayoutIdLookup.sKeys. It still falls in group 1, since (88 - 1) / 50 = 1. Values of
   * 101 and above would give a method index of 2, for which getDataBinder has no branch and
   * returns null.
   */
  private static final int LAYOUT_WELFARETABBADGE = 88;

  /**
   * Keyed by the R.layout resource id and valued by the local number above. It is static, so every
   * instance shares it, and it is filled in the static block that follows. The constructor
   * argument 88 is only the starting capacity, sized to the 88 entries put below so the array does
   * not have to grow while they are added.
   */
  public static final SparseIntArray INT_ARRAY_LAYOUTS = new SparseIntArray(88);

  static {
    // Each put pairs a resource id with its local number. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so the order of these calls does not affect lookups. A repeated
    // key would overwrite the earlier value and leave one layout unreachable.
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.dialog_bottom_book_cover_synopsis, LAYOUT_DIALOGBOTTOMBOOKCOVERSYNOPSIS);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.dialog_bottom_cashier, LAYOUT_DIALOGBOTTOMCASHIER);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.dialog_bottom_read_more, LAYOUT_DIALOGBOTTOMREADMORE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.dialog_private_protect, LAYOUT_DIALOGPRIVATEPROTECT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.dialog_read_book_cache, LAYOUT_DIALOGREADBOOKCACHE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.dialog_theater_detail, LAYOUT_DIALOGTHEATERDETAIL);
    // fragment_about receives 8. Passing R.layout.fragment_about to getDataBinder therefore reads
    // 8 back from this array and goes on to the first group method.
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_account_cancellation, LAYOUT_FRAGMENTACCOUNTCANCELLATION);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_account_cancellation_commit, LAYOUT_FRAGMENTACCOUNTCANCELLATIONCOMMIT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_account_management, LAYOUT_FRAGMENTACCOUNTMANAGEMENT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_all_collect_tab, LAYOUT_FRAGMENTALLCOLLECTTAB);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_bd_theater_list, LAYOUT_FRAGMENTBDTHEATERLIST);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_book_collect, LAYOUT_FRAGMENTBOOKCOLLECT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_book_collect_edit, LAYOUT_FRAGMENTBOOKCOLLECTEDIT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_book_collect_page, LAYOUT_FRAGMENTBOOKCOLLECTPAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_book_details, LAYOUT_FRAGMENTBOOKDETAILS);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_book_flex, LAYOUT_FRAGMENTBOOKFLEX);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_book_page, LAYOUT_FRAGMENTBOOKPAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_book_second, LAYOUT_FRAGMENTBOOKSECOND);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_browsing_preferences, LAYOUT_FRAGMENTBROWSINGPREFERENCES);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_chosen_home_play, LAYOUT_FRAGMENTCHOSENHOMEPLAY);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_chosen_list_play, LAYOUT_FRAGMENTCHOSENLISTPLAY);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_chosen_play, LAYOUT_FRAGMENTCHOSENPLAY);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_chosen_tab, LAYOUT_FRAGMENTCHOSENTAB);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_collect_edit_page, LAYOUT_FRAGMENTCOLLECTEDITPAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_collect_history_tab, LAYOUT_FRAGMENTCOLLECTHISTORYTAB);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_collect_tab, LAYOUT_FRAGMENTCOLLECTTAB);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_customer_service, LAYOUT_FRAGMENTCUSTOMERSERVICE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_feed_draw_ad, LAYOUT_FRAGMENTFEEDDRAWAD);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_homepage_csj, LAYOUT_FRAGMENTHOMEPAGECSJ);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_logoff_apply_code, LAYOUT_FRAGMENTLOGOFFAPPLYCODE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_look_record, LAYOUT_FRAGMENTLOOKRECORD);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_look_record_edit, LAYOUT_FRAGMENTLOOKRECORDEDIT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_menu_page, LAYOUT_FRAGMENTMENUPAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_menu_teenage, LAYOUT_FRAGMENTMENUTEENAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_novel_look_record_edit, LAYOUT_FRAGMENTNOVELLOOKRECORDEDIT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_read_layout, LAYOUT_FRAGMENTREADLAYOUT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_report_page, LAYOUT_FRAGMENTREPORTPAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_review_home_page, LAYOUT_FRAGMENTREVIEWHOMEPAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_review_my_page, LAYOUT_FRAGMENTREVIEWMYPAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_review_theater_detail, LAYOUT_FRAGMENTREVIEWTHEATERDETAIL);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_review_theater_page, LAYOUT_FRAGMENTREVIEWTHEATERPAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_review_webview, LAYOUT_FRAGMENTREVIEWWEBVIEW);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_search_home_page, LAYOUT_FRAGMENTSEARCHHOMEPAGE);
    // fragment_selections_detail receives 50, the last number the first group method handles. The
    // next entry receives 51, so from there on the layouts are built by the second group method.
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_selections_detail, LAYOUT_FRAGMENTSELECTIONSDETAIL);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_self_chosen_play, LAYOUT_FRAGMENTSELFCHOSENPLAY);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_self_list_video, LAYOUT_FRAGMENTSELFLISTVIDEO);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_teenage, LAYOUT_FRAGMENTTEENAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_theater_channel, LAYOUT_FRAGMENTTHEATERCHANNEL);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_theater_flex, LAYOUT_FRAGMENTTHEATERFLEX);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_theater_ks_list, LAYOUT_FRAGMENTTHEATERKSLIST);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_theater_list, LAYOUT_FRAGMENTTHEATERLIST);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_theater_page, LAYOUT_FRAGMENTTHEATERPAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_theater_second, LAYOUT_FRAGMENTTHEATERSECOND);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    // fragment_welfare_page receives 62. In getDataBinder that becomes method index 1, and its
    // case is found in createBindingForSecondGroup.
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.fragment_welfare_page, LAYOUT_FRAGMENTWELFAREPAGE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_bd_theater_list, LAYOUT_ITEMBDTHEATERLIST);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_book_collect_grid, LAYOUT_ITEMBOOKCOLLECTGRID);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_book_collect_list, LAYOUT_ITEMBOOKCOLLECTLIST);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_book_edit_collect_grid, LAYOUT_ITEMBOOKEDITCOLLECTGRID);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_book_edit_collect_list, LAYOUT_ITEMBOOKEDITCOLLECTLIST);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_book_flex_grid, LAYOUT_ITEMBOOKFLEXGRID);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_book_mark_content, LAYOUT_ITEMBOOKMARKCONTENT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_book_mark_title, LAYOUT_ITEMBOOKMARKTITLE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_book_page_cover_three, LAYOUT_ITEMBOOKPAGECOVERTHREE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_book_page_cover_two, LAYOUT_ITEMBOOKPAGECOVERTWO);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_book_page_list, LAYOUT_ITEMBOOKPAGELIST);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_book_record_list, LAYOUT_ITEMBOOKRECORDLIST);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_channel_module_one, LAYOUT_ITEMCHANNELMODULEONE);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_channel_module_two, LAYOUT_ITEMCHANNELMODULETWO);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_look_record, LAYOUT_ITEMLOOKRECORD);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_look_record_edit, LAYOUT_ITEMLOOKRECORDEDIT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_novel_record_edit, LAYOUT_ITEMNOVELRECORDEDIT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_short_play_view, LAYOUT_ITEMSHORTPLAYVIEW);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_theater_flex_card, LAYOUT_ITEMTHEATERFLEXCARD);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_theater_flex_normal, LAYOUT_ITEMTHEATERFLEXNORMAL);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_theater_list, LAYOUT_ITEMTHEATERLIST);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.item_theater_module_head, LAYOUT_ITEMTHEATERMODULEHEAD);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.refresh_head_add_bookmark, LAYOUT_REFRESHHEADADDBOOKMARK);
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.view_head, LAYOUT_VIEWHEAD);
    // The last entry gives welfare_tab_badge the number 88. After this block the array holds 88
    // keys, one per constant declared above.
    INT_ARRAY_LAYOUTS.put(com.renviza.ads.R.layout.welfare_tab_badge, LAYOUT_WELFARETABBADGE);
  }

  /**
   * Builds the binding for a single root view. It converts the resource id to a local number,
   * requires a non-null tag on the view, and hands off to a group method chosen by the local
   * number. For an unknown layoutId the array yields 0 and the method returns null without
   * touching the view, so the view is only read for layouts this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_about gives 8. Any id that was not put in the static block
    // gives 0, the SparseIntArray default for a missing key.
    int localizedLayoutId = INT_ARRAY_LAYOUTS.get(layoutId);
    // Zero marks a layout this mapper does not know, and such layouts fall through to the final
    // return of null. Negative numbers cannot come out of this array, because every stored value
    // is between 1 and 88.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so whichever group method runs compares the
      // same object rather than calling getTag again.
      final Object tag = view.getTag();
      // The group methods identify the layout only by comparing this tag, so a known layout with
      // an untagged root fails here with a RuntimeException. Callers see an exception in this
      // case, not a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one creation method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Local numbers 1 to 50 give methodIndex 0. For instance fragment_about, number 8, gives (8
      // - 1) / 50 = 0, and fragment_selections_detail, number 50, gives 49 / 50 = 0.
      if(methodIndex == 0) {
        return createBindingForFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Local numbers 51 to 100 give methodIndex 1. The highest stored number, 88, gives (88 - 1)
      // / 50 = 1, so no stored layout reaches a third index.
      if(methodIndex == 1) {
        return createBindingForSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts, and also when a group method returns null because its switch
    // has no case for the number. With the current constants that second path is not taken from
    // here, since each number 1 to 88 has a case in the method its index selects.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case builds its BindingImpl only when the tag equals the
   * single string recorded for that layout, and otherwise throws IllegalArgumentException naming
   * the layout and the tag it received. The method is public and final, so it can be called
   * directly. A number with no case here, including any from 51 upward, falls through to return
   * null.
   */
  public final ViewDataBinding createBindingForFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The switch runs on the local number, not on the resource id. That is why the case labels
      // can be the compile-time constants declared at the top of the class, while R.layout ids are
      // looked up through INT_ARRAY_LAYOUTS first.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal rather than on the tag keeps the check working for any
          // tag type. A non-String tag, such as an Integer, simply compares false and leads to the
          // exception below. A null tag also compares false when this method is called directly;
          // getDataBinder rejects null before it gets here.
          if ("layout/activity_main_0".equals(tag)) {
            // Constructed with the caller's component and view exactly as passed. This mapper
            // neither inspects nor replaces the component, so a null component reaches the
            // constructor unchanged.
            return new ActivityMainBindingImpl(component, view);
          }
          // Any tag that does not equal the string above ends up here, including one that belongs
          // to a different layout. String concatenation prints a null tag as the text null, so the
          // message can be built for every input.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMBOOKCOVERSYNOPSIS: {
          if ("layout/dialog_bottom_book_cover_synopsis_0".equals(tag)) {
            return new DialogBottomBookCoverSynopsisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_book_cover_synopsis is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMCASHIER: {
          if ("layout/dialog_bottom_cashier_0".equals(tag)) {
            return new DialogBottomCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMREADMORE: {
          if ("layout/dialog_bottom_read_more_0".equals(tag)) {
            return new DialogBottomReadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_read_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVATEPROTECT: {
          if ("layout/dialog_private_protect_0".equals(tag)) {
            return new DialogPrivateProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private_protect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADBOOKCACHE: {
          if ("layout/dialog_read_book_cache_0".equals(tag)) {
            return new DialogReadBookCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_book_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEATERDETAIL: {
          if ("layout/dialog_theater_detail_0".equals(tag)) {
            return new DialogTheaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_theater_detail is invalid. Received: " + tag);
        }
        // Number 8. It arrives here from getDataBinder because (8 - 1) / 50 = 0, and it is
        // accepted only with its own tag string.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTCANCELLATION: {
          if ("layout/fragment_account_cancellation_0".equals(tag)) {
            return new FragmentAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTCANCELLATIONCOMMIT: {
          if ("layout/fragment_account_cancellation_commit_0".equals(tag)) {
            return new FragmentAccountCancellationCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_cancellation_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
          if ("layout/fragment_account_management_0".equals(tag)) {
            return new FragmentAccountManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCOLLECTTAB: {
          if ("layout/fragment_all_collect_tab_0".equals(tag)) {
            return new FragmentAllCollectTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_collect_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBDTHEATERLIST: {
          if ("layout/fragment_bd_theater_list_0".equals(tag)) {
            return new FragmentBdTheaterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bd_theater_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDPHONE: {
          if ("layout/fragment_bind_phone_0".equals(tag)) {
            return new FragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKCOLLECT: {
          if ("layout/fragment_book_collect_0".equals(tag)) {
            return new FragmentBookCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKCOLLECTEDIT: {
          if ("layout/fragment_book_collect_edit_0".equals(tag)) {
            return new FragmentBookCollectEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_collect_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKCOLLECTPAGE: {
          if ("layout/fragment_book_collect_page_0".equals(tag)) {
            return new FragmentBookCollectPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_collect_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKDETAILS: {
          if ("layout/fragment_book_details_0".equals(tag)) {
            return new FragmentBookDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKFLEX: {
          if ("layout/fragment_book_flex_0".equals(tag)) {
            return new FragmentBookFlexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_flex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKPAGE: {
          if ("layout/fragment_book_page_0".equals(tag)) {
            return new FragmentBookPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKSECOND: {
          if ("layout/fragment_book_second_0".equals(tag)) {
            return new FragmentBookSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSINGPREFERENCES: {
          if ("layout/fragment_browsing_preferences_0".equals(tag)) {
            return new FragmentBrowsingPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browsing_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOSENHOMEPLAY: {
          if ("layout/fragment_chosen_home_play_0".equals(tag)) {
            return new FragmentChosenHomePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chosen_home_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOSENLISTPLAY: {
          if ("layout/fragment_chosen_list_play_0".equals(tag)) {
            return new FragmentChosenListPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chosen_list_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOSENPLAY: {
          if ("layout/fragment_chosen_play_0".equals(tag)) {
            return new FragmentChosenPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chosen_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOSENTAB: {
          if ("layout/fragment_chosen_tab_0".equals(tag)) {
            return new FragmentChosenTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chosen_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTEDITPAGE: {
          if ("layout/fragment_collect_edit_page_0".equals(tag)) {
            return new FragmentCollectEditPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_edit_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTHISTORYTAB: {
          if ("layout/fragment_collect_history_tab_0".equals(tag)) {
            return new FragmentCollectHistoryTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_history_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTTAB: {
          if ("layout/fragment_collect_tab_0".equals(tag)) {
            return new FragmentCollectTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERSERVICE: {
          if ("layout/fragment_customer_service_0".equals(tag)) {
            return new FragmentCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDDRAWAD: {
          if ("layout/fragment_feed_draw_ad_0".equals(tag)) {
            return new FragmentFeedDrawAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_draw_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        // Number 33. A tag for a neighbouring layout, such as fragment_home_page, is rejected here
        // even though that layout sits one number lower, because each case compares only against
        // its own string.
        case  LAYOUT_FRAGMENTHOMEPAGECSJ: {
          if ("layout/fragment_homepage_csj_0".equals(tag)) {
            return new FragmentHomepageCsjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_csj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOFFAPPLYCODE: {
          if ("layout/fragment_logoff_apply_code_0".equals(tag)) {
            return new FragmentLogoffApplyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logoff_apply_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKRECORD: {
          if ("layout/fragment_look_record_0".equals(tag)) {
            return new FragmentLookRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKRECORDEDIT: {
          if ("layout/fragment_look_record_edit_0".equals(tag)) {
            return new FragmentLookRecordEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_record_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUPAGE: {
          if ("layout/fragment_menu_page_0".equals(tag)) {
            return new FragmentMenuPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUTEENAGE: {
          if ("layout/fragment_menu_teenage_0".equals(tag)) {
            return new FragmentMenuTeenageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_teenage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGE: {
          if ("layout/fragment_my_page_0".equals(tag)) {
            return new FragmentMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOVELLOOKRECORDEDIT: {
          if ("layout/fragment_novel_look_record_edit_0".equals(tag)) {
            return new FragmentNovelLookRecordEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_novel_look_record_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADLAYOUT: {
          if ("layout/fragment_read_layout_0".equals(tag)) {
            return new FragmentReadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTPAGE: {
          if ("layout/fragment_report_page_0".equals(tag)) {
            return new FragmentReportPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWHOMEPAGE: {
          if ("layout/fragment_review_home_page_0".equals(tag)) {
            return new FragmentReviewHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWMYPAGE: {
          if ("layout/fragment_review_my_page_0".equals(tag)) {
            return new FragmentReviewMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWTHEATERDETAIL: {
          if ("layout/fragment_review_theater_detail_0".equals(tag)) {
            return new FragmentReviewTheaterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_theater_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWTHEATERPAGE: {
          if ("layout/fragment_review_theater_page_0".equals(tag)) {
            return new FragmentReviewTheaterPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_theater_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEWWEBVIEW: {
          if ("layout/fragment_review_webview_0".equals(tag)) {
            return new FragmentReviewWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHOMEPAGE: {
          if ("layout/fragment_search_home_page_0".equals(tag)) {
            return new FragmentSearchHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_home_page is invalid. Received: " + tag);
        }
        // Number 50, the last case in this method. Its tag check works the same way as all the
        // others, and the next number, 51, is only matched in createBindingForSecondGroup.
        case  LAYOUT_FRAGMENTSELECTIONSDETAIL: {
          if ("layout/fragment_selections_detail_0".equals(tag)) {
            return new FragmentSelectionsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selections_detail is invalid. Received: " + tag);
        }
      }
      // Reached only when localizedLayoutId has no case above. Through getDataBinder this does not
      // happen for any stored number, since each of 1 to 50 has a case. When this method is called
      // directly with 51 or higher, it returns null here.
      return null;
  }

  /**
   * Handles local numbers 51 to 88 with the same tag check as the first group method. Its case
   * labels do not overlap with the first group's, so each number is handled by exactly one of the
   * two methods.
   */
  public final ViewDataBinding createBindingForSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Number 51, the first number routed here, since (51 - 1) / 50 = 1. As in every case, the
        // tag must match the whole string, including the trailing part after the layout name.
        case  LAYOUT_FRAGMENTSELFCHOSENPLAY: {
          if ("layout/fragment_self_chosen_play_0".equals(tag)) {
            return new FragmentSelfChosenPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_chosen_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFLISTVIDEO: {
          if ("layout/fragment_self_list_video_0".equals(tag)) {
            return new FragmentSelfListVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_list_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEENAGE: {
          if ("layout/fragment_teenage_0".equals(tag)) {
            return new FragmentTeenageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teenage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATERCHANNEL: {
          if ("layout/fragment_theater_channel_0".equals(tag)) {
            return new FragmentTheaterChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATERFLEX: {
          if ("layout/fragment_theater_flex_0".equals(tag)) {
            return new FragmentTheaterFlexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_flex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATERKSLIST: {
          if ("layout/fragment_theater_ks_list_0".equals(tag)) {
            return new FragmentTheaterKsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_ks_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATERLIST: {
          if ("layout/fragment_theater_list_0".equals(tag)) {
            return new FragmentTheaterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATERPAGE: {
          if ("layout/fragment_theater_page_0".equals(tag)) {
            return new FragmentTheaterPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEATERSECOND: {
          if ("layout/fragment_theater_second_0".equals(tag)) {
            return new FragmentTheaterSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theater_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // Number 62, the last fragment_ layout. It lives in this method rather than the first
        // because the group split follows the local number.
        case  LAYOUT_FRAGMENTWELFAREPAGE: {
          if ("layout/fragment_welfare_page_0".equals(tag)) {
            return new FragmentWelfarePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare_page is invalid. Received: " + tag);
        }
        // Number 63, the first item_ layout. A list row built from this layout needs its root
        // tagged with exactly this string, or binding throws IllegalArgumentException.
        case  LAYOUT_ITEMBDTHEATERLIST: {
          if ("layout/item_bd_theater_list_0".equals(tag)) {
            return new ItemBdTheaterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bd_theater_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKCOLLECTGRID: {
          if ("layout/item_book_collect_grid_0".equals(tag)) {
            return new ItemBookCollectGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_collect_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKCOLLECTLIST: {
          if ("layout/item_book_collect_list_0".equals(tag)) {
            return new ItemBookCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKEDITCOLLECTGRID: {
          if ("layout/item_book_edit_collect_grid_0".equals(tag)) {
            return new ItemBookEditCollectGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_edit_collect_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKEDITCOLLECTLIST: {
          if ("layout/item_book_edit_collect_list_0".equals(tag)) {
            return new ItemBookEditCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_edit_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKFLEXGRID: {
          if ("layout/item_book_flex_grid_0".equals(tag)) {
            return new ItemBookFlexGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_flex_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKCONTENT: {
          if ("layout/item_book_mark_content_0".equals(tag)) {
            return new ItemBookMarkContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_mark_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARKTITLE: {
          if ("layout/item_book_mark_title_0".equals(tag)) {
            return new ItemBookMarkTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_mark_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKPAGECOVERTHREE: {
          if ("layout/item_book_page_cover_three_0".equals(tag)) {
            return new ItemBookPageCoverThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_page_cover_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKPAGECOVERTWO: {
          if ("layout/item_book_page_cover_two_0".equals(tag)) {
            return new ItemBookPageCoverTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_page_cover_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKPAGELIST: {
          if ("layout/item_book_page_list_0".equals(tag)) {
            return new ItemBookPageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_page_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKRECORDLIST: {
          if ("layout/item_book_record_list_0".equals(tag)) {
            return new ItemBookRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELMODULEONE: {
          if ("layout/item_channel_module_one_0".equals(tag)) {
            return new ItemChannelModuleOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_module_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELMODULETWO: {
          if ("layout/item_channel_module_two_0".equals(tag)) {
            return new ItemChannelModuleTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_module_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKRECORD: {
          if ("layout/item_look_record_0".equals(tag)) {
            return new ItemLookRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKRECORDEDIT: {
          if ("layout/item_look_record_edit_0".equals(tag)) {
            return new ItemLookRecordEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_record_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOVELRECORDEDIT: {
          if ("layout/item_novel_record_edit_0".equals(tag)) {
            return new ItemNovelRecordEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_novel_record_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTPLAYVIEW: {
          if ("layout/item_short_play_view_0".equals(tag)) {
            return new ItemShortPlayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_short_play_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEATERFLEXCARD: {
          if ("layout/item_theater_flex_card_0".equals(tag)) {
            return new ItemTheaterFlexCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theater_flex_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEATERFLEXNORMAL: {
          if ("layout/item_theater_flex_normal_0".equals(tag)) {
            return new ItemTheaterFlexNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theater_flex_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEATERLIST: {
          if ("layout/item_theater_list_0".equals(tag)) {
            return new ItemTheaterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theater_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEATERMODULEHEAD: {
          if ("layout/item_theater_module_head_0".equals(tag)) {
            return new ItemTheaterModuleHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theater_module_head is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHHEADADDBOOKMARK: {
          if ("layout/refresh_head_add_bookmark_0".equals(tag)) {
            return new RefreshHeadAddBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_head_add_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEAD: {
          if ("layout/view_head_0".equals(tag)) {
            return new ViewHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_head is invalid. Received: " + tag);
        }
        // Number 88, the last case. A tag belonging to another layout, for example the one for
        // view_head, arriving with this layout id throws, because each case accepts only its own
        // string.
        case  LAYOUT_WELFARETABBADGE: {
          if ("layout/welfare_tab_badge_0".equals(tag)) {
            return new WelfareTabBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_tab_badge is invalid. Received: " + tag);
        }
      }
      // Reached when this method is called directly with a number from 1 to 50, or with any number
      // above 88.
      return null;
  }

  /**
   * The overload for layouts whose root is an array of views rather than one view. It returns null
   * for a null or empty array and for unknown layouts. It throws when a known layout's first view
   * has no tag, and otherwise also returns null, because no layout in this mapper is built through
   * this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so reading element 0 below cannot throw because of the array
    // itself. A null element at index 0 would still fail when getTag is called on it.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload: any id that is not in INT_ARRAY_LAYOUTS
    // gives 0 and skips the tag check.
    int localizedLayoutId = INT_ARRAY_LAYOUTS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of later views in the array are not checked
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null, including known
    // layouts whose first view carries a tag.
    return null;
  }

  /**
   * Turns a root view's tag string back into an R.layout resource id, reversing the tag checks in
   * the group methods. Null and unrecognised tags both give 0, so the result cannot tell them
   * apart. For example, the tag string for fragment_login returns R.layout.fragment_login, while
   * the same string without its final suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched. Because of this early return, a null tag never causes
    // InnerLayoutIdLookup to load.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact string. Matching is case-sensitive and covers the whole string, so any
    // difference in prefix, name or suffix is a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss returns 0 instead of unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable from its numeric id, using InnerBrLookup. Id 0 gives
   * _all, id 1 gives viewmodel, and any other id gives null, which is the SparseArray default for
   * a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null is passed straight to the caller for unknown ids; no default name is substituted.
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts the library must also be able to resolve. The list
   * always holds exactly one mapper, and it is built fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single element added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created each time this method runs; this class does not keep it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The JetpackMvvm replacement (stubs/) holds no data-binding layouts, so it has no mapper.
    return result;
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString. The table is public and
   * static. As a nested class it is initialized when sKeys is first accessed, not when the outer
   * class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the lowest id in the table. Callers asking for it get back the text _all.
      sKeys.put(0, "_all");
      // Id 1 is the only other entry, so convertBrIdToString returns null for ids 2 and above.
      sKeys.put(1, "viewmodel");
    }
  }

  /**
   * The reverse table from tag string to R.layout id, read by getLayoutId. Like InnerBrLookup, it
   * is initialized when first used. The 88 puts below run the first time getLayoutId receives a
   * non-null tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a HashMap asked for 88 slots rounds its table up to
     * 128 entries. That table's resize threshold is 96, so the 88 entries fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // For activity_main, the key is the same string the first case of createBindingForFirstGroup
      // compares against. A tag that resolves here to R.layout.activity_main is therefore also
      // accepted when that binding is built.
      sKeys.put("layout/activity_main_0", com.renviza.ads.R.layout.activity_main);
      sKeys.put("layout/dialog_bottom_book_cover_synopsis_0", com.renviza.ads.R.layout.dialog_bottom_book_cover_synopsis);
      sKeys.put("layout/dialog_bottom_cashier_0", com.renviza.ads.R.layout.dialog_bottom_cashier);
      sKeys.put("layout/dialog_bottom_read_more_0", com.renviza.ads.R.layout.dialog_bottom_read_more);
      sKeys.put("layout/dialog_private_protect_0", com.renviza.ads.R.layout.dialog_private_protect);
      sKeys.put("layout/dialog_read_book_cache_0", com.renviza.ads.R.layout.dialog_read_book_cache);
      sKeys.put("layout/dialog_theater_detail_0", com.renviza.ads.R.layout.dialog_theater_detail);
      sKeys.put("layout/fragment_about_0", com.renviza.ads.R.layout.fragment_about);
      sKeys.put("layout/fragment_account_cancellation_0", com.renviza.ads.R.layout.fragment_account_cancellation);
      sKeys.put("layout/fragment_account_cancellation_commit_0", com.renviza.ads.R.layout.fragment_account_cancellation_commit);
      sKeys.put("layout/fragment_account_management_0", com.renviza.ads.R.layout.fragment_account_management);
      sKeys.put("layout/fragment_all_collect_tab_0", com.renviza.ads.R.layout.fragment_all_collect_tab);
      sKeys.put("layout/fragment_bd_theater_list_0", com.renviza.ads.R.layout.fragment_bd_theater_list);
      sKeys.put("layout/fragment_bind_phone_0", com.renviza.ads.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_book_collect_0", com.renviza.ads.R.layout.fragment_book_collect);
      sKeys.put("layout/fragment_book_collect_edit_0", com.renviza.ads.R.layout.fragment_book_collect_edit);
      sKeys.put("layout/fragment_book_collect_page_0", com.renviza.ads.R.layout.fragment_book_collect_page);
      sKeys.put("layout/fragment_book_details_0", com.renviza.ads.R.layout.fragment_book_details);
      sKeys.put("layout/fragment_book_flex_0", com.renviza.ads.R.layout.fragment_book_flex);
      sKeys.put("layout/fragment_book_page_0", com.renviza.ads.R.layout.fragment_book_page);
      sKeys.put("layout/fragment_book_second_0", com.renviza.ads.R.layout.fragment_book_second);
      sKeys.put("layout/fragment_browsing_preferences_0", com.renviza.ads.R.layout.fragment_browsing_preferences);
      sKeys.put("layout/fragment_chosen_home_play_0", com.renviza.ads.R.layout.fragment_chosen_home_play);
      sKeys.put("layout/fragment_chosen_list_play_0", com.renviza.ads.R.layout.fragment_chosen_list_play);
      sKeys.put("layout/fragment_chosen_play_0", com.renviza.ads.R.layout.fragment_chosen_play);
      sKeys.put("layout/fragment_chosen_tab_0", com.renviza.ads.R.layout.fragment_chosen_tab);
      sKeys.put("layout/fragment_collect_edit_page_0", com.renviza.ads.R.layout.fragment_collect_edit_page);
      sKeys.put("layout/fragment_collect_history_tab_0", com.renviza.ads.R.layout.fragment_collect_history_tab);
      sKeys.put("layout/fragment_collect_tab_0", com.renviza.ads.R.layout.fragment_collect_tab);
      sKeys.put("layout/fragment_customer_service_0", com.renviza.ads.R.layout.fragment_customer_service);
      sKeys.put("layout/fragment_feed_draw_ad_0", com.renviza.ads.R.layout.fragment_feed_draw_ad);
      sKeys.put("layout/fragment_home_page_0", com.renviza.ads.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_homepage_csj_0", com.renviza.ads.R.layout.fragment_homepage_csj);
      sKeys.put("layout/fragment_login_0", com.renviza.ads.R.layout.fragment_login);
      sKeys.put("layout/fragment_logoff_apply_code_0", com.renviza.ads.R.layout.fragment_logoff_apply_code);
      sKeys.put("layout/fragment_look_record_0", com.renviza.ads.R.layout.fragment_look_record);
      sKeys.put("layout/fragment_look_record_edit_0", com.renviza.ads.R.layout.fragment_look_record_edit);
      sKeys.put("layout/fragment_menu_page_0", com.renviza.ads.R.layout.fragment_menu_page);
      sKeys.put("layout/fragment_menu_teenage_0", com.renviza.ads.R.layout.fragment_menu_teenage);
      sKeys.put("layout/fragment_my_page_0", com.renviza.ads.R.layout.fragment_my_page);
      sKeys.put("layout/fragment_novel_look_record_edit_0", com.renviza.ads.R.layout.fragment_novel_look_record_edit);
      sKeys.put("layout/fragment_read_layout_0", com.renviza.ads.R.layout.fragment_read_layout);
      sKeys.put("layout/fragment_report_page_0", com.renviza.ads.R.layout.fragment_report_page);
      sKeys.put("layout/fragment_review_home_page_0", com.renviza.ads.R.layout.fragment_review_home_page);
      sKeys.put("layout/fragment_review_my_page_0", com.renviza.ads.R.layout.fragment_review_my_page);
      sKeys.put("layout/fragment_review_theater_detail_0", com.renviza.ads.R.layout.fragment_review_theater_detail);
      sKeys.put("layout/fragment_review_theater_page_0", com.renviza.ads.R.layout.fragment_review_theater_page);
      sKeys.put("layout/fragment_review_webview_0", com.renviza.ads.R.layout.fragment_review_webview);
      sKeys.put("layout/fragment_search_home_page_0", com.renviza.ads.R.layout.fragment_search_home_page);
      // fragment_selections_detail maps to local number 50 elsewhere. This table is keyed by tag
      // rather than by local number, so the group split at 50 plays no part here.
      sKeys.put("layout/fragment_selections_detail_0", com.renviza.ads.R.layout.fragment_selections_detail);
      // fragment_self_chosen_play, local number 51, uses the same string that the first case of
      // createBindingForSecondGroup checks.
      sKeys.put("layout/fragment_self_chosen_play_0", com.renviza.ads.R.layout.fragment_self_chosen_play);
      sKeys.put("layout/fragment_self_list_video_0", com.renviza.ads.R.layout.fragment_self_list_video);
      sKeys.put("layout/fragment_teenage_0", com.renviza.ads.R.layout.fragment_teenage);
      sKeys.put("layout/fragment_theater_channel_0", com.renviza.ads.R.layout.fragment_theater_channel);
      sKeys.put("layout/fragment_theater_flex_0", com.renviza.ads.R.layout.fragment_theater_flex);
      sKeys.put("layout/fragment_theater_ks_list_0", com.renviza.ads.R.layout.fragment_theater_ks_list);
      sKeys.put("layout/fragment_theater_list_0", com.renviza.ads.R.layout.fragment_theater_list);
      sKeys.put("layout/fragment_theater_page_0", com.renviza.ads.R.layout.fragment_theater_page);
      sKeys.put("layout/fragment_theater_second_0", com.renviza.ads.R.layout.fragment_theater_second);
      sKeys.put("layout/fragment_webview_0", com.renviza.ads.R.layout.fragment_webview);
      sKeys.put("layout/fragment_welcome_0", com.renviza.ads.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_welfare_page_0", com.renviza.ads.R.layout.fragment_welfare_page);
      sKeys.put("layout/item_bd_theater_list_0", com.renviza.ads.R.layout.item_bd_theater_list);
      sKeys.put("layout/item_book_collect_grid_0", com.renviza.ads.R.layout.item_book_collect_grid);
      sKeys.put("layout/item_book_collect_list_0", com.renviza.ads.R.layout.item_book_collect_list);
      sKeys.put("layout/item_book_edit_collect_grid_0", com.renviza.ads.R.layout.item_book_edit_collect_grid);
      sKeys.put("layout/item_book_edit_collect_list_0", com.renviza.ads.R.layout.item_book_edit_collect_list);
      sKeys.put("layout/item_book_flex_grid_0", com.renviza.ads.R.layout.item_book_flex_grid);
      sKeys.put("layout/item_book_mark_content_0", com.renviza.ads.R.layout.item_book_mark_content);
      sKeys.put("layout/item_book_mark_title_0", com.renviza.ads.R.layout.item_book_mark_title);
      sKeys.put("layout/item_book_page_cover_three_0", com.renviza.ads.R.layout.item_book_page_cover_three);
      sKeys.put("layout/item_book_page_cover_two_0", com.renviza.ads.R.layout.item_book_page_cover_two);
      sKeys.put("layout/item_book_page_list_0", com.renviza.ads.R.layout.item_book_page_list);
      sKeys.put("layout/item_book_record_list_0", com.renviza.ads.R.layout.item_book_record_list);
      sKeys.put("layout/item_channel_module_one_0", com.renviza.ads.R.layout.item_channel_module_one);
      sKeys.put("layout/item_channel_module_two_0", com.renviza.ads.R.layout.item_channel_module_two);
      sKeys.put("layout/item_look_record_0", com.renviza.ads.R.layout.item_look_record);
      sKeys.put("layout/item_look_record_edit_0", com.renviza.ads.R.layout.item_look_record_edit);
      sKeys.put("layout/item_novel_record_edit_0", com.renviza.ads.R.layout.item_novel_record_edit);
      sKeys.put("layout/item_search_result_0", com.renviza.ads.R.layout.item_search_result);
      sKeys.put("layout/item_short_play_view_0", com.renviza.ads.R.layout.item_short_play_view);
      sKeys.put("layout/item_theater_flex_card_0", com.renviza.ads.R.layout.item_theater_flex_card);
      sKeys.put("layout/item_theater_flex_normal_0", com.renviza.ads.R.layout.item_theater_flex_normal);
      sKeys.put("layout/item_theater_list_0", com.renviza.ads.R.layout.item_theater_list);
      sKeys.put("layout/item_theater_module_head_0", com.renviza.ads.R.layout.item_theater_module_head);
      sKeys.put("layout/refresh_head_add_bookmark_0", com.renviza.ads.R.layout.refresh_head_add_bookmark);
      sKeys.put("layout/view_head_0", com.renviza.ads.R.layout.view_head);
      // The last of the 88 entries. A HashMap keeps no order, so where an entry sits in this block
      // does not affect lookups. A repeated key would replace the earlier resource id.
      sKeys.put("layout/welfare_tab_badge_0", com.renviza.ads.R.layout.welfare_tab_badge);
    }
  }
}
