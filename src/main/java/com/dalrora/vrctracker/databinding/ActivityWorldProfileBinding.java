/*
 * Holds typed references to the views of the world profile screen so callers read fields instead
 * of looking views up by id. Either inflate overload inflates R.layout.activity_world_profile and
 * hands the root to bind. bind finds eighteen child views in a fixed order and stops at the first
 * that is absent, throwing with its resource name. Otherwise it builds the holder through the
 * private constructor. The root must be a CoordinatorLayout, because bind casts it.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalrora.vrctracker.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the one view
 * tree it was bound to; a new inflation needs a new binding.
 */
public final class ActivityWorldProfileBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * CoordinatorLayout, and it is not one of the child lookups.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView itemBackgroundImage;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView worldBackupIndicator;

  @NonNull
  public final TextView worldProfileAuthor;

  @NonNull
  public final TextView worldProfileCapacity;

  @NonNull
  public final TextView worldProfileCreatedAt;

  @NonNull
  public final TextView worldProfileDescription;

  @NonNull
  public final TextView worldProfileHeat;

  @NonNull
  public final TextView worldProfileId;

  @NonNull
  public final TextView worldProfileName;

  @NonNull
  public final TextView worldProfilePopularity;

  @NonNull
  public final TextView worldProfileReleaseStatus;

  @NonNull
  public final TextView worldProfileTags;

  @NonNull
  public final TextView worldProfileUpdatedAt;

  @NonNull
  public final TextView worldProfileVisits;

  /**
   * Private so that instances come only from bind, which has already checked every view for null;
   * the constructor stores references and does no checks of its own.
   */
  private ActivityWorldProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView itemBackgroundImage, @NonNull NestedScrollView scroll,
      @NonNull Toolbar toolbar, @NonNull ImageView worldBackupIndicator,
      @NonNull TextView worldProfileAuthor, @NonNull TextView worldProfileCapacity,
      @NonNull TextView worldProfileCreatedAt, @NonNull TextView worldProfileDescription,
      @NonNull TextView worldProfileHeat, @NonNull TextView worldProfileId,
      @NonNull TextView worldProfileName, @NonNull TextView worldProfilePopularity,
      @NonNull TextView worldProfileReleaseStatus, @NonNull TextView worldProfileTags,
      @NonNull TextView worldProfileUpdatedAt, @NonNull TextView worldProfileVisits) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.itemBackgroundImage = itemBackgroundImage;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.worldBackupIndicator = worldBackupIndicator;
    this.worldProfileAuthor = worldProfileAuthor;
    this.worldProfileCapacity = worldProfileCapacity;
    this.worldProfileCreatedAt = worldProfileCreatedAt;
    this.worldProfileDescription = worldProfileDescription;
    this.worldProfileHeat = worldProfileHeat;
    this.worldProfileId = worldProfileId;
    this.worldProfileName = worldProfileName;
    this.worldProfilePopularity = worldProfilePopularity;
    this.worldProfileReleaseStatus = worldProfileReleaseStatus;
    this.worldProfileTags = worldProfileTags;
    this.worldProfileUpdatedAt = worldProfileUpdatedAt;
    this.worldProfileVisits = worldProfileVisits;
  }

  /**
   * Returns the top-level view of the layout, the one to attach to a window or parent; every other
   * field is a view found beneath it.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the layout
   * parameters in the root's XML are not resolved against any parent.
   */
  @NonNull
  public static ActivityWorldProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps the returned view as the layout root
    // itself; with true, LayoutInflater would return the parent instead and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_world_profile, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // a parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one from inflate; the final cast requires
   * rootView to be a CoordinatorLayout, otherwise a ClassCastException follows.
   */
  @NonNull
  public static ActivityWorldProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with a single break,
    // with id left at the view that was missing; success returns from inside the block, so the
    // throw runs only on a miss.
    missingId: {
      // Lookup order decides which id is reported: if item_background_image and world_profile_name
      // are both absent, the break at item_background_image comes first, so only that name
      // appears.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.item_background_image;
      ImageView itemBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBackgroundImage == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.world_backup_indicator;
      ImageView worldBackupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (worldBackupIndicator == null) {
        break missingId;
      }

      id = R.id.world_profile_author;
      TextView worldProfileAuthor = ViewBindings.findChildViewById(rootView, id);
      if (worldProfileAuthor == null) {
        break missingId;
      }

      id = R.id.world_profile_capacity;
      TextView worldProfileCapacity = ViewBindings.findChildViewById(rootView, id);
      if (worldProfileCapacity == null) {
        break missingId;
      }

      id = R.id.world_profile_created_at;
      TextView worldProfileCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (worldProfileCreatedAt == null) {
        break missingId;
      }

      id = R.id.world_profile_description;
      TextView worldProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (worldProfileDescription == null) {
        break missingId;
      }

      id = R.id.world_profile_heat;
      TextView worldProfileHeat = ViewBindings.findChildViewById(rootView, id);
      if (worldProfileHeat == null) {
        break missingId;
      }

      id = R.id.world_profile_id;
      TextView worldProfileId = ViewBindings.findChildViewById(rootView, id);
      if (worldProfileId == null) {
        break missingId;
      }

      id = R.id.world_profile_name;
      TextView worldProfileName = ViewBindings.findChildViewById(rootView, id);
      if (worldProfileName == null) {
        break missingId;
      }

      id = R.id.world_profile_popularity;
      TextView worldProfilePopularity = ViewBindings.findChildViewById(rootView, id);
      if (worldProfilePopularity == null) {
        break missingId;
      }

      id = R.id.world_profile_release_status;
      TextView worldProfileReleaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (worldProfileReleaseStatus == null) {
        break missingId;
      }

      id = R.id.world_profile_tags;
      TextView worldProfileTags = ViewBindings.findChildViewById(rootView, id);
      if (worldProfileTags == null) {
        break missingId;
      }

      id = R.id.world_profile_updated_at;
      TextView worldProfileUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (worldProfileUpdatedAt == null) {
        break missingId;
      }

      id = R.id.world_profile_visits;
      TextView worldProfileVisits = ViewBindings.findChildViewById(rootView, id);
      if (worldProfileVisits == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed, so the constructor never receives a null
      // view.
      return new ActivityWorldProfileBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbar, itemBackgroundImage, scroll, toolbar, worldBackupIndicator,
          worldProfileAuthor, worldProfileCapacity, worldProfileCreatedAt, worldProfileDescription,
          worldProfileHeat, worldProfileId, worldProfileName, worldProfilePopularity,
          worldProfileReleaseStatus, worldProfileTags, worldProfileUpdatedAt, worldProfileVisits);
    }
    // getResourceName gives the qualified name, for example "com.dalrora.vrctracker:id/scroll" when
    // the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, and no binding is returned; the
    // message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
