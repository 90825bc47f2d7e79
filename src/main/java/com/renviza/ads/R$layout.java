/*
 * Maps layout names to fixed int identifiers, one public static final field per layout, in a
 * holder class that cannot be instantiated. Each field is a compile-time constant, so the Java
 * compiler copies its value into every class that reads it; changing a value here without
 * recompiling those readers leaves them with the old number. Names are in alphabetical order and
 * the values rise with them, but the sequence has gaps, so a value cannot be computed from a
 * name's position. Nothing here holds or changes state at run time.
 */
package com.renviza.ads;

public final class R$layout {
  /**
   * activity_main is the only name with this prefix and has the lowest value; the next field,
   * dialog_book_custom_common, is 2131492972, 80 higher, so the 79 numbers in between belong to no
   * field of this class.
   */
  public static final int activity_main = 2131492892;

  public static final int dialog_book_custom_common = 2131492972;

  public static final int dialog_bottom_book_cover_synopsis = 2131492973;

  public static final int dialog_bottom_cashier = 2131492974;

  public static final int dialog_bottom_read_more = 2131492975;

  public static final int dialog_chapter_bottom_sheet = 2131492976;

  /**
   * dialog_custom_common and its four suffixed variants are separate constants ordered by
   * spelling, not by the number words: five is 2131492978, four 2131492979, three 2131492980 and
   * two 2131492981, so two holds the largest value of the set.
   */
  public static final int dialog_custom_common = 2131492977;

  public static final int dialog_custom_common_five = 2131492978;

  public static final int dialog_custom_common_four = 2131492979;

  public static final int dialog_custom_common_three = 2131492980;

  public static final int dialog_custom_common_two = 2131492981;

  public static final int dialog_look_ad_success = 2131492982;

  public static final int dialog_look_again_unlock = 2131492983;

  public static final int dialog_permission_description = 2131492984;

  public static final int dialog_private_protect = 2131492985;

  public static final int dialog_read_book_cache = 2131492986;

  public static final int dialog_selections_bottom_sheet = 2131492987;

  public static final int dialog_teenage_mode = 2131492988;

  public static final int dialog_theater_detail = 2131492989;

  public static final int dialog_version_update = 2131492990;

  /**
   * fragment_about opens the fragment names at 2131493058, 68 above dialog_version_update at
   * 2131492990, so values are not consecutive across prefixes and must not be compared as if they
   * were.
   */
  public static final int fragment_about = 2131493058;

  public static final int fragment_account_cancellation = 2131493059;

  public static final int fragment_account_cancellation_commit = 2131493060;

  public static final int fragment_account_management = 2131493061;

  public static final int fragment_all_collect_tab = 2131493062;

  public static final int fragment_bd_theater_list = 2131493063;

  public static final int fragment_bind_phone = 2131493064;

  public static final int fragment_book_collect = 2131493065;

  public static final int fragment_book_collect_edit = 2131493066;

  public static final int fragment_book_collect_page = 2131493067;

  public static final int fragment_book_details = 2131493068;

  public static final int fragment_book_flex = 2131493069;

  public static final int fragment_book_page = 2131493070;

  public static final int fragment_book_second = 2131493071;

  public static final int fragment_browsing_preferences = 2131493072;

  public static final int fragment_chosen_home_play = 2131493073;

  public static final int fragment_chosen_list_play = 2131493074;

  public static final int fragment_chosen_play = 2131493075;

  public static final int fragment_chosen_tab = 2131493076;

  public static final int fragment_collect_edit_page = 2131493077;

  public static final int fragment_collect_history_tab = 2131493078;

  public static final int fragment_collect_tab = 2131493079;

  public static final int fragment_customer_service = 2131493080;

  public static final int fragment_feed_draw_ad = 2131493081;

  public static final int fragment_home_page = 2131493082;

  public static final int fragment_homepage_csj = 2131493083;

  public static final int fragment_login = 2131493084;

  public static final int fragment_logoff_apply_code = 2131493085;

  public static final int fragment_look_record = 2131493086;

  /**
   * fragment_look_record_edit and fragment_novel_look_record_edit are distinct constants with
   * different values; the same holds for item_look_record_edit and item_novel_record_edit, so
   * picking by a shared stem would return the wrong layout.
   */
  public static final int fragment_look_record_edit = 2131493087;

  public static final int fragment_menu_page = 2131493088;

  public static final int fragment_menu_teenage = 2131493089;

  public static final int fragment_my_page = 2131493090;

  public static final int fragment_novel_look_record_edit = 2131493091;

  public static final int fragment_read_layout = 2131493092;

  public static final int fragment_report_page = 2131493093;

  public static final int fragment_review_home_page = 2131493094;

