/*
 * Maps a long list of names to fixed int values, giving the program numeric handles it can store,
 * pass around and compare instead of strings. The type has no methods and no changing state. Every
 * member is a public static final int set from a literal, and the only constructor is private, so
 * the class is used only by reading its fields by name. Down the listing the values rise as the
 * names advance in character order. That keeps every value distinct and puts names with a shared
 * prefix in adjacent runs, though unnamed gaps break those runs.
 */
package com.renviza.ads;

/**
 * Declared final, so no subclass can declare same-named static fields that hide these. Together
 * with the private constructor at the end, the class works purely as a namespace that is
 * referenced as R$id followed by a field name.
 */
public final class R$id {
  /**
   * Smallest value in the table and the start of the climb. The next entry is 35 higher, at
   * 2131296325, and none of the integers between the two is bound to a name here. Code must never
   * assume that neighbouring integers belong to neighbouring names.
   */
  public static final int aboutFragment = 2131296290;

  /**
   * The initializer is a literal, so javac copies 2131296325 into each class that reads this
   * field. Changing the number here has no effect on classes compiled earlier until they are
   * recompiled as well.
   */
  public static final int accountCancellationFragment = 2131296325;

  public static final int accountManagementFragment = 2131296326;

  /**
   * First of the action_ names, whose spelling sets two other names around _to_. The pairing
   * exists only in the identifier. The value 2131296331 has no arithmetic link to aboutFragment at
   * 2131296290, and nothing in this class ties the two together, so renaming one leaves the other
   * as it is.
   */
  public static final int action_aboutFragment_to_webviewFragment = 2131296331;

  /**
   * Names with a common prefix land side by side because ordering follows characters. The three
   * action_accountCancellationFragment entries take 2131296332, 2131296333 and 2131296334, one
   * apart. The part after _to_ only orders entries within that prefix and does not move them out
   * of the run.
   */
  public static final int action_accountCancellationFragment_to_commitRecordFragment = 2131296332;

  public static final int action_accountCancellationFragment_to_logOffApplyCodeFragment = 2131296333;

  public static final int action_accountCancellationFragment_to_webviewFragment = 2131296334;

  public static final int action_accountManagement_to_accountCancellation = 2131296335;

  public static final int action_accountManagement_to_bindPhoneFragment = 2131296336;

  public static final int action_accountManagement_to_webViewFragment = 2131296337;

  /**
   * A gap opens here. The entry before is 2131296337 and this one is 2131296345, a step of 8, so
   * seven integers in between belong to no field of this class and should not be treated as valid
   * handles from here.
   */
  public static final int action_bindPhoneFragment_to_webViewfragment = 2131296345;

  public static final int action_bookCollect_to_bookCollectEdit = 2131296346;

  public static final int action_bookDetailFragment_to_readFragment = 2131296347;

  public static final int action_bookPage_to_bookSecondPageFragment = 2131296348;

  public static final int action_bookSecondPageFragment_to_bookDetailFragment = 2131296349;

  public static final int action_bookSecondPageFragment_to_readFragment = 2131296350;

  public static final int action_chosenPlayFragment_to_menuFragment = 2131296351;

  public static final int action_chosenPlayFragment_to_reportFragment = 2131296352;

  public static final int action_chosenPlayFragment_to_webViewFragment = 2131296353;

  public static final int action_collectTabFragment_to_collectEditFragment = 2131296354;

  /**
   * The step from the previous value, 2131296354, to 2131296358 is 4. Gaps like this recur
   * throughout, so the number of fields cannot be found by subtracting the first value from the
   * last.
   */
  public static final int action_history_to_recordEditFragment = 2131296358;

  public static final int action_homePageFragment_to_bookDetailFragment = 2131296359;

  public static final int action_homePageFragment_to_chosenPlayFragment = 2131296360;

  public static final int action_homePageFragment_to_readFragment = 2131296361;

  public static final int action_homePageReview_to_webViewReview = 2131296362;

  public static final int action_homepage_to_novelRecordEdit = 2131296363;

  /**
   * A short run of four consecutive values, 2131296365 to 2131296368, starts here. The following
   * prefix, action_myPageFragment, resumes at 2131296374, leaving five unnamed integers,
   * 2131296369 through 2131296373, inside the span of the action_ names.
   */
  public static final int action_logOffApplyCodeFragment_to_commitRecordFragment = 2131296365;

  public static final int action_lookRecordFragment_to_chosenPlayFragment = 2131296366;

  public static final int action_lookRecordFragment_to_recordEditFragment = 2131296367;

  public static final int action_menuTeenageFragment_to_menuFragment = 2131296368;

  public static final int action_myPageFragment_to_aboutFragment = 2131296374;

  public static final int action_myPageFragment_to_accountManagementFragment = 2131296375;

  public static final int action_myPageFragment_to_browsingPreferencesFragment = 2131296376;

  public static final int action_myPageFragment_to_customerServiceFragment = 2131296377;

  public static final int action_myPageFragment_to_lookRecordFragment = 2131296378;

  public static final int action_myPageFragment_to_selfListVideoFragment = 2131296379;

  public static final int action_myPageFragment_to_teenageModeFragment = 2131296380;

  public static final int action_myPageReview_to_webViewReview = 2131296381;

  public static final int action_readFragment_to_bookDetailFragment = 2131296382;

  public static final int action_readFragment_to_menuFragment = 2131296383;

  public static final int action_readFragment_to_webViewFragment = 2131296384;

  public static final int action_searchHomeFragment_to_chosenPlayFragment = 2131296385;

  public static final int action_searchHomeFragment_to_readFragment = 2131296386;

  public static final int action_teenageModeFragment_to_menuTeenageFragment = 2131296387;

  public static final int action_theaterPage_to_searchHomePageFragment = 2131296389;

  public static final int action_theaterPage_to_theaterSecondPageFragment = 2131296390;

  public static final int action_theaterSecondPageFragment_to_chosenPlayFragment = 2131296391;

  public static final int action_webViewFragment_to_customerServiceFragment = 2131296392;

