/*
 * Pairs an attribute array for ExpandTextView with index constants. Each index is the position of
 * one entry in that array, so reordering the array without renumbering the indices breaks lookups.
 */
package com.renviza.ads;

public final class R$styleable {
  public static final int[] ExpandTextView = new int[] { 2130968916, 2130968917, 2130968918, 2130968923 };

  public static final int ExpandTextView_collapsed = 0;

  public static final int ExpandTextView_collapsedColor = 1;

  public static final int ExpandTextView_collapsedMaxLine = 2;

  public static final int ExpandTextView_collapsedUnderLine = 3;

  private R$styleable() {}
}