  public static final int fragment_review_my_page = 2131493095;

  public static final int fragment_review_theater_detail = 2131493096;

  public static final int fragment_review_theater_page = 2131493097;

  public static final int fragment_review_webview = 2131493098;

  public static final int fragment_search_home_page = 2131493099;

  public static final int fragment_selections_detail = 2131493100;

  public static final int fragment_self_chosen_play = 2131493101;

  public static final int fragment_self_list_video = 2131493102;

  public static final int fragment_teenage = 2131493103;

  public static final int fragment_theater_channel = 2131493104;

  public static final int fragment_theater_flex = 2131493105;

  public static final int fragment_theater_ks_list = 2131493106;

  public static final int fragment_theater_list = 2131493107;

  public static final int fragment_theater_page = 2131493108;

  public static final int fragment_theater_second = 2131493109;

  public static final int fragment_webview = 2131493110;

  public static final int fragment_welcome = 2131493111;

  public static final int fragment_welfare_page = 2131493112;

  /**
   * fragment_welfare_page is 2131493112 and this field is 2131493114, so 2131493113 matches no
   * constant here; a lookup keyed on these values must not assume that every number in the range
   * has a name.
   */
  public static final int item_bd_theater_list = 2131493114;

  public static final int item_book_booklist = 2131493115;

  public static final int item_book_collect_grid = 2131493116;

  public static final int item_book_collect_list = 2131493117;

  public static final int item_book_edit_collect_grid = 2131493118;

  public static final int item_book_edit_collect_list = 2131493119;

  public static final int item_book_flex_banner = 2131493120;

  public static final int item_book_flex_booklist = 2131493121;

  public static final int item_book_flex_grid = 2131493122;

  public static final int item_book_flex_more = 2131493123;

  public static final int item_book_mark_content = 2131493124;

  public static final int item_book_mark_title = 2131493125;

  /**
   * As with the dialog variants, one, three and two sort by spelling, so item_book_page_cover_two
   * at 2131493128 is the highest of the three and cover_three sits in the middle.
   */
  public static final int item_book_page_cover_one = 2131493126;

  public static final int item_book_page_cover_three = 2131493127;

  public static final int item_book_page_cover_two = 2131493128;

  public static final int item_book_page_list = 2131493129;

  public static final int item_book_record_list = 2131493130;

  public static final int item_channel_module_one = 2131493131;

  public static final int item_channel_module_two = 2131493132;

  public static final int item_chapter_list = 2131493133;

  public static final int item_collect_detail = 2131493134;

  public static final int item_collect_edit = 2131493135;

  public static final int item_look_record = 2131493136;

  public static final int item_look_record_edit = 2131493137;

  public static final int item_novel_record_edit = 2131493138;

  public static final int item_review_news_detail = 2131493139;

  public static final int item_review_theater_detail = 2131493140;

  public static final int item_search_result = 2131493141;

  public static final int item_selections_detail = 2131493142;

  public static final int item_short_play_view = 2131493143;

  public static final int item_tag_view = 2131493144;

  public static final int item_textview = 2131493145;

  public static final int item_theater_flex_card = 2131493146;

  public static final int item_theater_flex_normal = 2131493147;

  public static final int item_theater_list = 2131493148;

  public static final int item_theater_module_head = 2131493149;

  /**
   * The values jump by 287, from item_theater_module_head at 2131493149 to 2131493436 here;
   * layout_empty, layout_error and layout_loading then take three consecutive values.
   */
  public static final int layout_empty = 2131493436;

  public static final int layout_error = 2131493437;

  public static final int layout_loading = 2131493438;

  /**
   * This is not item_short_play_view: the two names share a stem but hold different values,
   * 2131493439 here and 2131493143 for the item form.
   */
  public static final int layout_short_play_view = 2131493439;

  public static final int novel_layout_read_setting = 2131493507;

  public static final int pay_result = 2131493508;

  public static final int refresh_head_add_bookmark = 2131493525;

  public static final int tab_collect_custom_view = 2131493532;

  public static final int tab_homepage_custom_view = 2131493533;

  public static final int tab_theater_custom_view = 2131493534;

  public static final int video_block_view = 2131493544;

  public static final int view_book_page = 2131493545;

  public static final int view_chosen_list_play_layer = 2131493546;

  public static final int view_head = 2131493547;

  public static final int view_read_page_feed_ad = 2131493548;

  public static final int view_teenage_bottom_layout = 2131493549;

  /**
   * The last name in sort order carries the highest value in the class, 2131493550.
   */
  public static final int welfare_tab_badge = 2131493550;

  /**
   * The private constructor blocks instantiation from outside; every member is static, so an
   * instance would carry no data anyway.
   */
  private R$layout() {}
}