  /**
   * The same name appears on both sides of _to_, yet the value is still its own int, 2131296393,
   * one above the previous entry. A check on the value therefore keeps it apart from
   * webViewFragment itself, which is 2131299142.
   */
  public static final int action_webViewFragment_to_webViewFragment = 2131296393;

  public static final int action_welcomeFragment_to_chosenPlayFragment = 2131296394;

  public static final int action_welcomeFragment_to_menuFragment = 2131296395;

  public static final int action_welcomeFragment_to_menuTeenageFragment = 2131296396;

  public static final int action_welcomeFragment_to_readFragment = 2131296397;

  public static final int action_welcomeFragment_to_webviewFragment = 2131296398;

  /**
   * Last action_ value, 2131296399. The 52 action_ fields span 69 integers, from 2131296331 to
   * here, so 17 unnamed integers sit among them. Testing membership with a range check would
   * accept those 17, while comparing against the fields would not.
   */
  public static final int action_welfareFragment_to_webViewFragment = 2131296399;

  /**
   * The next name, add_collection, jumps to 2131296404 from 2131296399 just above. This shows
   * again that a change of prefix does not force a fixed gap; the step is whatever the listing
   * holds.
   */
  public static final int add_collection = 2131296404;

  public static final int agree_look_ad_unlock = 2131296405;

  public static final int all_collect_tab_layout = 2131296410;

  public static final int all_collect_tab_viewpage = 2131296411;

  public static final int auto_ad_unlock = 2131296431;

  public static final int banner = 2131296433;

  public static final int banner_container = 2131296434;

  /**
   * Mixed casing sits in one shared namespace with the underscore style used elsewhere. Java
   * rejects two fields with the same spelling, so each name here is unique across the class, but
   * names differing only in case would be separate fields.
   */
  public static final int barView = 2131296437;

  public static final int bindPhoneFragment = 2131296445;

  public static final int block_view = 2131296446;

  /**
   * Names with an uppercase letter after a shared stem come first. bookCollectEditFragment, at
   * 2131296449, precedes book_collect_refreshLayout, at 2131296453, because 'C' sorts before '_'
   * in character order, and the values follow that order.
   */
  public static final int bookCollectEditFragment = 2131296449;

  public static final int bookDetailFragment = 2131296450;

  public static final int bookPage = 2131296451;

  public static final int bookSecondPageFragment = 2131296452;

  /**
   * The book_ names begin right after bookSecondPageFragment, at 2131296452. They run
   * consecutively up to book_viewpage, at 2131296464, with twelve names over twelve integers and
   * no gaps inside.
   */
  public static final int book_collect_refreshLayout = 2131296453;

  public static final int book_collect_rlv_grid = 2131296454;

  public static final int book_collect_rlv_list = 2131296455;

  public static final int book_flex = 2131296456;

  public static final int book_list = 2131296457;

  public static final int book_list_ll = 2131296458;

  public static final int book_page_img = 2131296459;

  public static final int book_search_ibn = 2131296460;

  public static final int book_second_list = 2131296461;

  public static final int book_second_refresh = 2131296462;

  public static final int book_tab_layout = 2131296463;

  public static final int book_viewpage = 2131296464;

  /**
   * Here the bottom_ names jump from 2131296466 to 2131296469 for bottom_ll, so two unnamed
   * integers fall between two names with the same prefix.
   */
  public static final int bottom_cl = 2131296466;

  public static final int bottom_ll = 2131296469;

  public static final int bottom_navigation = 2131296470;

  public static final int bottom_right_bv = 2131296472;

  public static final int bottom_tee = 2131296473;

  public static final int bottom_top = 2131296474;

  public static final int browsingPreferencesFragment = 2131296479;

  public static final int btn_read = 2131296481;

  public static final int cardViewBottom = 2131296489;

  public static final int card_book_collect_edit_bottom = 2131296490;

  public static final int card_collect_edit_bottom = 2131296491;

  public static final int card_record_edit_bottom = 2131296492;

  public static final int card_view_item = 2131296493;

  public static final int catalogue_top = 2131296495;

  public static final int chapter_cl = 2131296505;

  public static final int chapter_fl = 2131296506;

  public static final int chapter_line = 2131296507;

  public static final int chapter_top_line = 2131296508;

  /**
   * This name also appears on the right of several action_ entries. Nothing in this class checks
   * that those spellings match, so if either side is renamed, the other has to be kept in step by
   * hand.
   */
  public static final int chosenPlayFragment = 2131296511;

  public static final int chosen_list_img = 2131296512;

  public static final int chosen_player_container = 2131296513;

  public static final int chosen_short_play_view = 2131296514;

  /**
   * A step of 165 from chosen_short_play_view, at 2131296514, up to 2131296679. It is one of the
   * wider gaps in the first part of the table, and none of the integers inside it has a name here.
   */
  public static final int click_ad_unlock = 2131296679;

  public static final int click_vip_pay_video = 2131296680;

  public static final int click_vip_unlock = 2131296681;

  public static final int collectEditFragment = 2131296688;

  public static final int collect_book_edit_refreshLayout = 2131296689;

  public static final int collect_edit_refreshLayout = 2131296690;

  public static final int collect_rlv_list = 2131296691;

  public static final int collect_tab_refreshLayout = 2131296692;

  public static final int commitRecordFragment = 2131296694;

  /**
   * Short, general names such as this one still take a single slot in the shared ordering. Their
   * value, 2131296700, places them between commitRecordFragment at 2131296694 and
   * content_text_view at 2131296707.
   */
  public static final int container = 2131296700;

  public static final int content_text_view = 2131296707;

  public static final int custom_block_view = 2131296720;

  public static final int customerServiceFragment = 2131296721;

  public static final int delete_book_mark_line = 2131296730;

  public static final int delete_book_mark_line_two = 2131296731;

  public static final int divider = 2131296748;

  /**
   * Another wide step, 238, from divider at 2131296748 to 2131296986. No name in this class uses
   * the integers in between.
   */
  public static final int drama_selections_img = 2131296986;

  public static final int draw_drama_frame = 2131296987;

  public static final int et_input_phone_number = 2131297009;

