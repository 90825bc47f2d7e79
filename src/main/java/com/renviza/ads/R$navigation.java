/*
 * Holds the single navigation resource identifier, main_navation, as a compile-time constant in an
 * uninstantiable holder.
 */
package com.renviza.ads;

public final class R$navigation {
  public static final int main_navation = 2131755008;

  private R$navigation() {}
}
