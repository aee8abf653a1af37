/*
 * Binds the generic list layout, which has the same shape as the friends screen except for its
 * empty-state text, txt_generic_list_empty_tooltip. inflate builds R.layout.fragment_generic_list,
 * and bind resolves five children in order, throwing on the first absent one. The RelativeLayout
 * root is stored twice, as rootView and as rootOnlineFriends.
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

/**
 * The fields are fixed at construction, so one instance describes exactly one inflated tree.
 */
public final class FragmentGenericListBinding {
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
   * The same reference as rootView; bind assigns it by casting the root rather than searching for
   * it.
   */
  @NonNull
  public final RelativeLayout rootOnlineFriends;

  @NonNull
  public final TextView txtGenericListEmptyTooltip;

  /**
   * Called only from bind, after each lookup has returned a non-null view.
   */
  private FragmentGenericListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemList, @NonNull ConstraintLayout mainContentView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rootOnlineFriends, @NonNull TextView txtGenericListEmptyTooltip) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.mainContentView = mainContentView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rootOnlineFriends = rootOnlineFriends;
    this.txtGenericListEmptyTooltip = txtGenericListEmptyTooltip;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // The root needs no lookup or null check; if the root is of any other type, the
      // ClassCastException here is thrown before the tooltip lookup runs.
      RelativeLayout rootOnlineFriends = (RelativeLayout) rootView;

      // This view is checked last, so when it is the only one missing, the error names
      // txt_generic_list_empty_tooltip after the other four were found.
      id = R.id.txt_generic_list_empty_tooltip;
      TextView txtGenericListEmptyTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtGenericListEmptyTooltip == null) {
        break missingId;
      }

      return new FragmentGenericListBinding((RelativeLayout) rootView, itemList, mainContentView,
          progressBar, refreshLayout, rootOnlineFriends, txtGenericListEmptyTooltip);
    }
    // Names only the first missing view in lookup order, e.g.
    // "com.dalrora.vrctracker:id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
