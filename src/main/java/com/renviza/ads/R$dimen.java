/*
 * Names six font size entries by fixed int identifiers; the private constructor keeps the class
 * from ever being instantiated.
 */
package com.renviza.ads;

public final class R$dimen {

    private R$dimen() {
    }

    public static final int font_big_size = 2131165600;
    public static final int font_big_small_size = 2131165601;
    public static final int font_medium_size = 2131165602;
    public static final int font_small_size = 2131165603;
    public static final int font_supper_big_size = 2131165604;
    public static final int font_supper_biger_size = 2131165605;
}
