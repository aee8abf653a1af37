/*
 * Holds int identifiers for style resources: one dark app theme plus dark and light rate-dialog
 * styles.
 */
package com.dalrora.vrctracker.common;

public final class R$style {
  public static final int AppThemeDark = 2131755022;

  public static final int RateDialog_Dark = 2131755278;

  public static final int RateDialog_Light = 2131755279;
}
