/*
 * Carries AvatarsFragment arguments in a Bundle. The builder fills the bundle, and build()
 * attaches it to a new fragment. injectArguments, called later on that fragment, reads the values
 * back into its setters.
 */
package com.dalrora.vrctracker.features.avatars;

import android.os.Bundle;

import com.dalrora.vrctracker.common.model.AvatarFragmentType;

public final class AvatarsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public AvatarsFragmentBuilder(AvatarFragmentType avatarFragmentType) {
    mArguments.putParcelable("avatarFragmentType", avatarFragmentType);
  }

  /**
   * A null userId leaves the key absent, so injectArguments skips setUserId instead of passing
   * null.
   */
  public AvatarsFragmentBuilder userId(String userId) {
    if (userId == null) {
      return this;
    }
    mArguments.putString("userId", userId);
    return this;
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or lacks the required fragment
   * type; userId is optional.
   */
  public static final void injectArguments(AvatarsFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("avatarFragmentType")) {
      throw new IllegalStateException("required argument avatarFragmentType is not set");
    }
    target.setAvatarFragmentType((AvatarFragmentType) args.getParcelable("avatarFragmentType"));
    if (args.containsKey("userId")) {
      target.setUserId(args.getString("userId"));
    }
  }

  public AvatarsFragment build() {
    AvatarsFragment fragment = new AvatarsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