  public static final int et_logoff_input_code = 2131297010;

  public static final int et_search_text = 2131297011;

  public static final int etv_chosen_desc = 2131297012;

  public static final int fl_book_mark_top = 2131297027;

  public static final int fl_chosen_container = 2131297028;

  public static final int fl_chosen_list_container = 2131297029;

  /**
   * The fl_ names cover seven consecutive values, 2131297027 through 2131297033. The numbers alone
   * cannot tell an fl_ entry from its neighbours; only the field name does.
   */
  public static final int fl_container = 2131297030;

  public static final int fl_feed_content = 2131297031;

  public static final int fl_feed_draw_container = 2131297032;

  public static final int fl_root_view = 2131297033;

  public static final int font_add_tv = 2131297036;

  public static final int font_cur_tv = 2131297037;

  public static final int font_reduce_tv = 2131297038;

  public static final int fragment_container = 2131297040;

  public static final int gl_novel = 2131297048;

  public static final int history_rlv_list = 2131297065;

  public static final int history_tab_refreshLayout = 2131297066;

  public static final int home_tab1_rl = 2131297069;

  public static final int home_tab2_rl = 2131297070;

  public static final int home_tab_layout = 2131297071;

  public static final int home_viewpage = 2131297072;

  public static final int host_fragment = 2131297076;

  public static final int hsv_tags = 2131297077;

  public static final int ibtn_back = 2131297078;

  public static final int ibtn_chapter_back = 2131297079;

  public static final int ibtn_head_back = 2131297080;

  public static final int ifv_book_cover = 2131297085;

  public static final int ifv_cover = 2131297086;

  /**
   * Start of the iv_ block. Its 89 fields run from 2131297104 here to 2131297203 at iv_vip_logo.
   * That span of 100 integers leaves 11 without a name, so walking the block by adding 1 would hit
   * values that no field holds.
   */
  public static final int iv_about = 2131297104;

  public static final int iv_about_logo = 2131297105;

  public static final int iv_account_security = 2131297106;

  public static final int iv_add_book_mark = 2131297107;

  public static final int iv_agree_bind_phone_icon = 2131297108;

  public static final int iv_agree_cancellation_icon = 2131297109;

  public static final int iv_agree_look_dialog_close = 2131297110;

  public static final int iv_arrow = 2131297112;

  public static final int iv_back = 2131297114;

  public static final int iv_badge = 2131297115;

  public static final int iv_bd_cover_img = 2131297117;

  public static final int iv_bg = 2131297118;

  public static final int iv_bind_phone_agree_tips = 2131297119;

  public static final int iv_block_view_top_img = 2131297120;

  public static final int iv_book_collect_edit_icon = 2131297121;

  public static final int iv_book_collect_edit_list_select = 2131297122;

  public static final int iv_book_collect_edit_select_icon = 2131297123;

  public static final int iv_book_collect_grid_img = 2131297124;

  public static final int iv_book_collect_switch = 2131297125;

  public static final int iv_book_collect_thumb = 2131297126;

  public static final int iv_book_mark_empty_img = 2131297127;

  public static final int iv_book_mark_top_img = 2131297128;

  public static final int iv_browsing_man = 2131297129;

  public static final int iv_browsing_woman = 2131297130;

  public static final int iv_cashier_close = 2131297131;

  public static final int iv_chapter_dialog_close = 2131297132;

  public static final int iv_chosen_collect = 2131297133;

  public static final int iv_chosen_like = 2131297134;

  public static final int iv_chosen_play_icon = 2131297135;

  public static final int iv_close_home_record_card = 2131297136;

  public static final int iv_collect_edit_icon = 2131297137;

  public static final int iv_collect_img = 2131297138;

  public static final int iv_customer_service = 2131297139;

  public static final int iv_detail_img = 2131297141;

  public static final int iv_dp_empty_img = 2131297142;

  public static final int iv_dp_one_empty_img = 2131297143;

  public static final int iv_head_back = 2131297145;

  public static final int iv_history_edit_icon = 2131297146;

  public static final int iv_home_look_record_card_img = 2131297147;

  public static final int iv_homepage_search = 2131297148;

  public static final int iv_img = 2131297150;

  public static final int iv_item_book_mark_img = 2131297151;

  public static final int iv_look_video_ad_icon = 2131297153;

  public static final int iv_my_browsing_preferences = 2131297154;

  public static final int iv_my_look_record = 2131297155;

  public static final int iv_new_detail_back = 2131297156;

  public static final int iv_no_sj_image = 2131297157;

  /**
   * The four iv_pay_type_ entries are consecutive, 2131297158 to 2131297161. Each keeps its own
   * value even though the names differ only in their last part.
   */
  public static final int iv_pay_type_wx = 2131297158;

  public static final int iv_pay_type_wx_logo = 2131297159;

  public static final int iv_pay_type_zfb = 2131297160;

  public static final int iv_pay_type_zfb_logo = 2131297161;

  public static final int iv_read_book_cache_close = 2131297164;

  public static final int iv_read_book_cache_top = 2131297165;

  public static final int iv_read_book_detail = 2131297166;

  public static final int iv_read_bottom_ad = 2131297167;

  public static final int iv_read_more = 2131297168;

  public static final int iv_record_edit_img = 2131297169;

  public static final int iv_record_edit_select = 2131297170;

  public static final int iv_record_img = 2131297171;

  public static final int iv_refresh_arrow = 2131297173;

  public static final int iv_refresh_head_img = 2131297174;

  public static final int iv_report_icon = 2131297176;

  public static final int iv_search_back = 2131297177;

  public static final int iv_search_clear = 2131297178;

  public static final int iv_search_delete = 2131297179;

  public static final int iv_search_point = 2131297180;

  public static final int iv_search_result_drama_icon = 2131297181;

  public static final int iv_search_result_image = 2131297182;

  public static final int iv_search_result_left = 2131297183;

  public static final int iv_select_agreement_button = 2131297184;

  public static final int iv_select_icon = 2131297185;

  public static final int iv_selections_agreement_select = 2131297186;

  public static final int iv_selections_detail_lock_state = 2131297187;

