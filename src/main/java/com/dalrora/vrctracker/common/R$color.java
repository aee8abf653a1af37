/*
 * Holds fixed int identifiers for color resources in the Android R-class form, which code passes
 * to resource lookups instead of color values. The numbers rise with the names but leave gaps, for
 * example between legend and lowUser, so one ID cannot be computed from another.
 */
package com.dalrora.vrctracker.common;

public final class R$color {
  public static final int known = 2131034214;

  public static final int legend = 2131034215;

  public static final int lowUser = 2131034218;

  public static final int newUser = 2131034259;

  public static final int status_active = 2131034279;

  public static final int status_ask_me = 2131034280;

  public static final int status_busy = 2131034281;

  public static final int status_join_me = 2131034282;

  public static final int status_offline = 2131034283;

  public static final int trusted = 2131034298;

  public static final int user = 2131034299;

  public static final int veteran = 2131034300;

  public static final int visitor = 2131034301;
}
