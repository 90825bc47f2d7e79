/*
 * Holds fixed int identifiers for animations under readable names, so other code passes a name
 * such as R$anim.push_bottom_in rather than a raw number.
 */
package com.renviza.ads;

public final class R$anim {
    /**
     * The private constructor and the final class together mean nothing creates or extends this
     * holder, so its static fields are the only way to use it.
     */
    private R$anim() {}

    public static final int dialog_in_anim = 2130772015;
    public static final int dialog_out_anim = 2130772016;
    public static final int novel_slide_bottom_in = 2130772061;
    public static final int novel_slide_bottom_out = 2130772062;
    public static final int novel_slide_left_in = 2130772063;
    public static final int novel_slide_left_out = 2130772064;
    public static final int novel_slide_top_in = 2130772065;
    public static final int novel_slide_top_out = 2130772066;
    public static final int push_bottom_in = 2130772067;
    public static final int push_bottom_out = 2130772068;
    public static final int slide_in_left = 2130772071;
    public static final int slide_in_right = 2130772072;
    public static final int slide_out_left = 2130772073;
    public static final int slide_out_right = 2130772074;
}
