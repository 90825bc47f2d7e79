/*
 * Maps drawable names to fixed int identifiers that other code reads by name, for shapes,
 * selectors, progress bars, tabs and indicators. The class has no state or behaviour. Each field
 * is a compile-time constant, so classes compiled against it hold copies of the numbers and see a
 * changed value only after they are recompiled. A field name reused from another holder, such as
 * ic_launcher_background, is a distinct field with its own value.
 */
package com.renviza.ads;

public final class R$drawable {

    /**
     * The private constructor and the final class mean nothing creates or subclasses this holder.
     */
    private R$drawable() {}

    /**
     * app_update_progress and app_update_progress_bar_ct are adjacent, at 2131230842 and
     * 2131230843. progress_bar_ct further down is an unrelated field at 2131231825.
     */
    public static final int app_update_progress = 2131230842;
    public static final int app_update_progress_bar_ct = 2131230843;
    /**
     * No two fields in this class share a value, so any of them can appear together as case labels
     * in one switch.
     */
    public static final int button_shape = 2131230859;
    public static final int confirm_selection_shape = 2131231057;
    public static final int custom_cursor = 2131231059;
    /**
     * Values here are spread out rather than consecutive, for example 2131231240 for
     * draw_feed_ad_up_icon and then 2131231266 for home_bottom_color. Callers reach each field
     * only by name, and the code here attaches no meaning to the gaps.
     */
    public static final int draw_feed_ad_up_icon = 2131231240;
    /**
     * The five home_ fields take consecutive values, 2131231266 to 2131231270.
     */
    public static final int home_bottom_color = 2131231266;
    public static final int home_page_tab_chosen_color = 2131231267;
    public static final int home_page_tab_collect_color = 2131231268;
    public static final int home_page_tab_theater_color_one = 2131231269;
    public static final int home_page_tab_theater_color_two = 2131231270;
    /**
     * ic_launcher_background and ic_launcher_foreground are adjacent, at 2131231277 and
     * 2131231278.
     */
    public static final int ic_launcher_background = 2131231277;
    public static final int ic_launcher_foreground = 2131231278;
    public static final int icon_screen_one = 2131231288;
    public static final int icon_screen_two = 2131231289;
    /**
     * load_empty and load_error are adjacent, at 2131231746 and 2131231747.
     */
    public static final int load_empty = 2131231746;
    public static final int load_error = 2131231747;
    public static final int man_select_shape = 2131231759;
    /**
     * menu_teenage_selector1 and menu_teenage_selector2 are adjacent, at 2131231770 and
     * 2131231771.
     */
    public static final int menu_teenage_selector1 = 2131231770;
    public static final int menu_teenage_selector2 = 2131231771;
    public static final int novel_progress_light_style = 2131231822;
    public static final int novel_progress_light_thumb = 2131231823;
    /**
     * From progress_bar_ct at 2131231825 down to teenage_content_bg at 2131231927, the values rise
     * by one per line across 103 fields in a row. A name added inside this run cannot take the
     * next integer without equalling the value of the field after it.
     */
    public static final int progress_bar_ct = 2131231825;
    public static final int recy_vertical_scrollbar = 2131231826;
    /**
     * The six selector_read_ fields sit on consecutive values, 2131231827 to 2131231832. The anim,
     * green, night, pink, white and yellow entries are separate identifiers with no numeric link
     * beyond that order.
     */
    public static final int selector_read_anim_radiobuttom = 2131231827;
    public static final int selector_read_green_radiobuttom = 2131231828;
    public static final int selector_read_night_radiobuttom = 2131231829;
    public static final int selector_read_pink_radiobuttom = 2131231830;
    public static final int selector_read_white_radiobuttom = 2131231831;
    public static final int selector_read_yellow_radiobuttom = 2131231832;
    public static final int selector_rectangle_20_fd5f02_f0f0f0 = 2131231833;
    /**
     * shape_background_8 opens the shape_ fields: 85 of them on unbroken values from 2131231834 to
     * shape_version_update_bg at 2131231918.
     */
    public static final int shape_background_8 = 2131231834;
    public static final int shape_book_collect_left_thumb = 2131231835;
    public static final int shape_book_collect_left_thumb_two = 2131231836;
    public static final int shape_draw_feed_close_bg = 2131231837;
    public static final int shape_oval_1_b5bcc9 = 2131231838;
    public static final int shape_rectangle_100_2f2f2f_stroke_ecd6b2 = 2131231839;
    public static final int shape_rectangle_100_fae5c7_e4c796 = 2131231840;
    public static final int shape_rectangle_100_fbead2_e9d2aa = 2131231841;
    public static final int shape_rectangle_100_fd5f02 = 2131231842;
    public static final int shape_rectangle_100_stroke_ecd6b2 = 2131231843;
    public static final int shape_rectangle_10_2f2f2f = 2131231844;
    public static final int shape_rectangle_10_f7f4e8 = 2131231845;
    public static final int shape_rectangle_10_f7f5ed_fcfbfc = 2131231846;
    public static final int shape_rectangle_10_f9f6ea_top = 2131231847;
    public static final int shape_rectangle_10_fff9eb = 2131231848;
    public static final int shape_rectangle_10_ffffff = 2131231849;
    public static final int shape_rectangle_16_f7f7f7_top = 2131231850;
    public static final int shape_rectangle_16_ffffff_top = 2131231851;
    public static final int shape_rectangle_20_3c4144 = 2131231852;
    public static final int shape_rectangle_20_80000000 = 2131231853;
    public static final int shape_rectangle_20_cbdcbc = 2131231854;
    public static final int shape_rectangle_20_e0ded1 = 2131231855;
    public static final int shape_rectangle_20_e3e3e3 = 2131231856;
    public static final int shape_rectangle_20_e9e0b9 = 2131231857;
    public static final int shape_rectangle_20_eeecdf = 2131231858;
    public static final int shape_rectangle_20_f0f0f0 = 2131231859;
    public static final int shape_rectangle_20_f6f7f9 = 2131231860;
    public static final int shape_rectangle_20_f7d6d4 = 2131231861;
    public static final int shape_rectangle_20_ffe9d8_fcd59b = 2131231862;
    public static final int shape_rectangle_24_ffefe6 = 2131231863;
    public static final int shape_rectangle_2_f1f2f8 = 2131231864;
    public static final int shape_rectangle_2_f6f6f6 = 2131231865;
    public static final int shape_rectangle_2_f6f7f9 = 2131231866;
    public static final int shape_rectangle_2_f9f4f1 = 2131231867;
    public static final int shape_rectangle_2_fdeee6 = 2131231868;
    public static final int shape_rectangle_2_padding_f6f7f9 = 2131231869;
    public static final int shape_rectangle_3_fd5f02 = 2131231870;
    public static final int shape_rectangle_40_fd5f02 = 2131231871;
    public static final int shape_rectangle_40_ffece0 = 2131231872;
    public static final int shape_rectangle_4_33000000 = 2131231873;
    public static final int shape_rectangle_4_33ffffff = 2131231874;
    public static final int shape_rectangle_4_f6f7f9 = 2131231875;
    public static final int shape_rectangle_4_ffdfcc = 2131231876;
    public static final int shape_rectangle_4_fff5f0 = 2131231877;
    public static final int shape_rectangle_50_b5bcc9 = 2131231878;
    public static final int shape_rectangle_50_ca0202 = 2131231879;
    public static final int shape_rectangle_50_cc121325 = 2131231880;
    public static final int shape_rectangle_50_ccfe3255 = 2131231881;
    public static final int shape_rectangle_50_ccffffff = 2131231882;
    public static final int shape_rectangle_50_e1e4ea = 2131231883;
    public static final int shape_rectangle_50_f74439 = 2131231884;
    public static final int shape_rectangle_50_fac09e = 2131231885;
    public static final int shape_rectangle_50_fd5f02 = 2131231886;
    public static final int shape_rectangle_50_fec215_fd5f02 = 2131231887;
    public static final int shape_rectangle_50_ffdb6e = 2131231888;
    public static final int shape_rectangle_50_ffff99ab = 2131231889;
    public static final int shape_rectangle_6_f95b5a = 2131231890;
    public static final int shape_rectangle_8_66121325 = 2131231891;
    public static final int shape_rectangle_8_8023242f_topleft_bottomright = 2131231892;
    public static final int shape_rectangle_8_b6c5e4 = 2131231893;
    public static final int shape_rectangle_8_bottom_33000000 = 2131231894;
    public static final int shape_rectangle_8_bottom_80ffffff = 2131231895;
    public static final int shape_rectangle_8_e1e4ea_topright_bottomleft = 2131231896;
    public static final int shape_rectangle_8_e623242f = 2131231897;
    public static final int shape_rectangle_8_ecf0f8 = 2131231898;
    public static final int shape_rectangle_8_f3f4f7_topright_bottomleft = 2131231899;
    public static final int shape_rectangle_8_f6f7f9 = 2131231900;
    public static final int shape_rectangle_8_f9e1b3_bottom = 2131231901;
    public static final int shape_rectangle_8_f9f6ea_top = 2131231902;
    public static final int shape_rectangle_8_f9fafb = 2131231903;
    public static final int shape_rectangle_8_fbfcfe = 2131231904;
    public static final int shape_rectangle_8_fff5f0_topright_bottomleft = 2131231905;
    public static final int shape_rectangle_8_ffffff = 2131231906;
    public static final int shape_rectangle_8_ffffff_bottom = 2131231907;
    public static final int shape_rectangle_8_ffffff_fdeedf = 2131231908;
    public static final int shape_rectangle_8_ffffff_fdeedf_top = 2131231909;
    public static final int shape_rectangle_8_ffffff_top = 2131231910;
    public static final int shape_rectangle_8_stroke_b5bcc9 = 2131231911;
    public static final int shape_rectangle_shadow = 2131231912;
    /**
     * shape_rectangle_50_fd5f02, shape_rectangle_soild_50_fd5f02 and
     * shape_solid_rectangle_50_fd5f02 are three different fields with values 2131231886,
     * 2131231913 and 2131231917. Code that picks one by name gets only that value.
     */
    public static final int shape_rectangle_soild_50_fd5f02 = 2131231913;
    public static final int shape_solid_rectangle_40_fd5f02 = 2131231914;
    public static final int shape_solid_rectangle_50_e1e4ea = 2131231915;
    public static final int shape_solid_rectangle_50_f74439 = 2131231916;
    public static final int shape_solid_rectangle_50_fd5f02 = 2131231917;
    public static final int shape_version_update_bg = 2131231918;
    public static final int splash_progress = 2131231919;
    /**
     * The six tab_ page fields run from 2131231920 for tab_all_collect_page to 2131231925 for
     * tab_welfare_page, followed by tablayout_indicator at 2131231926.
     */
    public static final int tab_all_collect_page = 2131231920;
    public static final int tab_book_mall_page = 2131231921;
    public static final int tab_home_page = 2131231922;
    public static final int tab_my_page = 2131231923;
    public static final int tab_tv_page = 2131231924;
    public static final int tab_welfare_page = 2131231925;
    public static final int tablayout_indicator = 2131231926;
    public static final int teenage_content_bg = 2131231927;
    /**
     * theater_tab_indicator at 2131231929 steps over one value past teenage_content_bg, so it sits
     * outside the consecutive run above.
     */
    public static final int theater_tab_indicator = 2131231929;
    /**
     * The two video_pro fields and woman_select_shape close the class on 2131231951 to 2131231953.
     * woman_select_shape and man_select_shape, at 2131231759, are far apart even though their
     * names pair.
     */
    public static final int video_pro_bar = 2131231951;
    public static final int video_pro_select_bar = 2131231952;
    public static final int woman_select_shape = 2131231953;
}
