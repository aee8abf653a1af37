/*
 * Gives int identifiers for layout resources. The dialog and snackbar layouts each come as
 * separate dark and light variants, and a caller has to choose between them.
 */
package com.dalrora.vrctracker.common;

public final class R$layout {
  public static final int action_progress_bar = 2131427356;

  public static final int in_dialog_dark = 2131427404;

  public static final int in_dialog_light = 2131427405;

  public static final int in_snackbar_dark = 2131427406;

  public static final int in_snackbar_light = 2131427407;

  public static final int progress = 2131427453;
}