  public static final int iv_selections_detail_playing = 2131297188;

  public static final int iv_selections_dialog_close = 2131297189;

  public static final int iv_tab1 = 2131297190;

  public static final int iv_tab2 = 2131297191;

  public static final int iv_teenage = 2131297192;

  public static final int iv_theater_detail_back = 2131297193;

  public static final int iv_theater_detail_img = 2131297194;

  /**
   * Word suffixes sort by letters, not by meaning. iv_theater_img_one is 2131297195, three is
   * 2131297196 and two is 2131297197. Stepping up by one from the first visits one, three, two, in
   * that order.
   */
  public static final int iv_theater_img_one = 2131297195;

  public static final int iv_theater_img_three = 2131297196;

  public static final int iv_theater_img_two = 2131297197;

  public static final int iv_theater_list_fl_container = 2131297198;

  public static final int iv_theater_volume = 2131297199;

  public static final int iv_thumb = 2131297200;

  public static final int iv_up_slide_gif_img = 2131297201;

  public static final int iv_version_close = 2131297202;

  public static final int iv_vip_logo = 2131297203;

  /**
   * A step of 1106, from iv_vip_logo at 2131297203 to 2131298309. Code that groups these constants
   * by the size of the number would place the names from here on far from the iv_ block, even
   * though nothing in the class structure separates them.
   */
  public static final int lay_book_flex = 2131298309;

  public static final int lay_teenage_mode_btm = 2131298310;

  public static final int layer_view = 2131298311;

  public static final int layout_teenage = 2131298314;

  public static final int line_view = 2131298322;

  /**
   * The ll_ block starts at 2131298328 and runs one apart through ll_tags at 2131298370. It then
   * continues through the theater entries, with a single gap at 2131298377 just before
   * ll_version_update_dialog_content.
   */
  public static final int ll_add_book_mark = 2131298328;

  public static final int ll_agree_cancellation = 2131298329;

  public static final int ll_agree_user_private = 2131298330;

  public static final int ll_block_root_bg = 2131298331;

  public static final int ll_book_collect_bottom = 2131298332;

  public static final int ll_book_collect_left = 2131298333;

  public static final int ll_book_mark_empty = 2131298334;

  public static final int ll_book_off_shelf = 2131298335;

  public static final int ll_bottom_tab = 2131298336;

  public static final int ll_chapter = 2131298337;

  public static final int ll_chapter_bottom = 2131298338;

  public static final int ll_chosen_collect = 2131298339;

  public static final int ll_chosen_home_collect = 2131298340;

  public static final int ll_chosen_home_like = 2131298341;

  public static final int ll_chosen_like = 2131298342;

  public static final int ll_delete_book_mark_root = 2131298343;

  public static final int ll_dialog_content = 2131298344;

  public static final int ll_drama_member_view = 2131298346;

  public static final int ll_first_chapter = 2131298348;

  public static final int ll_footer = 2131298349;

  public static final int ll_header = 2131298350;

  public static final int ll_info = 2131298351;

  public static final int ll_logout_bottom = 2131298352;

  public static final int ll_look_more_view = 2131298353;

  public static final int ll_main_fragment = 2131298354;

  public static final int ll_my_head = 2131298355;

  public static final int ll_no_network_page = 2131298356;

  public static final int ll_permission_text_read_phone_state = 2131298357;

  public static final int ll_permission_text_storage = 2131298358;

  public static final int ll_permission_text_view = 2131298359;

  public static final int ll_read_book_detail = 2131298360;

  public static final int ll_read_book_root_view = 2131298361;

  public static final int ll_read_welfare_view = 2131298362;

  public static final int ll_record_edit_delete = 2131298363;

  public static final int ll_record_empty_page = 2131298364;

  public static final int ll_search_empty = 2131298365;

  public static final int ll_search_history = 2131298366;

  public static final int ll_seek_to_text = 2131298367;

  public static final int ll_select_chapter_tip = 2131298368;

  public static final int ll_selections_add_collect = 2131298369;

  public static final int ll_tags = 2131298370;

  public static final int ll_theater_image_collect = 2131298371;

  public static final int ll_theater_list_collect = 2131298372;

  /**
   * Same suffix effect as the iv_theater_img_ names. ll_theater_one is 2131298373, then
   * ll_theater_search_bar takes 2131298374 between it and three, at 2131298375. "search" sorts
   * before "three", so a non-theater-number name splits what reads like a triple.
   */
  public static final int ll_theater_one = 2131298373;

  public static final int ll_theater_search_bar = 2131298374;

  public static final int ll_theater_three = 2131298375;

  public static final int ll_theater_two = 2131298376;

  public static final int ll_version_update_dialog_content = 2131298378;

  public static final int ll_version_update_reward = 2131298379;

  public static final int loading_empty_img = 2131298387;

  public static final int logOffApplyCodeFragment = 2131298392;

  public static final int login = 2131298393;

  public static final int lookRecordFragment = 2131298394;

  public static final int main_navation = 2131298397;

  public static final int main_splash_container = 2131298398;

  /**
   * menuFragment sits 27 above main_splash_container, at 2131298398. The next name,
   * menuTeenageFragment, is 2131298426, exactly one more, because the two share the stem "menu"
   * and differ only after it.
   */
  public static final int menuFragment = 2131298425;

  public static final int menuTeenageFragment = 2131298426;

  public static final int myPage = 2131298463;

  public static final int newAllCollectTab = 2131298477;

  public static final int newTheaterPage = 2131298478;

  public static final int new_detail_web_view = 2131298479;

  public static final int next_chapter_ral = 2131298482;

  public static final int next_chapter_tv = 2131298483;

  public static final int novelRecordEditFragment = 2131298494;

  public static final int novel_name_tv = 2131298495;

  public static final int nsv = 2131298496;

  public static final int password = 2131298511;

  public static final int play_btn = 2131298519;

  public static final int pre_chapter_ral = 2131298523;

  public static final int pre_chapter_tv = 2131298524;

