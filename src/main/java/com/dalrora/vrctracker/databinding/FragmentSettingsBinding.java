/*
 * Binds the settings screen's layout to typed view references: inflate turns
 * R.layout.fragment_settings into a view tree, optionally adds it to a parent, and hands the root
 * to bind. bind looks up 33 views by ID and stores them, with the root cast to ScrollView, in one
 * immutable object that callers reach through getRoot and the public final fields. If a lookup
 * finds nothing, bind throws a NullPointerException that names that ID, so an instance exists only
 * when every view was found.
 */
package com.dalrora.vrctracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalrora.vrctracker.R;

/**
 * Holds no state beyond the final references set once in the private constructor. Since bind is
 * that constructor's only caller and passes only views it has checked for null, every field of an
 * instance is non-null and points at the same view for the object's whole life.
 */
public final class FragmentSettingsBinding {
  /**
   * The top of the inflated tree. It is not among the IDs bind searches for, because bind receives
   * it directly and only casts it.
   */
  private final ScrollView rootView;

  /**
   * The fields, the constructor parameters and the lookups in bind all follow the same
   * alphabetical ID order. Keeping the three lists in step matters because the constructor is
   * positional and many neighbours share a type, so a swap would still compile but wire the wrong
   * view.
   */
  public final LinearLayout backupDataContainer;

  public final LinearLayout darkThemeContainer;

  public final TextView darkThemeText;

  public final LinearLayout disableGridWorldDescriptionContainer;

  public final SwitchCompat disableGridWorldDescriptionsSwitch;

  public final LinearLayout disableUserRanksContainer;

  public final SwitchCompat disableUserRanksSwitch;

  public final LinearLayout emailMeContainer;

  public final LinearLayout enableCompactGridWorldContainer;

  public final SwitchCompat enableCompactGridWorldSwitch;

  public final LinearLayout enableExtraProfileInfoContainer;

  public final SwitchCompat enableExtraProfileInfoSwitch;

  public final LinearLayout faqContainer;

  public final LinearLayout googlePlayContainer;

  public final LinearLayout minuteLimiterContainer;

  public final SwitchCompat minuteLimiterSwitch;

  public final LinearLayout privacyEditContainer;

  public final LinearLayout privacyPolicyContainer;

  public final LinearLayout restoreDataContainer;

  /**
   * The only ConstraintLayout field. If the view carrying settings_container is not a
   * ConstraintLayout, bind fails at the assignment with ClassCastException rather than with the
   * missing-ID error.
   */
  public final ConstraintLayout settingsContainer;

  public final LinearLayout shareAppContainer;

  public final LinearLayout showWorldThumbnailsContainer;

  public final SwitchCompat showWorldThumbnailsSwitch;

  public final LinearLayout starredUsersAlwaysFirstContainer;

  public final SwitchCompat starredUsersAlwaysFirstSwitch;

  public final LinearLayout stopImagesContainer;

  public final SwitchCompat stopImagesSwitch;

  public final TextView titleGroupBackup;

  public final TextView titleGroupGeneral;

  public final TextView titleGroupOther;

  public final TextView titleGroupUi;

  public final LinearLayout worldLimiterContainer;

  public final SwitchCompat worldLimiterSwitch;

