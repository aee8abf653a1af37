/*
 * Binds the marked users screen. inflate builds R.layout.fragment_marked_users, and bind looks up
 * seven child views, including a floating action button, in field order. bind throws on the first
 * missing view and otherwise stores the views with the root. The root here is a CoordinatorLayout.
 * Unlike in the two list bindings, rootOnlineFriends is a real child found by id rather than the
 * root itself.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrora.vrctracker.R;

public final class FragmentMarkedUsersBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView itemList;

  /**
   * A LinearLayout in this layout, not the ConstraintLayout of the friends and generic list
   * bindings, so code shared across them can rely only on a common supertype.
   */
  @NonNull
  public final LinearLayout mainContentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A separate child of the CoordinatorLayout root, found through R.id.root_online_friends and
   * distinct from getRoot().
   */
  @NonNull
  public final RelativeLayout rootOnlineFriends;

  @NonNull
  public final TextView txtTrackingHelp;

  private FragmentMarkedUsersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView itemList,
      @NonNull LinearLayout mainContentView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rootOnlineFriends,
      @NonNull TextView txtTrackingHelp) {
    this.rootView = rootView;
    this.fab = fab;
    this.itemList = itemList;
    this.mainContentView = mainContentView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rootOnlineFriends = rootOnlineFriends;
    this.txtTrackingHelp = txtTrackingHelp;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout itself; when attachToParent is true,
    // the view is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_marked_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkedUsersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Seven lookups share this block; each null breaks out with id already set to the view being
    // sought.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.main_content_view;
      LinearLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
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

      // Unlike in the list bindings, this view is searched for like any other child, so a layout
      // without root_online_friends fails to bind.
      id = R.id.root_online_friends;
      RelativeLayout rootOnlineFriends = ViewBindings.findChildViewById(rootView, id);
      if (rootOnlineFriends == null) {
        break missingId;
      }

      id = R.id.txt_tracking_help;
      TextView txtTrackingHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackingHelp == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentMarkedUsersBinding((CoordinatorLayout) rootView, fab, itemList,
          mainContentView, progressBar, refreshLayout, rootOnlineFriends, txtTrackingHelp);
    }
    // Reports the qualified id, e.g. "com.dalrora.vrctracker:id/fab" when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