  /**
   * Nine rbtn_ names hold nine consecutive values, 2131298537 to 2131298545. All are distinct
   * compile-time constants, so they can serve together as case labels in one switch. For example,
   * a switch on 2131298540 selects the rbtn_night case.
   */
  public static final int rbtn_cover = 2131298537;

  public static final int rbtn_green = 2131298538;

  public static final int rbtn_move = 2131298539;

  public static final int rbtn_night = 2131298540;

  public static final int rbtn_pink = 2131298541;

  public static final int rbtn_scroll = 2131298542;

  public static final int rbtn_simulation = 2131298543;

  public static final int rbtn_white = 2131298544;

  public static final int rbtn_yellow = 2131298545;

  /**
   * readFragment, at 2131298546, comes directly after rbtn_yellow. The read_ names that follow run
   * consecutively to read_view at 2131298555, and recordEditFragment takes the next integer.
   */
  public static final int readFragment = 2131298546;

  public static final int read_chapter_ibtn = 2131298547;

  public static final int read_chapter_ral = 2131298548;

  public static final int read_font_ibtn = 2131298549;

  public static final int read_line = 2131298550;

  public static final int read_progress_tv = 2131298551;

  public static final int read_setting_cl = 2131298552;

  public static final int read_setting_view = 2131298553;

  public static final int read_sun_ibtn = 2131298554;

  public static final int read_view = 2131298555;

  public static final int recordEditFragment = 2131298556;

  public static final int refresh_add_book_mark = 2131298559;

  public static final int refresh_book_module = 2131298560;

  public static final int refresh_look_record = 2131298561;

  public static final int refresh_look_record_edit = 2131298562;

  public static final int refresh_theater_ks_list = 2131298563;

  public static final int refresh_theater_module = 2131298564;

  public static final int reportFragment = 2131298565;

  public static final int reviewHomePage = 2131298567;

  public static final int reviewMyPage = 2131298568;

  public static final int reviewTheaterPage = 2131298569;

  public static final int rg_anim = 2131298570;

  public static final int rg_bg = 2131298571;

  /**
   * The nine rl_about_ names fill 2131298576 through 2131298584 with no gaps. The following
   * rl_account_cancellation continues at 2131298585, so a check on the rl_about_ run must stop at
   * 2131298584 and not at the next integer.
   */
  public static final int rl_about_child_rules = 2131298576;

  public static final int rl_about_collection_checklist = 2131298577;

  public static final int rl_about_customer_service = 2131298578;

  public static final int rl_about_privacy_policy = 2131298579;

  public static final int rl_about_shared_list = 2131298580;

  public static final int rl_about_synchronous_video = 2131298581;

  public static final int rl_about_system_inventory = 2131298582;

  public static final int rl_about_user_agreement = 2131298583;

  public static final int rl_about_version_update = 2131298584;

  public static final int rl_account_cancellation = 2131298585;

  public static final int rl_add_bookmark_root = 2131298586;

  public static final int rl_book_collect_edit = 2131298587;

  public static final int rl_book_collect_edit_head = 2131298588;

  public static final int rl_book_collect_right_text = 2131298589;

  public static final int rl_book_collect_switch_list = 2131298590;

  public static final int rl_book_collect_thumb = 2131298591;

  public static final int rl_book_mark = 2131298592;

  public static final int rl_book_mark_content = 2131298593;

  public static final int rl_book_page_banner = 2131298594;

  public static final int rl_book_page_tab = 2131298595;

  public static final int rl_book_page_top = 2131298596;

  public static final int rl_bottom_banner = 2131298597;

  public static final int rl_bottom_seek_bar_view = 2131298598;

  public static final int rl_buy_drama_unlock = 2131298599;

  public static final int rl_buy_drama_unlock_top = 2131298600;

  public static final int rl_cashier_pay_type_wx = 2131298601;

  public static final int rl_cashier_pay_type_zfb = 2131298602;

  public static final int rl_channel_one_module_head = 2131298603;

  public static final int rl_chosen_bottom = 2131298604;

  public static final int rl_chosen_view = 2131298605;

  public static final int rl_collect_edit = 2131298606;

  public static final int rl_collect_edit_head = 2131298607;

  public static final int rl_dialog_view = 2131298608;

  public static final int rl_draw_feed_ad = 2131298609;

  public static final int rl_empty = 2131298610;

  public static final int rl_feed_bottom_look_video = 2131298611;

  public static final int rl_feed_content = 2131298612;

  public static final int rl_goto_vip_unlock = 2131298613;

  public static final int rl_history_edit = 2131298614;

  public static final int rl_home_look_record_card = 2131298615;

  public static final int rl_look_ad_unlock = 2131298616;

  public static final int rl_look_record_edit_head = 2131298617;

  public static final int rl_my_about = 2131298618;

  public static final int rl_my_account_security = 2131298619;

  public static final int rl_my_browsing_preferences = 2131298620;

  public static final int rl_my_customer_service = 2131298621;

  public static final int rl_my_look_record = 2131298622;

  public static final int rl_my_page_head = 2131298623;

  public static final int rl_my_teenage = 2131298624;

  public static final int rl_search_head = 2131298625;

  public static final int rl_theater_bottom_view = 2131298626;

  public static final int rl_theater_channel_tab = 2131298627;

  public static final int rl_update_progress = 2131298628;

  public static final int rl_user_phone = 2131298629;

  public static final int rl_user_wx = 2131298630;

  public static final int rl_web_view_review = 2131298631;

  public static final int rl_welcome_view = 2131298632;

  /**
   * Twelve rlv_ names fill twelve consecutive integers, 2131298633 to 2131298644. The rv_ names
   * then resume seven higher, at 2131298651.
   */
  public static final int rlv_book_collect_edit_list = 2131298633;

  public static final int rlv_channel_model_one = 2131298634;

  public static final int rlv_channel_model_two = 2131298635;

  public static final int rlv_chapter_items = 2131298636;

  public static final int rlv_collect_edit_list = 2131298637;

  public static final int rlv_look_record = 2131298638;

  public static final int rlv_news_list = 2131298639;

  public static final int rlv_record_edit_list = 2131298640;

  public static final int rlv_search_result_list = 2131298641;

  public static final int rlv_selections_detail = 2131298642;

