/*
 * Binds the user search layout: inflate builds R.layout.fragment_user_search and passes its root
 * to bind. bind finds a RecyclerView, a LinearLayout, a RelativeLayout and a TextView by ID and
 * keeps them together with the root cast to CoordinatorLayout. A missing ID ends bind with a
 * NullPointerException that names it, so any instance holds four non-null views.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalrora.vrctracker.R;

public final class FragmentUserSearchBinding {
  private final CoordinatorLayout rootView;

  public final RecyclerView itemList;

  public final LinearLayout mainContentView;

  public final RelativeLayout rootOnlineFriends;

  public final TextView txtSearchHelp;

  private FragmentUserSearchBinding(CoordinatorLayout rootView,
      RecyclerView itemList, LinearLayout mainContentView,
      RelativeLayout rootOnlineFriends, TextView txtSearchHelp) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.mainContentView = mainContentView;
    this.rootOnlineFriends = rootOnlineFriends;
    this.txtSearchHelp = txtSearchHelp;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root's layout_ attributes produce no layout params until
   * the caller adds the view somewhere.
   */
  public static FragmentUserSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than parent. parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order item_list, main_content_view, root_online_friends, txt_search_help,
   * and the first one absent is the one reported. The root itself is never searched for, only
   * cast.
   */
  public static FragmentUserSearchBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.root_online_friends;
      RelativeLayout rootOnlineFriends = ViewBindings.findChildViewById(rootView, id);
      if (rootOnlineFriends == null) {
        break missingId;
      }

      id = R.id.txt_search_help;
      TextView txtSearchHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchHelp == null) {
        break missingId;
      }

      return new FragmentUserSearchBinding((CoordinatorLayout) rootView, itemList, mainContentView,
          rootOnlineFriends, txtSearchHelp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
