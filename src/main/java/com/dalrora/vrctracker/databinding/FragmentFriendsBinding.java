/*
 * Binds the friends list layout. inflate builds R.layout.fragment_friends and passes its root to
 * bind, which finds five child views in order and throws on the first missing one. Otherwise bind
 * wraps them, with the root, in a holder of final fields. The root must be a RelativeLayout, and
 * it doubles as the rootOnlineFriends field.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.dalrora.vrctracker.R;

public final class FragmentFriendsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout mainContentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the same object as rootView, not a separate child; bind fills it by a cast rather than
   * by a lookup.
   */
  @NonNull
  public final RelativeLayout rootOnlineFriends;

  @NonNull
  public final TextView txtEmptyTooltip;

  private FragmentFriendsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView itemList,
      @NonNull ConstraintLayout mainContentView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rootOnlineFriends,
      @NonNull TextView txtEmptyTooltip) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.mainContentView = mainContentView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rootOnlineFriends = rootOnlineFriends;
    this.txtEmptyTooltip = txtEmptyTooltip;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand so that bind receives the layout root
    // rather than the parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A miss at any of the five lookups, four before the root cast and one after it, breaks out
    // with id naming that view.
    missingId: {
      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.main_content_view;
      ConstraintLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is already in hand; this cast, like the
      // one at the return, throws ClassCastException for any other root type.
      RelativeLayout rootOnlineFriends = (RelativeLayout) rootView;

      id = R.id.txt_empty_tooltip;
      TextView txtEmptyTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyTooltip == null) {
        break missingId;
      }

      // The rootView argument and rootOnlineFriends are the same RelativeLayout, so getRoot() and
      // rootOnlineFriends return one object.
      return new FragmentFriendsBinding((RelativeLayout) rootView, itemList, mainContentView,
          progressBar, refreshLayout, rootOnlineFriends, txtEmptyTooltip);
    }
    // Only the first missing view in lookup order is named, e.g.
    // "com.dalrora.vrctracker:id/item_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