  public static final int rlv_selections_items = 2131298643;

  public static final int rlv_theater_list = 2131298644;

  public static final int rv_chapter = 2131298651;

  public static final int rv_chapter_bookmark = 2131298652;

  public static final int rv_chapter_view = 2131298653;

  /**
   * sc_content, at 2131298658, and searchHomeFragment, at 2131298666, are 8 apart. The seekbar
   * entry that follows is another 26 higher, at 2131298692.
   */
  public static final int sc_content = 2131298658;

  public static final int searchHomeFragment = 2131298666;

  public static final int seekbar = 2131298692;

  public static final int select_chapter_line = 2131298694;

  public static final int selfListVideoFragment = 2131298698;

  public static final int self_video_progress_bar = 2131298699;

  public static final int short_play_view = 2131298703;

  public static final int sort_tv = 2131298716;

  /**
   * This is a separate field from main_splash_container, with a different value: 2131298721
   * against 2131298398. A matching suffix does not make two names interchangeable.
   */
  public static final int splash_container = 2131298721;

  /**
   * The five state_ names take 2131298746 through 2131298750 in a row, ordered "empty", "error"
   * and then "loading" by their letters.
   */
  public static final int state_empty_linear = 2131298746;

  public static final int state_error_img = 2131298747;

  public static final int state_error_linear = 2131298748;

  public static final int state_error_text = 2131298749;

  public static final int state_loading_progress = 2131298750;

  public static final int sun_seekbar = 2131298760;

  public static final int tag_flow_layout = 2131298769;

  public static final int tag_tv = 2131298776;

  public static final int tags_hsv = 2131298780;

  public static final int tags_ll = 2131298781;

  public static final int tee_menu = 2131298782;

  public static final int tee_menu_left = 2131298783;

  public static final int tee_menu_right = 2131298784;

  public static final int teenageModeFragment = 2131298785;

  public static final int teenage_back = 2131298786;

  public static final int teenage_mode_back = 2131298787;

  public static final int theaterSecondPageFragment = 2131298809;

  public static final int theater_flex = 2131298810;

  public static final int theater_flex_title = 2131298811;

  public static final int theater_list = 2131298812;

  public static final int theater_second_list = 2131298813;

  public static final int theater_second_refresh = 2131298814;

  public static final int theater_tab_layout = 2131298815;

  public static final int theater_viewpage = 2131298816;

  /**
   * Start of the tv_ block, the largest group. It has 220 fields from 2131298853 to 2131299089 at
   * tv_version_update_reward_num, a span of 237 integers, so 17 integers inside it belong to no
   * name.
   */
  public static final int tv_account_cancellation = 2131298853;

  public static final int tv_account_phone_number = 2131298854;

  public static final int tv_account_user_id = 2131298855;

  public static final int tv_account_wx_name = 2131298856;

  public static final int tv_add_book_mark = 2131298857;

  public static final int tv_add_more_book = 2131298858;

  public static final int tv_add_shelf = 2131298859;

  public static final int tv_agree_update_version = 2131298860;

  public static final int tv_agreement_name = 2131298861;

  /**
   * The step from tv_anim, at 2131298862, to tv_app_version, at 2131298867, leaves four unnamed
   * integers. That is the widest gap inside the tv_ block.
   */
  public static final int tv_anim = 2131298862;

  public static final int tv_app_version = 2131298867;

  public static final int tv_author = 2131298868;

  public static final int tv_bg = 2131298869;

  public static final int tv_bind_phone_apply_config = 2131298870;

  public static final int tv_bind_phone_get_code = 2131298871;

  public static final int tv_block_view_chosen_selections = 2131298872;

  public static final int tv_block_view_chosen_total = 2131298873;

  public static final int tv_book_collect_current_page = 2131298874;

  public static final int tv_book_collect_delete = 2131298875;

  public static final int tv_book_collect_edit = 2131298876;

  public static final int tv_book_collect_grid_current_page = 2131298877;

  public static final int tv_book_collect_grid_name = 2131298878;

  public static final int tv_book_collect_grid_total_page = 2131298879;

  public static final int tv_book_collect_name = 2131298880;

  public static final int tv_book_collect_new_name = 2131298881;

  public static final int tv_book_collect_total_page = 2131298882;

  public static final int tv_book_cover_close = 2131298883;

  public static final int tv_book_cover_content = 2131298884;

  public static final int tv_book_cover_title = 2131298885;

  public static final int tv_book_dialog_cancel = 2131298886;

  public static final int tv_book_dialog_confirm = 2131298887;

  public static final int tv_book_edit_finish = 2131298888;

  public static final int tv_book_info = 2131298889;

  public static final int tv_book_list_or_grid = 2131298890;

  public static final int tv_book_mark_content = 2131298891;

  public static final int tv_book_mark_empty_text1 = 2131298892;

  public static final int tv_book_mark_empty_text2 = 2131298893;

  public static final int tv_book_mark_title = 2131298894;

  public static final int tv_book_member_time = 2131298895;

  public static final int tv_book_name = 2131298896;

  public static final int tv_book_off_shelf = 2131298897;

  public static final int tv_book_off_shelf_goto_mall = 2131298898;

  public static final int tv_book_page_banner_title_btm = 2131298899;

  public static final int tv_book_score = 2131298900;

  public static final int tv_book_select_all = 2131298901;

  public static final int tv_book_select_num = 2131298902;

  public static final int tv_book_tag = 2131298903;

  public static final int tv_book_wordnum = 2131298904;

  public static final int tv_buy_drama_tip = 2131298905;

  public static final int tv_cache_book = 2131298906;

  public static final int tv_can_unlock_num = 2131298907;

  public static final int tv_can_unlock_price = 2131298908;

  public static final int tv_cancel = 2131298909;

  public static final int tv_cancellation_policy = 2131298910;

  public static final int tv_cancellation_text = 2131298911;

  public static final int tv_cancellation_title = 2131298912;

  public static final int tv_cashier_order_text = 2131298913;

  public static final int tv_cashier_pay_button = 2131298914;

  public static final int tv_cashier_price = 2131298915;

