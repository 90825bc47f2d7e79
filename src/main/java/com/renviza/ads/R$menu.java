/*
 * Holds the one menu identifier, nav_menu, as a compile-time int constant in a holder class that
 * cannot be instantiated.
 */
package com.renviza.ads;

public final class R$menu {
  public static final int nav_menu = 2131623936;

  private R$menu() {}
}
