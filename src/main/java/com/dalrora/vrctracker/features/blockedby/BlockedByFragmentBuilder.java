/*
 * Carries the blocked-by mode flag to a BlockedByFragment through its arguments Bundle. The
 * constructor stores the flag, build() attaches it, and injectArguments copies it into
 * setBlockedByMode.
 */
package com.dalrora.vrctracker.features.blockedby;

import android.os.Bundle;

public final class BlockedByFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public BlockedByFragmentBuilder(boolean isBlockedByMode) {
    mArguments.putBoolean("isBlockedByMode", isBlockedByMode);
  }

  public static final void injectArguments(BlockedByFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The key check matters because getBoolean returns false for a missing key, which would hide
    // an absent flag.
    if (!args.containsKey("isBlockedByMode")) {
      throw new IllegalStateException("required argument isBlockedByMode is not set");
    }
    target.setBlockedByMode(args.getBoolean("isBlockedByMode"));
  }

  public BlockedByFragment build() {
    BlockedByFragment fragment = new BlockedByFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