  public static final int tv_channel_one_module_more = 2131298916;

  public static final int tv_channel_one_module_name = 2131298917;

  public static final int tv_channel_tag = 2131298918;

  public static final int tv_chapter_author = 2131298919;

  public static final int tv_chapter_bookmark = 2131298920;

  public static final int tv_chapter_content = 2131298921;

  public static final int tv_chapter_count = 2131298922;

  public static final int tv_chapter_directory = 2131298923;

  public static final int tv_chapter_item = 2131298924;

  public static final int tv_chapter_name = 2131298925;

  public static final int tv_chapter_status = 2131298926;

  public static final int tv_chosen_collect = 2131298927;

  public static final int tv_chosen_like = 2131298928;

  public static final int tv_chosen_name = 2131298929;

  public static final int tv_chosen_next = 2131298930;

  public static final int tv_chosen_selections = 2131298931;

  public static final int tv_chosen_total = 2131298932;

  public static final int tv_collect_delete = 2131298933;

  public static final int tv_collect_desc = 2131298934;

  public static final int tv_collect_edit = 2131298935;

  public static final int tv_collect_name = 2131298936;

  public static final int tv_collect_purchased = 2131298937;

  public static final int tv_collect_sign = 2131298938;

  public static final int tv_collect_tab_name = 2131298939;

  public static final int tv_collect_tab_view = 2131298940;

  /**
   * The four tv_common_dialog_ names are consecutive, 2131298941 to 2131298944, in the letter
   * order cancel, confirm, message, title.
   */
  public static final int tv_common_dialog_cancel = 2131298941;

  public static final int tv_common_dialog_confirm = 2131298942;

  public static final int tv_common_dialog_message = 2131298943;

  public static final int tv_common_dialog_title = 2131298944;

  public static final int tv_confirm_cancellation = 2131298945;

  public static final int tv_confirm_select = 2131298946;

  public static final int tv_current_schedule = 2131298947;

  public static final int tv_detail_content = 2131298948;

  public static final int tv_detail_title = 2131298949;

  public static final int tv_drama_buy_agreement_url = 2131298950;

  public static final int tv_drama_group_id = 2131298951;

  public static final int tv_drama_member_time = 2131298952;

  public static final int tv_edit_finish = 2131298953;

  /**
   * tv_empty_text is 2131298955, two above tv_edit_finish at 2131298953. tv_finish follows at
   * 2131298958, so the tv_ block contains single and double holes this close together.
   */
  public static final int tv_empty_text = 2131298955;

  public static final int tv_finish = 2131298958;

  public static final int tv_font = 2131298959;

  public static final int tv_goto_look = 2131298961;

  public static final int tv_goto_novel_vip_unlock = 2131298962;

  public static final int tv_goto_welfare_page = 2131298963;

  public static final int tv_head_right = 2131298964;

  public static final int tv_head_title = 2131298965;

  public static final int tv_history_edit = 2131298966;

  public static final int tv_history_goto_look = 2131298967;

  public static final int tv_history_tab_book = 2131298968;

  public static final int tv_history_tab_drama = 2131298969;

  public static final int tv_home_look_record_button = 2131298970;

  public static final int tv_home_look_record_num = 2131298971;

  public static final int tv_home_look_record_title = 2131298972;

  public static final int tv_homepage_tab_name = 2131298973;

  public static final int tv_item_title = 2131298974;

  public static final int tv_logoff_apply_cancellation = 2131298976;

  public static final int tv_logoff_get_code = 2131298977;

  public static final int tv_logoff_phone_num = 2131298978;

  public static final int tv_logout_button = 2131298979;

  public static final int tv_look_ad_unlock_button = 2131298980;

  public static final int tv_look_video_ad = 2131298981;

  public static final int tv_look_video_ad_bottom = 2131298982;

  public static final int tv_more = 2131298983;

  public static final int tv_my_name = 2131298984;

  public static final int tv_my_page_pay = 2131298985;

  public static final int tv_name = 2131298986;

  public static final int tv_news_title = 2131298987;

  public static final int tv_no_update_version = 2131298989;

  public static final int tv_novel_name = 2131298990;

  public static final int tv_offline_cache = 2131298991;

  public static final int tv_open_teenage_mode = 2131298992;

  /**
   * tv_preferences, at 2131298996, follows tv_open_teenage_mode, at 2131298992, leaving three
   * unnamed integers, 2131298993 through 2131298995.
   */
  public static final int tv_preferences = 2131298996;

  public static final int tv_private_policy = 2131298997;

  public static final int tv_private_protect_agree = 2131298998;

  public static final int tv_private_protect_content = 2131298999;

  public static final int tv_private_protect_no = 2131299000;

  public static final int tv_progress_text = 2131299001;

  public static final int tv_read_book_cache_goto_vip = 2131299002;

  public static final int tv_read_book_cache_look_ad = 2131299003;

  public static final int tv_read_book_cache_subtitle = 2131299004;

  public static final int tv_read_book_detail = 2131299005;

  public static final int tv_read_first = 2131299006;

  public static final int tv_read_time = 2131299007;

  public static final int tv_record_add_collect = 2131299008;

  /**
   * The tv_record_ names interleave the plain and _edit_ variants by letter order.
   * tv_record_current_index is 2131299009, while tv_record_edit_current_index is 2131299011, two
   * apart, with tv_record_edit_add_collect between them.
   */
  public static final int tv_record_current_index = 2131299009;

  public static final int tv_record_edit_add_collect = 2131299010;

  public static final int tv_record_edit_current_index = 2131299011;

  public static final int tv_record_edit_delete = 2131299012;

  public static final int tv_record_edit_finish = 2131299013;

  public static final int tv_record_edit_name = 2131299014;

  public static final int tv_record_edit_sum_index = 2131299015;

  public static final int tv_record_go_look = 2131299016;

  public static final int tv_record_name = 2131299017;

  public static final int tv_record_select_all = 2131299018;

  public static final int tv_record_select_num = 2131299019;

  public static final int tv_record_sum_index = 2131299020;

  public static final int tv_refresh_head_text = 2131299021;

