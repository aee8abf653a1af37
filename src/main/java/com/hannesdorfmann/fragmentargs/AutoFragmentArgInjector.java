/*
 * Dispatches an object to the injectArguments method of one of four builders through an instanceof
 * chain; the matching branch casts the target and passes it on, so the arguments are set on that
 * fragment's fields.
 */
package com.hannesdorfmann.fragmentargs;

import com.dalrora.vrctracker.features.avatars.AvatarsFragment;
import com.dalrora.vrctracker.features.avatars.AvatarsFragmentBuilder;
import com.dalrora.vrctracker.features.blockedby.BlockedByFragment;
import com.dalrora.vrctracker.features.blockedby.BlockedByFragmentBuilder;
import com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist.FriendListFragment;
import com.dalrora.vrctracker.features.worlduserlists.onlinefriendslist.FriendListFragmentBuilder;
import com.dalrora.vrctracker.features.worlduserlists.worldlists.WorldsFragment;
import com.dalrora.vrctracker.features.worlduserlists.worldlists.WorldsFragmentBuilder;

/**
 * The injector FragmentArgs.inject looks up by name: hands each fragment to its builder's
 * injectArguments. Fragments without a builder are left as they are.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

  @Override
  public void inject(Object target) {
    // Checks run in order and stop at the first match, so a subclass of one of these fragments
    // gets its parent's injection, and a subclass placed below its parent here would never reach
    // its own branch.
    if (target instanceof WorldsFragment) {
      WorldsFragmentBuilder.injectArguments((WorldsFragment) target);
    } else if (target instanceof AvatarsFragment) {
      AvatarsFragmentBuilder.injectArguments((AvatarsFragment) target);
    } else if (target instanceof FriendListFragment) {
      FriendListFragmentBuilder.injectArguments((FriendListFragment) target);
    } else if (target instanceof BlockedByFragment) {
      BlockedByFragmentBuilder.injectArguments((BlockedByFragment) target);
    }
  }
}