  /**
   * Takes 34 arguments, the root first and then the 33 looked-up views, and assigns them without
   * any checks of its own. bind's call must list the arguments in exactly this order.
   */
  private FragmentSettingsBinding(ScrollView rootView,
      LinearLayout backupDataContainer, LinearLayout darkThemeContainer,
      TextView darkThemeText, LinearLayout disableGridWorldDescriptionContainer,
      SwitchCompat disableGridWorldDescriptionsSwitch,
      LinearLayout disableUserRanksContainer, SwitchCompat disableUserRanksSwitch,
      LinearLayout emailMeContainer, LinearLayout enableCompactGridWorldContainer,
      SwitchCompat enableCompactGridWorldSwitch,
      LinearLayout enableExtraProfileInfoContainer,
      SwitchCompat enableExtraProfileInfoSwitch, LinearLayout faqContainer,
      LinearLayout googlePlayContainer, LinearLayout minuteLimiterContainer,
      SwitchCompat minuteLimiterSwitch, LinearLayout privacyEditContainer,
      LinearLayout privacyPolicyContainer, LinearLayout restoreDataContainer,
      ConstraintLayout settingsContainer, LinearLayout shareAppContainer,
      LinearLayout showWorldThumbnailsContainer,
      SwitchCompat showWorldThumbnailsSwitch,
      LinearLayout starredUsersAlwaysFirstContainer,
      SwitchCompat starredUsersAlwaysFirstSwitch,
      LinearLayout stopImagesContainer, SwitchCompat stopImagesSwitch,
      TextView titleGroupBackup, TextView titleGroupGeneral,
      TextView titleGroupOther, TextView titleGroupUi,
      LinearLayout worldLimiterContainer, SwitchCompat worldLimiterSwitch) {
    this.rootView = rootView;
    this.backupDataContainer = backupDataContainer;
    this.darkThemeContainer = darkThemeContainer;
    this.darkThemeText = darkThemeText;
    this.disableGridWorldDescriptionContainer = disableGridWorldDescriptionContainer;
    this.disableGridWorldDescriptionsSwitch = disableGridWorldDescriptionsSwitch;
    this.disableUserRanksContainer = disableUserRanksContainer;
    this.disableUserRanksSwitch = disableUserRanksSwitch;
    this.emailMeContainer = emailMeContainer;
    this.enableCompactGridWorldContainer = enableCompactGridWorldContainer;
    this.enableCompactGridWorldSwitch = enableCompactGridWorldSwitch;
    this.enableExtraProfileInfoContainer = enableExtraProfileInfoContainer;
    this.enableExtraProfileInfoSwitch = enableExtraProfileInfoSwitch;
    this.faqContainer = faqContainer;
    this.googlePlayContainer = googlePlayContainer;
    this.minuteLimiterContainer = minuteLimiterContainer;
    this.minuteLimiterSwitch = minuteLimiterSwitch;
    this.privacyEditContainer = privacyEditContainer;
    this.privacyPolicyContainer = privacyPolicyContainer;
    this.restoreDataContainer = restoreDataContainer;
    this.settingsContainer = settingsContainer;
    this.shareAppContainer = shareAppContainer;
    this.showWorldThumbnailsContainer = showWorldThumbnailsContainer;
    this.showWorldThumbnailsSwitch = showWorldThumbnailsSwitch;
    this.starredUsersAlwaysFirstContainer = starredUsersAlwaysFirstContainer;
    this.starredUsersAlwaysFirstSwitch = starredUsersAlwaysFirstSwitch;
    this.stopImagesContainer = stopImagesContainer;
    this.stopImagesSwitch = stopImagesSwitch;
    this.titleGroupBackup = titleGroupBackup;
    this.titleGroupGeneral = titleGroupGeneral;
    this.titleGroupOther = titleGroupOther;
    this.titleGroupUi = titleGroupUi;
    this.worldLimiterContainer = worldLimiterContainer;
    this.worldLimiterSwitch = worldLimiterSwitch;
  }

  /**
   * Returns the same ScrollView that bind received, on every call, so no further lookup or cast is
   * needed to reach the tree.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. With no parent, LayoutInflater turns none of the layout root's layout_
   * attributes into layout params, so those are only settled once the caller adds the view to a
   * container.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it directly
   * when attaching.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params that suit
    // parent's kind from the root's attributes. It also makes inflate return the new root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the return value pointing at the new root instead
      // of at parent.
      parent.addView(root);
    }
    // bind runs after any attach. If it throws for a missing ID, the new tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks IDs in alphabetical order and returns a binding only when all 33 are found, so the
   * first absent ID in that order is the one reported. rootView must be a ScrollView, or the cast
   * at the end throws ClassCastException.
   */
  public static FragmentSettingsBinding bind(View rootView) {
    // Declared outside the labelled block so the throw after it can still read which ID failed.
    // Each step writes its ID here before its lookup.
    int id;
    // Any break out of this block skips the return and falls through to the throw. This gives one
    // shared failure path for all 33 checks instead of a throw for each view.
    missingId: {
      id = R.id.backup_data_container;
      // The result type of findChildViewById is inferred from the variable. A view that has this
      // ID but is of another class therefore fails with ClassCastException at the assignment
      // rather than taking the null branch.
      LinearLayout backupDataContainer = ViewBindings.findChildViewById(rootView, id);
      // Null means no view under rootView carries this ID. The break leaves id set to it, so the
      // message names this view and no later lookup runs.
      if (backupDataContainer == null) {
        break missingId;
      }

      id = R.id.dark_theme_container;
      LinearLayout darkThemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeContainer == null) {
        break missingId;
      }

      id = R.id.dark_theme_text;
      TextView darkThemeText = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeText == null) {
        break missingId;
      }

      id = R.id.disable_grid_world_description_container;
      LinearLayout disableGridWorldDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (disableGridWorldDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.disable_grid_world_descriptions_switch;
      SwitchCompat disableGridWorldDescriptionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disableGridWorldDescriptionsSwitch == null) {
        break missingId;
      }

      id = R.id.disable_user_ranks_container;
      LinearLayout disableUserRanksContainer = ViewBindings.findChildViewById(rootView, id);
      if (disableUserRanksContainer == null) {
        break missingId;
      }

      id = R.id.disable_user_ranks_switch;
      SwitchCompat disableUserRanksSwitch = ViewBindings.findChildViewById(rootView, id);
      if (disableUserRanksSwitch == null) {
        break missingId;
      }

