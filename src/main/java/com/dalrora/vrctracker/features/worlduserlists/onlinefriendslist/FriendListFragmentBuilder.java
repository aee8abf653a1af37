/*
 * Creates a friend list fragment whose argument bundle carries its fragment type, then later reads
 * that bundle back into the fragment's type and optional group name. The constructor fills the
 * bundle, build attaches it to a new fragment, and injectArguments needs a fragment carrying those
 * arguments.
 */
package com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist;

import android.os.Bundle;

import com.dalrora.vrctracker.common.model.FriendsFragmentType;

public final class FriendListFragmentBuilder {
  private final Bundle mArguments;

  public FriendListFragmentBuilder(FriendsFragmentType friendFragmentType) {
    mArguments = new Bundle();

    mArguments.putParcelable("friendFragmentType", friendFragmentType);
  }

  public static final void injectArguments(FriendListFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("friendFragmentType")) {
      throw new IllegalStateException("required argument friendFragmentType is not set");
    }
    target.setFriendFragmentType((FriendsFragmentType) args.getParcelable("friendFragmentType"));
    // The group name is optional: when the key is absent the setter is not called, so the fragment
    // keeps its current value.
    if (args.containsKey("friendGroupName")) {
      target.setFriendGroupName(args.getString("friendGroupName"));
    }
  }

  public FriendListFragment build() {
    FriendListFragment fragment = new FriendListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
