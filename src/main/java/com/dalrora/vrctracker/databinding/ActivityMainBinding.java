/*
 * Binds the activity_main layout: its CoordinatorLayout root plus a DrawerLayout and
 * NavigationView found beneath it. inflate builds the tree and calls bind, which throws if either
 * child is missing.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.dalrora.vrctracker.R;

public final class ActivityMainBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView mainNavView;

  /**
   * The same object as rootView, so mainRoot and getRoot always return one instance.
   */
  @NonNull
  public final CoordinatorLayout mainRoot;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView mainNavView,
      @NonNull CoordinatorLayout mainRoot) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainNavView = mainNavView;
    this.mainRoot = mainRoot;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the root is attached by addView when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both lookups search only below the root, so the drawer and the navigation view must be
      // descendants of the CoordinatorLayout.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.main_nav_view;
      NavigationView mainNavView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavView == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up: findChildViewById checks only children, so it
      // would not match the root's own id.
      CoordinatorLayout mainRoot = (CoordinatorLayout) rootView;

      return new ActivityMainBinding((CoordinatorLayout) rootView, drawerLayout, mainNavView,
          mainRoot);
    }
    // Reached only through a break, with id holding the drawer or navigation view id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