  public static final int tv_search_result_fl_name = 2131299023;

  public static final int tv_search_result_title = 2131299024;

  public static final int tv_search_result_total = 2131299025;

  public static final int tv_search_result_type = 2131299026;

  /**
   * tv_search_text, at 2131299027, and et_search_text, at 2131297011, share the suffix but are
   * distinct fields about 2016 apart. Which one a caller means is decided only by the prefix in
   * the name.
   */
  public static final int tv_search_text = 2131299027;

  public static final int tv_select_all = 2131299028;

  public static final int tv_select_chapter_cancel = 2131299029;

  public static final int tv_select_chapter_name = 2131299030;

  public static final int tv_select_chapter_schedule = 2131299031;

  public static final int tv_select_num = 2131299032;

  public static final int tv_selections_add_collect = 2131299033;

  public static final int tv_selections_detail_num = 2131299034;

  public static final int tv_selections_drama_buy = 2131299035;

  public static final int tv_selections_drama_finish_type = 2131299036;

  public static final int tv_selections_drama_pay_type = 2131299037;

  public static final int tv_selections_drama_title = 2131299038;

  public static final int tv_selections_drama_total = 2131299039;

  public static final int tv_short_pay_sign = 2131299040;

  public static final int tv_status = 2131299041;

  public static final int tv_sun = 2131299042;

  public static final int tv_tab1 = 2131299043;

  public static final int tv_tab2 = 2131299044;

  public static final int tv_teenage_agree = 2131299045;

  public static final int tv_teenage_mode_center = 2131299046;

  public static final int tv_teenage_mode_content = 2131299047;

  public static final int tv_teenage_mode_top = 2131299048;

  public static final int tv_teenage_no = 2131299049;

  public static final int tv_theater_detail_desc = 2131299050;

  public static final int tv_theater_detail_title = 2131299051;

  public static final int tv_theater_detail_total = 2131299052;

  public static final int tv_theater_image_add_collect = 2131299053;

  public static final int tv_theater_list_collect_text = 2131299054;

  public static final int tv_theater_list_desc = 2131299055;

  public static final int tv_theater_list_name = 2131299056;

  public static final int tv_theater_list_play = 2131299057;

  public static final int tv_theater_list_total = 2131299058;

  public static final int tv_theater_list_type = 2131299059;

  public static final int tv_theater_name_one = 2131299060;

  public static final int tv_theater_name_three = 2131299061;

  public static final int tv_theater_name_two = 2131299062;

  /**
   * Nine tv_theater_normal_ names fill 2131299063 to 2131299071. Inside each triple the letters
   * set the order one, three, two, so point_two is 2131299065 and not the middle value.
   */
  public static final int tv_theater_normal_point_one = 2131299063;

  public static final int tv_theater_normal_point_three = 2131299064;

  public static final int tv_theater_normal_point_two = 2131299065;

  public static final int tv_theater_normal_total_one = 2131299066;

  public static final int tv_theater_normal_total_three = 2131299067;

  public static final int tv_theater_normal_total_two = 2131299068;

  public static final int tv_theater_normal_type_one = 2131299069;

  public static final int tv_theater_normal_type_three = 2131299070;

  public static final int tv_theater_normal_type_two = 2131299071;

  public static final int tv_theater_point = 2131299072;

  public static final int tv_theater_tab_name = 2131299073;

  public static final int tv_theater_total = 2131299074;

  public static final int tv_theater_type = 2131299075;

  /**
   * tv_title, at 2131299078, sits three above tv_theater_type, at 2131299075. tv_total_schedule
   * follows at 2131299079, and tv_unlocked_text skips one to 2131299081.
   */
  public static final int tv_title = 2131299078;

  public static final int tv_total_schedule = 2131299079;

  public static final int tv_unlocked_text = 2131299081;

  public static final int tv_up_slide_text = 2131299082;

  public static final int tv_update_chapter = 2131299083;

  public static final int tv_update_progress_text = 2131299084;

  public static final int tv_update_text = 2131299085;

  public static final int tv_update_version_code = 2131299086;

  public static final int tv_user_agreement = 2131299087;

  public static final int tv_user_id = 2131299088;

  public static final int tv_version_update_reward_num = 2131299089;

  /**
   * The step from tv_version_update_reward_num, at 2131299089, to 2131299101 is 12. user_head is
   * another 12 higher, at 2131299113.
   */
  public static final int update_progress_bar = 2131299101;

  public static final int user_head = 2131299113;

  public static final int username = 2131299114;

  /**
   * v_statusBar, at 2131299119, precedes video_viewpage, at 2131299123, because '_' has a lower
   * character code than 'i'.
   */
  public static final int v_statusBar = 2131299119;

  public static final int video_viewpage = 2131299123;

  public static final int viewPager = 2131299125;

  /**
   * view_Bar, at 2131299126, follows viewPager, at 2131299125, because 'P' sorts before '_'. The
   * value order follows character codes, not a case-insensitive order.
   */
  public static final int view_Bar = 2131299126;

  public static final int view_book_flex = 2131299127;

  public static final int view_divider = 2131299128;

  public static final int view_refreshLayout_tpp = 2131299130;

  public static final int view_to_detail = 2131299133;

  public static final int vp_chosen = 2131299141;

  /**
   * webViewFragment is 2131299142. The action_ names that spell a web view target with other
   * casing are separate fields with their own values, and this class has no link between them.
   */
  public static final int webViewFragment = 2131299142;

  public static final int webViewReviewFragment = 2131299143;

  public static final int webView_head = 2131299144;

  public static final int welcomeFragment = 2131299145;

  public static final int welcome_progress_bar = 2131299146;

  public static final int welfarePage = 2131299147;

  /**
   * The largest value, 2131299148. The 690 fields span 2858 above the smallest, 2131296290, and
   * none is zero or negative, so a zero or negative int never equals any of them. The top value
   * stays 16184499 below Integer.MAX_VALUE.
   */
  public static final int welfare_web_view = 2131299148;

  /**
   * The only constructor is private, so no code outside this class can create an instance. The
   * static fields are all that callers use.
   */
  private R$id() {}
}
