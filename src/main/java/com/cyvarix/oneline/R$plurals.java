/*
 * Holds the single plurals resource ID: entry 0 under type byte 0x0d.
 */
package com.cyvarix.oneline;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0d0000;

  private R$plurals() {}
}
