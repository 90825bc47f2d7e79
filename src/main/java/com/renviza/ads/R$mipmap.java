/*
 * Maps image names to fixed int identifiers, one public static final field per image, in a holder
 * class that cannot be instantiated. Unlike the layout identifiers, these are contiguous: the 199
 * fields take each value from 2131689472 to 2131689670 exactly once, in alphabetical order of
 * name. Because the fields are compile-time constants, readers get copies of the values at compile
 * time, so a renumbering here only reaches classes that are recompiled. Several names form
 * families that differ only by a suffix, and the sort order of those suffixes decides which value
 * each member gets.
 */
package com.renviza.ads;

public final class R$mipmap {
  /**
   * The refresh_head and refresh_loading images are adjacent values, 2131689472 and 2131689473,
   * only because their names sort next to each other.
   */
  public static final int add_book_mark_refresh_head = 2131689472;

  public static final int add_book_mark_refresh_loading = 2131689473;

  public static final int add_shelf_icon = 2131689474;

  /**
   * In this pair the select form sorts before un_select, so the selected image is the lower value:
   * 2131689475 against 2131689476.
   */
  public static final int agree_cancellation_select = 2131689475;

  public static final int agree_cancellation_un_select = 2131689476;

  public static final int agreement_dialog_bg = 2131689477;

  public static final int arrow_down_black = 2131689478;

  public static final int arrow_down_icon = 2131689479;

  public static final int arrow_right_icon = 2131689480;

  /**
   * The banner_text_ family has five suffixes, green, night, pink, white and yellow, and they
   * always fall in that order, so each is 0 to 4 above the green entry: banner_text_white is
   * 2131689484, three above banner_text_green at 2131689481.
   */
  public static final int banner_text_green = 2131689481;

  public static final int banner_text_night = 2131689482;

  public static final int banner_text_pink = 2131689483;

  public static final int banner_text_white = 2131689484;

  public static final int banner_text_yellow = 2131689485;

  public static final int bind_phone_agree_private = 2131689486;

  public static final int bind_phone_tips = 2131689487;

  public static final int block_view_buy_drama_bg = 2131689488;

  /**
   * The _new variants sort directly after their base names: block_view_dialog_bg_three is
   * 2131689490 and three_new is 2131689491, so block_view_dialog_bg_two lands at 2131689492, after
   * both three forms, and two_new follows at 2131689493.
   */
  public static final int block_view_dialog_bg_one = 2131689489;

  public static final int block_view_dialog_bg_three = 2131689490;

  public static final int block_view_dialog_bg_three_new = 2131689491;

  public static final int block_view_dialog_bg_two = 2131689492;

  public static final int block_view_dialog_bg_two_new = 2131689493;

  public static final int block_view_goto_vip_icon = 2131689494;

  public static final int block_view_look_ad_bg = 2131689495;

  public static final int block_view_title = 2131689496;

  public static final int book_collect_add_more_grid = 2131689497;

  public static final int book_collect_add_more_list = 2131689498;

  public static final int book_collect_edit_icon = 2131689499;

  public static final int book_collect_edit_select_ing = 2131689500;

  public static final int book_collect_edit_un_select = 2131689501;

  public static final int book_collect_grid_thumb_left = 2131689502;

  public static final int book_collect_list_thumb_left = 2131689503;

  public static final int book_collect_switch_grid_icon = 2131689504;

  public static final int book_collect_switch_list_icon = 2131689505;

  public static final int book_collect_welfare_icon = 2131689506;

  public static final int book_cover_more_content = 2131689507;

  /**
   * The same five suffixes as banner_text_ recur here in the same order, so
   * book_mark_empty_img_yellow at 2131689512 is the green entry at 2131689508 plus 4.
   */
  public static final int book_mark_empty_img_green = 2131689508;

  public static final int book_mark_empty_img_night = 2131689509;

  public static final int book_mark_empty_img_pink = 2131689510;

  public static final int book_mark_empty_img_white = 2131689511;

  public static final int book_mark_empty_img_yellow = 2131689512;

  public static final int book_mark_top_img = 2131689513;

  public static final int book_page_bg = 2131689514;

  public static final int book_page_search = 2131689515;

  public static final int book_tab_arrow_icon = 2131689516;

  public static final int bookdetail_offline_cache_img = 2131689517;

  public static final int booklist_bg = 2131689518;

  public static final int bottom_sheet_close = 2131689519;

  public static final int bottom_sheet_playing = 2131689520;

  public static final int bottom_tab_welfare_icon = 2131689521;

  public static final int buy_drama_agreement_tips = 2131689522;

  /**
   * With the no_select spelling the unselected image sorts first, buy_drama_no_select_icon at
   * 2131689523 and buy_drama_select_icon at 2131689524, the reverse of the un_select pairs. One
   * state's value can therefore not be derived from the other's by adding or subtracting one.
   */
  public static final int buy_drama_no_select_icon = 2131689523;

