/*
 * Holds typed references to the views of the avatar profile layout, so screen code reads fields
 * instead of looking views up by id. A binding comes from inflate, which creates the layout and
 * then calls bind, or from bind on a view that is already inflated. bind looks up fifteen required
 * children in a fixed order and fails with a NullPointerException naming the first id it cannot
 * find. On success every public field is non-null.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityAvatarProfileBinding {
  /**
   * Root of the layout; bind receives it as a parameter instead of finding it by id, and casts it
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public view fields are final and set once in the constructor, so they refer to the views of
   * one inflated layout for the binding's whole life.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Screen code fills these image and text views; this class only finds them and sets no content.
   */
  @NonNull
  public final ImageView avatarBackupIndicator;

  @NonNull
  public final TextView avatarCreationDate;

  @NonNull
  public final TextView avatarId;

  @NonNull
  public final TextView avatarName;

  @NonNull
  public final TextView avatarProfileAuthor;

  @NonNull
  public final TextView avatarProfileDescription;

  @NonNull
  public final TextView avatarProfileIsQuestAccessible;

  @NonNull
  public final TextView avatarProfileReleaseStatus;

  @NonNull
  public final TextView avatarVersion;

  @NonNull
  public final Button btnShowUserOtherAvatars;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView itemBackgroundImage;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: instances come only from bind, after each view has been found.
   */
  private ActivityAvatarProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView avatarBackupIndicator,
      @NonNull TextView avatarCreationDate, @NonNull TextView avatarId,
      @NonNull TextView avatarName, @NonNull TextView avatarProfileAuthor,
      @NonNull TextView avatarProfileDescription, @NonNull TextView avatarProfileIsQuestAccessible,
      @NonNull TextView avatarProfileReleaseStatus, @NonNull TextView avatarVersion,
      @NonNull Button btnShowUserOtherAvatars, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView itemBackgroundImage, @NonNull NestedScrollView scroll,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.avatarBackupIndicator = avatarBackupIndicator;
    this.avatarCreationDate = avatarCreationDate;
    this.avatarId = avatarId;
    this.avatarName = avatarName;
    this.avatarProfileAuthor = avatarProfileAuthor;
    this.avatarProfileDescription = avatarProfileDescription;
    this.avatarProfileIsQuestAccessible = avatarProfileIsQuestAccessible;
    this.avatarProfileReleaseStatus = avatarProfileReleaseStatus;
    this.avatarVersion = avatarVersion;
    this.btnShowUserOtherAvatars = btnShowUserOtherAvatars;
    this.collapsingToolbar = collapsingToolbar;
    this.itemBackgroundImage = itemBackgroundImage;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view that bind received.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAvatarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the call returns the layout root itself and not the
    // parent. When attachToParent is true, the root is added to parent by hand afterward, which
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_avatar_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarProfileBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Checks run in declaration order: if both avatar_id and toolbar were absent, id would still
      // hold avatar_id when the block is left, so only that one is reported.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.avatar_backup_indicator;
      ImageView avatarBackupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackupIndicator == null) {
        break missingId;
      }

      id = R.id.avatar_creation_date;
      TextView avatarCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (avatarCreationDate == null) {
        break missingId;
      }

      id = R.id.avatar_id;
      TextView avatarId = ViewBindings.findChildViewById(rootView, id);
      if (avatarId == null) {
        break missingId;
      }

      id = R.id.avatar_name;
      TextView avatarName = ViewBindings.findChildViewById(rootView, id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.avatar_profile_author;
      TextView avatarProfileAuthor = ViewBindings.findChildViewById(rootView, id);
      if (avatarProfileAuthor == null) {
        break missingId;
      }

      id = R.id.avatar_profile_description;
      TextView avatarProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (avatarProfileDescription == null) {
        break missingId;
      }

      id = R.id.avatar_profile_is_quest_accessible;
      TextView avatarProfileIsQuestAccessible = ViewBindings.findChildViewById(rootView, id);
      if (avatarProfileIsQuestAccessible == null) {
        break missingId;
      }

      id = R.id.avatar_profile_release_status;
      TextView avatarProfileReleaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (avatarProfileReleaseStatus == null) {
        break missingId;
      }

      id = R.id.avatar_version;
      TextView avatarVersion = ViewBindings.findChildViewById(rootView, id);
      if (avatarVersion == null) {
        break missingId;
      }

      id = R.id.btn_show_user_other_avatars;
      Button btnShowUserOtherAvatars = ViewBindings.findChildViewById(rootView, id);
      if (btnShowUserOtherAvatars == null) {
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

      // Reached only when all fifteen lookups succeed; the cast requires the layout root to be a
      // CoordinatorLayout and otherwise throws ClassCastException.
      return new ActivityAvatarProfileBinding((CoordinatorLayout) rootView, appbarLayout,
          avatarBackupIndicator, avatarCreationDate, avatarId, avatarName, avatarProfileAuthor,
          avatarProfileDescription, avatarProfileIsQuestAccessible, avatarProfileReleaseStatus,
          avatarVersion, btnShowUserOtherAvatars, collapsingToolbar, itemBackgroundImage, scroll,
          toolbar);
    }
    // Turns the numeric id into its resource name, of the form package:id/avatar_id, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
