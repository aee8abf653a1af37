/*
 * Builds a worlds fragment with an argument bundle holding its world type and, if given, a user
 * ID, then reads that bundle back into the fragment. The type is required by the constructor, and
 * userId returns the builder so calls can chain before build.
 */
package com.dalrora.vrctracker.features.worlduserlists.worldlists;

import android.os.Bundle;

import com.dalrora.vrctracker.common.model.WorldFragmentType;

public final class WorldsFragmentBuilder {
  private final Bundle mArguments;

  public WorldsFragmentBuilder(WorldFragmentType worldFragmentType) {
    mArguments = new Bundle();

    mArguments.putParcelable("worldFragmentType", worldFragmentType);
  }

  public WorldsFragmentBuilder userId(String userId) {
    // A null ID leaves the key out, so injectArguments skips setUserId rather than passing null.
    if (userId != null) {
      mArguments.putString("userId", userId);
    }
    return this;
  }

  public static final void injectArguments(WorldsFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("worldFragmentType")) {
      throw new IllegalStateException("required argument worldFragmentType is not set");
    }
    target.setWorldFragmentType((WorldFragmentType) args.getParcelable("worldFragmentType"));
    if (args.containsKey("userId")) {
      target.setUserId(args.getString("userId"));
    }
  }

  public WorldsFragment build() {
    WorldsFragment fragment = new WorldsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
