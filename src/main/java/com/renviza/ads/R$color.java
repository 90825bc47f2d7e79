/*
 * Maps color names to fixed int identifiers that other code reads as static fields and passes on
 * wherever an identifier is expected. The class carries no state or logic. Each field is a static
 * final int set from a literal, so it is a compile-time constant. Callers compiled against it copy
 * the number into their own code, so a changed value reaches them only when they are recompiled,
 * while a renamed field breaks them at once.
 */
package com.renviza.ads;

public final class R$color {
    /**
     * The private constructor and the final class together leave static field access as the only
     * way to use this holder.
     */
    private R$color() {}

    /**
     * Declaration order has no bearing on lookup. accent and background sit ahead of the ate_
     * group even though their values fall before and after it, and code reaches each of them only
     * by name.
     */
    public static final int accent = 2131099673;  //强调色
    public static final int background = 2131099705;
    /**
     * The ate_ names come in _dark and _light pairs whose values are adjacent, for example
     * ate_button_disabled_dark at 2131099678 and ate_button_disabled_light at 2131099679. The
     * values run without gaps down to ate_text_disabled_light at 2131099703.
     */
    public static final int ate_button_disabled_dark = 2131099678;
    public static final int ate_button_disabled_light = 2131099679;
    public static final int ate_button_text_disabled_dark = 2131099680;
    public static final int ate_button_text_disabled_light = 2131099681;
    public static final int ate_control_disabled_dark = 2131099682;
    public static final int ate_control_disabled_light = 2131099683;
    public static final int ate_control_normal_dark = 2131099684;
    public static final int ate_control_normal_light = 2131099685;
    public static final int ate_icon_dark = 2131099686;
    public static final int ate_icon_light = 2131099687;
    public static final int ate_navigation_drawer_selected_dark = 2131099688;
    public static final int ate_navigation_drawer_selected_light = 2131099689;
    public static final int ate_primary_text_dark = 2131099690;
    public static final int ate_primary_text_light = 2131099691;
    public static final int ate_secondary_text_dark = 2131099692;
    public static final int ate_secondary_text_light = 2131099693;
    public static final int ate_switch_thumb_disabled_dark = 2131099694;
    public static final int ate_switch_thumb_disabled_light = 2131099695;
    public static final int ate_switch_thumb_normal_dark = 2131099696;
    public static final int ate_switch_thumb_normal_light = 2131099697;
    public static final int ate_switch_track_disabled_dark = 2131099698;
    public static final int ate_switch_track_disabled_light = 2131099699;
    public static final int ate_switch_track_normal_dark = 2131099700;
    public static final int ate_switch_track_normal_light = 2131099701;
    public static final int ate_text_disabled_dark = 2131099702;
    public static final int ate_text_disabled_light = 2131099703;
    public static final int backgrounGrey = 2131099704;
    /**
     * transparent is declared among the background names but holds a value near the end of the
     * class, between texttipColor and white; its position in the file changes nothing.
     */
    public static final int transparent =2131100706;
    public static final int backgroundeee = 2131099711;
    public static final int black = 2131099712;
    public static final int chinaHoliDay = 2131099725;
    /**
     * colorAccent is a separate field from accent with a different value (2131099849 against
     * 2131099673), so code that asks for one never gets the other.
     */
    public static final int colorAccent = 2131099849;
    public static final int colorBlack333 = 2131099850;
    public static final int colorBlack666 = 2131099851;
    public static final int colorGray = 2131099853;
    public static final int colorPrimary = 2131099854;
    public static final int colorPrimaryDark = 2131099855;
    /**
     * The color_ block from here through color_fff9eb takes consecutive values, 2131099859 up to
     * 2131099948, one per line in declaration order. colortailText and common_translucent_black
     * continue the run at 2131099949 and 2131099950. A new entry given the next integer inside the
     * block would therefore equal the value of the field after it.
     */
    public static final int color_017bff = 2131099859;
    public static final int color_090909 = 2131099860;
    public static final int color_111217 = 2131099861;
    public static final int color_121325 = 2131099862;
    public static final int color_1c1c1c = 2131099863;
    public static final int color_23242F = 2131099864;
    public static final int color_2c2e30 = 2131099865;
    public static final int color_2f2f2f = 2131099866;
    public static final int color_302F2B = 2131099867;
    public static final int color_33ffffff = 2131099868;
    public static final int color_393939 = 2131099869;
    public static final int color_3c4144 = 2131099870;
    public static final int color_4d4f5e = 2131099871;
    public static final int color_546DA7 = 2131099872;
    public static final int color_5f5750 = 2131099873;
    public static final int color_66000000 = 2131099874;
    public static final int color_68401e = 2131099875;
    public static final int color_6e6e6e = 2131099876;
    public static final int color_714426 = 2131099877;
    public static final int color_7f7f7f = 2131099878;
    public static final int color_80000000 = 2131099879;
    public static final int color_8023242f = 2131099880;
    public static final int color_808080 = 2131099881;
    public static final int color_80ffffff = 2131099882;
    public static final int color_878A97 = 2131099883;
    public static final int color_888a89 = 2131099884;
    public static final int color_8c8f8e = 2131099885;
    public static final int color_998b64 = 2131099886;
    public static final int color_ad7206 = 2131099887;
    public static final int color_adafb8 = 2131099888;
    public static final int color_aeaeae = 2131099889;
    public static final int color_b5bcc9 = 2131099890;
    public static final int color_b8bac1 = 2131099891;
    public static final int color_c1c7cc = 2131099892;
    public static final int color_c6a86c = 2131099893;
    public static final int color_c86103 = 2131099894;
    public static final int color_cbdcbc = 2131099895;
    public static final int color_e0ded1 = 2131099896;
    public static final int color_e1e4ea = 2131099897;
    public static final int color_e3e3e3 = 2131099898;
    public static final int color_e4c796 = 2131099899;
    public static final int color_e6e6e6 = 2131099900;
    public static final int color_e7e7e7 = 2131099901;
    public static final int color_e8844a = 2131099902;
    public static final int color_e96420 = 2131099903;
    public static final int color_e9d2aa = 2131099904;
    public static final int color_e9e0b9 = 2131099905;
    public static final int color_ecd6b2 = 2131099906;
    public static final int color_ededed = 2131099907;
    public static final int color_eeecdf = 2131099908;
    public static final int color_f0f0f0 = 2131099909;
    public static final int color_f1ddbd = 2131099910;
    public static final int color_f1ddbf = 2131099911;
    public static final int color_f1f2f8 = 2131099912;
    public static final int color_f3f4f7 = 2131099913;
    public static final int color_f5bc3d = 2131099914;
    public static final int color_f5f5f5 = 2131099915;
    public static final int color_f6f6f6 = 2131099916;
    public static final int color_f6f7f9 = 2131099917;
    public static final int color_f74439 = 2131099918;
    public static final int color_f7d6d4 = 2131099919;
    public static final int color_f7f4e8 = 2131099920;
    public static final int color_f7f5ed = 2131099921;
    public static final int color_f7f7f7 = 2131099922;
    public static final int color_f8f9f4 = 2131099923;
    public static final int color_f95b5a = 2131099924;
    public static final int color_f9e1b3 = 2131099925;
    public static final int color_f9f4f1 = 2131099926;
    public static final int color_f9f6ea = 2131099927;
    public static final int color_f9fafb = 2131099928;
    public static final int color_fac09e = 2131099929;
    public static final int color_fae5c7 = 2131099930;
    public static final int color_fbead2 = 2131099931;
    public static final int color_fbfcfe = 2131099932;
    public static final int color_fcd59b = 2131099933;
    public static final int color_fcfbfc = 2131099934;
    public static final int color_fcfcfd = 2131099935;
    public static final int color_fd5f02 = 2131099936;
    public static final int color_fdeee6 = 2131099937;
    public static final int color_fe3255 = 2131099938;
    public static final int color_fe9f67 = 2131099939;
    public static final int color_fec215 = 2131099940;
    public static final int color_ff2c02 = 2131099941;
    public static final int color_ff4702 = 2131099942;
    public static final int color_ffdfcc = 2131099943;
    public static final int color_ffe9d8 = 2131099944;
    public static final int color_ffece0 = 2131099945;
    public static final int color_ffefe6 = 2131099946;
    public static final int color_fff5f0 = 2131099947;
    public static final int color_fff9eb = 2131099948;
    public static final int colortailText = 2131099949;
    public static final int common_translucent_black = 2131099950;
    /**
     * No two fields in this class share a value, so any mix of them can serve together as case
     * labels in a single switch without a duplicate-label compile error.
     */
    public static final int diverColoe = 2131099997;
    /**
     * The five helperColor fields run consecutively from 2131100072 for helperColorBlack to
     * 2131100076 for helperColorWhite.
     */
    public static final int helperColorBlack = 2131100072;
    public static final int helperColorBlack80 = 2131100073;
    public static final int helperColorBlackGray3 = 2131100074;
    public static final int helperColorBlackGray6 = 2131100075;
    public static final int helperColorWhite = 2131100076;
    /**
     * ic_launcher_background also exists in R$drawable with a different value (2131231277 there,
     * 2131100079 here). The two classes are separate namespaces, so a reference must name the
     * class, and the two fields are not interchangeable.
     */
    public static final int ic_launcher_background = 2131100079;
    /**
     * md_dark_disabled and md_light_disabled form a pair separate from the ate_ disabled entries,
     * with values 2131100612 and 2131100613.
     */
    public static final int md_dark_disabled = 2131100612;
    public static final int md_light_disabled = 2131100613;
    public static final int navpage = 2131100669;
    /**
     * purple_200, purple_500 and purple_700 take three adjacent values, 2131100682 to 2131100684,
     * and the teal pair below takes 2131100699 and 2131100700.
     */
    public static final int purple_200 = 2131100682;
    public static final int purple_500 = 2131100683;
    public static final int purple_700 = 2131100684;
    /**
     * selector_color_fff_808080 is its own identifier, distinct from color_808080 at 2131099881,
     * even though the two names share a suffix.
     */
    public static final int selector_color_fff_808080 = 2131100691;
    public static final int teal_200 = 2131100699;
    public static final int teal_700 = 2131100700;
    public static final int textHint = 2131100701;
    public static final int texttipColor = 2131100702;
    /**
     * white and windowBackground close the class on adjacent values, 2131100722 and 2131100723.
     */
    public static final int white = 2131100722;
    public static final int windowBackground = 2131100723;

}
