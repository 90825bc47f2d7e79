/*
 * Names four collapsed attributes by fixed int identifiers; the class holds nothing else and can't
 * be instantiated.
 */
package com.renviza.ads;

public final class R$attr {
    private R$attr() {}

    public static final int collapsed = 2130968916;
    public static final int collapsedColor = 2130968917;
    public static final int collapsedMaxLine = 2130968918;
    public static final int collapsedUnderLine = 2130968923;
}
