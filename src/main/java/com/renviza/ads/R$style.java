/*
 * Maps style names to fixed int identifiers as compile-time constants in a holder class that
 * cannot be instantiated; values ascend with the names but skip numbers.
 */
package com.renviza.ads;

public final class R$style {
  public static final int AppTheme = 2132017163;

  /**
   * AppTheme and its two underscore-suffixed variants take adjacent values, 2132017163 to
   * 2132017165.
   */
  public static final int AppTheme_AppBarOverlay = 2132017164;

  public static final int AppTheme_PopupOverlay = 2132017165;

  public static final int Chapter_DialogTheme = 2132017461;

  public static final int DialogTheme = 2132017466;

  public static final int FullscreenThemse = 2132017475;

  public static final int NavPage = 2132017496;

  public static final int PrivateDialogTheme = 2132017543;

  public static final int dialogTabLayoutStyle = 2132018335;

  public static final int fullDialog = 2132018352;

  public static final int main_menu_animStyle = 2132018363;

  public static final int tabLayoutStyle = 2132018364;

  public static final int theaterTabLayoutStyle = 2132018365;

  private R$style() {}
}
