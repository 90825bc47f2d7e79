/*
 * Maps text resource names to fixed int identifiers as compile-time constants, so readers keep
 * copies of the values from when they were compiled. The class cannot be instantiated, and its
 * values ascend with the names but are widely spaced.
 */
package com.renviza.ads;

public final class R$string {
  public static final int account = 2131951645;

  public static final int app_name = 2131951650;

  public static final int book = 2131951655;

  public static final int chosen = 2131951675;

  public static final int collect = 2131951901;

  public static final int collecter = 2131951902;

  public static final int edit = 2131952097;

  /**
   * The five helper_loading_ constants take consecutive values from 2131952117 to 2131952121; the
   * other fields lie far apart, so the values cannot serve as an index.
   */
  public static final int helper_loading_empty_tip = 2131952117;

  public static final int helper_loading_error_tip = 2131952118;

  public static final int helper_loading_net_empty = 2131952119;

  public static final int helper_loading_net_error = 2131952120;

  public static final int helper_loading_tip = 2131952121;

  public static final int homepage = 2131952123;

  public static final int label_tail1 = 2131952208;

  public static final int label_tail2 = 2131952209;

  public static final int login = 2131952238;

  public static final int my = 2131952334;

  public static final int password = 2131952340;

  public static final int play = 2131952346;

  public static final int theater = 2131952380;

  public static final int welfare = 2131952439;

  private R$string() {}
}
