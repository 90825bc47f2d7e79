/*
 * Holds int identifiers for nine XML resources as compile-time constants in an uninstantiable
 * holder. The values ascend with the names but skip numbers, for example from 2132148225 for
 * bd_file_paths to 2132148232 for data_extraction_rules.
 */
package com.renviza.ads;

public final class R$xml {
  public static final int backup_rules = 2132148224;

  public static final int bd_file_paths = 2132148225;

  public static final int data_extraction_rules = 2132148232;

  public static final int file_paths = 2132148233;

  public static final int gdt_file_path = 2132148234;

  public static final int network_config = 2132148237;

  public static final int network_security_config = 2132148238;

  public static final int pangle_file_paths = 2132148239;

  public static final int um_filepaths = 2132148240;

  private R$xml() {}
}