  public static final int buy_drama_select_icon = 2131689524;

  public static final int cashier_dialog_close = 2131689525;

  public static final int cashier_item_select = 2131689526;

  public static final int cashier_item_un_select = 2131689527;

  public static final int cashier_wx_icon = 2131689528;

  public static final int cashier_zfb_icon = 2131689529;

  public static final int chapter_arrow_right_icon = 2131689530;

  public static final int chapter_sort_icon = 2131689531;

  /**
   * chapter_sort_icon and chapter_sort_icon_z are separate images with consecutive values,
   * 2131689531 and 2131689532.
   */
  public static final int chapter_sort_icon_z = 2131689532;

  public static final int chosen_play_icon = 2131689533;

  public static final int chosen_tab_bottom_icon = 2131689534;

  public static final int collect_edit_delete = 2131689535;

  public static final int collect_edit_icon = 2131689536;

  public static final int collect_edit_select = 2131689537;

  public static final int collect_edit_un_select = 2131689538;

  public static final int collect_un_select = 2131689539;

  public static final int custom_dialog_bg = 2131689540;

  public static final int dialog_agree_look_close = 2131689541;

  public static final int dialog_agree_look_head = 2131689542;

  public static final int download_cache_icon = 2131689543;

  public static final int draw_feed_ad_close = 2131689544;

  public static final int draw_feed_close_img = 2131689545;

  public static final int head_back_icon = 2131689546;

  public static final int home_look_record_close_icon = 2131689547;

  public static final int home_page_tab_indicator = 2131689548;

  public static final int home_page_tab_indicator_selecting = 2131689549;

  public static final int home_page_top_bg = 2131689550;

  public static final int homepage_search_icon = 2131689551;

  /**
   * The three launcher names are adjacent values, 2131689552 to 2131689554, with the foreground
   * form between the plain and round ones because of sort order.
   */
  public static final int ic_launcher = 2131689552;

  public static final int ic_launcher_foreground = 2131689553;

  public static final int ic_launcher_round = 2131689554;

  public static final int item_add_collect_icon = 2131689555;

  public static final int item_book_mark_image = 2131689556;

  public static final int item_clear_collect_icon = 2131689557;

  public static final int item_right_arrow = 2131689558;

  public static final int logo = 2131689559;

  public static final int logo_eaglenos = 2131689560;

  public static final int logout_icon = 2131689561;

  public static final int my_about_icon = 2131689562;

  public static final int my_account_security_icon = 2131689563;

  public static final int my_customer_service_icon = 2131689564;

  public static final int my_head_bg_top_img = 2131689565;

  public static final int my_item_right_arrow = 2131689566;

  public static final int my_look_record_icon = 2131689567;

  public static final int my_page_default_icon = 2131689568;

  public static final int my_page_head_top = 2131689569;

  /**
   * The base name my_preferences_icon sorts before its _default and _woman variants, which take
   * 2131689571 and 2131689572.
   */
  public static final int my_preferences_icon = 2131689570;

  public static final int my_preferences_icon_default = 2131689571;

  public static final int my_preferences_icon_woman = 2131689572;

  public static final int my_teenage_icon = 2131689573;

  public static final int my_vip_logo_icon = 2131689574;

  public static final int network_no_icon = 2131689575;

  /**
   * A third family with the five colour suffixes: page_left_arrow_green is 2131689576 and
   * page_left_arrow_yellow 2131689580, four higher.
   */
  public static final int page_left_arrow_green = 2131689576;

  public static final int page_left_arrow_night = 2131689577;

  public static final int page_left_arrow_pink = 2131689578;

  public static final int page_left_arrow_white = 2131689579;

  public static final int page_left_arrow_yellow = 2131689580;

  public static final int pause_icon = 2131689581;

  public static final int play_back_icon = 2131689582;

  public static final int play_bottom_dialog_lock = 2131689583;

  public static final int play_bottom_dialog_unlock = 2131689584;

  public static final int play_collect_icon_select = 2131689585;

  public static final int play_collect_icon_unselect = 2131689586;

  public static final int play_icon = 2131689587;

  public static final int play_like_icon_select = 2131689588;

  public static final int play_like_icon_unselect = 2131689589;

  public static final int play_next_icon = 2131689590;

  public static final int play_total_icon = 2131689591;

  public static final int play_up_icon = 2131689592;

  /**
   * Four preference images, the man and woman forms each with select and un_select, in sort order
   * from 2131689593 to 2131689596; the select form is the lower of each pair.
   */
  public static final int preferences_man_select = 2131689593;

  public static final int preferences_man_un_select = 2131689594;

  public static final int preferences_woman_select = 2131689595;

  public static final int preferences_woman_un_select = 2131689596;

  public static final int read_add_collect_icon = 2131689597;

  public static final int read_arrow_left = 2131689598;

  /**
   * Here the night form is a suffix on the base name, so each base is directly followed by its
   * night form: read_book_cache_close_icon is 2131689599 and read_book_cache_close_icon_night is
   * 2131689600.
   */
  public static final int read_book_cache_close_icon = 2131689599;

