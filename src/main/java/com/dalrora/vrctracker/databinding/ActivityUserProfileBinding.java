/*
 * Holds typed references to the twenty-one views under the CoordinatorLayout root of the
 * activity_user_profile layout. These are the app bar, toolbar, scroll area, the profile text
 * fields, the notes display and editor, and four image indicators. inflate builds the layout and
 * passes its root to bind. bind looks each view up by id in a fixed sequence and throws on the
 * first one it cannot find. All fields are final and non-null, so code holding a binding can use
 * any view without checking.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityUserProfileBinding {
  /**
   * Root of the layout, exposed only through getRoot; every public field lies somewhere beneath
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnShowUserAvatars;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView friendMessageIndicator;

  @NonNull
  public final ImageView itemBackgroundImage;

  @NonNull
  public final TextView profileActivityStatus;

  @NonNull
  public final TextView profileBio;

  @NonNull
  public final TextView profileId;

  @NonNull
  public final TextView profileLastOnline;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileNotes;

  /**
   * Both profileNotes and profileNotesEdit are required, so the layout must contain the display
   * and the editor together even if one is hidden at any time; lookup does not depend on
   * visibility.
   */
  @NonNull
  public final EditText profileNotesEdit;

  @NonNull
  public final TextView profileStatus;

  @NonNull
  public final TextView profileTags;

  @NonNull
  public final TextView profileUserRank;

  @NonNull
  public final TextView profileUsername;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Typed as the AppCompat Toolbar, so the view under R.id.toolbar must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trackMethod;

  @NonNull
  public final ImageView userProfileMarkIndicator;

  @NonNull
  public final ImageView userProfileTrackingIndicator;

  /**
   * Private: only bind calls it, once all twenty-one lookups have succeeded.
   */
  private ActivityUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnShowUserAvatars,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView friendMessageIndicator,
      @NonNull ImageView itemBackgroundImage, @NonNull TextView profileActivityStatus,
      @NonNull TextView profileBio, @NonNull TextView profileId, @NonNull TextView profileLastOnline,
      @NonNull TextView profileName, @NonNull TextView profileNotes,
      @NonNull EditText profileNotesEdit, @NonNull TextView profileStatus,
      @NonNull TextView profileTags, @NonNull TextView profileUserRank,
      @NonNull TextView profileUsername, @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull TextView trackMethod, @NonNull ImageView userProfileMarkIndicator,
      @NonNull ImageView userProfileTrackingIndicator) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnShowUserAvatars = btnShowUserAvatars;
    this.collapsingToolbar = collapsingToolbar;
    this.friendMessageIndicator = friendMessageIndicator;
    this.itemBackgroundImage = itemBackgroundImage;
    this.profileActivityStatus = profileActivityStatus;
    this.profileBio = profileBio;
    this.profileId = profileId;
    this.profileLastOnline = profileLastOnline;
    this.profileName = profileName;
    this.profileNotes = profileNotes;
    this.profileNotesEdit = profileNotesEdit;
    this.profileStatus = profileStatus;
    this.profileTags = profileTags;
    this.profileUserRank = profileUserRank;
    this.profileUsername = profileUsername;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.trackMethod = trackMethod;
    this.userProfileMarkIndicator = userProfileMarkIndicator;
    this.userProfileTrackingIndicator = userProfileTrackingIndicator;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to addView below, so the returned root is the layout's own root and not the
    // parent; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere inside jumps past the constructor call to the error code after the block.
    missingId: {
      // Lookups follow this order, so only the first absent view is reported; if appbar_layout and
      // scroll are both missing, the message names appbar_layout.
      id = R.id.appbar_layout;
      // Searches the descendants of rootView; the result is cast to AppBarLayout, so a different
      // view class under this id throws ClassCastException instead of returning null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_show_user_avatars;
      Button btnShowUserAvatars = ViewBindings.findChildViewById(rootView, id);
      if (btnShowUserAvatars == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.friend_message_indicator;
      ImageView friendMessageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (friendMessageIndicator == null) {
        break missingId;
      }

      id = R.id.item_background_image;
      ImageView itemBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBackgroundImage == null) {
        break missingId;
      }

      id = R.id.profile_activity_status;
      TextView profileActivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileActivityStatus == null) {
        break missingId;
      }

      id = R.id.profile_bio;
      TextView profileBio = ViewBindings.findChildViewById(rootView, id);
      if (profileBio == null) {
        break missingId;
      }

      id = R.id.profile_id;
      TextView profileId = ViewBindings.findChildViewById(rootView, id);
      if (profileId == null) {
        break missingId;
      }

      id = R.id.profile_last_online;
      TextView profileLastOnline = ViewBindings.findChildViewById(rootView, id);
      if (profileLastOnline == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_notes;
      TextView profileNotes = ViewBindings.findChildViewById(rootView, id);
      if (profileNotes == null) {
        break missingId;
      }

      id = R.id.profile_notes_edit;
      EditText profileNotesEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileNotesEdit == null) {
        break missingId;
      }

      id = R.id.profile_status;
      TextView profileStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileStatus == null) {
        break missingId;
      }

      id = R.id.profile_tags;
      TextView profileTags = ViewBindings.findChildViewById(rootView, id);
      if (profileTags == null) {
        break missingId;
      }

      id = R.id.profile_user_rank;
      TextView profileUserRank = ViewBindings.findChildViewById(rootView, id);
      if (profileUserRank == null) {
        break missingId;
      }

      id = R.id.profile_username;
      TextView profileUsername = ViewBindings.findChildViewById(rootView, id);
      if (profileUsername == null) {
        break missingId;
      }

      // The ids here are scroll and toolbar, plain names that must match the layout exactly like
      // the prefixed ones.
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

      id = R.id.track_method;
      TextView trackMethod = ViewBindings.findChildViewById(rootView, id);
      if (trackMethod == null) {
        break missingId;
      }

      id = R.id.user_profile_mark_indicator;
      ImageView userProfileMarkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (userProfileMarkIndicator == null) {
        break missingId;
      }

      id = R.id.user_profile_tracking_indicator;
      ImageView userProfileTrackingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTrackingIndicator == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout throws ClassCastException when bind receives the root of a
      // layout with a different root type.
      return new ActivityUserProfileBinding((CoordinatorLayout) rootView, appbarLayout,
          btnShowUserAvatars, collapsingToolbar, friendMessageIndicator, itemBackgroundImage,
          profileActivityStatus, profileBio, profileId, profileLastOnline, profileName,
          profileNotes, profileNotesEdit, profileStatus, profileTags, profileUserRank,
          profileUsername, scroll, toolbar, trackMethod, userProfileMarkIndicator,
          userProfileTrackingIndicator);
    }
    // id still holds the failed lookup's id, so the message carries its full name, e.g.
    // com.dalrora.vrctracker:id/profile_bio; the exception is a NullPointerException rather than a
    // resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