      id = R.id.email_me_container;
      LinearLayout emailMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailMeContainer == null) {
        break missingId;
      }

      id = R.id.enable_compact_grid_world_container;
      LinearLayout enableCompactGridWorldContainer = ViewBindings.findChildViewById(rootView, id);
      if (enableCompactGridWorldContainer == null) {
        break missingId;
      }

      id = R.id.enable_compact_grid_world_switch;
      SwitchCompat enableCompactGridWorldSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableCompactGridWorldSwitch == null) {
        break missingId;
      }

      id = R.id.enable_extra_profile_info_container;
      LinearLayout enableExtraProfileInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (enableExtraProfileInfoContainer == null) {
        break missingId;
      }

      id = R.id.enable_extra_profile_info_switch;
      SwitchCompat enableExtraProfileInfoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableExtraProfileInfoSwitch == null) {
        break missingId;
      }

      id = R.id.faq_container;
      LinearLayout faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.google_play_container;
      LinearLayout googlePlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (googlePlayContainer == null) {
        break missingId;
      }

      id = R.id.minute_limiter_container;
      LinearLayout minuteLimiterContainer = ViewBindings.findChildViewById(rootView, id);
      if (minuteLimiterContainer == null) {
        break missingId;
      }

      id = R.id.minute_limiter_switch;
      SwitchCompat minuteLimiterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (minuteLimiterSwitch == null) {
        break missingId;
      }

      id = R.id.privacy_edit_container;
      LinearLayout privacyEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyEditContainer == null) {
        break missingId;
      }

      id = R.id.privacy_policy_container;
      LinearLayout privacyPolicyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyContainer == null) {
        break missingId;
      }

      id = R.id.restore_data_container;
      LinearLayout restoreDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (restoreDataContainer == null) {
        break missingId;
      }

      id = R.id.settings_container;
      ConstraintLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.share_app_container;
      LinearLayout shareAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareAppContainer == null) {
        break missingId;
      }

      id = R.id.show_world_thumbnails_container;
      LinearLayout showWorldThumbnailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (showWorldThumbnailsContainer == null) {
        break missingId;
      }

      id = R.id.show_world_thumbnails_switch;
      SwitchCompat showWorldThumbnailsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showWorldThumbnailsSwitch == null) {
        break missingId;
      }

      id = R.id.starred_users_always_first_container;
      LinearLayout starredUsersAlwaysFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (starredUsersAlwaysFirstContainer == null) {
        break missingId;
      }

      id = R.id.starred_users_always_first_switch;
      SwitchCompat starredUsersAlwaysFirstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (starredUsersAlwaysFirstSwitch == null) {
        break missingId;
      }

      id = R.id.stop_images_container;
      LinearLayout stopImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (stopImagesContainer == null) {
        break missingId;
      }

      id = R.id.stop_images_switch;
      SwitchCompat stopImagesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stopImagesSwitch == null) {
        break missingId;
      }

      id = R.id.title_group_backup;
      TextView titleGroupBackup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroupBackup == null) {
        break missingId;
      }

      id = R.id.title_group_general;
      TextView titleGroupGeneral = ViewBindings.findChildViewById(rootView, id);
      if (titleGroupGeneral == null) {
        break missingId;
      }

      id = R.id.title_group_other;
      TextView titleGroupOther = ViewBindings.findChildViewById(rootView, id);
      if (titleGroupOther == null) {
        break missingId;
      }

      id = R.id.title_group_ui;
      TextView titleGroupUi = ViewBindings.findChildViewById(rootView, id);
      if (titleGroupUi == null) {
        break missingId;
      }

      id = R.id.world_limiter_container;
      LinearLayout worldLimiterContainer = ViewBindings.findChildViewById(rootView, id);
      if (worldLimiterContainer == null) {
        break missingId;
      }

      // Last of the 33 checks; only after it passes is every local passed to the constructor
      // certain to be non-null.
      id = R.id.world_limiter_switch;
      SwitchCompat worldLimiterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (worldLimiterSwitch == null) {
        break missingId;
      }

      // Arguments go in constructor order; with so many adjacent LinearLayout and SwitchCompat
      // values, a slip here compiles silently. The cast throws ClassCastException when the
      // layout's root is not a ScrollView.
      return new FragmentSettingsBinding((ScrollView) rootView, backupDataContainer,
          darkThemeContainer, darkThemeText, disableGridWorldDescriptionContainer,
          disableGridWorldDescriptionsSwitch, disableUserRanksContainer, disableUserRanksSwitch,
          emailMeContainer, enableCompactGridWorldContainer, enableCompactGridWorldSwitch,
          enableExtraProfileInfoContainer, enableExtraProfileInfoSwitch, faqContainer,
          googlePlayContainer, minuteLimiterContainer, minuteLimiterSwitch, privacyEditContainer,
          privacyPolicyContainer, restoreDataContainer, settingsContainer, shareAppContainer,
          showWorldThumbnailsContainer, showWorldThumbnailsSwitch, starredUsersAlwaysFirstContainer,
          starredUsersAlwaysFirstSwitch, stopImagesContainer, stopImagesSwitch, titleGroupBackup,
          titleGroupGeneral, titleGroupOther, titleGroupUi, worldLimiterContainer,
          worldLimiterSwitch);
    }
    // Reached only through a break. getResourceName turns the integer ID back into its full
    // resource name; for example, if dark_theme_text were missing, the first two lookups would
    // pass and the message would end in id/dark_theme_text.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