  public static final int read_book_cache_close_icon_night = 2131689600;

  public static final int read_book_cache_top_icon = 2131689601;

  public static final int read_book_cache_top_icon_night = 2131689602;

  /**
   * These pairs use _night and _white suffixes, and night sorts first, so
   * read_bottom_add_bookmark_night at 2131689603 is one below the _white form.
   */
  public static final int read_bottom_add_bookmark_night = 2131689603;

  public static final int read_bottom_add_bookmark_white = 2131689604;

  public static final int read_bottom_banner_img = 2131689605;

  public static final int read_bottom_book_detail_icon_night = 2131689606;

  public static final int read_bottom_book_detail_icon_white = 2131689607;

  public static final int read_cache_icon = 2131689608;

  public static final int read_chapter_icon = 2131689609;

  public static final int read_feed_ad_bottom_icon = 2131689610;

  public static final int read_feed_ad_look_video_icon = 2131689611;

  public static final int read_more_icon = 2131689612;

  public static final int read_night_icon = 2131689613;

  public static final int read_page_top_right_icon = 2131689614;

  public static final int read_setting_icon = 2131689615;

  /**
   * The bare name and its no_select and select forms take three consecutive values, 2131689616 to
   * 2131689618, with no_select in the middle.
   */
  public static final int read_setting_night_mon_icon = 2131689616;

  public static final int read_setting_night_mon_icon_no_select = 2131689617;

  public static final int read_setting_night_mon_icon_select = 2131689618;

  public static final int read_sun_icon = 2131689619;

  public static final int record_edit_un_select = 2131689620;

  public static final int search_home_back_icon = 2131689621;

  public static final int search_home_delete_icon = 2131689622;

  public static final int search_home_empty_img = 2131689623;

  public static final int search_result_clear_icon = 2131689624;

  public static final int search_result_drama_right_icon = 2131689625;

  public static final int search_result_icon = 2131689626;

  public static final int select_chapter_cancel_img = 2131689627;

  public static final int selection_bottom_agreement_no_select = 2131689628;

  public static final int selection_bottom_agreement_select = 2131689629;

  /**
   * Each tab image pair sorts select before unselect, except the home page pair, where
   * tab_home_page_no_select at 2131689634 comes before tab_home_page_select at 2131689635.
   */
  public static final int tab_all_collect_page_select = 2131689630;

  public static final int tab_all_collect_page_unselect = 2131689631;

  public static final int tab_book_mall_page_select = 2131689632;

  public static final int tab_book_mall_page_unselect = 2131689633;

  public static final int tab_home_page_no_select = 2131689634;

  public static final int tab_home_page_select = 2131689635;

  public static final int tab_my_page_select = 2131689636;

  public static final int tab_my_page_unselect = 2131689637;

  public static final int tab_tv_page_select = 2131689638;

  public static final int tab_tv_page_unselect = 2131689639;

  public static final int tab_welfare_page_select = 2131689640;

  public static final int tab_welfare_page_unselect = 2131689641;

  public static final int tee_menu = 2131689642;

  public static final int tee_menu_left = 2131689643;

  public static final int tee_menu_right = 2131689644;

  public static final int teenage_back_bg = 2131689645;

  public static final int teenage_close = 2131689646;

  public static final int teenage_mode_title_bg2 = 2131689647;

  public static final int teenage_mode_top_bg = 2131689648;

  public static final int teenage_top_bg = 2131689649;

  public static final int theater_add_collect_icon = 2131689650;

  public static final int theater_collect_ing_icon = 2131689651;

  public static final int theater_hard_report_icon = 2131689652;

  public static final int theater_indicator_icon = 2131689653;

  public static final int theater_list_left_bottom_icon = 2131689654;

  public static final int theater_list_play = 2131689655;

  public static final int theater_list_un_collect_icon = 2131689656;

  public static final int theater_look_more = 2131689657;

  public static final int theater_no_volume_icon = 2131689658;

  public static final int theater_recommend_icon = 2131689659;

  public static final int theater_tab_search = 2131689660;

  public static final int theater_tab_text_man_background = 2131689661;

  public static final int theater_tab_text_woman_background = 2131689662;

  public static final int theater_tab_texxt_background = 2131689663;

  public static final int theater_volume_icon = 2131689664;

  public static final int title_bottom_icon = 2131689665;

  public static final int to_booktab_icon = 2131689666;

  public static final int version_update_close_icon = 2131689667;

  public static final int version_update_top_img = 2131689668;

  /**
   * The two welcome images hold the highest values, welcome_home_img at 2131689670 closing the
   * contiguous range.
   */
  public static final int welcome_bottom_img = 2131689669;

  public static final int welcome_home_img = 2131689670;

  /**
   * The private constructor blocks instantiation from outside, since the class only carries static
   * constants.
   */
  private R$mipmap() {}
}
